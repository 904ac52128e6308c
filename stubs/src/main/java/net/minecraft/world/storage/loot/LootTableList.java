// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.world.storage.loot;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import standin.Game;

public class LootTableList
{
    public static final Set<ResourceLocation> NAMES = new LinkedHashSet<>();

    public static ResourceLocation func_186375_a(ResourceLocation name)
    {
        NAMES.add(name);
        Game.out.println("loot table " + name);
        return name;
    }
}
