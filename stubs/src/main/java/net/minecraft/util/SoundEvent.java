// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent>
{
    public final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }
}
