/*
 * Handles right-clicks in the air with a painting in the main hand. A plain right-click opens the
 * variant menu; a sneaking right-click swaps the held stack for the same number of Random
 * paintings, keeping its display name. Clicks on blocks are ignored, so paintings are still
 * placed.
 */
package me.torvator.variantSelector.listener;

import java.util.logging.Logger;

import me.torvator.variantSelector.VariantSelector_2;
import me.torvator.variantSelector.gui.paintingGui;
import me.torvator.variantSelector.item.item;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class rightClickListener implements Listener {
    private final Logger log = VariantSelector_2.getInstance().getLogger();

    @EventHandler
    public void onRightClick(PlayerInteractEvent event) {
        // Interact events fire once per hand; keeping only the main hand stops one click acting
        // twice, and a null hand is skipped as well.
        if (event.getHand() == null || event.getHand() != EquipmentSlot.HAND ) {
            return;
        }
        if (!event.getAction().isRightClick()) {
            return;
        }

        // get interacting player and item
        Player player = event.getPlayer();
        ItemStack usedItem = player.getInventory().getItemInMainHand();

        // Leave clicks on blocks alone so the painting is placed normally
        if (event.getClickedBlock() != null) { return; }

        // Don't check for item if item isn't paiting
        if (usedItem.getType() != Material.PAINTING) { return; }

        // Sneaking decides the action.
        if (player.isSneaking()) {
            shiftRightClick(event);
        } else {
            rightClick(event);
        }

    }

    private void rightClick(PlayerInteractEvent event) {

        // get interacting player
        Player player = event.getPlayer();

        paintingGui.open(player);

    }

    private void shiftRightClick(PlayerInteractEvent event) {
        log.info("Cleaning Paintings");
        Player player = event.getPlayer();
        ItemStack usedItem = player.getInventory().getItemInMainHand();
        ItemMeta usedItemMeta = usedItem.getItemMeta();

        ItemStack randomPainting = item.getRandomPainting();
        ItemMeta paintingMeta = randomPainting.getItemMeta();

        // Only the display name carries over; the held variant is dropped, which turns the stack
        // back into the Random item.
        paintingMeta.displayName(usedItemMeta.displayName());
        randomPainting.setItemMeta(paintingMeta);
        // The amount is copied so the whole stack is swapped, e.g. 12 paintings stay 12.
        randomPainting.setAmount(usedItem.getAmount());
        // Overwrites the main-hand slot outright rather than adding a stack.
        player.getInventory().setItem(EquipmentSlot.HAND, randomPainting);
    }
}
