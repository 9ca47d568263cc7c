// Paper API stand-in.
package io.papermc.paper.registry;

import org.bukkit.Art;

public final class RegistryKey<T> {
    /**
     * Carries no key string here, unlike Paper's registry key.
     */
    public static final RegistryKey<Art> PAINTING_VARIANT = new RegistryKey<>();
}
