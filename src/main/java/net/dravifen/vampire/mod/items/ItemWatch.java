package net.dravifen.vampire.mod.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.dravifen.vampire.mod.Vampire;
import net.dravifen.vampire.mod.sounds.Sounds;

/**
 * Single-stack item that rings the alarm for the player carrying it at daybreak.
 */
public class ItemWatch extends Item
{
    public ItemWatch()
    {
        this.func_77637_a(Vampire.tab);
        this.func_77625_d(1);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // Only the server plays it, when the world time reaches a new day (a multiple of 24000).
        if(!worldIn.field_72995_K && entityIn instanceof EntityPlayer && worldIn.func_72820_D() % 24000 == 0)
        {
            ((EntityPlayer) entityIn).func_184185_a(Sounds.watchAlarm, 1.0F, 1.0F);
        }
    }
}
