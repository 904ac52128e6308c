/*
 * Connects the vampire capability to game events. Players get the capability when they are
 * created. On each server-side tick a dirty capability is synced and a vampire in daylight loses
 * blood or takes fire damage; the capability's own update then runs on both sides. An empty
 * main-hand interaction drinks blood, damage to vampires is cancelled unless its source is
 * whitelisted, and death keeps the state with blood refilled. Two vanilla chest tables also gain
 * an extra loot pool.
 */
package net.dravifen.vampire.mod.cap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.dravifen.vampire.mod.Vampire;
import net.dravifen.vampire.mod.items.ItemStake;

@Mod.EventBusSubscriber(modid = Vampire.MODID)
public class EventHandler
{
    /**
     * stopDamage compares sources with contains, so only sources equal to these entries still hurt
     * a vampire. The list is empty until init runs, and calling init twice adds duplicates, which
     * contains tolerates.
     */
    public static List<DamageSource> VAMP_SOURCES = new ArrayList<>();

    public static void init()
    {
        VAMP_SOURCES.add(DamageSource.field_76370_b); //fire
        VAMP_SOURCES.add(DamageSource.field_76372_a);
        VAMP_SOURCES.add(ItemStake.STAKE);
        VAMP_SOURCES.add(DamageSource.field_76366_f);
        VAMP_SOURCES.add(DamageSource.field_76376_m);
    }

    @SubscribeEvent
    public static void giveVamp(AttachCapabilitiesEvent<Entity> event)
    {
        // Only players get the capability. The hasCapability test stops a second provider being
        // attached if one is already present.
        if (event.getObject() instanceof EntityPlayer) {
            if (((EntityPlayer) event.getObject()).hasCapability(VampireCapability.VAMPIRE, null)) return;

            event.addCapability(new ResourceLocation(Vampire.MODID, "vampire"), new VampireCapability.Provider(new VampireCapability()));
        }
    }

    @SubscribeEvent
    public static void syncVamp(LivingEvent.LivingUpdateEvent event) //sync the vampire cap when updated
    {
        if (event.getEntityLiving() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();

            if (player.hasCapability(VampireCapability.VAMPIRE, null))
            {
                VampireCapability cap = player.getCapability(VampireCapability.VAMPIRE, null);

                // This branch runs only on the logical server, which is why the cast to
                // EntityPlayerMP inside it holds. sync sends the state and clears the dirty flag.
                if (!player.func_130014_f_().field_72995_K)
                {
                    if (cap.isDirty()) //sync helper
                        cap.sync((EntityPlayerMP) player);

                    // Each exposed daytime tick costs 0.5 blood, so a full 20 lasts 40 ticks.
                    // After that the player takes 5 fire damage per tick. The call with 5 at the
                    // end runs on every exposed tick whether blood or health paid.
                    if (cap.isVampire() && player.field_70170_p.func_72935_r()) //get slowly burned in the sun
                    {
                        if (player.field_70170_p.func_175710_j(player.func_180425_c()))
                        {
                            if (cap.getBlood() > 0) cap.setBlood(cap.getBlood() - 0.5);
                            else player.func_70097_a(DamageSource.field_76370_b, 5.0F);

                            player.func_70015_d(5);
                        }
                    }
                }

                // Runs after the sync check on both sides. Anything update marks dirty is sent on
                // the next server tick.
                if (cap.isVampire()) cap.update(player);
            }
        }
    }

    @SubscribeEvent
    public static void drink(PlayerInteractEvent.EntityInteract event) //get blood from living entities
    {
        // Reacts only to main-hand interactions where the held-stack test passes. Off-hand events
        // are ignored, so one click cannot drink twice.
        if (event.getHand() == EnumHand.MAIN_HAND && event.getEntityPlayer().func_184614_ca().func_190926_b())
        {
            VampireCapability cap = event.getEntityPlayer().getCapability(VampireCapability.VAMPIRE, null);

            if (cap != null)
            {
                // Blood rises by 10 and setBlood clamps it. For example, 15 of 20 becomes 20
                // rather than 25, and a full vampire cannot drink. The target takes 2 damage per
                // drink.
                if (cap.isVampire() && cap.getBlood() < cap.getMaxBlood() && event.getTarget() instanceof EntityLivingBase)
                {
                    cap.setBlood(cap.getBlood() + 10);

                    event.getTarget().func_70097_a(DamageSource.field_76377_j, 2.0F);
                }
            }
        }
    }

    //Cancels damage to vampires unless the source is listed in VAMP_SOURCES.
    @SubscribeEvent
    public static void stopDamage(LivingHurtEvent event)
    {
        if(event.getEntityLiving() instanceof EntityPlayer)
        {
            VampireCapability cap = ((EntityPlayer) event.getEntityLiving()).getCapability(VampireCapability.VAMPIRE, null);

            if (cap != null)
            {
                // Players without the capability, and non-vampires, fall through and take damage
                // normally.
                if (cap.isVampire() && !VAMP_SOURCES.contains(event.getSource())) event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void clone(PlayerEvent.Clone event) //keeps the vamp cap on death
    {
        if (event.isWasDeath())
        {
            // The state moves across as NBT from the dead player's capability. Blood is then set
            // to the maximum, so a vampire who died with 3 of 20 respawns with 20. Clones that are
            // not deaths keep whatever the new capability holds.
            NBTTagCompound tag = event.getOriginal().getCapability(VampireCapability.VAMPIRE, null).writeNBT();

            VampireCapability cap = event.getEntityPlayer().getCapability(VampireCapability.VAMPIRE, null);

            if (cap != null)
            {
                cap.readNBT(tag);
                cap.setBlood(cap.getMaxBlood());
            }
        }
    }

    @SubscribeEvent
    public static void lootLoad(LootTableLoadEvent event)
    {
        // An empty condition array is shared by the entry and the pool, so neither has any
        // condition to pass.
        LootCondition[] con = new LootCondition[0];

        if (event.getName().toString().equals("minecraft:chests/simple_dungeon"))
        {
            // Entry weight 50 and quality 100. The pool rolls 0 to 5 times, plus 0 to 10 bonus
            // rolls that scale with luck.
            LootEntry entry = new LootEntryTable(new ResourceLocation(Vampire.MODID, "inject/simple_dungeon"), 50, 100, con, Vampire.MODID + ":vampire_loot");
            LootPool pool = new LootPool(new LootEntry[]{entry}, con, new RandomValueRange(0, 5), new RandomValueRange(0, 10), Vampire.MODID + ":vampire_loot");
            event.getTable().addPool(pool);
        }

        else if (event.getName().toString().equals("minecraft:chests/village_blacksmith"))
        {
            // Weight 25 and bonus rolls 0 to 3, against 50 and 0 to 10 for the dungeon pool. The
            // pools share a name, but each table receives only one of them.
            LootEntry entry = new LootEntryTable(new ResourceLocation(Vampire.MODID, "inject/village_blacksmith"), 25, 100, con, Vampire.MODID + ":vampire_loot");
            LootPool pool = new LootPool(new LootEntry[]{entry}, con, new RandomValueRange(0, 5), new RandomValueRange(0, 3), Vampire.MODID + ":vampire_loot");
            event.getTable().addPool(pool);
        }
    }
}
