// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.renderer.vertex;

public class VertexFormat
{
}
