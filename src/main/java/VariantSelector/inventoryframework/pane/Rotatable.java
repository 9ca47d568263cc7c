package VariantSelector.inventoryframework.pane;

import VariantSelector.inventoryframework.exception.XMLLoadException;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.w3c.dom.Element;

/**
 * A Rotatable pane is a pane that can be rotated.
 *
 */
public interface Rotatable {

    /**
     * Sets the rotation of this Rotatable.
     *
     * @param degrees the rotation of this pane
     */
    void setRotation(int degrees);

    /**
     * Gets the total rotation of this Rotatable.
     *
     * @return the rotation of this Rotatable
     * @see Rotatable#setRotation(int)
     */
    @Contract(pure = true)
    int getRotation();

    /**
     * Reads the optional rotation attribute as whole degrees. A missing attribute keeps the
     * current rotation. A non-integer such as "90.0" fails with XMLLoadException. No range check
     * is made here.
     */
    static void load(final @NotNull Rotatable rotatable, final @NotNull Element e) {
        if (e.hasAttribute("rotation")) {
            try {
                rotatable.setRotation(Integer.parseInt(e.getAttribute("rotation")));
            } catch (final NumberFormatException ex) {
                throw new XMLLoadException("Rotation attribute is not an integer", ex);
            }
        }
    }

}
