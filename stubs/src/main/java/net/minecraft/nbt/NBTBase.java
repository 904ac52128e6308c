// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.nbt;

public abstract class NBTBase
{
}
