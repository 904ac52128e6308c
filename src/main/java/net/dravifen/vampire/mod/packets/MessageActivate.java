/*
 * An empty packet whose arrival asks the server to fire the sender's vampire power. The handler
 * passes a Runnable to func_152344_a, and the Runnable calls usePower on the sender
 * (field_147369_b) only when that player's VampireCapability exists and reports vampire.
 */
package net.dravifen.vampire.mod.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.dravifen.vampire.mod.cap.VampireCapability;

public class MessageActivate implements IMessage
{
    /**
     * No payload: both methods are empty because the message type alone is the whole signal.
     */
    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

    public static class Handler implements IMessageHandler<MessageActivate, IMessage>
    {
        @Override
        public IMessage onMessage(MessageActivate message, final MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(new Runnable()
            {
                @Override
                public void run()
                {
                    VampireCapability cap = ctx.getServerHandler().field_147369_b.getCapability(VampireCapability.VAMPIRE, null);
                    if(cap !=null)
                    {
                        if(cap.isVampire())
                        {
                            cap.usePower(ctx.getServerHandler().field_147369_b);
                        }
                    }
                }
            });

            // Returns null, so no reply packet is sent.
            return null;
        }
    }
}
