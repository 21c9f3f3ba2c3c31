/*
 * Holds a flat table of named int constants, one per layout id, that other code reads by name;
 * nothing here is computed or changed at run time. Each field is a static final int with a literal
 * initializer, so it is a compile-time constant: javac copies the value into every class that
 * reads it, and a changed number here does not reach those classes until they are recompiled too.
 * The values rise strictly from the first declaration to the last, in the same order as the names
 * sort alphabetically, so no two constants share a value. The class is final and its only
 * constructor is private, so the constants are read statically.
 */
package app.core;

/**
 * Layout resource ids.
 */
public final class LayoutIds {

    /**
     * Smallest value in the table, 2131623936; every later constant is larger. From here through
     * abc_tooltip and the two about_tab constants the values run without a break, 35 constants
     * covering 2131623936 to 2131623970 (2131623970 - 2131623936 + 1 = 35).
     */
    public static final int ab_drop_menu = 2131623936;
    public static final int ab_drop_menu_item = 2131623937;
    /**
     * Callers refer to each constant by exactly its identifier, so renaming this one, or any other
     * here, means updating every reference in the same build; the identifier is kept as it stands.
     */
    public static final int ab_horizontial_edit_menu = 2131623938;
    public static final int ab_sheet = 2131623939;
    public static final int ab_sheet_item = 2131623940;
    /**
     * The abc_ constants stay together only because their names share a prefix and sort together;
     * their values are consecutive for the same reason, not because of any grouping in the code.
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
    public static final int about_tab_feature = 2131623969;
    public static final int about_tab_section_title = 2131623970;
    /**
     * The value jumps by two after about_tab_section_title, so 2131623971 belongs to no constant
     * here; a reverse lookup from that int to a name finds nothing in this class.
     */
    public static final int activity_home = 2131623972;
    /**
     * A jump of ten from activity_home: the nine values 2131623973 to 2131623981 match no constant
     * here.
     */
    public static final int adapter_ble_scanned_list = 2131623982;
    /**
     * Shares the bottom_sheet_ac suffix with the later bottom_sheet_ac constant, yet the two
     * values, 2131623984 and 2131624120, are unrelated; "adapter_" sorts before "bottom_", which
     * is why this one is smaller.
     */
    public static final int adapter_bottom_sheet_ac = 2131623984;
    public static final int adapter_bottom_sheet_edge_control = 2131623985;
    public static final int adapter_comfy_control_header = 2131623988;
    public static final int adapter_comfy_control_row = 2131623989;
    public static final int adapter_comfy_max_control = 2131623991;
    public static final int adapter_comfy_max_control_row = 2131623992;
    public static final int adapter_country_change = 2131623995;
    /**
     * The step from adapter_country_change (2131623995) to here is seven, leaving 2131623996 to
     * 2131624001 unused in this class.
     */
    public static final int adapter_dev_about_settings = 2131624002;
    public static final int adapter_dev_default_names = 2131624003;
    /**
     * Differs from adapter_dev_default_names only by the suffix and its value is one higher; the
     * two ids are distinct, so choosing one name over the other selects a different id.
     */
    public static final int adapter_dev_default_names_black = 2131624004;
    public static final int adapter_device_preference_separator = 2131624009;
    public static final int adapter_dynamic_warning = 2131624013;
    public static final int adapter_edge_control_preset = 2131624014;
    public static final int adapter_error_check = 2131624019;
    public static final int adapter_group_select_icon = 2131624021;
    public static final int adapter_images = 2131624028;
    public static final int adapter_item_group = 2131624034;
    public static final int adapter_manufacturer_and_appliance = 2131624044;
    public static final int adapter_manufacturer_and_appliance_new = 2131624045;
    public static final int adapter_max_comfy_filled = 2131624046;
    /**
     * Five adapter_multi_zone constants take the consecutive values 2131624054 to 2131624058,
     * again following name order.
     */
    public static final int adapter_multi_zone = 2131624054;
    public static final int adapter_multi_zone_add_device_item = 2131624055;
    public static final int adapter_multi_zone_devices = 2131624056;
    public static final int adapter_multi_zone_select_devices = 2131624057;
    public static final int adapter_multi_zone_select_icon = 2131624058;
    public static final int adapter_radio = 2131624065;
    /**
     * The plain and _v2 names are two separate ids, 2131624093 and 2131624094; neither is an alias
     * of the other.
     */
    public static final int adapter_wifi_list = 2131624093;
    public static final int adapter_wifi_list_v2 = 2131624094;
    public static final int app_bar_base = 2131624099;
    public static final int app_bar_home = 2131624104;
    public static final int app_bar_link = 2131624105;
    /**
     * Six autocomplete constants, 2131624109 to 2131624114, form one unbroken run.
     */
    public static final int autocomplete_activity = 2131624109;
    public static final int autocomplete_fullscreen = 2131624110;
    public static final int autocomplete_google_maps_attribution = 2131624111;
    public static final int autocomplete_no_matching_results = 2131624112;
    public static final int autocomplete_prediction_item = 2131624113;
    public static final int autocomplete_search_bar = 2131624114;
    public static final int bm_device_ble_error_white_theme = 2131624117;
    public static final int bm_pro_info = 2131624118;
    public static final int bm_view_confirmation_handoff = 2131624119;
    /**
     * Because every value is a distinct compile-time constant, any set of these, such as this one
     * and adapter_bottom_sheet_ac, can appear together as case labels in one switch without a
     * duplicate-label compile error.
     */
    public static final int bottom_sheet_ac = 2131624120;
    public static final int bottom_sheet_breezi_custom_dry = 2131624122;
    public static final int bottom_sheet_breezi_fan_speed = 2131624123;
    public static final int bottom_sheet_caution = 2131624124;
    public static final int bottom_sheet_comfy_name_asking = 2131624125;
    public static final int bottom_sheet_data_mapper = 2131624129;
    public static final int bottom_sheet_device_reg_error = 2131624130;
    public static final int bottom_sheet_double_picker = 2131624132;
    public static final int bottom_sheet_double_picker_bottom_sheet = 2131624133;
    public static final int bottom_sheet_edge_control = 2131624135;
    public static final int bottom_sheet_edge_mini_split_swing = 2131624137;
    public static final int bottom_sheet_having_address = 2131624142;
    public static final int bottom_sheet_no_appliance_detected_error = 2131624146;
    /**
     * The picker and picker_bottom_sheet pair take consecutive values, 2131624148 and 2131624149,
     * the same pattern as the double_picker pair above them.
     */
    public static final int bottom_sheet_picker = 2131624148;
    public static final int bottom_sheet_picker_bottom_sheet = 2131624149;
    public static final int bottom_sheet_screen_timeout = 2131624154;
    public static final int bottom_sheet_support = 2131624157;
    public static final int bottom_sheet_swing = 2131624158;
    public static final int bottom_sheet_tcp_reg_error = 2131624159;
    /**
     * Kept under exactly this name; as with every constant here, the identifier is what callers
     * compile against.
     */
    public static final int bottom_sheet_warings_dynamic = 2131624164;
    public static final int browser_actions_context_menu_page = 2131624166;
    public static final int browser_actions_context_menu_row = 2131624167;
    public static final int bs_grid_entry = 2131624168;
    public static final int bs_header = 2131624169;
    public static final int bs_list_entry = 2131624171;
    public static final int bs_temp_header = 2131624172;
    public static final int bs_temp_single_entry = 2131624173;
    /**
     * Four card_ constants run from 2131624174 to 2131624177 with no break.
     */
    public static final int card_cielo_link = 2131624174;
    public static final int card_link_devices = 2131624175;
    public static final int card_multi_zone_home = 2131624176;
    public static final int card_share_devices = 2131624177;
    public static final int change_pass = 2131624180;
    public static final int changepicture_mini_split_ac_fragment = 2131624184;
    public static final int changepicture_mini_split_content = 2131624185;
    public static final int cma_dialog = 2131624188;
    public static final int consumer_alert = 2131624190;
    public static final int contact_support_item = 2131624191;
    public static final int content_home = 2131624193;
    public static final int crop_image_activity = 2131624199;
    public static final int crop_image_view = 2131624200;
    public static final int custom_dialog = 2131624206;
    /**
     * The design_ constants plus dev_basic_info fill 16 consecutive values, 2131624210 to
     * 2131624225.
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
    public static final int dev_basic_info = 2131624225;
    public static final int device_settings_fragment = 2131624229;
    public static final int dialog_change_full_name = 2131624234;
    public static final int dialog_fota_update_progress = 2131624238;
    public static final int dialog_manufacture_and_appliance = 2131624239;
    public static final int dot_layout = 2131624244;
    public static final int dp_example = 2131624245;
    public static final int error_popups = 2131624246;
    public static final int ev_charging_option_item = 2131624250;
    public static final int expanded_open_hours_item = 2131624252;
    public static final int forget_pass = 2131624255;
    /**
     * Five fragment_address constants, 2131624268 to 2131624272, follow a jump of thirteen from
     * forget_pass (2131624255).
     */
    public static final int fragment_address_by_pro = 2131624268;
    public static final int fragment_address_input_name = 2131624269;
    public static final int fragment_address_input_weather = 2131624270;
    public static final int fragment_address_list_view = 2131624271;
    public static final int fragment_address_name = 2131624272;
    public static final int fragment_ble_devices_scan_listing = 2131624275;
    public static final int fragment_connect_wifi = 2131624285;
    public static final int fragment_create_grp_zone = 2131624286;
    public static final int fragment_customer_consent = 2131624292;
    /**
     * The _copy names carry ids of their own: 2131624297 here and 2131624299 below, with
     * 2131624298 matching no constant.
     */
    public static final int fragment_dev_display_copy = 2131624297;
    public static final int fragment_dev_information_copy = 2131624299;
    public static final int fragment_dev_reg_ble_wifi_step_4_v2 = 2131624300;
    public static final int fragment_dev_reg_internet = 2131624302;
    public static final int fragment_device_info_fota_controller = 2131624307;
    public static final int fragment_device_name_tips = 2131624309;
    /**
     * Six edge constants run from 2131624321 to 2131624326; 2131624327 is skipped before
     * fragment_edge_wifi_info_screen.
     */
    public static final int fragment_edge_device_date_time = 2131624321;
    public static final int fragment_edge_device_display_brightness = 2131624322;
    public static final int fragment_edge_device_display_brightness_copy = 2131624323;
    public static final int fragment_edge_device_motion_detection = 2131624324;
    public static final int fragment_edge_lock_screen = 2131624325;
    public static final int fragment_edge_pin_code = 2131624326;
    public static final int fragment_edge_wifi_info_screen = 2131624328;
    public static final int fragment_error_code_check = 2131624330;
    public static final int fragment_gallery = 2131624333;
    public static final int fragment_hidden_network = 2131624340;
    public static final int fragment_know_your_pro_screen = 2131624346;
    public static final int fragment_max_comfy = 2131624353;
    /**
     * Starts a run of 15 consecutive values, 2131624359 to 2131624373, that breaks at
     * fragment_mini_split_register_device.
     */
    public static final int fragment_max_screen_display_copy = 2131624359;
    public static final int fragment_mini_split_ac_reset = 2131624360;
    public static final int fragment_mini_split_ac_support = 2131624361;
    public static final int fragment_mini_split_change_appliance_manually = 2131624362;
    public static final int fragment_mini_split_connect_wifi = 2131624363;
    public static final int fragment_mini_split_device_name = 2131624364;
    public static final int fragment_mini_split_device_name_v2 = 2131624365;
    public static final int fragment_mini_split_device_preferences = 2131624366;
    public static final int fragment_mini_split_display_setting = 2131624367;
    public static final int fragment_mini_split_hidden_network = 2131624368;
    public static final int fragment_mini_split_intro = 2131624369;
    public static final int fragment_mini_split_lock = 2131624370;
    public static final int fragment_mini_split_manual_wifi = 2131624371;
    public static final int fragment_mini_split_nav_preferences_control = 2131624372;
    public static final int fragment_mini_split_premission_screen = 2131624373;
    /**
     * 2131624374 sits between two mini_split constants and matches neither, so names that sit side
     * by side do not guarantee consecutive values. From here the values run unbroken again, 18
     * constants from 2131624375 to 2131624392.
     */
    public static final int fragment_mini_split_register_device = 2131624375;
    public static final int fragment_mini_split_registration_control = 2131624376;
    public static final int fragment_mini_split_remote_config_step_one = 2131624377;
    public static final int fragment_mini_split_remote_config_step_two = 2131624378;
    public static final int fragment_mini_split_remote_configured = 2131624379;
    public static final int fragment_mini_split_remote_detection_control = 2131624380;
    public static final int fragment_mini_split_remote_test = 2131624381;
    public static final int fragment_mini_split_scan_listing = 2131624382;
    public static final int fragment_mini_split_scanning = 2131624383;
    public static final int fragment_mini_split_suggested_appliance = 2131624384;
    public static final int fragment_mini_split_tcp_device_name = 2131624385;
    public static final int fragment_mini_split_tcp_registration_done = 2131624386;
    public static final int fragment_mini_split_tcp_wifi_list = 2131624387;
    public static final int fragment_mini_split_temperature_calibration = 2131624388;
    public static final int fragment_mini_split_temperature_unit = 2131624389;
    public static final int fragment_mini_split_wifi_list = 2131624390;
    public static final int fragment_minisplit_indoor_outdoor_trigger = 2131624391;
    public static final int fragment_minisplit_preset_trigger = 2131624392;
    /**
     * Six multi-zone constants cover 2131624395 to 2131624400.
     */
    public static final int fragment_move_to_zone = 2131624395;
    public static final int fragment_multi_zone_list = 2131624396;
    public static final int fragment_multi_zone_meta_data = 2131624397;
    public static final int fragment_multi_zone_mode_conflict_managment = 2131624398;
    public static final int fragment_multi_zone_nav_control = 2131624399;
    public static final int fragment_multi_zone_select_device = 2131624400;
    /**
     * A jump of nineteen: the eighteen values 2131624401 to 2131624418 match no constant here.
     */
    public static final int fragment_reg_device_name_v2 = 2131624419;
    public static final int fragment_reg_mini_split_personalize_preset = 2131624421;
    public static final int fragment_reg_mini_split_preset_setting = 2131624422;
    public static final int fragment_reg_select_indoor_type_one = 2131624426;
    public static final int fragment_reg_select_indoor_type_two = 2131624427;
    /**
     * The step from 2131624427 to 2131624460 leaves 32 values unused in this class.
     */
    public static final int fragment_smart_home_widget = 2131624460;
    public static final int fragment_template_name = 2131624468;
    public static final int fragment_weather_intro = 2131624495;
    public static final int fragment_web_view = 2131624496;
    public static final int fragment_wifi_name_white_theme = 2131624497;
    /**
     * Consecutive with the three fragment_ constants before it (2131624495 to 2131624497) although
     * its prefix differs, because "fragment_w" sorts just before "fuel"; a value run says nothing
     * about a shared prefix.
     */
    public static final int fuel_option_item = 2131624498;
    public static final int header_device_info_link = 2131624502;
    public static final int ime_base_split_test_activity = 2131624510;
    public static final int ime_secondary_split_test_activity = 2131624511;
    /**
     * The plain and vertical variants take consecutive values, 2131624512 and 2131624513.
     */
    public static final int inc_dec_sp = 2131624512;
    public static final int inc_dec_sp_vertical = 2131624513;
    public static final int ios_dialog_with_two_buttons = 2131624517;
    /**
     * Six item_ constants, 2131624518 to 2131624523, run without a break; 2131624524 is skipped
     * before item_group_image.
     */
    public static final int item_add_address_button = 2131624518;
    public static final int item_address = 2131624519;
    public static final int item_change_wifi_steps = 2131624520;
    public static final int item_change_wifi_steps_without_image = 2131624521;
    public static final int item_comfy_add_template = 2131624522;
    public static final int item_edit_address_button = 2131624523;
    public static final int item_group_image = 2131624525;
    public static final int item_link_spinner = 2131624527;
    public static final int item_view_pager = 2131624535;
    public static final int layout_active_clean = 2131624537;
    public static final int layout_caution = 2131624539;
    public static final int layout_note = 2131624544;
    public static final int legal_disclosures_dialog = 2131624557;
    /**
     * The m3_ constants run from 2131624559 to 2131624565; two values, 2131624566 and 2131624567,
     * are skipped before the material_ constants.
     */
    public static final int m3_alert_dialog = 2131624559;
    public static final int m3_alert_dialog_actions = 2131624560;
    public static final int m3_alert_dialog_title = 2131624561;
    public static final int m3_auto_complete_simple_item = 2131624562;
    public static final int m3_navigation_menu_divider = 2131624563;
    public static final int m3_navigation_menu_subheader = 2131624564;
    public static final int m3_side_sheet_dialog = 2131624565;
    /**
     * Fourteen material_ constants cover 2131624568 to 2131624581 with no break.
     */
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
     * Opens the longest unbroken run in the table: 54 constants from 2131624585 to 2131624638,
     * through nav_header_home.
     */
    public static final int mdtp_date_picker_dialog = 2131624585;
    public static final int mdtp_date_picker_dialog_v2 = 2131624586;
    public static final int mdtp_date_picker_header_view = 2131624587;
    public static final int mdtp_date_picker_header_view_v2 = 2131624588;
    public static final int mdtp_date_picker_selected_date = 2131624589;
    public static final int mdtp_date_picker_selected_date_v2 = 2131624590;
    public static final int mdtp_date_picker_view_animator = 2131624591;
    public static final int mdtp_date_picker_view_animator_v2 = 2131624592;
    public static final int mdtp_daypicker_group = 2131624593;
    public static final int mdtp_done_button = 2131624594;
    public static final int mdtp_time_header_label = 2131624595;
    public static final int mdtp_time_picker_dialog = 2131624596;
    public static final int mdtp_time_picker_dialog_v2 = 2131624597;
    public static final int mdtp_time_title_view = 2131624598;
    public static final int mdtp_time_title_view_v2 = 2131624599;
    public static final int mdtp_year_label_text_view = 2131624600;
    public static final int mini_split_adapter_device_preferences = 2131624601;
    public static final int mini_split_breez_touch_fragment = 2131624602;
    public static final int mini_split_layout_plus_minus = 2131624603;
    public static final int mini_split_preset_setting_card = 2131624604;
    /**
     * The identifier is kept as written; it sorts between the mini_split names and the mtrl names
     * because 's' comes before 't', which places its value, 2131624605, between theirs.
     */
    public static final int ms__list_item = 2131624605;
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
    public static final int nav_header_home = 2131624638;
    /**
     * After the single skipped value 2131624639, sixteen constants run from 2131624640 to
     * 2131624655.
     */
    public static final int no_gmm_or_browser_dialog = 2131624640;
    public static final int notification_action = 2131624641;
    public static final int notification_action_tombstone = 2131624642;
    public static final int notification_media_action = 2131624643;
    public static final int notification_media_cancel_action = 2131624644;
    public static final int notification_template_big_media = 2131624645;
    public static final int notification_template_big_media_custom = 2131624646;
    public static final int notification_template_big_media_narrow = 2131624647;
    public static final int notification_template_big_media_narrow_custom = 2131624648;
    public static final int notification_template_custom_big = 2131624649;
    public static final int notification_template_icon_group = 2131624650;
    public static final int notification_template_lines_media = 2131624651;
    public static final int notification_template_media = 2131624652;
    public static final int notification_template_media_custom = 2131624653;
    public static final int notification_template_part_chronometer = 2131624654;
    public static final int notification_template_part_time = 2131624655;
    public static final int page_indicator = 2131624657;
    /**
     * Twenty-five constants, 2131624660 to 2131624684, run without a break through
     * popup_create_group.
     */
    public static final int photo_viewer_fragment = 2131624660;
    public static final int place_collage = 2131624661;
    public static final int place_details_about_fragment = 2131624662;
    public static final int place_details_compact_content = 2131624663;
    public static final int place_details_compact_horizontal_fragment = 2131624664;
    public static final int place_details_compact_vertical_fragment = 2131624665;
    public static final int place_details_lightbox_hint_badge = 2131624666;
    public static final int place_details_metadata = 2131624667;
    public static final int place_details_overview_fragment = 2131624668;
    public static final int place_details_reviews_fragment = 2131624669;
    public static final int place_details_reviews_item = 2131624670;
    public static final int place_details_vertical_fragment = 2131624671;
    public static final int place_search_google_maps_attribution = 2131624672;
    public static final int place_search_horizontal_fragment = 2131624673;
    public static final int place_search_vertical_fragment = 2131624674;
    public static final int places_autocomplete_activity = 2131624675;
    public static final int places_autocomplete_fragment = 2131624676;
    public static final int places_autocomplete_impl_error = 2131624677;
    public static final int places_autocomplete_impl_fragment_fullscreen = 2131624678;
    public static final int places_autocomplete_impl_fragment_overlay = 2131624679;
    public static final int places_autocomplete_impl_powered_by_google = 2131624680;
    public static final int places_autocomplete_impl_search_bar = 2131624681;
    public static final int places_autocomplete_prediction = 2131624682;
    public static final int places_lightbox_activity = 2131624683;
    public static final int popup_create_group = 2131624684;
    /**
     * Four loading-bar constants take 2131624690 to 2131624693.
     */
    public static final int prog_ble_loading_bar = 2131624690;
    public static final int prog_ble_loading_bar_with_tv = 2131624691;
    public static final int prog_ble_smart_remote_loading_bar = 2131624692;
    public static final int prog_loading_bar = 2131624693;
    public static final int rating_stars_view = 2131624698;
    public static final int row_auto_complete_places = 2131624705;
    public static final int sch_custom_layout = 2131624719;
    public static final int sdp_example = 2131624726;
    public static final int select_dialog_item_material = 2131624728;
    public static final int select_dialog_multichoice_material = 2131624729;
    public static final int select_dialog_singlechoice_material = 2131624730;
    /**
     * Seven constants run from 2131624738 to 2131624744.
     */
    public static final int single_day_and_time_picker = 2131624738;
    public static final int sp_example = 2131624739;
    public static final int splash_screen_view = 2131624740;
    public static final int spring_dot_layout = 2131624741;
    public static final int ssp_example = 2131624742;
    public static final int support_simple_spinner_dropdown_item = 2131624743;
    public static final int temp = 2131624744;
    public static final int thermostat_autocomplete = 2131624751;
    public static final int thermostat_social_login_popup = 2131624766;
    public static final int thermostat_weather_change_country_popup = 2131624771;
    public static final int thermostat_weather_first = 2131624772;
    public static final int touch_fragment = 2131624775;
    public static final int tv_custom_setting = 2131624778;
    public static final int view_number_keypad = 2131624781;
    public static final int warning_error = 2131624784;
    /**
     * Largest value in the table, 2131624789. The span from 2131623936 holds 854 values but only
     * 384 constants, so 470 values in between match no name here and a reverse lookup must handle
     * misses. Every value is positive and fits in an int, with 15858858 left before
     * Integer.MAX_VALUE; adding more than that to any of them overflows.
     */
    public static final int worm_dot_layout = 2131624789;

    /**
     * Nothing in the class calls this constructor, and being private it cannot be called from
     * outside, so the class is never instantiated; the constants need no instance anyway.
     */
    private LayoutIds() {
    }
}
