// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class Minecraft
{
    private static Minecraft instance;

    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public RayTraceResult field_71476_x;
    private final TextureManager textures = new TextureManager();

    public Minecraft() { instance = this; }

    public static Minecraft func_71410_x() { return instance; }

    public TextureManager func_110434_K() { return textures; }

    /**
     * Always queues the task; the game runs it at once on its own thread.
     */
    public void func_152344_a(Runnable task) { field_71441_e.tasks.add(task); }
}
