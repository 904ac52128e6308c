/*
 * Carries one entity id from the sender to the server. There, the sending player must be a vampire
 * with at least 5 blood, and func_70685_l must hold for a different living entity with that id.
 * Then the entity gets a potion effect and the player pays 5 blood.
 */
package net.dravifen.vampire.mod.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.dravifen.vampire.mod.cap.VampireCapability;

public class MessageHypno implements IMessage
{
    public int entityID;

    /**
     * No-arg constructor for building incoming messages; entityID stays 0 until fromBytes fills
     * it.
     */
    public MessageHypno() {
    }

    public MessageHypno(int id) {
        entityID = id;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads exactly one int to match the single writeInt in toBytes; the two must stay in
        // step.
        entityID = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityID);
    }

    public static class Handler implements IMessageHandler<MessageHypno, IMessage>
    {
        @Override
        public IMessage onMessage(final MessageHypno message, final MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(new Runnable()
            {
                @Override
                public void run()
                {
                    EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                    // The id is looked up in the sender's own world, so an id with no entity there
                    // gives null and nothing happens.
                    Entity e = player.field_70170_p.func_73045_a(message.entityID);
                    VampireCapability cap = player.getCapability(VampireCapability.VAMPIRE, null);
                    if(cap != null){
                        // Every condition must pass, and the sender cannot target itself. For
                        // example, blood 7 passes and leaves 2 afterwards, while blood 4 fails and
                        // nothing is spent.
                        if(cap.isVampire() && e != null && e instanceof EntityLivingBase && e != player && cap.getBlood() >= 5 && player.func_70685_l(e))
                        {
                            ((EntityLivingBase) e).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 20));
                            cap.setBlood(cap.getBlood() - 5);
                        }
                    }
                }
            });

            return null;
        }
    }
}
