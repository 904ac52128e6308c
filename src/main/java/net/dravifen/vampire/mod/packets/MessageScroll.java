/*
 * An empty packet that makes the server call scrollPower on the sender's VampireCapability when it
 * reports vampire. Non-vampires and players without the capability are ignored.
 */
package net.dravifen.vampire.mod.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.dravifen.vampire.mod.cap.VampireCapability;

public class MessageScroll implements IMessage
{
    /**
     * Nothing is serialised; the message type alone tells the server what to do.
     */
    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

    public static class Handler implements IMessageHandler<MessageScroll, IMessage>
    {
        @Override
        public IMessage onMessage(MessageScroll message, final MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(new Runnable()
            {
                @Override
                public void run()
                {
                    VampireCapability cap = ctx.getServerHandler().field_147369_b.getCapability(VampireCapability.VAMPIRE, null);
                    if(cap != null)
                    {
                        // scrollPower never runs for a non-vampire.
                        if(cap.isVampire())
                        {
                            cap.scrollPower();
                        }
                    }
                }
            });

            // Returns null, so no reply packet is sent.
            return null;
        }
    }
}
