package VariantSelector.inventoryframework.pane;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.w3c.dom.Element;

/**
 * An Flippable is a pane that can be flipped horizontally and vertically
 *
 */
public interface Flippable {

    /**
     * SEt whether the items are flipped horizontally
     *
     * @param flip {@code true} to flip the items horizontally
     */
    void flipHorizontally(boolean flip);

    /**
     * Set whether the items are flipped vertically
     *
     * @param flip {@code true} to flip the items vertcally
     */
    void flipVertically(boolean flip);

    /**
     * Gets whether the items are flipped horizontally
     *
     * @return {@code} true if the items are flipped horiztonally
     */
    @Contract(pure = true)
    boolean isFlippedHorizontally();

    /**
     * Gets whether the items are flipped vertically
     *
     * @return {@code} true if the items are flipped vertically
     */
    @Contract(pure = true)
    boolean isFlippedVertically();

    /**
     * Applies the optional flipHorizontally and flipVertically attributes. A missing attribute
     * leaves that setting as it is. Any value other than "true" (in any case) turns flipping off
     * rather than failing the load.
     */
    static void load(final @NotNull Flippable flippable, final @NotNull Element e) {
        if (e.hasAttribute("flipHorizontally")) {
            flippable.flipHorizontally(Boolean.parseBoolean(e.getAttribute("flipHorizontally")));
        }
        if (e.hasAttribute("flipVertically")) {
            flippable.flipVertically(Boolean.parseBoolean(e.getAttribute("flipVertically")));
        }
    }

}
