package VariantSelector.inventoryframework.util;

/**
 * A function that takes in three types.
 * Mimics the behavior of {@link java.util.function.BiFunction}
 */
@FunctionalInterface
public interface TriFunction<A, B, C, R> {

    /**
     * Applies the function to the three arguments in order and returns the result.
     */
    R apply(A x, B y, C z);

}
