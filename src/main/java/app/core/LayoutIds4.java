/*
 * Holds a flat table of named int constants, one per layout name, so other code can refer to each
 * number by name. There are no methods and no mutable state. Every member is a static final int
 * set from a literal, so each one is a compile-time constant that can serve as a switch case label
 * or an annotation value. The values lie between 2131623936 and 2131624789 and mostly rise in
 * declaration order, with gaps where numbers in that span are not used here. Each value occurs
 * only once, so a number found at run time maps back to a single name.
 */
package app.core;

/**
 * Final, with only a private constructor, so the class can be neither subclassed nor instantiated
 * from outside; all use goes through the static fields.
 */
public final class LayoutIds4 {
    /**
     * Empty and private, and no static member calls it, so no instance of this class is ever
     * created.
     */
    private LayoutIds4() {}

    /**
     * Lowest value in the table. Java treats these fields as constant variables and copies the
     * literal into any code that reads them. A changed number here therefore reaches other classes
     * only after they are recompiled too; until then they keep the old value.
     */
    public static final int ab_drop_menu = 2131623936;
    public static final int ab_drop_menu_item = 2131623937;
    public static final int ab_horizontial_edit_menu = 2131623938;
    public static final int ab_sheet = 2131623939;
    public static final int ab_sheet_item = 2131623940;
    /**
     * The run from ab_drop_menu at 2131623936 to abc_tooltip at 2131623968 is 33 consecutive
     * numbers with no gaps, one per field, each exactly one above the field before it.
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
     * about_tab_feature takes 2131623969, the next number after the contiguous run, and
     * about_tab_section_title continues with 2131623970.
     */
    public static final int about_tab_feature = 2131623969;
    public static final int about_tab_section_title = 2131623970;
    /**
     * The run breaks here: activity_home is 2131623972, so 2131623971 has no name in this table,
     * and code that steps through numbers one by one will meet unnamed values.
     */
    public static final int activity_home = 2131623972;
    /**
     * Jumps from 2131623972 to 2131623982, skipping nine numbers, so a layout's value cannot be
     * derived by counting from its neighbours; look each one up by its field name.
     */
    public static final int adapter_ble_scanned_list = 2131623982;
    public static final int adapter_bottom_sheet_edge_control = 2131623985;
    public static final int adapter_country_change = 2131623995;
    public static final int adapter_dev_about_settings = 2131624002;
    public static final int adapter_dev_default_names = 2131624003;
    public static final int adapter_dev_default_names_black = 2131624004;
    public static final int adapter_device_preference_separator = 2131624009;
    /**
     * Because each value is unique, any set of these constants can be used together as case labels
     * in one switch; two fields sharing a number would make such a switch fail to compile with a
     * duplicate label.
     */
    public static final int adapter_device_preferences = 2131624010;
    public static final int adapter_dynamic_warning = 2131624013;
    public static final int adapter_edge_control_preset = 2131624014;
    public static final int adapter_equip_setting_item = 2131624016;
    public static final int adapter_equip_setting_title = 2131624017;
    public static final int adapter_equipment_eco = 2131624018;
    public static final int adapter_group_select_icon = 2131624021;
    public static final int adapter_hold_setting_selection = 2131624027;
    public static final int adapter_images = 2131624028;
    public static final int adapter_item_group = 2131624034;
    public static final int adapter_mode_selection = 2131624053;
    public static final int adapter_preset_selection = 2131624064;
    public static final int adapter_radio = 2131624065;
    public static final int adapter_reconfig_equipment = 2131624067;
    public static final int adapter_test_equipment = 2131624082;
    public static final int adapter_threshold_settings = 2131624090;
    public static final int adapter_threshold_type = 2131624091;
    /**
     * adapter_wifi_list is 2131624093 and adapter_wifi_list_v2 right below it is 2131624094; the
     * _v2 field is its own distinct value, not another name for the same one.
     */
    public static final int adapter_wifi_list = 2131624093;
    public static final int adapter_wifi_list_v2 = 2131624094;
    public static final int advanced_threshold_setting_spacer = 2131624097;
    public static final int advanced_threshold_setting_title = 2131624098;
    public static final int app_bar_base = 2131624099;
    public static final int app_bar_home = 2131624104;
    public static final int app_bar_link = 2131624105;
    public static final int autocomplete_activity = 2131624109;
    public static final int autocomplete_fullscreen = 2131624110;
    public static final int autocomplete_google_maps_attribution = 2131624111;
    public static final int autocomplete_no_matching_results = 2131624112;
    public static final int autocomplete_prediction_item = 2131624113;
    public static final int autocomplete_search_bar = 2131624114;
    public static final int bm_device_ble_error = 2131624116;
    public static final int bm_device_ble_error_white_theme = 2131624117;
    public static final int bm_pro_info = 2131624118;
    public static final int bm_view_confirmation_handoff = 2131624119;
    public static final int bottom_sheet_accessory_check = 2131624121;
    public static final int bottom_sheet_caution = 2131624124;
    public static final int bottom_sheet_comfy_name_asking = 2131624125;
    public static final int bottom_sheet_device_reg_error = 2131624130;
    /**
     * bottom_sheet_double_picker (2131624132) and bottom_sheet_double_picker_bottom_sheet
     * (2131624133) are adjacent but distinct, so choosing the wrong name selects a different
     * number even though the names share a prefix.
     */
    public static final int bottom_sheet_double_picker = 2131624132;
    public static final int bottom_sheet_double_picker_bottom_sheet = 2131624133;
    public static final int bottom_sheet_eco_setting_info_white = 2131624134;
    public static final int bottom_sheet_edge_control = 2131624135;
    public static final int bottom_sheet_edge_mini_split_swing = 2131624137;
    public static final int bottom_sheet_edit_name = 2131624138;
    public static final int bottom_sheet_equipment_config = 2131624139;
    public static final int bottom_sheet_fan_setting_eco = 2131624140;
    public static final int bottom_sheet_fan_setting_plus = 2131624141;
    public static final int bottom_sheet_having_address = 2131624142;
    public static final int bottom_sheet_hold_setting = 2131624143;
    public static final int bottom_sheet_info = 2131624144;
    public static final int bottom_sheet_mode_selection = 2131624145;
    /**
     * Same pairing as above: bottom_sheet_picker is 2131624148 and
     * bottom_sheet_picker_bottom_sheet is 2131624149, one apart.
     */
    public static final int bottom_sheet_picker = 2131624148;
    public static final int bottom_sheet_picker_bottom_sheet = 2131624149;
    public static final int bottom_sheet_preset_selection = 2131624151;
    public static final int bottom_sheet_reset_factory = 2131624152;
    public static final int bottom_sheet_reset_pref = 2131624153;
    public static final int bottom_sheet_screen_timeout = 2131624154;
    public static final int bottom_sheet_support = 2131624157;
    public static final int bottom_sheet_test_equipment_result_response = 2131624161;
    public static final int bottom_sheet_thershold_info = 2131624162;
    public static final int bottom_sheet_threshold_type_detail = 2131624163;
    public static final int bottom_sheet_warings_dynamic = 2131624164;
    public static final int browser_actions_context_menu_page = 2131624166;
    public static final int browser_actions_context_menu_row = 2131624167;
    public static final int bs_grid_entry = 2131624168;
    public static final int bs_header = 2131624169;
    public static final int bs_list_entry = 2131624171;
    public static final int bs_temp_header = 2131624172;
    public static final int bs_temp_single_entry = 2131624173;
    public static final int card_cielo_link = 2131624174;
    public static final int card_link_devices = 2131624175;
    public static final int card_multi_zone_home = 2131624176;
    public static final int card_share_devices = 2131624177;
    public static final int card_toggle_enable_disable = 2131624178;
    public static final int change_pass = 2131624180;
    public static final int cma_dialog = 2131624188;
    public static final int consumer_alert = 2131624190;
    public static final int contact_support_item = 2131624191;
    public static final int content_home = 2131624193;
    public static final int crop_image_activity = 2131624199;
    public static final int crop_image_view = 2131624200;
    public static final int custom_dialog = 2131624206;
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
    /**
     * dot_layout (2131624244) is separate from spring_dot_layout and worm_dot_layout further down;
     * the three share a suffix but hold different numbers.
     */
    public static final int dot_layout = 2131624244;
    public static final int dp_example = 2131624245;
    public static final int error_popups = 2131624246;
    public static final int error_popups_white_theme = 2131624247;
    public static final int ev_charging_option_item = 2131624250;
    public static final int expanded_open_hours_item = 2131624252;
    public static final int forget_pass = 2131624255;
    public static final int frag_thermostat_change_wifi_scanning = 2131624257;
    public static final int fragment_accessory_type_trigger = 2131624264;
    public static final int fragment_address_by_pro = 2131624268;
    public static final int fragment_address_input_name = 2131624269;
    public static final int fragment_address_input_weather = 2131624270;
    public static final int fragment_address_list_view = 2131624271;
    public static final int fragment_address_name = 2131624272;
    public static final int fragment_advanced_threshold_options = 2131624273;
    public static final int fragment_ble_devices_scan_listing = 2131624275;
    public static final int fragment_change_wifi_info_thermostat = 2131624278;
    public static final int fragment_config_wifi_last_step = 2131624284;
    public static final int fragment_connect_wifi = 2131624285;
    public static final int fragment_create_grp_zone = 2131624286;
    public static final int fragment_customer_consent = 2131624292;
    public static final int fragment_date_time_setting = 2131624293;
    /**
     * fragment_dev_information_copy has its own value, 2131624299, and is not tied numerically to
     * any other field here.
     */
    public static final int fragment_dev_information_copy = 2131624299;
    public static final int fragment_dev_reg_ble_wifi_step_4_v2 = 2131624300;
    public static final int fragment_device_info_fota_controller = 2131624307;
    public static final int fragment_device_name_tips = 2131624309;
    public static final int fragment_device_name_v2 = 2131624310;
    public static final int fragment_device_preferences = 2131624311;
    public static final int fragment_eco_preference_control = 2131624314;
    public static final int fragment_eco_setting_info = 2131624315;
    public static final int fragment_equipment_stage_control = 2131624329;
    public static final int fragment_gallery = 2131624333;
    public static final int fragment_heat_cool_delta = 2131624338;
    public static final int fragment_hidden_network = 2131624340;
    public static final int fragment_humidity_control_action = 2131624342;
    public static final int fragment_hvac_config_options = 2131624343;
    public static final int fragment_hvac_settings = 2131624344;
    public static final int fragment_know_your_pro_screen = 2131624346;
    public static final int fragment_lock = 2131624350;
    /**
     * Another wide gap: fragment_lock is 2131624350 and fragment_mode_trigger is 2131624393, so
     * the 42 numbers from 2131624351 to 2131624392 have no name in this class.
     */
    public static final int fragment_mode_trigger = 2131624393;
    public static final int fragment_motion_detection = 2131624394;
    public static final int fragment_move_to_zone = 2131624395;
    public static final int fragment_pin_code = 2131624404;
    public static final int fragment_preset_edit_v2 = 2131624406;
    public static final int fragment_re_config_humidity_setting = 2131624408;
    public static final int fragment_reconfig_aux_settings = 2131624409;
    public static final int fragment_reconfig_equipment_detected_info = 2131624410;
    public static final int fragment_reconfig_equipment_settings = 2131624411;
    public static final int fragment_reconfig_let_preset_personalize = 2131624412;
    public static final int fragment_reconfig_selection_wire = 2131624413;
    public static final int fragment_reconfig_thermostat_eco_preset_setting = 2131624414;
    public static final int fragment_reconfig_thermostat_select_accessory_type_v2 = 2131624415;
    public static final int fragment_reconfig_thermostat_unit_setting = 2131624416;
    public static final int fragment_reg_device_name_v2 = 2131624419;
    /**
     * fragment_reg_ble_wifi_step_five_v2 (2131624418) is declared after
     * fragment_reg_device_name_v2 (2131624419). This is the only place a smaller value follows a
     * larger one, so code that needs these constants ordered by number must sort them rather than
     * rely on declaration order.
     */
    public static final int fragment_reg_ble_wifi_step_five_v2 = 2131624418;
    public static final int fragment_reg_humidity_control = 2131624420;
    public static final int fragment_reg_thermostat_aux_settings = 2131624430;
    public static final int fragment_reg_thermostat_config_equipment = 2131624431;
    public static final int fragment_reg_thermostat_eco_let_personalize = 2131624433;
    public static final int fragment_reg_thermostat_eco_preset_setting = 2131624434;
    public static final int fragment_reg_thermostat_eco_settings = 2131624436;
    public static final int fragment_reg_thermostat_eco_take_picture = 2131624437;
    public static final int fragment_reg_thermostat_select_accessory_type = 2131624438;
    public static final int fragment_reg_thermostat_step_two = 2131624441;
    public static final int fragment_reg_thermostat_unit_setting = 2131624442;
    public static final int fragment_reset = 2131624446;
    public static final int fragment_selected_equipment_info = 2131624451;
    public static final int fragment_selection_wire_reg = 2131624452;
    public static final int fragment_smart_home_widget = 2131624460;
    public static final int fragment_temperature_calibration = 2131624465;
    public static final int fragment_temperature_difference = 2131624466;
    public static final int fragment_temperature_unit = 2131624467;
    public static final int fragment_template_name = 2131624468;
    public static final int fragment_test_equip_list = 2131624469;
    public static final int fragment_test_equipment = 2131624470;
    public static final int fragment_thermostat_change_wifi_dev_control = 2131624473;
    public static final int fragment_thermostat_config_wifi = 2131624474;
    public static final int fragment_thermostat_device_registration_control = 2131624477;
    public static final int fragment_thermostat_display_and_brightness_eco = 2131624478;
    public static final int fragment_thermostat_display_and_brightness_plus = 2131624479;
    public static final int fragment_thermostat_eco_intro = 2131624480;
    public static final int fragment_thermostat_eco_intro_cielo = 2131624481;
    public static final int fragment_thermostat_eco_intro_mrcool = 2131624482;
    public static final int fragment_thermostat_indoor_outdoor_trigger = 2131624484;
    public static final int fragment_thermostat_main_final = 2131624485;
    public static final int fragment_thermostat_preset_trigger = 2131624486;
    public static final int fragment_thermostate_main_name_device = 2131624490;
    public static final int fragment_threshold_settings = 2131624491;
    public static final int fragment_threshold_type = 2131624492;
    public static final int fragment_weather_intro = 2131624495;
    public static final int fragment_web_view = 2131624496;
    public static final int fragment_wifi_name_white_theme = 2131624497;
    public static final int fuel_option_item = 2131624498;
    public static final int get_setup_bottom_sheet = 2131624499;
    public static final int header_device_info_link = 2131624502;
    public static final int header_ios = 2131624503;
    public static final int humidity_bottom_sheet = 2131624509;
    /**
     * ime_base_split_test_activity and ime_secondary_split_test_activity take 2131624510 and
     * 2131624511, and the inc_dec_sp pair continues straight on at 2131624512 and 2131624513.
     */
    public static final int ime_base_split_test_activity = 2131624510;
    public static final int ime_secondary_split_test_activity = 2131624511;
    public static final int inc_dec_sp = 2131624512;
    public static final int inc_dec_sp_vertical = 2131624513;
    /**
     * After inc_dec_sp_vertical at 2131624513 the table skips to 2131624517, leaving three unnamed
     * numbers.
     */
    public static final int ios_dialog_with_two_buttons = 2131624517;
    public static final int item_add_address_button = 2131624518;
    public static final int item_address = 2131624519;
    public static final int item_change_wifi_steps = 2131624520;
    public static final int item_change_wifi_steps_without_image = 2131624521;
    public static final int item_edit_address_button = 2131624523;
    public static final int item_group_image = 2131624525;
    public static final int item_link_spinner = 2131624527;
    public static final int layout_caution = 2131624539;
    public static final int layout_note = 2131624544;
    public static final int layout_plus_minus = 2131624545;
    public static final int layout_test_cancel = 2131624547;
    public static final int layout_test_equip_fail = 2131624548;
    public static final int layout_test_equip_pass = 2131624549;
    public static final int layout_test_equip_question = 2131624550;
    public static final int layout_test_equip_timer = 2131624551;
    public static final int left_wire_thermostat = 2131624555;
    public static final int left_wire_thermostat_white_theme = 2131624556;
    public static final int legal_disclosures_dialog = 2131624557;
    /**
     * The m3_ fields run contiguously from 2131624559 to 2131624565. The material_ fields then
     * start at 2131624568, skipping 2131624566 and 2131624567.
     */
    public static final int m3_alert_dialog = 2131624559;
    public static final int m3_alert_dialog_actions = 2131624560;
    public static final int m3_alert_dialog_title = 2131624561;
    public static final int m3_auto_complete_simple_item = 2131624562;
    public static final int m3_navigation_menu_divider = 2131624563;
    public static final int m3_navigation_menu_subheader = 2131624564;
    public static final int m3_side_sheet_dialog = 2131624565;
    /**
     * The material_ run is contiguous: 14 fields from 2131624568 to 2131624581, each one above the
     * last.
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
     * The mdtp_ fields come in base and _v2 pairs on neighbouring numbers. For example,
     * mdtp_date_picker_dialog is 2131624585 and mdtp_date_picker_dialog_v2 is 2131624586. Each
     * member of a pair is a separate value to choose between, not an alias.
     */
    public static final int mdtp_date_picker_dialog = 2131624585;
    public static final int mdtp_date_picker_dialog_v2 = 2131624586;
    public static final int mdtp_date_picker_header_view = 2131624587;
    public static final int mdtp_date_picker_header_view_v2 = 2131624588;
    public static final int mdtp_date_picker_selected_date = 2131624589;
    public static final int mdtp_date_picker_selected_date_v2 = 2131624590;
    public static final int mdtp_date_picker_view_animator = 2131624591;
    public static final int mdtp_date_picker_view_animator_v2 = 2131624592;
    /**
     * mdtp_daypicker_group, mdtp_done_button and mdtp_time_header_label (2131624593 to 2131624595)
     * have no _v2 partner; the pairing resumes with mdtp_time_picker_dialog.
     */
    public static final int mdtp_daypicker_group = 2131624593;
    public static final int mdtp_done_button = 2131624594;
    public static final int mdtp_time_header_label = 2131624595;
    public static final int mdtp_time_picker_dialog = 2131624596;
    public static final int mdtp_time_picker_dialog_v2 = 2131624597;
    public static final int mdtp_time_title_view = 2131624598;
    public static final int mdtp_time_title_view_v2 = 2131624599;
    public static final int mdtp_year_label_text_view = 2131624600;
    /**
     * ms__list_item keeps its double underscore as written; Java field names are matched exactly,
     * so references must spell it the same way.
     */
    public static final int ms__list_item = 2131624605;
    /**
     * The mtrl_ run is contiguous: 32 fields from 2131624606 to 2131624637 with no gaps.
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
    public static final int nav_header_home = 2131624638;
    public static final int no_gmm_or_browser_dialog = 2131624640;
    /**
     * The notification_ run is contiguous: 15 fields from 2131624641 to 2131624655.
     */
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
     * photo_viewer_fragment starts a contiguous run of 24 numbers, 2131624660 to 2131624683, which
     * covers the place_ and places_ fields through places_lightbox_activity.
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
     * The prog_ fields follow on from 2131624690 to 2131624693 without gaps, after a jump from
     * popup_create_group at 2131624684.
     */
    public static final int prog_ble_loading_bar = 2131624690;
    public static final int prog_ble_loading_bar_with_tv = 2131624691;
    public static final int prog_ble_smart_remote_loading_bar = 2131624692;
    public static final int prog_loading_bar = 2131624693;
    public static final int rating_stars_view = 2131624698;
    public static final int recycler_view_item = 2131624699;
    public static final int right_wire_thermostat = 2131624703;
    public static final int right_wire_thermostat_white_theme = 2131624704;
    public static final int row_auto_complete_places = 2131624705;
    public static final int sch_custom_layout = 2131624719;
    /**
     * sdp_example, sp_example and ssp_example sit at 2131624726, 2131624739 and 2131624742, and
     * dp_example sits far earlier at 2131624245; similar names do not imply neighbouring values.
     */
    public static final int sdp_example = 2131624726;
    public static final int select_dialog_item_material = 2131624728;
    public static final int select_dialog_multichoice_material = 2131624729;
    public static final int select_dialog_singlechoice_material = 2131624730;
    public static final int single_day_and_time_picker = 2131624738;
    public static final int sp_example = 2131624739;
    public static final int splash_screen_view = 2131624740;
    public static final int spring_dot_layout = 2131624741;
    public static final int ssp_example = 2131624742;
    /**
     * support_simple_spinner_dropdown_item at 2131624743 and temp at 2131624744 are the last
     * adjacent pair before the values thin out toward the end of the table.
     */
    public static final int support_simple_spinner_dropdown_item = 2131624743;
    /**
     * The field is named temp as written; it is an ordinary entry with a unique number, like every
     * other field.
     */
    public static final int temp = 2131624744;
    public static final int thermostat_autocomplete = 2131624751;
    /**
     * thermostat_preset_setting_card (2131624764) and its _white variant (2131624765) are adjacent
     * but distinct, so each needs its own reference.
     */
    public static final int thermostat_preset_setting_card = 2131624764;
    public static final int thermostat_preset_setting_card_white = 2131624765;
    public static final int thermostat_social_login_popup = 2131624766;
    public static final int thermostat_weather_change_country_popup = 2131624771;
    public static final int thermostat_weather_first = 2131624772;
    public static final int tv_custom_setting = 2131624778;
    public static final int view_number_keypad = 2131624781;
    public static final int warning_error = 2131624784;
    /**
     * Highest value in the table. 2131624789 is 853 above the lowest, 2131623936, yet only 408
     * fields are declared, which is why so many numbers in the span go unused. It is also 15858858
     * below Integer.MAX_VALUE (2147483647), so adding any larger offset to it in int arithmetic
     * wraps to a negative number.
     */
    public static final int worm_dot_layout = 2131624789;
}
