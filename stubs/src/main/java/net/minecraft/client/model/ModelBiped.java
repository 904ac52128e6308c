// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase
{
}
