package app.core;

/**
 * Holds named int values under one class so callers refer to a name instead of a bare number.
 * Every field in the first block is a static final int with a literal initializer, which makes it
 * a compile-time constant. The Java compiler copies such values into each class that uses them. If
 * a number here changes, every dependant must be recompiled, or it keeps the old value with no
 * error. Because they are constants, these fields can also serve as switch case labels and
 * annotation arguments.
 */
public final class StringRes {
    /**
     * In this first block the values are all distinct and strictly increasing in declaration
     * order. Declaration order follows the alphabetical order of the names. A field inserted or
     * renamed out of that order still compiles, but it breaks the pairing of sorted names with
     * ascending numbers that the rest of the block keeps.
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
     * The sequence has gaps. For example, str_device_adding_msg is 2132084835 and
     * str_device_not_found is 2132084837, so no field in this class holds 2132084836. A missing
     * number does not mean a field was lost, and nothing here requires the values to be
     * consecutive.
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
     * There is another gap here: str_disable_humidity_control is 2132084848 and str_disabled is
     * 2132084850. Do not shift later values down to close it, since dependants compiled against
     * the old numbers would silently disagree with this class.
     */
    public static final int str_disabled = 2132084850;
    public static final int str_dismiss = 2132084851;
    public static final int str_display = 2132084852;
    public static final int str_display_brightness = 2132084853;
    public static final int str_do_nothing = 2132084855;
    public static final int str_due_for_cleaning = 2132084857;
    public static final int str_edge_error_occured = 2132084859;
    public static final int str_edt = 2132084860;
    public static final int str_edt_preset_from_sch = 2132084861;
    public static final int str_email_colon = 2132084862;
    public static final int str_email_not_allowed_to_share_msg = 2132084863;
    public static final int str_empty_dash = 2132084864;
    public static final int str_ends = 2132084866;
    public static final int str_equipment_fuel_source = 2132084868;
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
    public static final int str_heat_pump_fan_control = 2132084903;
    public static final int str_heat_pump_stages = 2132084905;
    public static final int str_heat_pump_type = 2132084906;
    public static final int str_heat_stages = 2132084909;
    public static final int str_heating_equipment_type = 2132084911;
    public static final int str_heating_set_to = 2132084912;
    public static final int str_hold_on = 2132084913;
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
    public static final int str_of = 2132084992;
    public static final int str_other_devices = 2132084995;
    public static final int str_over_due_for_cleaning = 2132084996;
    public static final int str_pending_invitation_sent_on = 2132084997;
    public static final int str_permanent_access = 2132084998;
    /**
     * The values cross from 21320849xx to 21320850xx between str_permanent_access (2132084998) and
     * str_phone_colon (2132085000). This is still plain ascending order, with 2132084999 unused,
     * and all values remain below Integer.MAX_VALUE (2147483647), so they fit in a signed int
     * without overflow.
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
    /**
     * str_setings (2132085041) and str_setting (2132085042) differ only by one letter but hold
     * different values. Swapping one name for the other compiles cleanly and changes the number
     * the caller passes.
     */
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
    /**
     * str_swing_internal is 2132085068, while swinginternal further down is 2132085137. The two
     * are separate constants despite the near-identical names, so treat them as distinct values.
     */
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
     * Here the names leave the str_ prefix, yet the values keep rising without a break in
     * ordering: string_back is 2132085121, directly after str_yourr_device_your_rule at
     * 2132085120. The prefix plays no part in the numbering; only the sorted position of the full
     * name does.
     */
    public static final int string_back = 2132085121;
    public static final int strong = 2132085122;
    public static final int suggested = 2132085123;
    public static final int sun = 2132085124;
    public static final int sun_str = 2132085125;
    public static final int support_str_title = 2132085131;
    public static final int supported_devices = 2132085132;
    public static final int supported_remotes = 2132085133;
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
    public static final int temp_calibrate_type = 2132085161;
    public static final int temp_diff_cool_info = 2132085163;
    public static final int temp_diff_heat_info = 2132085164;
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
    /**
     * temp_str_one is 2132085178 and temp_str_two is 2132085183. The fields between them
     * (temp_str_reset_msg, temp_str_success_msg, temp_str_title) sort alphabetically between "one"
     * and "two". So the numeric distance between similarly named fields reflects sort position,
     * not any relationship between the fields.
     */
    public static final int temp_str_one = 2132085178;
    public static final int temp_str_reset_msg = 2132085179;
    public static final int temp_str_success_msg = 2132085180;
    public static final int temp_str_title = 2132085181;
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
    /**
     * This is the longest name in the class. Like every other field, it is just a single int, and
     * its value 2132085213 sits in order between th_eco_follow_screen1_str1 (2132085212) and
     * the_fan_will_be_on_permanently (2132085214).
     */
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
     * thermostat_calibration_desc is the last field with a literal value, 2132085266, and the
     * highest number in the class. Any field added with a literal and meant to keep the ascending
     * order has to fit this position in both its name and its number.
     */
    public static final int thermostat_calibration_desc = 2132085266;

    /**
     * From here on the fields are blank finals with no initializer. Unlike the block above, they
     * are not compile-time constants. Other classes read them at run time instead of copying a
     * number at compile time. For the same reason they cannot be used as switch case labels or
     * annotation arguments. They are kept separate from the literal block even though their names
     * interleave alphabetically with it, for example str_device_id would fall between str_device
     * and str_device_adding_msg.
     */
    public static final int str_device_id;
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
     * This name is used as it stands; nothing in this class gives it any meaning beyond the int
     * field it declares.
     */
    public static final int str_jarvis;
    public static final int str_know_your_pro;
    public static final int str_led_brightness;
    public static final int str_mini_ble_enable;
    public static final int str_mini_bluetooth_setting;
    public static final int str_mini_stat_fw_updated;
    public static final int str_move_to_zone;
    /**
     * Like the other blank finals, this field is assigned once during class initialization and
     * cannot be changed afterwards. Code that needs it must read StringRes.str_mr_cool_linked at
     * run time, not copy its value into a constant.
     */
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
     * The second block also leaves the str_ prefix here and continues in alphabetical order, the
     * same as the first block. A new blank final should go at its sorted position so the two
     * blocks stay easy to compare by name.
     */
    public static final int super_high;
    public static final int support_cielo_wigle;
    public static final int support_hours;
    public static final int support_hours_equipment_type_mrcool;
    public static final int support_mrcool_website;
    public static final int swing;
    public static final int sync_str_btn_title_bar;
    /**
     * temp is a blank final, while temp_calibrate_type and the other temp_ fields above have
     * literal values. The shared prefix says nothing about whether a field is a compile-time
     * constant, so check the declaration before using one in a switch or annotation.
     */
    public static final int temp;
    public static final int temp_celsius;
    public static final int temp_fahrenheit;
    public static final int temp_invalid;
    public static final int temp_str_title_updated;
}
