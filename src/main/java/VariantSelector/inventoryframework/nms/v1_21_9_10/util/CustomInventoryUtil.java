package VariantSelector.inventoryframework.nms.v1_21_9_10.util;

import net.minecraft.core.NonNullList;

import net.minecraft.world.item.ItemStack;
import org.bukkit.craftbukkit.v1_21_R6.inventory.CraftItemStack;
import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A utility class for the CustomInventory
 *
 */
public final class CustomInventoryUtil {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private CustomInventoryUtil() {
    }

    /**
     * Converts an array of Bukkit items to nms items
     *
     * @param items Bukkit items to convert
     * @return Converted items
     */
    @NotNull
    @Contract(pure = true)
    public static NonNullList<ItemStack> convertToNMSItems(@Nullable final org.bukkit.inventory.@NotNull ItemStack[] items) {
        final NonNullList<ItemStack> nmsItems = NonNullList.a();

        // Keeps input order with one entry per array element, so index i of the result matches
        // slot i of the input.
        for (final org.bukkit.inventory.ItemStack item : items) {
            nmsItems.add(CraftItemStack.asNMSCopy(item));
        }

        return nmsItems;
    }

}
