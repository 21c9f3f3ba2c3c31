/*
 * Holds a flat table of named int identifiers as public static final fields of a final class, so
 * other code can refer to each number by name. Most fields receive their number in the declaration
 * and are compile-time constants. Another set is declared blank and gets its number in the one
 * static initializer. The last two copy their values from R.string. The two main styles differ in
 * how callers see them: literal-initialized fields are copied into the caller's bytecode at
 * compile time, while the blank ones are read at run time once StringRes has been initialized.
 */
package app.core;

/**
 * Everything here is static and final, so members are read as StringRes.name and no instance state
 * exists; the only ordering that matters is Java's class-initialization order for the fields that
 * are set in the static block.
 */
public final class StringRes {
    /**
     * Because this declaration has an int literal as its initializer, the field is a constant
     * variable: javac copies 2132084821 into every class that reads StringRes.str_custom_duration,
     * so changing the number here does not reach callers that were compiled earlier until they are
     * rebuilt. In this run the numbers climb by one as the names advance in character order, e.g.
     * str_custom_duration 2132084821, str_custom_duration_msg_details 2132084822,
     * str_custom_time_active_screen 2132084823.
     */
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
    public static final int str_device = 2132084834;
    public static final int str_device_adding_msg = 2132084835;
    /**
     * The step from str_device_adding_msg at 2132084835 to this field at 2132084837 skips
     * 2132084836, which is the value str_device_id receives in the static initializer. A plain int
     * field cannot stop two names from sharing a number, and a shared number would make both names
     * compare equal.
     */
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
    /**
     * 2132084849, between str_disable_humidity_control at 2132084848 and this 2132084850, is the
     * value given to str_disable_wifi in the static block.
     */
    public static final int str_disabled = 2132084850;
    public static final int str_dismiss = 2132084851;
    public static final int str_display = 2132084852;
    public static final int str_display_brightness = 2132084853;
    /**
     * str_display_brightness is 2132084853 and this field is 2132084855; the static block assigns
     * 2132084854 to str_display_preferences, and the next skip, 2132084856, goes to str_done.
     */
    public static final int str_do_nothing = 2132084855;
    public static final int str_due_for_cleaning = 2132084857;
    /**
     * The value one below this one, 2132084858, is assigned to str_eco_mode in the static block,
     * so the literal-initialized and blank fields together make an unbroken count here.
     */
    public static final int str_edge_error_occured = 2132084859;
    public static final int str_edt = 2132084860;
    public static final int str_edt_preset_from_sch = 2132084861;
    public static final int str_email_colon = 2132084862;
    public static final int str_email_not_allowed_to_share_msg = 2132084863;
    public static final int str_empty_dash = 2132084864;
    /**
     * str_ends at 2132084866 sits one above str_enabled, 2132084865, which is one of the blank
     * fields filled in later.
     */
    public static final int str_ends = 2132084866;
    public static final int str_equipment_fuel_source = 2132084868;
    /**
     * The two values before this one, 2132084869 and 2132084870, belong to str_expired and
     * str_expires, which the static block assigns; the value after, 2132084872, goes to
     * str_extended_warrenty.
     */
    public static final int str_explore_now = 2132084871;
    public static final int str_f4_dialog_msg = 2132084873;
    public static final int str_factory_reset = 2132084874;
    public static final int str_family_member_permission_description = 2132084875;
    public static final int str_family_members_access_msg_desc = 2132084876;
    public static final int str_fan_control = 2132084877;
    public static final int str_follow_me_applied = 2132084879;
    public static final int str_forced_air_info = 2132084881;
    public static final int str_fp_out_of_range = 2132084882;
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
    public static final int str_good_afternoon = 2132084896;
    public static final int str_good_evening = 2132084897;
    public static final int str_good_morning = 2132084898;
    public static final int str_greater_comfort_and_saving = 2132084899;
    public static final int str_heat_pump_and_aux = 2132084900;
    public static final int str_heat_pump_and_aux_info = 2132084901;
    /**
     * 2132084902, one below this field, is str_heat_pump_cool_test from the static block, and
     * 2132084904, between this field and str_heat_pump_stages, is str_heat_pump_heat_test.
     */
    public static final int str_heat_pump_fan_control = 2132084903;
    public static final int str_heat_pump_stages = 2132084905;
    public static final int str_heat_pump_type = 2132084906;
    /**
     * str_heat_stage_1_test and str_heat_stage_2_test take 2132084907 and 2132084908, the two
     * values just before this 2132084909.
     */
    public static final int str_heat_stages = 2132084909;
    public static final int str_heating_equipment_type = 2132084911;
    public static final int str_heating_set_to = 2132084912;
    public static final int str_hold_on = 2132084913;
    /**
     * 2132084914 and 2132084915, between str_hold_on and this field, are assigned to
     * str_hold_settings and str_holding_till in the static block.
     */
    public static final int str_home_away = 2132084916;
    public static final int str_home_share_device = 2132084917;
    public static final int str_humidity_control = 2132084918;
    public static final int str_humidity_target = 2132084919;
    public static final int str_i_dont_know = 2132084920;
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
    /**
     * One value below this field, 2132084934, is str_jarvis; one above, 2132084936, is
     * str_know_your_pro. Both are blank fields, so only this field and str_know_your_pro_desc in
     * this stretch are compile-time constants.
     */
    public static final int str_kids_room = 2132084935;
    public static final int str_know_your_pro_desc = 2132084937;
    public static final int str_label = 2132084938;
    public static final int str_last_cleaned = 2132084939;
    public static final int str_lets_get_started = 2132084941;
    public static final int str_link_device_with_app = 2132084942;
    public static final int str_link_thermostat_eco_with_app = 2132084943;
    public static final int str_link_thermostat_eco_with_app_mrcool = 2132084944;
    public static final int str_link_thermostat_with_app = 2132084945;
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
    public static final int str_mini_ble_enable_confirmation_msg = 2132084959;
    public static final int str_mini_ble_enable_ms01 = 2132084960;
    public static final int str_mini_ble_enable_ms02 = 2132084961;
    public static final int str_mini_split_brightness_desc = 2132084963;
    public static final int str_mini_split_calibration_msg = 2132084964;
    public static final int str_mini_split_device_will_be_unlinked_msg = 2132084965;
    public static final int str_mini_split_factory_reset_msg = 2132084966;
    public static final int str_mini_split_reset_factory_msg = 2132084967;
    public static final int str_mini_split_settings_will_be_deleted = 2132084968;
    public static final int str_mini_split_unlock_device_screen_touch = 2132084969;
    public static final int str_mini_stat_configuring = 2132084970;
    public static final int str_mini_str_msg = 2132084972;
    public static final int str_modify_decs = 2132084973;
    public static final int str_more = 2132084974;
    /**
     * str_move_to_zone and str_mr_cool_linked take 2132084975 and 2132084976, which is why this
     * field jumps from str_more at 2132084974 to 2132084977.
     */
    public static final int str_msg_method_1_and_method_2 = 2132084977;
    public static final int str_multiple_template = 2132084978;
    public static final int str_multiple_template_info = 2132084979;
    public static final int str_name_group_sub_title = 2132084980;
    public static final int str_name_your_group = 2132084981;
    public static final int str_need_help_desc = 2132084982;
    public static final int str_next_gen_integrated_controls = 2132084985;
    public static final int str_no_internet = 2132084986;
    public static final int str_no_internet_connection = 2132084987;
    public static final int str_none = 2132084988;
    public static final int str_not_found = 2132084989;
    public static final int str_ob_value = 2132084990;
    public static final int str_ob_value_description = 2132084991;
    /**
     * After str_of at 2132084992, str_ok and str_oops_problem take 2132084993 and 2132084994 in
     * the static block, and str_other_devices continues at 2132084995.
     */
    public static final int str_of = 2132084992;
    public static final int str_other_devices = 2132084995;
    public static final int str_over_due_for_cleaning = 2132084996;
    public static final int str_pending_invitation_sent_on = 2132084997;
    public static final int str_permanent_access = 2132084998;
    /**
     * 2132084999, the value just below this one, belongs to str_phone; the count then crosses into
     * 2132085000 with no change in how the fields are built.
     */
    public static final int str_phone_colon = 2132085000;
    public static final int str_phone_number = 2132085001;
    public static final int str_phone_number_required = 2132085002;
    public static final int str_please_wait = 2132085003;
    public static final int str_processing = 2132085004;
    public static final int str_refersh_wi_fi = 2132085006;
    public static final int str_remind_every = 2132085007;
    public static final int str_remote_config = 2132085008;
    public static final int str_remote_detection_error_description = 2132085009;
    public static final int str_remove = 2132085010;
    public static final int str_remove_group_decs = 2132085012;
    public static final int str_removing = 2132085013;
    public static final int str_rename_your_device = 2132085014;
    public static final int str_required_group_name = 2132085015;
    public static final int str_rescan = 2132085016;
    public static final int str_resend_invitation_link = 2132085017;
    public static final int str_reset_keep_settings = 2132085019;
    public static final int str_responsive_behaviour_msg = 2132085020;
    public static final int str_restricted_comfy = 2132085021;
    public static final int str_restricted_follow_me = 2132085022;
    public static final int str_revoke_access = 2132085024;
    public static final int str_same = 2132085026;
    public static final int str_saved = 2132085027;
    public static final int str_schedule_length_valication = 2132085028;
    public static final int str_screen_timeout_msg = 2132085030;
    public static final int str_select = 2132085031;
    public static final int str_select_device = 2132085032;
    public static final int str_select_the_devices_msg = 2132085034;
    public static final int str_select_to_create_group_msg = 2132085035;
    public static final int str_send_invitation = 2132085036;
    public static final int str_service_function = 2132085037;
    public static final int str_service_function_msg = 2132085038;
    public static final int str_set_point = 2132085039;
    public static final int str_set_temp = 2132085040;
    public static final int str_setings = 2132085041;
    public static final int str_setting = 2132085042;
    public static final int str_setup_in_progress = 2132085043;
    public static final int str_share_link = 2132085044;
    public static final int str_share_pending_link = 2132085045;
    public static final int str_shareable_revoke_access = 2132085046;
    public static final int str_sharing_device = 2132085048;
    public static final int str_sharing_device_access_update_msg = 2132085049;
    public static final int str_sharing_device_successfully = 2132085050;
    public static final int str_skip_wi_fi = 2132085051;
    public static final int str_smart_devices = 2132085052;
    public static final int str_smart_thermostat_for_mini_split = 2132085055;
    public static final int str_stage = 2132085058;
    public static final int str_stages = 2132085059;
    public static final int str_standby = 2132085060;
    public static final int str_start_sharing = 2132085061;
    public static final int str_starts = 2132085062;
    public static final int str_status = 2132085063;
    public static final int str_submit = 2132085064;
    public static final int str_success = 2132085065;
    public static final int str_supported_widget_devices = 2132085066;
    public static final int str_swing_desc = 2132085067;
    public static final int str_swing_internal = 2132085068;
    public static final int str_sync = 2132085069;
    public static final int str_sync_dev = 2132085070;
    public static final int str_sync_msg = 2132085071;
    public static final int str_template = 2132085073;
    public static final int str_template_length_valication = 2132085075;
    public static final int str_thermostat_address_success_msg = 2132085081;
    public static final int str_thermostat_not_configured = 2132085082;
    public static final int str_thermostat_success_msg = 2132085083;
    public static final int str_thermostat_unlink_confirm_msg = 2132085084;
    public static final int str_thermostat_unlink_error_msg = 2132085086;
    public static final int str_timer_off = 2132085091;
    public static final int str_timer_on = 2132085092;
    public static final int str_timer_turning_off = 2132085093;
    public static final int str_timer_turning_on = 2132085094;
    public static final int str_timmer_value = 2132085095;
    public static final int str_to = 2132085096;
    public static final int str_tomorrow = 2132085097;
    public static final int str_troubleshoot = 2132085099;
    public static final int str_unable_manual_configuration = 2132085100;
    public static final int str_unlink = 2132085101;
    public static final int str_unlinking = 2132085102;
    public static final int str_update_address = 2132085104;
    public static final int str_updated = 2132085105;
    public static final int str_usage = 2132085107;
    public static final int str_use_a_different_address = 2132085108;
    public static final int str_value_with_hour = 2132085109;
    public static final int str_verify = 2132085110;
    public static final int str_view = 2132085111;
    public static final int str_warning_ampersd_sign = 2132085113;
    public static final int str_welcome_home = 2132085114;
    public static final int str_widget_logout_msg = 2132085115;
    public static final int str_wifi_msg_detail = 2132085116;
    public static final int str_wifi_msg_detail_thermostat = 2132085117;
    public static final int str_your_details = 2132085119;
    public static final int str_yourr_device_your_rule = 2132085120;
    /**
     * In this run the names sort in character order, so string_back at 2132085121 follows every
     * str_ name: '_' (0x5F) orders before 'i' (0x69) in the fourth character.
     */
    public static final int string_back = 2132085121;
    public static final int strong = 2132085122;
    public static final int suggested = 2132085123;
    public static final int sun = 2132085124;
    public static final int sun_str = 2132085125;
    /**
     * 2132085126 to 2132085130 go to super_high, support_cielo_wigle, support_hours,
     * support_hours_equipment_type_mrcool and support_mrcool_website, all assigned in the static
     * block, which is why this field jumps from sun_str at 2132085125 to 2132085131.
     */
    public static final int support_str_title = 2132085131;
    public static final int supported_devices = 2132085132;
    public static final int supported_remotes = 2132085133;
    /**
     * The value just below, 2132085134, is swing from the static block; swing_left_right and
     * swing_up_down follow it at 2132085135 and 2132085136.
     */
    public static final int swing_left_right = 2132085135;
    public static final int swing_up_down = 2132085136;
    public static final int swinginternal = 2132085137;
    public static final int swipe_to_del_sch = 2132085138;
    public static final int switch_between_12_and_24_hour_ntime_format = 2132085139;
    public static final int switch_role = 2132085140;
    public static final int sync_remote = 2132085141;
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
    public static final int te_eco_ble_connection_failed = 2132085156;
    public static final int te_eco_ble_not_found_err = 2132085157;
    public static final int te_eco_ble_not_found_err_wifi = 2132085158;
    public static final int te_eco_scanning_failed_title = 2132085159;
    /**
     * temp at 2132085160 and temp_celsius at 2132085162 bracket this 2132085161, and both of them
     * are blank fields set in the static initializer.
     */
    public static final int temp_calibrate_type = 2132085161;
    public static final int temp_diff_cool_info = 2132085163;
    public static final int temp_diff_heat_info = 2132085164;
    /**
     * temp_fahrenheit and temp_invalid hold 2132085165 and 2132085166, the two values between
     * temp_diff_heat_info and this field.
     */
    public static final int temp_lower_limit = 2132085167;
    public static final int temp_max_limit = 2132085168;
    public static final int temp_range_control = 2132085169;
    public static final int temp_reset_to_default = 2132085170;
    public static final int temp_sign_degree = 2132085171;
    public static final int temp_str_adjust_humidity = 2132085172;
    public static final int temp_str_adjust_temp = 2132085173;
    public static final int temp_str_cal_degree = 2132085174;
    public static final int temp_str_exit_humidity = 2132085175;
    public static final int temp_str_exit_temp = 2132085176;
    public static final int temp_str_far_degree = 2132085177;
    public static final int temp_str_one = 2132085178;
    public static final int temp_str_reset_msg = 2132085179;
    public static final int temp_str_success_msg = 2132085180;
    public static final int temp_str_title = 2132085181;
    /**
     * One below this 2132085183 is temp_str_title_updated at 2132085182, assigned in the static
     * block, so temp_str_title and temp_str_two are two apart.
     */
    public static final int temp_str_two = 2132085183;
    public static final int temp_sync_alert_msg = 2132085184;
    public static final int temp_sync_msg = 2132085185;
    public static final int temp_sync_msg_updated = 2132085186;
    public static final int temp_sync_msg_updated_smarthvac_only = 2132085187;
    public static final int temperature_difference = 2132085188;
    public static final int temperature_difference_heat_to_aux = 2132085189;
    public static final int temperature_difference_heatpump_to_aux_imp_msg = 2132085190;
    public static final int temperature_difference_heatpump_to_aux_info = 2132085191;
    public static final int temperature_difference_stage_2 = 2132085192;
    public static final int temperature_difference_stage_2_imp_msg = 2132085193;
    public static final int temperature_difference_stage_2_info = 2132085194;
    public static final int temperature_thresholds = 2132085195;
    /**
     * template through template5 have consecutive numbers, 2132085196 to 2132085201, only because
     * their names sort next to each other; no field here states that relation, so arithmetic
     * between them would depend on this layout.
     */
    public static final int template = 2132085196;
    public static final int template1 = 2132085197;
    public static final int template2 = 2132085198;
    public static final int template3 = 2132085199;
    public static final int template4 = 2132085200;
    public static final int template5 = 2132085201;
    public static final int template_percent = 2132085202;
    public static final int tesla_ev_connector_type = 2132085203;
    public static final int test_equip_caution_cooling = 2132085204;
    public static final int test_equip_warning_msg = 2132085205;
    public static final int test_equipment = 2132085206;
    public static final int test_remote = 2132085207;
    public static final int test_remote_compatibility = 2132085208;
    public static final int test_timeout = 2132085209;
    public static final int test_your_remote = 2132085210;
    public static final int testing_remote_warning = 2132085211;
    public static final int th_eco_follow_screen1_str1 = 2132085212;
    public static final int the_device_will_automatically_operate_your_ac_to_maintain_the_desired_temperature = 2132085213;
    public static final int the_fan_will_be_on_permanently = 2132085214;
    public static final int the_fan_will_running_in_auto_mode = 2132085215;
    public static final int then = 2132085216;
    public static final int then_change_humidity_of = 2132085217;
    public static final int then_change_settings_to = 2132085218;
    public static final int then_mode_of = 2132085219;
    public static final int then_preset_of = 2132085220;
    public static final int ther_wifi_not_configured = 2132085221;
    public static final int thermo_common_setting_added_msg = 2132085222;
    public static final int thermo_common_setting_added_msgs = 2132085223;
    public static final int thermo_common_setting_deleted_msg = 2132085224;
    public static final int thermo_common_setting_error_add_msg = 2132085225;
    public static final int thermo_common_setting_error_delete_msg = 2132085226;
    public static final int thermo_common_setting_error_reset_msg = 2132085227;
    public static final int thermo_common_setting_error_update_msg = 2132085228;
    public static final int thermo_common_setting_reset_msgs = 2132085229;
    public static final int thermo_common_setting_updated_msg = 2132085230;
    public static final int thermo_common_setting_updated_msgs = 2132085231;
    public static final int thermo_no_internet = 2132085232;
    public static final int thermo_not_configure = 2132085233;
    public static final int thermo_reg_error_title_pair = 2132085234;
    public static final int thermo_reg_same_dev_name = 2132085235;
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
    public static final int thermo_reg_success_msg = 2132085246;
    public static final int thermosta_user_define_sch = 2132085247;
    public static final int thermostat = 2132085248;
    public static final int thermostat_active_screen_settings = 2132085249;
    public static final int thermostat_all_schedules_will_be_deleted = 2132085250;
    public static final int thermostat_all_the_hvac_equipment_settings_will_be_erased = 2132085251;
    public static final int thermostat_all_the_user_preferences = 2132085252;
    public static final int thermostat_allow_required_npermissions = 2132085253;
    public static final int thermostat_apply = 2132085254;
    public static final int thermostat_are_you_sure_you_want_to_abort_this_test = 2132085255;
    public static final int thermostat_aux_control = 2132085256;
    public static final int thermostat_aux_control_desc = 2132085257;
    public static final int thermostat_aux_heat_equipment = 2132085258;
    public static final int thermostat_aux_to_heat_pump = 2132085259;
    public static final int thermostat_auxiliary_equipment = 2132085260;
    public static final int thermostat_being_str = 2132085261;
    public static final int thermostat_bluetooth = 2132085262;
    public static final int thermostat_calibrate_your_indoor_humidity_by = 2132085263;
    public static final int thermostat_calibrate_your_indoor_temperature_by = 2132085264;
    public static final int thermostat_calibration = 2132085265;
    /**
     * The thermostat_ sequence resumes further down with thermostat_change_wifi_desc_occured at
     * 2132085267, one above this 2132085266, after the blank declarations and the w-to-z block.
     */
    public static final int thermostat_calibration_desc = 2132085266;

    /**
     * This field and the ones after it have no initializer, so they are not constant variables.
     * Java's definite-assignment rules require each to be assigned exactly once in the static
     * initializer, or compilation fails. Callers read them at run time, and the first such read
     * triggers StringRes initialization. Because they are not constant expressions, they cannot be
     * used as switch case labels or as annotation element values.
     */
    public static final int str_device_id;
    /**
     * Until the static block's assignment runs, a blank static final reads as 0. That is only
     * visible to code that runs while StringRes itself is still initializing.
     */
    public static final int str_disable_wifi;
    public static final int str_display_preferences;
    public static final int str_done;
    public static final int str_eco_mode;
    public static final int str_enabled;
    public static final int str_enter_value_weather;
    public static final int str_expired;
    public static final int str_expires;
    public static final int str_extended_warrenty;
    public static final int str_fan_test;
    public static final int str_follow_schedule;
    public static final int str_freeze_protection;
    public static final int str_heat_pump_cool_test;
    public static final int str_heat_pump_heat_test;
    public static final int str_heat_stage_1_test;
    public static final int str_heat_stage_2_test;
    public static final int str_heating;
    public static final int str_hold_settings;
    public static final int str_holding_till;
    public static final int str_important;
    /**
     * str_jarvis takes 2132084934 in the static block, between str_invites at 2132084933 and
     * str_kids_room at 2132084935.
     */
    public static final int str_jarvis;
    public static final int str_know_your_pro;
    public static final int str_led_brightness;
    public static final int str_mini_ble_enable;
    public static final int str_mini_bluetooth_setting;
    public static final int str_mini_stat_fw_updated;
    public static final int str_move_to_zone;
    public static final int str_mr_cool_linked;
    public static final int str_never;
    public static final int str_next;
    public static final int str_ok;
    public static final int str_oops_problem;
    public static final int str_phone;
    public static final int str_real_time_notification;
    public static final int str_remove_from_zone;
    public static final int str_reset;
    public static final int str_retry;
    public static final int str_room_temp;
    public static final int str_screen_lock;
    public static final int str_select_enter_contact;
    public static final int str_sharing;
    public static final int str_smart_home_widget;
    public static final int str_smart_remote_fw_updated;
    public static final int str_smart_thermostat_fw_updated;
    public static final int str_smart_wifi_usb_dongle;
    /**
     * str_temp_unit is set to 2132085072, between str_sync_msg at 2132085071 and str_template at
     * 2132085073.
     */
    public static final int str_temp_unit;
    public static final int str_template_label;
    public static final int str_template_name;
    public static final int str_template_name_taken;
    public static final int str_test_do_feel_air;
    public static final int str_test_do_feel_cool_air;
    public static final int str_test_do_feel_warm_air;
    public static final int str_thermostat_unlink_device;
    public static final int str_timeline_humidity_control;
    public static final int str_timeline_preset_update_msg;
    public static final int str_timeline_preset_update_msg_for_history;
    public static final int str_timer;
    public static final int str_touch;
    public static final int str_update;
    public static final int str_updating_wait;
    public static final int str_warning;
    public static final int str_yes_it_is_on;
    /**
     * super_high is set to 2132085126, one above sun_str, so it sorts before every support_ name.
     */
    public static final int super_high;
    public static final int support_cielo_wigle;
    public static final int support_hours;
    public static final int support_hours_equipment_type_mrcool;
    public static final int support_mrcool_website;
    public static final int swing;
    public static final int sync_str_btn_title_bar;
    /**
     * temp through temp_invalid are blank here, while temp_calibrate_type and temp_diff_cool_info,
     * which share their prefix, are literal-initialized; whether a name can appear in a switch
     * case depends on that difference and not on the prefix.
     */
    public static final int temp;
    public static final int temp_celsius;
    public static final int temp_fahrenheit;
    public static final int temp_invalid;
    public static final int temp_str_title_updated;

    /**
     * wifi starts at 2132085643, one above widget_title_desc at 2132085642 further down, so the
     * w-to-z names continue that sequence even though they are declared earlier in the class.
     */
    public static final int wifi = 2132085643;
    public static final int wifi_disabled = 2132085644;
    public static final int wifi_settings = 2132085645;
    public static final int wire_accesory_str = 2132085646;
    public static final int wire_accessory = 2132085647;
    public static final int wire_accessory_str_2 = 2132085648;
    public static final int wire_error_cwa_with_g = 2132085649;
    public static final int wire_error_cwa_with_y1 = 2132085650;
    public static final int wire_error_no_wire_connected = 2132085651;
    public static final int wire_error_w2_without_w1 = 2132085652;
    public static final int wire_error_without_g = 2132085653;
    public static final int wire_error_y2_without_y1 = 2132085654;
    public static final int wire_labels = 2132085655;
    public static final int woth_with_volt_milli_volt = 2132085656;
    /**
     * year_ago is blank but falls between literal-initialized neighbours:
     * woth_with_volt_milli_volt at 2132085656, then year_ago at 2132085657 and yes at 2132085658
     * from the static block, then yes_working_fine at 2132085659.
     */
    public static final int year_ago;
    public static final int yes;
    public static final int yes_working_fine = 2132085659;
    public static final int your_address_is_used_to_sync_weather_outdoor_temperature_triggers_and_integrated_controls = 2132085660;
    public static final int your_mode = 2132085661;
    public static final int zone_delete = 2132085662;
    public static final int zone_schedule = 2132085663;
    public static final int zone_str_action_all_off = 2132085664;
    public static final int zone_str_action_all_on = 2132085665;
    public static final int zone_str_already_exist = 2132085666;
    public static final int zone_str_cannot_empty_msg = 2132085667;
    /**
     * zone_str_confirm_del_msg and zone_str_create_a_zone receive 2132085668 and 2132085669,
     * filling the space between zone_str_cannot_empty_msg at 2132085667 and
     * zone_str_create_new_msg at 2132085670.
     */
    public static final int zone_str_confirm_del_msg;
    public static final int zone_str_create_a_zone;
    public static final int zone_str_create_new_msg = 2132085670;
    public static final int zone_str_create_zone = 2132085671;
    /**
     * zone_str_creating_msg and the four blank zone_ fields after it take 2132085672 through
     * 2132085676, between zone_str_create_zone at 2132085671 and zone_str_edit_zone at 2132085677.
     */
    public static final int zone_str_creating_msg;
    public static final int zone_str_delete;
    public static final int zone_str_dev_does_not_match;
    public static final int zone_str_dev_limit;
    public static final int zone_str_edit;
    public static final int zone_str_edit_zone = 2132085677;
    public static final int zone_str_empty_msg = 2132085678;
    public static final int zone_str_enter_msg = 2132085679;
    /**
     * Assigned 2132085680 in the static block, between zone_str_enter_msg at 2132085679 and
     * zone_str_no_dev_exist at 2132085681.
     */
    public static final int zone_str_moved_msg;
    public static final int zone_str_no_dev_exist = 2132085681;
    public static final int zone_str_no_selected = 2132085682;
    public static final int zone_str_select_an_icon = 2132085683;
    public static final int zone_str_settings = 2132085684;
    public static final int zone_str_tap_title = 2132085685;
    public static final int zone_str_tun_off_all_msg = 2132085686;
    public static final int zone_str_turn_off_all_title = 2132085687;
    public static final int zone_str_turn_on_all_msg = 2132085688;
    public static final int zone_str_turn_on_all_title = 2132085689;
    public static final int zone_str_with_temp = 2132085690;
    /**
     * Assigned 2132085691, one above zone_str_with_temp and one below zone_str_zones.
     */
    public static final int zone_str_zone_create_msg;
    /**
     * At 2132085692 this is still 15,397,955 below Integer.MAX_VALUE (2147483647), so the int type
     * holds these numbers without overflow.
     */
    public static final int zone_str_zones = 2132085692;
    /**
     * Although it is declared among the zone_ fields, this field's number from the static block,
     * 2132085388, places it between thermostat_threshold_type_desc at 2132085387 and
     * thermostat_turn_off_your_equipment_smartly_and_efficiently at 2132085389. The position of a
     * declaration has no effect on its value.
     */
    public static final int thermostat_title;
    /**
     * 2132085267 continues directly from thermostat_calibration_desc at 2132085266.
     */
    public static final int thermostat_change_wifi_desc_occured = 2132085267;
    public static final int thermostat_change_wifi_network = 2132085268;
    public static final int thermostat_comfort = 2132085269;
    public static final int thermostat_configured_equipment_info = 2132085270;
    public static final int thermostat_configured_equipment_info_1 = 2132085271;
    public static final int thermostat_cool_temp_diff_desc = 2132085272;
    /**
     * thermostat_cooling is given 2132085273, between thermostat_cool_temp_diff_desc at 2132085272
     * and thermostat_current_indoor_temperature at 2132085274.
     */
    public static final int thermostat_cooling;
    public static final int thermostat_current_indoor_temperature = 2132085274;
    public static final int thermostat_current_pass_str;
    public static final int thermostat_custom_presets_will_be_removed = 2132085276;
    public static final int thermostat_customize_the_operation_of_your_fan = 2132085277;
    public static final int thermostat_customized_alerts_and_notifications_will_be_reset = 2132085278;
    public static final int thermostat_device_will_be_unlinked_from_your_account = 2132085279;
    public static final int thermostat_display_and_brightness_desc = 2132085280;
    public static final int thermostat_display_brightness = 2132085281;
    public static final int thermostat_do_you_feel_any_air_coming_out_from_the_vent = 2132085282;
    public static final int thermostat_eco_friendly = 2132085283;
    public static final int thermostat_eco_title;
    public static final int thermostat_energy_saving = 2132085285;
    public static final int thermostat_enter_code = 2132085286;
    public static final int thermostat_equipment_not_configured_msg = 2132085287;
    public static final int thermostat_equipment_not_error_msg = 2132085288;
    public static final int thermostat_equipment_stage_control = 2132085289;
    public static final int thermostat_equipment_thresholds = 2132085290;
    public static final int thermostat_error_occured = 2132085291;
    public static final int thermostat_factory_reset_desc = 2132085292;
    public static final int thermostat_fan_auto_note_desc = 2132085293;
    public static final int thermostat_fan_auto_note_desc_2 = 2132085294;
    public static final int thermostat_fan_on_note_desc = 2132085295;
    public static final int thermostat_fan_on_note_desc_2 = 2132085296;
    public static final int thermostat_fan_settings = 2132085297;
    public static final int thermostat_finish_test = 2132085298;
    public static final int thermostat_heat_cool_caution_desc = 2132085299;
    public static final int thermostat_heat_cool_delta_desc = 2132085300;
    public static final int thermostat_heat_temp_diff_desc = 2132085301;
    /**
     * thermostat_heating, thermostat_heating_cooling, thermostat_holiding_2 to 5, thermostat_hour
     * and thermostat_hours take 2132085302, 2132085303 and 2132085305 to 2132085310. The
     * literal-initialized thermostat_hold_setting_desc at 2132085304 sits in the middle of them.
     */
    public static final int thermostat_heating;
    public static final int thermostat_heating_cooling;
    public static final int thermostat_hold_setting_desc = 2132085304;
    public static final int thermostat_holiding_2;
    public static final int thermostat_holiding_3;
    public static final int thermostat_holiding_4;
    public static final int thermostat_holiding_5;
    public static final int thermostat_hour;
    public static final int thermostat_hours;
    public static final int thermostat_hum_str_reset_msg = 2132085311;
    public static final int thermostat_hum_str_success_msg = 2132085312;
    public static final int thermostat_humidity_calibration_title = 2132085313;
    public static final int thermostat_indoor_humidity_after_calibration_is_applied = 2132085314;
    public static final int thermostat_indoor_humidity_without_calibration = 2132085315;
    public static final int thermostat_indoor_temp_without_calibration = 2132085316;
    public static final int thermostat_indoor_temperature_after_calibration_is_applied = 2132085317;
    public static final int thermostat_link_code_note = 2132085318;
    public static final int thermostat_link_sub_heading = 2132085319;
    public static final int thermostat_location = 2132085320;
    public static final int thermostat_lock_and_unlock_the_device_screen_touch = 2132085321;
    public static final int thermostat_mode_setting_desc = 2132085322;
    public static final int thermostat_no_i_don_t_feel_the_air = 2132085323;
    public static final int thermostat_not_configure = 2132085324;
    public static final int thermostat_not_hold;
    public static final int thermostat_not_pair = 2132085326;
    public static final int thermostat_not_pair_detail = 2132085327;
    public static final int thermostat_not_tested = 2132085328;
    public static final int thermostat_note = 2132085329;
    public static final int thermostat_on_stage_1 = 2132085330;
    public static final int thermostat_on_stage_2 = 2132085331;
    public static final int thermostat_percentage = 2132085332;
    public static final int thermostat_perform_test = 2132085333;
    public static final int thermostat_please_confirm_your_passcode = 2132085334;
    public static final int thermostat_please_enter_your_passcode = 2132085335;
    public static final int thermostat_plus_screen_lock_desc = 2132085336;
    public static final int thermostat_power_on_inp_info = 2132085337;
    public static final int thermostat_preferred_temp_unit = 2132085338;
    public static final int thermostat_preset_desc = 2132085339;
    public static final int thermostat_preset_setting_desc = 2132085340;
    public static final int thermostat_reconfig_your_equip = 2132085341;
    public static final int thermostat_registration_failed = 2132085342;
    public static final int thermostat_reset_factory_note_desc = 2132085343;
    public static final int thermostat_reset_pref_desc = 2132085344;
    public static final int thermostat_reset_preference_note_desc = 2132085345;
    public static final int thermostat_reset_preferences = 2132085346;
    public static final int thermostat_run_a_quick_test_to_make_sure_all_your_hvac_equipment_is_functional = 2132085347;
    public static final int thermostat_schedule_str_empty_msg = 2132085348;
    public static final int thermostat_screen_lock = 2132085349;
    public static final int thermostat_screen_lock_note = 2132085350;
    /**
     * Assigned 2132085351 in the static block, between thermostat_setup_wizard_on_device at
     * 2132085352 and thermostat_seconds' alphabetical predecessor thermostat_screen_lock_note at
     * 2132085350.
     */
    public static final int thermostat_seconds;
    public static final int thermostat_setup_wizard_on_device = 2132085352;
    public static final int thermostat_something_went_wrong;
    public static final int thermostat_stage_control = 2132085354;
    public static final int thermostat_stage_control_desc = 2132085355;
    public static final int thermostat_stand_by_screen_settings = 2132085356;
    public static final int thermostat_str_selected_wires = 2132085357;
    public static final int thermostat_str_showless = 2132085358;
    public static final int thermostat_str_showmore = 2132085359;
    public static final int thermostat_temp_calibration_title = 2132085360;
    public static final int thermostat_temp_str_reset_msg = 2132085361;
    public static final int thermostat_temp_str_success_msg = 2132085362;
    public static final int thermostat_temperature_difference_caps = 2132085363;
    public static final int thermostat_test = 2132085364;
    public static final int thermostat_test_cancel = 2132085365;
    public static final int thermostat_test_delay_desc = 2132085366;
    public static final int thermostat_test_delay_min_off_time = 2132085367;
    public static final int thermostat_test_delay_min_on_time = 2132085368;
    public static final int thermostat_test_equip_desc = 2132085369;
    public static final int thermostat_test_fail_desc = 2132085370;
    public static final int thermostat_test_failed = 2132085371;
    public static final int thermostat_test_pass_desc = 2132085372;
    public static final int thermostat_test_passed = 2132085373;
    public static final int thermostat_threshold_advanced = 2132085374;
    public static final int thermostat_threshold_advanced_desc = 2132085375;
    public static final int thermostat_threshold_advanced_desc_2 = 2132085376;
    public static final int thermostat_threshold_comfort = 2132085377;
    public static final int thermostat_threshold_comfort_desc = 2132085378;
    public static final int thermostat_threshold_comfort_desc_2 = 2132085379;
    public static final int thermostat_threshold_desc = 2132085380;
    public static final int thermostat_threshold_energy_saver = 2132085381;
    public static final int thermostat_threshold_energy_saver_desc = 2132085382;
    public static final int thermostat_threshold_energy_saver_desc_2 = 2132085383;
    public static final int thermostat_threshold_optimal = 2132085384;
    public static final int thermostat_threshold_optimal_desc = 2132085385;
    public static final int thermostat_threshold_optimal_desc_2 = 2132085386;
    public static final int thermostat_threshold_type_desc = 2132085387;
    public static final int thermostat_turn_off_your_equipment_smartly_and_efficiently = 2132085389;
    public static final int thermostat_unit = 2132085390;
    public static final int thermostat_usage_history_and_action_timeline_will_be_cleared = 2132085391;
    public static final int thermostat_vacation = 2132085392;
    public static final int thermostat_vacation_failed = 2132085393;
    public static final int thermostat_vacation_unlink_other_msg = 2132085394;
    public static final int thermostat_w1_warning_connected = 2132085395;
    public static final int thermostat_w1_warning_not_connected = 2132085396;
    public static final int thermostat_weather_current_location_str = 2132085397;
    /**
     * This field and the next take 2132085398 and 2132085399, just below
     * thermostat_welcome_to_hvac_equipment_test_wizard at 2132085400.
     */
    public static final int thermostat_weather_invalid_country;
    public static final int thermostat_weather_login_popup_str;
    public static final int thermostat_welcome_to_hvac_equipment_test_wizard = 2132085400;
    public static final int thermostat_wi_fi_settings_will_be_deleted = 2132085401;
    public static final int thermostat_yes_i_do_feel_the_air = 2132085402;
    public static final int thermostats = 2132085403;
    public static final int three_hour = 2132085404;
    /**
     * Set to 2132085405 in the static block, between three_hour at 2132085404 and
     * threshold_settings at 2132085406.
     */
    public static final int threshold;
    public static final int threshold_settings = 2132085406;
    public static final int thu = 2132085407;
    public static final int thur_str = 2132085408;
    public static final int time_ago_days = 2132085409;
    public static final int time_ago_full_days = 2132085410;
    public static final int time_ago_full_hour = 2132085411;
    public static final int time_ago_full_hours = 2132085412;
    public static final int time_ago_full_minute = 2132085413;
    public static final int time_ago_full_minutes = 2132085414;
    public static final int time_ago_full_month = 2132085415;
    public static final int time_ago_full_months = 2132085416;
    public static final int time_ago_full_seconds = 2132085417;
    public static final int time_ago_full_yesterday_at = 2132085418;
    public static final int time_ago_hour = 2132085419;
    public static final int time_ago_hours = 2132085420;
    public static final int time_ago_minute = 2132085421;
    public static final int time_ago_minutes = 2132085422;
    public static final int time_ago_month = 2132085423;
    public static final int time_ago_months = 2132085424;
    public static final int time_ago_now = 2132085425;
    public static final int time_ago_seconds = 2132085426;
    public static final int time_ago_yesterday_at = 2132085427;
    public static final int time_elapsed = 2132085428;
    public static final int time_format = 2132085429;
    public static final int time_format1 = 2132085430;
    public static final int time_thresholds = 2132085431;
    public static final int time_zone = 2132085432;
    public static final int time_zone_auto = 2132085433;
    /**
     * The nine timeline_ago_full_ fields are assigned 2132085434 to 2132085442 in the static
     * block, continuing from time_zone_auto at 2132085433.
     */
    public static final int timeline_ago_full_day;
    public static final int timeline_ago_full_days;
    public static final int timeline_ago_full_hour;
    public static final int timeline_ago_full_hours;
    public static final int timeline_ago_full_minute;
    public static final int timeline_ago_full_month;
    public static final int timeline_ago_full_months;
    public static final int timeline_ago_full_seconds;
    public static final int timeline_ago_full_yesterday_at;
    public static final int timeline_fan_speed_dec;
    /**
     * Here a literal-initialized field, 2132085444, sits between two blank ones,
     * timeline_fan_speed_dec at 2132085443 and timeline_fan_speed_dec_new_history at 2132085445.
     * All three hold plain ints, but only this one is a constant expression, so only this one
     * could be a switch case label.
     */
    public static final int timeline_fan_speed_dec_history = 2132085444;
    public static final int timeline_fan_speed_dec_new_history;
    public static final int timeline_fan_speed_history;
    public static final int timeline_fan_speed_inc;
    public static final int timeline_fan_speed_inc_history = 2132085448;
    public static final int timeline_fan_speed_inc_new_history;
    public static final int timeline_follow_me_msg;
    public static final int timeline_follow_me_msg_history;
    public static final int timeline_full_minutes;
    public static final int timeline_light_turned_off;
    public static final int timeline_light_turned_on;
    public static final int timeline_mode;
    /**
     * timeline_mode_new_history is a constant at 2132085456, while timeline_mode at 2132085455 is
     * blank, so a caller's compiled code holds this number directly and reads the other at run
     * time.
     */
    public static final int timeline_mode_new_history = 2132085456;
    public static final int timeline_powered_off;
    public static final int timeline_powered_off_history;
    public static final int timeline_powered_off_history_new;
    public static final int timeline_powered_off_history_sync_off = 2132085460;
    public static final int timeline_powered_on;
    public static final int timeline_powered_on_history;
    public static final int timeline_powered_on_history_new;
    public static final int timeline_powered_on_history_sync_on = 2132085464;
    public static final int timeline_powered_on_in_mode;
    public static final int timeline_str_ac_status = 2132085466;
    public static final int timeline_str_action_source = 2132085467;
    public static final int timeline_str_came_online_history;
    public static final int timeline_str_change_msg = 2132085469;
    public static final int timeline_str_change_to = 2132085470;
    public static final int timeline_str_comfy_geofencing;
    public static final int timeline_str_comfy_geofencing_history = 2132085472;
    public static final int timeline_str_comfy_schedule = 2132085473;
    public static final int timeline_str_comfy_schedule_history = 2132085474;
    public static final int timeline_str_comfy_schedule_new_history;
    public static final int timeline_str_comfy_schedule_new_history_1;
    public static final int timeline_str_date_time = 2132085477;
    public static final int timeline_str_detected_on;
    public static final int timeline_str_info = 2132085479;
    public static final int timeline_str_linked;
    public static final int timeline_str_max;
    public static final int timeline_str_msg_upgrade;
    public static final int timeline_str_no_record_found = 2132085483;
    public static final int timeline_str_no_record_found_thermostat = 2132085484;
    public static final int timeline_str_pro_mode = 2132085485;
    public static final int timeline_str_running_at_history_new;
    public static final int timeline_str_source = 2132085487;
    public static final int timeline_str_time = 2132085488;
    public static final int timeline_str_timer;
    public static final int timeline_str_timer_new_history = 2132085490;
    public static final int timeline_str_turned = 2132085491;
    public static final int timeline_str_type_with_value_history;
    public static final int timeline_str_type_with_value_history_1;
    public static final int timeline_str_type_with_value_preferences;
    public static final int timeline_str_user = 2132085495;
    public static final int timeline_str_via;
    public static final int timeline_str_via_alexa;
    public static final int timeline_str_via_alexa_history;
    public static final int timeline_str_via_breez_btn;
    public static final int timeline_str_via_breez_btn_history;
    /**
     * timeline_str_via_cloud and its _history partner at 2132085501 and 2132085502 are the only
     * literal-initialized entries among the timeline_str_via_ names from 2132085496 to 2132085523.
     */
    public static final int timeline_str_via_cloud = 2132085501;
    public static final int timeline_str_via_cloud_history = 2132085502;
    public static final int timeline_str_via_collective;
    public static final int timeline_str_via_collective_history;
    public static final int timeline_str_via_comfy;
    public static final int timeline_str_via_comfy_history;
    public static final int timeline_str_via_comfy_new_history;
    public static final int timeline_str_via_google;
    public static final int timeline_str_via_google_history;
    public static final int timeline_str_via_humidity_control;
    public static final int timeline_str_via_ifttt;
    public static final int timeline_str_via_ifttt_history;
    public static final int timeline_str_via_loc_sensing;
    public static final int timeline_str_via_loc_sensing_history;
    public static final int timeline_str_via_multi_zone;
    public static final int timeline_str_via_remote;
    public static final int timeline_str_via_remote_history;
    public static final int timeline_str_via_schedule;
    public static final int timeline_str_via_schedule_history;
    public static final int timeline_str_via_sire;
    public static final int timeline_str_via_sire_history;
    public static final int timeline_str_via_smart;
    public static final int timeline_str_via_smart_history;
    public static final int timeline_str_went_offline_history = 2132085524;
    public static final int timeline_thermostat_came_online;
    public static final int timeline_thermostat_comfort_setting;
    public static final int timeline_thermostat_device = 2132085527;
    public static final int timeline_thermostat_fan_control;
    public static final int timeline_thermostat_hold_applied;
    public static final int timeline_thermostat_hold_cancelled;
    public static final int timeline_thermostat_temp_cool;
    public static final int timeline_thermostat_temp_range;
    public static final int timeline_thermostat_went_offline;
    public static final int timeline_vacation_mode;
    public static final int timeline_vacation_mode_history = 2132085535;
    public static final int timeline_via_msg_format;
    public static final int timer = 2132085537;
    public static final int title_activity_bottom_sheet = 2132085538;
    public static final int title_activity_collapsing = 2132085539;
    public static final int title_activity_home = 2132085540;
    public static final int title_activity_intro = 2132085541;
    public static final int title_activity_registration = 2132085542;
    /**
     * today is set to 2132085543, between title_activity_registration at 2132085542 and
     * tooltip_description at 2132085544.
     */
    public static final int today;
    public static final int tooltip_description = 2132085544;
    public static final int tooltip_label = 2132085545;
    public static final int touch_str_btn_title = 2132085546;
    public static final int touch_str_enable = 2132085547;
    public static final int touch_str_high = 2132085548;
    public static final int touch_str_low = 2132085549;
    public static final int touch_str_medium = 2132085550;
    public static final int touch_str_sensitivity = 2132085551;
    public static final int touch_str_touch_btn = 2132085552;
    public static final int transition_name = 2132085553;
    public static final int transition_string = 2132085554;
    public static final int try_again = 2132085555;
    public static final int try_place_hand_front_vent = 2132085556;
    public static final int try_power_on_ac = 2132085557;
    public static final int tryagain = 2132085558;
    public static final int tue = 2132085559;
    public static final int tues_str = 2132085560;
    public static final int turbo_warning_breezi = 2132085561;
    public static final int turn_off = 2132085562;
    public static final int turn_the_fan_on_using_the_app_place_your_hand_in_front_of_the_vent = 2132085563;
    public static final int turns_off_all_desc = 2132085564;
    public static final int tv_template_name_heading = 2132085565;
    public static final int two = 2132085566;
    public static final int two_hour = 2132085567;
    public static final int type_2_ev_connector_type = 2132085568;
    public static final int ultra_high;
    public static final int un_sync_error_msg = 2132085570;
    public static final int un_sync_error_title = 2132085571;
    public static final int unable_delete = 2132085572;
    public static final int unable_password;
    public static final int unable_photo = 2132085574;
    public static final int unableto_connect = 2132085575;
    public static final int unit_cost = 2132085576;
    public static final int unit_is_powered_off;
    public static final int unknown_ev_connector_type = 2132085578;
    public static final int unlinked_details_msg = 2132085579;
    public static final int unlinked_process_msg = 2132085580;
    public static final int update_link = 2132085581;
    public static final int update_your_currently_configured_hvac_equipment = 2132085582;
    public static final int update_your_currently_configured_hvac_equipment_2 = 2132085583;
    public static final int upgrade = 2132085584;
    public static final int upgrade_message = 2132085585;
    public static final int upgrade_title = 2132085586;
    public static final int uploading = 2132085587;
    public static final int usb_step_one = 2132085588;
    public static final int usb_step_three = 2132085589;
    public static final int usb_step_two = 2132085590;
    public static final int use_camera_question = 2132085591;
    public static final int use_camera_settting_desc = 2132085592;
    public static final int use_coupon = 2132085593;
    public static final int use_gallery_question = 2132085594;
    public static final int use_gallery_settting_desc = 2132085595;
    public static final int use_notification_question = 2132085596;
    public static final int use_notification_settting_desc = 2132085597;
    public static final int vac = 2132085598;
    public static final int vacation_confirm_msg = 2132085599;
    public static final int vacation_del_msg = 2132085600;
    public static final int vacation_edt_mode = 2132085601;
    public static final int vacation_mode = 2132085602;
    public static final int vacation_mode_is_active;
    public static final int valid_address_req = 2132085604;
    public static final int valid_currencyerror = 2132085605;
    public static final int vertical_swing = 2132085606;
    public static final int via_test_command;
    public static final int viaparential_control;
    public static final int viaswitch;
    public static final int view_and_update_your_temperature_thresholds = 2132085610;
    public static final int view_privacy_link = 2132085611;
    public static final int view_privacy_link_content_description = 2132085612;
    public static final int view_terms_link = 2132085613;
    public static final int view_terms_link_content_description = 2132085614;
    public static final int view_your_currently_configured_hvac_equipment = 2132085615;
    public static final int walk_me_through = 2132085616;
    public static final int wall_mounted = 2132085617;
    public static final int wall_mounted_desc = 2132085618;
    public static final int wall_outlet_ev_connector_type = 2132085619;
    public static final int wall_plate = 2132085620;
    /**
     * The four weather_login_ fields take 2132085621 to 2132085624, filling the space between
     * wall_plate at 2132085620 and wed at 2132085625.
     */
    public static final int weather_login_social_media_error;
    public static final int weather_login_str_apple;
    public static final int weather_login_str_facebook;
    public static final int weather_login_str_google;
    public static final int wed = 2132085625;
    public static final int wed_str = 2132085626;
    public static final int week = 2132085627;
    public static final int week_ago;
    public static final int wel_str_control = 2132085629;
    public static final int wel_str_counts = 2132085630;
    public static final int wel_str_let_started = 2132085631;
    public static final int wel_str_real_time = 2132085632;
    public static final int wel_str_usage_reduced = 2132085633;
    public static final int what_box = 2132085634;
    public static final int what_next = 2132085635;
    public static final int where_to_get_code = 2132085636;
    public static final int where_to_get_code_underline = 2132085637;
    public static final int wi_fi_network_with_internetaccess = 2132085638;
    public static final int wi_fi_not_configured = 2132085639;
    public static final int widget_setup = 2132085640;
    public static final int widget_title = 2132085641;
    /**
     * 2132085642 ends this run; wifi, declared earlier, carries on from 2132085643.
     */
    public static final int widget_title_desc = 2132085642;

    /**
     * This group's numbers, starting at 2132082694, are lower than every run above, yet it is
     * declared later. Java attaches no meaning to declaration order for static finals, so the
     * file's order and the numeric order can differ without effect.
     */
    public static final int a_minute_ago = 2132082694;
    public static final int ac_running_history_new = 2132082731;
    public static final int active_cleaning_completed = 2132082745;
    public static final int active_cleaning_completed_history = 2132082746;
    public static final int active_cleaning_started = 2132082747;
    public static final int active_cleaning_started_history = 2132082748;
    public static final int active_cleaning_stopped = 2132082749;
    public static final int active_cleaning_stopped_history = 2132082750;
    public static final int add_address = 2132082759;
    public static final int add_label_error_str = 2132082766;
    public static final int add_label_error_str_already_exist = 2132082767;
    public static final int address_detail_screen_desc = 2132082773;
    public static final int address_edit = 2132082774;
    public static final int addressandlocation = 2132082779;
    public static final int an_hour_ago = 2132082792;
    public static final int ask_about_weather_confirmation = 2132082802;
    public static final int auto = 2132082812;
    public static final int auxiliary_heat_stage_1 = 2132082828;
    public static final int auxiliary_heat_stage_2 = 2132082829;
    public static final int bluetooth_error_msg_one = 2132082844;
    public static final int bluetooth_error_title = 2132082845;
    public static final int bluetooth_sr_error_detail = 2132082846;
    public static final int bluetooth_sr_error_title = 2132082847;
    public static final int br_ba_ap_connection_timeout = 2132082858;
    public static final int br_ba_ap_not_found = 2132082859;
    public static final int br_ba_wifi_connecting_with_server_fail = 2132082865;
    public static final int br_ba_wifi_connection_failed = 2132082866;
    public static final int br_ba_wifi_incorrect_pwd = 2132082867;
    public static final int breez_title = 2132082872;
    public static final int change_in_set_temperature = 2132082921;
    public static final int change_pic_str_add_photo = 2132082923;
    public static final int chnge_appliencemessage = 2132082945;
    public static final int cielo_linked = 2132082957;
    public static final int cielo_title = 2132082962;
    public static final int circulating_cold_air = 2132082963;
    public static final int circulating_hot_air = 2132082964;
    public static final int comfy_setting = 2132083008;
    public static final int comfy_setting_hint = 2132083009;
    public static final int continu = 2132083078;
    public static final int control_str_unable_to_perform = 2132083112;
    public static final int control_str_unit_humidity = 2132083113;
    public static final int conventional_cool_stage_1 = 2132083116;
    public static final int conventional_cool_stage_2 = 2132083117;
    public static final int conventional_heat_stage_1 = 2132083118;
    public static final int conventional_heat_stage_2 = 2132083119;
    public static final int cool = 2132083120;
    public static final int cooling = 2132083125;
    public static final int custom = 2132083149;
    public static final int customer_support = 2132083157;
    public static final int date_time = 2132083165;
    public static final int dehum_is_on_can_u_confirm = 2132083177;
    public static final int dehumidifier = 2132083180;
    public static final int dehumidifying = 2132083183;
    public static final int dev_connected = 2132083196;
    public static final int dev_loc_foreground_msg = 2132083200;
    public static final int dev_reg_str_connect = 2132083210;
    public static final int dev_reg_str_enter_pwd = 2132083215;
    public static final int dev_reg_str_plz_enter_pwd = 2132083217;
    public static final int dev_reg_str_pwd = 2132083218;
    public static final int dev_reg_str_unable_to_connect = 2132083223;
    public static final int dev_reg_str_wrong_pwd = 2132083226;
    public static final int dev_st_str_change_appliance = 2132083240;
    public static final int dev_st_str_delete = 2132083245;
    public static final int dev_st_str_dev_preference = 2132083246;
    public static final int dev_st_str_dev_wifi = 2132083247;
    public static final int dev_st_str_device_information = 2132083248;
    public static final int dev_st_str_sync_status = 2132083250;
    public static final int dev_str_name_already_exist = 2132083257;
    public static final int dev_str_name_require = 2132083258;
    public static final int dev_wifi_app_setting_msg = 2132083259;
    public static final int dev_wifi_name_not_supported_title = 2132083262;
    public static final int dev_wifi_per_msg = 2132083263;
    public static final int device_name = 2132083268;
    public static final int device_offline = 2132083270;
    public static final int disable_hum_control = 2132083281;
    public static final int disabled = 2132083283;
    public static final int display_brightness = 2132083293;
    public static final int do_not_hold = 2132083305;
    public static final int dry = 2132083311;
    public static final int e_saver_str_my_comfy_mode = 2132083319;
    public static final int e_saver_str_range_control = 2132083322;
    public static final int eco_title = 2132083332;
    public static final int email = 2132083336;
    public static final int enabled = 2132083341;
    public static final int enablegps_locationsensing = 2132083342;
    public static final int enter_add_str_postalcode = 2132083355;
    public static final int enter_add_str_province = 2132083356;
    public static final int enter_add_str_state = 2132083357;
    public static final int enter_add_str_zipcode = 2132083358;
    public static final int enter_currentpassword = 2132083360;
    public static final int equipment_status = 2132083365;
    public static final int equipment_support_str = 2132083366;
    public static final int error = 2132083367;
    public static final int error_internet = 2132083371;
    public static final int error_same_schedule = 2132083372;
    public static final int error_schedule_name = 2132083373;
    public static final int error_schedule_name_alerady_added = 2132083374;
    public static final int error_session_expired = 2132083375;
    public static final int error_template_name = 2132083378;
    public static final int error_went_wrong = 2132083380;
    public static final int fan = 2132083413;
    public static final int fan_control_invalidate = 2132083419;
    public static final int fan_only = 2132083422;
    public static final int fan_running = 2132083423;
    public static final int fanspeed = 2132083425;
    public static final int freezepoint = 2132083458;
    public static final int fw_st_failure_msg = 2132083483;
    public static final int fw_success_msg = 2132083484;
    public static final int hallway = 2132083506;
    public static final int heat = 2132083512;
    public static final int heat_pump = 2132083515;
    public static final int heat_pump_cool = 2132083516;
    public static final int heating = 2132083524;
    public static final int help_line_4 = 2132083538;
    public static final int help_line_5 = 2132083539;
    public static final int help_str_title = 2132083545;
    public static final int help_str_website = 2132083546;
    public static final int high = 2132083550;
    public static final int history_str_via_multi_zone = 2132083580;
    public static final int hold_for = 2132083585;
    public static final int hold_setting = 2132083586;
    public static final int hold_setting_invalidate = 2132083587;
    public static final int holding_till_next_schedule = 2132083588;
    public static final int holiday_home = 2132083589;
    public static final int home = 2132083590;
    public static final int home_assistance = 2132083591;
    public static final int home_power_off_msg = 2132083592;
    public static final int home_power_on_msg = 2132083593;
    public static final int home_str = 2132083596;
    public static final int home_widget_note = 2132083609;
    public static final int hum_is_on_can_u_confirm = 2132083611;
    public static final int humidifier = 2132083620;
    /**
     * The next value, 2132083624, goes to humidity_control, whose declaration follows blank and
     * which the static block sets first.
     */
    public static final int humidifying = 2132083623;

    /**
     * Each blank field from here to str_cooling receives its number in the static initializer in
     * the same order as declared, from humidity_control at 2132083624 up to str_cooling at
     * 2132084818.
     */
    public static final int humidity_control;

    public static final int idle;

    public static final int indoor_humidity;

    public static final int indoor_temperature;

    public static final int info_fota_confirm_msg;

    public static final int info_fota_cur_version;

    public static final int info_fota_error_msg;

    public static final int info_fota_failed_title;

    public static final int info_fota_success_msg;

    public static final int info_fota_versin_info;

    public static final int info_str_dev_type;

    public static final int inot_fota_updating;

    public static final int into_broadcast_name;

    public static final int into_fw_name;

    public static final int into_time_zone;

    public static final int is_screen_less;

    public static final int is_set_to;

    public static final int just_now;

    public static final int label;

    /**
     * last_month, last_week and last_year get consecutive values 2132083711 to 2132083713 in the
     * static block, while just_now and label, declared just before them, get 2132083706 and
     * 2132083709.
     */
    public static final int last_month;

    public static final int last_week;

    public static final int last_year;

    public static final int living_room;

    public static final int low;

    public static final int medium;

    public static final int menu_fan_control;

    public static final int menu_str_support;

    public static final int mini_state_title;

    public static final int mode;

    public static final int motion_detection_enable;

    public static final int mrcool_equipment_email;

    public static final int mrcool_equipment_helpline;

    public static final int mrcool_support_str;

    public static final int name_exist_error_msg;

    public static final int new_history_sync_ac_state;

    public static final int new_history_user_sync_state;

    public static final int next_schedule;

    /**
     * no is set to 2132084082 and yes to 2132085658, so the two names hold different ints and code
     * that compares them by value can tell them apart.
     */
    public static final int no;

    public static final int note;

    public static final int off;

    public static final int office;

    public static final int on;

    public static final int on_stage_1;

    public static final int on_stage_2;

    public static final int other_cielo_title;

    public static final int outdoor_temperature;

    public static final int phone_not_support_bluetooth_msg;

    public static final int plus_title;

    public static final int power_on_the_breez_eco;

    public static final int power_on_the_cielo_device;

    public static final int power_on_the_smart_breez_basic;

    public static final int power_on_the_smart_breez_max;

    public static final int powered_off;

    public static final int powered_on;

    public static final int preset;

    public static final int presets;

    public static final int profile_str_change_email;

    public static final int profile_str_change_pass;

    public static final int profile_str_confirm_new_pass;

    public static final int profile_str_cur_mismatch;

    public static final int profile_str_cur_pass;

    public static final int profile_str_fname_required;

    public static final int profile_str_lname_required;

    public static final int profile_str_new_pass;

    public static final int profile_str_new_pass_mismatch;

    public static final int profile_str_pass_confirm_required;

    public static final int profile_str_pass_new_required;

    public static final int profile_str_valid_email;

    public static final int profile_str_valid_not_email;

    public static final int quiet;

    public static final int reg_dev_found_and_connect;

    public static final int reg_dev_found_msg;

    public static final int reg_disabled_bluetooth;

    public static final int reg_mini_connectivity_failure;

    public static final int reg_no_internet_connection_ble;

    public static final int reg_remote_str_smart_wifi_mini_stat;

    public static final int reg_step_4_description;

    public static final int reg_step_4_title;

    public static final int reg_step_main_thermostat_4_title;

    public static final int reg_str_cancel_login;

    public static final int reg_str_empty_full_name;

    public static final int reg_str_length_full_name;

    public static final int reg_str_length_password;

    public static final int remove_from_multi_zone;

    public static final int schedule_label;

    public static final int schedule_str_comfy_label;

    public static final int schedule_str_every_day;

    public static final int schedule_str_one_time;

    public static final int schedule_str_repeat_with;

    public static final int schedule_str_week_days;

    public static final int schedule_str_week_end;

    public static final int schedule_thermol_max_limit_msg;

    public static final int set_hum_control;

    public static final int set_mode_to;

    public static final int set_preset_of;

    public static final int smart;

    public static final int smart_ac_controller;

    public static final int smart_breez_basic;

    public static final int smart_breez_edge;

    public static final int smart_breez_max;

    public static final int smart_remote;

    public static final int smart_remote_step_one_detail;

    public static final int specific_time;

    public static final int st_str_change_language;

    public static final int st_str_empty_title;

    public static final int st_str_notification;

    public static final int starting_soon;

    public static final int state_sync;

    public static final int stopping_soon;

    public static final int str_24_hrs_time;

    public static final int str_about;

    public static final int str_account;

    public static final int str_address_by_pro;

    public static final int str_aux;

    public static final int str_aux_stage_1_test;

    public static final int str_aux_stage_2_test;

    public static final int str_battery_status;

    public static final int str_bluetooth;

    public static final int str_bluetooth_confirm_pin;

    public static final int str_bluetooth_enter_confirm_error;

    public static final int str_bluetooth_enter_error;

    public static final int str_bluetooth_enter_length_error;

    public static final int str_bluetooth_new_pin;

    public static final int str_bluetooth_pin_not_match;

    public static final int str_bluetooth_set_digit_pin;

    public static final int str_cancel;

    public static final int str_change_picture;

    public static final int str_change_wifi;

    public static final int str_changes_to;

    public static final int str_comfy_history_msg;

    public static final int str_comfy_humidity_timeline_msg;

    public static final int str_comfy_timeline_msg;

    public static final int str_company_phone;

    public static final int str_confirm;

    public static final int str_congratulation;

    public static final int str_cool_stage_1_test;

    public static final int str_cool_stage_2_test;

    /**
     * The last blank declaration before the static block; its assignment, 2132084818, comes just
     * before the str_device_id assignment, which continues with the blanks declared earlier in the
     * class.
     */
    public static final int str_cooling;

    static {
        // The static block runs once, when StringRes is first initialized, and its assignments run
        // top to bottom. Every blank final above must be assigned here exactly once; leaving one
        // out or assigning one twice is a compile error. The block is ordered by rising number,
        // from 2132083624 to 2132085691, and not by where each field was declared.
        humidity_control = 2132083624;
        idle = 2132083643;
        indoor_humidity = 2132083663;
        indoor_temperature = 2132083664;
        info_fota_confirm_msg = 2132083665;
        info_fota_cur_version = 2132083666;
        info_fota_error_msg = 2132083668;
        info_fota_failed_title = 2132083670;
        info_fota_success_msg = 2132083674;
        info_fota_versin_info = 2132083676;
        info_str_dev_type = 2132083680;
        inot_fota_updating = 2132083683;
        into_broadcast_name = 2132083694;
        into_fw_name = 2132083695;
        into_time_zone = 2132083697;
        is_screen_less = 2132083699;
        is_set_to = 2132083700;
        just_now = 2132083706;
        label = 2132083709;
        last_month = 2132083711;
        last_week = 2132083712;
        last_year = 2132083713;
        living_room = 2132083727;
        low = 2132083753;
        medium = 2132083922;
        menu_fan_control = 2132083923;
        menu_str_support = 2132083931;
        mini_state_title = 2132083937;
        mode = 2132083952;
        motion_detection_enable = 2132083964;
        mrcool_equipment_email = 2132083973;
        mrcool_equipment_helpline = 2132083974;
        mrcool_support_str = 2132083975;
        name_exist_error_msg = 2132084060;
        new_history_sync_ac_state = 2132084075;
        new_history_user_sync_state = 2132084077;
        next_schedule = 2132084081;
        no = 2132084082;
        note = 2132084093;
        off = 2132084102;
        office = 2132084103;
        on = 2132084106;
        on_stage_1 = 2132084109;
        on_stage_2 = 2132084110;
        other_cielo_title = 2132084120;
        outdoor_temperature = 2132084125;
        phone_not_support_bluetooth_msg = 2132084138;
        plus_title = 2132084275;
        power_on_the_breez_eco = 2132084301;
        power_on_the_cielo_device = 2132084302;
        power_on_the_smart_breez_basic = 2132084304;
        power_on_the_smart_breez_max = 2132084305;
        powered_off = 2132084308;
        powered_on = 2132084309;
        preset = 2132084319;
        presets = 2132084324;
        profile_str_change_email = 2132084329;
        profile_str_change_pass = 2132084330;
        profile_str_confirm_new_pass = 2132084331;
        profile_str_cur_mismatch = 2132084333;
        profile_str_cur_pass = 2132084334;
        profile_str_fname_required = 2132084335;
        profile_str_lname_required = 2132084337;
        profile_str_new_pass = 2132084339;
        profile_str_new_pass_mismatch = 2132084340;
        profile_str_pass_confirm_required = 2132084341;
        profile_str_pass_new_required = 2132084342;
        profile_str_valid_email = 2132084349;
        profile_str_valid_not_email = 2132084351;
        quiet = 2132084360;
        reg_dev_found_and_connect = 2132084407;
        reg_dev_found_msg = 2132084409;
        reg_disabled_bluetooth = 2132084411;
        reg_mini_connectivity_failure = 2132084417;
        reg_no_internet_connection_ble = 2132084418;
        reg_remote_str_smart_wifi_mini_stat = 2132084438;
        reg_step_4_description = 2132084445;
        reg_step_4_title = 2132084446;
        reg_step_main_thermostat_4_title = 2132084447;
        reg_str_cancel_login = 2132084449;
        reg_str_empty_full_name = 2132084453;
        reg_str_length_full_name = 2132084462;
        reg_str_length_password = 2132084463;
        remove_from_multi_zone = 2132084488;
        schedule_label = 2132084522;
        schedule_str_comfy_label = 2132084536;
        schedule_str_every_day = 2132084543;
        schedule_str_one_time = 2132084547;
        schedule_str_repeat_with = 2132084550;
        schedule_str_week_days = 2132084556;
        schedule_str_week_end = 2132084557;
        schedule_thermol_max_limit_msg = 2132084558;
        set_hum_control = 2132084611;
        set_mode_to = 2132084612;
        set_preset_of = 2132084614;
        smart = 2132084638;
        smart_ac_controller = 2132084639;
        smart_breez_basic = 2132084642;
        smart_breez_edge = 2132084643;
        smart_breez_max = 2132084644;
        smart_remote = 2132084646;
        smart_remote_step_one_detail = 2132084647;
        specific_time = 2132084656;
        st_str_change_language = 2132084669;
        st_str_empty_title = 2132084675;
        st_str_notification = 2132084682;
        starting_soon = 2132084707;
        state_sync = 2132084712;
        stopping_soon = 2132084723;
        str_24_hrs_time = 2132084724;
        str_about = 2132084726;
        str_account = 2132084730;
        str_address_by_pro = 2132084736;
        str_aux = 2132084749;
        str_aux_stage_1_test = 2132084752;
        str_aux_stage_2_test = 2132084753;
        str_battery_status = 2132084756;
        str_bluetooth = 2132084758;
        str_bluetooth_confirm_pin = 2132084759;
        str_bluetooth_enter_confirm_error = 2132084760;
        str_bluetooth_enter_error = 2132084761;
        str_bluetooth_enter_length_error = 2132084762;
        str_bluetooth_new_pin = 2132084763;
        str_bluetooth_pin_not_match = 2132084765;
        str_bluetooth_set_digit_pin = 2132084766;
        str_cancel = 2132084774;
        str_change_picture = 2132084778;
        str_change_wifi = 2132084780;
        str_changes_to = 2132084782;
        str_comfy_history_msg = 2132084793;
        str_comfy_humidity_timeline_msg = 2132084794;
        str_comfy_timeline_msg = 2132084798;
        str_company_phone = 2132084799;
        str_confirm = 2132084802;
        str_congratulation = 2132084806;
        str_cool_stage_1_test = 2132084815;
        str_cool_stage_2_test = 2132084816;
        str_cooling = 2132084818;
        // 2132084836 fills the step between str_device_adding_msg at 2132084835 and
        // str_device_not_found at 2132084837. Assignment moves to the blanks declared near the top
        // of the class here, because their numbers are higher than str_cooling's 2132084818.
        str_device_id = 2132084836;
        str_disable_wifi = 2132084849;
        str_display_preferences = 2132084854;
        str_done = 2132084856;
        str_eco_mode = 2132084858;
        str_enabled = 2132084865;
        str_enter_value_weather = 2132084867;
        str_expired = 2132084869;
        str_expires = 2132084870;
        str_extended_warrenty = 2132084872;
        str_fan_test = 2132084878;
        str_follow_schedule = 2132084880;
        str_freeze_protection = 2132084883;
        str_heat_pump_cool_test = 2132084902;
        str_heat_pump_heat_test = 2132084904;
        str_heat_stage_1_test = 2132084907;
        str_heat_stage_2_test = 2132084908;
        str_heating = 2132084910;
        str_hold_settings = 2132084914;
        str_holding_till = 2132084915;
        str_important = 2132084921;
        str_jarvis = 2132084934;
        str_know_your_pro = 2132084936;
        str_led_brightness = 2132084940;
        str_mini_ble_enable = 2132084958;
        str_mini_bluetooth_setting = 2132084962;
        str_mini_stat_fw_updated = 2132084971;
        str_move_to_zone = 2132084975;
        str_mr_cool_linked = 2132084976;
        str_never = 2132084983;
        str_next = 2132084984;
        str_ok = 2132084993;
        str_oops_problem = 2132084994;
        str_phone = 2132084999;
        str_real_time_notification = 2132085005;
        str_remove_from_zone = 2132085011;
        str_reset = 2132085018;
        str_retry = 2132085023;
        str_room_temp = 2132085025;
        str_screen_lock = 2132085029;
        str_select_enter_contact = 2132085033;
        str_sharing = 2132085047;
        str_smart_home_widget = 2132085053;
        str_smart_remote_fw_updated = 2132085054;
        str_smart_thermostat_fw_updated = 2132085056;
        str_smart_wifi_usb_dongle = 2132085057;
        str_temp_unit = 2132085072;
        str_template_label = 2132085074;
        str_template_name = 2132085076;
        str_template_name_taken = 2132085077;
        str_test_do_feel_air = 2132085078;
        str_test_do_feel_cool_air = 2132085079;
        str_test_do_feel_warm_air = 2132085080;
        str_thermostat_unlink_device = 2132085085;
        str_timeline_humidity_control = 2132085087;
        str_timeline_preset_update_msg = 2132085088;
        str_timeline_preset_update_msg_for_history = 2132085089;
        str_timer = 2132085090;
        str_touch = 2132085098;
        str_update = 2132085103;
        str_updating_wait = 2132085106;
        str_warning = 2132085112;
        str_yes_it_is_on = 2132085118;
        // super_high through support_mrcool_website take 2132085126 to 2132085130 in a row, the
        // values skipped between sun_str and support_str_title.
        super_high = 2132085126;
        support_cielo_wigle = 2132085127;
        support_hours = 2132085128;
        support_hours_equipment_type_mrcool = 2132085129;
        support_mrcool_website = 2132085130;
        swing = 2132085134;
        sync_str_btn_title_bar = 2132085142;
        temp = 2132085160;
        temp_celsius = 2132085162;
        temp_fahrenheit = 2132085165;
        temp_invalid = 2132085166;
        temp_str_title_updated = 2132085182;
        thermostat_cooling = 2132085273;
        thermostat_current_pass_str = 2132085275;
        thermostat_eco_title = 2132085284;
        thermostat_heating = 2132085302;
        thermostat_heating_cooling = 2132085303;
        thermostat_holiding_2 = 2132085305;
        thermostat_holiding_3 = 2132085306;
        thermostat_holiding_4 = 2132085307;
        thermostat_holiding_5 = 2132085308;
        thermostat_hour = 2132085309;
        thermostat_hours = 2132085310;
        thermostat_not_hold = 2132085325;
        thermostat_seconds = 2132085351;
        thermostat_something_went_wrong = 2132085353;
        // thermostat_title is assigned here, between thermostat_something_went_wrong at 2132085353
        // and thermostat_weather_invalid_country at 2132085398, because the static block follows
        // numeric order and not the out-of-place declaration among the zone_ fields.
        thermostat_title = 2132085388;
        thermostat_weather_invalid_country = 2132085398;
        thermostat_weather_login_popup_str = 2132085399;
        threshold = 2132085405;
        timeline_ago_full_day = 2132085434;
        timeline_ago_full_days = 2132085435;
        timeline_ago_full_hour = 2132085436;
        timeline_ago_full_hours = 2132085437;
        timeline_ago_full_minute = 2132085438;
        timeline_ago_full_month = 2132085439;
        timeline_ago_full_months = 2132085440;
        timeline_ago_full_seconds = 2132085441;
        timeline_ago_full_yesterday_at = 2132085442;
        timeline_fan_speed_dec = 2132085443;
        timeline_fan_speed_dec_new_history = 2132085445;
        timeline_fan_speed_history = 2132085446;
        timeline_fan_speed_inc = 2132085447;
        timeline_fan_speed_inc_new_history = 2132085449;
        timeline_follow_me_msg = 2132085450;
        timeline_follow_me_msg_history = 2132085451;
        timeline_full_minutes = 2132085452;
        timeline_light_turned_off = 2132085453;
        timeline_light_turned_on = 2132085454;
        timeline_mode = 2132085455;
        timeline_powered_off = 2132085457;
        timeline_powered_off_history = 2132085458;
        timeline_powered_off_history_new = 2132085459;
        timeline_powered_on = 2132085461;
        timeline_powered_on_history = 2132085462;
        timeline_powered_on_history_new = 2132085463;
        timeline_powered_on_in_mode = 2132085465;
        timeline_str_came_online_history = 2132085468;
        timeline_str_comfy_geofencing = 2132085471;
        timeline_str_comfy_schedule_new_history = 2132085475;
        timeline_str_comfy_schedule_new_history_1 = 2132085476;
        timeline_str_detected_on = 2132085478;
        timeline_str_linked = 2132085480;
        timeline_str_max = 2132085481;
        timeline_str_msg_upgrade = 2132085482;
        timeline_str_running_at_history_new = 2132085486;
        timeline_str_timer = 2132085489;
        timeline_str_type_with_value_history = 2132085492;
        timeline_str_type_with_value_history_1 = 2132085493;
        timeline_str_type_with_value_preferences = 2132085494;
        timeline_str_via = 2132085496;
        timeline_str_via_alexa = 2132085497;
        timeline_str_via_alexa_history = 2132085498;
        timeline_str_via_breez_btn = 2132085499;
        timeline_str_via_breez_btn_history = 2132085500;
        timeline_str_via_collective = 2132085503;
        timeline_str_via_collective_history = 2132085504;
        timeline_str_via_comfy = 2132085505;
        timeline_str_via_comfy_history = 2132085506;
        timeline_str_via_comfy_new_history = 2132085507;
        timeline_str_via_google = 2132085508;
        timeline_str_via_google_history = 2132085509;
        timeline_str_via_humidity_control = 2132085510;
        timeline_str_via_ifttt = 2132085511;
        timeline_str_via_ifttt_history = 2132085512;
        timeline_str_via_loc_sensing = 2132085513;
        timeline_str_via_loc_sensing_history = 2132085514;
        timeline_str_via_multi_zone = 2132085515;
        timeline_str_via_remote = 2132085516;
        timeline_str_via_remote_history = 2132085517;
        timeline_str_via_schedule = 2132085518;
        timeline_str_via_schedule_history = 2132085519;
        timeline_str_via_sire = 2132085520;
        timeline_str_via_sire_history = 2132085521;
        timeline_str_via_smart = 2132085522;
        timeline_str_via_smart_history = 2132085523;
        timeline_thermostat_came_online = 2132085525;
        timeline_thermostat_comfort_setting = 2132085526;
        timeline_thermostat_fan_control = 2132085528;
        timeline_thermostat_hold_applied = 2132085529;
        timeline_thermostat_hold_cancelled = 2132085530;
        timeline_thermostat_temp_cool = 2132085531;
        timeline_thermostat_temp_range = 2132085532;
        timeline_thermostat_went_offline = 2132085533;
        timeline_vacation_mode = 2132085534;
        timeline_via_msg_format = 2132085536;
        // Assigned between timeline_via_msg_format at 2132085536 and ultra_high at 2132085569 in
        // this block.
        today = 2132085543;
        ultra_high = 2132085569;
        unable_password = 2132085573;
        unit_is_powered_off = 2132085577;
        vacation_mode_is_active = 2132085603;
        via_test_command = 2132085607;
        viaparential_control = 2132085608;
        viaswitch = 2132085609;
        weather_login_social_media_error = 2132085621;
        weather_login_str_apple = 2132085622;
        weather_login_str_facebook = 2132085623;
        weather_login_str_google = 2132085624;
        week_ago = 2132085628;
        // year_ago at 2132085657 and yes at 2132085658 are adjacent, with yes_working_fine at
        // 2132085659 set in its own declaration.
        year_ago = 2132085657;
        yes = 2132085658;
        zone_str_confirm_del_msg = 2132085668;
        zone_str_create_a_zone = 2132085669;
        zone_str_creating_msg = 2132085672;
        zone_str_delete = 2132085673;
        zone_str_dev_does_not_match = 2132085674;
        zone_str_dev_limit = 2132085675;
        zone_str_edit = 2132085676;
        zone_str_moved_msg = 2132085680;
        // This is the last assignment in the block and the highest number set here, one below
        // zone_str_zones.
        zone_str_zone_create_msg = 2132085691;
    }

    /**
     * Like the next field, and unlike the rest, this one takes its value from
     * R.string.es_heat_pump_preferences instead of a literal, so the two names hold the same int.
     * javac treats it as a constant only if the right-hand side is a constant expression;
     * otherwise it is copied during class initialization, after the static block above in text
     * order.
     */
    public static final int es_heat_pump_preferences = R.string.es_heat_pump_preferences;
    /**
     * Copies R.string.select_aux_heating_equipment_type in the same way as the field above, so
     * both names hold the same int.
     */
    public static final int select_aux_heating_equipment_type = R.string.select_aux_heating_equipment_type;
}
