/*
 * Collects sound events in a static list as they are created, then hands each one to the sound
 * registry when Forge fires the registration event.
 */
package net.dravifen.vampire.mod.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "vampire")
public class Sounds
{
    public static List<SoundEvent> SOUNDS = new ArrayList<SoundEvent>();
    /**
     * This must stay below SOUNDS, because static fields initialise in order and register would
     * otherwise add to a null list.
     */
    public static SoundEvent watchAlarm = register("alarm");

    @SubscribeEvent
    public static void registerSound(RegistryEvent.Register<SoundEvent> event)
    {
        for (SoundEvent sound : SOUNDS)
        {
            event.getRegistry().register(sound);
        }
    }

    /**
     * The name serves as both the resource path and the registry name.
     */
    public static SoundEvent register(String name)
    {
        SoundEvent event = new SoundEvent(new ResourceLocation("vampire", name));
        event.setRegistryName(name);
        SOUNDS.add(event);
        return event;
    }
}
