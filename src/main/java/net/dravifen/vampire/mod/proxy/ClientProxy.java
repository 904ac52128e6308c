/*
 * Client-side proxy that builds on the server proxy's empty hooks: during pre-initialization it
 * registers two key bindings, defaulting to R and F under one shared category.
 */
package net.dravifen.vampire.mod.proxy;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.dravifen.vampire.mod.client.Events;
import org.lwjgl.input.Keyboard;

public class ClientProxy extends ServerProxy
{
    /**
     * These bindings are created when the class loads, but the game only lists and tracks them
     * once preInit registers them.
     */
    public static KeyBinding activateKey = new KeyBinding("keybind.vampire.activate", Keyboard.KEY_R, "keybind.vampire.category");
    public static KeyBinding scrollKey = new KeyBinding("keybind.vampire.scroll", Keyboard.KEY_F, "keybind.vampire.category");

    @Override
    public void preInit()
    {
        Events.fakeBat.func_82236_f(false);
        ClientRegistry.registerKeyBinding(activateKey);
        ClientRegistry.registerKeyBinding(scrollKey);
    }
}
