// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
    public static final VertexFormat field_181707_g = new VertexFormat();
}
