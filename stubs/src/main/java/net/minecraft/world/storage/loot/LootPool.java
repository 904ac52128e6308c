// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.world.storage.loot;

import java.util.Arrays;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootPool
{
    public final LootEntry[] entries;
    private final LootCondition[] conditions;
    private final RandomValueRange rolls, bonusRolls;
    private final String name;

    public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name)
    {
        this.entries = entries; this.conditions = conditions; this.rolls = rolls; this.bonusRolls = bonusRolls; this.name = name;
    }

    /**
     * Forge's LootPool rolls loot and has no such toString, while this one only holds its values
     * and prints them.
     */
    public String toString() { return name + " rolls " + rolls + " bonus rolls " + bonusRolls + " conditions " + conditions.length + " entries " + Arrays.toString(entries); }
}
