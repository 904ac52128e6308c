// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.potion;

public class PotionEffect
{
    public final Potion potion;
    public final int amplifier;
    public int duration;

    public PotionEffect(Potion potion, int duration, int amplifier) { this.potion = potion; this.duration = duration; this.amplifier = amplifier; }

    /**
     * Drops ambient and showParticles, which Minecraft keeps.
     */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) { this(potion, duration, amplifier); }

    public String toString() { return potion.name + " x" + amplifier + " " + duration + " ticks"; }
}
