// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import standin.Game;

public class EntityBat extends EntityLivingBase
{
    public boolean hanging = true;

    public EntityBat(World world) { super(world); }

    public void func_82236_f(boolean hanging)
    {
        this.hanging = hanging;
        Game.out.println("bat hanging " + hanging);
    }
}
