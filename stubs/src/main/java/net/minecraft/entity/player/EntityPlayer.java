// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final FoodStats food = new FoodStats();

    public EntityPlayer(World world) { super(world); }

    public FoodStats func_71024_bL() { return food; }
}
