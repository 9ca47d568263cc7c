package VariantSelector.inventoryframework.pane;

import VariantSelector.inventoryframework.exception.XMLLoadException;

import java.util.Locale;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.w3c.dom.Element;

/**
 * An Orientable is a component that is either vertical or horizontal.
 */
public interface Orientable {

    /**
     * Gets the orientation of this pane, either horizontal or vertical.
     *
     * @return the current Orientation of the pane
     */
    @NotNull
    @Contract(pure = true)
    Orientation getOrientation();

    /**
     * Sets the orientation of the pane, either horizontal or vertical.
     *
     * @param orientation the new Orientation the pane
     */
    void setOrientation(@NotNull Orientation orientation);

    /**
     * An enumeration of possible orientations.
     *
     * @see Orientable
     */
    enum Orientation {

        /**
         * These names are the accepted XML values after upper-casing, so renaming a constant
         * breaks existing layouts.
         */
        HORIZONTAL,
        VERTICAL

    }

    /**
     * Reads the optional orientation attribute case-insensitively, e.g. "vertical" becomes
     * VERTICAL. A missing attribute keeps the current orientation. An unknown value fails the load
     * with XMLLoadException.
     */
    static void load(final @NotNull Orientable orientable, final @NotNull Element e) {
        if (e.hasAttribute("orientation")) {
            try {
                orientable.setOrientation(Orientation.valueOf(e.getAttribute("orientation").toUpperCase(Locale.ROOT)));
            } catch (final IllegalArgumentException ex) {
                throw new XMLLoadException("Orientation does not have a proper value", ex);
            }
        }
    }

}
