/*
 * An item with no overrides, set up only with Vampire.tab and func_77625_d(1).
 */
package net.dravifen.vampire.mod.items;

import net.minecraft.item.Item;
import net.dravifen.vampire.mod.Vampire;

public class ItemCross extends Item
{
    public ItemCross()
    {
        this.func_77637_a(Vampire.tab);
        this.func_77625_d(1);
    }
}
