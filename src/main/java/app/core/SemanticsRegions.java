/*
 * Factory method that returns a new AndroidSemanticRegion as a Region2 on every call.
 */
package app.core;

public abstract class SemanticsRegions {
    public static final Region2 SemanticsRegion() {
        return new AndroidSemanticRegion();
    }
}
