// Paper API stand-in. Raw slots: the menu's, then main inventory 9-35, then hotbar 0-8.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public interface InventoryView {
    Inventory getTopInventory();
    Inventory getBottomInventory();
    HumanEntity getPlayer();

    default Inventory getInventory(int rawSlot) {
        return rawSlot < getTopInventory().getSize() ? getTopInventory() : getBottomInventory();
    }

    default int convertSlot(int rawSlot) {
        int bottom = rawSlot - getTopInventory().getSize();
        return bottom < 0 ? rawSlot : bottom < 27 ? bottom + 9 : bottom - 27;
    }
}
