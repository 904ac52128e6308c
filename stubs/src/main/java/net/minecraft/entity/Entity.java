// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import standin.Game;

public class Entity
{
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z;
    public int field_70173_aa;
    public String name;
    public int id, fire, air = 300;
    public UUID uuid;
    public Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    public Entity(World world) { field_70170_p = world; }

    public World func_130014_f_() { return field_70170_p; }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }

    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

    public UUID func_110124_au() { return uuid; }

    public int func_145782_y() { return id; }

    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }

    public void func_70050_g(int air) { this.air = air; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    /**
     * Prints the sound instead of playing it, ignoring volume and pitch.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) { Game.out.println("sound " + sound.name + " at " + name); }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return getCapability(capability, facing) != null; }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        for (ICapabilityProvider provider : caps.values())
            if (provider.hasCapability(capability, facing)) return provider.getCapability(capability, facing);
        return null;
    }
}
