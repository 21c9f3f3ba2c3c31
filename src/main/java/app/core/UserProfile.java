package app.core;

/**
 * Type of the userProfile variable of the home app bar's data binding (app_bar_home). The layout
 * binds none of its values; HomeBinding3 only keeps what it is given.
 */
public class UserProfile {
}
