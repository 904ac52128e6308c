// Stand-in for Forge, which is not available here.
package net.minecraftforge.registries;

public interface IForgeRegistry<V>
{
    void register(V value);
}
