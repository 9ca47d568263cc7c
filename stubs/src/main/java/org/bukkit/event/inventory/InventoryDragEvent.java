// Paper API stand-in. Never fired here.
package org.bukkit.event.inventory;

public class InventoryDragEvent extends InventoryEvent { }
