package app.core;

/**
 * String resource ID constants.
 */
public final class StringIds2 {
    /**
     * Every value written in this class equals 2132084797 plus the number of entries declared
     * above it, so values rise by exactly one per entry in declaration order. This field is
     * 2132084797 and the next is 2132084798. The last, 454 entries further down, is 2132085251.
     * Entries declared without a value still count in that sequence. Each field with a literal
     * value is a compile-time constant, so javac copies the number into every class that reads it.
     * A changed value therefore reaches only code recompiled against this file.
     */
    public static final int str_comfy_success_msg = 2132084797;
    public static final int str_comfy_timeline_msg = 2132084798;
    public static final int str_company_phone = 2132084799;
    /**
     * This field is declared with no value. As a static final field it must be assigned exactly
     * once while the class initializes, or the class does not compile. It is not a compile-time
     * constant, so readers fetch it at run time rather than inlining it, and it cannot be used as
     * a case label in a switch. In declaration order it sits between str_company_phone
     * (2132084799) and str_configure_wifi (2132084801). Nothing written here fixes its own value.
     */
    public static final int str_completing_registration;
    public static final int str_configure_wifi = 2132084801;
    public static final int str_confirm = 2132084802;
    public static final int str_confirm_address = 2132084803;
    public static final int str_confirm_del_msg = 2132084804;
    public static final int str_confirm_setting = 2132084805;
    public static final int str_congratulation = 2132084806;
    /**
     * Two entries without values follow one another here. That is why the written values jump from
     * 2132084806 on str_congratulation to 2132084809 on str_connected, a gap of three.
     */
    public static final int str_connect_wifi;
    public static final int str_connect_wifi_description;
    public static final int str_connected = 2132084809;
    public static final int str_contact_info = 2132084810;
    public static final int str_contact_info_update_msg = 2132084811;
    public static final int str_contact_support = 2132084812;
    public static final int str_continue = 2132084813;
    public static final int str_continue_setup = 2132084814;
    /**
     * The stage number in the name and the value rise together. Stage 1 is 2132084815 and stage 2
     * is 2132084816. The heat stage tests further down follow the same pattern, at 2132084907 and
     * 2132084908.
     */
    public static final int str_cool_stage_1_test = 2132084815;
    public static final int str_cool_stage_2_test = 2132084816;
    public static final int str_cool_stages;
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
    public static final int str_display_brightness;
    public static final int str_display_preferences = 2132084854;
    public static final int str_do_nothing = 2132084855;
    public static final int str_done;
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
    public static final int str_equipment_fuel_source;
    public static final int str_expired = 2132084869;
    public static final int str_expires = 2132084870;
    public static final int str_explore_now = 2132084871;
    public static final int str_extended_warrenty = 2132084872;
    public static final int str_f4_dialog_msg = 2132084873;
    public static final int str_factory_reset;
    public static final int str_family_member_permission_description = 2132084875;
    public static final int str_family_members_access_msg_desc = 2132084876;
    public static final int str_fan_control;
    public static final int str_fan_test = 2132084878;
    public static final int str_follow_me_applied = 2132084879;
    public static final int str_follow_schedule = 2132084880;
    public static final int str_forced_air_info;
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
     * These three greeting fields have no written values. Declaration order follows the spelling
     * of the names, so afternoon comes before evening and morning.
     */
    public static final int str_good_afternoon;
    public static final int str_good_evening;
    public static final int str_good_morning;
    public static final int str_greater_comfort_and_saving = 2132084899;
    public static final int str_heat_pump_and_aux;
    public static final int str_heat_pump_and_aux_info;
    public static final int str_heat_pump_cool_test = 2132084902;
    public static final int str_heat_pump_fan_control;
    public static final int str_heat_pump_heat_test = 2132084904;
    public static final int str_heat_pump_stages;
    public static final int str_heat_pump_type;
    public static final int str_heat_stage_1_test = 2132084907;
    public static final int str_heat_stage_2_test = 2132084908;
    public static final int str_heat_stages;
    public static final int str_heating = 2132084910;
    public static final int str_heating_equipment_type;
    public static final int str_heating_set_to = 2132084912;
    public static final int str_hold_on;
    public static final int str_hold_settings = 2132084914;
    public static final int str_holding_till = 2132084915;
    public static final int str_home_away = 2132084916;
    public static final int str_home_share_device = 2132084917;
    public static final int str_humidity_control = 2132084918;
    public static final int str_humidity_target = 2132084919;
    public static final int str_i_dont_know = 2132084920;
    public static final int str_important;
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
    public static final int str_know_your_pro;
    public static final int str_know_your_pro_desc = 2132084937;
    public static final int str_label = 2132084938;
    public static final int str_last_cleaned = 2132084939;
    public static final int str_led_brightness = 2132084940;
    public static final int str_lets_get_started = 2132084941;
    public static final int str_link_device_with_app = 2132084942;
    public static final int str_link_thermostat_eco_with_app = 2132084943;
    public static final int str_link_thermostat_eco_with_app_mrcool = 2132084944;
    public static final int str_link_thermostat_with_app;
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
    public static final int str_mini_ble_enable = 2132084958;
    public static final int str_mini_ble_enable_confirmation_msg = 2132084959;
    public static final int str_mini_ble_enable_ms01 = 2132084960;
    public static final int str_mini_ble_enable_ms02 = 2132084961;
    public static final int str_mini_bluetooth_setting = 2132084962;
    public static final int str_mini_split_brightness_desc = 2132084963;
    public static final int str_mini_split_calibration_msg = 2132084964;
    public static final int str_mini_split_device_will_be_unlinked_msg = 2132084965;
    public static final int str_mini_split_factory_reset_msg;
    public static final int str_mini_split_reset_factory_msg = 2132084967;
    public static final int str_mini_split_settings_will_be_deleted = 2132084968;
    public static final int str_mini_split_unlock_device_screen_touch = 2132084969;
    public static final int str_mini_stat_configuring = 2132084970;
    public static final int str_mini_stat_fw_updated = 2132084971;
    public static final int str_mini_str_msg = 2132084972;
    public static final int str_modify_decs;
    public static final int str_more = 2132084974;
    public static final int str_move_to_zone;
    public static final int str_mr_cool_linked = 2132084976;
    public static final int str_msg_method_1_and_method_2 = 2132084977;
    public static final int str_multiple_template = 2132084978;
    public static final int str_multiple_template_info = 2132084979;
    public static final int str_name_group_sub_title = 2132084980;
    public static final int str_name_your_group = 2132084981;
    public static final int str_need_help_desc = 2132084982;
    public static final int str_never = 2132084983;
    public static final int str_next;
    public static final int str_next_gen_integrated_controls = 2132084985;
    /**
     * str_no_internet, str_no_internet_connection (2132084987) and thermo_no_internet are three
     * separate fields. Reading one in place of another picks a different entry.
     */
    public static final int str_no_internet;
    public static final int str_no_internet_connection = 2132084987;
    public static final int str_none = 2132084988;
    public static final int str_not_found = 2132084989;
    public static final int str_ob_value;
    public static final int str_ob_value_description;
    public static final int str_of = 2132084992;
    public static final int str_ok;
    public static final int str_oops_problem = 2132084994;
    public static final int str_other_devices = 2132084995;
    public static final int str_over_due_for_cleaning = 2132084996;
    public static final int str_pending_invitation_sent_on = 2132084997;
    public static final int str_permanent_access = 2132084998;
    public static final int str_phone;
    public static final int str_phone_colon = 2132085000;
    public static final int str_phone_number = 2132085001;
    public static final int str_phone_number_required = 2132085002;
    public static final int str_please_wait;
    public static final int str_processing = 2132085004;
    public static final int str_real_time_notification = 2132085005;
    public static final int str_refersh_wi_fi = 2132085006;
    public static final int str_remind_every = 2132085007;
    public static final int str_remote_config = 2132085008;
    public static final int str_remote_detection_error_description = 2132085009;
    public static final int str_remove = 2132085010;
    public static final int str_remove_from_zone;
    public static final int str_remove_group_decs;
    public static final int str_removing = 2132085013;
    public static final int str_rename_your_device = 2132085014;
    public static final int str_required_group_name = 2132085015;
    public static final int str_rescan = 2132085016;
    public static final int str_resend_invitation_link = 2132085017;
    public static final int str_reset;
    public static final int str_reset_keep_settings;
    public static final int str_responsive_behaviour_msg = 2132085020;
    public static final int str_restricted_comfy = 2132085021;
    public static final int str_restricted_follow_me = 2132085022;
    public static final int str_retry;
    public static final int str_revoke_access = 2132085024;
    public static final int str_room_temp = 2132085025;
    public static final int str_same;
    public static final int str_saved = 2132085027;
    public static final int str_schedule_length_valication = 2132085028;
    public static final int str_screen_lock;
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
    /**
     * str_setings (2132085041) and str_setting on the next line are distinct fields, each with its
     * own place in the sequence. Neither is an alias of the other.
     */
    public static final int str_setings = 2132085041;
    public static final int str_setting;
    public static final int str_setup_in_progress = 2132085043;
    public static final int str_share_link = 2132085044;
    public static final int str_share_pending_link = 2132085045;
    public static final int str_shareable_revoke_access;
    public static final int str_sharing = 2132085047;
    public static final int str_sharing_device = 2132085048;
    public static final int str_sharing_device_access_update_msg = 2132085049;
    public static final int str_sharing_device_successfully = 2132085050;
    public static final int str_skip_wi_fi = 2132085051;
    public static final int str_smart_devices = 2132085052;
    public static final int str_smart_home_widget;
    public static final int str_smart_remote_fw_updated = 2132085054;
    public static final int str_smart_thermostat_for_mini_split = 2132085055;
    public static final int str_smart_thermostat_fw_updated = 2132085056;
    public static final int str_smart_wifi_usb_dongle = 2132085057;
    public static final int str_stage;
    public static final int str_stages;
    public static final int str_standby = 2132085060;
    public static final int str_start_sharing = 2132085061;
    public static final int str_starts = 2132085062;
    public static final int str_status = 2132085063;
    public static final int str_submit = 2132085064;
    public static final int str_success;
    public static final int str_supported_widget_devices = 2132085066;
    public static final int str_swing_desc = 2132085067;
    /**
     * str_swing_internal (2132085068) and swinginternal (2132085137) hold different values, so the
     * two names cannot be swapped. The same applies to str_template (2132085073) and template
     * (2132085196).
     */
    public static final int str_swing_internal = 2132085068;
    public static final int str_sync = 2132085069;
    public static final int str_sync_dev = 2132085070;
    public static final int str_sync_msg = 2132085071;
    public static final int str_temp_unit;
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
    public static final int str_thermostat_unlink_confirm_msg;
    public static final int str_thermostat_unlink_device;
    public static final int str_thermostat_unlink_error_msg;
    public static final int str_timeline_humidity_control = 2132085087;
    public static final int str_timeline_preset_update_msg = 2132085088;
    public static final int str_timeline_preset_update_msg_for_history = 2132085089;
    public static final int str_timer = 2132085090;
    public static final int str_timer_off = 2132085091;
    public static final int str_timer_on = 2132085092;
    public static final int str_timer_turning_off = 2132085093;
    public static final int str_timer_turning_on = 2132085094;
    public static final int str_timmer_value = 2132085095;
    public static final int str_to = 2132085096;
    public static final int str_tomorrow;
    public static final int str_touch;
    public static final int str_troubleshoot = 2132085099;
    public static final int str_unable_manual_configuration = 2132085100;
    public static final int str_unlink;
    public static final int str_unlinking;
    public static final int str_update;
    public static final int str_update_address = 2132085104;
    public static final int str_updated = 2132085105;
    public static final int str_updating_wait = 2132085106;
    public static final int str_usage = 2132085107;
    public static final int str_use_a_different_address = 2132085108;
    public static final int str_value_with_hour = 2132085109;
    public static final int str_verify = 2132085110;
    public static final int str_view = 2132085111;
    public static final int str_warning;
    public static final int str_warning_ampersd_sign;
    public static final int str_welcome_home = 2132085114;
    public static final int str_widget_logout_msg = 2132085115;
    public static final int str_wifi_msg_detail;
    public static final int str_wifi_msg_detail_thermostat;
    public static final int str_yes_it_is_on = 2132085118;
    public static final int str_your_details = 2132085119;
    public static final int str_yourr_device_your_rule = 2132085120;
    /**
     * string_back comes after every str_ entry because names are ordered by character code. In
     * that ordering '_' (95) sorts before 'i' (105). The values keep rising by one across this
     * boundary: 2132085120 on the line above, then 2132085121 here.
     */
    public static final int string_back = 2132085121;
    public static final int strong = 2132085122;
    public static final int suggested = 2132085123;
    /**
     * sun and sun_str are neighbouring but separate entries, 2132085124 and 2132085125.
     */
    public static final int sun = 2132085124;
    public static final int sun_str = 2132085125;
    public static final int super_high = 2132085126;
    /**
     * support_cielo_wigle and support_mrcool_website carry no written value. Each still takes one
     * step in the count, which is why support_hours is 2132085128 and support_str_title is
     * 2132085131.
     */
    public static final int support_cielo_wigle;
    public static final int support_hours = 2132085128;
    public static final int support_hours_equipment_type_mrcool = 2132085129;
    public static final int support_mrcool_website;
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
    public static final int te_eco_ble_connection_failed;
    public static final int te_eco_ble_not_found_err;
    public static final int te_eco_ble_not_found_err_wifi;
    public static final int te_eco_scanning_failed_title;
    public static final int temp = 2132085160;
    public static final int temp_calibrate_type = 2132085161;
    /**
     * temp_celsius and temp_fahrenheit are fields without written values, distinct from
     * temp_str_cal_degree and temp_str_far_degree further down. Each of the four names is its own
     * entry.
     */
    public static final int temp_celsius;
    public static final int temp_diff_cool_info;
    public static final int temp_diff_heat_info;
    public static final int temp_fahrenheit;
    public static final int temp_invalid = 2132085166;
    public static final int temp_lower_limit = 2132085167;
    public static final int temp_max_limit = 2132085168;
    public static final int temp_range_control = 2132085169;
    public static final int temp_reset_to_default = 2132085170;
    public static final int temp_sign_degree = 2132085171;
    public static final int temp_str_adjust_humidity = 2132085172;
    public static final int temp_str_adjust_temp = 2132085173;
    public static final int temp_str_cal_degree;
    public static final int temp_str_exit_humidity = 2132085175;
    public static final int temp_str_exit_temp = 2132085176;
    public static final int temp_str_far_degree;
    public static final int temp_str_one = 2132085178;
    public static final int temp_str_reset_msg = 2132085179;
    public static final int temp_str_success_msg = 2132085180;
    public static final int temp_str_title = 2132085181;
    public static final int temp_str_title_updated = 2132085182;
    public static final int temp_str_two = 2132085183;
    public static final int temp_sync_alert_msg = 2132085184;
    public static final int temp_sync_msg = 2132085185;
    public static final int temp_sync_msg_updated = 2132085186;
    public static final int temp_sync_msg_updated_smarthvac_only = 2132085187;
    public static final int temperature_difference = 2132085188;
    /**
     * This run of seven temperature_difference and threshold fields has no written values. That is
     * why template, after the run, is 2132085196, eight above temperature_difference at
     * 2132085188.
     */
    public static final int temperature_difference_heat_to_aux;
    public static final int temperature_difference_heatpump_to_aux_imp_msg;
    public static final int temperature_difference_heatpump_to_aux_info;
    public static final int temperature_difference_stage_2;
    public static final int temperature_difference_stage_2_imp_msg;
    public static final int temperature_difference_stage_2_info;
    public static final int temperature_thresholds;
    public static final int template = 2132085196;
    /**
     * The digit in the name matches the offset from template. templateN equals 2132085196 plus N,
     * so template1 is 2132085197 and template5 is 2132085201. template_percent then continues at
     * 2132085202.
     */
    public static final int template1 = 2132085197;
    public static final int template2 = 2132085198;
    public static final int template3 = 2132085199;
    public static final int template4 = 2132085200;
    public static final int template5 = 2132085201;
    public static final int template_percent = 2132085202;
    public static final int tesla_ev_connector_type = 2132085203;
    public static final int test_equip_caution_cooling = 2132085204;
    public static final int test_equip_warning_msg;
    public static final int test_equipment = 2132085206;
    public static final int test_remote = 2132085207;
    public static final int test_remote_compatibility = 2132085208;
    public static final int test_timeout;
    public static final int test_your_remote = 2132085210;
    public static final int testing_remote_warning = 2132085211;
    public static final int th_eco_follow_screen1_str1 = 2132085212;
    public static final int the_device_will_automatically_operate_your_ac_to_maintain_the_desired_temperature = 2132085213;
    /**
     * Both fan-behaviour fields lack written values. Code that needs either one as a compile-time
     * constant, for example as a switch case label, cannot use them.
     */
    public static final int the_fan_will_be_on_permanently;
    public static final int the_fan_will_running_in_auto_mode;
    public static final int then = 2132085216;
    public static final int then_change_humidity_of = 2132085217;
    public static final int then_change_settings_to = 2132085218;
    public static final int then_mode_of;
    public static final int then_preset_of;
    public static final int ther_wifi_not_configured = 2132085221;
    public static final int thermo_common_setting_added_msg = 2132085222;
    public static final int thermo_common_setting_added_msgs = 2132085223;
    public static final int thermo_common_setting_deleted_msg = 2132085224;
    public static final int thermo_common_setting_error_add_msg = 2132085225;
    public static final int thermo_common_setting_error_delete_msg = 2132085226;
    public static final int thermo_common_setting_error_reset_msg = 2132085227;
    public static final int thermo_common_setting_error_update_msg;
    public static final int thermo_common_setting_reset_msgs = 2132085229;
    public static final int thermo_common_setting_updated_msg = 2132085230;
    public static final int thermo_common_setting_updated_msgs = 2132085231;
    public static final int thermo_no_internet;
    public static final int thermo_not_configure = 2132085233;
    public static final int thermo_reg_error_title_pair;
    public static final int thermo_reg_same_dev_name;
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
    public static final int thermo_reg_success_msg;
    public static final int thermosta_user_define_sch = 2132085247;
    /**
     * thermostat follows thermosta_user_define_sch because '_' (95) sorts before 't' (116). It has
     * no written value, and its place is the step between 2132085247 and 2132085249.
     */
    public static final int thermostat;
    public static final int thermostat_active_screen_settings = 2132085249;
    public static final int thermostat_all_schedules_will_be_deleted = 2132085250;
    /**
     * 2132085251 is the largest value in this class. It sits 15,398,396 below Integer.MAX_VALUE
     * (2147483647), so the one-per-entry sequence stays a positive int here.
     */
    public static final int thermostat_all_the_hvac_equipment_settings_will_be_erased = 2132085251;
}
