// Paper API stand-in. Never fired here.
package org.bukkit.event.entity;

public class EntityPickupItemEvent extends org.bukkit.event.Event { }
