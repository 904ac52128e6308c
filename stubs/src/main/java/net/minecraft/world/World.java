// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World
{
    // Both sides share one time.
    public static long time;

    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Runnable> tasks = new ArrayList<>();
    public final Map<EnumParticleTypes, Integer> particles = new EnumMap<>(EnumParticleTypes.class);

    public World(boolean remote) { field_72995_K = remote; }

    public long func_72820_D() { return time; }

    /**
     * Minecraft decides day from sky darkness, not from this fixed half of a 24000-tick cycle.
     */
    public boolean func_72935_r() { return time % 24000 < 12000; }

    // Solid ground below y 63, open air above.
    public boolean func_175710_j(BlockPos pos) { return pos.func_177956_o() >= 63; }

    public Entity func_73045_a(int id)
    {
        for (Entity e : entities) if (e.id == id) return e;
        return null;
    }

    public EntityPlayer func_152378_a(UUID id)
    {
        for (Entity e : entities) if (e instanceof EntityPlayer && e.uuid.equals(id)) return (EntityPlayer) e;
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box)
    {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && box.contains(e.func_174791_d())) found.add((T) e);
        return found;
    }

    /**
     * Only counts calls per type, while Minecraft passes them on to the world's listeners.
     */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) { particles.merge(type, 1, Integer::sum); }
}
