// Paper server stand-in: menus and the player's inventory; getItem gives the live stack.
package org.bukkit.inventory;

import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;

public class ServerInventory implements PlayerInventory {
    public final Component title;
    private final ItemStack[] slots;
    private final InventoryHolder holder;
    private final List<HumanEntity> viewers = new ArrayList<>();
    /**
     * Never changed, so the held slot is always 0, while Bukkit follows the hotbar selection.
     */
    private int heldItemSlot;

    public ServerInventory(int size, InventoryHolder holder, Component title) {
        this.slots = new ItemStack[size];
        this.holder = holder;
        this.title = title;
    }

    public int getSize() { return slots.length; }
    public void clear() { Arrays.fill(slots, null); }
    public List<HumanEntity> getViewers() { return viewers; }
    public InventoryHolder getHolder() { return holder; }
    public int getHeldItemSlot() { return heldItemSlot; }
    public ItemStack getItemInMainHand() { return Objects.requireNonNullElse(getItem(heldItemSlot), new ItemStack(Material.AIR)); }
    /**
     * Gives null for an empty off hand, where Bukkit gives an AIR stack.
     */
    public ItemStack getItemInOffHand() { return getItem(40); }
    public void setItemInOffHand(ItemStack item) { setItem(40, item); }
    public void setItem(EquipmentSlot slot, ItemStack item) { setItem(slot == EquipmentSlot.HAND ? heldItemSlot : 40, item); }

    public ItemStack getItem(int index) {
        if (slots[index] != null && slots[index].getAmount() <= 0) {
            slots[index] = null;
        }
        return slots[index];
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    // Tops up similar stacks, then fills empty slots.
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        for (ItemStack item : items) {
            ItemStack rest = item.clone();
            for (int slot = 0; slot < 72 && rest.getAmount() > 0; slot++) {
                ItemStack stack = getItem(slot % 36);
                if (slot >= 36 && stack == null) {
                    stack = slots[slot % 36] = rest.clone();
                    stack.setAmount(0);
                }
                if (rest.isSimilar(stack)) {
                    int moved = Math.min(rest.getAmount(), 64 - stack.getAmount());
                    stack.setAmount(stack.getAmount() + moved);
                    rest.setAmount(rest.getAmount() - moved);
                }
            }
        }
        // Always an empty map, even when items did not fit; Bukkit returns the leftovers.
        return new HashMap<>();
    }
}
