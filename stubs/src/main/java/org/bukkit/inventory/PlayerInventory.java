// Paper API stand-in.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getItemInMainHand();
    ItemStack getItemInOffHand();
    void setItemInOffHand(ItemStack item);
    void setItem(EquipmentSlot slot, ItemStack item);
    int getHeldItemSlot();
}
