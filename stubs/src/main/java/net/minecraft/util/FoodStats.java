// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util;

public class FoodStats
{
    public int level = 20;
    public float saturation = 5.0F;

    public void func_75114_a(int level) { this.level = level; }

    public void func_75119_b(float saturation) { this.saturation = saturation; }
}
