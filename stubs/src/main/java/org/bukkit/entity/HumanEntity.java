// Paper API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public interface HumanEntity {
    PlayerInventory getInventory();
    ItemStack getItemOnCursor();
    void setItemOnCursor(ItemStack item);
    InventoryView openInventory(Inventory inventory);
    void closeInventory();
}
