/*
 * Holds integer resource identifiers for layouts, one public static final int per layout name, for
 * code that passes a layout id to an inflater or similar call. Most values are written inline as
 * literals, which makes them compile-time constants that the Java compiler copies into every class
 * that reads them. Three are blank finals assigned in the static initializer, so readers fetch
 * them from this class at run time, and the first such read initializes the class.
 */
package app.core;

public final class LayoutIds5 {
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
    public static final int bottom_sheet_double_picker = 2131624132;
    public static final int bottom_sheet_double_picker_bottom_sheet = 2131624133;
    /**
     * Declared without a value; the static block below gives it one, and the language requires
     * each blank static final to be assigned exactly once there.
     */
    public static final int bottom_sheet_picker;
    public static final int bottom_sheet_picker_bottom_sheet;
    public static final int custom_dialog = 2131624206;
    public static final int notification_action = 2131624641;
    public static final int notification_action_tombstone = 2131624642;
    public static final int notification_template_custom_big = 2131624649;
    public static final int notification_template_icon_group = 2131624650;
    public static final int notification_template_part_chronometer = 2131624654;
    public static final int notification_template_part_time = 2131624655;
    public static final int select_dialog_item_material = 2131624728;
    public static final int select_dialog_multichoice_material = 2131624729;
    public static final int select_dialog_singlechoice_material = 2131624730;
    public static final int single_day_and_time_picker;
    public static final int support_simple_spinner_dropdown_item = 2131624743;

    static {
        // These assignments run once when the class is initialized; because the values are not
        // given in the declarations, these three fields are not constant expressions and cannot
        // serve as switch case labels.
        bottom_sheet_picker = 2131624148;
        bottom_sheet_picker_bottom_sheet = 2131624149;
        single_day_and_time_picker = 2131624738;
    }

    /**
     * Private and empty, so the class acts only as a namespace of constants and cannot be
     * instantiated from outside.
     */
    private LayoutIds5() {
    }
}
