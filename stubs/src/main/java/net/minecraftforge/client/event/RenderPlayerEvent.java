// Stand-in for Forge, which is not available here.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent
{
    RenderPlayerEvent(EntityPlayer player) { super(player); }

    /**
     * World position here; Forge gives the render position relative to the camera.
     */
    public double getX() { return getEntityPlayer().field_70165_t; }

    public double getY() { return getEntityPlayer().field_70163_u; }

    public double getZ() { return getEntityPlayer().field_70161_v; }

    public static class Pre extends RenderPlayerEvent
    {
        public Pre(EntityPlayer player) { super(player); }
    }
}
