// Paper API stand-in. A plugin is known by its class loader.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static final Map<ClassLoader, JavaPlugin> plugins = new HashMap<>();
    private String name;

    public final void init(String name, ClassLoader loader) {
        this.name = name;
        plugins.put(loader, this);
    }

    public String getName() { return name; }
    public Logger getLogger() { return Logger.getLogger(name); }
    public Server getServer() { return Bukkit.getServer(); }
    public void onEnable() { }
    public void onDisable() { }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) { return clazz.cast(getProvidingPlugin(clazz)); }

    /**
     * Gives null for a class from an unregistered loader, where Bukkit throws instead.
     */
    public static JavaPlugin getProvidingPlugin(Class<?> clazz) { return plugins.get(clazz.getClassLoader()); }
}
