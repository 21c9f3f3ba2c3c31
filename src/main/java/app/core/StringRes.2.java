package app.core;

/**
 * Maps each name to one int, and among the values given here no two names share a number. A field
 * with an initializer is a compile-time constant, so javac copies its value into every class that
 * reads it. Changing a number here has no effect in those classes until they are recompiled as
 * well.
 */
public final class StringRes {
    /**
     * Values in this block rise by one per line in declaration order. They run from 2132085643 at
     * wifi to 2132085692 at zone_str_zones, 49 lines later, so any line's value is wifi's plus its
     * distance from wifi. For example, zone_str_edit_zone is 34 lines down and holds 2132085643 +
     * 34 = 2132085677. Inserting, removing or reordering lines breaks this one-per-line pattern
     * for every line after the change.
     */
    public static final int wifi = 2132085643;
    public static final int wifi_disabled = 2132085644;
    public static final int wifi_settings = 2132085645;
    /**
     * wire_accesory_str, wire_accessory and wire_accessory_str_2 are three separate names with
     * three separate values (2132085646, 2132085647, 2132085648). A caller using one never reaches
     * the others, so the spelling in a caller decides which entry it gets.
     */
    public static final int wire_accesory_str = 2132085646;
    public static final int wire_accessory = 2132085647;
    public static final int wire_accessory_str_2 = 2132085648;
    /**
     * The wire_error_ names each have their own value, from 2132085649 to 2132085654. Code that
     * picks a message by wiring condition must name the exact constant, because the numbers carry
     * no meaning beyond identity.
     */
    public static final int wire_error_cwa_with_g = 2132085649;
    public static final int wire_error_cwa_with_y1 = 2132085650;
    public static final int wire_error_no_wire_connected = 2132085651;
    public static final int wire_error_w2_without_w1 = 2132085652;
    public static final int wire_error_without_g = 2132085653;
    public static final int wire_error_y2_without_y1 = 2132085654;
    public static final int wire_labels = 2132085655;
    public static final int woth_with_volt_milli_volt = 2132085656;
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
    public static final int zone_str_confirm_del_msg;
    public static final int zone_str_create_a_zone;
    public static final int zone_str_create_new_msg = 2132085670;
    public static final int zone_str_create_zone = 2132085671;
    public static final int zone_str_creating_msg;
    public static final int zone_str_delete;
    public static final int zone_str_dev_does_not_match;
    public static final int zone_str_dev_limit;
    public static final int zone_str_edit;
    public static final int zone_str_edit_zone = 2132085677;
    public static final int zone_str_empty_msg = 2132085678;
    public static final int zone_str_enter_msg = 2132085679;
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
    public static final int zone_str_zone_create_msg;
    public static final int zone_str_zones = 2132085692;
    public static final int thermostat_title;
    /**
     * This block starts at 2132085267 and counts up by one per line through
     * thermostat_threshold_type_desc at 2132085387, 120 lines later. It continues up to
     * widget_title_desc, so the two blocks together cover one ascending range ordered by their
     * position in the file.
     */
    public static final int thermostat_change_wifi_desc_occured = 2132085267;
    public static final int thermostat_change_wifi_network = 2132085268;
    public static final int thermostat_comfort = 2132085269;
    public static final int thermostat_configured_equipment_info = 2132085270;
    public static final int thermostat_configured_equipment_info_1 = 2132085271;
    public static final int thermostat_cool_temp_diff_desc = 2132085272;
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
    /**
     * No constant given a value in this file holds 2132085388. From this line on, each value is
     * one higher than counting lines from thermostat_change_wifi_desc_occured would give. For
     * example, widget_title_desc is 374 lines after that line and holds 2132085267 + 374 + 1 =
     * 2132085642, exactly one below wifi.
     */
    public static final int thermostat_turn_off_your_equipment_smartly_and_efficiently = 2132085389;
    public static final int thermostat_unit = 2132085390;
    public static final int thermostat_usage_history_and_action_timeline_will_be_cleared = 2132085391;
    public static final int thermostat_vacation = 2132085392;
    public static final int thermostat_vacation_failed = 2132085393;
    public static final int thermostat_vacation_unlink_other_msg = 2132085394;
    public static final int thermostat_w1_warning_connected = 2132085395;
    public static final int thermostat_w1_warning_not_connected = 2132085396;
    public static final int thermostat_weather_current_location_str = 2132085397;
    public static final int thermostat_weather_invalid_country;
    public static final int thermostat_weather_login_popup_str;
    public static final int thermostat_welcome_to_hvac_equipment_test_wizard = 2132085400;
    public static final int thermostat_wi_fi_settings_will_be_deleted = 2132085401;
    public static final int thermostat_yes_i_do_feel_the_air = 2132085402;
    public static final int thermostats = 2132085403;
    public static final int three_hour = 2132085404;
    public static final int threshold;
    public static final int threshold_settings = 2132085406;
    /**
     * thu and thur_str are two distinct constants (2132085407 and 2132085408), as are tue and
     * tues_str and wed and wed_str. Swapping one for its partner in a caller changes which entry
     * is looked up, even though the names look alike.
     */
    public static final int thu = 2132085407;
    public static final int thur_str = 2132085408;
    /**
     * The short time_ago_ names and the time_ago_full_ names are parallel sets with different
     * values. time_ago_days pairs with time_ago_full_days, for example. Code choosing between a
     * short and a full form must keep to one set, because no value in one set is derived from the
     * other.
     */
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
     * The *_history, *_new_history and plain variants of a timeline entry are separate constants.
     * timeline_fan_speed_dec_history is 2132085444 and timeline_fan_speed_inc_history is
     * 2132085448, four apart because of the lines between them. The choice among variants is made
     * entirely by which name the caller uses.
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
    public static final int timeline_mode_new_history = 2132085456;
    public static final int timeline_powered_off;
    public static final int timeline_powered_off_history;
    public static final int timeline_powered_off_history_new;
    /**
     * timeline_powered_off_history_sync_off (2132085460) and timeline_powered_on_history_sync_on
     * (2132085464) are four apart, matching the four lines between them. Adding a line anywhere
     * between them moves every later value up by one.
     */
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
    /**
     * try_again (2132085555) and tryagain (2132085558) are different constants despite the similar
     * names. Replacing one with the other in a caller changes the entry it resolves to.
     */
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
    /**
     * two, two_hour and three_hour are independent constants. Their numbers carry no count or
     * duration, so code must not do arithmetic on them or compare them to derive hours.
     */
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
    /**
     * Values here are fixed by line position like the rest of the block: walk_me_through is
     * 2132085616 and wall_plate, four lines later, is 2132085620.
     */
    public static final int walk_me_through = 2132085616;
    public static final int wall_mounted = 2132085617;
    public static final int wall_mounted_desc = 2132085618;
    public static final int wall_outlet_ev_connector_type = 2132085619;
    public static final int wall_plate = 2132085620;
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
    /**
     * wi_fi_network_with_internetaccess through widget_title_desc occupy 2132085638 to 2132085642.
     * The next value up, 2132085643, belongs to wifi at the top of the class, so an entry added
     * after widget_title_desc with the next number would collide with wifi.
     */
    public static final int wi_fi_network_with_internetaccess = 2132085638;
    public static final int wi_fi_not_configured = 2132085639;
    public static final int widget_setup = 2132085640;
    public static final int widget_title = 2132085641;
    public static final int widget_title_desc = 2132085642;
}
