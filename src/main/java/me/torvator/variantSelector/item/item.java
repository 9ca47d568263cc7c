/*
 * Factory methods for the menu's item stacks: two named arrows for paging, a painting tagged
 * Random, and a painting pinned to one variant. Every call builds and returns a new stack.
 */
package me.torvator.variantSelector.item;

import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class item {
    private ItemStack prevPageButton;
    private ItemStack nextPageButton;
    private ItemStack randomPainting;

    public static ItemStack getPrevPageButton() {
        ItemStack prevPageButton = new ItemStack(Material.ARROW);
        ItemMeta prevPageButtonMeta = prevPageButton.getItemMeta();
        // Italic is turned off because custom item names otherwise show in italics.
        prevPageButtonMeta.displayName(
                Component.text("Previous Page").decoration(TextDecoration.ITALIC, false)
        );
        prevPageButton.setItemMeta(prevPageButtonMeta);
        return prevPageButton;
    }

    public static ItemStack getNextPageButton() {
        ItemStack nextPageButton = new ItemStack(Material.SPECTRAL_ARROW);
        ItemMeta nextPageButtonMeta = nextPageButton.getItemMeta();
        nextPageButtonMeta.displayName(
                Component.text("Next Page").decoration(TextDecoration.ITALIC, false)
        );
        nextPageButton.setItemMeta(nextPageButtonMeta);
        return nextPageButton;
    }

    public static ItemStack getRandomPainting() {
        ItemStack randomPainting = new ItemStack(Material.PAINTING);
        ItemMeta randomPaintingMeta = randomPainting.getItemMeta();
        // The tag goes in lore, not the name, so copying a display name onto this item still
        // leaves Random visible.
        randomPaintingMeta.lore(List.of(
                Component.text("Random").color(NamedTextColor.YELLOW).decoration(TextDecoration.ITALIC, false)
        ));
        randomPainting.setItemMeta(randomPaintingMeta);
        return randomPainting;
    }

    public static ItemStack getPaintingVariant(String variant) {
        // Builds an item string in the command component syntax, e.g. variant v gives
        // minecraft:painting[minecraft:painting/variant="v"]; text that createItemStack cannot
        // parse makes it throw.
        String componentString = "minecraft:painting[minecraft:painting/variant=\"" + variant + "\"]";
        return Bukkit.getItemFactory().createItemStack(componentString);
    }

}
