// Stand-in for Forge, which is not available here.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovementInput;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class InputUpdateEvent extends PlayerEvent
{
    private final MovementInput input;

    public InputUpdateEvent(EntityPlayer player, MovementInput input) { super(player); this.input = input; }

    public MovementInput getMovementInput() { return input; }
}
