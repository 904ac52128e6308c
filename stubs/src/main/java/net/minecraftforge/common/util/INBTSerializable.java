// Stand-in for Forge, which is not available here.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase>
{
    T serializeNBT();

    void deserializeNBT(T nbt);
}
