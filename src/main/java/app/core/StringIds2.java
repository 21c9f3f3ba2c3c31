/*
 * Declares int identifiers for user-facing text, one public static final field per entry, with no
 * methods and no mutable state, so nothing here needs a call order. Each field holds either a
 * literal int or the value of the same-named R.string member. Under Java rules the literal fields
 * are compile-time constants, so code compiled against them stores the number itself and sees a
 * change only after it is recompiled. Names run alphabetically in three separate runs:
 * history_str_hrs to msg_pro_access_mode_enabled, then str_comfy_success_msg to
 * thermostat_all_the_hvac_equipment_settings_will_be_erased, then accessory_fan_info to yes.
 */
package app.core;

// String resource IDs for history, home, humidity, HVAC, location, Material and MDTP text.
public final class StringIds2 {
    /**
     * From here to msg_pro_access_mode_enabled, each literal is one greater than the literal on
     * the line before it. Where R.string-initialized fields sit between two literals, the later
     * literal skips one number for each of them. For example, hum_str_two holds 2132083617, five
     * R.string fields follow it, and humidifying holds 2132083623. Inserting or moving a
     * literal-initialized name inside this run without renumbering the literals after it breaks
     * that spacing.
     */
    public static final int history_str_hrs = 2132083569;
    public static final int history_str_mints = 2132083570;
    /**
     * The three history "no" fields each have their own number (2132083571, 2132083572,
     * 2132083573), so code that picks one of them gets a different entry from the other two.
     */
    public static final int history_str_no_pre_record = 2132083571;
    public static final int history_str_no_record = 2132083572;
    public static final int history_str_no_usage = 2132083573;
    public static final int history_str_offline = 2132083574;
    public static final int history_str_on_duration = 2132083575;
    /**
     * history_str_temp, history_str_temp_avg and history_str_temp_full are three distinct literals
     * that sit next to each other only because their names sort together. Nothing in this class
     * links them.
     */
    public static final int history_str_temp = 2132083576;
    public static final int history_str_temp_avg = 2132083577;
    public static final int history_str_temp_full = 2132083578;
    public static final int history_str_unit_cost = 2132083579;
    public static final int history_str_via_multi_zone = 2132083580;
    public static final int history_str_week = 2132083581;
    /**
     * The history_total_ fields continue the same run without a gap, because no R.string field
     * sits between them.
     */
    public static final int history_total_average = 2132083582;
    public static final int history_total_cost = 2132083583;
    public static final int history_total_duration = 2132083584;
    /**
     * hold_setting (2132083586) is a separate field from str_hold_settings in the second run
     * (2132084914). Their numbers differ, so using one in place of the other selects a different
     * entry.
     */
    public static final int hold_for = 2132083585;
    public static final int hold_setting = 2132083586;
    public static final int hold_setting_invalidate = 2132083587;
    public static final int holding_till_next_schedule = 2132083588;
    /**
     * home (2132083590) and home_str (2132083596) are distinct values even though their names
     * overlap. Names that share a prefix here share nothing else.
     */
    public static final int holiday_home = 2132083589;
    public static final int home = 2132083590;
    public static final int home_assistance = 2132083591;
    public static final int home_power_off_msg = 2132083592;
    public static final int home_power_on_msg = 2132083593;
    public static final int home_reg_app_not_sync = 2132083594;
    public static final int home_reg_str_dev_config_msg = 2132083595;
    public static final int home_str = 2132083596;
    public static final int home_str_app_not_synced_msg = 2132083597;
    public static final int home_str_application_not_sync = 2132083598;
    public static final int home_str_brightness = 2132083599;
    public static final int home_str_device = 2132083600;
    public static final int home_str_max_devices = 2132083601;
    public static final int home_str_max_limit = 2132083602;
    public static final int home_str_name = 2132083603;
    public static final int home_str_not_sync_try_again = 2132083604;
    /**
     * home_str_retry is a literal, while str_retry in the second run copies R.string.str_retry.
     * Nothing in this class ties the two fields to each other.
     */
    public static final int home_str_retry = 2132083605;
    public static final int home_str_sync_msg = 2132083606;
    /**
     * home_str_welcome_home holds 2132083607 and str_welcome_home holds 2132085114. Despite the
     * shared wording, swapping one for the other changes which entry is chosen.
     */
    public static final int home_str_welcome_home = 2132083607;
    public static final int home_str_zone = 2132083608;
    public static final int home_widget_note = 2132083609;
    public static final int how_is_your_o_b_reversing_valve_energized = 2132083610;
    /**
     * hum_str_one and hum_str_two have counterparts with parallel names, temp_str_one and
     * temp_str_two, further down. Each of the four fields has its own number.
     */
    public static final int hum_is_on_can_u_confirm = 2132083611;
    public static final int hum_max_limit = 2132083612;
    public static final int hum_str_one = 2132083613;
    public static final int hum_str_reset_msg = 2132083614;
    public static final int hum_str_success_msg = 2132083615;
    public static final int hum_str_title = 2132083616;
    public static final int hum_str_two = 2132083617;
    /**
     * This is the first field that copies R.string.hum_with_heat_info instead of fixing a number
     * here. Whether it is also a compile-time constant, and so whether callers store its value
     * when they compile, depends on how that member is declared, not on this line.
     */
    public static final int hum_with_heat_info = R.string.hum_with_heat_info;
    public static final int hum_with_heat_note = R.string.hum_with_heat_note;
    public static final int humidifier = R.string.humidifier;
    public static final int humidifier_equipement_details = R.string.humidifier_equipement_details;
    public static final int humidifier_info_str = R.string.humidifier_info_str;
    public static final int humidifying = 2132083623;
    /**
     * humidity_control copies an R.string member, while str_humidity_control in the second run is
     * the literal 2132084918. The two fields are declared independently.
     */
    public static final int humidity_control = R.string.humidity_control;
    public static final int humidity_difference_info = R.string.humidity_difference_info;
    public static final int humidity_difference_str = R.string.humidity_difference_str;
    public static final int humidity_intro_msg = 2132083627;
    public static final int humidity_thresholds = R.string.humidity_thresholds;
    /**
     * The hvac_ fields mix literals and one R.string copy, hvac_settings. That is why hvac_system
     * is 2132083633, two above hvac_maintenance_tips_heading_detail (2132083631).
     */
    public static final int hvac_maintenance_tips = 2132083629;
    public static final int hvac_maintenance_tips_heading = 2132083630;
    public static final int hvac_maintenance_tips_heading_detail = 2132083631;
    public static final int hvac_settings = R.string.hvac_settings;
    public static final int hvac_system = 2132083633;
    public static final int hvac_system_desc = 2132083634;
    public static final int hvac_system_desc_personalize = 2132083635;
    public static final int i_ll_do_it_later = 2132083636;
    /**
     * Despite the ic_ prefix, these five fields are plain ints in the same numbered run as every
     * other text field here. The class gives them no separate type or grouping.
     */
    public static final int ic_flip_24 = 2132083637;
    public static final int ic_flip_24_horizontally = 2132083638;
    public static final int ic_flip_24_vertically = 2132083639;
    public static final int ic_rotate_left_24 = 2132083640;
    public static final int ic_rotate_right_24 = 2132083641;
    public static final int icon_content_description = 2132083642;
    public static final int idle = 2132083643;
    /**
     * The trailing underscore is needed because "if" is a reserved word in Java and cannot be used
     * as an identifier. The if_ family that follows mixes literal and R.string values, and so does
     * the then_ family in the second run.
     */
    public static final int if_ = 2132083644;
    public static final int if_ac_state_of = 2132083645;
    public static final int if_hvac_equip_status = R.string.if_hvac_equip_status;
    public static final int if_indoor = R.string.if_indoor;
    public static final int if_outdoor = R.string.if_outdoor;
    public static final int if_preset_of = R.string.if_preset_of;
    /**
     * if_room_temperature_of (2132083650) comes right after four R.string fields and skips
     * 2132083646 through 2132083649.
     */
    public static final int if_room_temperature_of = 2132083650;
    public static final int if_set_indoor_humidity_of = 2132083651;
    public static final int if_set_temperature_of = 2132083652;
    public static final int if_thermostat_mode_of = R.string.if_thermostat_mode_of;
    public static final int image_failure = 2132083654;
    public static final int important_info = 2132083655;
    public static final int important_info_des = 2132083656;
    /**
     * This very long name is still an ordinary int field. Its length has no effect on the value or
     * on how it is stored.
     */
    public static final int important_please_make_sure_the_entire_backplate_is_visible_and_not_cropped_out_of_the_frame = 2132083657;
    public static final int in_progress = 2132083658;
    public static final int inactive_schedule = 2132083659;
    public static final int inc = 2132083660;
    public static final int indeterminate = 2132083661;
    public static final int indoor = 2132083662;
    public static final int indoor_humidity = 2132083663;
    public static final int indoor_temperature = 2132083664;
    /**
     * The info_fota_ fields sort ahead of the info_str_dev_ fields. The related inot_fota_ pair
     * sorts after them only because "inot" follows "info" alphabetically, so same-topic names are
     * not guaranteed to sit together.
     */
    public static final int info_fota_confirm_msg = 2132083665;
    public static final int info_fota_cur_version = 2132083666;
    public static final int info_fota_cur_version_msg = 2132083667;
    public static final int info_fota_error_msg = 2132083668;
    public static final int info_fota_failed_desc = 2132083669;
    public static final int info_fota_failed_title = 2132083670;
    public static final int info_fota_home_msg = 2132083671;
    public static final int info_fota_smart_thermostat_confirm_msg = 2132083672;
    public static final int info_fota_smart_thermostat_success_msg = 2132083673;
    public static final int info_fota_success_msg = 2132083674;
    public static final int info_fota_update_heading = 2132083675;
    public static final int info_fota_versin_info = 2132083676;
    /**
     * Each info_str_dev_ field has a similarly named into_ field a few entries later, for example
     * info_str_dev_broadcast_name (2132083677) and into_broadcast_name (2132083694). They are
     * separate constants with different values.
     */
    public static final int info_str_dev_broadcast_name = 2132083677;
    public static final int info_str_dev_firmware_version = 2132083678;
    public static final int info_str_dev_mac_address = 2132083679;
    public static final int info_str_dev_type = 2132083680;
    public static final int info_str_dev_tz = 2132083681;
    public static final int info_str_dev_wifi = 2132083682;
    public static final int inot_fota_updating = 2132083683;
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
    public static final int into_broadcast_name = 2132083694;
    public static final int into_fw_name = 2132083695;
    public static final int into_mac_address = 2132083696;
    public static final int into_time_zone = 2132083697;
    public static final int is_hum_dehum_connected = 2132083698;
    public static final int is_screen_less = 2132083699;
    public static final int is_set_to = 2132083700;
    public static final int item_view_role_description = 2132083701;
    public static final int j1772_ev_connector_type = 2132083702;
    /**
     * The month fields follow name order, not calendar order. january is 2132083703, july is
     * 2132083704, june is 2132083705, march is 2132083843 and may is 2132083880. Comparing these
     * values therefore does not give calendar order.
     */
    public static final int january = 2132083703;
    public static final int july = 2132083704;
    public static final int june = 2132083705;
    public static final int just_now = 2132083706;
    public static final int just_one_last_thing_your_address = 2132083707;
    public static final int km = 2132083708;
    public static final int label = 2132083709;
    public static final int lang_str_confirm_msg = 2132083710;
    /**
     * last_month, last_week and last_year are consecutive literals only because their names sort
     * next to each other.
     */
    public static final int last_month = 2132083711;
    public static final int last_week = 2132083712;
    public static final int last_year = 2132083713;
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
    public static final int lite_change_pwd_msg_2 = R.string.lite_change_pwd_msg_2;
    public static final int living_room = 2132083727;
    public static final int loading_more = 2132083728;
    /**
     * The loc_ fields are all literals, so this stretch up to locationdisble_message has no gaps:
     * each value is exactly one above the one before.
     */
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
    /**
     * lock is a different field from str_screen_lock, thermostat_screen_lock and pin_lock
     * elsewhere in the class. Only lock has a literal value; the other three copy R.string
     * members.
     */
    public static final int lock = 2132083750;
    public static final int login_button_content_description = 2132083751;
    public static final int login_with_amazon = 2132083752;
    public static final int low = 2132083753;
    public static final int low_farh_temp = 2132083754;
    public static final int ls_str1 = R.string.ls_str1;
    public static final int lumi_devicetype = 2132083756;
    /**
     * The m3_, m3c_ and mc2_ prefixes sort into separate places, so mc2_snackbar_pane_title
     * (2132083881) sits among the may and mdtp_ fields rather than beside m3c_snackbar_pane_title
     * (2132083818).
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132083757;
    public static final int m3_loading_indicator_content_description = 2132083758;
    public static final int m3_ref_typeface_brand_medium = 2132083759;
    public static final int m3_ref_typeface_brand_regular = 2132083760;
    public static final int m3_ref_typeface_plain_medium = 2132083761;
    public static final int m3_ref_typeface_plain_regular = 2132083762;
    /**
     * Names that read like motion or sizing settings, here and in the material_motion_easing_ and
     * mdtp_ multiplier fields, are declared the same way as the text fields. They are plain ints
     * in the same run, with no extra type or parsing in this class.
     */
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
    /**
     * Three separate am/pm pairs exist: m3c_time_picker_am/pm (2132083821/2132083833),
     * material_timepicker_am/pm (2132083860/2132083864) and mdtp_am/pm (2132083882/2132083902).
     * Each value is distinct.
     */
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
    /**
     * The material_ fields are all literals, so their values rise by exactly one per line from
     * 2132083845 to 2132083866.
     */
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
    /**
     * The runtime and outdoor-temperature fields alternate between R.string copies and literals.
     * For example, maximum_runtime_heat_pump_to_aux_imp_msg copies an R.string member, while
     * maximum_runtime_heat_pump_to_aux_important_msg is the literal 2132083875, and they are
     * separate fields.
     */
    public static final int max_runtime_heat_to_aux = R.string.max_runtime_heat_to_aux;
    public static final int maximum_outdoor_temperature = R.string.maximum_outdoor_temperature;
    public static final int maximum_outdoor_temperature_dec = 2132083869;
    public static final int maximum_outdoor_temperature_dec_important_message = R.string.maximum_outdoor_temperature_dec_important_message;
    public static final int maximum_runtime_for_stage_1 = R.string.maximum_runtime_for_stage_1;
    public static final int maximum_runtime_heat_pump_to_aux = 2132083872;
    public static final int maximum_runtime_heat_pump_to_aux_dec = 2132083873;
    public static final int maximum_runtime_heat_pump_to_aux_imp_msg = R.string.maximum_runtime_heat_pump_to_aux_imp_msg;
    public static final int maximum_runtime_heat_pump_to_aux_important_msg = 2132083875;
    public static final int maximum_runtime_heat_pump_to_aux_important_msg_1 = 2132083876;
    public static final int maximum_runtime_heat_pump_to_aux_info = R.string.maximum_runtime_heat_pump_to_aux_info;
    public static final int maximum_runtime_stage_1_info = R.string.maximum_runtime_stage_1_info;
    public static final int maximum_runtime_stage_1_msg = R.string.maximum_runtime_stage_1_msg;
    /**
     * may (2132083880) follows three R.string fields, so it is four above
     * maximum_runtime_heat_pump_to_aux_important_msg_1 (2132083876).
     */
    public static final int may = 2132083880;
    public static final int mc2_snackbar_pane_title = 2132083881;
    /**
     * The mdtp_ fields form an unbroken literal run from 2132083882 to 2132083921. That includes
     * the radius and text-size multiplier names, which are declared exactly like the others.
     */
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
    public static final int medium = 2132083922;
    /**
     * menu_str_support copies R.string.menu_str_support, while menu_str_support_str right after it
     * is the literal 2132083932. Despite the near-identical names, the two are separate fields.
     */
    public static final int menu_fan_control = 2132083923;
    public static final int menu_legal_help = 2132083924;
    public static final int menu_legal_term_page = 2132083925;
    public static final int menu_legal_term_page_web = 2132083926;
    public static final int menu_str_about_us = 2132083927;
    public static final int menu_str_buy_now = 2132083928;
    public static final int menu_str_logout = 2132083929;
    public static final int menu_str_profile = 2132083930;
    public static final int menu_str_support = R.string.menu_str_support;
    public static final int menu_str_support_str = 2132083932;
    public static final int menu_str_sync = 2132083933;
    public static final int menu_str_version = 2132083934;
    public static final int menu_str_visit_us = 2132083935;
    public static final int miaximum_outdoor_temperature_info = R.string.miaximum_outdoor_temperature_info;
    public static final int mini_state_title = 2132083937;
    public static final int minimum_4_characters_required = 2132083938;
    /**
     * The ten fields from minimum_off_time to minimum_outdoor_temperature_info all copy R.string
     * members. As a result, the literal jumps from 2132083939 on this field to 2132083950 on
     * minus.
     */
    public static final int minimum_difference_between_heating_and_cooling_setpoint = 2132083939;
    public static final int minimum_off_time = R.string.minimum_off_time;
    public static final int minimum_off_time_accessory_info = R.string.minimum_off_time_accessory_info;
    public static final int minimum_off_time_info = R.string.minimum_off_time_info;
    public static final int minimum_on_time = R.string.minimum_on_time;
    public static final int minimum_on_time_accessory_info = R.string.minimum_on_time_accessory_info;
    public static final int minimum_on_time_imp_accessory_msg = R.string.minimum_on_time_imp_accessory_msg;
    public static final int minimum_on_time_imp_msg = R.string.minimum_on_time_imp_msg;
    public static final int minimum_on_time_info = R.string.minimum_on_time_info;
    public static final int minimum_outdoor_temperature = R.string.minimum_outdoor_temperature;
    public static final int minimum_outdoor_temperature_info = R.string.minimum_outdoor_temperature_info;
    public static final int minus = 2132083950;
    public static final int minutes = R.string.minutes;
    public static final int mode = 2132083952;
    public static final int mode_conflict_management = 2132083953;
    public static final int mode_conflict_management_desc = 2132083954;
    public static final int mode_setting = 2132083955;
    public static final int mode_setting_desc = 2132083956;
    public static final int modify = 2132083957;
    /**
     * mon and mon_str are adjacent literals (2132083958, 2132083959), just as sun and sun_str are
     * further down. Each member of these pairs has its own value.
     */
    public static final int mon = 2132083958;
    public static final int mon_str = 2132083959;
    public static final int month = 2132083960;
    /**
     * The motion_detection_ fields are all literals except motion_detection_enable, which copies
     * an R.string member. motion_detection_error (2132083965) therefore skips one number.
     */
    public static final int motion_detect_base_title_text = 2132083961;
    public static final int motion_detection_auto = 2132083962;
    public static final int motion_detection_control_desc = 2132083963;
    public static final int motion_detection_enable = R.string.motion_detection_enable;
    public static final int motion_detection_error = 2132083965;
    public static final int motion_detection_setting = 2132083966;
    public static final int motion_detection_smart_away_home = 2132083967;
    public static final int motion_detection_smart_enable = 2132083968;
    public static final int motion_detection_smart_str = 2132083969;
    public static final int motion_detection_str = 2132083970;
    public static final int motion_detection_success = 2132083971;
    public static final int mount_plate = 2132083972;
    public static final int mrcool_equipment_email = R.string.mrcool_equipment_email;
    public static final int mrcool_equipment_helpline = R.string.mrcool_equipment_helpline;
    public static final int mrcool_support_str = 2132083975;
    public static final int msg_link_confirmation_retain_settings = R.string.msg_link_confirmation_retain_settings;
    /**
     * This field ends the first run. The next literal in the class, str_comfy_success_msg, starts
     * at 2132084797, and no literal in this class uses any value in between.
     */
    public static final int msg_pro_access_mode_enabled = 2132083977;

    /**
     * The second run keeps the same spacing rule: each literal is one more than the previous
     * line's, plus one for each R.string field in between. For example, str_geo_fence is
     * 2132084895, three R.string greetings follow, and str_greater_comfort_and_saving is
     * 2132084899.
     */
    public static final int str_comfy_success_msg = 2132084797;
    public static final int str_comfy_timeline_msg = 2132084798;
    public static final int str_company_phone = 2132084799;
    /**
     * This is the first R.string copy of the second run, which is why str_configure_wifi is
     * 2132084801 rather than 2132084800.
     */
    public static final int str_completing_registration = R.string.str_completing_registration;
    public static final int str_configure_wifi = 2132084801;
    public static final int str_confirm = 2132084802;
    public static final int str_confirm_address = 2132084803;
    public static final int str_confirm_del_msg = 2132084804;
    public static final int str_confirm_setting = 2132084805;
    public static final int str_congratulation = 2132084806;
    public static final int str_connect_wifi = R.string.str_connect_wifi;
    public static final int str_connect_wifi_description = R.string.str_connect_wifi_description;
    public static final int str_connected = 2132084809;
    public static final int str_contact_info = 2132084810;
    public static final int str_contact_info_update_msg = 2132084811;
    public static final int str_contact_support = 2132084812;
    public static final int str_continue = 2132084813;
    public static final int str_continue_setup = 2132084814;
    public static final int str_cool_stage_1_test = 2132084815;
    public static final int str_cool_stage_2_test = 2132084816;
    public static final int str_cool_stages = R.string.str_cool_stages;
    public static final int str_cooling = 2132084818;
    public static final int str_cooling_set_to = 2132084819;
    public static final int str_current_humidity = 2132084820;
    public static final int str_custom_duration = 2132084821;
    public static final int str_custom_duration_msg_details = 2132084822;
    public static final int str_custom_time_active_screen = 2132084823;
    public static final int str_customized_alerts_and_notifications_msg = 2132084824;
    public static final int str_days_s = 2132084825;
    public static final int str_decline = 2132084826;
    public static final int str_delete = 2132084827;
    public static final int str_deleted = 2132084828;
    public static final int str_dev_change_name = 2132084829;
    public static final int str_dev_cooling_smart_recovery = 2132084830;
    public static final int str_dev_heating_smart_recovery = 2132084831;
    public static final int str_dev_preemptive_comfy = 2132084832;
    public static final int str_dev_timer_alert_msg = 2132084833;
    /**
     * str_device (2132084834), str_devices (2132084847) and home_str_device (2132083600) are three
     * distinct values. Singular, plural and prefixed forms are not aliases of each other.
     */
    public static final int str_device = 2132084834;
    public static final int str_device_adding_msg = 2132084835;
    public static final int str_device_id = 2132084836;
    public static final int str_device_not_found = 2132084837;
    public static final int str_device_not_found_device_msg = 2132084838;
    public static final int str_device_part_of_multizone = 2132084839;
    public static final int str_device_remove_device_alert_msg = 2132084840;
    public static final int str_device_remove_msg = 2132084841;
    public static final int str_device_remove_msg_child = 2132084842;
    public static final int str_device_rest_msg = 2132084843;
    public static final int str_device_revoke_alert_msg = 2132084844;
    public static final int str_device_screen_will_always_msg = 2132084845;
    public static final int str_device_screen_will_stay_off_msg = 2132084846;
    public static final int str_devices = 2132084847;
    public static final int str_disable_humidity_control = 2132084848;
    public static final int str_disable_wifi = 2132084849;
    public static final int str_disabled = 2132084850;
    public static final int str_dismiss = 2132084851;
    public static final int str_display = 2132084852;
    public static final int str_display_brightness = R.string.str_display_brightness;
    public static final int str_display_preferences = 2132084854;
    public static final int str_do_nothing = 2132084855;
    public static final int str_done = R.string.str_done;
    public static final int str_due_for_cleaning = 2132084857;
    public static final int str_eco_mode = 2132084858;
    public static final int str_edge_error_occured = 2132084859;
    public static final int str_edt = 2132084860;
    public static final int str_edt_preset_from_sch = 2132084861;
    public static final int str_email_colon = 2132084862;
    public static final int str_email_not_allowed_to_share_msg = 2132084863;
    public static final int str_empty_dash = 2132084864;
    public static final int str_enabled = 2132084865;
    public static final int str_ends = 2132084866;
    public static final int str_enter_value_weather = 2132084867;
    public static final int str_equipment_fuel_source = R.string.str_equipment_fuel_source;
    public static final int str_expired = 2132084869;
    public static final int str_expires = 2132084870;
    public static final int str_explore_now = 2132084871;
    public static final int str_extended_warrenty = 2132084872;
    public static final int str_f4_dialog_msg = 2132084873;
    public static final int str_factory_reset = R.string.str_factory_reset;
    public static final int str_family_member_permission_description = 2132084875;
    public static final int str_family_members_access_msg_desc = 2132084876;
    public static final int str_fan_control = R.string.str_fan_control;
    public static final int str_fan_test = 2132084878;
    public static final int str_follow_me_applied = 2132084879;
    public static final int str_follow_schedule = 2132084880;
    public static final int str_forced_air_info = R.string.str_forced_air_info;
    public static final int str_fp_out_of_range = 2132084882;
    public static final int str_freeze_protection = 2132084883;
    public static final int str_furnace_type_str = 2132084884;
    public static final int str_fw_info = 2132084885;
    public static final int str_garage = 2132084886;
    public static final int str_generic_breez_comfort = 2132084887;
    public static final int str_generic_cielo_rating = 2132084888;
    public static final int str_generic_homeownershp = 2132084889;
    public static final int str_generic_hvac_fan = 2132084890;
    public static final int str_generic_hvac_maintainance = 2132084891;
    public static final int str_generic_rising_electricity = 2132084892;
    public static final int str_generic_sahara_beach = 2132084893;
    public static final int str_generic_top_ways = 2132084894;
    public static final int str_geo_fence = 2132084895;
    /**
     * The three greeting fields are consecutive R.string copies, so no literal in this stretch
     * fixes their numbers.
     */
    public static final int str_good_afternoon = R.string.str_good_afternoon;
    public static final int str_good_evening = R.string.str_good_evening;
    public static final int str_good_morning = R.string.str_good_morning;
    public static final int str_greater_comfort_and_saving = 2132084899;
    /**
     * Most of the heat pump and stage fields copy R.string members, while the test fields between
     * them are literals. That is why str_heat_pump_cool_test (2132084902) and
     * str_heat_pump_heat_test (2132084904) are two apart.
     */
    public static final int str_heat_pump_and_aux = R.string.str_heat_pump_and_aux;
    public static final int str_heat_pump_and_aux_info = R.string.str_heat_pump_and_aux_info;
    public static final int str_heat_pump_cool_test = 2132084902;
    public static final int str_heat_pump_fan_control = R.string.str_heat_pump_fan_control;
    public static final int str_heat_pump_heat_test = 2132084904;
    public static final int str_heat_pump_stages = R.string.str_heat_pump_stages;
    public static final int str_heat_pump_type = R.string.str_heat_pump_type;
    public static final int str_heat_stage_1_test = 2132084907;
    public static final int str_heat_stage_2_test = 2132084908;
    public static final int str_heat_stages = R.string.str_heat_stages;
    public static final int str_heating = 2132084910;
    public static final int str_heating_equipment_type = R.string.str_heating_equipment_type;
    public static final int str_heating_set_to = 2132084912;
    public static final int str_hold_on = R.string.str_hold_on;
    public static final int str_hold_settings = 2132084914;
    public static final int str_holding_till = 2132084915;
    public static final int str_home_away = 2132084916;
    public static final int str_home_share_device = 2132084917;
    public static final int str_humidity_control = 2132084918;
    public static final int str_humidity_target = 2132084919;
    public static final int str_i_dont_know = 2132084920;
    public static final int str_important = R.string.str_important;
    public static final int str_inactive = 2132084922;
    public static final int str_info_history = 2132084923;
    public static final int str_intro_sharing = 2132084924;
    public static final int str_intro_sharing_description = 2132084925;
    public static final int str_introducting_cielo_linked = 2132084926;
    public static final int str_invitation = 2132084927;
    public static final int str_invitation_expired = 2132084928;
    public static final int str_invitation_msg_detail = 2132084929;
    public static final int str_invitation_pending = 2132084930;
    public static final int str_invitation_rejected = 2132084931;
    public static final int str_invitation_sent = 2132084932;
    public static final int str_invites = 2132084933;
    public static final int str_jarvis = 2132084934;
    public static final int str_kids_room = 2132084935;
    public static final int str_know_your_pro = R.string.str_know_your_pro;
    public static final int str_know_your_pro_desc = 2132084937;
    public static final int str_label = 2132084938;
    public static final int str_last_cleaned = 2132084939;
    public static final int str_led_brightness = 2132084940;
    public static final int str_lets_get_started = 2132084941;
    public static final int str_link_device_with_app = 2132084942;
    public static final int str_link_thermostat_eco_with_app = 2132084943;
    public static final int str_link_thermostat_eco_with_app_mrcool = 2132084944;
    public static final int str_link_thermostat_with_app = R.string.str_link_thermostat_with_app;
    public static final int str_linked_action_on = 2132084946;
    public static final int str_logged_in = 2132084947;
    public static final int str_logout = 2132084948;
    public static final int str_lounge = 2132084949;
    public static final int str_manage_access_duration = 2132084950;
    public static final int str_manage_shared_devices = 2132084951;
    public static final int str_manage_widget = 2132084952;
    public static final int str_mark_as_cleaned = 2132084953;
    public static final int str_maximum_of_sharable_device = 2132084954;
    public static final int str_member_since_msg = 2132084955;
    public static final int str_member_since_today = 2132084956;
    public static final int str_members = 2132084957;
    /**
     * The str_mini_ fields are literals except str_mini_split_factory_reset_msg. That field and
     * str_mini_split_reset_factory_msg (2132084967) differ only in word order and are separate
     * fields.
     */
    public static final int str_mini_ble_enable = 2132084958;
    public static final int str_mini_ble_enable_confirmation_msg = 2132084959;
    public static final int str_mini_ble_enable_ms01 = 2132084960;
    public static final int str_mini_ble_enable_ms02 = 2132084961;
    public static final int str_mini_bluetooth_setting = 2132084962;
    public static final int str_mini_split_brightness_desc = 2132084963;
    public static final int str_mini_split_calibration_msg = 2132084964;
    public static final int str_mini_split_device_will_be_unlinked_msg = 2132084965;
    public static final int str_mini_split_factory_reset_msg = R.string.str_mini_split_factory_reset_msg;
    public static final int str_mini_split_reset_factory_msg = 2132084967;
    public static final int str_mini_split_settings_will_be_deleted = 2132084968;
    public static final int str_mini_split_unlock_device_screen_touch = 2132084969;
    public static final int str_mini_stat_configuring = 2132084970;
    public static final int str_mini_stat_fw_updated = 2132084971;
    public static final int str_mini_str_msg = 2132084972;
    public static final int str_modify_decs = R.string.str_modify_decs;
    public static final int str_more = 2132084974;
    public static final int str_move_to_zone = R.string.str_move_to_zone;
    public static final int str_mr_cool_linked = 2132084976;
    public static final int str_msg_method_1_and_method_2 = 2132084977;
    public static final int str_multiple_template = 2132084978;
    public static final int str_multiple_template_info = 2132084979;
    public static final int str_name_group_sub_title = 2132084980;
    public static final int str_name_your_group = 2132084981;
    public static final int str_need_help_desc = 2132084982;
    public static final int str_never = 2132084983;
    /**
     * Several short action words in this run copy R.string members: str_next, str_ok, str_retry,
     * str_reset, str_done and str_update. str_cancel, yes and no in the third run do the same.
     */
    public static final int str_next = R.string.str_next;
    public static final int str_next_gen_integrated_controls = 2132084985;
    /**
     * str_no_internet copies an R.string member, while str_no_internet_connection is the literal
     * 2132084987. thermo_no_internet, no_internet, error_internet and
     * reg_no_internet_connection_ble are further separate fields, each declared on its own.
     */
    public static final int str_no_internet = R.string.str_no_internet;
    public static final int str_no_internet_connection = 2132084987;
    public static final int str_none = 2132084988;
    public static final int str_not_found = 2132084989;
    public static final int str_ob_value = R.string.str_ob_value;
    public static final int str_ob_value_description = R.string.str_ob_value_description;
    public static final int str_of = 2132084992;
    public static final int str_ok = R.string.str_ok;
    public static final int str_oops_problem = 2132084994;
    public static final int str_other_devices = 2132084995;
    public static final int str_over_due_for_cleaning = 2132084996;
    public static final int str_pending_invitation_sent_on = 2132084997;
    public static final int str_permanent_access = 2132084998;
    /**
     * str_phone copies an R.string member, while str_phone_colon, str_phone_number and
     * str_phone_number_required are consecutive literals from 2132085000 to 2132085002.
     */
    public static final int str_phone = R.string.str_phone;
    public static final int str_phone_colon = 2132085000;
    public static final int str_phone_number = 2132085001;
    public static final int str_phone_number_required = 2132085002;
    public static final int str_please_wait = R.string.str_please_wait;
    public static final int str_processing = 2132085004;
    public static final int str_real_time_notification = 2132085005;
    public static final int str_refersh_wi_fi = 2132085006;
    public static final int str_remind_every = 2132085007;
    public static final int str_remote_config = 2132085008;
    public static final int str_remote_detection_error_description = 2132085009;
    public static final int str_remove = 2132085010;
    public static final int str_remove_from_zone = R.string.str_remove_from_zone;
    public static final int str_remove_group_decs = R.string.str_remove_group_decs;
    public static final int str_removing = 2132085013;
    public static final int str_rename_your_device = 2132085014;
    public static final int str_required_group_name = 2132085015;
    public static final int str_rescan = 2132085016;
    public static final int str_resend_invitation_link = 2132085017;
    public static final int str_reset = R.string.str_reset;
    public static final int str_reset_keep_settings = R.string.str_reset_keep_settings;
    public static final int str_responsive_behaviour_msg = 2132085020;
    public static final int str_restricted_comfy = 2132085021;
    public static final int str_restricted_follow_me = 2132085022;
    public static final int str_retry = R.string.str_retry;
    public static final int str_revoke_access = 2132085024;
    public static final int str_room_temp = 2132085025;
    public static final int str_same = R.string.str_same;
    public static final int str_saved = 2132085027;
    /**
     * str_schedule_length_valication (2132085028) and str_template_length_valication (2132085075)
     * are distinct values. The names are used as they stand, and any reference must match their
     * spelling exactly.
     */
    public static final int str_schedule_length_valication = 2132085028;
    public static final int str_screen_lock = R.string.str_screen_lock;
    public static final int str_screen_timeout_msg = 2132085030;
    public static final int str_select = 2132085031;
    public static final int str_select_device = 2132085032;
    public static final int str_select_enter_contact = 2132085033;
    public static final int str_select_the_devices_msg = 2132085034;
    public static final int str_select_to_create_group_msg = 2132085035;
    public static final int str_send_invitation = 2132085036;
    public static final int str_service_function = 2132085037;
    public static final int str_service_function_msg = 2132085038;
    public static final int str_set_point = 2132085039;
    public static final int str_set_temp = 2132085040;
    public static final int str_setings = 2132085041;
    public static final int str_setting = R.string.str_setting;
    public static final int str_setup_in_progress = 2132085043;
    public static final int str_share_link = 2132085044;
    public static final int str_share_pending_link = 2132085045;
    public static final int str_shareable_revoke_access = R.string.str_shareable_revoke_access;
    public static final int str_sharing = 2132085047;
    public static final int str_sharing_device = 2132085048;
    public static final int str_sharing_device_access_update_msg = 2132085049;
    public static final int str_sharing_device_successfully = 2132085050;
    public static final int str_skip_wi_fi = 2132085051;
    public static final int str_smart_devices = 2132085052;
    public static final int str_smart_home_widget = R.string.str_smart_home_widget;
    public static final int str_smart_remote_fw_updated = 2132085054;
    public static final int str_smart_thermostat_for_mini_split = 2132085055;
    public static final int str_smart_thermostat_fw_updated = 2132085056;
    public static final int str_smart_wifi_usb_dongle = 2132085057;
    public static final int str_stage = R.string.str_stage;
    public static final int str_stages = R.string.str_stages;
    public static final int str_standby = 2132085060;
    public static final int str_start_sharing = 2132085061;
    public static final int str_starts = 2132085062;
    public static final int str_status = 2132085063;
    public static final int str_submit = 2132085064;
    public static final int str_success = R.string.str_success;
    public static final int str_supported_widget_devices = 2132085066;
    public static final int str_swing_desc = 2132085067;
    public static final int str_swing_internal = 2132085068;
    public static final int str_sync = 2132085069;
    public static final int str_sync_dev = 2132085070;
    public static final int str_sync_msg = 2132085071;
    public static final int str_temp_unit = R.string.str_temp_unit;
    /**
     * str_template, str_template_label and str_template_name are separate from the template and
     * template1 to template5 fields later in this run.
     */
    public static final int str_template = 2132085073;
    public static final int str_template_label = 2132085074;
    public static final int str_template_length_valication = 2132085075;
    public static final int str_template_name = 2132085076;
    public static final int str_template_name_taken = 2132085077;
    public static final int str_test_do_feel_air = 2132085078;
    public static final int str_test_do_feel_cool_air = 2132085079;
    public static final int str_test_do_feel_warm_air = 2132085080;
    public static final int str_thermostat_address_success_msg = 2132085081;
    public static final int str_thermostat_not_configured = 2132085082;
    public static final int str_thermostat_success_msg = 2132085083;
    /**
     * The three str_thermostat_unlink_ fields are consecutive R.string copies. The literal
     * therefore jumps from 2132085083 to 2132085087 at str_timeline_humidity_control.
     */
    public static final int str_thermostat_unlink_confirm_msg = R.string.str_thermostat_unlink_confirm_msg;
    public static final int str_thermostat_unlink_device = R.string.str_thermostat_unlink_device;
    public static final int str_thermostat_unlink_error_msg = R.string.str_thermostat_unlink_error_msg;
    public static final int str_timeline_humidity_control = 2132085087;
    public static final int str_timeline_preset_update_msg = 2132085088;
    public static final int str_timeline_preset_update_msg_for_history = 2132085089;
    /**
     * The timer fields are consecutive literals from 2132085090 to 2132085095. str_timmer_value is
     * spelled as it stands and is a separate name from str_timer.
     */
    public static final int str_timer = 2132085090;
    public static final int str_timer_off = 2132085091;
    public static final int str_timer_on = 2132085092;
    public static final int str_timer_turning_off = 2132085093;
    public static final int str_timer_turning_on = 2132085094;
    public static final int str_timmer_value = 2132085095;
    public static final int str_to = 2132085096;
    public static final int str_tomorrow = R.string.str_tomorrow;
    public static final int str_touch = R.string.str_touch;
    public static final int str_troubleshoot = 2132085099;
    public static final int str_unable_manual_configuration = 2132085100;
    public static final int str_unlink = R.string.str_unlink;
    public static final int str_unlinking = R.string.str_unlinking;
    public static final int str_update = R.string.str_update;
    public static final int str_update_address = 2132085104;
    public static final int str_updated = 2132085105;
    public static final int str_updating_wait = 2132085106;
    public static final int str_usage = 2132085107;
    public static final int str_use_a_different_address = 2132085108;
    public static final int str_value_with_hour = 2132085109;
    public static final int str_verify = 2132085110;
    public static final int str_view = 2132085111;
    public static final int str_warning = R.string.str_warning;
    public static final int str_warning_ampersd_sign = R.string.str_warning_ampersd_sign;
    /**
     * str_welcome_home comes after two R.string warning fields, so it is three above str_view
     * (2132085111).
     */
    public static final int str_welcome_home = 2132085114;
    public static final int str_widget_logout_msg = 2132085115;
    public static final int str_wifi_msg_detail = R.string.str_wifi_msg_detail;
    public static final int str_wifi_msg_detail_thermostat = R.string.str_wifi_msg_detail_thermostat;
    public static final int str_yes_it_is_on = 2132085118;
    public static final int str_your_details = 2132085119;
    public static final int str_yourr_device_your_rule = 2132085120;
    public static final int string_back = 2132085121;
    public static final int strong = 2132085122;
    public static final int suggested = 2132085123;
    public static final int sun = 2132085124;
    public static final int sun_str = 2132085125;
    public static final int super_high = 2132085126;
    /**
     * The support fields alternate between R.string copies and literals. support_hours
     * (2132085128) and support_hours_equipment_type_mrcool (2132085129) are literals next to each
     * other.
     */
    public static final int support_cielo_wigle = R.string.support_cielo_wigle;
    public static final int support_hours = 2132085128;
    public static final int support_hours_equipment_type_mrcool = 2132085129;
    public static final int support_mrcool_website = R.string.support_mrcool_website;
    public static final int support_str_title = 2132085131;
    public static final int supported_devices = 2132085132;
    public static final int supported_remotes = 2132085133;
    public static final int swing = 2132085134;
    public static final int swing_left_right = 2132085135;
    public static final int swing_up_down = 2132085136;
    public static final int swinginternal = 2132085137;
    public static final int swipe_to_del_sch = 2132085138;
    public static final int switch_between_12_and_24_hour_ntime_format = 2132085139;
    public static final int switch_role = 2132085140;
    public static final int sync_remote = 2132085141;
    public static final int sync_str_btn_title_bar = 2132085142;
    public static final int system_might_not_comp = 2132085143;
    public static final int tab = 2132085144;
    public static final int tag_fragment_tab_click_only = 2132085145;
    public static final int take_a_picture = 2132085146;
    public static final int take_old_thermostat_pic = 2132085147;
    public static final int take_pic = 2132085148;
    public static final int tap_add_sch = 2132085149;
    public static final int tap_on_menu_thermostat = 2132085150;
    public static final int tap_on_reg_thermostat = 2132085151;
    public static final int tap_the_terminal_to_select_deselect = 2132085152;
    public static final int tap_to_select_deselect_multiple_days = 2132085153;
    public static final int target = 2132085154;
    public static final int tcp_connect_internet = 2132085155;
    /**
     * All four te_eco_ fields copy R.string members. The literal therefore jumps from
     * tcp_connect_internet (2132085155) to temp (2132085160).
     */
    public static final int te_eco_ble_connection_failed = R.string.te_eco_ble_connection_failed;
    public static final int te_eco_ble_not_found_err = R.string.te_eco_ble_not_found_err;
    public static final int te_eco_ble_not_found_err_wifi = R.string.te_eco_ble_not_found_err_wifi;
    public static final int te_eco_scanning_failed_title = R.string.te_eco_scanning_failed_title;
    /**
     * temp_celsius and temp_fahrenheit copy R.string members, separately from celsius_unit,
     * fahrenheit_unit, temp_str_cal_degree and temp_str_far_degree. Any of these could hold a
     * different value from the others.
     */
    public static final int temp = 2132085160;
    public static final int temp_calibrate_type = 2132085161;
    public static final int temp_celsius = R.string.temp_celsius;
    public static final int temp_diff_cool_info = R.string.temp_diff_cool_info;
    public static final int temp_diff_heat_info = R.string.temp_diff_heat_info;
    public static final int temp_fahrenheit = R.string.temp_fahrenheit;
    public static final int temp_invalid = 2132085166;
    public static final int temp_lower_limit = 2132085167;
    public static final int temp_max_limit = 2132085168;
    public static final int temp_range_control = 2132085169;
    public static final int temp_reset_to_default = 2132085170;
    public static final int temp_sign_degree = 2132085171;
    public static final int temp_str_adjust_humidity = 2132085172;
    public static final int temp_str_adjust_temp = 2132085173;
    public static final int temp_str_cal_degree = R.string.temp_str_cal_degree;
    public static final int temp_str_exit_humidity = 2132085175;
    public static final int temp_str_exit_temp = 2132085176;
    public static final int temp_str_far_degree = R.string.temp_str_far_degree;
    public static final int temp_str_one = 2132085178;
    public static final int temp_str_reset_msg = 2132085179;
    public static final int temp_str_success_msg = 2132085180;
    public static final int temp_str_title = 2132085181;
    public static final int temp_str_title_updated = 2132085182;
    public static final int temp_str_two = 2132085183;
    /**
     * The four temp_sync_ fields are consecutive literals. Each message variant, including the
     * _updated and _smarthvac_only forms, has its own number.
     */
    public static final int temp_sync_alert_msg = 2132085184;
    public static final int temp_sync_msg = 2132085185;
    public static final int temp_sync_msg_updated = 2132085186;
    public static final int temp_sync_msg_updated_smarthvac_only = 2132085187;
    /**
     * temperature_difference (2132085188) is followed by seven R.string fields, so the next
     * literal, template, is 2132085196, eight higher.
     */
    public static final int temperature_difference = 2132085188;
    public static final int temperature_difference_heat_to_aux = R.string.temperature_difference_heat_to_aux;
    public static final int temperature_difference_heatpump_to_aux_imp_msg = R.string.temperature_difference_heatpump_to_aux_imp_msg;
    public static final int temperature_difference_heatpump_to_aux_info = R.string.temperature_difference_heatpump_to_aux_info;
    public static final int temperature_difference_stage_2 = R.string.temperature_difference_stage_2;
    public static final int temperature_difference_stage_2_imp_msg = R.string.temperature_difference_stage_2_imp_msg;
    public static final int temperature_difference_stage_2_info = R.string.temperature_difference_stage_2_info;
    public static final int temperature_thresholds = R.string.temperature_thresholds;
    public static final int template = 2132085196;
    /**
     * Each templateN holds template's value plus N. For example, template3 = 2132085196 + 3 =
     * 2132085199. template_percent continues at 2132085202.
     */
    public static final int template1 = 2132085197;
    public static final int template2 = 2132085198;
    public static final int template3 = 2132085199;
    public static final int template4 = 2132085200;
    public static final int template5 = 2132085201;
    public static final int template_percent = 2132085202;
    public static final int tesla_ev_connector_type = 2132085203;
    /**
     * test_equip_warning_msg and test_timeout copy R.string members, while the other test_ fields
     * are literals. The values therefore skip one number after test_equip_caution_cooling and
     * after test_remote_compatibility.
     */
    public static final int test_equip_caution_cooling = 2132085204;
    public static final int test_equip_warning_msg = R.string.test_equip_warning_msg;
    public static final int test_equipment = 2132085206;
    public static final int test_remote = 2132085207;
    public static final int test_remote_compatibility = 2132085208;
    public static final int test_timeout = R.string.test_timeout;
    public static final int test_your_remote = 2132085210;
    public static final int testing_remote_warning = 2132085211;
    public static final int th_eco_follow_screen1_str1 = 2132085212;
    public static final int the_device_will_automatically_operate_your_ac_to_maintain_the_desired_temperature = 2132085213;
    public static final int the_fan_will_be_on_permanently = R.string.the_fan_will_be_on_permanently;
    public static final int the_fan_will_running_in_auto_mode = R.string.the_fan_will_running_in_auto_mode;
    /**
     * The then_ fields mix literals (then, then_change_humidity_of, then_change_settings_to) and
     * R.string copies (then_mode_of, then_preset_of).
     */
    public static final int then = 2132085216;
    public static final int then_change_humidity_of = 2132085217;
    public static final int then_change_settings_to = 2132085218;
    public static final int then_mode_of = R.string.then_mode_of;
    public static final int then_preset_of = R.string.then_preset_of;
    public static final int ther_wifi_not_configured = 2132085221;
    /**
     * Each singular/plural pair here, such as thermo_common_setting_added_msg and
     * thermo_common_setting_added_msgs, has separate values.
     * thermo_common_setting_error_update_msg is the only R.string copy in this group.
     */
    public static final int thermo_common_setting_added_msg = 2132085222;
    public static final int thermo_common_setting_added_msgs = 2132085223;
    public static final int thermo_common_setting_deleted_msg = 2132085224;
    public static final int thermo_common_setting_error_add_msg = 2132085225;
    public static final int thermo_common_setting_error_delete_msg = 2132085226;
    public static final int thermo_common_setting_error_reset_msg = 2132085227;
    public static final int thermo_common_setting_error_update_msg = R.string.thermo_common_setting_error_update_msg;
    public static final int thermo_common_setting_reset_msgs = 2132085229;
    public static final int thermo_common_setting_updated_msg = 2132085230;
    public static final int thermo_common_setting_updated_msgs = 2132085231;
    public static final int thermo_no_internet = R.string.thermo_no_internet;
    public static final int thermo_not_configure = 2132085233;
    /**
     * thermo_reg_error_title_pair and thermo_reg_same_dev_name copy R.string members.
     * thermo_reg_success_msg does too, and it closes the literal stretch that runs from
     * thermo_reg_str_already_installed (2132085236) to thermo_reg_str_yes_continue_installation
     * (2132085245).
     */
    public static final int thermo_reg_error_title_pair = R.string.thermo_reg_error_title_pair;
    public static final int thermo_reg_same_dev_name = R.string.thermo_reg_same_dev_name;
    public static final int thermo_reg_str_already_installed = 2132085236;
    public static final int thermo_reg_str_before_we_begin = 2132085237;
    public static final int thermo_reg_str_enter_code = 2132085238;
    public static final int thermo_reg_str_get_reg_code = 2132085239;
    public static final int thermo_reg_str_get_reg_code_description = 2132085240;
    public static final int thermo_reg_str_linking_code = 2132085241;
    public static final int thermo_reg_str_ok_found_it = 2132085242;
    public static final int thermo_reg_str_reg_code = 2132085243;
    public static final int thermo_reg_str_reg_note_msg = 2132085244;
    public static final int thermo_reg_str_yes_continue_installation = 2132085245;
    public static final int thermo_reg_success_msg = R.string.thermo_reg_success_msg;
    public static final int thermosta_user_define_sch = 2132085247;
    public static final int thermostat = R.string.thermostat;
    public static final int thermostat_active_screen_settings = 2132085249;
    public static final int thermostat_all_schedules_will_be_deleted = 2132085250;
    /**
     * This field ends the second run. The last literal in the class is 2132085251; every value
     * from 2132083569 upward fits well inside Java's positive int range.
     */
    public static final int thermostat_all_the_hvac_equipment_settings_will_be_erased = 2132085251;

    /**
     * Every field in this third run copies an R.string member, so nothing here fixes a number. Its
     * names restart alphabetically from a and do not repeat any name above; a second declaration
     * of the same field name would fail to compile.
     */
    public static final int accessory_fan_info = R.string.accessory_fan_info;
    public static final int accessory_type = R.string.accessory_type;
    public static final int along_with_your_colling_equipment = R.string.along_with_your_colling_equipment;
    public static final int along_with_your_heating_equipment = R.string.along_with_your_heating_equipment;
    public static final int app_name = R.string.app_name;
    public static final int back_to_home = R.string.back_to_home;
    public static final int br_ba_ap_connection_success = R.string.br_ba_ap_connection_success;
    public static final int br_ba_ap_not_found = R.string.br_ba_ap_not_found;
    public static final int br_ba_ap_time_counter = R.string.br_ba_ap_time_counter;
    public static final int br_ba_btn_scan_wifi = R.string.br_ba_btn_scan_wifi;
    public static final int br_ba_connecting_with_wifi = R.string.br_ba_connecting_with_wifi;
    public static final int br_ba_wifi_connecting_with_server = R.string.br_ba_wifi_connecting_with_server;
    /**
     * celsius_unit and fahrenheit_unit are separate from temp_celsius and temp_fahrenheit in the
     * second run, even though all four copy R.string members.
     */
    public static final int celsius_unit = R.string.celsius_unit;
    public static final int connection_failer_msg = R.string.connection_failer_msg;
    public static final int connection_failer_thermostat = R.string.connection_failer_thermostat;
    /**
     * continu and continue_ are two different fields. The underscore is needed because "continue"
     * is a reserved word in Java.
     */
    public static final int continu = R.string.continu;
    public static final int continue_ = R.string.continue_;
    public static final int control_str_unable_to_perform = R.string.control_str_unable_to_perform;
    public static final int cool_setpoint = R.string.cool_setpoint;
    public static final int cool_temp_diff = R.string.cool_temp_diff;
    /**
     * cooling copies R.string.cooling, while str_cooling in the second run is the literal
     * 2132084818. cool_setpoint and cooling_set__point are also distinct names.
     */
    public static final int cooling = R.string.cooling;
    public static final int cooling_set__point = R.string.cooling_set__point;
    public static final int customer_support = R.string.customer_support;
    public static final int dehum_relay_info = R.string.dehum_relay_info;
    public static final int dehum_with_cool_info = R.string.dehum_with_cool_info;
    public static final int dehumidifier = R.string.dehumidifier;
    public static final int dehumidifier_equipement_details = R.string.dehumidifier_equipement_details;
    public static final int dehumidifier_info_str = R.string.dehumidifier_info_str;
    public static final int dependent_humidifier_note = R.string.dependent_humidifier_note;
    public static final int dev_reg_complete_title = R.string.dev_reg_complete_title;
    public static final int dev_reg_str_wrong_pwd = R.string.dev_reg_str_wrong_pwd;
    public static final int dev_server_config_msg = R.string.dev_server_config_msg;
    public static final int dev_st_str_change_wifi = R.string.dev_st_str_change_wifi;
    public static final int dev_st_str_dev_preference = R.string.dev_st_str_dev_preference;
    public static final int device_failed_to_connect = R.string.device_failed_to_connect;
    public static final int device_not_responding_msg = R.string.device_not_responding_msg;
    public static final int device_offline = R.string.device_offline;
    public static final int email = R.string.email;
    public static final int enablegps_locationsensing_new = R.string.enablegps_locationsensing_new;
    /**
     * error, error_internet and error_went_wrong each copy their own R.string member. They are not
     * variants of one value.
     */
    public static final int error = R.string.error;
    public static final int error_internet = R.string.error_internet;
    public static final int error_went_wrong = R.string.error_went_wrong;
    public static final int es_heat_pump_preferences = R.string.es_heat_pump_preferences;
    public static final int fahrenheit_unit = R.string.fahrenheit_unit;
    public static final int heat_temp_diff = R.string.heat_temp_diff;
    /**
     * heating copies R.string.heating, while str_heating is the literal 2132084910. heat_temp_diff
     * here and temp_diff_heat_info in the second run are also unrelated fields.
     */
    public static final int heating = R.string.heating;
    public static final int help_line_4 = R.string.help_line_4;
    public static final int help_line_5 = R.string.help_line_5;
    public static final int help_str_website = R.string.help_str_website;
    /**
     * no and yes are the plainest names in the class, but they are declared like every other field
     * in this run, as copies of the same-named R.string members.
     */
    public static final int no = R.string.no;
    public static final int no_internet = R.string.no_internet;
    public static final int passcode_mismatch_please_try_again = R.string.passcode_mismatch_please_try_again;
    public static final int pin_lock = R.string.pin_lock;
    /**
     * The six preferred_settings_ fields share a prefix but each copies its own R.string member.
     */
    public static final int preferred_settings_away = R.string.preferred_settings_away;
    public static final int preferred_settings_custom = R.string.preferred_settings_custom;
    public static final int preferred_settings_home = R.string.preferred_settings_home;
    public static final int preferred_settings_pets = R.string.preferred_settings_pets;
    public static final int preferred_settings_sleep = R.string.preferred_settings_sleep;
    public static final int preferred_settings_wake = R.string.preferred_settings_wake;
    public static final int preset = R.string.preset;
    /**
     * Denied Bluetooth, denied location and both denied each have their own field.
     * reg_bluetooth_not_supported is a further separate case.
     */
    public static final int reg_bluetooth_not_supported = R.string.reg_bluetooth_not_supported;
    public static final int reg_bluetooth_permission_denied = R.string.reg_bluetooth_permission_denied;
    public static final int reg_both_permission_denied = R.string.reg_both_permission_denied;
    public static final int reg_change_wifi_success_msg = R.string.reg_change_wifi_success_msg;
    public static final int reg_location_permission_denied = R.string.reg_location_permission_denied;
    public static final int reg_no_internet_connection_ble = R.string.reg_no_internet_connection_ble;
    public static final int reg_scan_wifi_msg = R.string.reg_scan_wifi_msg;
    public static final int run_fan_with_your_dehum = R.string.run_fan_with_your_dehum;
    public static final int run_fan_with_your_hum = R.string.run_fan_with_your_hum;
    public static final int select_aux_heating_equipment_type = R.string.select_aux_heating_equipment_type;
    public static final int select_your_fan_control_aux_heat = R.string.select_your_fan_control_aux_heat;
    public static final int select_your_fan_control_cool = R.string.select_your_fan_control_cool;
    public static final int select_your_fan_control_heating = R.string.select_your_fan_control_heating;
    public static final int start_registration = R.string.start_registration;
    public static final int str_aux_heat = R.string.str_aux_heat;
    public static final int str_cancel = R.string.str_cancel;
    public static final int str_choose_network = R.string.str_choose_network;
    public static final int thermostat_apply = R.string.thermostat_apply;
    public static final int thermostat_are_you_sure_you_want_to_abort_this_test = R.string.thermostat_are_you_sure_you_want_to_abort_this_test;
    /**
     * Calibration text comes in before/after pairs for humidity and temperature, each pair split
     * across fields such as thermostat_indoor_humidity_without_calibration and
     * thermostat_indoor_humidity_after_calibration_is_applied.
     */
    public static final int thermostat_calibrate_your_indoor_humidity_by = R.string.thermostat_calibrate_your_indoor_humidity_by;
    public static final int thermostat_calibrate_your_indoor_temperature_by = R.string.thermostat_calibrate_your_indoor_temperature_by;
    public static final int thermostat_change_wifi_desc_occured = R.string.thermostat_change_wifi_desc_occured;
    public static final int thermostat_error_occured = R.string.thermostat_error_occured;
    public static final int thermostat_indoor_humidity_after_calibration_is_applied = R.string.thermostat_indoor_humidity_after_calibration_is_applied;
    public static final int thermostat_indoor_humidity_without_calibration = R.string.thermostat_indoor_humidity_without_calibration;
    public static final int thermostat_indoor_temp_without_calibration = R.string.thermostat_indoor_temp_without_calibration;
    public static final int thermostat_indoor_temperature_after_calibration_is_applied = R.string.thermostat_indoor_temperature_after_calibration_is_applied;
    public static final int thermostat_lock_and_unlock_the_device_screen_touch = R.string.thermostat_lock_and_unlock_the_device_screen_touch;
    /**
     * thermostat_please_enter_your_passcode and thermostat_please_confirm_your_passcode are
     * separate fields from passcode_mismatch_please_try_again earlier in this run.
     */
    public static final int thermostat_please_confirm_your_passcode = R.string.thermostat_please_confirm_your_passcode;
    public static final int thermostat_please_enter_your_passcode = R.string.thermostat_please_enter_your_passcode;
    public static final int thermostat_plus_screen_lock_desc = R.string.thermostat_plus_screen_lock_desc;
    public static final int thermostat_registration_failed = R.string.thermostat_registration_failed;
    public static final int thermostat_screen_lock = R.string.thermostat_screen_lock;
    public static final int thermostat_something_went_wrong = R.string.thermostat_something_went_wrong;
    /**
     * thermostat_test_delay_min_off_time and thermostat_test_delay_min_on_time sit beside the test
     * description field and are separate from the minimum_off_time and minimum_on_time fields in
     * the first run.
     */
    public static final int thermostat_test_delay_min_off_time = R.string.thermostat_test_delay_min_off_time;
    public static final int thermostat_test_delay_min_on_time = R.string.thermostat_test_delay_min_on_time;
    public static final int thermostat_test_equip_desc = R.string.thermostat_test_equip_desc;
    public static final int unlinked_process_msg = R.string.unlinked_process_msg;
    public static final int yes = R.string.yes;
}
