// Paper API stand-in.
package org.bukkit;

import java.util.List;
import java.util.stream.Stream;

/**
 * Backed by a fixed list here; Paper's Registry is an interface.
 */
public record Registry<T>(List<T> entries) {
    public Stream<T> stream() { return entries.stream(); }
}
