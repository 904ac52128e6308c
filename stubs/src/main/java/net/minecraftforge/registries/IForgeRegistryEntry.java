// Stand-in for Forge, which is not available here.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import standin.Game;

public interface IForgeRegistryEntry<V>
{
    class Impl<T> implements IForgeRegistryEntry<T>
    {
        private ResourceLocation name;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) { this.name = name; return (T) this; }

        // Without a domain the name takes the id of the mod being loaded.
        public final T setRegistryName(String name) { return setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Game.modId, name)); }

        public final ResourceLocation getRegistryName() { return name; }
    }
}
