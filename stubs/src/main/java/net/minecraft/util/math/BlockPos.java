// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util.math;

public class BlockPos
{
    private final int y;

    public BlockPos(double x, double y, double z) { this.y = (int) Math.floor(y); }

    public int func_177956_o() { return y; }
}
