/*
 * Gives each app text a named int constant so code can pick a string through AppStringRes instead
 * of naming the R class itself. Every member is a public static final int, and the class declares
 * no methods, no mutable state and no call order. Some fields copy the matching R.string entry, so
 * they follow whatever value R holds. The rest hold an int literal written here, which stays as
 * typed whatever R contains. Using the class means only choosing the right field name, and two
 * names that look alike still select two different values.
 */
package app;

import com.brinono.app.cielohome.R;

/**
 * <p>
 * String resource identifiers.
 * </p>
 */
public final class AppStringRes {

    /**
     * Assigned from R.string.control_str_swing, so this field always equals that R entry, and it
     * changes whenever R is regenerated with a new number. A field written with a literal, such as
     * the next two, does not follow R and keeps the number typed here.
     */
    public static final int control_str_swing = R.string.control_str_swing;
    public static final int control_str_unable_to_perform = R.string.control_str_unable_to_perform;
    /**
     * A static final int set from a literal is a constant variable under Java rules. Each class
     * that reads it gets the number 2132083105 copied in when that class is built, so an edit here
     * takes effect in a reader only after the reader is rebuilt too.
     */
    public static final int control_str_sleep_warning_msg = 2132083105;
    /**
     * Reading a literal-backed field like this one does not load or initialise AppStringRes,
     * because Java folds constant variables where they are used. Literal-backed fields can also
     * serve as switch case labels. Whether the R-backed fields fold the same way depends on how R
     * declares its own fields.
     */
    public static final int control_str_swing_position = 2132083107;
    public static final int control_str_tab_title = 2132083108;
    public static final int control_str_timeline_tab = 2132083109;
    /**
     * control_str_turbo and control_str_turbo_msg hold adjacent literals, 2132083110 and
     * 2132083111, but they are separate entries. Passing one where the other is meant shows a
     * different text and raises no error.
     */
    public static final int control_str_turbo = 2132083110;
    public static final int control_str_turbo_msg = 2132083111;
    /**
     * The humidity unit reads R.string, while its _val companion on the next line is a literal,
     * 2132083114. The two members of this pair are therefore kept in step by different means.
     */
    public static final int control_str_unit_humidity = R.string.control_str_unit_humidity;
    public static final int control_str_unit_humidity_val = 2132083114;
    public static final int control_str_water_bucket_full = 2132083115;
    /**
     * The four conventional stage fields each carry the stage number only in their names. Nothing
     * here maps a stage value such as 1 or 2 to a field, so code that starts from a number must
     * choose the matching name itself.
     */
    public static final int conventional_cool_stage_1 = 2132083116;
    public static final int conventional_cool_stage_2 = 2132083117;
    public static final int conventional_heat_stage_1 = 2132083118;
    public static final int conventional_heat_stage_2 = 2132083119;
    /**
     * cool, cooling, cool_setpoint, cool_set_point and cooling_set_point are five distinct fields
     * holding 2132083120, 2132083125, 2132083123, 2132083122 and 2132083128. Names that differ by
     * a single underscore or suffix still point at different entries.
     */
    public static final int cool = 2132083120;
    public static final int cool_fan_dissipation_time = 2132083121;
    public static final int cool_set_point = 2132083122;
    public static final int cool_setpoint = 2132083123;
    public static final int cool_temp_diff = 2132083124;
    public static final int cooling = 2132083125;
    public static final int cooling_dissipation_time_info = 2132083126;
    /**
     * cooling_set__point, with the double underscore, is R-backed. cooling_set_point, one field
     * below, holds a literal, so the two can drift apart independently.
     */
    public static final int cooling_set__point = R.string.cooling_set__point;
    public static final int cooling_set_point = 2132083128;
    public static final int cooling_set_temperature = 2132083129;
    public static final int cooling_smart_heading = 2132083130;
    public static final int cooling_smart_rec = 2132083131;
    public static final int cooling_stage_1 = 2132083132;
    public static final int cooling_stage_2 = 2132083133;
    public static final int cooling_temp = 2132083134;
    /**
     * copied and copy_toast_msg are separate values, 2132083135 and 2132083136. Swapping one for
     * the other changes the text shown and causes no failure.
     */
    public static final int copied = 2132083135;
    public static final int copy_toast_msg = 2132083136;
    public static final int create_a_geo_fencing = 2132083137;
    public static final int create_a_multi_zone = R.string.create_a_multi_zone;
    public static final int create_link = 2132083139;
    public static final int crop_image_menu_crop = 2132083140;
    public static final int cst_work_with = 2132083141;
    public static final int cumulative_history_popup_title = 2132083142;
    public static final int cumulative_str_popup = 2132083143;
    public static final int currency_updated = 2132083144;
    public static final int current_date_time = 2132083145;
    public static final int current_position = 2132083146;
    /**
     * The two test-in-progress messages differ only by the on_device part of the name. Each has
     * its own literal, so callers must choose between them explicitly.
     */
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
     * customer_support reads R.string, and customer_support_details below is a literal. The
     * heading and its detail text are therefore backed differently.
     */
    public static final int customer_support = R.string.customer_support;
    public static final int customer_support_details = 2132083158;
    /**
     * cw_step_1 to cw_step_4 hold the consecutive literals 2132083159 to 2132083162. Reaching a
     * later step by adding to cw_step_1 would work only because of the spacing typed here. Naming
     * each field keeps the caller independent of that spacing.
     */
    public static final int cw_step_1 = 2132083159;
    public static final int cw_step_2 = 2132083160;
    public static final int cw_step_3 = 2132083161;
    public static final int cw_step_4 = 2132083162;
    public static final int cwa_with_y1_on_accessory_type_no = 2132083163;
    public static final int cwa_without_equipment_on_accessory_type_yes = 2132083164;
    /**
     * date_time, date_time_auto and date_time_eco are three entries with their own numbers.
     * Picking the variant is up to the caller, and no shared field links them.
     */
    public static final int date_time = 2132083165;
    public static final int date_time_auto = 2132083166;
    public static final int date_time_eco = 2132083167;
    public static final int de_energized = 2132083168;
    /**
     * dec and december are distinct fields, 2132083169 and 2132083170. The same split recurs with
     * fri and fri_str and with sun and sun_str further down.
     */
    public static final int dec = 2132083169;
    public static final int december = 2132083170;
    public static final int default_error_message = 2132083171;
    public static final int default_message = 2132083172;
    public static final int default_notification_channel_id = 2132083173;
    public static final int default_popup_window_title = 2132083174;
    public static final int defaultkm = 2132083176;
    /**
     * The dehum and dehumidifier fields from here to dehumidifying each carry their own literal.
     * Two of them differ only in suffix, such as _info and _info_str, and still select different
     * entries.
     */
    public static final int dehum_is_on_can_u_confirm = 2132083177;
    public static final int dehum_relay_info = 2132083178;
    public static final int dehum_with_cool_info = 2132083179;
    public static final int dehumidifier = 2132083180;
    public static final int dehumidifier_equipement_details = 2132083181;
    public static final int dehumidifier_info_str = 2132083182;
    public static final int dehumidifying = 2132083183;
    /**
     * del_a_sch, del_schedule_str, delete_schedule and delete_schedule_content are four separate
     * values. A rename across them changes the text at every place that reads the renamed field.
     */
    public static final int del_a_sch = 2132083184;
    public static final int del_schedule_str = 2132083185;
    public static final int delay_the_action = 2132083186;
    public static final int delete_schedule = 2132083187;
    public static final int delete_schedule_content = 2132083188;
    public static final int demo = 2132083189;
    public static final int dependent_humidifier_note = 2132083190;
    public static final int dest_title = 2132083191;
    public static final int details_for_the_selected_preset = 2132083192;
    public static final int details_for_the_selected_template = 2132083193;
    /**
     * The dev_ fields mix both forms. dev_already_configured and dev_connected read R.string,
     * while their neighbours dev_ble_explore_more_devices and dev_delete are literals. Check which
     * form a field uses before assuming it follows R.
     */
    public static final int dev_already_configured = R.string.dev_already_configured;
    public static final int dev_ble_explore_more_devices = 2132083195;
    public static final int dev_connected = R.string.dev_connected;
    public static final int dev_delete = 2132083197;
    public static final int dev_eco_ble_power_off_msg = 2132083198;
    public static final int dev_edit = 2132083199;
    public static final int dev_loc_foreground_msg = 2132083200;
    public static final int dev_open_installation_guide = 2132083201;
    public static final int dev_open_installation_guide_thermostat = 2132083202;
    public static final int dev_phone_per_msg = 2132083203;
    public static final int dev_pre_second = 2132083204;
    /**
     * The dev_reg block alternates between R-backed and literal fields. dev_reg_app_not_sync,
     * dev_reg_block_msg and dev_reg_complete_title follow R, and dev_reg_no_wifi_list holds
     * 2132083208.
     */
    public static final int dev_reg_app_not_sync = R.string.dev_reg_app_not_sync;
    public static final int dev_reg_block_msg = R.string.dev_reg_block_msg;
    public static final int dev_reg_complete_title = R.string.dev_reg_complete_title;
    public static final int dev_reg_no_wifi_list = 2132083208;
    public static final int dev_reg_non_authentic_msg = R.string.dev_reg_non_authentic_msg;
    public static final int dev_reg_str_connect = R.string.dev_reg_str_connect;
    public static final int dev_reg_str_customized_dev = 2132083211;
    public static final int dev_reg_str_dev_config = R.string.dev_reg_str_dev_config;
    public static final int dev_reg_str_dev_config_msg = R.string.dev_reg_str_dev_config_msg;
    public static final int dev_reg_str_dev_name = 2132083214;
    public static final int dev_reg_str_enter_pwd = 2132083215;
    public static final int dev_reg_str_enter_pwd_connect = 2132083216;
    public static final int dev_reg_str_plz_enter_pwd = 2132083217;
    public static final int dev_reg_str_pwd = 2132083218;
    public static final int dev_reg_str_select_wifi = 2132083219;
    public static final int dev_reg_str_taking_care = 2132083220;
    public static final int dev_reg_str_time_to_customize_device = 2132083221;
    public static final int dev_reg_str_title = 2132083222;
    public static final int dev_reg_str_unable_to_connect = R.string.dev_reg_str_unable_to_connect;
    public static final int dev_reg_str_wifi_settings = 2132083224;
    public static final int dev_reg_str_wifi_settings_updated = 2132083225;
    public static final int dev_reg_str_wrong_pwd = R.string.dev_reg_str_wrong_pwd;
    public static final int dev_reg_str_you_re_done = 2132083227;
    /**
     * dev_reg_successfull_title, with its spelling as written, is a literal.
     * dev_reg_complete_title reads R, so the two completion titles are separate entries backed in
     * different ways.
     */
    public static final int dev_reg_successfull_title = 2132083228;
    public static final int dev_reg_wifi_msg = 2132083229;
    public static final int dev_res_step_3_eco_first_msg = 2132083230;
    public static final int dev_res_step_3_first_msg = 2132083231;
    public static final int dev_res_step_4_eco_first_msg = R.string.dev_res_step_4_eco_first_msg;
    public static final int dev_save = R.string.dev_save;
    public static final int dev_schedule_delete = 2132083234;
    public static final int dev_schedule_disable = 2132083235;
    public static final int dev_schedule_start_end_diff_dt_msg_footer = 2132083236;
    public static final int dev_server_config_msg = R.string.dev_server_config_msg;
    public static final int dev_st_power_saving = 2132083238;
    public static final int dev_st_screen_display = 2132083239;
    public static final int dev_st_str_change_appliance = 2132083240;
    public static final int dev_st_str_change_wifi = R.string.dev_st_str_change_wifi;
    /**
     * dev_st_str_del_msg and dev_st_str_del_msg_updated hold 2132083243 and 2132083244. Moving a
     * caller to the _updated field gives it a different id, and the older field stays valid.
     */
    public static final int dev_st_str_confirm_delete = 2132083242;
    public static final int dev_st_str_del_msg = 2132083243;
    public static final int dev_st_str_del_msg_updated = 2132083244;
    public static final int dev_st_str_delete = R.string.dev_st_str_delete;
    public static final int dev_st_str_dev_preference = 2132083246;
    public static final int dev_st_str_dev_wifi = 2132083247;
    public static final int dev_st_str_device_information = 2132083248;
    /**
     * dev_st_str_no_opposite_id reads R.string and is the only R-backed field among its immediate
     * dev_st_str neighbours apart from change_wifi, delete and wifi_disable_msg.
     */
    public static final int dev_st_str_no_opposite_id = R.string.dev_st_str_no_opposite_id;
    public static final int dev_st_str_sync_status = 2132083250;
    public static final int dev_st_str_turn_display_off = 2132083251;
    public static final int dev_st_str_turn_display_on = 2132083252;
    public static final int dev_st_str_wifi_disable_msg = R.string.dev_st_str_wifi_disable_msg;
    public static final int dev_st_str_wifi_enable_msg = 2132083254;
    public static final int dev_st_str_wifi_msg = 2132083255;
    /**
     * The three device-name messages each hold their own literal. A field name that states a
     * condition, such as already_exist or require, does not enforce that condition anywhere in
     * this class.
     */
    public static final int dev_str_change_name = 2132083256;
    public static final int dev_str_name_already_exist = 2132083257;
    public static final int dev_str_name_require = 2132083258;
    public static final int dev_wifi_app_setting_msg = 2132083259;
    /**
     * The wifi-name messages come as a plain R-backed field plus _ble and _title literals,
     * 2132083261 and 2132083262. A caller chooses the transport variant by name.
     */
    public static final int dev_wifi_name_not_supported = R.string.dev_wifi_name_not_supported;
    public static final int dev_wifi_name_not_supported_ble = 2132083261;
    public static final int dev_wifi_name_not_supported_title = 2132083262;
    public static final int dev_wifi_per_msg = R.string.dev_wifi_per_msg;
    public static final int dev_wifi_update_msg = R.string.dev_wifi_update_msg;
    public static final int device_already_selected = 2132083265;
    public static final int device_failed_to_connect = R.string.device_failed_to_connect;
    public static final int device_msg_on_shop_item = 2132083267;
    public static final int device_name = R.string.device_name;
    public static final int device_not_responding_msg = 2132083269;
    public static final int device_offline = R.string.device_offline;
    public static final int device_register = 2132083271;
    public static final int device_stat_updated_msg = 2132083272;
    public static final int did_ac_turn_on = 2132083273;
    /**
     * The five disable_comfy fields, disable_comfy, _1, _humidity, _max and _sch, occupy the
     * consecutive literals 2132083274 to 2132083278 and are otherwise unrelated.
     */
    public static final int disable_comfy = 2132083274;
    public static final int disable_comfy_1 = 2132083275;
    public static final int disable_comfy_humidity = 2132083276;
    public static final int disable_comfy_max = 2132083277;
    public static final int disable_comfy_sch = 2132083278;
    public static final int disable_geofence_msg = 2132083279;
    public static final int disable_geofencing = 2132083280;
    public static final int disable_hum_control = 2132083281;
    public static final int disable_range_msg = 2132083282;
    public static final int disabled = R.string.disabled;
    public static final int disables_the_comfy_is_executed = 2132083284;
    /**
     * This long-named field is still an ordinary int, 2132083285. Its length has no effect on
     * lookup and only costs readability at call sites.
     */
    public static final int disables_the_comfy_max_template_applied_if_any_at_the_time_when_schedule_is_executed = 2132083285;
    public static final int disables_the_comfy_template_applied_if_any_at_the_time_when_schedule_is_executed = 2132083286;
    public static final int discard = R.string.discard;
    public static final int disconnect_and_mark_wires = 2132083288;
    public static final int disconnect_old_thermo = 2132083289;
    public static final int disconnectionform_device = 2132083290;
    public static final int discount_str = 2132083291;
    /**
     * displatstr_smart_rec is used exactly as spelled, and it is separate from cooling_smart_rec
     * and heating_smart_rec.
     */
    public static final int displatstr_smart_rec = 2132083292;
    public static final int display_brightness = 2132083293;
    /**
     * displaystrSecond_coolheat_delta is declared after displaystr_threshold, yet its literal
     * 2132083294 is one below this field's 2132083295. Field order in the source has no effect on
     * values, so reordering declarations is harmless.
     */
    public static final int displaystr_coolheat_delta = 2132083295;
    public static final int displaystr_cooling = 2132083296;
    public static final int displaystr_coolinggRange = 2132083297;
    public static final int displaystr_heat_diff_temp = 2132083298;
    public static final int displaystr_heat_diff_temp_value = 2132083299;
    public static final int displaystr_heating = 2132083300;
    public static final int displaystr_heatingRange = 2132083301;
    public static final int displaystr_range = 2132083302;
    public static final int displaystr_threshold = 2132083303;
    /**
     * This is the only camel-case name in the displaystr group. Renaming it would break every
     * caller that uses the name as spelled.
     */
    public static final int displaystrSecond_coolheat_delta = 2132083294;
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
    /**
     * The e_saver_str fields are literals except e_saver_str_my_comfy_mode, which reads R. The
     * group therefore does not share a single backing.
     */
    public static final int e_saver_str_features = 2132083315;
    public static final int e_saver_str_filter_status = 2132083316;
    public static final int e_saver_str_loc_sensing = 2132083317;
    public static final int e_saver_str_maintenance = 2132083318;
    public static final int e_saver_str_my_comfy_mode = R.string.e_saver_str_my_comfy_mode;
    public static final int e_saver_str_my_comfy_temperature = 2132083320;
    public static final int e_saver_str_my_rules = 2132083321;
    public static final int e_saver_str_range_control = 2132083322;
    public static final int e_saver_str_saving_tips = 2132083323;
    public static final int e_saver_str_schedule = 2132083324;
    public static final int e_saver_str_tips = 2132083325;
    /**
     * The easy_sch fields are used as named, and each holds a plain literal.
     */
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
    public static final int email = R.string.email;
    public static final int empty_cielo_link_msg = 2132083337;
    public static final int enable_location = 2132083338;
    public static final int enable_vocation_schedule_alert_msg = 2132083339;
    public static final int enable_vocation_schedule_alert_msg_str = 2132083340;
    public static final int enabled = R.string.enabled;
    /**
     * enablegps_locationsensing and its _new variant both read R.string. Each follows its own R
     * entry, and the two never share a value unless R gives them one.
     */
    public static final int enablegps_locationsensing = R.string.enablegps_locationsensing;
    public static final int enablegps_locationsensing_new = R.string.enablegps_locationsensing_new;
    public static final int end_date = 2132083344;
    public static final int end_date_msg = 2132083345;
    public static final int endkm = 2132083346;
    public static final int energized = 2132083347;
    public static final int english_en = 2132083348;
    public static final int ensure_main_flame = 2132083349;
    /**
     * The trailing underscore in enter_add_current_empty_str_ and enter_add_label_empty_str_ is
     * part of each name. A caller that drops it refers to a field that does not exist here.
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
    /**
     * error reads R.string, while error_a11y_label, errormessage and default_error_message are
     * literals. Four error-related names therefore resolve through two different mechanisms.
     */
    public static final int error = R.string.error;
    public static final int error_a11y_label = 2132083368;
    public static final int error_fw_nack_battery = 2132083369;
    public static final int error_icon_content_description = 2132083370;
    public static final int error_internet = R.string.error_internet;
    public static final int error_same_schedule = 2132083372;
    public static final int error_schedule_name = 2132083373;
    public static final int error_schedule_name_alerady_added = 2132083374;
    public static final int error_session_expired = 2132083375;
    public static final int error_str_smart_remote = 2132083376;
    public static final int error_str_smart_remote_new = 2132083377;
    public static final int error_template_name = 2132083378;
    public static final int error_unable_picture = 2132083379;
    /**
     * error_went_wrong is R-backed, and error_internet above is R-backed too. The remaining error_
     * fields in this run hold literals.
     */
    public static final int error_went_wrong = R.string.error_went_wrong;
    public static final int errormessage = 2132083381;
    public static final int es_aux_heat_preferences = 2132083382;
    /**
     * The five es_furnace_type fields, 2132083383 to 2132083387, have twins named furnace_type_
     * further down, 2132083476 to 2132083480. The same suffix under the two prefixes gives
     * different values.
     */
    public static final int es_furnace_type_electric = 2132083383;
    public static final int es_furnace_type_gas = 2132083384;
    public static final int es_furnace_type_geothermal = 2132083385;
    public static final int es_furnace_type_oil = 2132083386;
    public static final int es_furnace_type_propane = 2132083387;
    public static final int es_heat_pump_equipment_fan = 2132083388;
    public static final int es_heat_pump_no_fan = 2132083389;
    public static final int es_heat_pump_preferences = 2132083390;
    public static final int es_heat_pump_thermostat_fan = 2132083391;
    /**
     * The three source fields, air, ground and water, each hold one literal. Nothing groups them
     * into an array, so a selection by index must be mapped by hand.
     */
    public static final int es_str_air_source = 2132083392;
    public static final int es_str_ground_source = 2132083393;
    public static final int es_str_hp_tv_delivery_src = 2132083394;
    public static final int es_str_water_source = 2132083395;
    /**
     * The ev_charger fields pair a value text with a content_description text, which are two
     * distinct entries, 2132083396 and 2132083397.
     */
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
     * fahrenheit_unit and farh read R.string, while temp_fahrenheit, much further down, is a
     * literal, 2132085165. Three Fahrenheit-related names are backed two ways.
     */
    public static final int fahrenheit_unit = R.string.fahrenheit_unit;
    public static final int failure = 2132083409;
    public static final int fallback_menu_item_copy_link = 2132083410;
    public static final int fallback_menu_item_open_in_browser = 2132083411;
    public static final int fallback_menu_item_share_link = 2132083412;
    /**
     * fan, fan_control, fan_only, fan_running, fanspeed and fan_speed_percentage are separate
     * entries. fan_control_speed alone in this group reads R.
     */
    public static final int fan = 2132083413;
    public static final int fan_control = 2132083414;
    public static final int fan_control_custom = 2132083415;
    public static final int fan_control_custom_timer = 2132083416;
    public static final int fan_control_description = 2132083417;
    public static final int fan_control_error = 2132083418;
    public static final int fan_control_invalidate = 2132083419;
    public static final int fan_control_speed = R.string.fan_control_speed;
    public static final int fan_control_timer = 2132083421;
    public static final int fan_only = 2132083422;
    public static final int fan_running = 2132083423;
    public static final int fan_speed_percentage = 2132083424;
    public static final int fanspeed = 2132083425;
    public static final int farh = R.string.farh;
    public static final int fb_login_protocol_scheme = 2132083427;
    public static final int fcm_fallback_notification_channel_label = 2132083428;
    public static final int february = 2132083429;
    public static final int file_msg_for_user = 2132083430;
    public static final int file_msg_for_user_for_hvac = 2132083431;
    /**
     * filter_str_line_3 to filter_str_line_5 are consecutive literals, 2132083434 to 2132083436.
     * Their numbering appears only in the field names, so a caller that builds lines in order must
     * name each field.
     */
    public static final int filter_str_cleaned_msg = 2132083432;
    public static final int filter_str_detail = 2132083433;
    public static final int filter_str_line_3 = 2132083434;
    public static final int filter_str_line_4 = 2132083435;
    public static final int filter_str_line_5 = 2132083436;

    /**
     * filter_str_title, 2132083437, follows the line fields numerically even though a blank line
     * separates it in the source. Blank lines have no effect on values.
     */
    public static final int filter_str_title = 2132083437;
    public static final int final_str = 2132083438;
    public static final int find_above_indicator = 2132083439;
    public static final int finish = 2132083440;
    public static final int finish_configuration = 2132083441;
    /**
     * follow reads R.string, while follow_desc is the literal 2132083444. The field and its
     * description are set up differently.
     */
    public static final int follow = R.string.follow;
    public static final int follow_desc = 2132083444;
    public static final int for_day = 2132083445;
    public static final int force_create_account = 2132083446;
    public static final int forced_air = 2132083447;
    /**
     * The forget_ fields each hold one literal, as does forgotpwd_successfully at 2132083454. The
     * names overlap in meaning but point at different entries.
     */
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
     * freezepoint and freezepoint_, with the trailing underscore, hold 2132083458 and 2132083459.
     * Dropping the underscore selects the other field.
     */
    public static final int freezepoint = 2132083458;
    public static final int freezepoint_ = 2132083459;
    public static final int french = 2132083460;
    public static final int fri = 2132083461;
    public static final int fri_str = 2132083462;
    public static final int fuel_price = 2132083463;
    /**
     * The four fuel_type fields and fuel_price_updated_over_24_hours_ago each carry one literal.
     * The hour count lives only in the name and is not a value code can read.
     */
    public static final int fuel_price_updated_over_24_hours_ago = 2132083464;
    public static final int fuel_type_diesel = 2132083465;
    public static final int fuel_type_midgrade = 2132083466;
    public static final int fuel_type_premium = 2132083467;
    public static final int fuel_type_regular = 2132083468;
    /**
     * The function_f4 fields are used as spelled, and each holds its own literal.
     */
    public static final int function_f4_choose_option = 2132083469;
    public static final int function_f4_heading = 2132083470;
    public static final int function_f4_slow = 2132083471;
    public static final int furnace = 2132083472;
    public static final int furnace_description = 2132083473;
    public static final int furnace_fan_control = 2132083474;
    public static final int furnace_fan_control_heatpump = 2132083475;
    /**
     * The furnace_type fields duplicate the suffixes of the es_furnace_type group with their own
     * numbers, so the two sets are not interchangeable.
     */
    public static final int furnace_type_electric = 2132083476;
    public static final int furnace_type_gas = 2132083477;
    public static final int furnace_type_geothermal = 2132083478;
    public static final int furnace_type_oil = 2132083479;
    public static final int furnace_type_propane = 2132083480;
    /**
     * The firmware messages, ble_module_failure, force_update, st_failure and success, each map to
     * one literal. A caller picks the outcome text itself.
     */
    public static final int fw_ble_module_failure_msg = 2132083481;
    public static final int fw_force_update_msg = 2132083482;
    public static final int fw_st_failure_msg = 2132083483;
    public static final int fw_success_msg = 2132083484;
    public static final int gallery = 2132083485;
    public static final int gb_t_ev_connector_type = 2132083486;
    /**
     * gcm_fallback_notification_channel_label, 2132083488, sits apart from
     * fcm_fallback_notification_channel_label, 2132083428, and the two are independent values.
     */
    public static final int gcm_fallback_notification_channel_label = 2132083488;
    public static final int geofence = 2132083489;
    public static final int geofence_notification = 2132083490;
    public static final int geofence_temp_range_warn = 2132083491;
    public static final int geothermal = 2132083492;
    public static final int geothermal_info = 2132083493;
    public static final int get_started = 2132083494;
    public static final int get_str = 2132083495;
    public static final int go_to_already_instl_thermo = 2132083496;
    /**
     * goto_your_thermostat_change_wifi reads R.string and is placed between
     * go_to_already_instl_thermo and good_reads. Its position in the list has no bearing on its
     * value.
     */
    public static final int goto_your_thermostat_change_wifi = R.string.goto_your_thermostat_change_wifi;
    public static final int good_reads = 2132083497;
    public static final int google_maps_attribution_image_description = 2132083501;
    public static final int google_maps_terms_title = 2132083502;
    public static final int google_maps_text_attribution = 2132083503;
    public static final int hallway = 2132083506;
    public static final int hands_off_msg = 2132083507;
    /**
     * The three heading_ fields for the temperature differences and the delta are literals,
     * distinct from the displaystr_ fields with similar names.
     */
    public static final int heading_cool_diff_temp = 2132083508;
    public static final int heading_heat_diff_temp = 2132083509;
    public static final int heading_heatcooldelta = 2132083510;
    public static final int heading_temp_unit = 2132083511;
    public static final int heat = 2132083512;
    public static final int heat_cool_delta = 2132083513;
    public static final int heat_fan_dissipation_time = 2132083514;
    public static final int heat_pump = 2132083515;
    public static final int heat_pump_cool = 2132083516;
    public static final int heat_pump_pref_desc = 2132083517;
    public static final int heat_pump_water = 2132083518;
    public static final int heat_pump_without_fan_question = 2132083519;
    /**
     * heat_set__point, with the double underscore, holds a literal, while its cooling counterpart
     * reads R.string. The heat and cool families are not set up the same way.
     */
    public static final int heat_set__point = 2132083520;
    public static final int heat_set_point = 2132083521;
    public static final int heat_setpoint = 2132083522;
    public static final int heat_temp_diff = 2132083523;
    /**
     * heating, heat, heating_temp and heating_set_point are four distinct values, 2132083524,
     * 2132083512, 2132083532 and 2132083526, mirroring the separate cool and cooling fields.
     */
    public static final int heating = 2132083524;
    public static final int heating_dissipation_time_info = 2132083525;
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
    public static final int help_line_4 = R.string.help_line_4;
    public static final int help_line_5 = R.string.help_line_5;
    public static final int help_line_6 = 2132083540;
    public static final int help_line_7 = 2132083541;
    public static final int help_str_config = 2132083542;
    public static final int help_str_shop_cielo = 2132083543;
    public static final int help_str_sync_ac_remote = 2132083544;
    public static final int help_str_title = 2132083545;
    /**
     * help_str_website reads R, and the other help_str fields are literals.
     */
    public static final int help_str_website = R.string.help_str_website;
    /**
     * hidden_network closes this run of names, and its literal is 2132083547.
     */
    public static final int hidden_network = 2132083547;

	/**
	 * The str_ fields start here with 2132084749 and use tab and space alignment. Whitespace
	 * around the equals sign does not change the value, so realigning is harmless.
	 */
	public static final int str_aux			                            =	2132084749;
	public static final int str_aux_heat									=	2132084750;
	public static final int str_aux_heating_equipment_type	               =  2132084751;
	public static final int str_aux_stage_1_test	                       =  2132084752;
	public static final int str_aux_stage_2_test	                       =  2132084753;
	public static final int str_basement = R.string.str_basement;
	public static final int str_battery_saver_mode                         =  2132084755;
	public static final int str_battery_status                             =  2132084756;
	public static final int str_bedroom = R.string.str_bedroom;
	public static final int str_bluetooth                                  =  2132084758;
	/**
	 * The bluetooth PIN fields, confirm_pin, the three enter errors, new_pin, pin, pin_not_match
	 * and set_digit_pin, are consecutive literals. Each error case has its own entry, chosen by
	 * the caller.
	 */
	public static final int str_bluetooth_confirm_pin                      =  2132084759;
	public static final int str_bluetooth_enter_confirm_error              =  2132084760;
	public static final int str_bluetooth_enter_error                      =  2132084761;
	public static final int str_bluetooth_enter_length_error               =  2132084762;
	public static final int str_bluetooth_new_pin                          =  2132084763;
	public static final int str_bluetooth_pin                              =  2132084764;
	public static final int str_bluetooth_pin_not_match                    =  2132084765;
	public static final int str_bluetooth_set_digit_pin                    =  2132084766;
	public static final int str_bottom                                     =  2132084767;
	public static final int str_breez_flow                                 =  2132084768;
	public static final int str_breez_flow_info                            =  2132084769;
	public static final int str_breez_max = R.string.str_breez_max;
	/**
	 * str_breez_max reads R.string, while str_breez_flow, str_breez_flow_info and str_breez_plus
	 * are literals, so the breez group is backed two ways.
	 */
	public static final int str_breez_plus                                  =  2132084771;
	public static final int str_btn_timer_start                             =  2132084772;
	public static final int str_btn_timer_stop                              =  2132084773;
	/**
	 * str_cancel reads R.string. str_cancel_registration on the next line is a literal,
	 * 2132084775, and the two are unrelated values.
	 */
	public static final int str_cancel = R.string.str_cancel;
	public static final int str_cancel_registration                          =  2132084775;
	public static final int str_cannot_add_share_device                      =  2132084776;
	public static final int str_center_title                                =  2132084777;
	public static final int str_change_picture                              =  2132084778;
	public static final int str_change_schedule_label                       =  2132084779;
	public static final int str_change_wifi                                  =  2132084780;
	public static final int str_change_wifi_mini_split_description_msg       =  2132084781;
	public static final int str_changes_to                                   =  2132084782;
	public static final int str_changing_wifi = R.string.str_changing_wifi;
	public static final int str_choose_an_icon                              =  2132084784;
	public static final int str_choose_network = R.string.str_choose_network;
	public static final int str_choose_your_device                          =  2132084786;
	public static final int str_cleaned                                      =  2132084787;
	public static final int str_comfort_and_saving                          = 	2132084788;
	public static final int str_comfy_and_follow_applied                    =   2132084789;
	public static final int str_comfy_applied                                =  2132084790;
	public static final int str_comfy_del_comfirm_msg                        =  2132084791;
	/**
	 * str_comfy_histor_msg and str_comfy_history_msg are distinct fields, 2132084792 and
	 * 2132084793. A one-letter difference in the name selects a different entry.
	 */
	public static final int str_comfy_histor_msg                            =   2132084792;
	public static final int str_comfy_history_msg                          =   2132084793;
	public static final int str_comfy_humidity_timeline_msg                =   2132084794;
	/**
	 * str_comfy_max and str_comfy_max_not_supported are separate values. Neither checks support.
	 * They only name the text.
	 */
	public static final int str_comfy_max                                     =   2132084795;
	public static final int str_comfy_max_not_supported                       =   2132084796;
	public static final int str_comfy_success_msg                            =  2132084797;
	public static final int str_comfy_timeline_msg                           =  2132084798;
	public static final int str_company_phone                                =  2132084799;
	public static final int str_completing_registration = R.string.str_completing_registration;
	public static final int str_configure_wifi                              =   2132084801;
	public static final int str_confirm                                      =   2132084802;
	public static final int str_confirm_address                             =   2132084803;
	public static final int str_confirm_del_msg                              =  2132084804;
	public static final int str_confirm_setting                             =   2132084805;
	public static final int str_congratulation                              =   2132084806;
	public static final int str_connect_wifi                                =   2132084807;
	public static final int str_connect_wifi_description                  =  2132084808;
	public static final int str_connected = R.string.str_connected;
	public static final int str_contact_info                              =   2132084810;
	public static final int str_contact_info_update_msg                   =  2132084811;
	public static final int str_contact_support = R.string.str_contact_support;
	public static final int str_continue = R.string.str_continue;
	public static final int str_continue_setup                            =   2132084814;
	/**
	 * The cool stage test fields, stage 1 and stage 2, and str_cool_stages are consecutive
	 * literals ending at 2132084817. Trailing spaces after that semicolon do not matter.
	 */
	public static final int str_cool_stage_1_test                          =  	2132084815;
	public static final int str_cool_stage_2_test                          =  	2132084816;
	public static final int str_cool_stages                                =  	2132084817;   
	public static final int str_cooling                                     =   2132084818;
	public static final int str_cooling_set_to                              =   2132084819;
	public static final int str_current_humidity                          =   2132084820;
	public static final int str_custom_duration                            =   2132084821;
	public static final int str_custom_duration_msg_details                =   2132084822;
	public static final int str_custom_time_active_screen                 =   2132084823;
	public static final int str_customized_alerts_and_notifications_msg = R.string.str_customized_alerts_and_notifications_msg;
	public static final int str_days_s                                     =  2132084825;
	public static final int str_decline                                    =  2132084826;
	/**
	 * str_delete, dev_st_str_delete and dev_delete are three delete texts with different backing
	 * and values: a literal, an R entry and a literal.
	 */
	public static final int str_delete                                     =   2132084827;
	public static final int str_deleted                                   =   2132084828;
	public static final int str_dev_change_name                           =   2132084829;
	public static final int str_dev_cooling_smart_recovery               = 	  2132084830;
	public static final int str_dev_heating_smart_recovery               =	  2132084831;
	public static final int str_dev_preemptive_comfy                    =    2132084832;
	public static final int str_dev_timer_alert_msg                     =    2132084833;
	public static final int str_device                                   =    2132084834;
	public static final int str_device_adding_msg                       =    2132084835;
	public static final int str_device_id                               =    2132084836;
	public static final int str_device_not_found                       =    2132084837;
	public static final int str_device_not_found_device_msg = R.string.str_device_not_found_device_msg;
	public static final int str_device_part_of_multizone               =    2132084839;
	public static final int str_device_remove_device_alert_msg         =    2132084840;
	public static final int str_device_remove_msg                      =    2132084841;
	public static final int str_device_remove_msg_child                =    2132084842;
	public static final int str_device_rest_msg                       =    2132084843;
	public static final int str_device_revoke_alert_msg               =    2132084844;
	public static final int str_device_screen_will_always_msg        =    2132084845;
	public static final int str_device_screen_will_stay_off_msg     =    2132084846;
	public static final int str_devices = R.string.str_devices;
	public static final int str_disable_humidity_control            =    2132084848;
	public static final int str_disable_wifi                       =    2132084849;
	/**
	 * str_disabled is a literal, while disabled, enabled and str_enabled read R.string. Enabled
	 * and disabled texts can therefore be sourced differently for the same screen.
	 */
	public static final int str_disabled                           =    2132084850;
	public static final int str_dismiss                           =    2132084851; 
	public static final int str_display                         =    2132084852;
	public static final int str_display_brightness             =    2132084853;
	public static final int str_display_preferences           =    2132084854;
	public static final int str_do_nothing                  =    2132084855;
	/**
	 * str_done reads R.string, while done, earlier, is the literal 2132083307. The two are not
	 * aliases of each other.
	 */
	public static final int str_done = R.string.str_done;
	public static final int str_due_for_cleaning          =    2132084857;
	public static final int str_eco_mode                  =	   2132084858;
	public static final int str_edge_error_occured = R.string.str_edge_error_occured;
	public static final int str_edt                    =    2132084860;
	public static final int str_edt_preset_from_sch  =        2132084861;
	public static final int str_email_colon         =    2132084862;
	public static final int str_email_not_allowed_to_share_msg   =    2132084863;
	public static final int str_empty_dash                      =         2132084864; 
	public static final int str_enabled = R.string.str_enabled;
	public static final int str_ends                            =         2132084866;
	public static final int str_enter_value_weather             =       2132084867;        
	public static final int str_equipment_fuel_source          =    2132084868;
	public static final int str_expired                       =    2132084869;
	public static final int str_expires                      =    2132084870;
	public static final int str_explore_now                 =    2132084871;
	public static final int str_extended_warrenty          =    2132084872;
	public static final int str_f4_dialog_msg             =    2132084873;
	public static final int str_factory_reset                =    2132084874;
	public static final int str_family_member_permission_description    =    2132084875;
	public static final int str_family_members_access_msg_desc          =    2132084876;  
	public static final int str_fan_control                            =    2132084877;
	public static final int str_fan_test                              =    2132084878;
	public static final int str_follow_me_applied                   =    2132084879;
	public static final int str_follow_schedule                    =    2132084880;
	public static final int str_forced_air_info                   =    2132084881;
	public static final int str_fp_out_of_range                  =    2132084882;
	public static final int str_freeze_protection               =    2132084883;
	public static final int str_furnace_type_str               =    2132084884;
	public static final int str_fw_info                  =    2132084885;
	public static final int str_garage = R.string.str_garage;
	public static final int str_generic_breez_comfort     =    2132084887;
	public static final int str_generic_cielo_rating     =    2132084888;
	public static final int str_generic_homeownershp    =    2132084889;
	public static final int str_generic_hvac_fan       =    2132084890;
	public static final int str_generic_hvac_maintainance  =    2132084891;     
	public static final int str_generic_rising_electricity      =    2132084892;            
	public static final int str_generic_sahara_beach            =    2132084893;                
	public static final int str_generic_top_ways               =    2132084894;                   
	public static final int str_geo_fence                     =    2132084895;
	/**
	 * The three greeting fields all read R.string. This is one of the few runs in the str_ block
	 * where every member follows R.
	 */
	public static final int str_good_afternoon = R.string.str_good_afternoon;
	public static final int str_good_evening = R.string.str_good_evening;
	public static final int str_good_morning = R.string.str_good_morning;
	public static final int str_greater_comfort_and_saving  =    2132084899;
	/**
	 * The heat pump fields, from str_heat_pump_and_aux to str_heat_pump_type, are plain literals
	 * without the column alignment used above. Formatting differences carry no meaning.
	 */
	public static final int str_heat_pump_and_aux =	2132084900;
	public static final int str_heat_pump_and_aux_info	= 2132084901;
	public static final int str_heat_pump_cool_test	= 2132084902;
	public static final int str_heat_pump_fan_control =	2132084903;
	public static final int str_heat_pump_heat_test = 2132084904;
	public static final int str_heat_pump_stages = 2132084905;
	public static final int str_heat_pump_type = 2132084906;
	public static final int str_heat_stage_1_test = 2132084907;
	public static final int str_heat_stage_2_test = 2132084908;
	public static final int str_heat_stages = 2132084909;
	public static final int str_heating = 2132084910;
	public static final int str_heating_equipment_type = 2132084911;
	public static final int str_heating_set_to = 2132084912;
	public static final int str_hold_on = 2132084913;
	public static final int str_hold_settings = 2132084914;
	public static final int str_holding_till = 2132084915;
	public static final int str_home_away = 2132084916;
	public static final int str_home_share_device = 2132084917;
	public static final int str_humidity_control = 2132084918;
	public static final int str_humidity_target = 2132084919;
	public static final int str_i_dont_know	 = 2132084920;
	public static final int str_important = R.string.str_important;
	public static final int str_inactive = 2132084922;
	public static final int str_info_history = 2132084923;
	/**
	 * The invitation fields cover expired, pending, rejected and sent states as separate entries.
	 * The state itself is not represented here, and callers map it to a field.
	 */
	public static final int str_intro_sharing                               =  2132084924;
	public static final int str_intro_sharing_description              		=  2132084925;
	public static final int str_introducting_cielo_linked                  	=  2132084926;
	public static final int str_invitation                                  =  2132084927;
	public static final int str_invitation_expired                         =   2132084928;
	public static final int str_invitation_msg_detail                      	=  2132084929;
	public static final int str_invitation_pending                         =  2132084930;
	public static final int str_invitation_rejected                        =  2132084931;
	public static final int str_invitation_sent                            = 2132084932;
	public static final int str_invites                                    = 2132084933;
	public static final int str_jarvis                                    = 2132084934;
	public static final int str_kids_room = R.string.str_kids_room;
	public static final int str_know_your_pro 								= 2132084936;
	public static final int str_know_your_pro_desc                          =  2132084937;
	public static final int str_label                                      = 2132084938;
	public static final int str_last_cleaned                               = 2132084939;
	public static final int str_led_brightness                             = 2132084940;
	public static final int str_lets_get_started 		                       = 		2132084941;
	public static final int str_link_device_with_app = R.string.str_link_device_with_app;
	/**
	 * Three link-thermostat texts sit beside the R-backed str_link_device_with_app: eco, eco with
	 * the mrcool suffix, and the plain one. Each variant is picked by name.
	 */
	public static final int str_link_thermostat_eco_with_app               = 2132084943;
	public static final int str_link_thermostat_eco_with_app_mrcool        = 2132084944;
	public static final int str_link_thermostat_with_app                   = 2132084945;
	public static final int str_linked_action_on                           = 2132084946;
	public static final int str_logged_in                                  =  2132084947;
	public static final int str_logout                                     = 2132084948;
	public static final int str_lounge = R.string.str_lounge;
	public static final int str_manage_access_duration                     =  2132084950;
	public static final int str_manage_shared_devices                      =  2132084951;
	public static final int str_manage_widget                              =  2132084952;
	public static final int str_mark_as_cleaned                            =  2132084953;
	public static final int str_maximum_of_sharable_device                 =  2132084954;
	public static final int str_member_since_msg                           =  2132084955;
	public static final int str_member_since_today                         = 2132084956;
	public static final int str_members                                    =  2132084957;
	/**
	 * The str_mini_ble fields, with the ms01 and ms02 suffixes as written, are consecutive
	 * literals, 2132084958 to 2132084962.
	 */
	public static final int str_mini_ble_enable 							= 2132084958;
	public static final int str_mini_ble_enable_confirmation_msg 			= 2132084959;
	public static final int str_mini_ble_enable_ms01 						= 2132084960;
	public static final int str_mini_ble_enable_ms02 						= 2132084961;
	public static final int str_mini_bluetooth_setting						= 2132084962;
	public static final int str_mini_split_brightness_desc                 =  2132084963;
	/**
	 * The five mini-split reset and unlink messages in a row all read R.string.
	 * str_mini_split_factory_reset_msg and str_mini_split_reset_factory_msg are still two separate
	 * fields.
	 */
	public static final int str_mini_split_calibration_msg = R.string.str_mini_split_calibration_msg;
	public static final int str_mini_split_device_will_be_unlinked_msg = R.string.str_mini_split_device_will_be_unlinked_msg;
	public static final int str_mini_split_factory_reset_msg = R.string.str_mini_split_factory_reset_msg;
	public static final int str_mini_split_reset_factory_msg = R.string.str_mini_split_reset_factory_msg;
	public static final int str_mini_split_settings_will_be_deleted = R.string.str_mini_split_settings_will_be_deleted;
	public static final int str_mini_split_unlock_device_screen_touch 		= 2132084969;
	public static final int str_mini_stat_configuring                   	= 2132084970;
	public static final int str_mini_stat_fw_updated                   		= 2132084971;
	public static final int str_mini_str_msg                       			= 2132084972;
	public static final int str_modify_decs                             	= 2132084973;
	public static final int str_more                                       = 2132084974;
	public static final int str_move_to_zone                               =  2132084975;
	public static final int str_mr_cool_linked                             =  2132084976;
	public static final int str_msg_method_1_and_method_2 = R.string.str_msg_method_1_and_method_2;
	public static final int str_multiple_template                          =  2132084978;
	public static final int str_multiple_template_info                     =  2132084979;
	public static final int str_name_group_sub_title			   			= 2132084980;
	public static final int str_name_your_group									= 2132084981;
	public static final int str_need_help_desc  =  2132084982;
	public static final int str_never =  2132084983;
	/**
	 * str_next, str_no_internet, str_no_internet_connection and str_none read R.string.
	 * str_no_internet and str_no_internet_connection are distinct entries even though their names
	 * overlap.
	 */
	public static final int str_next = R.string.str_next;
	public static final int str_next_gen_integrated_controls =  2132084985;
	public static final int str_no_internet = R.string.str_no_internet;
	public static final int str_no_internet_connection = R.string.str_no_internet_connection;
	public static final int str_none = R.string.str_none;
	public static final int str_not_found 			=  2132084989;
	public static final int str_ob_value 				=  2132084990;
	public static final int str_ob_value_description           =2132084991;
	public static final int str_of                                 =       2132084992;
	/**
	 * str_ok reads R.string. It stands between literal fields whose numbers continue the ascending
	 * order from str_of.
	 */
	public static final int str_ok = R.string.str_ok;
	public static final int str_oops_problem                        = 2132084994;
	public static final int str_other_devices                       =    2132084995;
	public static final int str_over_due_for_cleaning               =  2132084996;
	public static final int str_pending_invitation_sent_on          =  2132084997;
	public static final int str_permanent_access                    = 2132084998;
	public static final int str_phone = R.string.str_phone;
	public static final int str_phone_colon                         =  2132085000;
	public static final int str_phone_number                       =  2132085001;
	public static final int str_phone_number_required               =  2132085002;
	public static final int str_please_wait = R.string.str_please_wait;
	public static final int str_processing = R.string.str_processing;
	public static final int str_real_time_notification              =  2132085005;
	public static final int str_refersh_wi_fi             =    2132085006;
	public static final int str_remind_every             =     2132085007;
	public static final int str_remote_config              =  2132085008;
	public static final int str_remote_detection_error_description = R.string.str_remote_detection_error_description;
	public static final int str_remove = R.string.str_remove;
	public static final int str_remove_from_zone                   =2132085011;
	public static final int str_remove_group_decs = R.string.str_remove_group_decs;
	public static final int str_removing = R.string.str_removing;
	public static final int str_rename_your_device              =     2132085014;
	public static final int str_required_group_name              =   2132085015;
	public static final int str_rescan                   =   2132085016;
	public static final int str_resend_invitation_link   =   2132085017;
	public static final int str_reset = R.string.str_reset;
	public static final int str_reset_keep_settings = R.string.str_reset_keep_settings;
	public static final int str_responsive_behaviour_msg  =   2132085020;
	public static final int str_restricted_comfy              =  2132085021;
	public static final int str_restricted_follow_me          =       2132085022;
	public static final int str_retry = R.string.str_retry;
	public static final int str_revoke_access               =  2132085024;
	public static final int str_room_temp                  =        2132085025;
	public static final int str_same                      =         2132085026;
	public static final int str_saved                    =           2132085027;
	/**
	 * str_schedule_length_valication and str_template_length_valication are used exactly as
	 * spelled, and each holds its own literal.
	 */
	public static final int str_schedule_length_valication =         2132085028;
	public static final int str_screen_lock              =           2132085029;
	public static final int str_screen_timeout_msg       =          2132085030;
	public static final int str_select = R.string.str_select;
	public static final int str_select_device           =              2132085032;
	public static final int str_select_enter_contact     =             2132085033;
	public static final int str_select_the_devices_msg   =            2132085034;
	public static final int str_select_to_create_group_msg =          2132085035;
	public static final int str_send_invitation          =            2132085036;
	public static final int str_service_function         =          2132085037;
	public static final int str_service_function_msg     =           2132085038;
	/**
	 * str_set_point, str_set_temp and str_setings are literals, while str_setting, two fields
	 * below, reads R. The near-identical setting names resolve differently.
	 */
	public static final int str_set_point                =         2132085039;
	public static final int str_set_temp                 =        2132085040;
	public static final int str_setings                  =           2132085041;
	public static final int str_setting = R.string.str_setting;
	public static final int str_setup_in_progress              =   2132085043;
	public static final int str_share_link            =   2132085044;
	public static final int str_share_pending_link    =  2132085045;
	public static final int str_shareable_revoke_access = R.string.str_shareable_revoke_access;
	public static final int str_sharing             =        2132085047;
	public static final int str_sharing_device      =  2132085048;
	public static final int str_sharing_device_access_update_msg =  2132085049;
	public static final int str_sharing_device_successfully = 2132085050;
	public static final int str_skip_wi_fi         =        2132085051;
	public static final int str_smart_devices      =        2132085052;
	public static final int str_smart_home_widget   =     2132085053;
	public static final int str_smart_remote_fw_updated  =      2132085054;
	public static final int str_smart_thermostat_for_mini_split    = 2132085055;
	public static final int str_smart_thermostat_fw_updated    = 2132085056;
	public static final int str_smart_wifi_usb_dongle = R.string.str_smart_wifi_usb_dongle;
	/**
	 * str_stage and str_stages are separate values, 2132085058 and 2132085059. A caller that needs
	 * singular and plural texts must choose between them.
	 */
	public static final int str_stage                   =               2132085058;
	public static final int str_stages                  =                2132085059;
	public static final int str_standby                 =               2132085060;
	public static final int str_start_sharing           =      2132085061;
	public static final int str_starts                  =               2132085062;
	public static final int str_status          =  2132085063;
	public static final int str_submit         =  2132085064;
	public static final int str_success = R.string.str_success;
	public static final int str_supported_widget_devices =    2132085066;
	public static final int str_swing_desc = R.string.str_swing_desc;
	/**
	 * str_swing_internal is a literal, 2132085068, while swinginternal further down reads
	 * R.string. The two swing-internal names are independent.
	 */
	public static final int str_swing_internal 								= 2132085068;
	public static final int str_sync =  2132085069;
	public static final int str_sync_dev   =     2132085070;
	public static final int str_sync_msg  =    2132085071;
	public static final int str_temp_unit  =             2132085072;
	public static final int str_template   =             2132085073;
	public static final int str_template_label   =       2132085074;
	public static final int str_template_length_valication  =         2132085075;
	public static final int str_template_name              =           2132085076;
	public static final int str_template_name_taken        =              2132085077;
	/**
	 * The three test_do_feel fields, plain, cool and warm, map one literal each to the three
	 * air-check texts named.
	 */
	public static final int str_test_do_feel_air           =               2132085078;
	public static final int str_test_do_feel_cool_air     =            2132085079;
	public static final int str_test_do_feel_warm_air    =           2132085080;
	public static final int str_thermostat_address_success_msg =      2132085081;
	public static final int str_thermostat_not_configured =   2132085082;
	public static final int str_thermostat_success_msg  =         2132085083;
	/**
	 * The thermostat unlink fields, confirm, device and error, are separate literals. str_unlink
	 * and str_unlinking further down add two more unlink entries.
	 */
	public static final int str_thermostat_unlink_confirm_msg   =       2132085084;
	public static final int str_thermostat_unlink_device    =         2132085085;
	public static final int str_thermostat_unlink_error_msg =         2132085086;
	public static final int str_timeline_humidity_control =           2132085087;
	public static final int str_timeline_preset_update_msg  =        2132085088;
	public static final int str_timeline_preset_update_msg_for_history =      2132085089;
	/**
	 * The timer fields, str_timer, off, on, turning_off, turning_on and str_timmer_value as
	 * written, are consecutive literals from 2132085090 to 2132085095.
	 */
	public static final int str_timer                      =           2132085090;
	public static final int str_timer_off                     =         2132085091;
	public static final int str_timer_on                     =           2132085092;
	public static final int str_timer_turning_off               =        2132085093;
	public static final int str_timer_turning_on               =         2132085094;
	public static final int str_timmer_value                   =        2132085095;
	public static final int str_to                             =         2132085096;
	public static final int str_tomorrow                      =             2132085097;
	public static final int str_touch                          =         2132085098;
	public static final int str_troubleshoot                    =        2132085099;
	public static final int str_unable_manual_configuration = R.string.str_unable_manual_configuration;
	public static final int str_unlink                        =       2132085101;
	public static final int str_unlinking                    =        2132085102;
	public static final int str_update = R.string.str_update;
	public static final int str_update_address              =           2132085104;
	public static final int str_updated                     =          2132085105;
	public static final int str_updating_wait = R.string.str_updating_wait;
	public static final int str_usage                      =         2132085107;
	public static final int str_use_a_different_address   =          2132085108;
	public static final int str_value_with_hour          =             2132085109;
	public static final int str_verify                  =             2132085110;
	/**
	 * str_view is a literal with no column alignment. Like every other literal here, it is
	 * compiled into each class that reads it.
	 */
	public static final int str_view = 2132085111;
	public static final int str_warning = R.string.str_warning;
	public static final int str_warning_ampersd_sign = R.string.str_warning_ampersd_sign;
	public static final int str_welcome_home  =  2132085114;
	public static final int str_widget_logout_msg       =  2132085115;
	public static final int str_wifi_msg_detail        =  2132085116;
	public static final int str_wifi_msg_detail_thermostat  =  2132085117;
	public static final int str_yes_it_is_on        =  2132085118;
	public static final int str_your_details        =  2132085119;
	public static final int str_yourr_device_your_rule =  2132085120;
	public static final int string_back                =  2132085121;
	public static final int strong                     =  2132085122;
	public static final int suggested                  =  2132085123;
	/**
	 * sun and sun_str, 2132085124 and 2132085125, repeat the split seen with fri and fri_str.
	 * Either name is valid, and they select different entries.
	 */
	public static final int sun                        =  2132085124;
	public static final int sun_str                    =  2132085125;
	public static final int super_high                 =  2132085126;
	public static final int support_cielo_wigle = R.string.support_cielo_wigle;
	public static final int support_hours             =  2132085128;
	public static final int support_hours_equipment_type_mrcool    = 2132085129;
	public static final int support_mrcool_website     =  2132085130;
	public static final int support_str_title          =  2132085131;
	public static final int supported_devices          = 2132085132;
	public static final int supported_remotes          =  2132085133;
	/**
	 * swing, swing_left_right and swing_up_down are literals, and swinginternal reads R. Together
	 * with control_str_swing and str_swing_desc, the class has several swing-related ids that are
	 * not interchangeable.
	 */
	public static final int swing                      =  2132085134;
	public static final int swing_left_right           = 2132085135;
	public static final int swing_up_down              = 2132085136;
	public static final int swinginternal = R.string.swinginternal;
	public static final int swipe_to_del_sch           =  2132085138;
	/**
	 * The embedded ntime in switch_between_12_and_24_hour_ntime_format is part of the field name
	 * as written. The field is an ordinary literal, 2132085139.
	 */
	public static final int switch_between_12_and_24_hour_ntime_format =  2132085139;
	public static final int switch_role                =  2132085140;
	public static final int sync_remote                =  2132085141;
	public static final int sync_str_btn_title_bar =  2132085142;
	public static final int system_might_not_comp =  2132085143;
	public static final int tab                   =  2132085144;
	public static final int tag_fragment_tab_click_only  =  2132085145;
	public static final int take_a_picture   =  2132085146;
	public static final int take_old_thermostat_pic  =  2132085147;
	public static final int take_pic  =  2132085148;
	public static final int tap_add_sch  =  2132085149;
	public static final int tap_on_menu_thermostat  =  2132085150;
	public static final int tap_on_reg_thermostat  =  2132085151;
	public static final int tap_the_terminal_to_select_deselect  =  2132085152;
	public static final int tap_to_select_deselect_multiple_days  =  2132085153;
	public static final int target  =  2132085154;
	public static final int tcp_connect_internet  =  2132085155;
	/**
	 * The te_eco fields split the not-found error into a plain and a _wifi variant, 2132085157 and
	 * 2132085158, beside separate connection-failed and scanning-failed entries.
	 */
	public static final int te_eco_ble_connection_failed  =  2132085156;
	public static final int te_eco_ble_not_found_err  =  2132085157;
	public static final int te_eco_ble_not_found_err_wifi  =  2132085158;
	public static final int te_eco_scanning_failed_title  =  2132085159;
	/**
	 * temp reads R.string, while temp_celsius and temp_fahrenheit are literals. Among the temp_str
	 * degree fields, cal_degree and far_degree read R.
	 */
	public static final int temp = R.string.temp;
	public static final int temp_calibrate_type  =  2132085161;
	public static final int temp_celsius  =  2132085162;
	public static final int temp_diff_cool_info  =  2132085163;
	public static final int temp_diff_heat_info  =  2132085164;
	public static final int temp_fahrenheit  =  2132085165;
	public static final int temp_invalid  =  2132085166;
	public static final int temp_lower_limit  =  2132085167;
	public static final int temp_max_limit  =  2132085168;
	public static final int temp_range_control  =  2132085169;
	public static final int temp_reset_to_default  =  2132085170;
	public static final int temp_sign_degree  =  2132085171;
	public static final int temp_str_adjust_humidity  =  2132085172;
	public static final int temp_str_adjust_temp  =  2132085173;
	public static final int temp_str_cal_degree = R.string.temp_str_cal_degree;
	public static final int temp_str_exit_humidity  =  2132085175;
	public static final int temp_str_exit_temp  =  2132085176;
	public static final int temp_str_far_degree = R.string.temp_str_far_degree;
	/**
	 * temp_str_one and temp_str_two hold 2132085178 and 2132085183. Unlike some numbered pairs
	 * above, they are not adjacent because other fields fall between them.
	 */
	public static final int temp_str_one  =  2132085178;
	public static final int temp_str_reset_msg = R.string.temp_str_reset_msg;
	public static final int temp_str_success_msg = R.string.temp_str_success_msg;
	public static final int temp_str_title  =  2132085181;
	public static final int temp_str_title_updated  =  2132085182;
	public static final int temp_str_two  =  2132085183;
	public static final int temp_sync_alert_msg  =  2132085184;
	public static final int temp_sync_msg  =  2132085185;
	public static final int temp_sync_msg_updated  =  2132085186;
	/**
	 * temp_sync_msg_updated_smarthvac_only is a separate literal from temp_sync_msg_updated. Its
	 * missing spaces around the equals sign do not affect the value.
	 */
	public static final int temp_sync_msg_updated_smarthvac_only=2132085187;
	/**
	 * The temperature_difference fields close the class with consecutive literals up to
	 * 2132085192. Adding a field after them needs a value that does not collide with any number
	 * already used here.
	 */
	public static final int temperature_difference  =  2132085188;
	public static final int temperature_difference_heat_to_aux  =  2132085189;
	public static final int temperature_difference_heatpump_to_aux_imp_msg = 2132085190;
	public static final int temperature_difference_heatpump_to_aux_info  =  2132085191;
	public static final int temperature_difference_stage_2  =  2132085192;

}
