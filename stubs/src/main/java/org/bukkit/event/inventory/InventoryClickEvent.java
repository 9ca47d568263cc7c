// Paper API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends InventoryEvent {
    private final int rawSlot;
    private final boolean shiftClick;
    private boolean cancelled;

    /**
     * Clicks here never move items, cancelled or not; the server applies uncancelled clicks.
     */
    public InventoryClickEvent(InventoryView view, int rawSlot, boolean shiftClick) {
        super(view);
        this.rawSlot = rawSlot;
        this.shiftClick = shiftClick;
    }

    public int getRawSlot() { return rawSlot; }
    public int getSlot() { return view.convertSlot(rawSlot); }
    public ItemStack getCurrentItem() { return view.getInventory(rawSlot).getItem(getSlot()); }
    public boolean isShiftClick() { return shiftClick; }
    public HumanEntity getWhoClicked() { return view.getPlayer(); }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
