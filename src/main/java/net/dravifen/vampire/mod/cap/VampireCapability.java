package net.dravifen.vampire.mod.cap;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.dravifen.vampire.mod.Vampire;
import net.dravifen.vampire.mod.packets.MessageHypno;
import net.dravifen.vampire.mod.packets.MessageSync;

/**
 * Holds one player's vampire state. The Provider and VampireStorage both persist it through
 * writeNBT and readNBT, and sync sends it to clients after any mutator marks it dirty. One
 * cooldown of 20 update ticks gates bat toggling, power scrolling and power use. update applies
 * the per-tick effects, and usePower dispatches on the selected EnumPower. Hypnosis is resolved on
 * the client by sending the looked-at entity's id to the server.
 */
public class VampireCapability implements IVampire //Implementation of the IVampire capability interface
{

    /**
     * Forge injects the registered capability here once it is registered, and the field stays null
     * until then. The field is typed to the concrete class although the registration is keyed on
     * IVampire.
     */
    @CapabilityInject(IVampire.class)
    public static Capability<VampireCapability> VAMPIRE = null;

    private double blood = 20.0D;
    private double maxBlood = 20.0D;
    /**
     * Starts true so the first server tick syncs a freshly created capability.
     */
    private boolean dirty = true;
    private boolean isVampire = false;
    private boolean isBat = false;
    /**
     * Decremented once per update call, so 20 means 20 update ticks. Only update lowers it.
     */
    private int cooldown = 0;
    private EnumPower power = EnumPower.BAT;

    @Override
    public double getBlood() { return blood; }

    @Override
    public void setBlood(double bLevel) {
        // For example, 25 with a maximum of 20 becomes 20, and -0.5 becomes 0.
        this.blood = MathHelper.func_151237_a(bLevel, 0, maxBlood);
        markDirty();
    }

    @Override
    public void update(EntityPlayer player)
    {
        // Loses 0.5 blood whenever world time is a multiple of 200.
        if (player.field_70170_p.func_72820_D() % 200 == 0) //reduce blood over time
        {
            blood -= 0.5D;
            markDirty();
        }

        // The cast truncates, so 7.5 blood shows as 7.
        player.func_71024_bL().func_75114_a((int) blood); //hunger level is blood level
        player.func_71024_bL().func_75119_b(20F); //never get hungry

        if (!player.field_70170_p.func_72935_r()) //night vision during the night
            player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 250, 0, true, false));

        player.func_70050_g(20); //set air supply

        if (isBat) //bat form
        {
            player.field_71075_bZ.field_75101_c = true;
            // At 0.01 per update, a full 20 blood lasts 2000 ticks in bat form, not counting other
            // drains.
            setBlood(getBlood() - 0.01);
        }

        else if (!getBat() && !player.field_71075_bZ.field_75098_d) //survival mode.
        {
            // Clearing both flight flags grounds the player once bat form ends.
            player.field_71075_bZ.field_75101_c = false;
            player.field_71075_bZ.field_75100_b = false;
        }

        if (getBlood() <= 0) //leave bat form if blood is 0
        {
            // setBat respects the cooldown. Within 20 ticks of the last toggle it does nothing,
            // and the check repeats on the next tick.
            if (isBat) setBat(false);
            player.func_71024_bL().func_75119_b(0F);
        }

        if (cooldown > 0) cooldown--;
    }

    public NBTTagCompound writeNBT()
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74780_a("blood", getBlood());
        tag.func_74780_a("maxBlood", maxBlood);
        tag.func_74757_a("vamp", isVampire);
        tag.func_74757_a("bat", isBat);
        // Stored by constant name and restored with valueOf. Renaming a constant makes old saves
        // throw an IllegalArgumentException on load.
        tag.func_74778_a("power", power.name());
        return tag;
    }

    public void readNBT(NBTTagCompound tag) {
        blood = tag.func_74769_h("blood");
        maxBlood = tag.func_74769_h("maxBlood");
        isVampire = tag.func_74767_n("vamp");
        isBat = tag.func_74767_n("bat");
        // A tag without a power key keeps the current power, which is BAT on a new instance.
        if (tag.func_74764_b("power"))
            power = Enum.valueOf(EnumPower.class, tag.func_74779_i("power"));
    }

    @Override
    public void markDirty() {
        dirty = true;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public void setVampire(boolean vamp)
    {
        isVampire = vamp;
        markDirty();
    }

    @Override
    public boolean isVampire() { return isVampire; }

    @Override
    public double getMaxBlood() {
        return maxBlood;
    }

    @Override
    public void setMaxBlood(double max) {
        maxBlood = max;
        markDirty();
    }

    @Override
    public void setBat(boolean bat)
    {
        if (cooldown <= 0)
        {
            isBat = bat;
            markDirty();
            // Set only when the toggle happens. When usePower calls this, it then sets the
            // cooldown to 20 again itself.
            cooldown = 20;
        }
    }

    @Override
    public boolean getBat() {
        return isBat;
    }

    @Override
    public EnumPower getPower() {
        return power;
    }

    @Override
    public void setPower(EnumPower power)
    {
        this.power = power;
        markDirty();
    }

    public void sync(EntityPlayerMP player) //sends the cap data to all clients (server -> client)
    {
        // Broadcasts the player's UUID and NBT to every client, then clears dirty until the next
        // mutator marks it again.
        Vampire.NETWORK.sendToAll(new MessageSync(player.func_110124_au(), writeNBT()));
        dirty = false;
    }

    public void scrollPower()
    {
        if (cooldown <= 0)
        {
            // Wraps at the end of the list: SPEED has index 2, 2 + 1 = 3 is at least the 3
            // constants, so the next power is BAT.
            setPower(EnumPower.values()[power.getIndex() + 1 >= EnumPower.values().length ? 0 : power.getIndex() + 1]);
            cooldown = 20;
        }
    }

    public void usePower(EntityPlayer player)
    {
        if (cooldown <= 0)
        {
            if (getPower() == EnumPower.BAT) //update bat form to be the inverse of what it was before
            {
                // usePower has already checked that the cooldown is 0, so the toggle inside setBat
                // always takes effect here.
                setBat(!getBat());
                Random rand = new Random();

                if (player.field_70170_p.field_72995_K)
                {
                    // Client only: 300 smoke particles, offset -0.5 to 0.4 horizontally and 0 to
                    // 0.9 upward.
                    for (int i = 0; i < 300; i++)
                    {
                        player.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, player.field_70165_t + ((rand.nextInt(10) - 5) * 0.1), player.field_70163_u + (rand.nextInt(10) * 0.1), player.field_70161_v + ((rand.nextInt(10) - 5) * 0.1), 0, 0.1, 0, new int[]{0});
                    }
                }
            }

            else if (getPower() == EnumPower.HYPNO)
            {
                // Only the client can read its own crosshair target. The server acts when
                // MessageHypno arrives.
                if (player.field_70170_p.field_72995_K) useHypno();
            }

            else if (getPower() == EnumPower.SPEED)
            {
                // Speed lasts 600 ticks at amplifier 1 and costs 5 blood. It is granted even with
                // less than 5 blood, in which case setBlood clamps the blood to 0.
                player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 600, 1, true, false));
                setBlood(getBlood() - 5);
            }

            // Set after every branch, including a hypnosis attempt that found no target.
            cooldown = 20;
        }
    }

    @SideOnly(Side.CLIENT)
    public void useHypno()
    {
        // The client's current mouse-over result. An id is sent only when it hit a living entity.
        RayTraceResult ray = Minecraft.func_71410_x().field_71476_x;
        if (ray != null && ray.field_72308_g != null && ray.field_72308_g instanceof EntityLivingBase)
        {
            Vampire.NETWORK.sendToServer(new MessageHypno(ray.field_72308_g.func_145782_y()));
        }
    }

    public enum EnumPower
    {
        BAT("bat", 0),
        HYPNO("hypnotise", 1),
        SPEED("speed", 2);

        public ResourceLocation ICON;
        /**
         * Must match the constant's position in values(), because scrollPower indexes values()
         * with it.
         */
        private int index = 0;

        EnumPower(String icon, int position)
        {
            // For example, HYPNO resolves to textures/overlays/hypnotise.png in the vampire
            // namespace.
            ICON = new ResourceLocation(Vampire.MODID, "textures/overlays/"+icon+".png");
            index = position;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Casts the instance to VampireCapability, so any other IVampire implementation would fail
     * with a ClassCastException.
     */
    public static class VampireStorage implements Capability.IStorage<IVampire> //storage for the vampire capability (save data)
    {
        @Override
        public NBTBase writeNBT(Capability<IVampire> capability, IVampire instance, EnumFacing side) {
            return ((VampireCapability) instance).writeNBT();
        }

        @Override
        public void readNBT(Capability<IVampire> capability, IVampire instance, EnumFacing side, NBTBase nbt) {
            ((VampireCapability) instance).readNBT((NBTTagCompound) nbt);
        }
    }

    /**
     * Attached to each player. It answers only for VAMPIRE, whatever the facing, and saves through
     * the same writeNBT and readNBT the storage uses.
     */
    public static class Provider implements ICapabilitySerializable<NBTTagCompound>
    {
        VampireCapability vamp;

        public Provider(VampireCapability cap) {
            this.vamp = cap;
        }

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            return capability == VAMPIRE;
        }

        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            return capability == VAMPIRE ? (T) vamp : null;
        }

        @Override
        public NBTTagCompound serializeNBT() {
            return vamp.writeNBT();
        }

        @Override
        public void deserializeNBT(NBTTagCompound nbt) {
            vamp.readNBT(nbt);
        }

    }
}
