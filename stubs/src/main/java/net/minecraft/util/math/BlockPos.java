// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util.math;

public class BlockPos
{
    private final int x, y, z;

    public BlockPos(double x, double y, double z) { this.x = (int) Math.floor(x); this.y = (int) Math.floor(y); this.z = (int) Math.floor(z); }

    public BlockPos func_177977_b() { return new BlockPos(x, y - 1, z); }

    public int func_177956_o() { return y; }
}
