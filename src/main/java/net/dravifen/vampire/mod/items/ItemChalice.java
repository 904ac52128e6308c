/*
 * An item that makes a player a vampire: on the server, func_77654_b sets the player's
 * VampireCapability vampire flag and takes one chalice from the stack. func_77659_a passes the
 * hand to func_184598_c before returning the default result. func_77661_b reports the DRINK action
 * and func_77626_a a fixed 32.
 */
package net.dravifen.vampire.mod.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.dravifen.vampire.mod.Vampire;
import net.dravifen.vampire.mod.cap.VampireCapability;

public class ItemChalice extends Item
{
    public ItemChalice()
    {
        this.func_77637_a(Vampire.tab);
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        playerIn.func_184598_c(handIn);
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        // Skipped when worldIn.field_72995_K is true and for entities that are not players; those
        // get the default result unchanged.
        if(!worldIn.field_72995_K && entityLiving instanceof EntityPlayer)
        {
            EntityPlayer playerIn = (EntityPlayer) entityLiving;
            VampireCapability cap = playerIn.getCapability(VampireCapability.VAMPIRE, null);
            if(cap != null)
            {
                if(!cap.isVampire())
                {
                    cap.setVampire(true);
                }

                // The stack shrinks whenever a capability exists, even if the player was already a
                // vampire, while a player without the capability keeps the chalice.
                stack.func_190918_g(1);
            }
        }

        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.DRINK;
    }

    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }
}
