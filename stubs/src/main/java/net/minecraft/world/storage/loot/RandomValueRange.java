// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.world.storage.loot;

public class RandomValueRange
{
    private final float min, max;

    public RandomValueRange(float min, float max) { this.min = min; this.max = max; }

    public String toString() { return (int) min + "-" + (int) max; }
}
