// Paper API stand-in. Never fired here.
package org.bukkit.event.server;

public class PluginDisableEvent extends org.bukkit.event.Event { }
