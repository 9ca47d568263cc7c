// Paper API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class Player implements HumanEntity {
    private final ServerInventory inventory = new ServerInventory(41, null, null);
    private InventoryView view;
    private ItemStack cursor;
    private boolean sneaking;

    public PlayerInventory getInventory() { return inventory; }
    public boolean isSneaking() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public ItemStack getItemOnCursor() { return cursor; }
    public void setItemOnCursor(ItemStack item) { cursor = item; }
    public InventoryView getOpenInventory() { return view; }

    public InventoryView openInventory(Inventory menu) {
        closeInventory();
        view = new InventoryView() {
            public Inventory getTopInventory() { return menu; }
            public Inventory getBottomInventory() { return inventory; }
            public HumanEntity getPlayer() { return Player.this; }
        };
        menu.getViewers().add(this);
        // This open event cannot stop the opening, unlike Bukkit's cancellable InventoryOpenEvent.
        Bukkit.getServer().callEvent(new InventoryOpenEvent(view));
        return view;
    }

    public void closeInventory() {
        if (view != null) {
            Bukkit.getServer().callEvent(new InventoryCloseEvent(view));
            view.getTopInventory().getViewers().remove(this);
            view = null;
        }
    }
}
