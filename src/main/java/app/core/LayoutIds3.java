/*
 * Gathers integer ids for layout resources under fixed names in one class that cannot be
 * instantiated. Most values are written inline, so they are compile-time constants that any class
 * reading them copies into its own code, and changing one means recompiling those readers. Eleven
 * fields are instead assigned in the static block, and one is copied from R.layout. Every inline
 * or static-block value rises as the names go alphabetically, but the sequence has gaps, so no id
 * can be computed from another by offset.
 */
package app.core;

public final class LayoutIds3 {
    /**
     * The private constructor blocks instantiation, so the class serves only its static fields.
     */
    private LayoutIds3() {}

    /**
     * The entries from here through abc_tooltip run without gaps: the first is 2131623941 and the
     * last is 2131623968, 27 apart across 28 names.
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
     * Declared without a value, this and the other blank finals below must each be assigned
     * exactly once in the static block, and dropping or doubling an assignment there stops
     * compilation. Because they are not constant variables, they cannot serve as case labels in a
     * switch.
     */
    public static final int adapter_group_select_icon;
    public static final int bottom_sheet_caution;
    public static final int bs_grid_entry = 2131624168;
    public static final int bs_header = 2131624169;
    /**
     * The value jumps from 2131624169 to 2131624171 here, one of several skips in the sequence, so
     * neighbouring ids need not differ by one.
     */
    public static final int bs_list_entry = 2131624171;
    public static final int bs_temp_header = 2131624172;
    public static final int bs_temp_single_entry = 2131624173;
    public static final int custom_dialog = 2131624206;
    /**
     * The entries from here through design_text_input_start_icon are consecutive, 2131624210
     * through 2131624224, and dev_basic_info in the static block takes the next value, 2131624225.
     */
    public static final int design_bottom_navigation_item = 2131624210;
    public static final int design_bottom_sheet_dialog = 2131624211;
    public static final int design_layout_snackbar = 2131624212;
    public static final int design_layout_snackbar_include = 2131624213;
    public static final int design_layout_tab_icon = 2131624214;
    public static final int design_layout_tab_text = 2131624215;
    public static final int design_menu_item_action_area = 2131624216;
    public static final int design_navigation_item = 2131624217;
    public static final int design_navigation_item_header = 2131624218;
    public static final int design_navigation_item_separator = 2131624219;
    public static final int design_navigation_item_subheader = 2131624220;
    public static final int design_navigation_menu = 2131624221;
    public static final int design_navigation_menu_item = 2131624222;
    public static final int design_text_input_end_icon = 2131624223;
    public static final int design_text_input_start_icon = 2131624224;
    public static final int dev_basic_info;
    public static final int dialog_change_full_name;
    /**
     * dp_example at 2131624245 follows dialog_change_full_name at 2131624234 from the static
     * block, so inline and static-block ids interleave in one numeric sequence.
     */
    public static final int dp_example = 2131624245;
    public static final int header_device_info_link;
    /**
     * These two sit at 2131624510 and 2131624511, directly ahead of the static-block values
     * 2131624512 and 2131624513 given to inc_dec_sp and inc_dec_sp_vertical.
     */
    public static final int ime_base_split_test_activity = 2131624510;
    public static final int ime_secondary_split_test_activity = 2131624511;
    public static final int inc_dec_sp;
    public static final int inc_dec_sp_vertical;
    public static final int item_link_spinner = 2131624527;
    public static final int layout_caution;
    public static final int layout_note;
    /**
     * The seven m3 entries run from 2131624559 to 2131624565 without gaps, and the material
     * entries then start two higher, at 2131624568.
     */
    public static final int m3_alert_dialog = 2131624559;
    public static final int m3_alert_dialog_actions = 2131624560;
    public static final int m3_alert_dialog_title = 2131624561;
    public static final int m3_auto_complete_simple_item = 2131624562;
    public static final int m3_navigation_menu_divider = 2131624563;
    public static final int m3_navigation_menu_subheader = 2131624564;
    public static final int m3_side_sheet_dialog = 2131624565;
    public static final int material_chip_input_combo = 2131624568;
    public static final int material_clock_display = 2131624569;
    public static final int material_clock_display_divider = 2131624570;
    public static final int material_clock_period_toggle = 2131624571;
    public static final int material_clock_period_toggle_land = 2131624572;
    public static final int material_clockface_textview = 2131624573;
    public static final int material_clockface_view = 2131624574;
    public static final int material_radial_view_group = 2131624575;
    public static final int material_textinput_timepicker = 2131624576;
    public static final int material_time_chip = 2131624577;
    public static final int material_time_input = 2131624578;
    public static final int material_timepicker = 2131624579;
    public static final int material_timepicker_dialog = 2131624580;
    public static final int material_timepicker_textinput_display = 2131624581;
    /**
     * The mtrl entries form one unbroken run of 32 values, 2131624606 through 2131624637.
     */
    public static final int mtrl_alert_dialog = 2131624606;
    public static final int mtrl_alert_dialog_actions = 2131624607;
    public static final int mtrl_alert_dialog_title = 2131624608;
    public static final int mtrl_alert_select_dialog_item = 2131624609;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624610;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624611;
    public static final int mtrl_auto_complete_simple_item = 2131624612;
    public static final int mtrl_calendar_day = 2131624613;
    public static final int mtrl_calendar_day_of_week = 2131624614;
    public static final int mtrl_calendar_days_of_week = 2131624615;
    public static final int mtrl_calendar_horizontal = 2131624616;
    public static final int mtrl_calendar_month = 2131624617;
    public static final int mtrl_calendar_month_labeled = 2131624618;
    public static final int mtrl_calendar_month_navigation = 2131624619;
    public static final int mtrl_calendar_months = 2131624620;
    public static final int mtrl_calendar_vertical = 2131624621;
    public static final int mtrl_calendar_year = 2131624622;
    public static final int mtrl_layout_snackbar = 2131624623;
    public static final int mtrl_layout_snackbar_include = 2131624624;
    public static final int mtrl_navigation_rail_item = 2131624625;
    public static final int mtrl_picker_actions = 2131624626;
    public static final int mtrl_picker_dialog = 2131624627;
    public static final int mtrl_picker_fullscreen = 2131624628;
    public static final int mtrl_picker_header_dialog = 2131624629;
    public static final int mtrl_picker_header_fullscreen = 2131624630;
    public static final int mtrl_picker_header_selection_text = 2131624631;
    public static final int mtrl_picker_header_title_text = 2131624632;
    public static final int mtrl_picker_header_toggle = 2131624633;
    public static final int mtrl_picker_text_input_date = 2131624634;
    public static final int mtrl_picker_text_input_date_range = 2131624635;
    public static final int mtrl_search_bar = 2131624636;
    public static final int mtrl_search_view = 2131624637;
    /**
     * The notification entries are not consecutive: after 2131624641 and 2131624642 the next is
     * 2131624649, and 2131624654 follows 2131624650.
     */
    public static final int notification_action = 2131624641;
    public static final int notification_action_tombstone = 2131624642;
    public static final int notification_template_custom_big = 2131624649;
    public static final int notification_template_icon_group = 2131624650;
    public static final int notification_template_part_chronometer = 2131624654;
    public static final int notification_template_part_time = 2131624655;
    /**
     * sch_custom_layout, at 2131624719, falls between notification_template_part_time and
     * sdp_example by number as well as by name.
     */
    public static final int sch_custom_layout;
    public static final int sdp_example = 2131624726;
    public static final int select_dialog_item_material = 2131624728;
    public static final int select_dialog_multichoice_material = 2131624729;
    public static final int select_dialog_singlechoice_material = 2131624730;
    public static final int sp_example = 2131624739;
    public static final int splash_screen_view = 2131624740;
    public static final int ssp_example = 2131624742;
    public static final int support_simple_spinner_dropdown_item = 2131624743;
    public static final int tv_custom_setting;

    static {
        // Assigns each blank final declared above exactly once when the class initializes. The
        // values keep the same ascending order as the inline ones; for example,
        // adapter_group_select_icon's 2131624021 sits between abc_tooltip's 2131623968 and
        // bs_grid_entry's 2131624168.
        adapter_group_select_icon = 2131624021;
        bottom_sheet_caution = 2131624124;
        dev_basic_info = 2131624225;
        dialog_change_full_name = 2131624234;
        header_device_info_link = 2131624502;
        inc_dec_sp = 2131624512;
        inc_dec_sp_vertical = 2131624513;
        layout_caution = 2131624539;
        layout_note = 2131624544;
        sch_custom_layout = 2131624719;
        tv_custom_setting = 2131624778;
    }

    /**
     * Takes its value from the R.layout field of the same name during class initialization, so it
     * always equals that id. Whether readers inline it depends on whether that field is itself a
     * compile-time constant.
     */
    public static final int adapter_threshold_type = R.layout.adapter_threshold_type;
}
