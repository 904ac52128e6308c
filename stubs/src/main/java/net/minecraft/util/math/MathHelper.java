// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util.math;

public class MathHelper
{
    public static double func_151237_a(double value, double min, double max) { return value < min ? min : value > max ? max : value; }
}
