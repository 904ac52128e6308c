// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

// Typed values by key: double (1), boolean (2) and string (3), written as bytes.
public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74780_a(String key, double value) { values.put(key, value); }

    public void func_74757_a(String key, boolean value) { values.put(key, value); }

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public double func_74769_h(String key) { return values.get(key) instanceof Double ? (Double) values.get(key) : 0; }

    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(values.get(key)); }

    public String func_74779_i(String key) { return values.get(key) instanceof String ? (String) values.get(key) : ""; }

    public boolean func_74764_b(String key) { return values.containsKey(key); }

    /**
     * Writes a short count, then a type, key and value for each entry; Minecraft's compound has no
     * count, ends with a zero byte and stores these as double, byte and string tags with other
     * type numbers.
     */
    public void write(DataOutput out) throws IOException
    {
        out.writeShort(values.size());
        for (Map.Entry<String, Object> e : values.entrySet())
        {
            Object v = e.getValue();
            out.writeByte(v instanceof Double ? 1 : v instanceof Boolean ? 2 : 3);
            out.writeUTF(e.getKey());
            if (v instanceof Double) out.writeDouble((Double) v);
            else if (v instanceof Boolean) out.writeBoolean((Boolean) v);
            else out.writeUTF((String) v);
        }
    }

    public static NBTTagCompound read(DataInput in) throws IOException
    {
        NBTTagCompound tag = new NBTTagCompound();
        for (int n = in.readShort(); n > 0; n--)
        {
            byte type = in.readByte();
            String key = in.readUTF();
            tag.values.put(key, type == 1 ? (Object) in.readDouble() : type == 2 ? (Object) in.readBoolean() : in.readUTF());
        }
        return tag;
    }

    public String toString() { return values.toString(); }
}
