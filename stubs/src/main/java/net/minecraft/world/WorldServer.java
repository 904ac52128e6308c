// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.world;

public class WorldServer extends World
{
    public WorldServer() { super(false); }

    public void func_152344_a(Runnable task) { tasks.add(task); }
}
