// Paper API stand-in.
package org.bukkit;

/**
 * Only five materials exist here, so valueOf throws for any other name Bukkit knows.
 */
public enum Material { AIR, STONE, PAINTING, ARROW, SPECTRAL_ARROW }
