package app.core;

/** String resource identifiers used by the app. */
public final class StringResourceIds {
    /**
     * Every value written out here is exactly one more than the value on the previous declaration
     * line. This field is 2132084390, the next is 2132084391, and the last field is 2132084820, so
     * the 431 fields fill that span with one slot each. Keep that step when inserting or moving a
     * line, or two fields can end up sharing a value.
     */
    public static final int reg_ble_device_breez_lite_failed_title = 2132084390;
    /**
     * The values sit well inside int range. Even the last one leaves 2147483647 - 2132084820 =
     * 15398827 of headroom, so no value here is negative or wraps.
     */
    public static final int reg_ble_device_failed_msg = 2132084391;
    public static final int reg_ble_device_failed_title = 2132084392;
    public static final int reg_ble_fetch_list_failed = 2132084393;
    public static final int reg_bluetooth_error_msg = 2132084394;
    public static final int reg_bluetooth_error_title = 2132084395;
    public static final int reg_bluetooth_half_msg = 2132084396;
    public static final int reg_bluetooth_half_three = 2132084397;
    public static final int reg_bluetooth_half_two = 2132084398;
    public static final int reg_bluetooth_msg = 2132084399;
    public static final int reg_bluetooth_not_supported = 2132084400;
    public static final int reg_bluetooth_permission_denied = 2132084401;
    public static final int reg_bluetooth_select_dev = 2132084402;
    public static final int reg_both_permission_denied = 2132084403;
    public static final int reg_change_wifi_success_msg = 2132084404;
    public static final int reg_channel_msg = 2132084405;
    public static final int reg_dev_found = 2132084406;
    // Fields declared without a value here are assigned in the static initializer.
    public static final int reg_dev_found_and_connect;
    public static final int reg_dev_found_and_connect_to_device = 2132084408;
    /**
     * This field has no literal, so it is not a constant expression. It is read at run time,
     * cannot be used as a switch case label or annotation value, and its first read triggers this
     * class's static initializer. The literals around it are 2132084408 and 2132084410, so the
     * one-per-line step leaves exactly 2132084409 unwritten between them.
     */
    public static final int reg_dev_found_msg;
    public static final int reg_dev_power_on_your = 2132084410;
    /**
     * The neighboring literals are 2132084410 and 2132084412, leaving one slot, 2132084411, at
     * this line's place in the sequence.
     */
    public static final int reg_disabled_bluetooth;
    public static final int reg_eco_select_wires = 2132084412;
    public static final int reg_eco_select_wires_detail = 2132084413;
    public static final int reg_eco_step_one = 2132084414;
    public static final int reg_equipment_settings = 2132084415;
    public static final int reg_location_permission_denied = 2132084416;
    /**
     * These two unvalued fields sit between 2132084416 and 2132084419. That is two slots,
     * 2132084417 and 2132084418, one per line in declaration order.
     */
    public static final int reg_mini_connectivity_failure;
    public static final int reg_no_internet_connection_ble;
    public static final int reg_remote_str_btn_config = 2132084419;
    public static final int reg_remote_str_config_msg = 2132084420;
    public static final int reg_remote_str_hold_msg = 2132084421;
    public static final int reg_remote_str_not_found = 2132084422;
    public static final int reg_remote_str_point = 2132084423;
    public static final int reg_remote_str_remote_model = 2132084424;
    public static final int reg_remote_str_remote_model_line_3 = 2132084425;
    public static final int reg_remote_str_remote_step_one = 2132084426;
    public static final int reg_remote_str_remote_step_two = 2132084427;
    public static final int reg_remote_str_remote_step_two_btn_msg = 2132084428;
    public static final int reg_remote_str_remote_step_two_line_2 = 2132084429;
    public static final int reg_remote_str_remote_step_two_msg = 2132084430;
    public static final int reg_remote_str_screen_contact = 2132084431;
    public static final int reg_remote_str_screen_error_msg = 2132084432;
    public static final int reg_remote_str_screen_suggested = 2132084433;
    public static final int reg_remote_str_screen_suggested_detail = 2132084434;
    public static final int reg_remote_str_screen_title_1 = 2132084435;
    public static final int reg_remote_str_select_manufacturer = 2132084436;
    public static final int reg_remote_str_setup = 2132084437;
    public static final int reg_remote_str_smart_wifi_mini_stat;
    public static final int reg_remote_str_timer_msg = 2132084439;
    public static final int reg_scan_wifi_msg = 2132084440;
    public static final int reg_scan_wifi_title = 2132084441;
    public static final int reg_scanning_failed_title = 2132084442;
    public static final int reg_sign_in_msg_line = 2132084443;
    public static final int reg_sign_up_msg_line = 2132084444;
    /**
     * Three unvalued fields in a row sit between 2132084444 and 2132084448, matching the three
     * slots 2132084445 to 2132084447.
     */
    public static final int reg_step_4_description;
    public static final int reg_step_4_title;
    public static final int reg_step_main_thermostat_4_title;
    public static final int reg_str_apple = 2132084448;
    /**
     * The neighbors are 2132084448 and 2132084450, so this line's place in the sequence is
     * 2132084449.
     */
    public static final int reg_str_cancel_login;
    public static final int reg_str_confirm_pwd = 2132084450;
    public static final int reg_str_create_account = 2132084451;
    public static final int reg_str_empty_first_name = 2132084452;
    public static final int reg_str_empty_full_name;
    public static final int reg_str_empty_last_name = 2132084454;
    public static final int reg_str_facebook = 2132084455;
    public static final int reg_str_first_name = 2132084456;
    public static final int reg_str_forget_pwd = 2132084457;
    public static final int reg_str_forget_pwd_updated = 2132084458;
    public static final int reg_str_full_name = 2132084459;
    public static final int reg_str_google = 2132084460;
    public static final int reg_str_last_name = 2132084461;
    /**
     * Two unvalued lines sit between 2132084461 and 2132084464, matching slots 2132084462 and
     * 2132084463.
     */
    public static final int reg_str_length_full_name;
    public static final int reg_str_length_password;
    public static final int reg_str_length_username = 2132084464;
    public static final int reg_str_logging_in = 2132084465;
    public static final int reg_str_or = 2132084466;
    public static final int reg_str_password = 2132084467;
    public static final int reg_str_profile_first_name = 2132084468;
    public static final int reg_str_profile_last_name = 2132084469;
    public static final int reg_str_pwd_not_match = 2132084470;
    public static final int reg_str_sign_in = 2132084471;
    public static final int reg_str_sign_in_options = 2132084472;
    public static final int reg_str_sign_up = 2132084473;
    public static final int reg_str_step_five_bottom_line = 2132084474;
    public static final int reg_str_update_full_name = 2132084475;
    public static final int reg_str_username = 2132084476;
    public static final int reg_str_username_or_email = 2132084477;
    public static final int reg_str_valid_con_password = 2132084478;
    public static final int reg_str_valid_email = 2132084479;
    public static final int reg_str_valid_password = 2132084480;
    public static final int reg_str_valid_username = 2132084481;
    public static final int reg_unable_to_find_dev = 2132084482;
    public static final int reg_wifi_msg_detail = 2132084483;
    public static final int registration_code_step = 2132084484;
    public static final int relay_when_your_accessory_is_on = 2132084485;
    public static final int remote_control_not_configured = 2132084486;
    public static final int remove_dev_multi_zone_desc = 2132084487;
    /**
     * The neighbors are 2132084487 and 2132084489, leaving 2132084488 at this position.
     */
    public static final int remove_from_multi_zone;
    public static final int remove_mount_plate = 2132084489;
    public static final int remove_plate_of_old_thermo = 2132084490;
    public static final int remove_thermostat = 2132084491;
    public static final int report_business_conduct_link = 2132084492;
    public static final int report_business_conduct_title = 2132084493;
    public static final int required_to_discover_your_cielo_device = 2132084494;
    public static final int reset_all_the_user_preferences_to_its_default = 2132084495;
    public static final int reset_device = 2132084496;
    public static final int reset_device_preference_or_factory_reset_your_device = 2132084497;
    public static final int reset_everything_back_to_factory_settings = 2132084498;
    public static final int reset_preferences = 2132084499;
    public static final int retake = 2132084500;
    public static final int return_to_app = 2132084501;
    public static final int review_ordering_title = 2132084502;
    public static final int reviews_disclosure_body = 2132084503;
    public static final int reviews_disclosure_learn_more = 2132084504;
    public static final int reviews_disclosure_title = 2132084505;
    public static final int reviews_ordering_body = 2132084506;
    public static final int rfab_rfal__float_convert_color_alpha = 2132084507;
    public static final int run_fan_with_your_dehum = 2132084508;
    public static final int run_fan_with_your_hum = 2132084509;
    public static final int running_Auto_fan_mode = 2132084510;
    public static final int sat = 2132084511;
    public static final int sat_str = 2132084512;
    public static final int saving_tips = 2132084513;
    public static final int saving_tips_heading_detail = 2132084514;
    public static final int sch_comfy_desc = 2132084515;
    public static final int sch_edt_msg = 2132084516;
    public static final int sch_success_msg = 2132084517;
    public static final int sch_vacation_arrival = 2132084518;
    public static final int sch_vacation_departure = 2132084519;
    public static final int sch_vacation_heading = 2132084520;
    public static final int schedule_cannot_be_edited = 2132084521;
    /**
     * The neighbors are 2132084521 and 2132084523, leaving 2132084522 at this position.
     */
    public static final int schedule_label;
    public static final int schedule_not_found = 2132084523;
    public static final int schedule_notsaved = 2132084524;
    public static final int schedule_str_ac_settings = 2132084525;
    public static final int schedule_str_ac_state = 2132084526;
    public static final int schedule_str_add_schedule = 2132084527;
    public static final int schedule_str_cannot_be_added = 2132084528;
    public static final int schedule_str_cannot_be_offline_added = 2132084529;
    public static final int schedule_str_cannot_be_offline_deleted = 2132084530;
    public static final int schedule_str_cannot_be_offline_edited = 2132084531;
    public static final int schedule_str_cannot_be_offline_edited_bucket = 2132084532;
    public static final int schedule_str_comfy = 2132084533;
    public static final int schedule_str_comfy_alert_msg = 2132084534;
    public static final int schedule_str_comfy_ignored = 2132084535;
    public static final int schedule_str_comfy_label;
    public static final int schedule_str_comfy_state = 2132084537;
    public static final int schedule_str_comfy_trigger = 2132084538;
    public static final int schedule_str_comfy_trigger_alert_msg = 2132084539;
    public static final int schedule_str_edt_schedule = 2132084540;
    public static final int schedule_str_empty_msg = 2132084541;
    public static final int schedule_str_enter_schedule_name = 2132084542;
    public static final int schedule_str_every_day;
    public static final int schedule_str_link_schedule = 2132084544;
    public static final int schedule_str_max_limit_msg = 2132084545;
    public static final int schedule_str_name = 2132084546;
    public static final int schedule_str_one_time;
    public static final int schedule_str_repeat = 2132084548;
    public static final int schedule_str_repeat_alert_msg = 2132084549;
    public static final int schedule_str_repeat_with;
    public static final int schedule_str_select_fan_speed = 2132084551;
    public static final int schedule_str_select_led = 2132084552;
    public static final int schedule_str_select_swing = 2132084553;
    public static final int schedule_str_set_time = 2132084554;
    public static final int schedule_str_unable_to_update = 2132084555;
    /**
     * Three unvalued lines sit between 2132084555 and 2132084559, the run 2132084556 to
     * 2132084558.
     */
    public static final int schedule_str_week_days;
    public static final int schedule_str_week_end;
    public static final int schedule_thermol_max_limit_msg;
    public static final int schedule_thermostat_error_case = 2132084559;
    public static final int schedule_type = 2132084560;
    public static final int screen_back_lite = 2132084561;
    public static final int screen_bright = 2132084562;
    public static final int screen_time_out = 2132084563;
    public static final int search = 2132084564;
    public static final int search_menu_title = 2132084565;
    public static final int searchbar_scrolling_view_behavior = 2132084566;
    public static final int searching_for_device = 2132084567;
    public static final int searchview_clear_text_content_description = 2132084568;
    public static final int searchview_navigation_content_description = 2132084569;
    public static final int select_a_source = 2132084570;
    public static final int select_a_trigger_from_the_list = 2132084571;
    public static final int select_ac_mode = 2132084572;
    public static final int select_action_from_the_list = 2132084573;
    public static final int select_appliance_manufacturer_desc = 2132084574;
    public static final int select_appliance_remote_desc = 2132084575;
    public static final int select_aux_heating_equipment_type = 2132084576;
    public static final int select_change_wifi_using_app = 2132084577;
    public static final int select_comfy_humidity = 2132084578;
    public static final int select_comfy_max = 2132084579;
    public static final int select_comfy_max_temp = 2132084580;
    public static final int select_comfy_temp = 2132084581;
    public static final int select_comfy_temperature = 2132084582;
    public static final int select_currency = 2132084583;
    public static final int select_currency_message = 2132084584;
    public static final int select_file = 2132084585;
    public static final int select_heating_type = 2132084586;
    public static final int select_indoor_unit = 2132084587;
    public static final int select_mini_split_system = 2132084588;
    public static final int select_mini_split_units = 2132084589;
    public static final int select_multi_zone_mini_split_desc = 2132084590;
    public static final int select_preset = 2132084591;
    public static final int select_presets = 2132084592;
    public static final int select_the_triggering_device = 2132084593;
    public static final int select_time_zone = 2132084594;
    public static final int select_widget_setup_description = 2132084595;
    public static final int select_your_acccessory_type = 2132084596;
    public static final int select_your_fan_control = 2132084597;
    public static final int select_your_fan_control_aux_heat = 2132084598;
    public static final int select_your_fan_control_cool = 2132084599;
    public static final int select_your_fan_control_heating = 2132084600;
    public static final int select_your_heat_pump_type = 2132084601;
    public static final int select_your_heating_equipment_type = 2132084602;
    public static final int select_your_wires = 2132084603;
    public static final int selected = 2132084604;
    public static final int selected_time_zone = 2132084605;
    public static final int self_clean_warning = 2132084606;
    public static final int send_notification = 2132084607;
    public static final int september = 2132084608;
    public static final int set_date = 2132084609;
    public static final int set_home_away_create_schedule = 2132084610;
    /**
     * Two unvalued lines sit between 2132084610 and 2132084613. The field after set_point is again
     * unvalued, between 2132084613 and 2132084615.
     */
    public static final int set_hum_control;
    public static final int set_mode_to;
    public static final int set_point = 2132084613;
    public static final int set_preset_of;
    public static final int set_the_mode_of_your_hvac_system = 2132084615;
    public static final int set_time = 2132084616;
    public static final int set_to = 2132084617;
    public static final int set_you_preferred_cooling_temperature = 2132084618;
    public static final int set_you_preferred_heating_temperature = 2132084619;
    /**
     * setpoint and set_point are separate fields with separate values, 2132084620 and 2132084613.
     * They are not aliases, so merging or renaming one onto the other changes which identifier
     * callers get.
     */
    public static final int setpoint = 2132084620;
    public static final int setting_change_cur = 2132084621;
    public static final int shareable_intent_msg = 2132084622;
    public static final int shop_now = 2132084623;
    public static final int shop_now_share_device_msg = 2132084624;
    public static final int should_stop_here = 2132084625;
    public static final int show_weekly_hours_content_description = 2132084626;
    public static final int showall = 2132084627;
    public static final int side_sheet_accessibility_pane_title = 2132084628;
    public static final int side_sheet_behavior = 2132084629;
    public static final int sign_in_failure_message_format = 2132084630;
    public static final int simultaneously_operate_heat_pump_and_auxiliary_heat = 2132084631;
    public static final int single_r_wire = 2132084632;
    public static final int single_unit_mini_split = 2132084633;
    public static final int single_unit_mini_split_desc = 2132084634;
    public static final int skip = 2132084635;
    public static final int skip_set_appliance_dialog_msg = 2132084636;
    public static final int sleep = 2132084637;
    /**
     * Two unvalued lines sit between 2132084637 and 2132084640, and the next run of three sits
     * between 2132084641 and 2132084645. Each gap equals the number of unvalued lines in it.
     */
    public static final int smart;
    public static final int smart_ac_controller;
    public static final int smart_ac_controllers = 2132084640;
    public static final int smart_ac_usb_controller = 2132084641;
    public static final int smart_breez_basic;
    public static final int smart_breez_edge;
    public static final int smart_breez_max;
    public static final int smart_mini_stat_step_one_detail = 2132084645;
    /**
     * The neighbors are 2132084645 and 2132084648, matching the two unvalued lines here.
     */
    public static final int smart_remote;
    public static final int smart_remote_step_one_detail;
    public static final int smart_remote_step_two_detail = 2132084648;
    public static final int smart_thermostats_mini_split_multi_device = 2132084649;
    public static final int smart_thermostats_mini_split_single_device = 2132084650;
    public static final int smart_thermostats_multi_device = 2132084651;
    public static final int smart_thermostats_single_device = 2132084652;
    public static final int snackbar_pane_title = 2132084653;
    public static final int sort_str = 2132084654;
    public static final int spanish = 2132084655;
    public static final int specific_time;
    public static final int splash_str_counts = 2132084657;
    public static final int st_str_ac_filter_notification = 2132084658;
    public static final int st_str_app_actions = 2132084659;
    public static final int st_str_app_comfy_mode = 2132084660;
    public static final int st_str_app_disable_all_msg = 2132084661;
    public static final int st_str_app_disable_msg = 2132084662;
    public static final int st_str_app_enable_all_msg = 2132084663;
    public static final int st_str_app_enable_msg = 2132084664;
    public static final int st_str_app_geofencing = 2132084665;
    public static final int st_str_app_promotions = 2132084666;
    public static final int st_str_app_scheduling = 2132084667;
    public static final int st_str_change_lang_msg = 2132084668;
    public static final int st_str_change_language;
    public static final int st_str_comfy_desc = 2132084670;
    public static final int st_str_comfy_mode_desc = 2132084671;
    public static final int st_str_dev_update_msg = 2132084672;
    public static final int st_str_dev_update_msg_thermostat = 2132084673;
    public static final int st_str_email_alert = 2132084674;
    public static final int st_str_empty_title;
    public static final int st_str_enter_feedback = 2132084676;
    public static final int st_str_feedback = 2132084677;
    public static final int st_str_feedback_send = 2132084678;
    public static final int st_str_grp_appliance_msg = 2132084679;
    public static final int st_str_mark_notification = 2132084680;
    public static final int st_str_mark_notifications = 2132084681;
    public static final int st_str_notification;
    public static final int st_str_notification_tag_line_1 = 2132084683;
    public static final int st_str_notification_tag_line_1_new = 2132084684;
    public static final int st_str_notification_tag_line_2 = 2132084685;
    public static final int st_str_notification_tag_line_2_new = 2132084686;
    public static final int st_str_notification_tag_line_3 = 2132084687;
    public static final int st_str_notification_tag_line_3_new = 2132084688;
    public static final int st_str_notification_tag_line_app_promotions = 2132084689;
    public static final int st_str_notification_tag_line_comfy_mode = 2132084690;
    public static final int st_str_notification_tag_line_comfy_mode_new = 2132084691;
    public static final int st_str_notification_tag_line_geo_fencing = 2132084692;
    public static final int st_str_notification_tag_line_geo_fencing_new = 2132084693;
    public static final int st_str_notification_tag_line_schedule = 2132084694;
    public static final int st_str_notification_tag_line_schedule_new = 2132084695;
    public static final int st_str_saving_wait = 2132084696;
    public static final int st_str_show_all_notification = 2132084697;
    public static final int st_str_thanks_feedback = 2132084698;
    public static final int st_str_user_actions_new = 2132084699;
    public static final int stale_fuel_price = 2132084700;
    public static final int standby_screen = 2132084701;
    public static final int standby_screen_dev = 2132084702;
    public static final int standby_screen_heading = 2132084703;
    public static final int standby_screen_str = 2132084704;
    public static final int start_date = 2132084705;
    public static final int start_registration = 2132084706;
    /**
     * A single unvalued line sits between 2132084706 and 2132084708. state_sync below likewise
     * sits between 2132084711 and 2132084713.
     */
    public static final int starting_soon;
    public static final int startkm = 2132084708;
    public static final int state_empty = 2132084709;
    public static final int state_off = 2132084710;
    public static final int state_on = 2132084711;
    public static final int state_sync;
    public static final int status_bar_notification_info_overflow = 2132084713;
    public static final int step = 2132084714;
    public static final int step_2_detail = 2132084715;
    public static final int step_3_detail = 2132084716;
    public static final int step_4_detail = 2132084717;
    public static final int step_4_detail_smarthvac = 2132084718;
    public static final int step_four = 2132084719;
    public static final int step_one = 2132084720;
    public static final int step_three = 2132084721;
    public static final int step_two = 2132084722;
    /**
     * Two unvalued lines sit between 2132084722 and 2132084725.
     */
    public static final int stopping_soon;
    public static final int str_24_hrs_time;
    public static final int str_abort = 2132084725;
    public static final int str_about;
    public static final int str_accept = 2132084727;
    public static final int str_access_duration_the_shared_device = 2132084728;
    public static final int str_accessory = 2132084729;
    public static final int str_account;
    public static final int str_active = 2132084731;
    public static final int str_add = 2132084732;
    public static final int str_add_a_new_member_account = 2132084733;
    public static final int str_add_template = 2132084734;
    public static final int str_added = 2132084735;
    public static final int str_address_by_pro;
    public static final int str_address_detail = 2132084737;
    public static final int str_adjust_brightness_msg = 2132084738;
    public static final int str_air_filter = 2132084739;
    public static final int str_air_filter_cleaning_guide = 2132084740;
    public static final int str_air_filter_status = 2132084741;
    public static final int str_alert = 2132084742;
    public static final int str_all_set = 2132084743;
    public static final int str_all_the_essential_details_about_your_device = 2132084744;
    public static final int str_and = 2132084745;
    public static final int str_appliance_not_configured = 2132084746;
    public static final int str_attention_soon = 2132084747;
    public static final int str_automate_climate_with_smart_linked = 2132084748;
    public static final int str_aux;
    public static final int str_aux_heat = 2132084750;
    public static final int str_aux_heating_equipment_type = 2132084751;
    public static final int str_aux_stage_1_test;
    public static final int str_aux_stage_2_test;
    public static final int str_basement = 2132084754;
    public static final int str_battery_saver_mode = 2132084755;
    public static final int str_battery_status;
    public static final int str_bedroom = 2132084757;
    /**
     * This is the longest unvalued run: six lines between 2132084757 and 2132084764, matching
     * slots 2132084758 to 2132084763 in declaration order.
     */
    public static final int str_bluetooth;
    public static final int str_bluetooth_confirm_pin;
    public static final int str_bluetooth_enter_confirm_error;
    public static final int str_bluetooth_enter_error;
    public static final int str_bluetooth_enter_length_error;
    public static final int str_bluetooth_new_pin;
    public static final int str_bluetooth_pin = 2132084764;
    /**
     * Two unvalued lines sit between 2132084764 and 2132084767.
     */
    public static final int str_bluetooth_pin_not_match;
    public static final int str_bluetooth_set_digit_pin;
    public static final int str_bottom = 2132084767;
    public static final int str_breez_flow = 2132084768;
    public static final int str_breez_flow_info = 2132084769;
    public static final int str_breez_max = 2132084770;
    public static final int str_breez_plus = 2132084771;
    public static final int str_btn_timer_start = 2132084772;
    public static final int str_btn_timer_stop = 2132084773;
    public static final int str_cancel;
    public static final int str_cancel_registration = 2132084775;
    public static final int str_cannot_add_share_device = 2132084776;
    public static final int str_center_title = 2132084777;
    public static final int str_change_picture;
    public static final int str_change_schedule_label = 2132084779;
    public static final int str_change_wifi;
    public static final int str_change_wifi_mini_split_description_msg = 2132084781;
    public static final int str_changes_to;
    public static final int str_changing_wifi = 2132084783;
    public static final int str_choose_an_icon = 2132084784;
    public static final int str_choose_network = 2132084785;
    public static final int str_choose_your_device = 2132084786;
    public static final int str_cleaned = 2132084787;
    public static final int str_comfort_and_saving = 2132084788;
    public static final int str_comfy_and_follow_applied = 2132084789;
    public static final int str_comfy_applied = 2132084790;
    public static final int str_comfy_del_comfirm_msg = 2132084791;
    /**
     * str_comfy_histor_msg (2132084792) and str_comfy_history_msg (the unvalued line after it) are
     * two distinct fields whose names differ by one letter. Any rename must keep them apart.
     */
    public static final int str_comfy_histor_msg = 2132084792;
    /**
     * Two unvalued lines sit between 2132084792 and 2132084795.
     */
    public static final int str_comfy_history_msg;
    public static final int str_comfy_humidity_timeline_msg;
    public static final int str_comfy_max = 2132084795;
    public static final int str_comfy_max_not_supported = 2132084796;
    public static final int str_comfy_success_msg = 2132084797;
    /**
     * Two unvalued lines sit between 2132084797 and 2132084800.
     */
    public static final int str_comfy_timeline_msg;
    public static final int str_company_phone;
    public static final int str_completing_registration = 2132084800;
    public static final int str_configure_wifi = 2132084801;
    public static final int str_confirm;
    public static final int str_confirm_address = 2132084803;
    public static final int str_confirm_del_msg = 2132084804;
    public static final int str_confirm_setting = 2132084805;
    public static final int str_congratulation;
    public static final int str_connect_wifi = 2132084807;
    public static final int str_connect_wifi_description = 2132084808;
    public static final int str_connected = 2132084809;
    public static final int str_contact_info = 2132084810;
    public static final int str_contact_info_update_msg = 2132084811;
    public static final int str_contact_support = 2132084812;
    public static final int str_continue = 2132084813;
    public static final int str_continue_setup = 2132084814;
    /**
     * Two unvalued lines sit between 2132084814 and 2132084817, and str_cooling sits between
     * 2132084817 and 2132084819.
     */
    public static final int str_cool_stage_1_test;
    public static final int str_cool_stage_2_test;
    public static final int str_cool_stages = 2132084817;
    public static final int str_cooling;
    public static final int str_cooling_set_to = 2132084819;
    /**
     * This is the highest value in the class. A field added after it continues the sequence at
     * 2132084821.
     */
    public static final int str_current_humidity = 2132084820;
}
