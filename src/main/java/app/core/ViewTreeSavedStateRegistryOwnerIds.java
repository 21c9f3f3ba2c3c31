/*
 * Holds one view id, assigned in a static block so it is read at runtime rather than inlined into
 * callers.
 */
package app.core;

public final class ViewTreeSavedStateRegistryOwnerIds {
    public static final int view_tree_saved_state_registry_owner;

    static {
        view_tree_saved_state_registry_owner = 2131431048;
    }

    private ViewTreeSavedStateRegistryOwnerIds() {
    }
}
