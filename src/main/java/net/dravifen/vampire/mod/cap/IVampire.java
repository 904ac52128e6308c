/*
 * Contract for per-player vampire state: blood with a maximum, vampire and bat flags, a selected
 * power, a per-tick update, and a dirty flag that drives syncing.
 */
package net.dravifen.vampire.mod.cap;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Per-player vampire state, implemented by VampireCapability alone.
 */
public interface IVampire
{
    double getBlood();

    /**
     * The shown implementation clamps the value to between 0 and getMaxBlood().
     */
    void setBlood(double bLevel);

    void update(EntityPlayer player); //update for ticks

    boolean isDirty(); //syncing

    void markDirty();

    void setVampire(boolean vamp);

    boolean isVampire();

    double getMaxBlood();

    void setMaxBlood(double max);

    void setBat(boolean bat);

    boolean getBat();

    VampireCapability.EnumPower getPower();

    void setPower(VampireCapability.EnumPower power);
}
