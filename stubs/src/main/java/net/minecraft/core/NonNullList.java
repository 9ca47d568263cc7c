// Server internals stand-in.
package net.minecraft.core;

import java.util.ArrayList;

/**
 * Accepts null elements here, unlike the server's list, which rejects them.
 */
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> a() { return new NonNullList<>(); }
}
