// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
    public final String variant;

    public ModelResourceLocation(ResourceLocation name, String variant) { super(name.domain, name.path); this.variant = variant; }

    public String toString() { return super.toString() + "#" + variant; }
}
