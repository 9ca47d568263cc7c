/*
 * Plugin entry point that registers the right-click listener at startup, logging before and after;
 * shutdown does nothing.
 */
package me.torvator.variantSelector;

import me.torvator.variantSelector.listener.rightClickListener;

import org.bukkit.plugin.java.JavaPlugin;

public final class VariantSelector_2 extends JavaPlugin {

    /**
     * Returns the instance the server loaded for this class; the menu and listener read its logger
     * through it.
     */
    public static VariantSelector_2 getInstance() {
        return getPlugin(VariantSelector_2.class);
    }

    @Override
    public void onEnable() {
        // Plugin startup logic
        getLogger().info("VariantSelector Enabling");
        getServer().getPluginManager().registerEvents(new rightClickListener(), this);
        getLogger().info("VariantSelector Enabled");
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic

    }
}
