/*
 * Ships a player's VampireCapability state to the client as an NBT tag, keyed by that player's
 * UUID. The client handler gives the tag to readNBT on the matching player's capability. On the
 * wire the tag comes first and the UUID second, and fromBytes must read them in that same order.
 */
package net.dravifen.vampire.mod.packets;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.dravifen.vampire.mod.cap.VampireCapability;

public class MessageSync implements IMessage
{
    public NBTTagCompound tag;
    public UUID id;

    /**
     * Empty constructor for incoming messages; tag and id stay null until fromBytes fills them.
     */
    public MessageSync() {
    }

    /**
     * The id must not be null, because toBytes calls id.toString() on it.
     */
    public MessageSync(UUID id, NBTTagCompound tag) {
        this.tag = tag;
        this.id = id;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tag = ByteBufUtils.readTag(buf);
        // The UUID travels in string form and is parsed back with UUID.fromString, which throws on
        // a malformed string.
        id = UUID.fromString(ByteBufUtils.readUTF8String(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, tag);
        ByteBufUtils.writeUTF8String(buf, id.toString());
    }

    public static class Handler implements IMessageHandler<MessageSync,IMessage>
    {
        @Override
        public IMessage onMessage(final MessageSync mes, MessageContext ctx) {
            // The Runnable goes to func_152344_a on the client's func_71410_x() instance rather
            // than running inline in the handler.
            Minecraft.func_71410_x().func_152344_a(new Runnable()
            {
                @Override
                public void run()
                {
                    // Finds the player by UUID in the client's loaded world; readNBT then
                    // overwrites that player's local copy.
                    // A player not loaded in the client's world, or no world yet, gets nothing.
                    World world = Minecraft.func_71410_x().field_71441_e;
                    EntityPlayer player = world != null ? world.func_152378_a(mes.id) : null;
                    VampireCapability cap = player != null ? player.getCapability(VampireCapability.VAMPIRE, null) : null;
                    if(cap !=null)
                    {
                        cap.readNBT(mes.tag);
                    }
                }
            });

            // Returns null, so no reply packet is sent.
            return null;
        }
    }
}
