// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import standin.Game;

public class EntityLivingBase extends Entity
{
    public float health = 20.0F;
    public float field_184619_aG, field_70721_aZ, field_70759_as, field_70726_aT;
    public ItemStack held = ItemStack.EMPTY, worn = ItemStack.EMPTY, active;
    public int useCount;
    public final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();

    public EntityLivingBase(World world) { super(world); }

    public ItemStack func_184614_ca() { return held; }

    /**
     * Ignores the hand and skips the game's empty-stack check.
     */
    public void func_184598_c(EnumHand hand)
    {
        active = held;
        useCount = held.func_77973_b().func_77626_a(held);
    }

    public void func_70690_d(PotionEffect effect) { effects.put(effect.potion, effect); }

    // The ground is solid below y 63, so two entities see each other when both stand above it.
    public boolean func_70685_l(Entity other) { return field_70163_u >= 63 && other.field_70163_u >= 63; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (Game.post(new LivingHurtEvent(this, source))) return false;
        health -= amount;
        return true;
    }
}
