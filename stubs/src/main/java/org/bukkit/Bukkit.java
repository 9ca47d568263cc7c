// Paper API stand-in.
package org.bukkit;

import net.kyori.adventure.text.Component;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final Server server = new Server();

    public static Server getServer() { return server; }
    public static PluginManager getPluginManager() { return server; }
    public static BukkitScheduler getScheduler() { return server; }
    public static ItemFactory getItemFactory() { return new ItemFactory(); }
    /**
     * Always this fixed string here; Bukkit reports the running server's version.
     */
    public static String getBukkitVersion() { return "1.21.10-R0.1-SNAPSHOT"; }

    public static Inventory createInventory(InventoryHolder holder, int size, Component title) {
        return new ServerInventory(size, holder, title);
    }

    public static Inventory createInventory(InventoryHolder holder, InventoryType type, Component title) {
        return new ServerInventory(type.size, holder, title);
    }
}
