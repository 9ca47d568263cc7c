// Paper API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryEvent extends Event {
    protected final InventoryView view;

    public InventoryEvent(InventoryView view) { this.view = view; }
    /**
     * Leaves view null; Paper's InventoryEvent has no no-argument constructor.
     */
    protected InventoryEvent() { this(null); }

    public Inventory getInventory() { return view.getTopInventory(); }
    public InventoryView getView() { return view; }
}
