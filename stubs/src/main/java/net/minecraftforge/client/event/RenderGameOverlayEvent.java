// Stand-in for Forge, which is not available here.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
    private final ElementType type;
    private final ScaledResolution resolution;

    RenderGameOverlayEvent(ElementType type, ScaledResolution resolution) { this.type = type; this.resolution = resolution; }

    public ElementType getType() { return type; }

    public ScaledResolution getResolution() { return resolution; }

    /**
     * Only two of Forge's overlay element types exist here.
     */
    public enum ElementType { CROSSHAIRS, FOOD }

    public static class Pre extends RenderGameOverlayEvent
    {
        public Pre(ElementType type, ScaledResolution resolution) { super(type, resolution); }
    }
}
