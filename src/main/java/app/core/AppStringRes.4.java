package app.core;

/**
 * Each member is a public static final int holding a positive value just above 2.13 billion, still
 * below the int limit of 2147483647. Callers use the names and never do arithmetic on the numbers,
 * so each value only has to stay distinct from the others in this class.
 */
public final class AppStringRes {
	/**
	 * A static final int with a constant initializer is a compile-time constant, so Java copies
	 * the number into every class that reads it. If a value here changes, all callers must be
	 * recompiled as well, or they keep the old number.
	 */
	public static final int template = 2132085196;
	public static final int temperature_difference_stage_2_info = 2132085194;
	public static final int temperature_difference_stage_2_imp_msg = 2132085193;
	public static final int temperature_thresholds = 2132085195;
	public static final int template1 = 2132085197;
	public static final int template2 = 2132085198;
	/**
	 * Declaration order does not follow value order. template4 is 2132085200 but comes before
	 * template3 at 2132085199, and template5 at 2132085201 comes after template_percent at
	 * 2132085202. Look up a value by its name, not by its neighbour's value plus one.
	 */
	public static final int template4 = 2132085200;
	public static final int template3 = 2132085199;
	public static final int template_percent = 2132085202;
	public static final int template5 = 2132085201;
	public static final int tesla_ev_connector_type = 2132085203;
	public static final int test_equip_warning_msg = 2132085205;
	public static final int test_equip_caution_cooling = 2132085204;
	public static final int test_equipment = 2132085206;
	public static final int test_remote;
	public static final int test_remote_compatibility;
	public static final int testing_remote_warning;
	public static final int test_timeout = 2132085209;
	public static final int test_your_remote = 2132085210;
	/**
	 * The numbers here jump from 2132085210 to 2132085212. Two adjacent initialised values do not
	 * prove that a new entry can take the number between them.
	 */
	public static final int th_eco_follow_screen1_str1 = 2132085212;
	public static final int the_fan_will_be_on_permanently = 2132085214;
	public static final int the_device_will_automatically_operate_your_ac_to_maintain_the_desired_temperature = 2132085213;
	public static final int the_fan_will_running_in_auto_mode = 2132085215;
	public static final int then_change_humidity_of = 2132085217;
	public static final int then_change_settings_to = 2132085218;
	public static final int then_mode_of = 2132085219;
	/**
	 * then is 2132085216, lower than the three then_ entries above it, even though it is declared
	 * after them. Nothing in this class expects the numbers to rise down the file.
	 */
	public static final int then = 2132085216;
	public static final int then_preset_of;
	public static final int ther_wifi_not_configured = 2132085221;
	public static final int thermo_common_setting_added_msgs = 2132085223;
	/**
	 * The singular thermo_common_setting_added_msg and the plural thermo_common_setting_added_msgs
	 * are separate constants, 2132085222 and 2132085223. Swapping them compiles, but it picks a
	 * different entry.
	 */
	public static final int thermo_common_setting_added_msg = 2132085222;
	public static final int thermo_common_setting_deleted_msg = 2132085224;
	public static final int thermo_common_setting_error_add_msg = 2132085225;
	public static final int thermo_common_setting_error_delete_msg = 2132085226;
	public static final int thermo_common_setting_error_reset_msg = 2132085227;
	public static final int thermo_common_setting_reset_msgs = 2132085229;
	public static final int thermo_common_setting_error_update_msg;
	public static final int thermo_common_setting_updated_msgs = 2132085231;
	public static final int thermo_common_setting_updated_msg;
	public static final int thermo_no_internet = 2132085232;
	public static final int thermo_not_configure = 2132085233;
	public static final int thermo_reg_error_title_pair = 2132085234;
	public static final int thermo_reg_str_already_installed = 2132085236;
	public static final int thermo_reg_str_before_we_begin = 2132085237;
	public static final int thermo_reg_str_enter_code = 2132085238;
	public static final int thermo_reg_str_get_reg_code = 2132085239;
	public static final int thermo_reg_str_get_reg_code_description = 2132085240;
	public static final int thermo_reg_str_linking_code = 2132085241;
	public static final int thermo_reg_str_ok_found_it = 2132085242;
	public static final int thermo_reg_str_reg_code = 2132085243;
	public static final int thermo_reg_str_reg_note_msg = 2132085244;
	/**
	 * thermo_reg_same_dev_name is 2132085235 yet sits after entries up to 2132085244. Keep its own
	 * number if it is moved to sort it next to the other thermo_reg names.
	 */
	public static final int thermo_reg_same_dev_name = 2132085235;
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
	public static final int thermostat_aux_control_desc = 2132085257;
	public static final int thermostat_aux_control = 2132085256;
	public static final int thermostat_aux_heat_equipment = 2132085258;
	public static final int thermostat_aux_to_heat_pump = 2132085259;
	public static final int thermostat_auxiliary_equipment = 2132085260;
	public static final int thermostat_being_str = 2132085261;
	public static final int thermostat_bluetooth = 2132085262;
	public static final int thermostat_calibrate_your_indoor_humidity_by;
	public static final int thermostat_calibrate_your_indoor_temperature_by;
	public static final int thermostat_calibration;
	public static final int thermostat_calibration_desc = 2132085266;
	public static final int thermostat_change_wifi_desc_occured;
	public static final int thermostat_change_wifi_network = 2132085268;
	public static final int thermostat_comfort = 2132085269;
	public static final int thermostat_configured_equipment_info_1 = 2132085271;
	public static final int thermostat_configured_equipment_info = 2132085270;
	public static final int thermostat_cool_temp_diff_desc = 2132085272;
	public static final int thermostat_cooling = 2132085273;
	public static final int thermostat_current_indoor_temperature = 2132085274;
	public static final int thermostat_current_pass_str = 2132085275;
	public static final int thermostat_custom_presets_will_be_removed = 2132085276;
	public static final int thermostat_customize_the_operation_of_your_fan = 2132085277;
	public static final int thermostat_customized_alerts_and_notifications_will_be_reset = 2132085278;
	public static final int thermostat_device_will_be_unlinked_from_your_account = 2132085279;
	public static final int thermostat_display_and_brightness_desc = 2132085280;
	public static final int thermostat_display_brightness = 2132085281;
	public static final int thermostat_do_you_feel_any_air_coming_out_from_the_vent = 2132085282;
	public static final int thermostat_eco_friendly = 2132085283;
	public static final int thermostat_eco_title = 2132085284;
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
	public static final int thermostat_fan_settings;
	public static final int thermostat_finish_test = 2132085298;
	public static final int thermostat_heat_cool_caution_desc = 2132085299;
	public static final int thermostat_heat_cool_delta_desc = 2132085300;
	public static final int thermostat_heat_temp_diff_desc = 2132085301;
	public static final int thermostat_heating = 2132085302;
	public static final int thermostat_heating_cooling = 2132085303;
	public static final int thermostat_hold_setting_desc = 2132085304;
	/**
	 * The thermostat_holiding_ series starts at 2, at 2132085305, and runs one apart to 5 at
	 * 2132085308. No thermostat_holiding_1 is declared in this class.
	 */
	public static final int thermostat_holiding_2 = 2132085305;
	public static final int thermostat_holiding_3 = 2132085306;
	public static final int thermostat_holiding_4 = 2132085307;
	public static final int thermostat_holiding_5 = 2132085308;
	public static final int thermostat_hour = 2132085309;
	public static final int thermostat_hours = 2132085310;
	public static final int thermostat_hum_str_reset_msg = 2132085311;
	public static final int thermostat_hum_str_success_msg = 2132085312;
	public static final int thermostat_humidity_calibration_title = 2132085313;
	public static final int thermostat_indoor_humidity_after_calibration_is_applied;
	public static final int thermostat_indoor_humidity_without_calibration;
	public static final int thermostat_indoor_temperature_after_calibration_is_applied;
	public static final int thermostat_indoor_temp_without_calibration;
	public static final int thermostat_link_sub_heading = 2132085319;
	public static final int thermostat_link_code_note = 2132085318;
	public static final int thermostat_location = 2132085320;
	public static final int thermostat_lock_and_unlock_the_device_screen_touch = 2132085321;
	public static final int thermostat_mode_setting_desc = 2132085322;
	public static final int thermostat_no_i_don_t_feel_the_air = 2132085323;
	public static final int thermostat_not_configure = 2132085324;
	public static final int thermostat_not_hold = 2132085325;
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
	public static final int thermostat_seconds = 2132085351;
	public static final int thermostat_setup_wizard_on_device = 2132085352;
	public static final int thermostat_something_went_wrong;
	public static final int thermostat_stage_control = 2132085354;
	public static final int thermostat_stage_control_desc = 2132085355;
	public static final int thermostat_stand_by_screen_settings = 2132085356;
	public static final int thermostat_str_selected_wires = 2132085357;
	public static final int thermostat_str_showless = 2132085358;
	public static final int thermostat_str_showmore = 2132085359;
	public static final int thermostat_temp_str_reset_msg = 2132085361;
	public static final int thermostat_temp_calibration_title = 2132085360;
	public static final int thermostat_temp_str_success_msg = 2132085362;
	public static final int thermostat_temperature_difference_caps = 2132085363;
	public static final int thermostat_test = 2132085364;
	public static final int thermostat_test_cancel = 2132085365;
	public static final int thermostat_test_delay_desc = 2132085366;
	public static final int thermostat_test_delay_min_on_time = 2132085368;
	public static final int thermostat_test_delay_min_off_time = 2132085367;
	public static final int thermostat_test_fail_desc = 2132085370;
	public static final int thermostat_test_equip_desc = 2132085369;
	public static final int thermostat_test_failed = 2132085371;
	public static final int thermostat_test_passed = 2132085373;
	public static final int thermostat_test_pass_desc = 2132085372;
	/**
	 * thermostat_title is 2132085388, which lies inside the run of threshold entries below, from
	 * 2132085374 to 2132085387. A contiguous block of names does not mean a contiguous block of
	 * numbers.
	 */
	public static final int thermostat_title = 2132085388;
	public static final int thermostat_threshold_advanced = 2132085374;
	public static final int thermostat_threshold_advanced_desc_2 = 2132085376;
	public static final int thermostat_threshold_advanced_desc = 2132085375;
	public static final int thermostat_threshold_comfort = 2132085377;
	public static final int thermostat_threshold_comfort_desc_2 = 2132085379;
	public static final int thermostat_threshold_comfort_desc = 2132085378;
	public static final int thermostat_threshold_desc = 2132085380;
	public static final int thermostat_threshold_energy_saver = 2132085381;
	public static final int thermostat_threshold_energy_saver_desc_2 = 2132085383;
	public static final int thermostat_threshold_energy_saver_desc = 2132085382;
	public static final int thermostat_threshold_optimal = 2132085384;
	public static final int thermostat_threshold_optimal_desc_2 = 2132085386;
	public static final int thermostat_threshold_optimal_desc = 2132085385;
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
	public static final int thermostat_weather_invalid_country = 2132085398;
	public static final int thermostat_weather_login_popup_str = 2132085399;
	public static final int thermostat_wi_fi_settings_will_be_deleted = 2132085401;
	public static final int thermostat_welcome_to_hvac_equipment_test_wizard = 2132085400;
	public static final int thermostat_yes_i_do_feel_the_air = 2132085402;
	public static final int thermostats = 2132085403;
	public static final int three_hour = 2132085404;
	public static final int threshold = 2132085405;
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
	/**
	 * time_ago_hours at 2132085420 is declared before time_ago_hour at 2132085419, and the minute
	 * and minutes pair below follows the same pattern. The singular and plural forms are separate
	 * constants.
	 */
	public static final int time_ago_hours = 2132085420;
	public static final int time_ago_hour = 2132085419;
	public static final int time_ago_minutes = 2132085422;
	public static final int time_ago_minute = 2132085421;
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
	 * The timeline_ago_full_ entries mirror the time_ago_full_ names, but they use their own
	 * numbers from 2132085434 onwards. They are separate constants even where the suffixes match.
	 */
	public static final int timeline_ago_full_days = 2132085435;
	public static final int timeline_ago_full_day = 2132085434;
	public static final int timeline_ago_full_hours = 2132085437;
	public static final int timeline_ago_full_hour = 2132085436;
	public static final int timeline_ago_full_minute = 2132085438;
	public static final int timeline_ago_full_month = 2132085439;
	public static final int timeline_ago_full_months = 2132085440;
	public static final int timeline_ago_full_seconds = 2132085441;
	public static final int timeline_ago_full_yesterday_at = 2132085442;
	public static final int timeline_fan_speed_dec_new_history = 2132085445;
	public static final int timeline_fan_speed_dec = 2132085443;
	public static final int timeline_fan_speed_dec_history = 2132085444;
	public static final int timeline_fan_speed_inc = 2132085447;
	public static final int timeline_fan_speed_history = 2132085446;
	public static final int timeline_fan_speed_inc_history = 2132085448;
	public static final int timeline_fan_speed_inc_new_history = 2132085449;
	public static final int timeline_follow_me_msg = 2132085450;
	public static final int timeline_follow_me_msg_history = 2132085451;
	public static final int timeline_full_minutes = 2132085452;
	public static final int timeline_light_turned_off = 2132085453;
	public static final int timeline_light_turned_on = 2132085454;
	public static final int timeline_mode_new_history = 2132085456;
	public static final int timeline_mode = 2132085455;
	public static final int timeline_powered_off_history = 2132085458;
	public static final int timeline_powered_off = 2132085457;
	public static final int timeline_powered_off_history_new = 2132085459;
	public static final int timeline_powered_off_history_sync_off = 2132085460;
	public static final int timeline_powered_on_history_new = 2132085463;
	public static final int timeline_powered_on_history = 2132085462;
	public static final int timeline_powered_on = 2132085461;
	public static final int timeline_powered_on_history_sync_on = 2132085464;
	public static final int timeline_powered_on_in_mode = 2132085465;
	public static final int timeline_str_ac_status = 2132085466;
	public static final int timeline_str_action_source = 2132085467;
	public static final int timeline_str_came_online_history = 2132085468;
	public static final int timeline_str_comfy_geofencing_history = 2132085472;
	public static final int timeline_str_change_msg = 2132085469;
	public static final int timeline_str_change_to = 2132085470;
	public static final int timeline_str_comfy_geofencing = 2132085471;
	public static final int timeline_str_comfy_schedule_history = 2132085474;
	public static final int timeline_str_comfy_schedule = 2132085473;
	public static final int timeline_str_comfy_schedule_new_history_1 = 2132085476;
	public static final int timeline_str_comfy_schedule_new_history = 2132085475;
	public static final int timeline_str_date_time = 2132085477;
	public static final int timeline_str_detected_on = 2132085478;
	public static final int timeline_str_no_record_found_thermostat = 2132085484;
	public static final int timeline_str_no_record_found = 2132085483;
	public static final int timeline_str_info = 2132085479;
	public static final int timeline_str_linked = 2132085480;
	public static final int timeline_str_max = 2132085481;
	public static final int timeline_str_msg_upgrade = 2132085482;
	public static final int timeline_str_pro_mode = 2132085485;
	public static final int timeline_str_running_at_history_new = 2132085486;
	public static final int timeline_str_source = 2132085487;
	public static final int timeline_str_timer_new_history = 2132085490;
	public static final int timeline_str_time = 2132085488;
	public static final int timeline_str_timer = 2132085489;
	public static final int timeline_str_turned = 2132085491;
	public static final int timeline_str_type_with_value_history_1 = 2132085493;
	public static final int timeline_str_type_with_value_history = 2132085492;
	public static final int timeline_str_type_with_value_preferences = 2132085494;
	public static final int timeline_str_user = 2132085495;
	/**
	 * timeline_str_via_cloud_history is 2132085502, one above timeline_str_via_cloud at 2132085501
	 * further down. Several _history variants appear before their base name, so the base name
	 * cannot be found by subtracting one from the variant.
	 */
	public static final int timeline_str_via_cloud_history = 2132085502;
	public static final int timeline_str_via = 2132085496;
	public static final int timeline_str_via_alexa_history = 2132085498;
	public static final int timeline_str_via_alexa = 2132085497;
	public static final int timeline_str_via_breez_btn = 2132085499;
	public static final int timeline_str_via_breez_btn_history = 2132085500;
	public static final int timeline_str_via_cloud = 2132085501;
	public static final int timeline_str_via_collective_history = 2132085504;
	public static final int timeline_str_via_collective = 2132085503;
	public static final int timeline_str_via_comfy_history = 2132085506;
	public static final int timeline_str_via_comfy = 2132085505;
	public static final int timeline_str_via_comfy_new_history = 2132085507;
	public static final int timeline_str_via_google_history = 2132085509;
	public static final int timeline_str_via_google = 2132085508;
	public static final int timeline_str_via_humidity_control = 2132085510;
	public static final int timeline_str_via_ifttt_history = 2132085512;
	public static final int timeline_str_via_ifttt = 2132085511;
	public static final int timeline_str_via_loc_sensing = 2132085513;
	public static final int timeline_str_via_loc_sensing_history = 2132085514;
	public static final int timeline_str_via_multi_zone = 2132085515;
	public static final int timeline_str_via_remote_history = 2132085517;
	public static final int timeline_str_via_remote = 2132085516;
	public static final int timeline_str_via_schedule_history = 2132085519;
	public static final int timeline_str_via_schedule = 2132085518;
	public static final int timeline_str_via_sire = 2132085520;
	public static final int timeline_str_via_sire_history = 2132085521;
	public static final int timeline_str_via_smart = 2132085522;
	public static final int timeline_str_via_smart_history = 2132085523;
	public static final int timeline_str_went_offline_history = 2132085524;
	public static final int timeline_thermostat_came_online = 2132085525;
	public static final int timeline_thermostat_comfort_setting = 2132085526;
	public static final int timeline_thermostat_device = 2132085527;
	public static final int timeline_thermostat_fan_control = 2132085528;
	public static final int timeline_thermostat_hold_applied = 2132085529;
	public static final int timeline_thermostat_hold_cancelled = 2132085530;
	public static final int timeline_thermostat_temp_cool = 2132085531;
	public static final int timeline_thermostat_temp_range = 2132085532;
	public static final int timeline_thermostat_went_offline = 2132085533;
	public static final int timeline_vacation_mode = 2132085534;
	public static final int timeline_vacation_mode_history = 2132085535;
	public static final int timeline_via_msg_format = 2132085536;
	public static final int timer = 2132085537;
	public static final int title_activity_bottom_sheet = 2132085538;
	public static final int title_activity_collapsing = 2132085539;
	public static final int title_activity_home = 2132085540;
	public static final int title_activity_intro = 2132085541;
	public static final int title_activity_registration = 2132085542;
	public static final int today = 2132085543;
	public static final int tooltip_description = 2132085544;
	public static final int tooltip_label = 2132085545;
	/**
	 * touch_str_enable at 2132085547 comes before touch_str_btn_title at 2132085546. Reordering
	 * these lines for readability is harmless as long as each name keeps its number.
	 */
	public static final int touch_str_enable = 2132085547;
	public static final int touch_str_btn_title = 2132085546;
	public static final int touch_str_high = 2132085548;
	public static final int touch_str_low = 2132085549;
	public static final int touch_str_medium = 2132085550;
	public static final int touch_str_sensitivity = 2132085551;
	public static final int touch_str_touch_btn = 2132085552;
	/**
	 * transition_string at 2132085554 and transition_name at 2132085553 are two distinct
	 * constants, declared in the reverse of their numeric order.
	 */
	public static final int transition_string = 2132085554;
	public static final int transition_name = 2132085553;
	public static final int try_again;
	/**
	 * tryagain is its own member with the value 2132085558. Callers that use tryagain and callers
	 * that use try_again refer to two different members.
	 */
	public static final int tryagain = 2132085558;
	public static final int try_place_hand_front_vent = 2132085556;
	public static final int try_power_on_ac = 2132085557;
	public static final int tue = 2132085559;
	public static final int tues_str = 2132085560;
	public static final int turbo_warning_breezi = 2132085561;
	public static final int turn_the_fan_on_using_the_app_place_your_hand_in_front_of_the_vent = 2132085563;
	public static final int turn_off;
	public static final int turns_off_all_desc = 2132085564;
	/**
	 * two at 2132085566 and two_hour at 2132085567 are both higher than tv_template_name_heading
	 * at 2132085565, which is declared after them.
	 */
	public static final int two = 2132085566;
	public static final int two_hour = 2132085567;
	public static final int tv_template_name_heading = 2132085565;
	public static final int type_2_ev_connector_type = 2132085568;
	public static final int ultra_high = 2132085569;
	/**
	 * un_sync_error_msg at 2132085570 is the highest initialised value in this class. A new
	 * constant should not take a number near it unless that number is known to be unused.
	 */
	public static final int un_sync_error_msg = 2132085570;
}
