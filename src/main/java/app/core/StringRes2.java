/*
 * Holds int identifiers for string resources as static final fields of a class that cannot be
 * instantiated, so callers read them as StringRes2.name. Part of the fields get their value in the
 * declaration and are compile-time constants, which compiled callers embed directly. The others
 * are blank finals given their value once in the static initializer at the end, which runs when
 * the class is first initialized, so reads of them happen at run time. Within each run the values
 * rise by one as the names rise in ASCII order. The static block's values fill the gaps left
 * between the inline ones, or lie in ranges no inline field uses.
 */
package app.core;

// String resource identifiers.
public final class StringRes2 {

	/**
	 * Declared blank and given 2132083112 in the static initializer, one below
	 * control_str_unit_humidity, so it takes the slot just before the first inline value. It is
	 * not a constant variable, so other classes read it at run time, which forces StringRes2 to
	 * initialize first. For the same reason it cannot serve as a switch case label or as an
	 * annotation value, the way the inline fields can.
	 */
	public static final int control_str_unable_to_perform;

	/**
	 * Initialized with a constant expression, so this is a constant variable. Code in other
	 * classes compiled against it embeds 2132083113 directly, and a new literal here has no effect
	 * on them until they are recompiled. Reading a field like this one also does not trigger the
	 * class's static initializer.
	 */
	public static final int control_str_unit_humidity = 2132083113;

	/**
	 * The shorter name sorts first because it is a prefix of this one, so
	 * control_str_unit_humidity gets 2132083113 and this field gets 2132083114.
	 */
	public static final int control_str_unit_humidity_val = 2132083114;

	/**
	 * From here through the conventional_ fields and cool, the values step by exactly one per
	 * line, 2132083115 to 2132083120, following the ASCII order of the names.
	 */
	public static final int control_str_water_bucket_full = 2132083115;
	public static final int conventional_cool_stage_1 = 2132083116;
	public static final int conventional_cool_stage_2 = 2132083117;
	public static final int conventional_heat_stage_1 = 2132083118;
	public static final int conventional_heat_stage_2 = 2132083119;
	public static final int cool = 2132083120;

	/**
	 * Blank final assigned 2132083121 in the static block, between cool (2132083120) and
	 * cool_set_point (2132083122). Inline and blank fields share one ascending sequence, and which
	 * kind a field is does not follow from its number.
	 */
	public static final int cool_fan_dissipation_time;
	public static final int cool_set_point = 2132083122;
	/**
	 * cool_setpoint through cooling_set__point are five blank finals in a row, taking 2132083123
	 * to 2132083127 from the static initializer. The inline cooling_set_point resumes at
	 * 2132083128. Each must be assigned exactly once there, or compilation fails under the
	 * definite-assignment rules for static finals.
	 */
	public static final int cool_setpoint;
	public static final int cool_temp_diff;
	public static final int cooling;
	public static final int cooling_dissipation_time_info;
	/**
	 * A double underscore sorts before a single underscore followed by a letter, because '_' is 95
	 * and 'p' is 112 in ASCII. That is why cooling_set__point gets 2132083127 and
	 * cooling_set_point gets 2132083128.
	 */
	public static final int cooling_set__point;
	public static final int cooling_set_point = 2132083128;
	public static final int cooling_set_temperature = 2132083129;
	public static final int cooling_smart_heading = 2132083130;
	public static final int cooling_smart_rec = 2132083131;
	public static final int cooling_stage_1 = 2132083132;
	public static final int cooling_stage_2 = 2132083133;
	public static final int cooling_temp = 2132083134;
	public static final int copied = 2132083135;
	public static final int copy_toast_msg = 2132083136;
	public static final int create_a_geo_fencing = 2132083137;
	public static final int create_a_multi_zone = 2132083138;
	public static final int create_link = 2132083139;
	public static final int crop_image_menu_crop = 2132083140;
	public static final int cst_work_with = 2132083141;
	public static final int cumulative_history_popup_title = 2132083142;
	public static final int cumulative_str_popup = 2132083143;
	public static final int currency_updated = 2132083144;
	public static final int current_date_time = 2132083145;
	public static final int current_position = 2132083146;
	public static final int currently_test_in_progress_msg = 2132083147;
	public static final int currently_test_in_progress_on_device_msg = 2132083148;
	public static final int custom = 2132083149;
	public static final int custom_dry = 2132083150;
	public static final int custom_dry_percentage = 2132083151;
	public static final int custom_fan_heading = 2132083152;
	public static final int custom_schedule = 2132083153;
	public static final int custom_schedule_desc = 2132083154;
	public static final int custom_settings = 2132083155;
	public static final int custom_timer_heading = 2132083156;
	/**
	 * Assigned 2132083157 in the static block, between custom_timer_heading (2132083156) and
	 * customer_support_details (2132083158).
	 */
	public static final int customer_support;
	public static final int customer_support_details = 2132083158;
	public static final int cw_step_1 = 2132083159;
	public static final int cw_step_2 = 2132083160;
	public static final int cw_step_3 = 2132083161;
	public static final int cw_step_4 = 2132083162;
	/**
	 * These three blank finals take 2132083163, 2132083164 and 2132083165 in the static block.
	 * They carry the count on from cw_step_4 at 2132083162 up to date_time_auto at 2132083166.
	 */
	public static final int cwa_with_y1_on_accessory_type_no;
	public static final int cwa_without_equipment_on_accessory_type_yes;
	public static final int date_time;
	public static final int date_time_auto = 2132083166;
	public static final int date_time_eco = 2132083167;
	public static final int de_energized = 2132083168;
	public static final int dec = 2132083169;
	public static final int december = 2132083170;
	public static final int default_error_message = 2132083171;
	public static final int default_message = 2132083172;
	public static final int default_notification_channel_id = 2132083173;
	public static final int default_popup_window_title = 2132083174;
	/**
	 * The value jumps from 2132083174 on the line above to 2132083176 here. No field of this class
	 * is given 2132083175, so searching this class for that number finds nothing.
	 */
	public static final int defaultkm = 2132083176;
	public static final int dehum_is_on_can_u_confirm = 2132083177;
	/**
	 * Five blank finals in a row, 2132083178 through 2132083182, all assigned in the static
	 * initializer. The inline dehumidifying picks up at 2132083183.
	 */
	public static final int dehum_relay_info;
	public static final int dehum_with_cool_info;
	public static final int dehumidifier;
	public static final int dehumidifier_equipement_details;
	public static final int dehumidifier_info_str;
	public static final int dehumidifying = 2132083183;
	public static final int del_a_sch = 2132083184;
	public static final int del_schedule_str = 2132083185;
	public static final int delay_the_action = 2132083186;
	public static final int delete_schedule = 2132083187;
	public static final int delete_schedule_content = 2132083188;
	public static final int demo = 2132083189;
	/**
	 * Gets 2132083190 in the static block, between demo (2132083189) and dest_title (2132083191).
	 */
	public static final int dependent_humidifier_note;
	public static final int dest_title = 2132083191;
	public static final int details_for_the_selected_preset = 2132083192;
	public static final int details_for_the_selected_template = 2132083193;
	public static final int dev_already_configured = 2132083194;
	public static final int dev_ble_explore_more_devices = 2132083195;
	public static final int dev_connected = 2132083196;
	public static final int dev_delete = 2132083197;
	public static final int dev_eco_ble_power_off_msg = 2132083198;
	public static final int dev_edit = 2132083199;
	public static final int dev_loc_foreground_msg = 2132083200;
	public static final int dev_open_installation_guide = 2132083201;
	public static final int dev_open_installation_guide_thermostat = 2132083202;
	public static final int dev_phone_per_msg = 2132083203;
	public static final int dev_pre_second = 2132083204;
	/**
	 * Blank finals are scattered through the dev_reg_ run: dev_reg_app_not_sync 2132083205,
	 * dev_reg_complete_title 2132083207, dev_reg_str_connect 2132083210, dev_reg_str_dev_config
	 * 2132083212 and dev_reg_str_wrong_pwd 2132083226. Each one slots in where its name sorts
	 * among its inline neighbours.
	 */
	public static final int dev_reg_app_not_sync;
	public static final int dev_reg_block_msg = 2132083206;
	public static final int dev_reg_complete_title;
	public static final int dev_reg_no_wifi_list = 2132083208;
	public static final int dev_reg_non_authentic_msg = 2132083209;
	public static final int dev_reg_str_connect;
	public static final int dev_reg_str_customized_dev = 2132083211;
	public static final int dev_reg_str_dev_config;
	public static final int dev_reg_str_dev_config_msg = 2132083213;
	public static final int dev_reg_str_dev_name = 2132083214;
	public static final int dev_reg_str_enter_pwd = 2132083215;
	public static final int dev_reg_str_enter_pwd_connect = 2132083216;
	public static final int dev_reg_str_plz_enter_pwd = 2132083217;
	public static final int dev_reg_str_pwd = 2132083218;
	public static final int dev_reg_str_select_wifi = 2132083219;
	public static final int dev_reg_str_taking_care = 2132083220;
	public static final int dev_reg_str_time_to_customize_device = 2132083221;
	public static final int dev_reg_str_title = 2132083222;
	public static final int dev_reg_str_unable_to_connect = 2132083223;
	public static final int dev_reg_str_wifi_settings = 2132083224;
	public static final int dev_reg_str_wifi_settings_updated = 2132083225;
	/**
	 * Assigned 2132083226 later on. Its inline neighbours here are 2132083225 above and 2132083227
	 * below, so the inline values skip exactly the one number this field holds.
	 */
	public static final int dev_reg_str_wrong_pwd;
	public static final int dev_reg_str_you_re_done = 2132083227;
	public static final int dev_reg_successfull_title = 2132083228;
	public static final int dev_reg_wifi_msg = 2132083229;
	public static final int dev_res_step_3_eco_first_msg = 2132083230;
	public static final int dev_res_step_3_first_msg = 2132083231;
	public static final int dev_res_step_4_eco_first_msg = 2132083232;
	public static final int dev_save = 2132083233;
	public static final int dev_schedule_delete = 2132083234;
	public static final int dev_schedule_disable = 2132083235;
	public static final int dev_schedule_start_end_diff_dt_msg_footer = 2132083236;
	/**
	 * Assigned 2132083237 in the static block, between dev_schedule_start_end_diff_dt_msg_footer
	 * (2132083236) and dev_st_power_saving (2132083238).
	 */
	public static final int dev_server_config_msg;
	public static final int dev_st_power_saving = 2132083238;
	public static final int dev_st_screen_display = 2132083239;
	public static final int dev_st_str_change_appliance = 2132083240;
	/**
	 * Assigned 2132083241. The later run of dev_st_str_dev_preference, dev_st_str_dev_wifi and
	 * dev_st_str_device_information is filled the same way, taking 2132083246 to 2132083248.
	 */
	public static final int dev_st_str_change_wifi;
	public static final int dev_st_str_confirm_delete = 2132083242;
	public static final int dev_st_str_del_msg = 2132083243;
	public static final int dev_st_str_del_msg_updated = 2132083244;
	public static final int dev_st_str_delete = 2132083245;
	public static final int dev_st_str_dev_preference;
	/**
	 * '_' (95) sorts before 'i' (105), which puts dev_st_str_dev_wifi at 2132083247, ahead of
	 * dev_st_str_device_information at 2132083248.
	 */
	public static final int dev_st_str_dev_wifi;
	public static final int dev_st_str_device_information;
	public static final int dev_st_str_no_opposite_id = 2132083249;
	public static final int dev_st_str_sync_status = 2132083250;
	public static final int dev_st_str_turn_display_off = 2132083251;
	public static final int dev_st_str_turn_display_on = 2132083252;
	public static final int dev_st_str_wifi_disable_msg = 2132083253;
	public static final int dev_st_str_wifi_enable_msg = 2132083254;
	public static final int dev_st_str_wifi_msg = 2132083255;
	public static final int dev_str_change_name = 2132083256;
	public static final int dev_str_name_already_exist = 2132083257;
	public static final int dev_str_name_require = 2132083258;
	public static final int dev_wifi_app_setting_msg = 2132083259;
	public static final int dev_wifi_name_not_supported = 2132083260;
	public static final int dev_wifi_name_not_supported_ble = 2132083261;
	public static final int dev_wifi_name_not_supported_title = 2132083262;
	public static final int dev_wifi_per_msg = 2132083263;
	public static final int dev_wifi_update_msg = 2132083264;
	public static final int device_already_selected = 2132083265;
	/**
	 * device_failed_to_connect (2132083266), device_not_responding_msg (2132083269) and
	 * device_offline (2132083270) are all assigned in the static initializer. The inline device_
	 * fields between them keep counting without a break.
	 */
	public static final int device_failed_to_connect;
	public static final int device_msg_on_shop_item = 2132083267;
	public static final int device_name = 2132083268;
	public static final int device_not_responding_msg;
	public static final int device_offline;
	public static final int device_register = 2132083271;
	public static final int device_stat_updated_msg = 2132083272;
	public static final int did_ac_turn_on = 2132083273;
	public static final int disable_comfy = 2132083274;
	public static final int disable_comfy_1 = 2132083275;
	public static final int disable_comfy_humidity = 2132083276;
	public static final int disable_comfy_max = 2132083277;
	public static final int disable_comfy_sch = 2132083278;
	public static final int disable_geofence_msg = 2132083279;
	public static final int disable_geofencing = 2132083280;
	public static final int disable_hum_control = 2132083281;
	public static final int disable_range_msg = 2132083282;
	public static final int disabled = 2132083283;
	public static final int disables_the_comfy_is_executed = 2132083284;
	public static final int disables_the_comfy_max_template_applied_if_any_at_the_time_when_schedule_is_executed = 2132083285;
	public static final int disables_the_comfy_template_applied_if_any_at_the_time_when_schedule_is_executed = 2132083286;
	public static final int discard = 2132083287;
	public static final int disconnect_and_mark_wires = 2132083288;
	public static final int disconnect_old_thermo = 2132083289;
	public static final int disconnectionform_device = 2132083290;
	public static final int discount_str = 2132083291;
	public static final int displatstr_smart_rec = 2132083292;
	public static final int display_brightness = 2132083293;
	/**
	 * Uppercase letters sort before the underscore in ASCII ('S' is 83, '_' is 95). So
	 * displaystrSecond_coolheat_delta takes 2132083294, ahead of displaystr_coolheat_delta at
	 * 2132083295.
	 */
	public static final int displaystrSecond_coolheat_delta = 2132083294;
	public static final int displaystr_coolheat_delta = 2132083295;
	public static final int displaystr_cooling = 2132083296;
	public static final int displaystr_coolinggRange = 2132083297;
	public static final int displaystr_heat_diff_temp = 2132083298;
	public static final int displaystr_heat_diff_temp_value = 2132083299;
	public static final int displaystr_heating = 2132083300;
	public static final int displaystr_heatingRange = 2132083301;
	public static final int displaystr_range = 2132083302;
	public static final int displaystr_threshold = 2132083303;
	public static final int do_it_later = 2132083304;
	public static final int do_not_hold = 2132083305;
	public static final int does_old_thermo_have_c_wire = 2132083306;
	public static final int done = 2132083307;
	public static final int double_check_switch = 2132083308;
	public static final int drill_hole = 2132083309;
	public static final int dropdown_menu = 2132083310;
	public static final int dry = 2132083311;
	public static final int dry_set_temperature = 2132083312;
	public static final int drywall_plugs = 2132083313;
	public static final int dummy_txt = 2132083314;
	public static final int e_saver_str_features = 2132083315;
	public static final int e_saver_str_filter_status = 2132083316;
	public static final int e_saver_str_loc_sensing = 2132083317;
	public static final int e_saver_str_maintenance = 2132083318;
	public static final int e_saver_str_my_comfy_mode = 2132083319;
	public static final int e_saver_str_my_comfy_temperature = 2132083320;
	public static final int e_saver_str_my_rules = 2132083321;
	public static final int e_saver_str_range_control = 2132083322;
	public static final int e_saver_str_saving_tips = 2132083323;
	public static final int e_saver_str_schedule = 2132083324;
	public static final int e_saver_str_tips = 2132083325;
	public static final int easy_sch_prest_enable_disable = 2132083326;
	public static final int easy_sch_to_mtch_settings = 2132083327;
	public static final int eco_disable_pop_up = 2132083328;
	public static final int eco_mode = 2132083329;
	public static final int eco_str_enter_unit_price = 2132083330;
	public static final int eco_str_price_per_unit = 2132083331;
	public static final int eco_title = 2132083332;
	public static final int econi_devicetype = 2132083333;
	public static final int edit_address_header = 2132083334;
	public static final int edit_preset = 2132083335;
	/**
	 * A blank final given 2132083336 in the static block. edit_preset above holds 2132083335 and
	 * the next line holds 2132083337.
	 */
	public static final int email;
	public static final int empty_cielo_link_msg = 2132083337;
	public static final int enable_location = 2132083338;
	public static final int enable_vocation_schedule_alert_msg = 2132083339;
	public static final int enable_vocation_schedule_alert_msg_str = 2132083340;
	public static final int enabled = 2132083341;
	public static final int enablegps_locationsensing = 2132083342;
	/**
	 * Assigned 2132083343, directly after enablegps_locationsensing at 2132083342. A name that
	 * extends another with a suffix sorts after it.
	 */
	public static final int enablegps_locationsensing_new;
	public static final int end_date = 2132083344;
	public static final int end_date_msg = 2132083345;
	public static final int endkm = 2132083346;
	public static final int energized = 2132083347;
	public static final int english_en = 2132083348;
	public static final int ensure_main_flame = 2132083349;
	public static final int enter_add_current_empty_str_ = 2132083350;
	public static final int enter_add_label_empty_str_ = 2132083351;
	public static final int enter_add_str = 2132083352;
	public static final int enter_add_str_city = 2132083353;
	public static final int enter_add_str_optional = 2132083354;
	public static final int enter_add_str_postalcode = 2132083355;
	public static final int enter_add_str_province = 2132083356;
	public static final int enter_add_str_state = 2132083357;
	public static final int enter_add_str_zipcode = 2132083358;
	public static final int enter_address_header = 2132083359;
	public static final int enter_currentpassword = 2132083360;
	public static final int enter_details = 2132083361;
	public static final int enter_device_name = 2132083362;
	public static final int enterwifipassword = 2132083363;
	public static final int equipment_configuration = 2132083364;
	public static final int equipment_status = 2132083365;
	public static final int equipment_support_str = 2132083366;
	/**
	 * error (2132083367), error_internet (2132083371) and error_went_wrong (2132083380) are blank
	 * finals. The error_ fields around them are inline and consecutive, so each one-number gap in
	 * the inline values marks one of these three.
	 */
	public static final int error;
	public static final int error_a11y_label = 2132083368;
	public static final int error_fw_nack_battery = 2132083369;
	public static final int error_icon_content_description = 2132083370;
	public static final int error_internet;
	public static final int error_same_schedule = 2132083372;
	public static final int error_schedule_name = 2132083373;
	public static final int error_schedule_name_alerady_added = 2132083374;
	public static final int error_session_expired = 2132083375;
	public static final int error_str_smart_remote = 2132083376;
	public static final int error_str_smart_remote_new = 2132083377;
	public static final int error_template_name = 2132083378;
	public static final int error_unable_picture = 2132083379;
	public static final int error_went_wrong;
	public static final int errormessage = 2132083381;
	public static final int es_aux_heat_preferences = 2132083382;

	/**
	 * The five es_furnace_type_ fields take 2132083383 to 2132083387 in alphabetical order of
	 * their suffixes: electric, gas, geothermal, oil, propane. es_heat_pump_equipment_fan
	 * continues inline at 2132083388.
	 */
	public static final int es_furnace_type_electric;
	public static final int es_furnace_type_gas;
	public static final int es_furnace_type_geothermal;
	public static final int es_furnace_type_oil;
	public static final int es_furnace_type_propane;
	public static final int es_heat_pump_equipment_fan = 2132083388;
	public static final int es_heat_pump_no_fan = 2132083389;
	/**
	 * Assigned 2132083390, between es_heat_pump_no_fan (2132083389) and
	 * es_heat_pump_thermostat_fan (2132083391).
	 */
	public static final int es_heat_pump_preferences;
	public static final int es_heat_pump_thermostat_fan = 2132083391;
	/**
	 * es_str_air_source (2132083392) and es_str_ground_source (2132083393) are blank finals.
	 * es_str_hp_tv_delivery_src stays inline at 2132083394, and es_str_water_source is assigned
	 * 2132083395.
	 */
	public static final int es_str_air_source;
	public static final int es_str_ground_source;
	public static final int es_str_hp_tv_delivery_src = 2132083394;
	public static final int es_str_water_source;
	public static final int ev_charger_connectors_available = 2132083396;
	public static final int ev_charger_connectors_available_content_description = 2132083397;
	public static final int ev_charger_max_charge_rate_kw = 2132083398;
	public static final int exist = 2132083399;
	public static final int explore = 2132083400;
	public static final int exposed_dropdown_menu_content_description = 2132083401;
	public static final int external_storage = 2132083402;
	public static final int fab_transformation_scrim_behavior = 2132083403;
	public static final int fab_transformation_sheet_behavior = 2132083404;
	public static final int facebook_app_client_token = 2132083405;
	public static final int facebook_app_id = 2132083406;
	public static final int factory_reset = 2132083407;

	/**
	 * Assigned 2132083408, one above factory_reset (2132083407) and one below failure
	 * (2132083409).
	 */
	public static final int fahrenheit_unit;
	public static final int failure = 2132083409;
	public static final int fallback_menu_item_copy_link = 2132083410;
	public static final int fallback_menu_item_open_in_browser = 2132083411;
	public static final int fallback_menu_item_share_link = 2132083412;
	public static final int fan = 2132083413;
	public static final int fan_control = 2132083414;
	public static final int fan_control_custom = 2132083415;
	public static final int fan_control_custom_timer = 2132083416;
	/**
	 * Assigned 2132083417, inside a fan_control_ run that is otherwise inline from 2132083414 to
	 * 2132083421.
	 */
	public static final int fan_control_description;
	public static final int fan_control_error = 2132083418;
	public static final int fan_control_invalidate = 2132083419;
	public static final int fan_control_speed = 2132083420;
	public static final int fan_control_timer = 2132083421;
	public static final int fan_only = 2132083422;
	public static final int fan_running = 2132083423;
	public static final int fan_speed_percentage = 2132083424;
	public static final int fanspeed = 2132083425;
	/**
	 * Assigned 2132083426 in the static block. It sorts after fanspeed (2132083425) because 'r'
	 * (114) is greater than 'n' (110).
	 */
	public static final int farh;
	public static final int fb_login_protocol_scheme = 2132083427;

	/**
	 * The values run on without a break, from fb_login_protocol_scheme at 2132083427 to 2132083428
	 * here.
	 */
	public static final int fcm_fallback_notification_channel_label = 2132083428;
	public static final int february = 2132083429;
	public static final int file_msg_for_user = 2132083430;
	public static final int file_msg_for_user_for_hvac = 2132083431;
	public static final int filter_str_cleaned_msg = 2132083432;
	public static final int filter_str_detail = 2132083433;
	public static final int filter_str_line_3 = 2132083434;
	public static final int filter_str_line_4 = 2132083435;
	public static final int filter_str_line_5 = 2132083436;
	public static final int filter_str_title = 2132083437;
	public static final int final_str = 2132083438;
	public static final int find_above_indicator = 2132083439;
	public static final int finish = 2132083440;

	/**
	 * finish is 2132083440 and this field is 2132083441, but follow below is 2132083443. So no
	 * field here holds 2132083442.
	 */
	public static final int finish_configuration = 2132083441;
	public static final int follow = 2132083443;
	public static final int follow_desc = 2132083444;
	public static final int for_day = 2132083445;
	public static final int force_create_account = 2132083446;
	public static final int forced_air = 2132083447;
	public static final int forget_back_to_sign_in = 2132083448;
	public static final int forget_pwd_sign_in = 2132083449;
	public static final int forget_str_email = 2132083450;
	public static final int forget_str_title = 2132083451;
	public static final int forget_title = 2132083452;
	public static final int forget_title_reset = 2132083453;
	public static final int forgotpwd_successfully = 2132083454;
	public static final int four_hour = 2132083455;
	public static final int fp = 2132083456;
	public static final int fp_if_follow_me_disable = 2132083457;
	/**
	 * freezepoint (2132083458) comes before freezepoint_ (2132083459) because a name that is a
	 * prefix of another sorts first.
	 */
	public static final int freezepoint = 2132083458;
	public static final int freezepoint_ = 2132083459;
	public static final int french = 2132083460;
	public static final int fri = 2132083461;
	public static final int fri_str = 2132083462;
	public static final int fuel_price = 2132083463;
	public static final int fuel_price_updated_over_24_hours_ago = 2132083464;
	public static final int fuel_type_diesel = 2132083465;
	public static final int fuel_type_midgrade = 2132083466;
	public static final int fuel_type_premium = 2132083467;
	public static final int fuel_type_regular = 2132083468;
	public static final int function_f4_choose_option = 2132083469;
	public static final int function_f4_heading = 2132083470;
	public static final int function_f4_slow = 2132083471;

	/**
	 * furnace through furnace_type_propane are nine blank finals filling 2132083472 to 2132083480.
	 * They sit between function_f4_slow (2132083471) and fw_ble_module_failure_msg (2132083481).
	 */
	public static final int furnace;
	public static final int furnace_description;
	public static final int furnace_fan_control;
	public static final int furnace_fan_control_heatpump;
	public static final int furnace_type_electric;
	public static final int furnace_type_gas;
	public static final int furnace_type_geothermal;
	public static final int furnace_type_oil;
	public static final int furnace_type_propane;
	public static final int fw_ble_module_failure_msg = 2132083481;
	public static final int fw_force_update_msg = 2132083482;
	public static final int fw_st_failure_msg = 2132083483;
	public static final int fw_success_msg = 2132083484;
	public static final int gallery = 2132083485;
	public static final int gb_t_ev_connector_type = 2132083486;
	/**
	 * gb_t_ev_connector_type above is 2132083486 and this field is 2132083488, so no field of this
	 * class holds 2132083487.
	 */
	public static final int gcm_fallback_notification_channel_label = 2132083488;
	public static final int geofence = 2132083489;
	public static final int geofence_notification = 2132083490;
	public static final int geofence_temp_range_warn = 2132083491;
	public static final int geothermal = 2132083492;
	/**
	 * Assigned 2132083493, between geothermal (2132083492) and get_started (2132083494).
	 */
	public static final int geothermal_info;
	public static final int get_started = 2132083494;
	public static final int get_str = 2132083495;
	public static final int go_to_already_instl_thermo = 2132083496;
	public static final int good_reads = 2132083497;

	/**
	 * good_reads above is 2132083497, so 2132083498 to 2132083500 are skipped here. In the same
	 * way, 2132083504 is skipped just before goto_your_thermostat_change_wifi.
	 */
	public static final int google_maps_attribution_image_description = 2132083501;
	public static final int google_maps_terms_title = 2132083502;
	public static final int google_maps_text_attribution = 2132083503;
	public static final int goto_your_thermostat_change_wifi = 2132083505;
	public static final int hallway = 2132083506;
	public static final int hands_off_msg = 2132083507;
	public static final int heading_cool_diff_temp = 2132083508;
	public static final int heading_heat_diff_temp = 2132083509;
	public static final int heading_heatcooldelta = 2132083510;
	public static final int heading_temp_unit = 2132083511;
	public static final int heat = 2132083512;

	/**
	 * heat_cool_delta (2132083513) and heat_fan_dissipation_time (2132083514) come from the static
	 * initializer. heat_pump resumes inline at 2132083515.
	 */
	public static final int heat_cool_delta;
	public static final int heat_fan_dissipation_time;
	public static final int heat_pump = 2132083515;
	public static final int heat_pump_cool = 2132083516;
	public static final int heat_pump_pref_desc = 2132083517;
	/**
	 * heat_pump_water (2132083518) and heat_pump_without_fan_question (2132083519) are blank
	 * finals. They sit between heat_pump_pref_desc (2132083517) and heat_set__point (2132083520).
	 */
	public static final int heat_pump_water;
	public static final int heat_pump_without_fan_question;
	/**
	 * heat_set__point (2132083520) comes before heat_set_point (2132083521) for the same ASCII
	 * reason as the cooling pair: '_' sorts below 'p'.
	 */
	public static final int heat_set__point = 2132083520;
	public static final int heat_set_point = 2132083521;
	public static final int heat_setpoint = 2132083522;
	/**
	 * heat_temp_diff, heating and heating_dissipation_time_info take 2132083523 to 2132083525.
	 * This mirrors the cool_temp_diff, cooling and cooling_dissipation_time_info run, which took
	 * 2132083124 to 2132083126.
	 */
	public static final int heat_temp_diff;
	public static final int heating;
	public static final int heating_dissipation_time_info;
	public static final int heating_set_point = 2132083526;
	public static final int heating_set_temperature = 2132083527;
	public static final int heating_smart_heading = 2132083528;
	public static final int heating_smart_rec = 2132083529;
	public static final int heating_stage_1 = 2132083530;
	public static final int heating_stage_2 = 2132083531;
	public static final int heating_temp = 2132083532;
	public static final int heatpump_settings = 2132083533;
	public static final int hello_blank_fragment = 2132083534;
	public static final int help_line_1 = 2132083535;
	public static final int help_line_2 = 2132083536;
	public static final int help_line_3 = 2132083537;
	public static final int help_line_4;
	public static final int help_line_5;
	public static final int help_line_6 = 2132083540;
	public static final int help_line_7 = 2132083541;
	public static final int help_str_config = 2132083542;
	public static final int help_str_shop_cielo = 2132083543;
	public static final int help_str_sync_ac_remote = 2132083544;
	public static final int help_str_title = 2132083545;
	/**
	 * Assigned 2132083546, between help_str_title (2132083545) and hidden_network (2132083547).
	 */
	public static final int help_str_website;
	public static final int hidden_network = 2132083547;
	public static final int hide_bottom_view_on_scroll_behavior = 2132083548;
	public static final int hide_weekly_hours_content_description = 2132083549;
	public static final int high = 2132083550;
	public static final int high_farh_temp = 2132083551;
	public static final int history_avg_cost = 2132083552;
	public static final int history_avg_humidity = 2132083553;
	public static final int history_avg_temp = 2132083554;
	public static final int history_last_24_hrs = 2132083555;
	public static final int history_last_30 = 2132083556;
	public static final int history_last_7 = 2132083557;
	public static final int history_str_average = 2132083558;
	public static final int history_str_avg_daily_usage = 2132083559;
	public static final int history_str_cumulative_title = 2132083560;
	public static final int history_str_date = 2132083561;
	public static final int history_str_days = 2132083562;
	public static final int history_str_empty_msg = 2132083563;
	public static final int history_str_empty_msg_cumulative = 2132083564;
	public static final int history_str_empty_msg_new = 2132083565;
	public static final int history_str_future_dates = 2132083566;
	public static final int history_str_header_title = 2132083567;
	public static final int history_str_hours = 2132083568;

    /**
     * The numbering jumps here from history_str_hours at 2132083568 to 2132084378. Blank finals
     * whose values fall in that span, from hum_with_heat_info at 2132083618 up to preset at
     * 2132084319, are declared further down and assigned in the static block. No field here holds
     * any other value in the span.
     */
    public static final int range_str_title_two = 2132084378;
    public static final int range_str_title_two_updated = 2132084379;
    public static final int range_str_title_updated = 2132084380;
    public static final int rate_app_message = 2132084381;
    public static final int rate_app_title = 2132084382;
    public static final int rate_btn_neg = 2132084383;
    public static final int rate_btn_nut = 2132084384;
    public static final int rate_btn_pos = 2132084385;
    public static final int rating_msg = 2132084386;
    public static final int rating_msg_ask = 2132084387;
    public static final int reference_picture = 2132084388;
    public static final int reg_again_verification = 2132084389;
    public static final int reg_ble_device_breez_lite_failed_title = 2132084390;
    public static final int reg_ble_device_failed_msg = 2132084391;
    public static final int reg_ble_device_failed_title = 2132084392;
    public static final int reg_ble_fetch_list_failed = 2132084393;
    public static final int reg_bluetooth_error_msg = 2132084394;
    public static final int reg_bluetooth_error_title = 2132084395;
    public static final int reg_bluetooth_half_msg = 2132084396;
    public static final int reg_bluetooth_half_three = 2132084397;
    public static final int reg_bluetooth_half_two = 2132084398;
    public static final int reg_bluetooth_msg = 2132084399;
    /**
     * reg_bluetooth_not_supported (2132084400) and reg_bluetooth_permission_denied (2132084401)
     * are assigned in the static initializer, just after reg_bluetooth_msg at 2132084399.
     */
    public static final int reg_bluetooth_not_supported;
    public static final int reg_bluetooth_permission_denied;
    public static final int reg_bluetooth_select_dev = 2132084402;
    /**
     * reg_both_permission_denied (2132084403) and reg_change_wifi_success_msg (2132084404) are
     * blank finals on either side of the inline reg_bluetooth_select_dev (2132084402).
     */
    public static final int reg_both_permission_denied;
    public static final int reg_change_wifi_success_msg;
    public static final int reg_channel_msg = 2132084405;
    public static final int reg_dev_found = 2132084406;
    public static final int reg_dev_found_and_connect = 2132084407;
    public static final int reg_dev_found_and_connect_to_device = 2132084408;
    public static final int reg_dev_found_msg = 2132084409;
    public static final int reg_dev_power_on_your = 2132084410;
    public static final int reg_disabled_bluetooth = 2132084411;
    public static final int reg_eco_select_wires = 2132084412;
    public static final int reg_eco_select_wires_detail = 2132084413;
    public static final int reg_eco_step_one = 2132084414;
    /**
     * 2132084415 and 2132084416 come from the static block. reg_no_internet_connection_ble, two
     * lines down, takes 2132084418 there as well, around the inline 2132084417.
     */
    public static final int reg_equipment_settings;
    public static final int reg_location_permission_denied;
    public static final int reg_mini_connectivity_failure = 2132084417;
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
    public static final int reg_remote_str_smart_wifi_mini_stat = 2132084438;
    public static final int reg_remote_str_timer_msg = 2132084439;
    /**
     * Assigned 2132084440, between reg_remote_str_timer_msg (2132084439) and reg_scan_wifi_title
     * (2132084441).
     */
    public static final int reg_scan_wifi_msg;
    public static final int reg_scan_wifi_title = 2132084441;
    public static final int reg_scanning_failed_title = 2132084442;
    public static final int reg_sign_in_msg_line = 2132084443;
    public static final int reg_sign_up_msg_line = 2132084444;
    /**
     * reg_step_4_description, reg_step_4_title and reg_step_main_thermostat_4_title take
     * 2132084445 to 2132084447. reg_str_apple resumes inline at 2132084448.
     */
    public static final int reg_step_4_description;
    public static final int reg_step_4_title;
    public static final int reg_step_main_thermostat_4_title;
    public static final int reg_str_apple = 2132084448;
    public static final int reg_str_cancel_login = 2132084449;
    public static final int reg_str_confirm_pwd = 2132084450;
    public static final int reg_str_create_account = 2132084451;
    public static final int reg_str_empty_first_name = 2132084452;
    public static final int reg_str_empty_full_name = 2132084453;
    public static final int reg_str_empty_last_name = 2132084454;
    public static final int reg_str_facebook = 2132084455;
    public static final int reg_str_first_name = 2132084456;
    public static final int reg_str_forget_pwd = 2132084457;
    public static final int reg_str_forget_pwd_updated = 2132084458;
    public static final int reg_str_full_name = 2132084459;
    public static final int reg_str_google = 2132084460;
    public static final int reg_str_last_name = 2132084461;
    public static final int reg_str_length_full_name = 2132084462;
    public static final int reg_str_length_password = 2132084463;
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
    public static final int remove_from_multi_zone = 2132084488;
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
    /**
     * run_fan_with_your_dehum (2132084508) and run_fan_with_your_hum (2132084509) are blank
     * finals, and 'd' sorts before 'h'. 'run_' sorts before 'runn' because '_' is 95 and 'n' is
     * 110, which places running_Auto_fan_mode after both at 2132084510.
     */
    public static final int run_fan_with_your_dehum;
    public static final int run_fan_with_your_hum;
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
    public static final int schedule_label = 2132084522;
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
    public static final int schedule_str_comfy_label = 2132084536;
    public static final int schedule_str_comfy_state = 2132084537;
    public static final int schedule_str_comfy_trigger = 2132084538;
    public static final int schedule_str_comfy_trigger_alert_msg = 2132084539;
    public static final int schedule_str_edt_schedule = 2132084540;
    public static final int schedule_str_empty_msg = 2132084541;
    public static final int schedule_str_enter_schedule_name = 2132084542;
    public static final int schedule_str_every_day = 2132084543;
    public static final int schedule_str_link_schedule = 2132084544;
    public static final int schedule_str_max_limit_msg = 2132084545;
    public static final int schedule_str_name = 2132084546;
    public static final int schedule_str_one_time = 2132084547;
    public static final int schedule_str_repeat = 2132084548;
    public static final int schedule_str_repeat_alert_msg = 2132084549;
    public static final int schedule_str_repeat_with = 2132084550;
    public static final int schedule_str_select_fan_speed = 2132084551;
    public static final int schedule_str_select_led = 2132084552;
    public static final int schedule_str_select_swing = 2132084553;
    public static final int schedule_str_set_time = 2132084554;
    public static final int schedule_str_unable_to_update = 2132084555;
    public static final int schedule_str_week_days = 2132084556;
    public static final int schedule_str_week_end = 2132084557;
    public static final int schedule_thermol_max_limit_msg = 2132084558;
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
    /**
     * Assigned 2132084576, between select_appliance_remote_desc (2132084575) and
     * select_change_wifi_using_app (2132084577).
     */
    public static final int select_aux_heating_equipment_type;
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
    /**
     * The three suffixed select_your_fan_control_ fields (aux_heat, cool, heating) take 2132084598
     * to 2132084600 in the static block. They follow the plain select_your_fan_control at
     * 2132084597.
     */
    public static final int select_your_fan_control_aux_heat;
    public static final int select_your_fan_control_cool;
    public static final int select_your_fan_control_heating;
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
    public static final int set_hum_control = 2132084611;
    public static final int set_mode_to = 2132084612;
    public static final int set_point = 2132084613;
    public static final int set_preset_of = 2132084614;
    public static final int set_the_mode_of_your_hvac_system = 2132084615;
    public static final int set_time = 2132084616;
    public static final int set_to = 2132084617;
    public static final int set_you_preferred_cooling_temperature = 2132084618;
    public static final int set_you_preferred_heating_temperature = 2132084619;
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
    /**
     * Assigned 2132084635. The inline skip_set_appliance_dialog_msg after it is 2132084636.
     */
    public static final int skip;
    public static final int skip_set_appliance_dialog_msg = 2132084636;
    public static final int sleep = 2132084637;
    public static final int smart = 2132084638;
    public static final int smart_ac_controller = 2132084639;
    public static final int smart_ac_controllers = 2132084640;
    public static final int smart_ac_usb_controller = 2132084641;
    public static final int smart_breez_basic = 2132084642;
    public static final int smart_breez_edge = 2132084643;
    public static final int smart_breez_max = 2132084644;
    public static final int smart_mini_stat_step_one_detail = 2132084645;
    public static final int smart_remote = 2132084646;
    public static final int smart_remote_step_one_detail = 2132084647;
    public static final int smart_remote_step_two_detail = 2132084648;
    public static final int smart_thermostats_mini_split_multi_device = 2132084649;
    public static final int smart_thermostats_mini_split_single_device = 2132084650;
    public static final int smart_thermostats_multi_device = 2132084651;
    public static final int smart_thermostats_single_device = 2132084652;
    public static final int snackbar_pane_title = 2132084653;
    public static final int sort_str = 2132084654;
    public static final int spanish = 2132084655;
    public static final int specific_time = 2132084656;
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
    public static final int st_str_change_language = 2132084669;
    public static final int st_str_comfy_desc = 2132084670;
    public static final int st_str_comfy_mode_desc = 2132084671;
    public static final int st_str_dev_update_msg = 2132084672;
    public static final int st_str_dev_update_msg_thermostat = 2132084673;
    public static final int st_str_email_alert = 2132084674;
    public static final int st_str_empty_title = 2132084675;
    public static final int st_str_enter_feedback = 2132084676;
    public static final int st_str_feedback = 2132084677;
    public static final int st_str_feedback_send = 2132084678;
    public static final int st_str_grp_appliance_msg = 2132084679;
    public static final int st_str_mark_notification = 2132084680;
    public static final int st_str_mark_notifications = 2132084681;
    public static final int st_str_notification = 2132084682;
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
    /**
     * Assigned 2132084706, between start_date (2132084705) and starting_soon (2132084707).
     */
    public static final int start_registration;
    public static final int starting_soon = 2132084707;
    public static final int startkm = 2132084708;
    public static final int state_empty = 2132084709;
    public static final int state_off = 2132084710;
    public static final int state_on = 2132084711;
    public static final int state_sync = 2132084712;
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
    public static final int stopping_soon = 2132084723;
    public static final int str_24_hrs_time = 2132084724;
    public static final int str_abort = 2132084725;
    public static final int str_about = 2132084726;
    public static final int str_accept = 2132084727;
    public static final int str_access_duration_the_shared_device = 2132084728;
    /**
     * The blank finals inside the inline str_ run are str_accessory 2132084729, str_aux_heat
     * 2132084750, str_aux_heating_equipment_type 2132084751, str_cancel 2132084774, str_changes_to
     * 2132084782 and str_choose_network 2132084785.
     */
    public static final int str_accessory;
    public static final int str_account = 2132084730;
    public static final int str_active = 2132084731;
    public static final int str_add = 2132084732;
    public static final int str_add_a_new_member_account = 2132084733;
    public static final int str_add_template = 2132084734;
    public static final int str_added = 2132084735;
    public static final int str_address_by_pro = 2132084736;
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
    public static final int str_aux = 2132084749;
    public static final int str_aux_heat;
    public static final int str_aux_heating_equipment_type;
    public static final int str_aux_stage_1_test = 2132084752;
    public static final int str_aux_stage_2_test = 2132084753;
    public static final int str_basement = 2132084754;
    public static final int str_battery_saver_mode = 2132084755;
    public static final int str_battery_status = 2132084756;
    public static final int str_bedroom = 2132084757;
    public static final int str_bluetooth = 2132084758;
    public static final int str_bluetooth_confirm_pin = 2132084759;
    public static final int str_bluetooth_enter_confirm_error = 2132084760;
    public static final int str_bluetooth_enter_error = 2132084761;
    public static final int str_bluetooth_enter_length_error = 2132084762;
    public static final int str_bluetooth_new_pin = 2132084763;
    public static final int str_bluetooth_pin = 2132084764;
    public static final int str_bluetooth_pin_not_match = 2132084765;
    public static final int str_bluetooth_set_digit_pin = 2132084766;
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
    public static final int str_change_picture = 2132084778;
    public static final int str_change_schedule_label = 2132084779;
    public static final int str_change_wifi = 2132084780;
    public static final int str_change_wifi_mini_split_description_msg = 2132084781;
    public static final int str_changes_to;
    public static final int str_changing_wifi = 2132084783;
    public static final int str_choose_an_icon = 2132084784;
    public static final int str_choose_network;
    public static final int str_choose_your_device = 2132084786;
    public static final int str_cleaned = 2132084787;
    public static final int str_comfort_and_saving = 2132084788;
    public static final int str_comfy_and_follow_applied = 2132084789;
    public static final int str_comfy_applied = 2132084790;
    public static final int str_comfy_del_comfirm_msg = 2132084791;
    public static final int str_comfy_histor_msg = 2132084792;
    public static final int str_comfy_history_msg = 2132084793;
    public static final int str_comfy_humidity_timeline_msg = 2132084794;
    public static final int str_comfy_max = 2132084795;
    /**
     * 2132084796 is the highest inline value below the zone_ block. The static initializer goes on
     * from str_completing_registration at 2132084800 up to yes at 2132085658, all below every
     * zone_ value.
     */
    public static final int str_comfy_max_not_supported = 2132084796;

    /**
     * Private, empty constructor: the class has only static fields, and this stops other classes
     * from creating instances. Where it sits among the field declarations does not matter, since
     * Java does not order a constructor relative to fields.
     */
    private StringRes2() {
    }

    /**
     * The zone_ fields form one unbroken run of 29 values, 2132085664 to 2132085692, the highest
     * in the class, and all of them are inline constant variables. 2132085692 still fits in an
     * int, whose maximum is 2147483647, leaving 15397955 to spare with no long suffix needed.
     */
    public static final int zone_str_action_all_off = 2132085664;
    public static final int zone_str_action_all_on = 2132085665;
    public static final int zone_str_already_exist = 2132085666;
    public static final int zone_str_cannot_empty_msg = 2132085667;
    public static final int zone_str_confirm_del_msg = 2132085668;
    public static final int zone_str_create_a_zone = 2132085669;
    public static final int zone_str_create_new_msg = 2132085670;
    public static final int zone_str_create_zone = 2132085671;
    public static final int zone_str_creating_msg = 2132085672;
    public static final int zone_str_delete = 2132085673;
    public static final int zone_str_dev_does_not_match = 2132085674;
    public static final int zone_str_dev_limit = 2132085675;
    public static final int zone_str_edit = 2132085676;
    public static final int zone_str_edit_zone = 2132085677;
    public static final int zone_str_empty_msg = 2132085678;
    public static final int zone_str_enter_msg = 2132085679;
    public static final int zone_str_moved_msg = 2132085680;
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
    public static final int zone_str_zone_create_msg = 2132085691;
    public static final int zone_str_zones = 2132085692;
    /**
     * From here to the end of the declarations every field is a blank final with no initializer,
     * and each gets its value in the static block. accessory_caution_str_1 receives 2132082734,
     * the lowest value in the class, below the first inline value 2132083113.
     */
    public static final int accessory_caution_str_1;
    public static final int accessory_caution_str_2;
    public static final int accessory_fan_info;
    public static final int accessory_type;
    public static final int addressandlocation;
    public static final int air_conditioner;
    public static final int along_with_your_colling_equipment;
    public static final int along_with_your_heating_equipment;
    public static final int app_name;
    public static final int aux_heat_pref;
    public static final int aux_heat_pref_desc;
    public static final int aux_str_fan_control;
    public static final int auxiliary_heat;
    public static final int back_to_home;
    public static final int boiler;
    public static final int boiler_description;
    public static final int br_ba_ap_connection_success;
    public static final int br_ba_ap_not_found;
    public static final int br_ba_ap_time_counter;
    public static final int br_ba_btn_scan_wifi;
    public static final int br_ba_connecting_with_wifi;
    public static final int br_ba_wifi_connecting_with_server;
    public static final int cel;
    public static final int celsius_unit;
    public static final int cielo;
    public static final int configure_equip_desc;
    public static final int configured_equipment;
    public static final int connection_failer_msg;
    public static final int connection_failer_thermostat;
    /**
     * continu (2132083078) and continue_ (2132083079) differ only in their ending. The shorter
     * name is a prefix of the longer one, so it gets the lower value.
     */
    public static final int continu;
    public static final int continue_;
    /**
     * The control_ fields declared here take 2132083081 to 2132083087. They sit below
     * control_str_unable_to_perform (2132083112), the first field declared in the class.
     */
    public static final int control_dehumidifier_operate;
    public static final int control_how_your_air_conditioner_operates;
    public static final int control_how_your_auxiliary_heat_operates;
    public static final int control_how_your_equipment_operates;
    public static final int control_how_your_furnace_operates;
    public static final int control_how_your_heat_pump_operates;
    public static final int control_humidifier_operate;
    /**
     * hum_with_heat_info and the humidity_ fields go back to 2132083618 onward. That places them
     * inside the span between the inline history_str_hours (2132083568) and range_str_title_two
     * (2132084378).
     */
    public static final int hum_with_heat_info;
    public static final int hum_with_heat_note;
    public static final int humidifier;
    public static final int humidifier_equipement_details;
    public static final int humidifier_info_str;
    public static final int humidity_control;
    public static final int humidity_difference_info;
    public static final int humidity_difference_str;
    public static final int humidity_thresholds;
    public static final int hvac_settings;
    public static final int if_hvac_equip_status;
    public static final int if_indoor;
    public static final int if_outdoor;
    public static final int if_preset_of;
    public static final int if_thermostat_mode_of;
    public static final int lite_change_pwd_msg_2;
    public static final int ls_str1;
    public static final int max_runtime_heat_to_aux;
    public static final int maximum_outdoor_temperature;
    public static final int maximum_outdoor_temperature_dec_important_message;
    public static final int maximum_runtime_for_stage_1;
    /**
     * no is assigned 2132084082 and no_internet 2132084084, but no_internet is declared further
     * down, after the maximum_ and minimum_ fields. Declaration order in this part does not follow
     * the values.
     */
    public static final int no;

    /**
     * The static block assigns this field 2132083874, before it assigns no (2132084082), even
     * though no is declared above. The statements there follow the values, not the declarations.
     */
    public static final int maximum_runtime_heat_pump_to_aux_imp_msg;

    public static final int maximum_runtime_heat_pump_to_aux_info;

    public static final int maximum_runtime_stage_1_info;

    public static final int maximum_runtime_stage_1_msg;

    public static final int menu_str_support;

    public static final int miaximum_outdoor_temperature_info;

    public static final int minimum_off_time;

    public static final int minimum_off_time_accessory_info;

    public static final int minimum_off_time_info;

    public static final int minimum_on_time;

    public static final int minimum_on_time_accessory_info;

    public static final int minimum_on_time_imp_accessory_msg;

    public static final int minimum_on_time_imp_msg;

    public static final int minimum_on_time_info;

    public static final int minimum_outdoor_temperature;

    public static final int minimum_outdoor_temperature_info;

    public static final int minutes;

    public static final int motion_detection_enable;

    public static final int mrcool_equipment_email;

    public static final int mrcool_equipment_helpline;

    public static final int msg_link_confirmation_retain_settings;

    public static final int no_internet;

    public static final int ob_reserving_valve;

    public static final int ob_reserving_valve_off;

    public static final int ob_reserving_valve_same;

    public static final int off;

    public static final int passcode_mismatch_please_try_again;

    public static final int pin_lock;

    public static final int power_off_ac;

    public static final int power_on_ac;

    public static final int preferred_settings_away;

    public static final int preferred_settings_custom;

    public static final int preferred_settings_home;

    public static final int preferred_settings_pets;

    public static final int preferred_settings_sleep;

    public static final int preferred_settings_wake;

    public static final int preset;

    /**
     * Assigned 2132084800, the first static-block value above the last inline str_ field,
     * str_comfy_max_not_supported at 2132084796.
     */
    public static final int str_completing_registration;

    public static final int str_connect_wifi;

    public static final int str_connect_wifi_description;

    public static final int str_cool_stages;

    public static final int str_display_brightness;

    public static final int str_done;

    public static final int str_equipment_fuel_source;

    public static final int str_factory_reset;

    public static final int str_fan_control;

    public static final int str_forced_air_info;

    public static final int str_good_afternoon;

    public static final int str_good_evening;

    public static final int str_good_morning;

    public static final int str_heat_pump_and_aux;

    public static final int str_heat_pump_and_aux_info;

    public static final int str_heat_pump_fan_control;

    public static final int str_heat_pump_stages;

    public static final int str_heat_pump_type;

    public static final int str_heat_stages;

    public static final int str_heating_equipment_type;

    public static final int str_hold_on;

    public static final int str_important;

    public static final int str_know_your_pro;

    public static final int str_link_thermostat_with_app;

    public static final int str_mini_split_factory_reset_msg;

    public static final int str_modify_decs;

    public static final int str_move_to_zone;

    public static final int str_next;

    public static final int str_no_internet;

    public static final int str_ob_value;

    public static final int str_ob_value_description;

    public static final int str_ok;

    public static final int str_phone;

    public static final int str_please_wait;

    public static final int str_remove_from_zone;

    public static final int str_remove_group_decs;

    public static final int str_reset;

    public static final int str_reset_keep_settings;

    public static final int str_retry;

    public static final int str_same;

    public static final int str_screen_lock;

    public static final int str_setting;

    public static final int str_shareable_revoke_access;

    public static final int str_smart_home_widget;

    public static final int str_stage;

    public static final int str_stages;

    public static final int str_success;

    public static final int str_temp_unit;

    public static final int str_thermostat_unlink_confirm_msg;

    public static final int str_thermostat_unlink_device;

    public static final int str_thermostat_unlink_error_msg;

    public static final int str_tomorrow;

    public static final int str_touch;

    public static final int str_unlink;

    public static final int str_unlinking;

    public static final int str_update;

    public static final int str_warning;

    public static final int str_warning_ampersd_sign;

    public static final int str_wifi_msg_detail;

    public static final int str_wifi_msg_detail_thermostat;

    public static final int support_cielo_wigle;

    public static final int support_mrcool_website;

    public static final int te_eco_ble_connection_failed;

    public static final int te_eco_ble_not_found_err;

    public static final int te_eco_ble_not_found_err_wifi;

    public static final int te_eco_scanning_failed_title;

    /**
     * temp_celsius (2132085162) and temp_fahrenheit (2132085165) are split by temp_diff_cool_info
     * and temp_diff_heat_info at 2132085163 and 2132085164. This is because 'd' sorts between 'c'
     * and 'f'.
     */
    public static final int temp_celsius;

    public static final int temp_diff_cool_info;

    public static final int temp_diff_heat_info;

    public static final int temp_fahrenheit;

    /**
     * temp_str_cal_degree is 2132085174 and temp_str_far_degree is 2132085177, so no field of this
     * class holds the two values between them.
     */
    public static final int temp_str_cal_degree;

    public static final int temp_str_far_degree;

    public static final int temperature_difference_heat_to_aux;

    public static final int temperature_difference_heatpump_to_aux_imp_msg;

    public static final int temperature_difference_heatpump_to_aux_info;

    public static final int temperature_difference_stage_2;

    public static final int temperature_difference_stage_2_imp_msg;

    public static final int temperature_difference_stage_2_info;

    public static final int temperature_thresholds;

    public static final int test_equip_warning_msg;

    public static final int test_timeout;

    public static final int the_fan_will_be_on_permanently;

    public static final int the_fan_will_running_in_auto_mode;

    public static final int then_mode_of;

    public static final int then_preset_of;

    public static final int thermo_common_setting_error_update_msg;

    public static final int thermo_no_internet;

    public static final int thermo_reg_error_title_pair;

    public static final int thermo_reg_same_dev_name;

    public static final int thermo_reg_success_msg;

    public static final int thermostat;

    public static final int thermostat_apply;

    public static final int thermostat_are_you_sure_you_want_to_abort_this_test;

    public static final int thermostat_aux_control;

    public static final int thermostat_aux_heat_equipment;

    public static final int thermostat_calibrate_your_indoor_humidity_by;

    public static final int thermostat_calibrate_your_indoor_temperature_by;

    public static final int thermostat_calibration;

    public static final int thermostat_change_wifi_desc_occured;

    public static final int thermostat_change_wifi_network;

    public static final int thermostat_cool_temp_diff_desc;

    public static final int thermostat_customized_alerts_and_notifications_will_be_reset;

    public static final int thermostat_device_will_be_unlinked_from_your_account;

    public static final int thermostat_display_brightness;

    public static final int thermostat_equipment_stage_control;

    public static final int thermostat_equipment_thresholds;

    public static final int thermostat_error_occured;

    public static final int thermostat_fan_auto_note_desc;

    public static final int thermostat_fan_auto_note_desc_2;

    public static final int thermostat_fan_on_note_desc;

    public static final int thermostat_heat_temp_diff_desc;

    /**
     * thermostat_hour (2132085309) comes before thermostat_hours (2132085310) because the prefix
     * name sorts first.
     */
    public static final int thermostat_hour;

    public static final int thermostat_hours;

    public static final int thermostat_indoor_humidity_after_calibration_is_applied;

    public static final int thermostat_indoor_humidity_without_calibration;

    public static final int thermostat_indoor_temp_without_calibration;

    public static final int thermostat_indoor_temperature_after_calibration_is_applied;

    public static final int thermostat_lock_and_unlock_the_device_screen_touch;

    public static final int thermostat_not_pair;

    public static final int thermostat_not_pair_detail;

    public static final int thermostat_percentage;

    public static final int thermostat_please_confirm_your_passcode;

    public static final int thermostat_please_enter_your_passcode;

    public static final int thermostat_plus_screen_lock_desc;

    public static final int thermostat_registration_failed;

    public static final int thermostat_screen_lock;

    public static final int thermostat_something_went_wrong;

    public static final int thermostat_stage_control;

    public static final int thermostat_temperature_difference_caps;

    public static final int thermostat_test_delay_min_off_time;

    public static final int thermostat_test_delay_min_on_time;

    public static final int thermostat_test_equip_desc;

    /**
     * Each thermostat_threshold_ group (a level, its _desc and its _desc_2) takes three values in
     * a row, from 2132085374 for advanced up to 2132085386. The bare thermostat_threshold_desc
     * takes 2132085380, between comfort and energy_saver, because 'd' falls between 'c' and 'e'.
     */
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

    /**
     * thermostat_title is 2132085388 and follows thermostat_threshold_optimal_desc_2 at
     * 2132085386, so 2132085387 is held by no field here.
     */
    public static final int thermostat_title;

    public static final int thermostat_turn_off_your_equipment_smartly_and_efficiently;

    public static final int time_thresholds;

    public static final int try_again;

    public static final int unlinked_process_msg;

    public static final int valid_address_req;

    public static final int wire_accesory_str;

    public static final int wire_accessory;

    public static final int wire_accessory_str_2;

    /**
     * The wire_error_ fields take 2132085649 to 2132085654 in a row, in the ASCII order of their
     * suffixes. 'w2' sorts before 'without' because '2' (50) is lower than 'i' (105).
     */
    public static final int wire_error_cwa_with_g;

    public static final int wire_error_cwa_with_y1;

    public static final int wire_error_no_wire_connected;

    public static final int wire_error_w2_without_w1;

    public static final int wire_error_without_g;

    public static final int wire_error_y2_without_y1;

    /**
     * Receives 2132085658, the highest value the static initializer sets, still below
     * zone_str_action_all_off at 2132085664.
     */
    public static final int yes;

    static {
        // Runs once, when the class is first initialized, for example on the first read of any
        // blank final. Reads of inline fields from other classes do not start it, since those
        // reads compile to the literal. It assigns each blank final exactly once, in strictly
        // ascending order of value rather than declaration order. Every right-hand side is a
        // literal and no statement reads another field, so reordering these lines does not change
        // any value. Leaving out a field or assigning one twice stops the class from compiling.
        accessory_caution_str_1 = 2132082734;
        accessory_caution_str_2 = 2132082735;
        accessory_fan_info = 2132082737;
        accessory_type = 2132082738;
        addressandlocation = 2132082779;
        air_conditioner = 2132082783;
        along_with_your_colling_equipment = 2132082790;
        along_with_your_heating_equipment = 2132082791;
        app_name = 2132082797;
        aux_heat_pref = 2132082822;
        aux_heat_pref_desc = 2132082823;
        aux_str_fan_control = 2132082826;
        auxiliary_heat = 2132082827;
        back_to_home = 2132082836;
        boiler = 2132082850;
        boiler_description = 2132082851;
        br_ba_ap_connection_success = 2132082857;
        br_ba_ap_not_found = 2132082859;
        br_ba_ap_time_counter = 2132082860;
        br_ba_btn_scan_wifi = 2132082861;
        br_ba_connecting_with_wifi = 2132082862;
        br_ba_wifi_connecting_with_server = 2132082864;
        cel = 2132082897;
        celsius_unit = 2132082898;
        cielo = 2132082955;
        configure_equip_desc = 2132083064;
        configured_equipment = 2132083065;
        connection_failer_msg = 2132083073;
        connection_failer_thermostat = 2132083074;
        continu = 2132083078;
        continue_ = 2132083079;
        control_dehumidifier_operate = 2132083081;
        control_how_your_air_conditioner_operates = 2132083082;
        control_how_your_auxiliary_heat_operates = 2132083083;
        control_how_your_equipment_operates = 2132083084;
        control_how_your_furnace_operates = 2132083085;
        control_how_your_heat_pump_operates = 2132083086;
        control_humidifier_operate = 2132083087;
        // control_str_unable_to_perform is the first field declared in the class, yet it is
        // assigned only here. It follows control_humidifier_operate (2132083087) because the
        // statements run in order of value, not in order of declaration.
        control_str_unable_to_perform = 2132083112;
        cool_fan_dissipation_time = 2132083121;
        cool_setpoint = 2132083123;
        cool_temp_diff = 2132083124;
        cooling = 2132083125;
        cooling_dissipation_time_info = 2132083126;
        cooling_set__point = 2132083127;
        customer_support = 2132083157;
        cwa_with_y1_on_accessory_type_no = 2132083163;
        cwa_without_equipment_on_accessory_type_yes = 2132083164;
        date_time = 2132083165;
        dehum_relay_info = 2132083178;
        dehum_with_cool_info = 2132083179;
        dehumidifier = 2132083180;
        dehumidifier_equipement_details = 2132083181;
        dehumidifier_info_str = 2132083182;
        dependent_humidifier_note = 2132083190;
        dev_reg_app_not_sync = 2132083205;
        dev_reg_complete_title = 2132083207;
        dev_reg_str_connect = 2132083210;
        dev_reg_str_dev_config = 2132083212;
        dev_reg_str_wrong_pwd = 2132083226;
        dev_server_config_msg = 2132083237;
        dev_st_str_change_wifi = 2132083241;
        dev_st_str_dev_preference = 2132083246;
        dev_st_str_dev_wifi = 2132083247;
        dev_st_str_device_information = 2132083248;
        device_failed_to_connect = 2132083266;
        device_not_responding_msg = 2132083269;
        device_offline = 2132083270;
        email = 2132083336;
        enablegps_locationsensing_new = 2132083343;
        error = 2132083367;
        error_internet = 2132083371;
        error_went_wrong = 2132083380;
        es_furnace_type_electric = 2132083383;
        es_furnace_type_gas = 2132083384;
        es_furnace_type_geothermal = 2132083385;
        es_furnace_type_oil = 2132083386;
        es_furnace_type_propane = 2132083387;
        es_heat_pump_preferences = 2132083390;
        es_str_air_source = 2132083392;
        es_str_ground_source = 2132083393;
        es_str_water_source = 2132083395;
        fahrenheit_unit = 2132083408;
        fan_control_description = 2132083417;
        farh = 2132083426;
        furnace = 2132083472;
        furnace_description = 2132083473;
        furnace_fan_control = 2132083474;
        furnace_fan_control_heatpump = 2132083475;
        furnace_type_electric = 2132083476;
        furnace_type_gas = 2132083477;
        furnace_type_geothermal = 2132083478;
        furnace_type_oil = 2132083479;
        furnace_type_propane = 2132083480;
        geothermal_info = 2132083493;
        heat_cool_delta = 2132083513;
        heat_fan_dissipation_time = 2132083514;
        heat_pump_water = 2132083518;
        heat_pump_without_fan_question = 2132083519;
        heat_temp_diff = 2132083523;
        heating = 2132083524;
        heating_dissipation_time_info = 2132083525;
        help_line_4 = 2132083538;
        help_line_5 = 2132083539;
        help_str_website = 2132083546;
        // From here up to preset, every value lies in the span between history_str_hours
        // (2132083568) and range_str_title_two (2132084378), where no inline field has a value.
        hum_with_heat_info = 2132083618;
        hum_with_heat_note = 2132083619;
        humidifier = 2132083620;
        humidifier_equipement_details = 2132083621;
        humidifier_info_str = 2132083622;
        humidity_control = 2132083624;
        humidity_difference_info = 2132083625;
        humidity_difference_str = 2132083626;
        humidity_thresholds = 2132083628;
        hvac_settings = 2132083632;
        if_hvac_equip_status = 2132083646;
        if_indoor = 2132083647;
        if_outdoor = 2132083648;
        if_preset_of = 2132083649;
        if_thermostat_mode_of = 2132083653;
        lite_change_pwd_msg_2 = 2132083726;
        ls_str1 = 2132083755;
        max_runtime_heat_to_aux = 2132083867;
        maximum_outdoor_temperature = 2132083868;
        maximum_outdoor_temperature_dec_important_message = 2132083870;
        maximum_runtime_for_stage_1 = 2132083871;
        maximum_runtime_heat_pump_to_aux_imp_msg = 2132083874;
        maximum_runtime_heat_pump_to_aux_info = 2132083877;
        maximum_runtime_stage_1_info = 2132083878;
        maximum_runtime_stage_1_msg = 2132083879;
        menu_str_support = 2132083931;
        miaximum_outdoor_temperature_info = 2132083936;
        minimum_off_time = 2132083940;
        minimum_off_time_accessory_info = 2132083941;
        minimum_off_time_info = 2132083942;
        minimum_on_time = 2132083943;
        minimum_on_time_accessory_info = 2132083944;
        minimum_on_time_imp_accessory_msg = 2132083945;
        minimum_on_time_imp_msg = 2132083946;
        minimum_on_time_info = 2132083947;
        minimum_outdoor_temperature = 2132083948;
        minimum_outdoor_temperature_info = 2132083949;
        minutes = 2132083951;
        motion_detection_enable = 2132083964;
        mrcool_equipment_email = 2132083973;
        mrcool_equipment_helpline = 2132083974;
        msg_link_confirmation_retain_settings = 2132083976;
        // no is assigned here, after the maximum_, menu_, minimum_ and other fields that are
        // declared below it, because 2132084082 is larger than all of their values.
        no = 2132084082;
        no_internet = 2132084084;
        ob_reserving_valve = 2132084098;
        ob_reserving_valve_off = 2132084099;
        ob_reserving_valve_same = 2132084100;
        off = 2132084102;
        passcode_mismatch_please_try_again = 2132084127;
        pin_lock = 2132084145;
        power_off_ac = 2132084294;
        power_on_ac = 2132084297;
        preferred_settings_away = 2132084312;
        preferred_settings_custom = 2132084313;
        preferred_settings_home = 2132084314;
        preferred_settings_pets = 2132084316;
        preferred_settings_sleep = 2132084317;
        preferred_settings_wake = 2132084318;
        preset = 2132084319;
        // These four reg_ assignments cover 2132084400 to 2132084404, except 2132084402, which the
        // inline reg_bluetooth_select_dev holds.
        reg_bluetooth_not_supported = 2132084400;
        reg_bluetooth_permission_denied = 2132084401;
        reg_both_permission_denied = 2132084403;
        reg_change_wifi_success_msg = 2132084404;
        reg_equipment_settings = 2132084415;
        reg_location_permission_denied = 2132084416;
        reg_no_internet_connection_ble = 2132084418;
        reg_scan_wifi_msg = 2132084440;
        reg_step_4_description = 2132084445;
        reg_step_4_title = 2132084446;
        reg_step_main_thermostat_4_title = 2132084447;
        run_fan_with_your_dehum = 2132084508;
        run_fan_with_your_hum = 2132084509;
        select_aux_heating_equipment_type = 2132084576;
        select_your_fan_control_aux_heat = 2132084598;
        select_your_fan_control_cool = 2132084599;
        select_your_fan_control_heating = 2132084600;
        skip = 2132084635;
        start_registration = 2132084706;
        str_accessory = 2132084729;
        str_aux_heat = 2132084750;
        str_aux_heating_equipment_type = 2132084751;
        str_cancel = 2132084774;
        str_changes_to = 2132084782;
        str_choose_network = 2132084785;
        // Every value from here on is above the last inline str_ field, 2132084796, and the values
        // climb toward the zone_ range without entering it.
        str_completing_registration = 2132084800;
        str_connect_wifi = 2132084807;
        str_connect_wifi_description = 2132084808;
        str_cool_stages = 2132084817;
        str_display_brightness = 2132084853;
        str_done = 2132084856;
        str_equipment_fuel_source = 2132084868;
        str_factory_reset = 2132084874;
        str_fan_control = 2132084877;
        str_forced_air_info = 2132084881;
        str_good_afternoon = 2132084896;
        str_good_evening = 2132084897;
        str_good_morning = 2132084898;
        str_heat_pump_and_aux = 2132084900;
        str_heat_pump_and_aux_info = 2132084901;
        str_heat_pump_fan_control = 2132084903;
        str_heat_pump_stages = 2132084905;
        str_heat_pump_type = 2132084906;
        str_heat_stages = 2132084909;
        str_heating_equipment_type = 2132084911;
        str_hold_on = 2132084913;
        str_important = 2132084921;
        str_know_your_pro = 2132084936;
        str_link_thermostat_with_app = 2132084945;
        str_mini_split_factory_reset_msg = 2132084966;
        str_modify_decs = 2132084973;
        str_move_to_zone = 2132084975;
        str_next = 2132084984;
        str_no_internet = 2132084986;
        str_ob_value = 2132084990;
        str_ob_value_description = 2132084991;
        str_ok = 2132084993;
        str_phone = 2132084999;
        str_please_wait = 2132085003;
        str_remove_from_zone = 2132085011;
        str_remove_group_decs = 2132085012;
        str_reset = 2132085018;
        str_reset_keep_settings = 2132085019;
        str_retry = 2132085023;
        str_same = 2132085026;
        str_screen_lock = 2132085029;
        str_setting = 2132085042;
        str_shareable_revoke_access = 2132085046;
        str_smart_home_widget = 2132085053;
        str_stage = 2132085058;
        str_stages = 2132085059;
        str_success = 2132085065;
        str_temp_unit = 2132085072;
        str_thermostat_unlink_confirm_msg = 2132085084;
        str_thermostat_unlink_device = 2132085085;
        str_thermostat_unlink_error_msg = 2132085086;
        str_tomorrow = 2132085097;
        str_touch = 2132085098;
        str_unlink = 2132085101;
        str_unlinking = 2132085102;
        str_update = 2132085103;
        str_warning = 2132085112;
        str_warning_ampersd_sign = 2132085113;
        str_wifi_msg_detail = 2132085116;
        str_wifi_msg_detail_thermostat = 2132085117;
        support_cielo_wigle = 2132085127;
        support_mrcool_website = 2132085130;
        te_eco_ble_connection_failed = 2132085156;
        te_eco_ble_not_found_err = 2132085157;
        te_eco_ble_not_found_err_wifi = 2132085158;
        te_eco_scanning_failed_title = 2132085159;
        temp_celsius = 2132085162;
        temp_diff_cool_info = 2132085163;
        temp_diff_heat_info = 2132085164;
        temp_fahrenheit = 2132085165;
        temp_str_cal_degree = 2132085174;
        temp_str_far_degree = 2132085177;
        temperature_difference_heat_to_aux = 2132085189;
        temperature_difference_heatpump_to_aux_imp_msg = 2132085190;
        temperature_difference_heatpump_to_aux_info = 2132085191;
        temperature_difference_stage_2 = 2132085192;
        temperature_difference_stage_2_imp_msg = 2132085193;
        temperature_difference_stage_2_info = 2132085194;
        temperature_thresholds = 2132085195;
        test_equip_warning_msg = 2132085205;
        test_timeout = 2132085209;
        the_fan_will_be_on_permanently = 2132085214;
        the_fan_will_running_in_auto_mode = 2132085215;
        then_mode_of = 2132085219;
        then_preset_of = 2132085220;
        thermo_common_setting_error_update_msg = 2132085228;
        thermo_no_internet = 2132085232;
        thermo_reg_error_title_pair = 2132085234;
        thermo_reg_same_dev_name = 2132085235;
        thermo_reg_success_msg = 2132085246;
        thermostat = 2132085248;
        thermostat_apply = 2132085254;
        thermostat_are_you_sure_you_want_to_abort_this_test = 2132085255;
        thermostat_aux_control = 2132085256;
        thermostat_aux_heat_equipment = 2132085258;
        thermostat_calibrate_your_indoor_humidity_by = 2132085263;
        thermostat_calibrate_your_indoor_temperature_by = 2132085264;
        thermostat_calibration = 2132085265;
        thermostat_change_wifi_desc_occured = 2132085267;
        thermostat_change_wifi_network = 2132085268;
        thermostat_cool_temp_diff_desc = 2132085272;
        thermostat_customized_alerts_and_notifications_will_be_reset = 2132085278;
        thermostat_device_will_be_unlinked_from_your_account = 2132085279;
        thermostat_display_brightness = 2132085281;
        thermostat_equipment_stage_control = 2132085289;
        thermostat_equipment_thresholds = 2132085290;
        thermostat_error_occured = 2132085291;
        thermostat_fan_auto_note_desc = 2132085293;
        thermostat_fan_auto_note_desc_2 = 2132085294;
        thermostat_fan_on_note_desc = 2132085295;
        thermostat_heat_temp_diff_desc = 2132085301;
        thermostat_hour = 2132085309;
        thermostat_hours = 2132085310;
        thermostat_indoor_humidity_after_calibration_is_applied = 2132085314;
        thermostat_indoor_humidity_without_calibration = 2132085315;
        thermostat_indoor_temp_without_calibration = 2132085316;
        thermostat_indoor_temperature_after_calibration_is_applied = 2132085317;
        thermostat_lock_and_unlock_the_device_screen_touch = 2132085321;
        thermostat_not_pair = 2132085326;
        thermostat_not_pair_detail = 2132085327;
        thermostat_percentage = 2132085332;
        thermostat_please_confirm_your_passcode = 2132085334;
        thermostat_please_enter_your_passcode = 2132085335;
        thermostat_plus_screen_lock_desc = 2132085336;
        thermostat_registration_failed = 2132085342;
        thermostat_screen_lock = 2132085349;
        thermostat_something_went_wrong = 2132085353;
        thermostat_stage_control = 2132085354;
        thermostat_temperature_difference_caps = 2132085363;
        thermostat_test_delay_min_off_time = 2132085367;
        thermostat_test_delay_min_on_time = 2132085368;
        thermostat_test_equip_desc = 2132085369;
        thermostat_threshold_advanced = 2132085374;
        thermostat_threshold_advanced_desc = 2132085375;
        thermostat_threshold_advanced_desc_2 = 2132085376;
        thermostat_threshold_comfort = 2132085377;
        thermostat_threshold_comfort_desc = 2132085378;
        thermostat_threshold_comfort_desc_2 = 2132085379;
        thermostat_threshold_desc = 2132085380;
        thermostat_threshold_energy_saver = 2132085381;
        thermostat_threshold_energy_saver_desc = 2132085382;
        thermostat_threshold_energy_saver_desc_2 = 2132085383;
        thermostat_threshold_optimal = 2132085384;
        thermostat_threshold_optimal_desc = 2132085385;
        thermostat_threshold_optimal_desc_2 = 2132085386;
        thermostat_title = 2132085388;
        thermostat_turn_off_your_equipment_smartly_and_efficiently = 2132085389;
        time_thresholds = 2132085431;
        try_again = 2132085555;
        unlinked_process_msg = 2132085580;
        valid_address_req = 2132085604;
        wire_accesory_str = 2132085646;
        wire_accessory = 2132085647;
        wire_accessory_str_2 = 2132085648;
        wire_error_cwa_with_g = 2132085649;
        wire_error_cwa_with_y1 = 2132085650;
        wire_error_no_wire_connected = 2132085651;
        wire_error_w2_without_w1 = 2132085652;
        wire_error_without_g = 2132085653;
        wire_error_y2_without_y1 = 2132085654;
        // The last assignment in the block. Once it completes, every field of the class holds its
        // final value, and the class keeps no state that could change afterwards.
        yes = 2132085658;
    }
}
