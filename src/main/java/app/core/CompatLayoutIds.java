/*
 * Holds int resource ids for compat layouts as compile-time constants, in a class that cannot be
 * instantiated. Because they are static final ints, the values are inlined into the code that
 * reads them when it is compiled, so editing one here does not reach callers that are already
 * compiled.
 */
package app.core;

/**
 * Resource ids for layouts.
 */
public final class CompatLayoutIds {
    /**
     * The abc_ entries run with no gaps from 2131623941 to 2131623968, one apart in declaration
     * order, 28 ids in all.
     */
    public static final int abc_action_bar_title_item = 2131623941;

    public static final int abc_action_bar_up_container = 2131623942;

    public static final int abc_action_menu_item_layout = 2131623943;

    public static final int abc_action_menu_layout = 2131623944;

    public static final int abc_action_mode_bar = 2131623945;

    public static final int abc_action_mode_close_item_material = 2131623946;

    public static final int abc_activity_chooser_view = 2131623947;

    public static final int abc_activity_chooser_view_list_item = 2131623948;

    public static final int abc_alert_dialog_button_bar_material = 2131623949;

    public static final int abc_alert_dialog_material = 2131623950;

    public static final int abc_alert_dialog_title_material = 2131623951;

    public static final int abc_cascading_menu_item_layout = 2131623952;

    public static final int abc_dialog_title_material = 2131623953;

    public static final int abc_expanded_menu_layout = 2131623954;

    public static final int abc_list_menu_item_checkbox = 2131623955;

    public static final int abc_list_menu_item_icon = 2131623956;

    public static final int abc_list_menu_item_layout = 2131623957;

    public static final int abc_list_menu_item_radio = 2131623958;

    public static final int abc_popup_menu_header_item_layout = 2131623959;

    public static final int abc_popup_menu_item_layout = 2131623960;

    public static final int abc_screen_content_include = 2131623961;

    public static final int abc_screen_simple = 2131623962;

    public static final int abc_screen_simple_overlay_action_mode = 2131623963;

    public static final int abc_screen_toolbar = 2131623964;

    public static final int abc_search_dropdown_item_icons_2line = 2131623965;

    public static final int abc_search_view = 2131623966;

    public static final int abc_select_dialog_material = 2131623967;

    public static final int abc_tooltip = 2131623968;

    /**
     * Three consecutive ids, 2131624728 to 2131624730, belong to the select-dialog layouts; the
     * spinner dropdown item below sits apart at 2131624743.
     */
    public static final int select_dialog_item_material = 2131624728;

    public static final int select_dialog_multichoice_material = 2131624729;

    public static final int select_dialog_singlechoice_material = 2131624730;

    public static final int support_simple_spinner_dropdown_item = 2131624743;

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private CompatLayoutIds() {
    }
}
