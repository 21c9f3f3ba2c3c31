/*
 * Holds a resource id constant; the private constructor blocks instantiation.
 */
package app.core;

public final class ViewTreeIds {
    public static final int view_tree_lifecycle_owner = 2131431046;

    private ViewTreeIds() {
    }
}
