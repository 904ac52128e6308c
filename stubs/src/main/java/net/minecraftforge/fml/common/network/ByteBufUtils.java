// Stand-in for Forge, which is not available here.
package net.minecraftforge.fml.common.network;

import java.io.IOException;
import java.io.UncheckedIOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
    public static void writeTag(ByteBuf buf, NBTTagCompound tag)
    {
        try { tag.write(new ByteBufOutputStream(buf)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static NBTTagCompound readTag(ByteBuf buf)
    {
        try { return NBTTagCompound.read(new ByteBufInputStream(buf)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /**
     * Uses a two-byte length and modified UTF-8, failing past 65535 bytes; Forge uses a varint
     * length and plain UTF-8.
     */
    public static void writeUTF8String(ByteBuf buf, String text)
    {
        try { new ByteBufOutputStream(buf).writeUTF(text); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static String readUTF8String(ByteBuf buf)
    {
        try { return new ByteBufInputStream(buf).readUTF(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
