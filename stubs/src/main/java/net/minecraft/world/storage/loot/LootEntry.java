// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.world.storage.loot;

import net.minecraft.world.storage.loot.conditions.LootCondition;

/**
 * Minecraft's LootEntry also declares addLoot and serialize, but this stub only stores the four
 * values.
 */
public abstract class LootEntry
{
    protected final int weight, quality;
    protected final LootCondition[] conditions;
    protected final String entryName;

    protected LootEntry(int weight, int quality, LootCondition[] conditions, String entryName)
    {
        this.weight = weight; this.quality = quality; this.conditions = conditions; this.entryName = entryName;
    }
}
