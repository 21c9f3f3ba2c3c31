/*
 * Holds two integer identifiers for browser actions context menu sizes, both assigned in the
 * static block rather than inline.
 */
package app.core;

public final class BrowserActionsDimens {
    public static final int browser_actions_context_menu_max_width;
    public static final int browser_actions_context_menu_min_padding;

    static {
        browser_actions_context_menu_max_width = 2131166038;
        browser_actions_context_menu_min_padding = 2131166039;
    }

    private BrowserActionsDimens() {
    }
}
