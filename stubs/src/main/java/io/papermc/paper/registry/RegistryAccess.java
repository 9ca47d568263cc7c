// Paper API stand-in. paintings.txt lists painting variants: width, height, asset ids.
package io.papermc.paper.registry;

import java.util.*;
import net.kyori.adventure.key.Key;
import org.bukkit.*;

public final class RegistryAccess {
    private static final RegistryAccess ACCESS = new RegistryAccess();
    private final Registry<Art> paintings = new Registry<>(new ArrayList<>());

    private RegistryAccess() {
        Scanner in = new Scanner(getClass().getResourceAsStream("/paintings.txt"));
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ");
            for (int i = 2; i < line.length; i++) {
                paintings.entries().add(new Art(Key.key(line[i]), Integer.parseInt(line[0]), Integer.parseInt(line[1])));
            }
        }
    }

    public static RegistryAccess registryAccess() { return ACCESS; }

    public <T> Registry<T> getRegistry(RegistryKey<T> key) {
        // Any key other than PAINTING_VARIANT gives null here, while Paper has a registry for each
        // of its keys.
        return key == RegistryKey.PAINTING_VARIANT ? (Registry<T>) paintings : null;
    }
}
