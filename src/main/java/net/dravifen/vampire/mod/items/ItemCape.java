/*
 * A chest-slot armor item on the diamond armor material, drawn with a fixed cape texture and a
 * ModelCape model instead of the stock biped armor look.
 */
package net.dravifen.vampire.mod.items;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.dravifen.vampire.mod.Vampire;
import net.dravifen.vampire.mod.client.model.ModelCape;

public class ItemCape extends ItemArmor
{
    public ItemCape()
    {
        super(ArmorMaterial.DIAMOND, 1, EntityEquipmentSlot.CHEST);
        this.func_77637_a(Vampire.tab);
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {
        // The same path is returned whatever the stack, wearer, slot or type.
        return "vampire:textures/armor/cape.png";
    }

    /**
     * Builds a fresh ModelCape on every call and ignores defaultModel, so the cape shape replaces
     * the standard armor shape.
     */
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel)
    {
        return new ModelCape();
    }
}
