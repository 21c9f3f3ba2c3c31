package app.core;

// String resource identifiers.
public final class StringRes2 {

	public static final int control_str_unable_to_perform;

	/**
	 * The initialized values are all distinct and rise in the order the fields are declared. Each
	 * mostly sits one above the previous one, but some values are skipped, so a neighbour's id
	 * can't be computed by adding one.
	 */
	public static final int control_str_unit_humidity = 2132083113;

	public static final int control_str_unit_humidity_val = 2132083114;

	public static final int control_str_water_bucket_full = 2132083115;
	/**
	 * These four stage entries take consecutive ids, 2132083116 through 2132083119. Code that
	 * indexes by offset from one of them depends on this order staying as declared.
	 */
	public static final int conventional_cool_stage_1 = 2132083116;
	public static final int conventional_cool_stage_2 = 2132083117;
	public static final int conventional_heat_stage_1 = 2132083118;
	public static final int conventional_heat_stage_2 = 2132083119;
	public static final int cool = 2132083120;

	public static final int cool_fan_dissipation_time;
	public static final int cool_set_point = 2132083122;
	public static final int cool_setpoint;
	public static final int cool_temp_diff;
	public static final int cooling;
	public static final int cooling_dissipation_time_info;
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
	public static final int customer_support;
	public static final int customer_support_details = 2132083158;
	public static final int cw_step_1 = 2132083159;
	public static final int cw_step_2 = 2132083160;
	public static final int cw_step_3 = 2132083161;
	public static final int cw_step_4 = 2132083162;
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
	/**
	 * This int only selects a string entry. The channel identifier is that entry's text, not this
	 * number, so comparing a channel id against 2132083173 never matches.
	 */
	public static final int default_notification_channel_id = 2132083173;
	public static final int default_popup_window_title = 2132083174;
	/**
	 * The sequence skips 2132083175 here: 2132083174 is above and 2132083176 is below. Inserting a
	 * new entry must not reuse a value that already belongs to another field.
	 */
	public static final int defaultkm = 2132083176;
	public static final int dehum_is_on_can_u_confirm = 2132083177;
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
	public static final int dev_server_config_msg;
	public static final int dev_st_power_saving = 2132083238;
	public static final int dev_st_screen_display = 2132083239;
	public static final int dev_st_str_change_appliance = 2132083240;
	public static final int dev_st_str_change_wifi;
	public static final int dev_st_str_confirm_delete = 2132083242;
	public static final int dev_st_str_del_msg = 2132083243;
	public static final int dev_st_str_del_msg_updated = 2132083244;
	public static final int dev_st_str_delete = 2132083245;
	public static final int dev_st_str_dev_preference;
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
	/**
	 * The name is long but has to be used exactly as declared. A shortened variant would be a
	 * different field that doesn't exist here.
	 */
	public static final int disables_the_comfy_max_template_applied_if_any_at_the_time_when_schedule_is_executed = 2132083285;
	public static final int disables_the_comfy_template_applied_if_any_at_the_time_when_schedule_is_executed = 2132083286;
	public static final int discard = 2132083287;
	public static final int disconnect_and_mark_wires = 2132083288;
	public static final int disconnect_old_thermo = 2132083289;
	public static final int disconnectionform_device = 2132083290;
	public static final int discount_str = 2132083291;
	public static final int displatstr_smart_rec = 2132083292;
	public static final int display_brightness = 2132083293;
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
	public static final int email;
	public static final int empty_cielo_link_msg = 2132083337;
	public static final int enable_location = 2132083338;
	public static final int enable_vocation_schedule_alert_msg = 2132083339;
	public static final int enable_vocation_schedule_alert_msg_str = 2132083340;
	public static final int enabled = 2132083341;
	public static final int enablegps_locationsensing = 2132083342;
	public static final int enablegps_locationsensing_new;
	public static final int end_date = 2132083344;
	public static final int end_date_msg = 2132083345;
	public static final int endkm = 2132083346;
	public static final int energized = 2132083347;
	public static final int english_en = 2132083348;
	public static final int ensure_main_flame = 2132083349;
	/**
	 * The trailing underscore is part of the name. Dropping it refers to no field.
	 */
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

	public static final int es_furnace_type_electric;
	public static final int es_furnace_type_gas;
	public static final int es_furnace_type_geothermal;
	public static final int es_furnace_type_oil;
	public static final int es_furnace_type_propane;
	public static final int es_heat_pump_equipment_fan = 2132083388;
	public static final int es_heat_pump_no_fan = 2132083389;
	public static final int es_heat_pump_preferences;
	public static final int es_heat_pump_thermostat_fan = 2132083391;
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
	/**
	 * Both fields hold only the ids of string entries. The client token and app id text are not
	 * stored in this class.
	 */
	public static final int facebook_app_client_token = 2132083405;
	public static final int facebook_app_id = 2132083406;
	public static final int factory_reset = 2132083407;

	public static final int fahrenheit_unit;
	public static final int failure = 2132083409;
	public static final int fallback_menu_item_copy_link = 2132083410;
	public static final int fallback_menu_item_open_in_browser = 2132083411;
	public static final int fallback_menu_item_share_link = 2132083412;
	public static final int fan = 2132083413;
	public static final int fan_control = 2132083414;
	public static final int fan_control_custom = 2132083415;
	public static final int fan_control_custom_timer = 2132083416;
	public static final int fan_control_description;
	public static final int fan_control_error = 2132083418;
	public static final int fan_control_invalidate = 2132083419;
	public static final int fan_control_speed = 2132083420;
	public static final int fan_control_timer = 2132083421;
	public static final int fan_only = 2132083422;
	public static final int fan_running = 2132083423;
	public static final int fan_speed_percentage = 2132083424;
	public static final int fanspeed = 2132083425;
	public static final int farh;
	public static final int fb_login_protocol_scheme = 2132083427;

	/**
	 * The fcm_ and gcm_ fallback channel labels are separate entries with different ids,
	 * 2132083428 and 2132083488. Picking one for the other selects a different string.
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

	public static final int finish_configuration = 2132083441;
	/**
	 * 2132083442 is skipped between finish_configuration (2132083441) and follow (2132083443).
	 */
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
	 * freezepoint and freezepoint_ differ only by the trailing underscore, yet they select
	 * different entries, 2132083458 and 2132083459.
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
	 * 2132083487 is skipped between gb_t_ev_connector_type (2132083486) and this entry
	 * (2132083488).
	 */
	public static final int gcm_fallback_notification_channel_label = 2132083488;
	public static final int geofence = 2132083489;
	public static final int geofence_notification = 2132083490;
	public static final int geofence_temp_range_warn = 2132083491;
	public static final int geothermal = 2132083492;
	public static final int geothermal_info;
	public static final int get_started = 2132083494;
	public static final int get_str = 2132083495;
	public static final int go_to_already_instl_thermo = 2132083496;
	public static final int good_reads = 2132083497;

	/**
	 * 2132083498 to 2132083500 are skipped between good_reads (2132083497) and this entry
	 * (2132083501).
	 */
	public static final int google_maps_attribution_image_description = 2132083501;
	public static final int google_maps_terms_title = 2132083502;
	public static final int google_maps_text_attribution = 2132083503;
	/**
	 * 2132083504 is skipped after google_maps_text_attribution (2132083503).
	 */
	public static final int goto_your_thermostat_change_wifi = 2132083505;
	public static final int hallway = 2132083506;
	public static final int hands_off_msg = 2132083507;
	public static final int heading_cool_diff_temp = 2132083508;
	public static final int heading_heat_diff_temp = 2132083509;
	public static final int heading_heatcooldelta = 2132083510;
	public static final int heading_temp_unit = 2132083511;
	public static final int heat = 2132083512;

	public static final int heat_cool_delta;
	public static final int heat_fan_dissipation_time;
	public static final int heat_pump = 2132083515;
	public static final int heat_pump_cool = 2132083516;
	public static final int heat_pump_pref_desc = 2132083517;
	public static final int heat_pump_water;
	public static final int heat_pump_without_fan_question;
	/**
	 * Three similar names select three distinct entries: heat_set__point (double underscore) is
	 * 2132083520, heat_set_point is 2132083521 and heat_setpoint is 2132083522. A typo between
	 * them compiles fine but shows a different string.
	 */
	public static final int heat_set__point = 2132083520;
	public static final int heat_set_point = 2132083521;
	public static final int heat_setpoint = 2132083522;
	public static final int heat_temp_diff;
	public static final int heating;
	public static final int heating_dissipation_time_info;
	/**
	 * heating_set_point (2132083526) is a separate entry from the heat_set_point group above.
	 * Switching between the "heat" and "heating" spellings changes which string is shown.
	 */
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
	/**
	 * The last-N-days entries are declared as 30 then 7, so history_last_30 (2132083556) has the
	 * lower id. Don't assume the ids follow the size of N.
	 */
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
}
