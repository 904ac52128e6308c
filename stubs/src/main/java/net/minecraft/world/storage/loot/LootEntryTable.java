// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootEntryTable extends LootEntry
{
    public final ResourceLocation table;

    public LootEntryTable(ResourceLocation table, int weight, int quality, LootCondition[] conditions, String entryName)
    {
        super(weight, quality, conditions, entryName);
        this.table = table;
    }

    /**
     * Minecraft's LootEntryTable does not override toString; this stub adds it and adds no loot.
     */
    public String toString() { return entryName + " table " + table + " weight " + weight + " quality " + quality; }
}
