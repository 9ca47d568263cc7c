// Server internals stand-in.
package org.bukkit.craftbukkit.v1_21_R6.inventory;

import net.minecraft.world.item.ItemStack;
import org.bukkit.Material;

public final class CraftItemStack {
    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item) {
        // Keeps only the type and amount; CraftBukkit also copies the meta.
        return item == null || item.getType() == Material.AIR ? ItemStack.EMPTY : new ItemStack(item.getType(), item.getAmount());
    }
}
