// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import standin.Game;

public class TextureManager
{
    public static ResourceLocation bound;

    public void func_110577_a(ResourceLocation texture)
    {
        bound = texture;
        Game.find("texture", texture, "assets/" + texture.domain + "/" + texture.path);
    }
}
