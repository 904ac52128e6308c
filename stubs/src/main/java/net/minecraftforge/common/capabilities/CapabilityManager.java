// Stand-in for Forge, which is not available here.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.Game;

public enum CapabilityManager
{
    INSTANCE;

    // The @CapabilityInject fields that the loader found in the mod.
    public final List<Field> injects = new ArrayList<>();

    /**
     * Storage and factory are ignored here, while Forge keeps them for the capability.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory)
    {
        Capability<T> capability = new Capability<>();
        for (Field field : injects)
        {
            if (field.getAnnotation(CapabilityInject.class).value() != type) continue;
            try { field.set(null, capability); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
            Game.out.println("capability " + type.getSimpleName() + " fills " + field.getDeclaringClass().getSimpleName() + "." + field.getName());
        }
    }
}
