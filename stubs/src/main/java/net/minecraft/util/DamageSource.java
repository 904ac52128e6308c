// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class DamageSource
{
    // Every source made, by its type.
    public static final Map<String, DamageSource> TYPES = new LinkedHashMap<>();

    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_76370_b = new DamageSource("onFire");
    public static final DamageSource field_76371_c = new DamageSource("lava");
    public static final DamageSource field_76366_f = new DamageSource("starve");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_76376_m = new DamageSource("magic");

    public final String field_76373_n;

    public DamageSource(String type)
    {
        field_76373_n = type;
        // Unlike Minecraft, each source is recorded here, and a later one with the same type
        // replaces the earlier.
        TYPES.put(type, this);
    }
}
