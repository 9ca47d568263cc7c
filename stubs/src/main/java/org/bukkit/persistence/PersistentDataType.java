// Paper API stand-in.
package org.bukkit.persistence;

public interface PersistentDataType<P, C> { }
