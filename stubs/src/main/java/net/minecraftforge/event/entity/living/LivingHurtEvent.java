// Stand-in for Forge, which is not available here.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * No damage amount here, unlike Forge's event.
 */
public class LivingHurtEvent extends LivingEvent
{
    private final DamageSource source;

    public LivingHurtEvent(EntityLivingBase entity, DamageSource source) { super(entity); this.source = source; }

    public DamageSource getSource() { return source; }
}
