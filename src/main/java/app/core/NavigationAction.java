package app.core;

/**
 * Pairs a navigation action id with its arguments bundle: the navigation library's NavDirections,
 * so a NavController navigates by its action id.
 */
public interface NavigationAction extends androidx.navigation.NavDirections {
}
