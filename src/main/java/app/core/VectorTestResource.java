/*
 * Holds one integer resource id as a constant; the private constructor keeps the class from being
 * instantiated.
 */
package app.core;

public final class VectorTestResource {
    public static final int abc_vector_test = 2131230854;

    private VectorTestResource() {
    }
}
