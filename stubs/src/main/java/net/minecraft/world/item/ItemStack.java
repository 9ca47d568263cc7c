// Server internals stand-in.
package net.minecraft.world.item;

import org.bukkit.Material;

/**
 * An immutable value record here; the server's item stack is a mutable class.
 */
public record ItemStack(Material item, int count) {
    public static final ItemStack EMPTY = new ItemStack(Material.AIR, 0);
}
