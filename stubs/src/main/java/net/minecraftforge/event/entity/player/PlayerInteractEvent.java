// Stand-in for Forge, which is not available here.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

public class PlayerInteractEvent extends PlayerEvent
{
    private final EnumHand hand;

    PlayerInteractEvent(EntityPlayer player, EnumHand hand) { super(player); this.hand = hand; }

    public EnumHand getHand() { return hand; }

    /**
     * Forge's interact events also carry a block position and face, which this stub leaves out.
     */
    public static class EntityInteract extends PlayerInteractEvent
    {
        private final Entity target;

        public EntityInteract(EntityPlayer player, EnumHand hand, Entity target) { super(player, hand); this.target = target; }

        public Entity getTarget() { return target; }
    }
}
