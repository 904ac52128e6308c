// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.world.storage.loot.conditions;

public interface LootCondition
{
}
