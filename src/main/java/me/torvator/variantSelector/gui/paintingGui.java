/*
 * Builds and shows a paged chest menu of every registered painting variant, led by a Random
 * painting. Clicking an entry trades paintings from the player's main hand for that entry: one per
 * click, or up to eight with shift. The item pane takes every row but the last, which holds the
 * paging buttons. Each call to open builds a fresh menu from the registry.
 */
package me.torvator.variantSelector.gui;

import VariantSelector.inventoryframework.adventuresupport.ComponentHolder;
import VariantSelector.inventoryframework.gui.GuiItem;
import VariantSelector.inventoryframework.gui.type.ChestGui;
import VariantSelector.inventoryframework.pane.PaginatedPane;
import VariantSelector.inventoryframework.pane.component.PagingButtons;
import VariantSelector.inventoryframework.pane.util.Slot;

import io.papermc.paper.registry.RegistryAccess;
import io.papermc.paper.registry.RegistryKey;

import java.util.Comparator;
import java.util.List;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import me.torvator.variantSelector.VariantSelector_2;
import me.torvator.variantSelector.item.item;

import net.kyori.adventure.text.Component;

import org.bukkit.Art;
import org.bukkit.Material;
import org.bukkit.Registry;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class paintingGui {
    /**
     * Looked up once when the class loads; the item list is rebuilt from it on every open.
     */
    private static final Registry<Art> paintingRegistry = RegistryAccess.registryAccess().getRegistry(RegistryKey.PAINTING_VARIANT);
    private static final Logger log = VariantSelector_2.getInstance().getLogger();

    /**
     * A null art maps to the Random item; any other art becomes a painting pinned to its asset id.
     */
    private static ItemStack getPaintingVariant(@Nullable Art art) {
        if (art == null) { return item.getRandomPainting(); }
        return item.getPaintingVariant(art.assetId().toString());
    }

    /**
     * Sorts by width, then height, then asset id, so paintings of the same size sit together; the
     * Random item is then put first, in the first slot of page one.
     */
    private static List<ItemStack> getPaintinglist() {
        List<ItemStack> paintingList = paintingRegistry.stream()
                .sorted(
                        Comparator.comparing(Art::getBlockWidth)
                                .thenComparing(Art::getBlockHeight)
                                .thenComparing(Art::assetId)
                )
                .map(paintingGui::getPaintingVariant)
                .collect(Collectors.toList());
        paintingList.addFirst(getPaintingVariant(null));
        return paintingList;
    }

    private static void onVariantClick(InventoryClickEvent event) {
        // Always cancelled, even when nothing is traded, so no menu item can be moved by the
        // click.
        event.setCancelled(true);
        Player player = (Player) event.getWhoClicked();
        ItemStack heldItem = player.getInventory().getItemInMainHand();
        // Acts only while a painting is held; any other held item makes the click do nothing.
        if (heldItem.getType() != Material.PAINTING) { return; }
        Component heldItemDisplayName = heldItem.getItemMeta().displayName();
        int numAvailableItems = heldItem.getAmount();
        // Eight on shift, otherwise one, capped by the held stack: holding 5 and shift-clicking
        // gives min(8, 5) = 5.
        int batchSize = Math.min(event.isShiftClick() ? 8 : 1, numAvailableItems);
        ItemStack requestedItem = event.getCurrentItem();
        if (requestedItem != null) {
            requestedItem.setAmount(batchSize);
            // The held stack's display name is copied onto the new stack, so a renamed painting
            // keeps its name after the swap.
            heldItem.setAmount(numAvailableItems - batchSize);
            ItemMeta requestedItemMeta = requestedItem.getItemMeta();
            requestedItemMeta.displayName(heldItemDisplayName);
            requestedItem.setItemMeta(requestedItemMeta);
            player.getInventory().addItem(requestedItem);
        }
        // Closes once the hand would be empty, e.g. holding 1 and clicking gives 1 - 1 = 0; this
        // check runs even when no item was clicked.
        if (numAvailableItems - batchSize == 0) {
            player.closeInventory();
        }
    }

    private static ChestGui createGui() {
        int nRows = 5;

        // Gui name
        Component titleComp = Component.text("Variant Selector (Shift+Click: 8x)");
        ChestGui gui = new ChestGui(nRows, ComponentHolder.of(titleComp));

        // Starts at column 0, row 0 and spans 9 columns by nRows - 1 = 4 rows, leaving row 4 for
        // the buttons.
        PaginatedPane pane = new PaginatedPane(0, 0, 9, nRows-1);

        PagingButtons pButtons = new PagingButtons(
                Slot.fromXY(3, nRows-1),
                3,
                pane
        );

        // Fill the pane with the painting variants
        pane.populateWithItemStacks(getPaintinglist());
        pane.setOnClick(paintingGui::onVariantClick);


        pButtons.setBackwardButton(new GuiItem(item.getPrevPageButton()));
        pButtons.setForwardButton(new GuiItem(item.getNextPageButton()));
        pButtons.setButtonsAlwaysVisible(true);

        // Cancelled so the arrow items cannot be taken out of the menu.
        pButtons.setOnClick(event -> {
            event.setCancelled(true);
        });


        // In the player's own inventory only the held slot is locked, so the painting stack the
        // menu uses up stays in the hand while the menu is open.
        gui.setOnBottomClick(event -> {
            if (event.getSlot() == event.getWhoClicked().getInventory().getHeldItemSlot()) {
                event.setCancelled(true);
            }
        });

        // Add the different panes to the chest gui
        gui.addPane(pane);
        gui.addPane(pButtons);

        return gui;
    }


    public static void open(Player player) {

        ChestGui gui = paintingGui.createGui();
        gui.show(player);
    }
}
