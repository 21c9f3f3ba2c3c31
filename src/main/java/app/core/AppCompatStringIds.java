/*
 * Holds fixed int identifiers, one per named string constant, grouped in a final class whose
 * private constructor keeps it from being instantiated, so it serves only as a namespace.
 */
package app.core;

public final class AppCompatStringIds {
    /**
     * Values from abc_action_bar_home_description through abc_toolbar_collapse_description rise by
     * exactly one in declaration order, while search_menu_title lies well outside that run.
     * Because these are static final compile-time constants, Java copies each value into the code
     * that reads it, so changing one takes effect only in callers that are recompiled.
     */
    public static final int abc_action_bar_home_description = 2132082696;
    public static final int abc_action_bar_up_description = 2132082697;
    public static final int abc_action_menu_overflow_description = 2132082698;
    public static final int abc_action_mode_done = 2132082699;
    public static final int abc_activity_chooser_view_see_all = 2132082700;
    public static final int abc_activitychooserview_choose_application = 2132082701;
    public static final int abc_capital_off = 2132082702;
    public static final int abc_capital_on = 2132082703;
    public static final int abc_menu_alt_shortcut_label = 2132082704;
    public static final int abc_menu_ctrl_shortcut_label = 2132082705;
    public static final int abc_menu_delete_shortcut_label = 2132082706;
    public static final int abc_menu_enter_shortcut_label = 2132082707;
    public static final int abc_menu_function_shortcut_label = 2132082708;
    public static final int abc_menu_meta_shortcut_label = 2132082709;
    public static final int abc_menu_shift_shortcut_label = 2132082710;
    public static final int abc_menu_space_shortcut_label = 2132082711;
    public static final int abc_menu_sym_shortcut_label = 2132082712;
    public static final int abc_prepend_shortcut_label = 2132082713;
    public static final int abc_search_hint = 2132082714;
    public static final int abc_searchview_description_clear = 2132082715;
    public static final int abc_searchview_description_query = 2132082716;
    public static final int abc_searchview_description_search = 2132082717;
    public static final int abc_searchview_description_submit = 2132082718;
    public static final int abc_searchview_description_voice = 2132082719;
    public static final int abc_shareactionprovider_share_with = 2132082720;
    public static final int abc_shareactionprovider_share_with_application = 2132082721;
    public static final int abc_toolbar_collapse_description = 2132082722;
    public static final int search_menu_title = 2132084565;
    
    /**
     * The private constructor keeps callers from creating instances.
     */
    private AppCompatStringIds() {
    }
}
