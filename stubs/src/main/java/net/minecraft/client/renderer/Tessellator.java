// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureManager;
import standin.Game;

public class Tessellator
{
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();

    public static Tessellator func_178181_a() { return INSTANCE; }

    public BufferBuilder func_178180_c() { return buffer; }

    /**
     * Prints the quad and texture instead of drawing.
     */
    public void func_78381_a() { Game.out.println("quad " + buffer + " " + TextureManager.bound); }
}
