// Paper API stand-in.
package org.bukkit;

import net.kyori.adventure.key.Key;

public record Art(Key assetId, int getBlockWidth, int getBlockHeight) { }
