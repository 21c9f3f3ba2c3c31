package app.core;

/**
 * Helper to check if a class is available before referencing it.
 */
public final class ClassAvailability {

    private ClassAvailability() {
    }

    /**
     * Checks if a class is available for use.
     *
     * @param className The fully qualified class name.
     * @return true if the class exists, false otherwise.
     */
    public static boolean isAvailable(String className) {
        try {
            // forName also runs the class's static initializer; errors other than
            // ClassNotFoundException reach the caller.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
