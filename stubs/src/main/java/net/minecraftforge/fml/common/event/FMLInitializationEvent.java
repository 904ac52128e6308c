// Stand-in for Forge, which is not available here.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
