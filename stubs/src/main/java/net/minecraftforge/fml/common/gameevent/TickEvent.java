// Stand-in for Forge, which is not available here.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Forge's TickEvent also records its type and side; this stub keeps only the phase.
 */
public class TickEvent extends Event
{
    public final Phase phase;

    TickEvent(Phase phase) { this.phase = phase; }

    public enum Phase { START, END }

    public static class ClientTickEvent extends TickEvent
    {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
}
