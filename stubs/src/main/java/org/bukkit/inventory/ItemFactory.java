// Paper API stand-in. Parses item-command syntax, e.g. painting[painting/variant="kebab"].
package org.bukkit.inventory;

import io.papermc.paper.registry.*;
import java.util.*;
import java.util.regex.*;
import org.bukkit.Material;

public class ItemFactory {
    /**
     * Only a lowercase id, optionally with a painting variant, matches; other component syntax
     * that Bukkit accepts throws here.
     */
    private static final Pattern ITEM = Pattern.compile("(minecraft:)?([a-z_]+)(\\[(minecraft:)?painting/variant=\"(minecraft:)?([a-z0-9_]+)\"])?");

    public ItemStack createItemStack(String input) {
        Matcher matcher = ITEM.matcher(input);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Bad item: " + input);
        }
        ItemStack item = new ItemStack(Material.valueOf(matcher.group(2).toUpperCase(Locale.ROOT)));
        if (matcher.group(6) != null) {
            ItemStack.Meta meta = (ItemStack.Meta) item.getItemMeta();
            meta.values.put("variant", RegistryAccess.registryAccess().getRegistry(RegistryKey.PAINTING_VARIANT).stream()
                    .filter(art -> art.assetId().value().equals(matcher.group(6))).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown variant: " + input)));
            item.setItemMeta(meta);
        }
        return item;
    }
}
