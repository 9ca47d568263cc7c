// Paper API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

/**
 * Not cancellable here, unlike Paper's open event.
 */
public class InventoryOpenEvent extends InventoryEvent {
    public InventoryOpenEvent(InventoryView view) { super(view); }
}
