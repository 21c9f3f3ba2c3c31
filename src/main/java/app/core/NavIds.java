package app.core;

/**
 * A compile-time referenceable scope for ids defined by the Navigation library.
 */
public final class NavIds {

    // Tag id used to tag a view and obtain its NavController.
    public static final int nav_controller_view_tag = R.id.nav_controller_view_tag;

    /**
     * Holder for constants only; never instantiated.
     */
    private NavIds() {
    }
}
