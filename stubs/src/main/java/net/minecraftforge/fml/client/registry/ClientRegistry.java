// Stand-in for Forge, which is not available here.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;
import org.lwjgl.input.Keyboard;
import standin.Game;

public class ClientRegistry
{
    public static final List<KeyBinding> KEYS = new ArrayList<>();

    public static void registerKeyBinding(KeyBinding key)
    {
        // Forge adds the key to the game settings instead.
        KEYS.add(key);
        Game.out.println("key binding " + key.description + " = " + Keyboard.getKeyName(key.keyCode) + " in " + key.category);
    }
}
