// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item
{
    public final EntityEquipmentSlot slot;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) { this.slot = slot; }

    public enum ArmorMaterial { DIAMOND }
}
