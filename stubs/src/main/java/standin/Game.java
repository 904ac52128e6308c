// Stand-in for the game with Forge, which is not available here: it loads the mod as Forge's loader does,
// then plays it from typed commands, one a line on standard input (see README.md).
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import io.netty.util.internal.logging.InternalLoggerFactory;
import io.netty.util.internal.logging.JdkLoggerFactory;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.MovementInput;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.lwjgl.input.Keyboard;

public class Game
{
    public static PrintStream out = System.out;
    public static String modId;
    public static WorldServer server;
    private static ClassLoader mod;
    private static final List<Method> subscribers = new ArrayList<>();
    private static final Map<String, Item> items = new LinkedHashMap<>();
    private static String current;

    public static void main(String[] args) throws Exception
    {
        load(args.length > 0 ? args[0] : "target/classes");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; )
        {
            try { run(line); }
            catch (RuntimeException e) { e.printStackTrace(out); }
        }
    }

    // The client is made first; then the mod's classes are scanned, constructed and started as Forge does.
    public static void load(String path) throws Exception
    {
        // Netty logs through the JDK: no Log4j provider comes with the stand-in.
        InternalLoggerFactory.setDefaultFactory(JdkLoggerFactory.INSTANCE);
        new Minecraft();
        Path file = Paths.get(path);
        mod = new URLClassLoader(new URL[] { file.toUri().toURL() }, Game.class.getClassLoader());
        Path root = Files.isDirectory(file) ? file : FileSystems.newFileSystem(file, (ClassLoader) null).getPath("/");
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(root))
        {
            for (Path p : (Iterable<Path>) walk::iterator)
            {
                String name = root.relativize(p).toString().replace('\\', '/');
                if (name.endsWith(".class")) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, mod));
            }
        }
        Object instance = null;
        for (Class<?> c : classes)
        {
            Mod m = c.getAnnotation(Mod.class);
            if (m != null)
            {
                modId = m.modid();
                instance = c.newInstance();
                out.println("mod " + m.modid() + " (" + m.name() + " " + m.version() + ")");
            }
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && Arrays.asList(s.value()).contains(Side.CLIENT))
            {
                for (Method method : c.getDeclaredMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) subscribers.add(method);
                out.println("subscriber " + c.getSimpleName());
            }
            for (Field f : c.getDeclaredFields())
            {
                if (f.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.injects.add(f);
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (proxy == null) continue;
                f.set(null, Class.forName(proxy.clientSide(), true, mod).newInstance());
                out.println("proxy " + proxy.clientSide());
            }
        }
        for (Object event : new Object[] { new FMLPreInitializationEvent(), new FMLInitializationEvent() })
            for (Method m : instance.getClass().getMethods())
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(instance, event);
        post(new RegistryEvent.Register<>(Item.class, item -> {
            items.put(item.getRegistryName().path, item);
            out.println("item " + item.getRegistryName() + " in tab " + item.tab.label);
        }));
        for (CreativeTabs tab : CreativeTabs.TABS) out.println("tab " + tab.label + " icon " + tab.func_78016_d());
        post(new RegistryEvent.Register<>(SoundEvent.class, sound -> out.println("sound event " + sound.getRegistryName())));
        post(new ModelRegistryEvent());
        newWorlds();
    }

    // Both worlds anew, with Player, Other and a bat in each, at time 0.
    public static void newWorlds()
    {
        World.time = 0;
        server = new WorldServer();
        World client = new World(true);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = client;
        mc.field_71476_x = null;
        String[] names = { "Player", "Other", "bat" };
        for (World world : new World[] { server, client })
            for (int i = 0; i < 3; i++)
            {
                Entity e = i == 2 ? new EntityBat(world) : world == server ? new EntityPlayerMP(server) : new EntityPlayer(world);
                e.name = names[i];
                e.id = i + 1;
                e.uuid = UUID.nameUUIDFromBytes(names[i].getBytes());
                e.field_70165_t = i == 1 ? 2 : 0;
                e.field_70163_u = 64;
                e.field_70161_v = i == 2 ? 3 : 0;
                attach(e);
                world.entities.add(e);
            }
        mc.field_71439_g = (EntityPlayer) client.entities.get(0);
        current = "Player";
    }

    private static void attach(Entity e)
    {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, e);
        post(event);
        e.caps = event.caps;
    }

    // Calls each subscriber that the event fits; a generic event only where the type argument matches.
    public static boolean post(Event event)
    {
        // Subscribers are called in list order, and each one is called even after an earlier one
        // cancels the event. Forge's event bus instead orders handlers by priority and skips a
        // cancelled event for any handler not marked to receive cancelled events.
        for (Method m : subscribers)
        {
            Type type = m.getGenericParameterTypes()[0];
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] != ((GenericEvent<?>) event).getGenericType()) continue;
            try { m.invoke(null, event); }
            catch (InvocationTargetException e) { throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause()); }
            catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        }
        return event.isCanceled();
    }

    // A resource of the mod that is not on the classpath is reported.
    public static boolean find(String kind, ResourceLocation name, String file)
    {
        boolean found = mod.getResource(file) != null;
        if (!found && name.domain.equals(modId)) out.println("missing " + kind + " " + name + " (" + file + ")");
        return found;
    }

    public static void run(String line)
    {
        String[] a = line.trim().split("\\s+");
        try { command(a); }
        catch (NoSuchElementException e) { out.println(e.getMessage()); }
        catch (IndexOutOfBoundsException | NumberFormatException e) { out.println("bad arguments: " + line); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static void command(String[] a) throws IOException
    {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP player = (EntityPlayerMP) entity(server, current);
        switch (a[0])
        {
            case "as": if (!(entity(server, a[1]) instanceof EntityPlayer)) throw new NoSuchElementException("not a player: " + a[1]); current = a[1]; break;
            case "hold": player.held = stack(a[1]); break;
            case "wear": player.worn = stack(a[1]); break;
            case "use":
                if (player.held.func_190926_b()) throw new NoSuchElementException("nothing in hand");
                // The ActionResult that onItemRightClick returns is dropped, so the held stack
                // stays as it was. In the game, the stack in that result replaces the one in the
                // hand.
                player.held.func_77973_b().func_77659_a(server, player, EnumHand.MAIN_HAND);
                out.println(player.active == null ? "not used" : "using " + player.active + " for " + player.useCount + " ticks");
                break;
            // The game posts the event for each hand in turn, as no target here has an interaction of its own.
            case "interact": for (EnumHand hand : EnumHand.values()) post(new PlayerInteractEvent.EntityInteract(player, hand, entity(server, a[1]))); break;
            // Only onLeftClickEntity is called, its result is ignored, and no damage is dealt. In
            // the game, a true result stops the attack, and otherwise the target is hit.
            case "attack": if (!player.held.func_190926_b()) player.held.func_77973_b().onLeftClickEntity(player.held, player, entity(server, a[1])); break;
            case "hurt":
                DamageSource source = DamageSource.TYPES.get(a[1]);
                if (source == null) throw new NoSuchElementException("unknown damage type: " + a[1]);
                out.println(player.func_70097_a(source, Float.parseFloat(a[2])) ? "hurt, health " + player.health : "not hurt");
                break;
            case "die": respawn(player, true); break;
            case "relog": respawn(player, false); break;
            case "move":
                for (World w : new World[] { server, mc.field_71441_e })
                {
                    Entity e = entity(w, current);
                    e.field_70165_t = Double.parseDouble(a[1]);
                    e.field_70163_u = Double.parseDouble(a[2]);
                    e.field_70161_v = Double.parseDouble(a[3]);
                }
                break;
            case "walk":
                MovementInput input = new MovementInput();
                input.field_192832_b = input.field_78902_a = 1;
                input.field_78901_c = true;
                post(new InputUpdateEvent((EntityPlayer) entity(mc.field_71441_e, current), input));
                out.println("input forward " + input.field_192832_b + " strafe " + input.field_78902_a + " jump " + input.field_78901_c);
                break;
            case "time": World.time = Long.parseLong(a[1]); break;
            case "tick": for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) tick(); break;
            case "look": mc.field_71476_x = a[1].equals("nothing") ? null : new RayTraceResult(entity(mc.field_71441_e, a[1])); break;
            case "key":
                for (KeyBinding key : ClientRegistry.KEYS) if (key.keyCode == Keyboard.getKeyIndex(a[1])) key.presses++;
                break;
            case "render": render(); break;
            case "loot": loot(new ResourceLocation(a[1])); break;
            case "status": status(); break;
            default: out.println("unknown command: " + a[0]);
        }
    }

    private static Entity entity(World world, String name)
    {
        for (Entity e : world.entities) if (e.name.equals(name)) return e;
        throw new NoSuchElementException("unknown name: " + name);
    }

    private static ItemStack stack(String name)
    {
        if (name.equals("nothing")) return ItemStack.EMPTY;
        if (!items.containsKey(name)) throw new NoSuchElementException("unknown item: " + name);
        return new ItemStack(items.get(name));
    }

    // Server first, then the client; held and worn items go from the server to the client copies.
    private static void tick()
    {
        World.time++;
        update(server);
        for (Entity e : server.entities)
        {
            EntityLivingBase p = (EntityLivingBase) e;
            // Held and worn items get onUpdate only on the server, with slot 0 for the held item
            // and 38 for the worn one. In the game, each player's inventory items are updated on
            // the client as well.
            if (!p.held.func_190926_b()) p.held.func_77973_b().func_77663_a(p.held, server, p, 0, true);
            if (!p.worn.func_190926_b()) p.worn.func_77973_b().func_77663_a(p.worn, server, p, 38, false);
            // The count falls until onItemUseFinish runs, but onUsingTick is never called. The
            // game calls onUsingTick on the active item each tick while it is in use.
            if (p.active != null && --p.useCount <= 0)
            {
                p.held = p.active.func_77973_b().func_77654_b(p.active, server, p);
                p.active = null;
            }
        }
        World client = Minecraft.func_71410_x().field_71441_e;
        for (Entity e : client.entities)
        {
            EntityLivingBase c = (EntityLivingBase) e, s = (EntityLivingBase) server.func_73045_a(e.id);
            c.held = s.held;
            c.worn = s.worn;
        }
        update(client);
    }

    private static void update(World world)
    {
        List<Runnable> tasks = new ArrayList<>(world.tasks);
        world.tasks.clear();
        tasks.forEach(Runnable::run);
        // Only the END phase is posted, once per client tick. Forge posts a client tick event for
        // the START phase and another for END.
        if (world.field_72995_K) post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        for (Entity e : new ArrayList<>(world.entities))
        {
            EntityLivingBase living = (EntityLivingBase) e;
            post(new LivingEvent.LivingUpdateEvent(living));
            living.effects.values().removeIf(effect -> --effect.duration <= 0);
            if (e.fire > 0) e.fire--;
            e.field_70173_aa++;
        }
        world.particles.forEach((type, n) -> out.println(n + " particles " + type + (world.field_72995_K ? " on the client" : " on the server")));
        world.particles.clear();
    }

    @SuppressWarnings("unchecked")
    private static void respawn(EntityPlayerMP old, boolean death) throws IOException
    {
        EntityPlayerMP player = new EntityPlayerMP(server);
        player.name = old.name;
        player.id = old.id;
        player.uuid = old.uuid;
        player.field_70165_t = old.field_70165_t;
        player.field_70163_u = old.field_70163_u;
        player.field_70161_v = old.field_70161_v;
        attach(player);
        if (death) post(new PlayerEvent.Clone(player, old, true));
        else
        {
            // Saved as bytes and loaded into the new player, as when a player leaves and joins again.
            player.held = old.held;
            player.worn = old.worn;
            for (Map.Entry<ResourceLocation, ICapabilityProvider> e : old.caps.entrySet())
            {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ((NBTTagCompound) ((INBTSerializable<?>) e.getValue()).serializeNBT()).write(new DataOutputStream(bytes));
                NBTTagCompound saved = NBTTagCompound.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
                ((INBTSerializable<NBTTagCompound>) player.caps.get(e.getKey())).deserializeNBT(saved);
            }
        }
        server.entities.set(server.entities.indexOf(old), player);
        out.println(old.name + (death ? " died and respawned" : " left and joined again"));
    }

    private static void render()
    {
        // The size is fixed at 320 by 240. In the game, ScaledResolution is worked out from the
        // window size and the GUI scale setting.
        ScaledResolution resolution = new ScaledResolution(320, 240);
        if (!post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.CROSSHAIRS, resolution))) out.println("crosshair");
        if (!post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.FOOD, resolution))) out.println("food bar");
        for (Entity e : Minecraft.func_71410_x().field_71441_e.entities)
        {
            if (!(e instanceof EntityPlayer) || post(new RenderPlayerEvent.Pre((EntityPlayer) e))) continue;
            EntityPlayer p = (EntityPlayer) e;
            out.println("player " + p.name);
            if (!(p.worn.func_77973_b() instanceof ItemArmor)) continue;
            Item armor = p.worn.func_77973_b();
            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(armor.getArmorTexture(p.worn, p, EntityEquipmentSlot.CHEST, null)));
            ModelBiped model = armor.getArmorModel(p, p.worn, EntityEquipmentSlot.CHEST, new ModelBiped());
            (model == null ? new ModelBiped() : model).func_78088_a(p, 0, 0, p.field_70173_aa, 0, 0, 0.0625F);
        }
    }

    private static void loot(ResourceLocation name)
    {
        LootTable table = new LootTable();
        post(new LootTableLoadEvent(name, table));
        out.println(name + ": " + table.pools.size() + " pools added");
        for (LootPool pool : table.pools)
        {
            out.println("pool " + pool);
            for (LootEntry entry : pool.entries)
            {
                if (!(entry instanceof LootEntryTable)) continue;
                ResourceLocation t = ((LootEntryTable) entry).table;
                String file = "assets/" + t.domain + "/loot_tables/" + t.path + ".json";
                if (!find("loot table", t, file)) continue;
                Matcher m = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+:[^\"]+)\"").matcher(new Scanner(mod.getResourceAsStream(file), "UTF-8").useDelimiter("\\A").next());
                List<String> names = new ArrayList<>();
                while (m.find()) names.add(m.group(1));
                out.println("table " + t + " lists " + names);
            }
        }
    }

    private static void status()
    {
        for (World w : new World[] { server, Minecraft.func_71410_x().field_71441_e })
            for (Entity e : w.entities)
            {
                EntityLivingBase l = (EntityLivingBase) e;
                StringBuilder s = new StringBuilder(w.field_72995_K ? "client " : "server ").append(e.name).append(':');
                e.caps.forEach((key, cap) -> s.append(' ').append(key).append(' ').append(((INBTSerializable<?>) cap).serializeNBT()));
                if (e instanceof EntityPlayer)
                {
                    EntityPlayer p = (EntityPlayer) e;
                    s.append(" food ").append(p.food.level).append(" saturation ").append(p.food.saturation)
                        .append(" flying ").append(p.field_71075_bZ.field_75100_b).append(" may fly ").append(p.field_71075_bZ.field_75101_c);
                }
                s.append(" health ").append(l.health).append(" fire ").append(e.fire).append(" air ").append(e.air).append(" effects ").append(l.effects.values())
                    .append(" held ").append(l.held).append(" worn ").append(l.worn).append(" at ").append(e.field_70165_t).append(',').append(e.field_70163_u).append(',').append(e.field_70161_v);
                out.println(s);
            }
    }
}
