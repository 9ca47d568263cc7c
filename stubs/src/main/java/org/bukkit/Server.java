// Paper server stand-in. Its main, the start, loads the given plugin jars, then plays a player's actions.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import net.kyori.adventure.text.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;

public class Server implements PluginManager, BukkitScheduler {
    public final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static void main(String[] jars) throws Exception {
        for (String jar : jars) {
            Bukkit.getServer().load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
        }
        Player player = new Player();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.print(Bukkit.getServer().play(player, in.nextLine()));
        }
    }

    public JavaPlugin load(ClassLoader loader) throws Exception {
        Properties description = new Properties();
        // plugin.yml is read as a Java properties file, so only simple key: value lines come
        // through; Bukkit parses it as YAML.
        description.load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getProperty("main")).getConstructor().newInstance();
        plugin.init(description.getProperty("name"), loader);
        plugin.onEnable();
        return plugin;
    }

    public PluginManager getPluginManager() { return this; }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods, inherited ones included, are found; Bukkit also registers
        // non-public handlers declared in the listener class.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(Map.entry(method, listener));
            }
        }
    }

    public void callEvent(Event event) {
        // Handlers run in registration order, with no priorities or ignoreCancelled checks, and a
        // failing handler stops the dispatch; Bukkit orders handlers by priority and logs their
        // exceptions.
        for (var handler : List.copyOf(handlers)) {
            try {
                if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                    handler.getKey().invoke(handler.getValue(), event);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public BukkitTask runTask(Plugin plugin, Runnable task) {
        // The task is run by play once the current scripted line is handled, rather than on the
        // next tick as in Bukkit.
        tasks.add(task);
        return new BukkitTask() { };
    }

    public String play(Player player, String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            out.append(act(player, line.split(" ", 4), line));
            while (!tasks.isEmpty()) {
                tasks.poll().run();
            }
        }
        return out.toString();
    }

    private String act(Player player, String[] word, String line) {
        switch (word[0]) {
            case "give" -> {
                ItemStack item = new ItemStack(Material.valueOf(word[1]));
                item.setAmount(Integer.parseInt(word[2]));
                ItemMeta meta = item.getItemMeta();
                meta.displayName(word.length > 3 ? Component.text(word[3]) : null);
                item.setItemMeta(meta);
                player.getInventory().setItem(EquipmentSlot.HAND, item);
            }
            case "sneak" -> player.setSneaking(word[1].equals("on"));
            case "right", "left" -> {
                Action action = Action.valueOf((word[0] + "_click_" + word[1]).toUpperCase(Locale.ROOT));
                for (EquipmentSlot hand : EquipmentSlot.values()) {
                    callEvent(new PlayerInteractEvent(player, action, word[1].equals("block") ? new Block() : null, hand));
                }
            }
            case "click" -> {
                var event = new InventoryClickEvent(Objects.requireNonNull(player.getOpenInventory(), "no menu open"),
                        Integer.parseInt(word[1]), line.endsWith(" shift"));
                callEvent(event);
                return event.isCancelled() ? "cancelled\n" : "not cancelled\n";
            }
            case "show" -> {
                Inventory menu = player.getOpenInventory() == null ? null : player.getOpenInventory().getTopInventory();
                String top = menu == null ? "" : "menu: " + plain(((ServerInventory) menu).title) + "\n" + show(menu, -1);
                return top + "inventory:\n" + show(player.getInventory(), player.getInventory().getHeldItemSlot());
            }
            case "close" -> player.closeInventory();
        }
        return "";
    }

    private static String show(Inventory inventory, int held) {
        StringBuilder out = new StringBuilder();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                Map<Object, Object> meta = ((ItemStack.Meta) item.getItemMeta()).values;
                out.append((slot == held ? "*" : " ") + slot + ": " + item.getType() + " x" + item.getAmount()
                        + (meta.get("name") instanceof Component name ? " \"" + plain(name) + "\"" : "")
                        + (meta.get("lore") instanceof List<?> lore ? " lore=" + lore.stream().map(Server::plain).toList() : "")
                        + (meta.get("variant") instanceof Art art ? " variant=" + art.assetId().asString() : "") + "\n");
            }
        }
        return out.toString();
    }

    private static String plain(Object component) {
        return ((TextComponent) component).content();
    }
}
