// Stand-in for Forge, which is not available here.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;
import standin.Game;

public class SimpleNetworkWrapper
{
    private final String channel;
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Side, Map<Integer, Class<?>[]>> receivers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String channel) { this.channel = channel; }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side)
    {
        discriminators.put(type, discriminator);
        receivers.computeIfAbsent(side, s -> new HashMap<>()).put(discriminator, new Class<?>[] { type, handler });
        Game.out.println("message " + discriminator + " " + type.getSimpleName() + " on " + channel + " to " + side);
    }

    // From the client's own player to the server.
    public void sendToServer(IMessage message)
    {
        EntityPlayerMP from = (EntityPlayerMP) Game.server.func_152378_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
        send(message, Side.SERVER, new MessageContext(new NetHandlerPlayServer(from)));
    }

    public void sendToAll(IMessage message) { send(message, Side.CLIENT, new MessageContext(null)); }

    /**
     * Delivers at once on the calling thread, making new message and handler objects each time and
     * dropping any reply; Forge sends a packet, keeps one handler per registration and sends
     * replies back.
     */
    @SuppressWarnings("unchecked")
    private void send(IMessage message, Side to, MessageContext ctx)
    {
        Game.out.println("sent " + message.getClass().getSimpleName() + " to " + to);
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        Class<?>[] receiver = receivers.get(to).get((int) buf.readByte());
        try
        {
            IMessage read = (IMessage) receiver[0].newInstance();
            read.fromBytes(buf);
            ((IMessageHandler<IMessage, ?>) receiver[1].newInstance()).onMessage(read, ctx);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
