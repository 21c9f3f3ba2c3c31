package app;

// String resource ids for thermostat, timeline, time, touch, wire and other UI strings.
public final class StringRes2 {
  /**
   * Every initialized id here is exactly one greater than the initialized field before it, and the
   * names run in alphabetical order. For example, 2132085252 is followed by 2132085253 on the next
   * field. No two initialized fields share a value. A duplicate would make two names resolve to
   * the same string.
   */
  public static final int thermostat_all_the_user_preferences = 2132085252;

  public static final int thermostat_allow_required_npermissions = 2132085253;

  public static final int thermostat_apply;

  public static final int thermostat_are_you_sure_you_want_to_abort_this_test;

  public static final int thermostat_aux_control;

  public static final int thermostat_aux_control_desc = 2132085257;

  public static final int thermostat_aux_heat_equipment;

  public static final int thermostat_aux_to_heat_pump = 2132085259;

  public static final int thermostat_auxiliary_equipment = 2132085260;

  public static final int thermostat_being_str = 2132085261;

  public static final int thermostat_bluetooth = 2132085262;

  public static final int thermostat_calibrate_your_indoor_humidity_by;

  public static final int thermostat_calibrate_your_indoor_temperature_by;

  public static final int thermostat_calibration;

  public static final int thermostat_calibration_desc = 2132085266;

  public static final int thermostat_change_wifi_desc_occured;

  public static final int thermostat_change_wifi_network;

  public static final int thermostat_comfort = 2132085269;

  public static final int thermostat_configured_equipment_info = 2132085270;

  public static final int thermostat_configured_equipment_info_1 = 2132085271;

  public static final int thermostat_cool_temp_diff_desc;

  public static final int thermostat_cooling = 2132085273;

  public static final int thermostat_current_indoor_temperature = 2132085274;

  public static final int thermostat_current_pass_str = 2132085275;

  public static final int thermostat_custom_presets_will_be_removed = 2132085276;

  public static final int thermostat_customize_the_operation_of_your_fan = 2132085277;

  public static final int thermostat_customized_alerts_and_notifications_will_be_reset;

  public static final int thermostat_device_will_be_unlinked_from_your_account;

  public static final int thermostat_display_and_brightness_desc = 2132085280;

  public static final int thermostat_display_brightness;

  public static final int thermostat_do_you_feel_any_air_coming_out_from_the_vent = 2132085282;

  public static final int thermostat_eco_friendly = 2132085283;

  public static final int thermostat_eco_title = 2132085284;

  public static final int thermostat_energy_saving = 2132085285;

  public static final int thermostat_enter_code = 2132085286;

  public static final int thermostat_equipment_not_configured_msg = 2132085287;

  public static final int thermostat_equipment_not_error_msg = 2132085288;

  public static final int thermostat_equipment_stage_control;

  public static final int thermostat_equipment_thresholds;

  public static final int thermostat_error_occured;

  public static final int thermostat_factory_reset_desc = 2132085292;

  public static final int thermostat_fan_auto_note_desc;

  public static final int thermostat_fan_auto_note_desc_2;

  public static final int thermostat_fan_on_note_desc;

  public static final int thermostat_fan_on_note_desc_2 = 2132085296;

  public static final int thermostat_fan_settings = 2132085297;

  public static final int thermostat_finish_test = 2132085298;

  public static final int thermostat_heat_cool_caution_desc = 2132085299;

  public static final int thermostat_heat_cool_delta_desc = 2132085300;

  public static final int thermostat_heat_temp_diff_desc;

  public static final int thermostat_heating = 2132085302;

  public static final int thermostat_heating_cooling = 2132085303;

  public static final int thermostat_hold_setting_desc = 2132085304;

  public static final int thermostat_holiding_2 = 2132085305;

  public static final int thermostat_holiding_3 = 2132085306;

  public static final int thermostat_holiding_4 = 2132085307;

  public static final int thermostat_holiding_5 = 2132085308;

  public static final int thermostat_hour;

  public static final int thermostat_hours;

  public static final int thermostat_hum_str_reset_msg = 2132085311;

  public static final int thermostat_hum_str_success_msg = 2132085312;

  public static final int thermostat_humidity_calibration_title = 2132085313;

  public static final int thermostat_indoor_humidity_after_calibration_is_applied;

  public static final int thermostat_indoor_humidity_without_calibration;

  public static final int thermostat_indoor_temp_without_calibration;

  public static final int thermostat_indoor_temperature_after_calibration_is_applied;

  public static final int thermostat_link_code_note = 2132085318;

  public static final int thermostat_link_sub_heading = 2132085319;

  public static final int thermostat_location = 2132085320;

  public static final int thermostat_lock_and_unlock_the_device_screen_touch;

  public static final int thermostat_mode_setting_desc = 2132085322;

  public static final int thermostat_no_i_don_t_feel_the_air = 2132085323;

  public static final int thermostat_not_configure = 2132085324;

  public static final int thermostat_not_hold = 2132085325;

  public static final int thermostat_not_pair;

  public static final int thermostat_not_pair_detail;

  public static final int thermostat_not_tested = 2132085328;

  public static final int thermostat_note = 2132085329;

  public static final int thermostat_on_stage_1 = 2132085330;

  public static final int thermostat_on_stage_2 = 2132085331;

  public static final int thermostat_percentage;

  public static final int thermostat_perform_test = 2132085333;

  public static final int thermostat_please_confirm_your_passcode;

  public static final int thermostat_please_enter_your_passcode;

  public static final int thermostat_plus_screen_lock_desc;

  public static final int thermostat_power_on_inp_info = 2132085337;

  public static final int thermostat_preferred_temp_unit = 2132085338;

  public static final int thermostat_preset_desc = 2132085339;

  public static final int thermostat_preset_setting_desc = 2132085340;

  public static final int thermostat_reconfig_your_equip = 2132085341;

  public static final int thermostat_registration_failed;

  public static final int thermostat_reset_factory_note_desc = 2132085343;

  public static final int thermostat_reset_pref_desc = 2132085344;

  public static final int thermostat_reset_preference_note_desc = 2132085345;

  public static final int thermostat_reset_preferences = 2132085346;

  public static final int thermostat_run_a_quick_test_to_make_sure_all_your_hvac_equipment_is_functional = 2132085347;

  public static final int thermostat_schedule_str_empty_msg = 2132085348;

  public static final int thermostat_screen_lock;

  public static final int thermostat_screen_lock_note = 2132085350;

  public static final int thermostat_seconds = 2132085351;

  public static final int thermostat_setup_wizard_on_device = 2132085352;

  public static final int thermostat_something_went_wrong;

  public static final int thermostat_stage_control;

  public static final int thermostat_stage_control_desc = 2132085355;

  public static final int thermostat_stand_by_screen_settings = 2132085356;

  public static final int thermostat_str_selected_wires = 2132085357;

  public static final int thermostat_str_showless = 2132085358;

  public static final int thermostat_str_showmore = 2132085359;

  public static final int thermostat_temp_calibration_title = 2132085360;

  public static final int thermostat_temp_str_reset_msg = 2132085361;

  public static final int thermostat_temp_str_success_msg = 2132085362;

  public static final int thermostat_temperature_difference_caps;

  public static final int thermostat_test = 2132085364;

  public static final int thermostat_test_cancel = 2132085365;

  public static final int thermostat_test_delay_desc = 2132085366;

  public static final int thermostat_test_delay_min_off_time;

  public static final int thermostat_test_delay_min_on_time;

  public static final int thermostat_test_equip_desc;

  public static final int thermostat_test_fail_desc = 2132085370;

  public static final int thermostat_test_failed = 2132085371;

  public static final int thermostat_test_pass_desc = 2132085372;

  public static final int thermostat_test_passed = 2132085373;

  public static final int thermostat_threshold_advanced;

  public static final int thermostat_threshold_advanced_desc;

  public static final int thermostat_threshold_advanced_desc_2;

  public static final int thermostat_threshold_comfort;

  public static final int thermostat_threshold_comfort_desc;

  public static final int thermostat_threshold_comfort_desc_2;

  public static final int thermostat_threshold_desc;

  public static final int thermostat_threshold_energy_saver;

  public static final int thermostat_threshold_energy_saver_desc;

  public static final int thermostat_threshold_energy_saver_desc_2;

  public static final int thermostat_threshold_optimal;

  public static final int thermostat_threshold_optimal_desc;

  public static final int thermostat_threshold_optimal_desc_2;

  public static final int thermostat_threshold_type_desc = 2132085387;

  public static final int thermostat_title;

  public static final int thermostat_turn_off_your_equipment_smartly_and_efficiently;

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

  public static final int thermostat_welcome_to_hvac_equipment_test_wizard = 2132085400;

  public static final int thermostat_wi_fi_settings_will_be_deleted = 2132085401;

  public static final int thermostat_yes_i_do_feel_the_air = 2132085402;

  public static final int thermostats = 2132085403;

  public static final int three_hour = 2132085404;

  public static final int threshold = 2132085405;

  public static final int threshold_settings = 2132085406;

  /**
   * thu (2132085407) and thur_str (2132085408) are separate ids, as are tue/tues_str and
   * wed/wed_str further down. Editing the text behind one id leaves its partner unchanged, so both
   * need updating to keep the labels in step.
   */
  public static final int thu = 2132085407;

  public static final int thur_str = 2132085408;

  /**
   * Singular and plural forms are separate ids. For example, time_ago_hour is 2132085419 and
   * time_ago_hours is 2132085420. Reading one id never yields the other's text, so each form has
   * to be looked up by its own field.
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

  /**
   * time_format (2132085429) and time_format1 (2132085430) are two unrelated ids. The trailing
   * digit does not make them variants of one resource.
   */
  public static final int time_format = 2132085429;

  public static final int time_format1 = 2132085430;

  public static final int time_thresholds;

  public static final int time_zone = 2132085432;

  public static final int time_zone_auto = 2132085433;

  /**
   * The timeline_ago_full_* group is separate from the time_ago_full_* group above. For example,
   * timeline_ago_full_day is 2132085434 while time_ago_full_days is 2132085410. Changing one
   * group's text leaves the other as it was.
   */
  public static final int timeline_ago_full_day = 2132085434;

  public static final int timeline_ago_full_days = 2132085435;

  public static final int timeline_ago_full_hour = 2132085436;

  public static final int timeline_ago_full_hours = 2132085437;

  public static final int timeline_ago_full_minute = 2132085438;

  public static final int timeline_ago_full_month = 2132085439;

  public static final int timeline_ago_full_months = 2132085440;

  public static final int timeline_ago_full_seconds = 2132085441;

  public static final int timeline_ago_full_yesterday_at = 2132085442;

  public static final int timeline_fan_speed_dec = 2132085443;

  public static final int timeline_fan_speed_dec_history = 2132085444;

  public static final int timeline_fan_speed_dec_new_history = 2132085445;

  public static final int timeline_fan_speed_history = 2132085446;

  public static final int timeline_fan_speed_inc = 2132085447;

  public static final int timeline_fan_speed_inc_history = 2132085448;

  public static final int timeline_fan_speed_inc_new_history = 2132085449;

  public static final int timeline_follow_me_msg = 2132085450;

  public static final int timeline_follow_me_msg_history = 2132085451;

  /**
   * timeline_full_minutes sits apart from the timeline_ago_full_* fields only because of
   * alphabetical order. It has its own id, 2132085452, not one inside the 2132085434 to 2132085441
   * run.
   */
  public static final int timeline_full_minutes = 2132085452;

  public static final int timeline_light_turned_off = 2132085453;

  public static final int timeline_light_turned_on = 2132085454;

  public static final int timeline_mode = 2132085455;

  public static final int timeline_mode_new_history = 2132085456;

  public static final int timeline_powered_off = 2132085457;

  public static final int timeline_powered_off_history = 2132085458;

  public static final int timeline_powered_off_history_new = 2132085459;

  public static final int timeline_powered_off_history_sync_off = 2132085460;

  public static final int timeline_powered_on = 2132085461;

  public static final int timeline_powered_on_history = 2132085462;

  public static final int timeline_powered_on_history_new = 2132085463;

  public static final int timeline_powered_on_history_sync_on = 2132085464;

  public static final int timeline_powered_on_in_mode = 2132085465;

  public static final int timeline_str_ac_status = 2132085466;

  public static final int timeline_str_action_source = 2132085467;

  public static final int timeline_str_came_online_history = 2132085468;

  public static final int timeline_str_change_msg = 2132085469;

  public static final int timeline_str_change_to = 2132085470;

  public static final int timeline_str_comfy_geofencing = 2132085471;

  public static final int timeline_str_comfy_geofencing_history = 2132085472;

  public static final int timeline_str_comfy_schedule = 2132085473;

  public static final int timeline_str_comfy_schedule_history = 2132085474;

  public static final int timeline_str_comfy_schedule_new_history = 2132085475;

  /**
   * Suffixes such as _1, _new_history and _history_1 mark distinct ids, not numbered copies. For
   * example, timeline_str_comfy_schedule_new_history is 2132085475 and
   * timeline_str_comfy_schedule_new_history_1 is 2132085476.
   */
  public static final int timeline_str_comfy_schedule_new_history_1 = 2132085476;

  public static final int timeline_str_date_time = 2132085477;

  public static final int timeline_str_detected_on = 2132085478;

  public static final int timeline_str_info = 2132085479;

  public static final int timeline_str_linked = 2132085480;

  public static final int timeline_str_max = 2132085481;

  public static final int timeline_str_msg_upgrade = 2132085482;

  public static final int timeline_str_no_record_found = 2132085483;

  public static final int timeline_str_no_record_found_thermostat = 2132085484;

  public static final int timeline_str_pro_mode = 2132085485;

  public static final int timeline_str_running_at_history_new = 2132085486;

  public static final int timeline_str_source = 2132085487;

  public static final int timeline_str_time = 2132085488;

  public static final int timeline_str_timer = 2132085489;

  public static final int timeline_str_timer_new_history = 2132085490;

  public static final int timeline_str_turned = 2132085491;

  public static final int timeline_str_type_with_value_history = 2132085492;

  public static final int timeline_str_type_with_value_history_1 = 2132085493;

  public static final int timeline_str_type_with_value_preferences = 2132085494;

  public static final int timeline_str_user = 2132085495;

  public static final int timeline_str_via = 2132085496;

  public static final int timeline_str_via_alexa = 2132085497;

  public static final int timeline_str_via_alexa_history = 2132085498;

  public static final int timeline_str_via_breez_btn = 2132085499;

  public static final int timeline_str_via_breez_btn_history = 2132085500;

  public static final int timeline_str_via_cloud = 2132085501;

  public static final int timeline_str_via_cloud_history = 2132085502;

  public static final int timeline_str_via_collective = 2132085503;

  public static final int timeline_str_via_collective_history = 2132085504;

  public static final int timeline_str_via_comfy = 2132085505;

  public static final int timeline_str_via_comfy_history = 2132085506;

  public static final int timeline_str_via_comfy_new_history = 2132085507;

  public static final int timeline_str_via_google = 2132085508;

  public static final int timeline_str_via_google_history = 2132085509;

  public static final int timeline_str_via_humidity_control = 2132085510;

  public static final int timeline_str_via_ifttt = 2132085511;

  public static final int timeline_str_via_ifttt_history = 2132085512;

  public static final int timeline_str_via_loc_sensing = 2132085513;

  public static final int timeline_str_via_loc_sensing_history = 2132085514;

  public static final int timeline_str_via_multi_zone = 2132085515;

  public static final int timeline_str_via_remote = 2132085516;

  public static final int timeline_str_via_remote_history = 2132085517;

  public static final int timeline_str_via_schedule = 2132085518;

  public static final int timeline_str_via_schedule_history = 2132085519;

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

  public static final int touch_str_btn_title = 2132085546;

  public static final int touch_str_enable = 2132085547;

  public static final int touch_str_high = 2132085548;

  public static final int touch_str_low = 2132085549;

  public static final int touch_str_medium = 2132085550;

  public static final int touch_str_sensitivity = 2132085551;

  public static final int touch_str_touch_btn = 2132085552;

  public static final int transition_name = 2132085553;

  public static final int transition_string = 2132085554;

  public static final int try_again;

  public static final int try_place_hand_front_vent = 2132085556;

  public static final int try_power_on_ac = 2132085557;

  /**
   * tryagain (2132085558) is a separate field from try_again. A caller that reads one gets only
   * that field's value.
   */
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

  /**
   * The *_ev_connector_type fields are scattered by alphabetical order rather than grouped. type_2
   * is 2132085568, unknown is 2132085578 and wall_outlet is 2132085619, so they do not form one
   * contiguous id range.
   */
  public static final int type_2_ev_connector_type = 2132085568;

  public static final int ultra_high = 2132085569;

  public static final int un_sync_error_msg = 2132085570;

  public static final int un_sync_error_title = 2132085571;

  public static final int unable_delete = 2132085572;

  public static final int unable_password = 2132085573;

  public static final int unable_photo = 2132085574;

  public static final int unableto_connect = 2132085575;

  public static final int unit_cost = 2132085576;

  public static final int unit_is_powered_off = 2132085577;

  public static final int unknown_ev_connector_type = 2132085578;

  public static final int unlinked_details_msg = 2132085579;

  public static final int unlinked_process_msg;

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

  public static final int vacation_mode_is_active = 2132085603;

  public static final int valid_address_req;

  public static final int valid_currencyerror = 2132085605;

  public static final int vertical_swing = 2132085606;

  public static final int via_test_command = 2132085607;

  public static final int viaparential_control = 2132085608;

  public static final int viaswitch = 2132085609;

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

  public static final int weather_login_social_media_error = 2132085621;

  /**
   * weather_login_str_apple, _facebook and _google are consecutive, 2132085622 to 2132085624. They
   * sit right after weather_login_social_media_error at 2132085621, still in name order.
   */
  public static final int weather_login_str_apple = 2132085622;

  public static final int weather_login_str_facebook = 2132085623;

  public static final int weather_login_str_google = 2132085624;

  public static final int wed = 2132085625;

  public static final int wed_str = 2132085626;

  public static final int week = 2132085627;

  public static final int week_ago = 2132085628;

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

  public static final int widget_title_desc = 2132085642;

  public static final int wifi = 2132085643;

  public static final int wifi_disabled = 2132085644;

  public static final int wifi_settings = 2132085645;

  public static final int wire_accesory_str;

  public static final int wire_accessory;

  public static final int wire_accessory_str_2;

  public static final int wire_error_cwa_with_g;

  public static final int wire_error_cwa_with_y1;

  public static final int wire_error_no_wire_connected;

  public static final int wire_error_w2_without_w1;

  public static final int wire_error_without_g;

  public static final int wire_error_y2_without_y1;

  public static final int wire_labels = 2132085655;

  public static final int woth_with_volt_milli_volt = 2132085656;

  public static final int year_ago = 2132085657;

  public static final int yes;

  public static final int yes_working_fine = 2132085659;

  public static final int your_address_is_used_to_sync_weather_outdoor_temperature_triggers_and_integrated_controls = 2132085660;

  public static final int your_mode = 2132085661;

  public static final int zone_delete = 2132085662;

  public static final int zone_schedule = 2132085663;
}
