/*
 * A stake that sets a "blood" flag in its stack tag when it strikes a player whose
 * VampireCapability reports vampire. getBlooded reads the flag back, and a client-side item
 * property vampire:blood exposes it as 1 or 0. setBlooded is the single place that writes the key.
 */
package net.dravifen.vampire.mod.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.dravifen.vampire.mod.Vampire;
import net.dravifen.vampire.mod.cap.VampireCapability;
import net.dravifen.vampire.mod.helper.Helper;

public class ItemStake extends Item
{
    /**
     * Shared static damage source of type "stake".
     */
    public static final DamageSource STAKE = new DamageSource("stake");

    public ItemStake()
    {
        this.func_77637_a(Vampire.tab);
        this.func_77625_d(1);
        this.func_77656_e(ToolMaterial.WOOD.func_77997_a());
        this.func_185043_a(new ResourceLocation("vampire", "blood"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, World worldIn, EntityLivingBase entityIn)
            {
                // Same rule as getBlooded in one expression: 1F only when the "blood" key exists
                // and holds true, 0F otherwise.
                return Helper.getTag(stack).func_74764_b("blood") && stack.func_77978_p().func_74767_n("blood") ? 1F : 0F;
            }
        });
    }

    @Override
    public boolean func_77629_n_()
    {
        return true;
    }

    public static void setBlooded(ItemStack stack, boolean bool)
    {
        Helper.getTag(stack).func_74757_a("blood", bool);
    }

    public static boolean getBlooded(ItemStack stack)
    {
        // A stack without the "blood" key reads false, and once set the flag stays true until
        // setBlooded writes false.
        if(Helper.getTag(stack).func_74764_b("blood")){
            return stack.func_77978_p().func_74767_n("blood");
        }

        return false;
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        // Only player targets are checked, and non-vampires leave the stake unchanged. The base
        // result is returned in every case, so the flag never changes what the hit itself does.
        if(entity instanceof EntityPlayer)
        {
            VampireCapability cap = ((EntityPlayer) entity).getCapability(VampireCapability.VAMPIRE, null);
            if(cap != null){
                if(cap.isVampire()){
                    setBlooded(stack, true);
                }
            }
        }

        return super.onLeftClickEntity(stack, player, entity);
    }
}
