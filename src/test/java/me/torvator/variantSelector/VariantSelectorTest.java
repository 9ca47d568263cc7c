/*
 * Runs the plugin through scripted player actions on the server from Bukkit.getServer() and checks
 * the text that play returns: click lines report cancelled or not, and show lists menu and
 * inventory slots with '*' on the held slot. load runs once and hooks the plugin's logger before
 * loading. The log and the registered handlers then persist across tests, whatever their order, so
 * checks on log use its first entries or before-and-after counts. The XML and item-conversion
 * tests call library code directly.
 */
package me.torvator.variantSelector;

import static org.junit.jupiter.api.Assertions.*;

import VariantSelector.inventoryframework.exception.XMLLoadException;
import VariantSelector.inventoryframework.gui.type.util.Gui;
import VariantSelector.inventoryframework.nms.v1_21_9_10.util.CustomInventoryUtil;
import VariantSelector.inventoryframework.pane.*;
import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.logging.*;
import javax.xml.parsers.DocumentBuilderFactory;
import me.torvator.variantSelector.listener.rightClickListener;
import net.minecraft.world.item.ItemStack;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;
import org.w3c.dom.Element;

class VariantSelectorTest {
    static final List<String> log = new ArrayList<>();
    static final Logger logger = Logger.getLogger("VariantSelector");
    static Object plugin;

    @BeforeAll
    static void load() throws Exception {
        // The handler is added before the plugin loads, so its enabling messages land first in
        // log. publish stores only getMessage, so checks match the raw text.
        logger.addHandler(new StreamHandler() {
            public void publish(LogRecord record) { log.add(record.getMessage()); }
        });
        // Reads plugin.yml through the test class loader, constructs the main class and calls
        // onEnable before returning it.
        plugin = Bukkit.getServer().load(VariantSelectorTest.class.getClassLoader());
    }

    /**
     * Each call uses a new Player, so the inventory, sneaking and any open menu start empty.
     */
    static String play(String... lines) {
        return Bukkit.getServer().play(new Player(), lines);
    }

    @Test
    void start() {
        assertEquals(List.of("VariantSelector Enabling", "VariantSelector Enabled"), log.subList(0, 2));
        assertSame(plugin, VariantSelector_2.getInstance());
        assertTrue(Bukkit.getServer().handlers.stream().anyMatch(handler -> handler.getValue() instanceof rightClickListener));
    }

    @Test
    void menuListsRandomThenVariantsByWidthHeightAndId() {
        // Five paintings in hand and a right click in air open the menu. Slot 0 is the Random
        // choice, and slots 39 and 41 hold the paging arrows.
        String menu = play("give PAINTING 5", "right air", "show");
        assertTrue(menu.startsWith("menu: Variant Selector (Shift+Click: 8x)\n 0: PAINTING x1 lore=[Random]\n 1: PAINTING x1 variant=minecraft:alban\n"));
        assertTrue(menu.matches("(?s).*wanderer\n 12: .*courbet.*owlemons\n 39: ARROW x1 \"Previous Page\"\n 41: SPECTRAL_ARROW x1 \"Next Page\"\n.*"));
    }

    @Test
    void pagingButtonsTurnPages() {
        // Both clicks are cancelled. After click 41, slot 0 shows a later variant, and click 39
        // brings back the Random entry; the five held paintings never change.
        String pages = play("give PAINTING 5", "right air", "click 41", "click 20", "show", "click 39", "show");
        assertTrue(pages.startsWith("cancelled\ncancelled\nmenu: Variant Selector (Shift+Click: 8x)\n 0: PAINTING x1 variant=minecraft:sunflowers\n"));
        assertTrue(pages.matches("(?s).*unpacked\n 39: ARROW.*\n\\*0: PAINTING x5\ncancelled\nmenu: .*\n 0: PAINTING x1 lore=.*\n\\*0: PAINTING x5\n"));
    }

    @Test
    void pickingTradesHeldPaintings() {
        // A shift-click on slot 5 turns the whole named stack of five into the kebab variant and
        // keeps its name.
        assertEquals("cancelled\ninventory:\n*0: PAINTING x5 \"Gallery\" variant=minecraft:kebab\n",
                play("give PAINTING 5 Gallery", "right air", "click 5 shift", "show"));
        // Worked numbers: from 12 paintings, clicking Random takes 1 and shift-clicking kebab
        // takes 8, leaving 12-1-8=3 in hand.
        String picked = play("give PAINTING 12", "right air", "click 0", "click 5 shift", "show");
        assertTrue(picked.contains("menu: ") && picked.endsWith("*0: PAINTING x3\n 1: PAINTING x1 lore=[Random]\n 2: PAINTING x8 variant=minecraft:kebab\n"));
    }

    @Test
    void heldSlotIsLocked() {
        // Raw 72 is refused while 73 and 45 pass. With a 45-slot menu, convertSlot maps 72 to
        // hotbar slot 0, the held slot (72-45=27, 27-27=0). Once the hand holds arrows, picking
        // slot 5 leaves them untouched.
        assertEquals("cancelled\nnot cancelled\nnot cancelled\ncancelled\ninventory:\n*0: ARROW x3\n",
                play("give PAINTING 3", "right air", "click 72", "click 73", "click 45", "give ARROW 3", "click 5", "close", "show"));
    }

    @Test
    void sneakingResetsToRandomPaintings() {
        // Sneaking opens no menu, since show lists none; the named stack of nine only gains the
        // Random lore.
        assertEquals("inventory:\n*0: PAINTING x9 \"Gallery\" lore=[Random]\n", play("sneak on", "give PAINTING 9 Gallery", "right air", "show"));
    }

    @Test
    void offHandLeftClicksBlocksAndOtherItemsAreLeftAlone() {
        // Counted first because log keeps messages from earlier tests.
        int cleaned = Collections.frequency(log, "Cleaning Paintings");
        // Each right or left line fires one event per hand. Only the last action, a sneaking right
        // click in air while holding paintings, changes the stack.
        assertEquals("inventory:\n*0: PAINTING x2 lore=[Random]\n",
                play("give ARROW 3", "right air", "give PAINTING 2", "left air", "right block", "sneak on", "left air", "right block", "right air", "show"));
        // Across all these actions the cleaning message appears exactly once.
        assertEquals(cleaned + 1, Collections.frequency(log, "Cleaning Paintings"));
    }

    @Test
    void panesFromXml() throws Exception {
        // Attribute values match regardless of case, but 'yes' does not count as true for
        // flipVertically.
        OutlinePane pane = (OutlinePane) Gui.loadPane(this, xml("orientation='vErTiCaL' rotation='90' flipHorizontally='TRUE' flipVertically='yes'"), null);
        // Reloading from elements without these attributes must keep the values already set.
        Orientable.load(pane, xml(""));
        Rotatable.load(pane, xml(""));
        Flippable.load(pane, xml(""));
        assertEquals(List.of(Orientable.Orientation.VERTICAL, 90, true, false),
                List.of(pane.getOrientation(), pane.getRotation(), pane.isFlippedHorizontally(), pane.isFlippedVertically()));
        // An unknown orientation and a non-integer rotation both raise XMLLoadException.
        assertThrows(XMLLoadException.class, () -> Gui.loadPane(this, xml("orientation='diagonal'"), null));
        assertThrows(XMLLoadException.class, () -> Gui.loadPane(this, xml("rotation='90.0'"), null));
    }

    static Element xml(String attributes) throws Exception {
        // A 3 by 3 outlinepane at 0,0, with the test's attributes spliced into the tag.
        byte[] pane = ("<outlinepane x='0' y='0' length='3' height='3' " + attributes + "/>").getBytes();
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(pane)).getDocumentElement();
    }

    @Test
    void bukkitItemsBecomeServerStacks() {
        var paintings = new org.bukkit.inventory.ItemStack(Material.PAINTING);
        paintings.setAmount(2);
        // The stack of two keeps its material and amount, and the null entry becomes
        // ItemStack.EMPTY.
        assertEquals(List.of(new ItemStack(Material.PAINTING, 2), ItemStack.EMPTY),
                CustomInventoryUtil.convertToNMSItems(new org.bukkit.inventory.ItemStack[] {paintings, null}));
    }
}
