package app.core;

/*
 * Integer resource identifiers for user-facing strings and related labels, from the history and
 * hold labels through the menu, motion detection and Material/MDTP strings. Constants declared
 * here without an initializer are assigned in another section of this class.
 */
public final class StringResourceIds {

    /**
     * Every initialized field here is a constant variable. javac copies its value into each class
     * that reads it, and reading it does not trigger initialization of StringResourceIds. If a
     * value here changes, any class compiled against the old value keeps it until that class is
     * recompiled.
     */
    public static final int history_str_no_usage = 2132083573;
    public static final int history_str_offline = 2132083574;
    public static final int history_str_on_duration = 2132083575;
    public static final int history_str_temp = 2132083576;
    public static final int history_str_temp_avg = 2132083577;
    public static final int history_str_temp_full = 2132083578;
    public static final int history_str_unit_cost = 2132083579;
    /**
     * This field has no initializer, so it is not a compile-time constant. Java requires the
     * static initializer of this class to assign it exactly once, or the class does not compile.
     * Because it is not a constant, it cannot be used as a switch case label or an annotation
     * element value. Its value is read at run time, and the first such read triggers
     * initialization of StringResourceIds.
     */
    public static final int history_str_via_multi_zone;
    public static final int history_str_week = 2132083581;
    public static final int history_total_average = 2132083582;
    public static final int history_total_cost = 2132083583;
    public static final int history_total_duration = 2132083584;
    /**
     * These nine blank finals line up with the nine numbers 2132083585 through 2132083593. That is
     * exactly the span not used by any initializer between home_reg_app_not_sync's predecessor at
     * 2132083584 and home_reg_app_not_sync itself at 2132083594.
     */
    public static final int hold_for;
    public static final int hold_setting;
    public static final int hold_setting_invalidate;
    public static final int holding_till_next_schedule;
    public static final int holiday_home;
    public static final int home;
    public static final int home_assistance;
    public static final int home_power_off_msg;
    public static final int home_power_on_msg;
    public static final int home_reg_app_not_sync = 2132083594;
    public static final int home_reg_str_dev_config_msg = 2132083595;
    /**
     * Its neighbours are 2132083595 and 2132083597, so 2132083596 is the one number in that
     * stretch not taken by an initializer.
     */
    public static final int home_str;
    public static final int home_str_app_not_synced_msg = 2132083597;
    public static final int home_str_application_not_sync = 2132083598;
    public static final int home_str_brightness = 2132083599;
    public static final int home_str_device = 2132083600;
    public static final int home_str_max_devices = 2132083601;
    public static final int home_str_max_limit = 2132083602;
    public static final int home_str_name = 2132083603;
    public static final int home_str_not_sync_try_again = 2132083604;
    public static final int home_str_retry = 2132083605;
    public static final int home_str_sync_msg = 2132083606;
    public static final int home_str_welcome_home = 2132083607;
    public static final int home_str_zone = 2132083608;
    public static final int home_widget_note;
    public static final int how_is_your_o_b_reversing_valve_energized = 2132083610;
    /**
     * This field sits between how_is_your_o_b_reversing_valve_energized at 2132083610 and
     * hum_max_limit at 2132083612. No initializer in this section uses 2132083611.
     */
    public static final int hum_is_on_can_u_confirm;
    public static final int hum_max_limit = 2132083612;
    public static final int hum_str_one = 2132083613;
    public static final int hum_str_reset_msg = 2132083614;
    public static final int hum_str_success_msg = 2132083615;
    public static final int hum_str_title = 2132083616;
    public static final int hum_str_two = 2132083617;
    public static final int hum_with_heat_info = 2132083618;
    public static final int hum_with_heat_note = 2132083619;
    public static final int humidifier;
    public static final int humidifier_equipement_details = 2132083621;
    public static final int humidifier_info_str = 2132083622;
    public static final int humidifying;
    public static final int humidity_control;
    public static final int humidity_difference_info = 2132083625;
    public static final int humidity_difference_str = 2132083626;
    public static final int humidity_intro_msg = 2132083627;
    public static final int humidity_thresholds = 2132083628;
    public static final int hvac_maintenance_tips = 2132083629;
    public static final int hvac_maintenance_tips_heading = 2132083630;
    public static final int hvac_maintenance_tips_heading_detail = 2132083631;
    public static final int hvac_settings = 2132083632;
    public static final int hvac_system = 2132083633;
    public static final int hvac_system_desc = 2132083634;
    public static final int hvac_system_desc_personalize = 2132083635;
    public static final int i_ll_do_it_later = 2132083636;
    public static final int ic_flip_24 = 2132083637;
    public static final int ic_flip_24_horizontally = 2132083638;
    public static final int ic_flip_24_vertically = 2132083639;
    public static final int ic_rotate_left_24 = 2132083640;
    public static final int ic_rotate_right_24 = 2132083641;
    public static final int icon_content_description = 2132083642;
    public static final int idle;
    /**
     * if is a reserved word in Java, so a field cannot carry that name unchanged. The trailing
     * underscore is part of the name that callers must use.
     */
    public static final int if_ = 2132083644;
    public static final int if_ac_state_of = 2132083645;
    public static final int if_hvac_equip_status = 2132083646;
    public static final int if_indoor = 2132083647;
    public static final int if_outdoor = 2132083648;
    public static final int if_preset_of = 2132083649;
    public static final int if_room_temperature_of = 2132083650;
    public static final int if_set_indoor_humidity_of = 2132083651;
    public static final int if_set_temperature_of = 2132083652;
    public static final int if_thermostat_mode_of = 2132083653;
    public static final int image_failure = 2132083654;
    public static final int important_info = 2132083655;
    public static final int important_info_des = 2132083656;
    public static final int important_please_make_sure_the_entire_backplate_is_visible_and_not_cropped_out_of_the_frame = 2132083657;
    public static final int in_progress = 2132083658;
    public static final int inactive_schedule = 2132083659;
    public static final int inc = 2132083660;
    public static final int indeterminate = 2132083661;
    public static final int indoor = 2132083662;
    /**
     * The blank finals on this and the next lines follow the same rule as above: each must get
     * exactly one assignment in the static initializer. Between 2132083662 above and 2132083667
     * below, the four lines without initializers account for the four numbers 2132083663 through
     * 2132083666.
     */
    public static final int indoor_humidity;
    public static final int indoor_temperature;
    public static final int info_fota_confirm_msg;
    public static final int info_fota_cur_version;
    public static final int info_fota_cur_version_msg = 2132083667;
    /**
     * Blank final surrounded by 2132083667 and 2132083669, which leaves 2132083668 unused by any
     * initializer at this position.
     */
    public static final int info_fota_error_msg;
    public static final int info_fota_failed_desc = 2132083669;
    public static final int info_fota_failed_title;
    public static final int info_fota_home_msg = 2132083671;
    public static final int info_fota_smart_thermostat_confirm_msg = 2132083672;
    public static final int info_fota_smart_thermostat_success_msg = 2132083673;
    public static final int info_fota_success_msg;
    public static final int info_fota_update_heading = 2132083675;
    /**
     * Blank final between 2132083675 and 2132083677. As with every blank final here, it is not
     * usable where Java demands a constant expression.
     */
    public static final int info_fota_versin_info;
    public static final int info_str_dev_broadcast_name = 2132083677;
    public static final int info_str_dev_firmware_version = 2132083678;
    public static final int info_str_dev_mac_address = 2132083679;
    public static final int info_str_dev_type;
    public static final int info_str_dev_tz = 2132083681;
    public static final int info_str_dev_wifi = 2132083682;
    public static final int inot_fota_updating;
    public static final int inot_fota_updating_detail = 2132083684;
    public static final int insert_remaining_wire = 2132083685;
    public static final int insert_remaining_wire_desc = 2132083686;
    public static final int install_back_plate = 2132083687;
    public static final int install_back_plate_desc = 2132083688;
    public static final int install_guide = 2132083689;
    public static final int install_new_plate = 2132083690;
    public static final int install_new_plate_descr = 2132083691;
    public static final int install_thermostat_eco = 2132083692;
    public static final int install_thermostat_eco_desc = 2132083693;
    /**
     * into_broadcast_name and into_fw_name take the two positions between 2132083693 and
     * 2132083696 in the sequence, matching the two numbers 2132083694 and 2132083695.
     */
    public static final int into_broadcast_name;
    public static final int into_fw_name;
    public static final int into_mac_address = 2132083696;
    public static final int into_time_zone;
    public static final int is_hum_dehum_connected = 2132083698;
    public static final int is_screen_less;
    public static final int is_set_to;
    public static final int item_view_role_description = 2132083701;
    public static final int j1772_ev_connector_type = 2132083702;
    public static final int january = 2132083703;
    public static final int july = 2132083704;
    public static final int june = 2132083705;
    public static final int just_now;
    public static final int just_one_last_thing_your_address = 2132083707;
    public static final int km = 2132083708;
    public static final int label;
    public static final int lang_str_confirm_msg = 2132083710;
    /**
     * The three period labels on this and the next two lines are blank finals. They sit between
     * lang_str_confirm_msg at 2132083710 and learn_more at 2132083714, a span of exactly three
     * numbers.
     */
    public static final int last_month;
    public static final int last_week;
    public static final int last_year;
    public static final int learn_more = 2132083714;
    public static final int let_do_this = 2132083715;
    public static final int let_s_personalize_nyour_comfort_settings = 2132083716;
    public static final int lets_do_it = 2132083717;
    public static final int light = 2132083718;
    public static final int link_conditions = 2132083719;
    public static final int link_delete = 2132083720;
    public static final int link_devices = 2132083721;
    public static final int link_using_registration_code = 2132083722;
    public static final int link_your_smart_devices_for_smarter_controls = 2132083723;
    public static final int linked = 2132083724;
    public static final int lite_change_pwd_msg = 2132083725;
    public static final int lite_change_pwd_msg_2 = 2132083726;
    public static final int living_room;
    public static final int loading_more = 2132083728;
    public static final int loc_background_msg = 2132083729;
    public static final int loc_background_msg_new = 2132083730;
    public static final int loc_msg_for_user = 2132083731;
    public static final int loc_msg_for_user_hvac = 2132083732;
    public static final int loc_str_empty_msg = 2132083733;
    public static final int loc_str_empty_msg_geo_fencing = 2132083734;
    public static final int loc_str_enter_area_msg = 2132083735;
    public static final int loc_str_leave_area_msg = 2132083736;
    public static final int loc_str_mark = 2132083737;
    public static final int loc_str_mark_msg = 2132083738;
    public static final int loc_str_radius = 2132083739;
    public static final int loc_str_rdo_keep_on = 2132083740;
    public static final int loc_str_turn_off = 2132083741;
    public static final int loc_str_turn_on_comfy_msg = 2132083742;
    public static final int loc_str_turn_on_finding_location = 2132083743;
    public static final int loc_str_when_arrive = 2132083744;
    public static final int loc_str_when_leave = 2132083745;
    public static final int location = 2132083746;
    public static final int location_description = 2132083747;
    public static final int location_notenabled = 2132083748;
    public static final int locationdisble_message = 2132083749;
    public static final int lock = 2132083750;
    public static final int login_button_content_description = 2132083751;
    public static final int login_with_amazon = 2132083752;
    public static final int low;
    public static final int low_farh_temp = 2132083754;
    public static final int ls_str1 = 2132083755;
    public static final int lumi_devicetype = 2132083756;
    /**
     * From here down to the mdtp_ block, the one-per-line numbering continues unbroken across the
     * m3_, m3c_, material_ and mdtp_ prefixes. Ids under these prefixes share one sequence with
     * the application's own strings, so no two fields in the class hold the same value.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132083757;
    public static final int m3_loading_indicator_content_description = 2132083758;
    public static final int m3_ref_typeface_brand_medium = 2132083759;
    public static final int m3_ref_typeface_brand_regular = 2132083760;
    public static final int m3_ref_typeface_plain_medium = 2132083761;
    public static final int m3_ref_typeface_plain_regular = 2132083762;
    public static final int m3_sys_motion_easing_emphasized = 2132083763;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132083764;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132083765;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132083766;
    public static final int m3_sys_motion_easing_legacy = 2132083767;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132083768;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132083769;
    public static final int m3_sys_motion_easing_linear = 2132083770;
    public static final int m3_sys_motion_easing_standard = 2132083771;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132083772;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132083773;
    public static final int m3c_bottom_sheet_collapse_description = 2132083774;
    public static final int m3c_bottom_sheet_dismiss_description = 2132083775;
    public static final int m3c_bottom_sheet_drag_handle_description = 2132083776;
    public static final int m3c_bottom_sheet_expand_description = 2132083777;
    public static final int m3c_bottom_sheet_pane_title = 2132083778;
    public static final int m3c_date_input_headline = 2132083779;
    public static final int m3c_date_input_headline_description = 2132083780;
    public static final int m3c_date_input_invalid_for_pattern = 2132083781;
    public static final int m3c_date_input_invalid_not_allowed = 2132083782;
    public static final int m3c_date_input_invalid_year_range = 2132083783;
    public static final int m3c_date_input_label = 2132083784;
    public static final int m3c_date_input_no_input_description = 2132083785;
    public static final int m3c_date_input_title = 2132083786;
    public static final int m3c_date_picker_headline = 2132083787;
    public static final int m3c_date_picker_headline_description = 2132083788;
    public static final int m3c_date_picker_navigate_to_year_description = 2132083789;
    public static final int m3c_date_picker_no_selection_description = 2132083790;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2132083791;
    public static final int m3c_date_picker_scroll_to_later_years = 2132083792;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2132083793;
    public static final int m3c_date_picker_switch_to_day_selection = 2132083794;
    public static final int m3c_date_picker_switch_to_input_mode = 2132083795;
    public static final int m3c_date_picker_switch_to_next_month = 2132083796;
    public static final int m3c_date_picker_switch_to_previous_month = 2132083797;
    public static final int m3c_date_picker_switch_to_year_selection = 2132083798;
    public static final int m3c_date_picker_title = 2132083799;
    public static final int m3c_date_picker_today_description = 2132083800;
    public static final int m3c_date_picker_year_picker_pane_title = 2132083801;
    public static final int m3c_date_range_input_invalid_range_input = 2132083802;
    public static final int m3c_date_range_input_title = 2132083803;
    public static final int m3c_date_range_picker_day_in_range = 2132083804;
    public static final int m3c_date_range_picker_end_headline = 2132083805;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2132083806;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2132083807;
    public static final int m3c_date_range_picker_start_headline = 2132083808;
    public static final int m3c_date_range_picker_title = 2132083809;
    public static final int m3c_dialog = 2132083810;
    public static final int m3c_dropdown_menu_collapsed = 2132083811;
    public static final int m3c_dropdown_menu_expanded = 2132083812;
    public static final int m3c_dropdown_menu_toggle = 2132083813;
    public static final int m3c_floating_toolbar_collapse = 2132083814;
    public static final int m3c_floating_toolbar_expand = 2132083815;
    public static final int m3c_search_bar_search = 2132083816;
    public static final int m3c_snackbar_dismiss = 2132083817;
    public static final int m3c_snackbar_pane_title = 2132083818;
    public static final int m3c_suggestions_available = 2132083819;
    public static final int m3c_time_input_dialog_title = 2132083820;
    public static final int m3c_time_picker_am = 2132083821;
    public static final int m3c_time_picker_dialog_title = 2132083822;
    public static final int m3c_time_picker_hour = 2132083823;
    public static final int m3c_time_picker_hour_24h_suffix = 2132083824;
    public static final int m3c_time_picker_hour_selection = 2132083825;
    public static final int m3c_time_picker_hour_suffix = 2132083826;
    public static final int m3c_time_picker_hour_text_field = 2132083827;
    public static final int m3c_time_picker_minute = 2132083828;
    public static final int m3c_time_picker_minute_selection = 2132083829;
    public static final int m3c_time_picker_minute_suffix = 2132083830;
    public static final int m3c_time_picker_minute_text_field = 2132083831;
    public static final int m3c_time_picker_period_toggle_description = 2132083832;
    public static final int m3c_time_picker_pm = 2132083833;
    public static final int m3c_time_picker_toggle_keyboard = 2132083834;
    public static final int m3c_time_picker_toggle_touch = 2132083835;
    public static final int m3c_tooltip_long_press_label = 2132083836;
    public static final int m3c_tooltip_pane_description = 2132083837;
    public static final int m3c_wide_navigation_rail_close_rail = 2132083838;
    public static final int m3c_wide_navigation_rail_pane_title = 2132083839;
    public static final int maintain_indoor_hum = 2132083840;
    public static final int maintain_indoor_humidity = 2132083841;
    public static final int manufacturer = 2132083842;
    public static final int march = 2132083843;
    public static final int market_leader_smart_ac_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps = 2132083844;
    public static final int material_clock_display_divider = 2132083845;
    public static final int material_clock_toggle_content_description = 2132083846;
    public static final int material_hour_24h_suffix = 2132083847;
    public static final int material_hour_selection = 2132083848;
    public static final int material_hour_suffix = 2132083849;
    public static final int material_minute_selection = 2132083850;
    public static final int material_minute_suffix = 2132083851;
    public static final int material_motion_easing_accelerated = 2132083852;
    public static final int material_motion_easing_decelerated = 2132083853;
    public static final int material_motion_easing_emphasized = 2132083854;
    public static final int material_motion_easing_linear = 2132083855;
    public static final int material_motion_easing_standard = 2132083856;
    public static final int material_slider_range_end = 2132083857;
    public static final int material_slider_range_start = 2132083858;
    public static final int material_slider_value = 2132083859;
    public static final int material_timepicker_am = 2132083860;
    public static final int material_timepicker_clock_mode_description = 2132083861;
    public static final int material_timepicker_hour = 2132083862;
    public static final int material_timepicker_minute = 2132083863;
    public static final int material_timepicker_pm = 2132083864;
    public static final int material_timepicker_select_time = 2132083865;
    public static final int material_timepicker_text_input_mode_description = 2132083866;
    public static final int max_runtime_heat_to_aux = 2132083867;
    public static final int maximum_outdoor_temperature = 2132083868;
    public static final int maximum_outdoor_temperature_dec = 2132083869;
    public static final int maximum_outdoor_temperature_dec_important_message = 2132083870;
    public static final int maximum_runtime_for_stage_1 = 2132083871;
    public static final int maximum_runtime_heat_pump_to_aux = 2132083872;
    public static final int maximum_runtime_heat_pump_to_aux_dec = 2132083873;
    public static final int maximum_runtime_heat_pump_to_aux_imp_msg = 2132083874;
    public static final int maximum_runtime_heat_pump_to_aux_important_msg = 2132083875;
    public static final int maximum_runtime_heat_pump_to_aux_important_msg_1 = 2132083876;
    public static final int maximum_runtime_heat_pump_to_aux_info = 2132083877;
    public static final int maximum_runtime_stage_1_info = 2132083878;
    public static final int maximum_runtime_stage_1_msg = 2132083879;
    public static final int may = 2132083880;
    public static final int mc2_snackbar_pane_title = 2132083881;
    public static final int mdtp_am = 2132083882;
    public static final int mdtp_ampm_circle_radius_multiplier = 2132083883;
    public static final int mdtp_cancel = 2132083884;
    public static final int mdtp_circle_radius_multiplier = 2132083885;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2132083886;
    public static final int mdtp_date = 2132083887;
    public static final int mdtp_date_v1_monthyear = 2132083888;
    public static final int mdtp_date_v2_daymonthyear = 2132083889;
    public static final int mdtp_day_of_week_label_typeface = 2132083890;
    public static final int mdtp_day_picker_description = 2132083891;
    public static final int mdtp_deleted_key = 2132083892;
    public static final int mdtp_done_label = 2132083893;
    public static final int mdtp_hour_picker_description = 2132083894;
    public static final int mdtp_item_is_selected = 2132083895;
    public static final int mdtp_minute_picker_description = 2132083896;
    public static final int mdtp_next_month_arrow_description = 2132083897;
    public static final int mdtp_numbers_radius_multiplier_inner = 2132083898;
    public static final int mdtp_numbers_radius_multiplier_normal = 2132083899;
    public static final int mdtp_numbers_radius_multiplier_outer = 2132083900;
    public static final int mdtp_ok = 2132083901;
    public static final int mdtp_pm = 2132083902;
    public static final int mdtp_previous_month_arrow_description = 2132083903;
    public static final int mdtp_radial_numbers_typeface = 2132083904;
    public static final int mdtp_sans_serif = 2132083905;
    public static final int mdtp_second_picker_description = 2132083906;
    public static final int mdtp_select_day = 2132083907;
    public static final int mdtp_select_hours = 2132083908;
    public static final int mdtp_select_minutes = 2132083909;
    public static final int mdtp_select_seconds = 2132083910;
    public static final int mdtp_select_year = 2132083911;
    public static final int mdtp_selection_radius_multiplier = 2132083912;
    public static final int mdtp_text_size_multiplier_inner = 2132083913;
    public static final int mdtp_text_size_multiplier_inner_v2 = 2132083914;
    public static final int mdtp_text_size_multiplier_normal = 2132083915;
    public static final int mdtp_text_size_multiplier_outer = 2132083916;
    public static final int mdtp_text_size_multiplier_outer_v2 = 2132083917;
    public static final int mdtp_time = 2132083918;
    public static final int mdtp_time_placeholder = 2132083919;
    public static final int mdtp_time_separator = 2132083920;
    public static final int mdtp_year_picker_description = 2132083921;
    /**
     * medium and menu_fan_control both lack initializers. They fall between
     * mdtp_year_picker_description at 2132083921 and menu_legal_help at 2132083924, a span of two
     * numbers.
     */
    public static final int medium;
    public static final int menu_fan_control;
    public static final int menu_legal_help = 2132083924;
    public static final int menu_legal_term_page = 2132083925;
    public static final int menu_legal_term_page_web = 2132083926;
    public static final int menu_str_about_us = 2132083927;
    public static final int menu_str_buy_now = 2132083928;
    public static final int menu_str_logout = 2132083929;
    public static final int menu_str_profile = 2132083930;
    /**
     * Blank final whose neighbour menu_str_support_str is initialized. The two names differ only
     * by the _str suffix, so a caller picking one for the other gets a different resource.
     */
    public static final int menu_str_support;
    public static final int menu_str_support_str = 2132083932;
    public static final int menu_str_sync = 2132083933;
    public static final int menu_str_version = 2132083934;
    public static final int menu_str_visit_us = 2132083935;
    public static final int miaximum_outdoor_temperature_info = 2132083936;
    public static final int mini_state_title;
    public static final int minimum_4_characters_required = 2132083938;
    public static final int minimum_difference_between_heating_and_cooling_setpoint = 2132083939;
    public static final int minimum_off_time = 2132083940;
    public static final int minimum_off_time_accessory_info = 2132083941;
    public static final int minimum_off_time_info = 2132083942;
    public static final int minimum_on_time = 2132083943;
    public static final int minimum_on_time_accessory_info = 2132083944;
    public static final int minimum_on_time_imp_accessory_msg = 2132083945;
    public static final int minimum_on_time_imp_msg = 2132083946;
    public static final int minimum_on_time_info = 2132083947;
    public static final int minimum_outdoor_temperature = 2132083948;
    public static final int minimum_outdoor_temperature_info = 2132083949;
    public static final int minus = 2132083950;
    public static final int minutes = 2132083951;
    public static final int mode;
    public static final int mode_conflict_management = 2132083953;
    public static final int mode_conflict_management_desc = 2132083954;
    public static final int mode_setting = 2132083955;
    public static final int mode_setting_desc = 2132083956;
    public static final int modify = 2132083957;
    public static final int mon = 2132083958;
    public static final int mon_str = 2132083959;
    public static final int month = 2132083960;
    public static final int motion_detect_base_title_text = 2132083961;
    public static final int motion_detection_auto = 2132083962;
    public static final int motion_detection_control_desc = 2132083963;
    /**
     * Blank final between 2132083963 and 2132083965. Its motion_detection_ siblings are constants,
     * so only this one can be missing from switch case labels or annotation element values that
     * use the group.
     */
    public static final int motion_detection_enable;
    public static final int motion_detection_error = 2132083965;
    public static final int motion_detection_setting = 2132083966;
    public static final int motion_detection_smart_away_home = 2132083967;
    public static final int motion_detection_smart_enable = 2132083968;
    public static final int motion_detection_smart_str = 2132083969;
    public static final int motion_detection_str = 2132083970;
    public static final int motion_detection_success = 2132083971;
    public static final int mount_plate = 2132083972;
    /**
     * The three blank finals starting here fill the span between mount_plate at 2132083972 and
     * msg_link_confirmation_retain_settings at 2132083976.
     */
    public static final int mrcool_equipment_email;
    public static final int mrcool_equipment_helpline;
    public static final int mrcool_support_str;
    public static final int msg_link_confirmation_retain_settings = 2132083976;
    public static final int msg_pro_access_mode_enabled = 2132083977;
    public static final int msg_pro_access_mode_enabled_for_segmenet_screen = 2132083978;
    public static final int mtrl_badge_numberless_content_description = 2132083979;
    public static final int mtrl_button_collapsed_content_description = 2132083980;
    /**
     * This is the last field of the section at 2132083981, still below Integer.MAX_VALUE
     * (2147483647), so every value here fits the int type these fields use.
     */
    public static final int mtrl_button_expanded_content_description = 2132083981;

}
