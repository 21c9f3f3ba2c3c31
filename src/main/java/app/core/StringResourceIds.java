/*
 * Holds public int constants, each set either from an int literal or from the R.string member of
 * the same name, inside a final class whose private constructor blocks instances. The class has no
 * methods and no mutable state; callers only read the fields statically, and the fields are
 * assigned in textual order when the class initializes. No initializer reads another field of this
 * class, so declarations can be moved or regrouped without changing any value. Literal-valued
 * fields are compile-time constants that are copied into calling code, so a change to one reaches
 * a caller only after that caller is recompiled.
 */
package app.core;

// String resource identifiers.
public final class StringResourceIds {
    /**
     * The value comes from R.string rather than from a literal. Whether callers get the number
     * built into their compiled code depends on how R.string declares that member. When that
     * member is not a constant expression, this field is assigned during class initialization and
     * cannot be used as a switch case label or an annotation value.
     */
    public static final int control_str_unable_to_perform = R.string.control_str_unable_to_perform;
    public static final int control_str_unit_humidity = R.string.control_str_unit_humidity;
    /**
     * A plain int literal makes this a constant expression. Code that reads it compiles the number
     * in directly, and it can serve as a switch case label. A change here takes effect in another
     * class only once that class is recompiled.
     */
    public static final int control_str_unit_humidity_val = 2132083114;
    public static final int control_str_water_bucket_full = 2132083115;
    /**
     * The four conventional_ stage fields all alias R.string, while the cooling_stage_ and
     * heating_stage_ fields further down are literals. The two families are separate fields with
     * separate values, so swapping one for the other in a caller changes the int it passes.
     */
    public static final int conventional_cool_stage_1 = R.string.conventional_cool_stage_1;
    public static final int conventional_cool_stage_2 = R.string.conventional_cool_stage_2;
    public static final int conventional_heat_stage_1 = R.string.conventional_heat_stage_1;
    public static final int conventional_heat_stage_2 = R.string.conventional_heat_stage_2;
    public static final int cool = R.string.cool;
    /**
     * Names that differ only in underscores are distinct fields: cool_set_point holds 2132083122
     * and cool_setpoint holds 2132083123. A caller that drops or adds an underscore still
     * compiles, because both names exist, but it silently switches to the other value.
     */
    public static final int cool_fan_dissipation_time = 2132083121;
    public static final int cool_set_point = 2132083122;
    public static final int cool_setpoint = 2132083123;
    public static final int cool_temp_diff = 2132083124;
    /**
     * Alias fields like this one sit among literal fields in name order, so neither position nor
     * name shows the kind of initializer. Check the initializer before using a field where Java
     * requires a constant expression.
     */
    public static final int cooling = R.string.cooling;
    public static final int cooling_dissipation_time_info = 2132083126;
    /**
     * cooling_set__point (with its double underscore), cooling_set_point and
     * cooling_set_temperature are three separate literals: 2132083127, 2132083128 and 2132083129.
     * Java matches identifiers character for character, so each reference must keep its exact
     * spelling.
     */
    public static final int cooling_set__point = 2132083127;
    public static final int cooling_set_point = 2132083128;
    public static final int cooling_set_temperature = 2132083129;
    public static final int cooling_smart_heading = 2132083130;
    public static final int cooling_smart_rec = 2132083131;
    /**
     * cooling_stage_1 and cooling_stage_2 happen to differ by one (2132083132 and 2132083133), but
     * nothing in the class ties them together. A caller should name each stage field rather than
     * compute stage 2 as stage 1 plus one, because renumbering either literal would break that
     * arithmetic.
     */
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
    /**
     * custom aliases R.string, while custom_dry and the other custom_ fields after it are
     * literals. A switch over all of them can use the literal ones as case labels, but it can use
     * this one only if the R.string member is itself a constant.
     */
    public static final int custom = R.string.custom;
    public static final int custom_dry = 2132083150;
    public static final int custom_dry_percentage = 2132083151;
    public static final int custom_fan_heading = 2132083152;
    public static final int custom_schedule = 2132083153;
    public static final int custom_schedule_desc = 2132083154;
    public static final int custom_settings = 2132083155;
    public static final int custom_timer_heading = 2132083156;
    public static final int customer_support = R.string.customer_support;
    public static final int customer_support_details = 2132083158;
    /**
     * cw_step_1 through cw_step_4 hold four consecutive literals, 2132083159 to 2132083162. The
     * next value, 2132083163, already belongs to cwa_with_y1_on_accessory_type_no, so a caller
     * walking the steps should list the four fields explicitly instead of counting upward from the
     * first.
     */
    public static final int cw_step_1 = 2132083159;
    public static final int cw_step_2 = 2132083160;
    public static final int cw_step_3 = 2132083161;
    public static final int cw_step_4 = 2132083162;
    public static final int cwa_with_y1_on_accessory_type_no = 2132083163;
    public static final int cwa_without_equipment_on_accessory_type_yes = 2132083164;
    /**
     * date_time aliases R.string, while date_time_auto and date_time_eco right after it are
     * literals. The three therefore need not share a numeric range, and only the latter two are
     * sure to work in constant contexts.
     */
    public static final int date_time = R.string.date_time;
    public static final int date_time_auto = 2132083166;
    public static final int date_time_eco = 2132083167;
    public static final int de_energized = 2132083168;
    /**
     * dec and december are separate fields with adjacent literals, 2132083169 and 2132083170. A
     * caller choosing between the short and the long form must pick by field name.
     */
    public static final int dec = 2132083169;
    public static final int december = 2132083170;
    public static final int default_error_message = 2132083171;
    public static final int default_message = 2132083172;
    /**
     * Like every field here, this one holds an int, whatever its name suggests. The class stores
     * no String values at all.
     */
    public static final int default_notification_channel_id = 2132083173;
    public static final int default_popup_window_title = 2132083174;
    /**
     * The literal sequence skips from 2132083174 (default_popup_window_title) to 2132083176 here.
     * A field's value therefore cannot be derived from its alphabetical position among the
     * literals.
     */
    public static final int defaultkm = 2132083176;
    /**
     * dehum_is_on_can_u_confirm, dehumidifier and dehumidifying alias R.string, while
     * dehum_relay_info, dehum_with_cool_info and the dehumidifier_ detail fields are literals.
     * Related names do not imply the same kind of initializer.
     */
    public static final int dehum_is_on_can_u_confirm = R.string.dehum_is_on_can_u_confirm;
    public static final int dehum_relay_info = 2132083178;
    public static final int dehum_with_cool_info = 2132083179;
    public static final int dehumidifier = R.string.dehumidifier;
    public static final int dehumidifier_equipement_details = 2132083181;
    public static final int dehumidifier_info_str = 2132083182;
    public static final int dehumidifying = R.string.dehumidifying;
    /**
     * del_a_sch, del_schedule_str, delete_schedule and delete_schedule_content are four distinct
     * fields with distinct literals. A caller gets a different int from each, even where the names
     * look interchangeable.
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
    public static final int dev_already_configured = 2132083194;
    public static final int dev_ble_explore_more_devices = 2132083195;
    /**
     * The dev_ prefix covers both kinds of initializer: dev_connected aliases R.string, while
     * dev_delete, dev_edit and most of their neighbours are literals. A bulk move or rename of
     * dev_ fields must keep each initializer with its own name.
     */
    public static final int dev_connected = R.string.dev_connected;
    public static final int dev_delete = 2132083197;
    public static final int dev_eco_ble_power_off_msg = 2132083198;
    public static final int dev_edit = 2132083199;
    public static final int dev_loc_foreground_msg = R.string.dev_loc_foreground_msg;
    public static final int dev_open_installation_guide = 2132083201;
    public static final int dev_open_installation_guide_thermostat = 2132083202;
    public static final int dev_phone_per_msg = 2132083203;
    public static final int dev_pre_second = 2132083204;
    public static final int dev_reg_app_not_sync = 2132083205;
    public static final int dev_reg_block_msg = 2132083206;
    public static final int dev_reg_complete_title = 2132083207;
    public static final int dev_reg_no_wifi_list = 2132083208;
    public static final int dev_reg_non_authentic_msg = 2132083209;
    /**
     * Within dev_reg_str_, only the _connect, _enter_pwd, _plz_enter_pwd, _pwd, _unable_to_connect
     * and _wrong_pwd fields alias R.string. Every other dev_reg_str_ field is a literal.
     */
    public static final int dev_reg_str_connect = R.string.dev_reg_str_connect;
    public static final int dev_reg_str_customized_dev = 2132083211;
    public static final int dev_reg_str_dev_config = 2132083212;
    public static final int dev_reg_str_dev_config_msg = 2132083213;
    public static final int dev_reg_str_dev_name = 2132083214;
    public static final int dev_reg_str_enter_pwd = R.string.dev_reg_str_enter_pwd;
    public static final int dev_reg_str_enter_pwd_connect = 2132083216;
    public static final int dev_reg_str_plz_enter_pwd = R.string.dev_reg_str_plz_enter_pwd;
    public static final int dev_reg_str_pwd = R.string.dev_reg_str_pwd;
    public static final int dev_reg_str_select_wifi = 2132083219;
    public static final int dev_reg_str_taking_care = 2132083220;
    public static final int dev_reg_str_time_to_customize_device = 2132083221;
    public static final int dev_reg_str_title = 2132083222;
    public static final int dev_reg_str_unable_to_connect = R.string.dev_reg_str_unable_to_connect;
    public static final int dev_reg_str_wifi_settings = 2132083224;
    public static final int dev_reg_str_wifi_settings_updated = 2132083225;
    public static final int dev_reg_str_wrong_pwd = R.string.dev_reg_str_wrong_pwd;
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
    public static final int dev_server_config_msg = 2132083237;
    public static final int dev_st_power_saving = 2132083238;
    public static final int dev_st_screen_display = 2132083239;
    public static final int dev_st_str_change_appliance = R.string.dev_st_str_change_appliance;
    public static final int dev_st_str_change_wifi = 2132083241;
    public static final int dev_st_str_confirm_delete = 2132083242;
    public static final int dev_st_str_del_msg = 2132083243;
    public static final int dev_st_str_del_msg_updated = 2132083244;
    /**
     * dev_st_str_delete, _dev_preference, _dev_wifi and _device_information are four aliases in a
     * row. dev_st_str_no_opposite_id then breaks the run with the literal 2132083249 before
     * dev_st_str_sync_status aliases R.string again.
     */
    public static final int dev_st_str_delete = R.string.dev_st_str_delete;
    public static final int dev_st_str_dev_preference = R.string.dev_st_str_dev_preference;
    public static final int dev_st_str_dev_wifi = R.string.dev_st_str_dev_wifi;
    public static final int dev_st_str_device_information = R.string.dev_st_str_device_information;
    public static final int dev_st_str_no_opposite_id = 2132083249;
    public static final int dev_st_str_sync_status = R.string.dev_st_str_sync_status;
    /**
     * turn_display_off and turn_display_on are adjacent literals, 2132083251 and 2132083252. A
     * caller toggling between them should branch on its own flag and name each field, rather than
     * add one to the off value.
     */
    public static final int dev_st_str_turn_display_off = 2132083251;
    public static final int dev_st_str_turn_display_on = 2132083252;
    public static final int dev_st_str_wifi_disable_msg = 2132083253;
    public static final int dev_st_str_wifi_enable_msg = 2132083254;
    public static final int dev_st_str_wifi_msg = 2132083255;
    public static final int dev_str_change_name = 2132083256;
    /**
     * dev_str_name_already_exist and dev_str_name_require alias R.string, while
     * dev_str_change_name just above is the literal 2132083256. The three related fields have two
     * different sources.
     */
    public static final int dev_str_name_already_exist = R.string.dev_str_name_already_exist;
    public static final int dev_str_name_require = R.string.dev_str_name_require;
    public static final int dev_wifi_app_setting_msg = R.string.dev_wifi_app_setting_msg;
    /**
     * dev_wifi_name_not_supported and its _ble variant are literals, but the _title variant two
     * fields later aliases R.string. Code that uses all three mixes compile-time constants with
     * values fixed at class initialization.
     */
    public static final int dev_wifi_name_not_supported = 2132083260;
    public static final int dev_wifi_name_not_supported_ble = 2132083261;
    public static final int dev_wifi_name_not_supported_title = R.string.dev_wifi_name_not_supported_title;
    public static final int dev_wifi_per_msg = R.string.dev_wifi_per_msg;
    public static final int dev_wifi_update_msg = 2132083264;
    public static final int device_already_selected = 2132083265;
    public static final int device_failed_to_connect = 2132083266;
    public static final int device_msg_on_shop_item = 2132083267;
    public static final int device_name = R.string.device_name;
    public static final int device_not_responding_msg = 2132083269;
    /**
     * device_offline aliases R.string, while history_str_offline and the plain offline field
     * further down are literals. Each of the three is its own field.
     */
    public static final int device_offline = R.string.device_offline;
    public static final int device_register = 2132083271;
    public static final int device_stat_updated_msg = 2132083272;
    public static final int did_ac_turn_on = 2132083273;
    /**
     * disable_comfy, disable_comfy_1, disable_comfy_humidity, disable_comfy_max and
     * disable_comfy_sch are five literals running from 2132083274 to 2132083278. The _1 suffix is
     * only part of a name; the class defines no array or lookup keyed by it.
     */
    public static final int disable_comfy = 2132083274;
    public static final int disable_comfy_1 = 2132083275;
    public static final int disable_comfy_humidity = 2132083276;
    public static final int disable_comfy_max = 2132083277;
    public static final int disable_comfy_sch = 2132083278;
    public static final int disable_geofence_msg = 2132083279;
    public static final int disable_geofencing = 2132083280;
    public static final int disable_hum_control = R.string.disable_hum_control;
    public static final int disable_range_msg = 2132083282;
    /**
     * disabled aliases R.string, and so do enabled and str_enabled later on. They are three
     * separate fields, so code that needs a matching pair must name the pair it means.
     */
    public static final int disabled = R.string.disabled;
    public static final int disables_the_comfy_is_executed = 2132083284;
    public static final int disables_the_comfy_max_template_applied_if_any_at_the_time_when_schedule_is_executed = 2132083285;
    public static final int disables_the_comfy_template_applied_if_any_at_the_time_when_schedule_is_executed = 2132083286;
    public static final int discard = 2132083287;
    public static final int disconnect_and_mark_wires = 2132083288;
    public static final int disconnect_old_thermo = 2132083289;
    public static final int disconnectionform_device = 2132083290;
    public static final int discount_str = 2132083291;
    public static final int displatstr_smart_rec = 2132083292;
    public static final int display_brightness = R.string.display_brightness;
    /**
     * displaystrSecond_coolheat_delta has a capital letter in an otherwise lower-case name. Java
     * identifiers are case-sensitive, so displaystrsecond_coolheat_delta would not resolve to it.
     */
    public static final int displaystrSecond_coolheat_delta = 2132083294;
    public static final int displaystr_coolheat_delta = 2132083295;
    public static final int displaystr_cooling = 2132083296;
    /**
     * displaystr_coolinggRange and displaystr_heatingRange also mix in capitals. Each must be
     * referenced exactly as spelled, down to every repeated letter.
     */
    public static final int displaystr_coolinggRange = 2132083297;
    public static final int displaystr_heat_diff_temp = 2132083298;
    public static final int displaystr_heat_diff_temp_value = 2132083299;
    public static final int displaystr_heating = 2132083300;
    public static final int displaystr_heatingRange = 2132083301;
    public static final int displaystr_range = 2132083302;
    public static final int displaystr_threshold = 2132083303;
    public static final int do_it_later = 2132083304;
    public static final int do_not_hold = R.string.do_not_hold;
    public static final int does_old_thermo_have_c_wire = 2132083306;
    /**
     * done is the literal 2132083307, while str_done in the closing block aliases R.string. They
     * are different fields and need not hold the same value.
     */
    public static final int done = 2132083307;
    public static final int double_check_switch = 2132083308;
    public static final int drill_hole = 2132083309;
    public static final int dropdown_menu = 2132083310;
    /**
     * dry aliases R.string, but dry_set_temperature is the literal 2132083312. Both are visible
     * under similar names, yet only the second is sure to be a constant expression.
     */
    public static final int dry = R.string.dry;
    public static final int dry_set_temperature = 2132083312;
    public static final int drywall_plugs = 2132083313;
    public static final int dummy_txt = 2132083314;
    public static final int e_saver_str_features = 2132083315;
    public static final int e_saver_str_filter_status = 2132083316;
    public static final int e_saver_str_loc_sensing = 2132083317;
    public static final int e_saver_str_maintenance = 2132083318;
    /**
     * e_saver_str_my_comfy_mode and e_saver_str_range_control alias R.string. The other
     * e_saver_str_ fields around them are literals.
     */
    public static final int e_saver_str_my_comfy_mode = R.string.e_saver_str_my_comfy_mode;
    public static final int e_saver_str_my_comfy_temperature = 2132083320;
    public static final int e_saver_str_my_rules = 2132083321;
    public static final int e_saver_str_range_control = R.string.e_saver_str_range_control;
    public static final int e_saver_str_saving_tips = 2132083323;
    public static final int e_saver_str_schedule = 2132083324;
    public static final int e_saver_str_tips = 2132083325;
    public static final int easy_sch_prest_enable_disable = 2132083326;
    public static final int easy_sch_to_mtch_settings = 2132083327;
    public static final int eco_disable_pop_up = 2132083328;
    /**
     * eco_mode is a literal, eco_title aliases R.string, and str_eco_mode in the closing block
     * also aliases R.string. All three are independent fields.
     */
    public static final int eco_mode = 2132083329;
    public static final int eco_str_enter_unit_price = 2132083330;
    public static final int eco_str_price_per_unit = 2132083331;
    public static final int eco_title = R.string.eco_title;
    public static final int econi_devicetype = 2132083333;
    public static final int edit_address_header = 2132083334;
    public static final int edit_preset = 2132083335;
    public static final int email = R.string.email;
    public static final int empty_cielo_link_msg = 2132083337;
    public static final int enable_location = 2132083338;
    public static final int enable_vocation_schedule_alert_msg = 2132083339;
    public static final int enable_vocation_schedule_alert_msg_str = 2132083340;
    public static final int enabled = R.string.enabled;
    public static final int enablegps_locationsensing = R.string.enablegps_locationsensing;
    public static final int enablegps_locationsensing_new = 2132083343;
    public static final int end_date = 2132083344;
    public static final int end_date_msg = 2132083345;
    public static final int endkm = 2132083346;
    public static final int energized = 2132083347;
    public static final int english_en = 2132083348;
    public static final int ensure_main_flame = 2132083349;
    /**
     * enter_add_current_empty_str_ and enter_add_label_empty_str_ end in an underscore that is
     * part of each identifier. Without it, the name matches no field in the class.
     */
    public static final int enter_add_current_empty_str_ = 2132083350;
    public static final int enter_add_label_empty_str_ = 2132083351;
    public static final int enter_add_str = 2132083352;
    public static final int enter_add_str_city = 2132083353;
    public static final int enter_add_str_optional = 2132083354;
    /**
     * The four enter_add_str_ fields for postal code, province, state and zip code alias R.string.
     * enter_add_str_city and enter_add_str_optional just above them are literals.
     */
    public static final int enter_add_str_postalcode = R.string.enter_add_str_postalcode;
    public static final int enter_add_str_province = R.string.enter_add_str_province;
    public static final int enter_add_str_state = R.string.enter_add_str_state;
    public static final int enter_add_str_zipcode = R.string.enter_add_str_zipcode;
    public static final int enter_address_header = 2132083359;
    public static final int enter_currentpassword = R.string.enter_currentpassword;
    public static final int enter_details = 2132083361;
    public static final int enter_device_name = 2132083362;
    public static final int enterwifipassword = 2132083363;
    public static final int equipment_configuration = 2132083364;
    public static final int equipment_status = R.string.equipment_status;
    public static final int equipment_support_str = R.string.equipment_support_str;
    public static final int error = R.string.error;
    public static final int error_a11y_label = 2132083368;
    public static final int error_fw_nack_battery = 2132083369;
    public static final int error_icon_content_description = 2132083370;
    /**
     * error_internet, error_same_schedule, error_schedule_name, error_schedule_name_alerady_added
     * and error_session_expired form a run of five aliases. The run ends at
     * error_str_smart_remote, which returns to literals.
     */
    public static final int error_internet = R.string.error_internet;
    public static final int error_same_schedule = R.string.error_same_schedule;
    public static final int error_schedule_name = R.string.error_schedule_name;
    public static final int error_schedule_name_alerady_added = R.string.error_schedule_name_alerady_added;
    public static final int error_session_expired = R.string.error_session_expired;
    public static final int error_str_smart_remote = 2132083376;
    public static final int error_str_smart_remote_new = 2132083377;
    public static final int error_template_name = R.string.error_template_name;
    public static final int error_unable_picture = 2132083379;
    public static final int error_went_wrong = R.string.error_went_wrong;
    public static final int errormessage = 2132083381;
    /**
     * The es_ fields are all literals. es_furnace_type_electric is 2132083383 while
     * furnace_type_electric further down is 2132083476, so the two families with the same suffixes
     * are not interchangeable.
     */
    public static final int es_aux_heat_preferences = 2132083382;
    public static final int es_furnace_type_electric = 2132083383;
    public static final int es_furnace_type_gas = 2132083384;
    public static final int es_furnace_type_geothermal = 2132083385;
    public static final int es_furnace_type_oil = 2132083386;
    public static final int es_furnace_type_propane = 2132083387;
    public static final int es_heat_pump_equipment_fan = 2132083388;
    public static final int es_heat_pump_no_fan = 2132083389;
    public static final int es_heat_pump_preferences = 2132083390;
    public static final int es_heat_pump_thermostat_fan = 2132083391;
    public static final int es_str_air_source = 2132083392;
    public static final int es_str_ground_source = 2132083393;
    public static final int es_str_hp_tv_delivery_src = 2132083394;
    public static final int es_str_water_source = 2132083395;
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
     * fahrenheit_unit and farh are separate literals, and temp_fahrenheit in the closing block
     * aliases R.string. A caller must pick the exact field it needs.
     */
    public static final int fahrenheit_unit = 2132083408;
    public static final int failure = 2132083409;
    public static final int fallback_menu_item_copy_link = 2132083410;
    public static final int fallback_menu_item_open_in_browser = 2132083411;
    public static final int fallback_menu_item_share_link = 2132083412;
    /**
     * fan, fan_control_invalidate, fan_only, fan_running and fanspeed alias R.string. The other
     * fan_control_ fields and fan_speed_percentage are literals.
     */
    public static final int fan = R.string.fan;
    public static final int fan_control = 2132083414;
    public static final int fan_control_custom = 2132083415;
    public static final int fan_control_custom_timer = 2132083416;
    public static final int fan_control_description = 2132083417;
    public static final int fan_control_error = 2132083418;
    public static final int fan_control_invalidate = R.string.fan_control_invalidate;
    public static final int fan_control_speed = 2132083420;
    public static final int fan_control_timer = 2132083421;
    public static final int fan_only = R.string.fan_only;
    public static final int fan_running = R.string.fan_running;
    public static final int fan_speed_percentage = 2132083424;
    public static final int fanspeed = R.string.fanspeed;
    public static final int farh = 2132083426;
    public static final int fb_login_protocol_scheme = 2132083427;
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
     * The literal sequence skips from 2132083441 (finish_configuration) to 2132083443 (follow).
     * This is another point where values are not a running count of fields.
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
    /**
     * four_hour and one_hour are unrelated literals, 2132083455 and 2132084115. Nothing in the
     * class derives one from the other or scales by the number in the name.
     */
    public static final int four_hour = 2132083455;
    public static final int fp = 2132083456;
    public static final int fp_if_follow_me_disable = 2132083457;
    /**
     * freezepoint aliases R.string, while freezepoint_ with a trailing underscore is the literal
     * 2132083459. That underscore alone separates two fields with different sources.
     */
    public static final int freezepoint = R.string.freezepoint;
    public static final int freezepoint_ = 2132083459;
    public static final int french = 2132083460;
    /**
     * fri and fri_str are separate adjacent literals, 2132083461 and 2132083462. The same short
     * and _str pairing appears for mon and sat.
     */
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
    public static final int furnace = 2132083472;
    public static final int furnace_description = 2132083473;
    public static final int furnace_fan_control = 2132083474;
    public static final int furnace_fan_control_heatpump = 2132083475;
    /**
     * The furnace_type_ fields are literals laid out alphabetically: electric, gas, geothermal,
     * oil, propane, 2132083476 through 2132083480. Their order reflects name sorting only.
     */
    public static final int furnace_type_electric = 2132083476;
    public static final int furnace_type_gas = 2132083477;
    public static final int furnace_type_geothermal = 2132083478;
    public static final int furnace_type_oil = 2132083479;
    public static final int furnace_type_propane = 2132083480;
    public static final int fw_ble_module_failure_msg = 2132083481;
    public static final int fw_force_update_msg = 2132083482;
    /**
     * fw_st_failure_msg and fw_success_msg alias R.string. fw_ble_module_failure_msg and
     * fw_force_update_msg just above are literals.
     */
    public static final int fw_st_failure_msg = R.string.fw_st_failure_msg;
    public static final int fw_success_msg = R.string.fw_success_msg;
    public static final int gallery = 2132083485;
    public static final int gb_t_ev_connector_type = 2132083486;
    /**
     * The literals skip from 2132083486 to 2132083488 at this point. A field's value therefore
     * says nothing about how many fields precede it.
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
    public static final int good_reads = 2132083497;
    /**
     * Values jump from 2132083497 (good_reads) to 2132083501 here, and again from 2132083503 to
     * 2132083505 two fields later. Gaps of several numbers occur between neighbouring literals.
     */
    public static final int google_maps_attribution_image_description = 2132083501;
    public static final int google_maps_terms_title = 2132083502;
    public static final int google_maps_text_attribution = 2132083503;
    public static final int goto_your_thermostat_change_wifi = 2132083505;
    public static final int hallway = R.string.hallway;
    public static final int hands_off_msg = 2132083507;
    public static final int heading_cool_diff_temp = 2132083508;
    public static final int heading_heat_diff_temp = 2132083509;
    public static final int heading_heatcooldelta = 2132083510;
    public static final int heading_temp_unit = 2132083511;
    /**
     * heat, heat_pump and heat_pump_cool alias R.string. heat_cool_delta and
     * heat_fan_dissipation_time between them are literals.
     */
    public static final int heat = R.string.heat;
    public static final int heat_cool_delta = 2132083513;
    public static final int heat_fan_dissipation_time = 2132083514;
    public static final int heat_pump = R.string.heat_pump;
    public static final int heat_pump_cool = R.string.heat_pump_cool;
    public static final int heat_pump_pref_desc = 2132083517;
    public static final int heat_pump_water = 2132083518;
    public static final int heat_pump_without_fan_question = 2132083519;
    /**
     * heat_set__point, heat_set_point and heat_setpoint hold 2132083520, 2132083521 and
     * 2132083522. These three spellings mirror the cool_ and cooling_ variants and are just as
     * distinct.
     */
    public static final int heat_set__point = 2132083520;
    public static final int heat_set_point = 2132083521;
    public static final int heat_setpoint = 2132083522;
    public static final int heat_temp_diff = 2132083523;
    public static final int heating = R.string.heating;
    public static final int heating_dissipation_time_info = 2132083525;
    public static final int heating_set_point = 2132083526;
    public static final int heating_set_temperature = 2132083527;
    public static final int heating_smart_heading = 2132083528;
    public static final int heating_smart_rec = 2132083529;
    /**
     * heating_stage_1 and heating_stage_2 are adjacent literals, 2132083530 and 2132083531. Like
     * their cooling counterparts, they should be named individually rather than computed from each
     * other.
     */
    public static final int heating_stage_1 = 2132083530;
    public static final int heating_stage_2 = 2132083531;
    public static final int heating_temp = 2132083532;
    public static final int heatpump_settings = 2132083533;
    public static final int hello_blank_fragment = 2132083534;
    /**
     * help_line_4 and help_line_5 alias R.string, while help_line_1 to 3, 6 and 7 are literals. A
     * loop cannot compute the help_line_ fields from a base value; it needs an explicit list of
     * the seven fields.
     */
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
    public static final int help_str_title = R.string.help_str_title;
    public static final int help_str_website = R.string.help_str_website;
    public static final int hidden_network = 2132083547;
    public static final int hide_bottom_view_on_scroll_behavior = 2132083548;
    public static final int hide_weekly_hours_content_description = 2132083549;
    /**
     * high, low, medium, quiet, super_high and ultra_high all alias R.string. None of them is sure
     * to be allowed as a case label unless the R.string members are constants.
     */
    public static final int high = R.string.high;
    public static final int high_farh_temp = 2132083551;
    public static final int history_avg_cost = 2132083552;
    public static final int history_avg_humidity = 2132083553;
    public static final int history_avg_temp = 2132083554;
    public static final int history_last_24_hrs = 2132083555;
    public static final int history_last_30 = 2132083556;
    public static final int history_last_7 = 2132083557;
    /**
     * history_str_hours, history_str_hrs and history_str_mints are separate literals, 2132083568,
     * 2132083569 and 2132083570. Code formatting a duration must choose the long or short field by
     * name.
     */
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
    public static final int history_str_hrs = 2132083569;
    public static final int history_str_mints = 2132083570;
    public static final int history_str_no_pre_record = 2132083571;
    public static final int history_str_no_record = 2132083572;


    /**
     * The literal run continues unbroken after the blank lines. history_str_no_record is
     * 2132083572 and history_str_no_usage is 2132083573, so the blank lines carry no meaning for
     * the values.
     */
    public static final int history_str_no_usage = 2132083573;
    public static final int history_str_offline = 2132083574;
    public static final int history_str_on_duration = 2132083575;
    public static final int history_str_temp = 2132083576;
    public static final int history_str_temp_avg = 2132083577;
    public static final int history_str_temp_full = 2132083578;
    public static final int history_str_unit_cost = 2132083579;
    public static final int history_str_via_multi_zone = R.string.history_str_via_multi_zone;
    public static final int history_str_week = 2132083581;
    public static final int history_total_average = 2132083582;
    public static final int history_total_cost = 2132083583;
    public static final int history_total_duration = 2132083584;
    /**
     * hold_for through home_power_on_msg is a run of nine consecutive aliases. These are the nine
     * fields hold_for, hold_setting, hold_setting_invalidate, holding_till_next_schedule,
     * holiday_home, home, home_assistance, home_power_off_msg and home_power_on_msg.
     */
    public static final int hold_for = R.string.hold_for;
    public static final int hold_setting = R.string.hold_setting;
    public static final int hold_setting_invalidate = R.string.hold_setting_invalidate;
    public static final int holding_till_next_schedule = R.string.holding_till_next_schedule;
    public static final int holiday_home = R.string.holiday_home;
    public static final int home = R.string.home;
    public static final int home_assistance = R.string.home_assistance;
    public static final int home_power_off_msg = R.string.home_power_off_msg;
    public static final int home_power_on_msg = R.string.home_power_on_msg;
    public static final int home_reg_app_not_sync = 2132083594;
    public static final int home_reg_str_dev_config_msg = 2132083595;
    /**
     * home_str aliases R.string, while every home_str_ field after it, from
     * home_str_app_not_synced_msg to home_str_zone, is a literal.
     */
    public static final int home_str = R.string.home_str;
    public static final int home_str_app_not_synced_msg = 2132083597;
    public static final int home_str_application_not_sync = 2132083598;
    public static final int home_str_brightness = 2132083599;
    public static final int home_str_device = 2132083600;
    public static final int home_str_max_devices = 2132083601;
    public static final int home_str_max_limit = 2132083602;
    public static final int home_str_name = 2132083603;
    public static final int home_str_not_sync_try_again = 2132083604;
    public static final int home_str_retry = 2132083605;
    public static final int home_str_sync_msg = 2132083606;
    public static final int home_str_welcome_home = 2132083607;
    public static final int home_str_zone = 2132083608;
    public static final int home_widget_note = R.string.home_widget_note;
    public static final int how_is_your_o_b_reversing_valve_energized = 2132083610;
    /**
     * hum_is_on_can_u_confirm, humidifier, humidifying and humidity_control alias R.string. The
     * hum_str_ and humidity_ info fields around them are literals.
     */
    public static final int hum_is_on_can_u_confirm = R.string.hum_is_on_can_u_confirm;
    public static final int hum_max_limit = 2132083612;
    public static final int hum_str_one = 2132083613;
    public static final int hum_str_reset_msg = 2132083614;
    public static final int hum_str_success_msg = 2132083615;
    public static final int hum_str_title = 2132083616;
    public static final int hum_str_two = 2132083617;
    public static final int hum_with_heat_info = 2132083618;
    public static final int hum_with_heat_note = 2132083619;
    public static final int humidifier = R.string.humidifier;
    public static final int humidifier_equipement_details = 2132083621;
    public static final int humidifier_info_str = 2132083622;
    public static final int humidifying = R.string.humidifying;
    public static final int humidity_control = R.string.humidity_control;
    public static final int humidity_difference_info = 2132083625;
    public static final int humidity_difference_str = 2132083626;
    public static final int humidity_intro_msg = 2132083627;
    public static final int humidity_thresholds = 2132083628;
    public static final int hvac_maintenance_tips = 2132083629;
    public static final int hvac_maintenance_tips_heading = 2132083630;
    public static final int hvac_maintenance_tips_heading_detail = 2132083631;
    public static final int hvac_settings = 2132083632;
    public static final int hvac_system = 2132083633;
    public static final int hvac_system_desc = 2132083634;
    public static final int hvac_system_desc_personalize = 2132083635;
    public static final int i_ll_do_it_later = 2132083636;
    /**
     * The ic_ fields are literals like their neighbours, 2132083637 to 2132083641. Despite the
     * prefix, they are plain ints in this class.
     */
    public static final int ic_flip_24 = 2132083637;
    public static final int ic_flip_24_horizontally = 2132083638;
    public static final int ic_flip_24_vertically = 2132083639;
    public static final int ic_rotate_left_24 = 2132083640;
    public static final int ic_rotate_right_24 = 2132083641;
    public static final int icon_content_description = 2132083642;
    /**
     * idle aliases R.string, sitting between the literal icon_content_description and the literal
     * if_.
     */
    public static final int idle = R.string.idle;
    /**
     * Java reserves if, so the bare word cannot name a field; the trailing underscore makes if_ a
     * legal identifier. The if_ fields after it, such as if_ac_state_of, are ordinary names.
     */
    public static final int if_ = 2132083644;
    public static final int if_ac_state_of = 2132083645;
    public static final int if_hvac_equip_status = 2132083646;
    public static final int if_indoor = 2132083647;
    public static final int if_outdoor = 2132083648;
    public static final int if_preset_of = 2132083649;
    public static final int if_room_temperature_of = 2132083650;
    public static final int if_set_indoor_humidity_of = 2132083651;
    public static final int if_set_temperature_of = 2132083652;
    public static final int if_thermostat_mode_of = 2132083653;
    public static final int image_failure = 2132083654;
    public static final int important_info = 2132083655;
    public static final int important_info_des = 2132083656;
    public static final int important_please_make_sure_the_entire_backplate_is_visible_and_not_cropped_out_of_the_frame = 2132083657;
    public static final int in_progress = 2132083658;
    public static final int inactive_schedule = 2132083659;
    public static final int inc = 2132083660;
    public static final int indeterminate = 2132083661;
    public static final int indoor = 2132083662;
    /**
     * indoor_humidity and indoor_temperature alias R.string, while indoor just above them is the
     * literal 2132083662.
     */
    public static final int indoor_humidity = R.string.indoor_humidity;
    public static final int indoor_temperature = R.string.indoor_temperature;
    /**
     * The info_fota_ fields alternate between sources. confirm_msg, cur_version, error_msg,
     * failed_title, success_msg and versin_info alias R.string; the rest are literals.
     */
    public static final int info_fota_confirm_msg = R.string.info_fota_confirm_msg;
    public static final int info_fota_cur_version = R.string.info_fota_cur_version;
    public static final int info_fota_cur_version_msg = 2132083667;
    public static final int info_fota_error_msg = R.string.info_fota_error_msg;
    public static final int info_fota_failed_desc = 2132083669;
    public static final int info_fota_failed_title = R.string.info_fota_failed_title;
    public static final int info_fota_home_msg = 2132083671;
    public static final int info_fota_smart_thermostat_confirm_msg = 2132083672;
    public static final int info_fota_smart_thermostat_success_msg = 2132083673;
    public static final int info_fota_success_msg = R.string.info_fota_success_msg;
    public static final int info_fota_update_heading = 2132083675;
    public static final int info_fota_versin_info = R.string.info_fota_versin_info;
    public static final int info_str_dev_broadcast_name = 2132083677;
    public static final int info_str_dev_firmware_version = 2132083678;
    public static final int info_str_dev_mac_address = 2132083679;
    /**
     * info_str_dev_type is the only info_str_dev_ field that aliases R.string. Its five neighbours
     * with the same prefix are literals.
     */
    public static final int info_str_dev_type = R.string.info_str_dev_type;
    public static final int info_str_dev_tz = 2132083681;
    public static final int info_str_dev_wifi = 2132083682;
    public static final int inot_fota_updating = R.string.inot_fota_updating;
    public static final int inot_fota_updating_detail = 2132083684;
    public static final int insert_remaining_wire = 2132083685;
    public static final int insert_remaining_wire_desc = 2132083686;
    public static final int install_back_plate = 2132083687;
    public static final int install_back_plate_desc = 2132083688;
    public static final int install_guide = 2132083689;
    public static final int install_new_plate = 2132083690;
    public static final int install_new_plate_descr = 2132083691;
    public static final int install_thermostat_eco = 2132083692;
    public static final int install_thermostat_eco_desc = 2132083693;
    /**
     * into_broadcast_name, into_fw_name and into_time_zone alias R.string, while into_mac_address
     * between them is a literal.
     */
    public static final int into_broadcast_name = R.string.into_broadcast_name;
    public static final int into_fw_name = R.string.into_fw_name;
    public static final int into_mac_address = 2132083696;
    public static final int into_time_zone = R.string.into_time_zone;
    public static final int is_hum_dehum_connected = 2132083698;
    /**
     * is_screen_less and is_set_to alias R.string, while is_hum_dehum_connected just before them
     * is a literal.
     */
    public static final int is_screen_less = R.string.is_screen_less;
    public static final int is_set_to = R.string.is_set_to;
    public static final int item_view_role_description = 2132083701;
    public static final int j1772_ev_connector_type = 2132083702;
    /**
     * Month fields are sorted by name, not by calendar, and their literals follow that order: july
     * is 2132083704 and june is 2132083705. A caller mapping month numbers to fields needs its own
     * ordered table.
     */
    public static final int january = 2132083703;
    public static final int july = 2132083704;
    public static final int june = 2132083705;
    /**
     * just_now aliases R.string, while just_one_last_thing_your_address after it returns to
     * literals at 2132083707.
     */
    public static final int just_now = R.string.just_now;
    public static final int just_one_last_thing_your_address = 2132083707;
    public static final int km = 2132083708;
    /**
     * label, last_month, last_week and last_year alias R.string. lang_str_confirm_msg, which sorts
     * between them, is a literal.
     */
    public static final int label = R.string.label;
    public static final int lang_str_confirm_msg = 2132083710;
    public static final int last_month = R.string.last_month;
    public static final int last_week = R.string.last_week;
    public static final int last_year = R.string.last_year;
    public static final int learn_more = 2132083714;
    public static final int let_do_this = 2132083715;
    public static final int let_s_personalize_nyour_comfort_settings = 2132083716;
    public static final int lets_do_it = 2132083717;
    public static final int light = 2132083718;
    public static final int link_conditions = 2132083719;
    public static final int link_delete = 2132083720;
    public static final int link_devices = 2132083721;
    public static final int link_using_registration_code = 2132083722;
    public static final int link_your_smart_devices_for_smarter_controls = 2132083723;
    public static final int linked = 2132083724;
    public static final int lite_change_pwd_msg = 2132083725;
    public static final int lite_change_pwd_msg_2 = 2132083726;
    /**
     * living_room aliases R.string, as do hallway and office elsewhere in the class. All three are
     * separate fields.
     */
    public static final int living_room = R.string.living_room;
    public static final int loading_more = 2132083728;
    public static final int loc_background_msg = 2132083729;
    public static final int loc_background_msg_new = 2132083730;
    public static final int loc_msg_for_user = 2132083731;
    public static final int loc_msg_for_user_hvac = 2132083732;
    public static final int loc_str_empty_msg = 2132083733;
    public static final int loc_str_empty_msg_geo_fencing = 2132083734;
    public static final int loc_str_enter_area_msg = 2132083735;
    public static final int loc_str_leave_area_msg = 2132083736;
    public static final int loc_str_mark = 2132083737;
    public static final int loc_str_mark_msg = 2132083738;
    public static final int loc_str_radius = 2132083739;
    public static final int loc_str_rdo_keep_on = 2132083740;
    public static final int loc_str_turn_off = 2132083741;
    public static final int loc_str_turn_on_comfy_msg = 2132083742;
    public static final int loc_str_turn_on_finding_location = 2132083743;
    public static final int loc_str_when_arrive = 2132083744;
    public static final int loc_str_when_leave = 2132083745;
    public static final int location = 2132083746;
    public static final int location_description = 2132083747;
    public static final int location_notenabled = 2132083748;
    public static final int locationdisble_message = 2132083749;
    public static final int lock = 2132083750;
    public static final int login_button_content_description = 2132083751;
    public static final int login_with_amazon = 2132083752;
    public static final int low = R.string.low;
    public static final int low_farh_temp = 2132083754;
    public static final int ls_str1 = 2132083755;
    public static final int lumi_devicetype = 2132083756;
    /**
     * From m3_exceed_max_badge_text_suffix to the last m3c_ field, the values run without a gap
     * from 2132083757 through 2132083839, one per field. Inserting a field in that range would
     * require renumbering its neighbours to keep that run.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132083757;
    public static final int m3_loading_indicator_content_description = 2132083758;
    public static final int m3_ref_typeface_brand_medium = 2132083759;
    public static final int m3_ref_typeface_brand_regular = 2132083760;
    public static final int m3_ref_typeface_plain_medium = 2132083761;
    public static final int m3_ref_typeface_plain_regular = 2132083762;
    public static final int m3_sys_motion_easing_emphasized = 2132083763;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132083764;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132083765;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132083766;
    public static final int m3_sys_motion_easing_legacy = 2132083767;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132083768;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132083769;
    public static final int m3_sys_motion_easing_linear = 2132083770;
    public static final int m3_sys_motion_easing_standard = 2132083771;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132083772;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132083773;
    /**
     * The m3c_ fields that share a stem, such as the four bottom_sheet entries, still each hold
     * their own literal. Callers must not treat the stem as a group key.
     */
    public static final int m3c_bottom_sheet_collapse_description = 2132083774;
    public static final int m3c_bottom_sheet_dismiss_description = 2132083775;
    public static final int m3c_bottom_sheet_drag_handle_description = 2132083776;
    public static final int m3c_bottom_sheet_expand_description = 2132083777;
    public static final int m3c_bottom_sheet_pane_title = 2132083778;
    public static final int m3c_date_input_headline = 2132083779;
    public static final int m3c_date_input_headline_description = 2132083780;
    public static final int m3c_date_input_invalid_for_pattern = 2132083781;
    public static final int m3c_date_input_invalid_not_allowed = 2132083782;
    public static final int m3c_date_input_invalid_year_range = 2132083783;
    public static final int m3c_date_input_label = 2132083784;
    public static final int m3c_date_input_no_input_description = 2132083785;
    public static final int m3c_date_input_title = 2132083786;
    public static final int m3c_date_picker_headline = 2132083787;
    public static final int m3c_date_picker_headline_description = 2132083788;
    public static final int m3c_date_picker_navigate_to_year_description = 2132083789;
    public static final int m3c_date_picker_no_selection_description = 2132083790;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2132083791;
    public static final int m3c_date_picker_scroll_to_later_years = 2132083792;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2132083793;
    public static final int m3c_date_picker_switch_to_day_selection = 2132083794;
    public static final int m3c_date_picker_switch_to_input_mode = 2132083795;
    public static final int m3c_date_picker_switch_to_next_month = 2132083796;
    public static final int m3c_date_picker_switch_to_previous_month = 2132083797;
    public static final int m3c_date_picker_switch_to_year_selection = 2132083798;
    public static final int m3c_date_picker_title = 2132083799;
    public static final int m3c_date_picker_today_description = 2132083800;
    public static final int m3c_date_picker_year_picker_pane_title = 2132083801;
    public static final int m3c_date_range_input_invalid_range_input = 2132083802;
    public static final int m3c_date_range_input_title = 2132083803;
    public static final int m3c_date_range_picker_day_in_range = 2132083804;
    public static final int m3c_date_range_picker_end_headline = 2132083805;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2132083806;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2132083807;
    public static final int m3c_date_range_picker_start_headline = 2132083808;
    public static final int m3c_date_range_picker_title = 2132083809;
    public static final int m3c_dialog = 2132083810;
    public static final int m3c_dropdown_menu_collapsed = 2132083811;
    public static final int m3c_dropdown_menu_expanded = 2132083812;
    public static final int m3c_dropdown_menu_toggle = 2132083813;
    public static final int m3c_floating_toolbar_collapse = 2132083814;
    public static final int m3c_floating_toolbar_expand = 2132083815;
    public static final int m3c_search_bar_search = 2132083816;
    public static final int m3c_snackbar_dismiss = 2132083817;
    public static final int m3c_snackbar_pane_title = 2132083818;
    public static final int m3c_suggestions_available = 2132083819;
    public static final int m3c_time_input_dialog_title = 2132083820;
    /**
     * m3c_time_picker_am is 2132083821, while material_timepicker_am, mdtp_am and picker_am hold
     * 2132083860, 2132083882 and 2132084142. Fields for the same word under different prefixes are
     * not interchangeable.
     */
    public static final int m3c_time_picker_am = 2132083821;
    public static final int m3c_time_picker_dialog_title = 2132083822;
    public static final int m3c_time_picker_hour = 2132083823;
    public static final int m3c_time_picker_hour_24h_suffix = 2132083824;
    public static final int m3c_time_picker_hour_selection = 2132083825;
    public static final int m3c_time_picker_hour_suffix = 2132083826;
    public static final int m3c_time_picker_hour_text_field = 2132083827;
    public static final int m3c_time_picker_minute = 2132083828;
    public static final int m3c_time_picker_minute_selection = 2132083829;
    public static final int m3c_time_picker_minute_suffix = 2132083830;
    public static final int m3c_time_picker_minute_text_field = 2132083831;
    public static final int m3c_time_picker_period_toggle_description = 2132083832;
    public static final int m3c_time_picker_pm = 2132083833;
    public static final int m3c_time_picker_toggle_keyboard = 2132083834;
    public static final int m3c_time_picker_toggle_touch = 2132083835;
    public static final int m3c_tooltip_long_press_label = 2132083836;
    public static final int m3c_tooltip_pane_description = 2132083837;
    public static final int m3c_wide_navigation_rail_close_rail = 2132083838;
    public static final int m3c_wide_navigation_rail_pane_title = 2132083839;
    /**
     * maintain_indoor_hum and maintain_indoor_humidity are adjacent separate literals, 2132083840
     * and 2132083841.
     */
    public static final int maintain_indoor_hum = 2132083840;
    public static final int maintain_indoor_humidity = 2132083841;
    public static final int manufacturer = 2132083842;
    public static final int march = 2132083843;
    public static final int market_leader_smart_ac_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps = 2132083844;
    public static final int material_clock_display_divider = 2132083845;
    public static final int material_clock_toggle_content_description = 2132083846;
    public static final int material_hour_24h_suffix = 2132083847;
    public static final int material_hour_selection = 2132083848;
    public static final int material_hour_suffix = 2132083849;
    public static final int material_minute_selection = 2132083850;
    public static final int material_minute_suffix = 2132083851;
    public static final int material_motion_easing_accelerated = 2132083852;
    public static final int material_motion_easing_decelerated = 2132083853;
    public static final int material_motion_easing_emphasized = 2132083854;
    public static final int material_motion_easing_linear = 2132083855;
    public static final int material_motion_easing_standard = 2132083856;
    public static final int material_slider_range_end = 2132083857;
    public static final int material_slider_range_start = 2132083858;
    public static final int material_slider_value = 2132083859;
    public static final int material_timepicker_am = 2132083860;
    public static final int material_timepicker_clock_mode_description = 2132083861;
    public static final int material_timepicker_hour = 2132083862;
    public static final int material_timepicker_minute = 2132083863;
    public static final int material_timepicker_pm = 2132083864;
    public static final int material_timepicker_select_time = 2132083865;
    public static final int material_timepicker_text_input_mode_description = 2132083866;
    /**
     * max_runtime_heat_to_aux and maximum_runtime_heat_pump_to_aux are different fields
     * (2132083867 and 2132083872). Choosing between them depends only on which name the caller
     * uses.
     */
    public static final int max_runtime_heat_to_aux = 2132083867;
    public static final int maximum_outdoor_temperature = 2132083868;
    public static final int maximum_outdoor_temperature_dec = 2132083869;
    public static final int maximum_outdoor_temperature_dec_important_message = 2132083870;
    public static final int maximum_runtime_for_stage_1 = 2132083871;
    public static final int maximum_runtime_heat_pump_to_aux = 2132083872;
    public static final int maximum_runtime_heat_pump_to_aux_dec = 2132083873;
    /**
     * maximum_runtime_heat_pump_to_aux_imp_msg, _important_msg and _important_msg_1 are three
     * distinct literals, 2132083874 to 2132083876.
     */
    public static final int maximum_runtime_heat_pump_to_aux_imp_msg = 2132083874;
    public static final int maximum_runtime_heat_pump_to_aux_important_msg = 2132083875;
    public static final int maximum_runtime_heat_pump_to_aux_important_msg_1 = 2132083876;
    public static final int maximum_runtime_heat_pump_to_aux_info = 2132083877;
    public static final int maximum_runtime_stage_1_info = 2132083878;
    public static final int maximum_runtime_stage_1_msg = 2132083879;
    public static final int may = 2132083880;
    public static final int mc2_snackbar_pane_title = 2132083881;
    /**
     * The mdtp_ block is forty literals in one unbroken run, 2132083882 to 2132083921. Several of
     * its names mention multipliers or typefaces, but in this class every one of them is an int
     * like the rest.
     */
    public static final int mdtp_am = 2132083882;
    public static final int mdtp_ampm_circle_radius_multiplier = 2132083883;
    public static final int mdtp_cancel = 2132083884;
    public static final int mdtp_circle_radius_multiplier = 2132083885;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2132083886;
    public static final int mdtp_date = 2132083887;
    public static final int mdtp_date_v1_monthyear = 2132083888;
    public static final int mdtp_date_v2_daymonthyear = 2132083889;
    public static final int mdtp_day_of_week_label_typeface = 2132083890;
    public static final int mdtp_day_picker_description = 2132083891;
    public static final int mdtp_deleted_key = 2132083892;
    public static final int mdtp_done_label = 2132083893;
    public static final int mdtp_hour_picker_description = 2132083894;
    public static final int mdtp_item_is_selected = 2132083895;
    public static final int mdtp_minute_picker_description = 2132083896;
    public static final int mdtp_next_month_arrow_description = 2132083897;
    public static final int mdtp_numbers_radius_multiplier_inner = 2132083898;
    public static final int mdtp_numbers_radius_multiplier_normal = 2132083899;
    public static final int mdtp_numbers_radius_multiplier_outer = 2132083900;
    public static final int mdtp_ok = 2132083901;
    public static final int mdtp_pm = 2132083902;
    public static final int mdtp_previous_month_arrow_description = 2132083903;
    public static final int mdtp_radial_numbers_typeface = 2132083904;
    public static final int mdtp_sans_serif = 2132083905;
    public static final int mdtp_second_picker_description = 2132083906;
    public static final int mdtp_select_day = 2132083907;
    public static final int mdtp_select_hours = 2132083908;
    public static final int mdtp_select_minutes = 2132083909;
    public static final int mdtp_select_seconds = 2132083910;
    public static final int mdtp_select_year = 2132083911;
    public static final int mdtp_selection_radius_multiplier = 2132083912;
    public static final int mdtp_text_size_multiplier_inner = 2132083913;
    public static final int mdtp_text_size_multiplier_inner_v2 = 2132083914;
    public static final int mdtp_text_size_multiplier_normal = 2132083915;
    public static final int mdtp_text_size_multiplier_outer = 2132083916;
    public static final int mdtp_text_size_multiplier_outer_v2 = 2132083917;
    public static final int mdtp_time = 2132083918;
    public static final int mdtp_time_placeholder = 2132083919;
    public static final int mdtp_time_separator = 2132083920;
    public static final int mdtp_year_picker_description = 2132083921;
    public static final int medium = R.string.medium;
    /**
     * menu_fan_control aliases R.string, while fan_control further up is a literal. The same
     * applies to menu_str_support (alias) and menu_str_support_str (literal) just below.
     */
    public static final int menu_fan_control = R.string.menu_fan_control;
    public static final int menu_legal_help = 2132083924;
    public static final int menu_legal_term_page = 2132083925;
    public static final int menu_legal_term_page_web = 2132083926;
    public static final int menu_str_about_us = 2132083927;
    public static final int menu_str_buy_now = 2132083928;
    public static final int menu_str_logout = 2132083929;
    public static final int menu_str_profile = 2132083930;
    public static final int menu_str_support = R.string.menu_str_support;
    public static final int menu_str_support_str = 2132083932;
    public static final int menu_str_sync = 2132083933;
    public static final int menu_str_version = 2132083934;
    public static final int menu_str_visit_us = 2132083935;
    public static final int miaximum_outdoor_temperature_info = 2132083936;
    public static final int mini_state_title = R.string.mini_state_title;
    /**
     * The digit inside minimum_4_characters_required is legal because it is not the first
     * character. The value is the plain literal 2132083938.
     */
    public static final int minimum_4_characters_required = 2132083938;
    public static final int minimum_difference_between_heating_and_cooling_setpoint = 2132083939;
    public static final int minimum_off_time = 2132083940;
    public static final int minimum_off_time_accessory_info = 2132083941;
    public static final int minimum_off_time_info = 2132083942;
    public static final int minimum_on_time = 2132083943;
    public static final int minimum_on_time_accessory_info = 2132083944;
    public static final int minimum_on_time_imp_accessory_msg = 2132083945;
    public static final int minimum_on_time_imp_msg = 2132083946;
    public static final int minimum_on_time_info = 2132083947;
    public static final int minimum_outdoor_temperature = 2132083948;
    public static final int minimum_outdoor_temperature_info = 2132083949;
    public static final int minus = 2132083950;
    public static final int minutes = 2132083951;
    /**
     * mode aliases R.string, while mode_conflict_management, mode_setting and their _desc fields
     * after it are literals.
     */
    public static final int mode = R.string.mode;
    public static final int mode_conflict_management = 2132083953;
    public static final int mode_conflict_management_desc = 2132083954;
    public static final int mode_setting = 2132083955;
    public static final int mode_setting_desc = 2132083956;
    public static final int modify = 2132083957;
    public static final int mon = 2132083958;
    public static final int mon_str = 2132083959;
    public static final int month = 2132083960;
    public static final int motion_detect_base_title_text = 2132083961;
    public static final int motion_detection_auto = 2132083962;
    public static final int motion_detection_control_desc = 2132083963;
    /**
     * motion_detection_enable is the only alias among the motion_ fields; the other motion_ fields
     * are literals from 2132083961 to 2132083971.
     */
    public static final int motion_detection_enable = R.string.motion_detection_enable;
    public static final int motion_detection_error = 2132083965;
    public static final int motion_detection_setting = 2132083966;
    public static final int motion_detection_smart_away_home = 2132083967;
    public static final int motion_detection_smart_enable = 2132083968;
    public static final int motion_detection_smart_str = 2132083969;
    public static final int motion_detection_str = 2132083970;
    public static final int motion_detection_success = 2132083971;
    public static final int mount_plate = 2132083972;
    public static final int mrcool_equipment_email = R.string.mrcool_equipment_email;
    public static final int mrcool_equipment_helpline = R.string.mrcool_equipment_helpline;
    public static final int mrcool_support_str = R.string.mrcool_support_str;
    public static final int msg_link_confirmation_retain_settings = 2132083976;
    public static final int msg_pro_access_mode_enabled = 2132083977;
    public static final int msg_pro_access_mode_enabled_for_segmenet_screen = 2132083978;
    /**
     * The mtrl_ fields continue one value per field across the blank line and across the step from
     * 2132083999 to 2132084000. The run reaches 2132084044 at mtrl_timepicker_confirm.
     */
    public static final int mtrl_badge_numberless_content_description = 2132083979;
    public static final int mtrl_button_collapsed_content_description = 2132083980;
    public static final int mtrl_button_expanded_content_description = 2132083981;

    public static final int mtrl_checkbox_button_icon_path_checked = 2132083982;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132083983;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132083984;
    public static final int mtrl_checkbox_button_icon_path_name = 2132083985;
    public static final int mtrl_checkbox_button_path_checked = 2132083986;
    public static final int mtrl_checkbox_button_path_group_name = 2132083987;
    public static final int mtrl_checkbox_button_path_name = 2132083988;
    public static final int mtrl_checkbox_button_path_unchecked = 2132083989;
    public static final int mtrl_checkbox_state_description_checked = 2132083990;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132083991;
    public static final int mtrl_checkbox_state_description_unchecked = 2132083992;
    public static final int mtrl_chip_close_icon_content_description = 2132083993;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132083994;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132083995;
    public static final int mtrl_picker_a11y_next_month = 2132083996;
    public static final int mtrl_picker_a11y_prev_month = 2132083997;
    public static final int mtrl_picker_announce_current_range_selection = 2132083998;
    public static final int mtrl_picker_announce_current_selection = 2132083999;
    public static final int mtrl_picker_announce_current_selection_none = 2132084000;
    public static final int mtrl_picker_cancel = 2132084001;
    public static final int mtrl_picker_confirm = 2132084002;
    public static final int mtrl_picker_date_header_selected = 2132084003;
    public static final int mtrl_picker_date_header_title = 2132084004;
    public static final int mtrl_picker_date_header_unselected = 2132084005;
    public static final int mtrl_picker_day_of_week_column_header = 2132084006;
    public static final int mtrl_picker_end_date_description = 2132084007;
    public static final int mtrl_picker_invalid_format = 2132084008;
    public static final int mtrl_picker_invalid_format_example = 2132084009;
    public static final int mtrl_picker_invalid_format_use = 2132084010;
    public static final int mtrl_picker_invalid_range = 2132084011;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132084012;
    public static final int mtrl_picker_navigate_to_year_description = 2132084013;
    public static final int mtrl_picker_out_of_range = 2132084014;
    public static final int mtrl_picker_range_header_only_end_selected = 2132084015;
    public static final int mtrl_picker_range_header_only_start_selected = 2132084016;
    public static final int mtrl_picker_range_header_selected = 2132084017;
    public static final int mtrl_picker_range_header_title = 2132084018;
    public static final int mtrl_picker_range_header_unselected = 2132084019;
    public static final int mtrl_picker_save = 2132084020;
    public static final int mtrl_picker_start_date_description = 2132084021;
    public static final int mtrl_picker_text_input_date_hint = 2132084022;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132084023;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132084024;
    public static final int mtrl_picker_text_input_day_abbr = 2132084025;
    public static final int mtrl_picker_text_input_month_abbr = 2132084026;
    public static final int mtrl_picker_text_input_year_abbr = 2132084027;
    public static final int mtrl_picker_today_description = 2132084028;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132084029;
    public static final int mtrl_picker_toggle_to_day_selection = 2132084030;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132084031;
    public static final int mtrl_picker_toggle_to_year_selection = 2132084032;
    public static final int mtrl_picker_toggled_to_day_selection = 2132084033;
    public static final int mtrl_picker_toggled_to_year_selection = 2132084034;
    public static final int mtrl_switch_thumb_group_name = 2132084035;
    public static final int mtrl_switch_thumb_path_checked = 2132084036;
    public static final int mtrl_switch_thumb_path_morphing = 2132084037;
    public static final int mtrl_switch_thumb_path_name = 2132084038;
    public static final int mtrl_switch_thumb_path_pressed = 2132084039;
    public static final int mtrl_switch_thumb_path_unchecked = 2132084040;
    public static final int mtrl_switch_track_decoration_path = 2132084041;
    public static final int mtrl_switch_track_path = 2132084042;
    public static final int mtrl_timepicker_cancel = 2132084043;
    public static final int mtrl_timepicker_confirm = 2132084044;
    public static final int multi_zone_control_content = 2132084045;
    public static final int multi_zone_desc = 2132084046;
    public static final int multi_zone_devices_out = 2132084047;
    public static final int multi_zone_error_delete = 2132084048;
    public static final int multi_zone_mini_split = 2132084049;
    public static final int multi_zone_mini_split_control = 2132084050;
    public static final int multi_zone_mini_split_desc = 2132084051;
    public static final int multi_zone_mini_split_heading = 2132084052;
    public static final int multi_zone_reached_limit = 2132084053;
    public static final int multiple_r_wire = 2132084054;
    public static final int my_links = 2132084055;
    public static final int my_presets = 2132084056;
    public static final int nacs_outlet_ev_connector_type = 2132084057;
    public static final int name = 2132084058;
    public static final int name_exist_address_error_msg = 2132084059;
    /**
     * name_exist_error_msg aliases R.string, while name_exist_address_error_msg just above is the
     * literal 2132084059.
     */
    public static final int name_exist_error_msg = R.string.name_exist_error_msg;
    public static final int name_multi_zone_desc = 2132084061;
    public static final int name_your_multi_zone = 2132084062;
    public static final int nav_app_bar_navigate_up_description = 2132084063;
    public static final int nav_app_bar_open_drawer_description = 2132084064;
    public static final int nav_rail_collapsed_a11y_label = 2132084065;
    public static final int nav_rail_expanded_a11y_label = 2132084066;
    public static final int navigation_drawer_close = 2132084067;
    public static final int navigation_drawer_open = 2132084068;
    public static final int navigation_menu = 2132084069;
    public static final int need_help_contact_support = 2132084070;
    public static final int needed_to_connect_to_your_device = 2132084071;
    public static final int network_name = 2132084072;
    public static final int network_time = 2132084073;
    public static final int network_time_zone = 2132084074;
    /**
     * new_history_sync_ac_state and new_history_user_sync_state alias R.string, while
     * new_history_sync_ac_state_via between them is a literal.
     */
    public static final int new_history_sync_ac_state = R.string.new_history_sync_ac_state;
    public static final int new_history_sync_ac_state_via = 2132084076;
    public static final int new_history_user_sync_state = R.string.new_history_user_sync_state;
    public static final int next_gen_smart_ac_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps = 2132084078;
    public static final int next_gen_smart_thermostat_for_ducted_hvac_systems = 2132084079;
    public static final int next_gen_smart_thermostate_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps = 2132084080;
    public static final int next_schedule = R.string.next_schedule;
    public static final int no = R.string.no;
    public static final int no_address_added = 2132084083;
    public static final int no_internet = 2132084084;
    public static final int no_item_found_for_widget = 2132084085;
    public static final int no_try_next_remote = 2132084086;
    public static final int nodeviceoff_message = 2132084087;
    public static final int nodeviceon_message = 2132084088;
    public static final int not_enough_supported_devices = 2132084089;
    public static final int not_selected = 2132084090;
    public static final int not_your_equipment_tap_modify_to_re_adjust_the_wires_configuration = 2132084091;
    public static final int notconnectedtocieloap = 2132084092;
    public static final int note = R.string.note;
    public static final int notification_saved = 2132084094;
    public static final int november = 2132084095;
    public static final int nowifiavailable = 2132084096;
    public static final int ob_fan_circulation_str1 = 2132084097;
    public static final int ob_reserving_valve = 2132084098;
    public static final int ob_reserving_valve_off = 2132084099;
    public static final int ob_reserving_valve_same = 2132084100;
    public static final int october = 2132084101;
    /**
     * off, office and on alias R.string, while offline and offline_error between them are
     * literals. state_off and state_on later are literals too, so the on and off fields do not all
     * share a source.
     */
    public static final int off = R.string.off;
    public static final int office = R.string.office;
    public static final int offline = 2132084104;
    public static final int offline_error = 2132084105;
    public static final int on = R.string.on;
    public static final int on_cool = 2132084107;
    public static final int on_heat = 2132084108;
    /**
     * on_stage_1 and on_stage_2 alias R.string. Unlike the literal cooling_stage_ and
     * heating_stage_ pairs, they need not differ by one or be constant expressions.
     */
    public static final int on_stage_1 = R.string.on_stage_1;
    public static final int on_stage_2 = R.string.on_stage_2;
    /**
     * on_your_thermostat, on_your_thermostat_new and on_your_thermostat_new_with_colon are three
     * separate literals. The suffixes are only parts of names.
     */
    public static final int on_your_thermostat = 2132084111;
    public static final int on_your_thermostat_new = 2132084112;
    public static final int on_your_thermostat_new_with_colon = 2132084113;
    public static final int one = 2132084114;
    public static final int one_hour = 2132084115;
    public static final int open_installation_guide = 2132084116;
    public static final int open_network = 2132084117;
    public static final int or = 2132084118;
    public static final int other = 2132084119;
    public static final int other_cielo_title = R.string.other_cielo_title;
    public static final int other_cielo_title_new = 2132084121;
    public static final int others_appliances = 2132084122;
    public static final int otherwise_conti = 2132084123;
    public static final int outdoor = 2132084124;
    public static final int outdoor_temperature = R.string.outdoor_temperature;
    public static final int package_name = 2132084126;
    public static final int passcode_mismatch_please_try_again = 2132084127;
    public static final int password_toggle_content_description = 2132084128;
    /**
     * The path_password_ fields are ints like the rest of the class, 2132084129 to 2132084132.
     * Nothing here stores path data.
     */
    public static final int path_password_eye = 2132084129;
    public static final int path_password_eye_mask_strike_through = 2132084130;
    public static final int path_password_eye_mask_visible = 2132084131;
    public static final int path_password_strike_through = 2132084132;
    public static final int permanent = 2132084133;
    public static final int permission = 2132084134;
    public static final int permission_btn = 2132084135;
    public static final int personalize_fan_operation = 2132084136;
    public static final int pets = 2132084137;
    public static final int phone_not_support_bluetooth_msg = R.string.phone_not_support_bluetooth_msg;
    public static final int pick_image_camera = 2132084139;
    public static final int pick_image_chooser_title = 2132084140;
    public static final int pick_image_gallery = 2132084141;
    /**
     * picker_am, picker_pm and picker_today are literals independent of the mdtp_, material_ and
     * m3c_ fields with similar names.
     */
    public static final int picker_am = 2132084142;
    public static final int picker_pm = 2132084143;
    public static final int picker_today = 2132084144;
    public static final int pin_lock = 2132084145;
    /**
     * The place_details_ and place_photo_viewer_ fields form one unbroken run of literals from
     * 2132084146 to 2132084256. All of them are compile-time constants.
     */
    public static final int place_details_about_accessibility = 2132084146;
    public static final int place_details_about_amenities = 2132084147;
    public static final int place_details_about_children = 2132084148;
    public static final int place_details_about_known_for = 2132084149;
    public static final int place_details_about_offerings = 2132084150;
    public static final int place_details_about_parking = 2132084151;
    public static final int place_details_about_payments = 2132084152;
    public static final int place_details_about_pets = 2132084153;
    public static final int place_details_about_popular_for = 2132084154;
    public static final int place_details_about_service_options = 2132084155;
    public static final int place_details_about_tab_name = 2132084156;
    public static final int place_details_accessibility_entrance = 2132084157;
    public static final int place_details_accessibility_parking_lot = 2132084158;
    public static final int place_details_accessibility_restroom = 2132084159;
    public static final int place_details_accessibility_seating = 2132084160;
    public static final int place_details_address_icon_content_description = 2132084161;
    public static final int place_details_amenities_restroom = 2132084162;
    public static final int place_details_children_good_for_kids = 2132084163;
    public static final int place_details_children_kids_menu = 2132084164;
    public static final int place_details_content_spacer = 2132084165;
    public static final int place_details_curbside_pickup_service_option = 2132084166;
    /**
     * The day_of_week fields are sorted by name, so friday (2132084167) comes before monday
     * (2132084168). Their values do not follow weekday order.
     */
    public static final int place_details_day_of_week_friday = 2132084167;
    public static final int place_details_day_of_week_monday = 2132084168;
    public static final int place_details_day_of_week_saturday = 2132084169;
    public static final int place_details_day_of_week_sunday = 2132084170;
    public static final int place_details_day_of_week_thursday = 2132084171;
    public static final int place_details_day_of_week_tuesday = 2132084172;
    public static final int place_details_day_of_week_wednesday = 2132084173;
    public static final int place_details_delivery_service_option = 2132084174;
    public static final int place_details_dine_in_service_option = 2132084175;
    public static final int place_details_gen_ai_about_this_summary = 2132084176;
    public static final int place_details_gen_ai_report_summary = 2132084177;
    public static final int place_details_image_content_description = 2132084178;
    public static final int place_details_known_for_groups = 2132084179;
    public static final int place_details_known_for_live_music = 2132084180;
    public static final int place_details_known_for_sports = 2132084181;
    public static final int place_details_link_no_gmm_or_browser_error_body = 2132084182;
    public static final int place_details_link_no_gmm_or_browser_error_title = 2132084183;
    public static final int place_details_loading_failed = 2132084184;
    public static final int place_details_maps_button_a11y_label = 2132084185;
    public static final int place_details_maps_button_label = 2132084186;
    public static final int place_details_more_options_button_content_description = 2132084187;
    public static final int place_details_next_close_time = 2132084188;
    public static final int place_details_next_close_time_and_day = 2132084189;
    public static final int place_details_next_open_time = 2132084190;
    public static final int place_details_next_open_time_and_day = 2132084191;
    public static final int place_details_no_reviews = 2132084192;
    public static final int place_details_offerings_beer = 2132084193;
    public static final int place_details_offerings_cocktails = 2132084194;
    public static final int place_details_offerings_coffee = 2132084195;
    public static final int place_details_offerings_vegetarian_options = 2132084196;
    public static final int place_details_offerings_wine = 2132084197;
    public static final int place_details_open_hours_icon_content_description = 2132084198;
    public static final int place_details_open_in_maps_button_label = 2132084199;
    public static final int place_details_opening_status_closed = 2132084200;
    public static final int place_details_opening_status_open = 2132084201;
    public static final int place_details_opening_status_open_24_hours = 2132084202;
    public static final int place_details_opening_status_open_permanently_closed = 2132084203;
    public static final int place_details_opening_status_open_temporarily_closed = 2132084204;
    public static final int place_details_outdoor_seating_service_option = 2132084205;
    public static final int place_details_overview_tab_name = 2132084206;
    public static final int place_details_parking_free_garage_parking = 2132084207;
    public static final int place_details_parking_free_parking_lot = 2132084208;
    public static final int place_details_parking_free_street_parking = 2132084209;
    public static final int place_details_parking_paid_garage_parking = 2132084210;
    public static final int place_details_parking_paid_parking_lot = 2132084211;
    public static final int place_details_parking_paid_street_parking = 2132084212;
    public static final int place_details_parking_valet = 2132084213;
    public static final int place_details_payments_cash_only = 2132084214;
    public static final int place_details_payments_credit_cards = 2132084215;
    public static final int place_details_payments_debit_cards = 2132084216;
    public static final int place_details_payments_nfc = 2132084217;
    public static final int place_details_pets_dogs = 2132084218;
    public static final int place_details_phone_icon_content_description = 2132084219;
    public static final int place_details_plus_code_icon_content_description = 2132084220;
    public static final int place_details_popular_for_breakfast = 2132084221;
    public static final int place_details_popular_for_brunch = 2132084222;
    public static final int place_details_popular_for_dessert = 2132084223;
    public static final int place_details_popular_for_dinner = 2132084224;
    public static final int place_details_popular_for_lunch = 2132084225;
    /**
     * place_details_price_level_1 to _4 are 2132084226 to 2132084229. They rise with the level
     * number only because the names sort that way, not through any computed rule.
     */
    public static final int place_details_price_level_1 = 2132084226;
    public static final int place_details_price_level_2 = 2132084227;
    public static final int place_details_price_level_3 = 2132084228;
    public static final int place_details_price_level_4 = 2132084229;
    public static final int place_details_price_range = 2132084230;
    public static final int place_details_price_range_no_upper_bound = 2132084231;
    public static final int place_details_report_review = 2132084232;
    public static final int place_details_review_count = 2132084233;
    public static final int place_details_reviews_tab_name = 2132084234;
    public static final int place_details_see_original = 2132084235;
    public static final int place_details_see_translation = 2132084236;
    public static final int place_details_takeout_service_option = 2132084237;
    public static final int place_details_takes_reservations_service_option = 2132084238;
    public static final int place_details_time_midnight = 2132084239;
    public static final int place_details_time_noon = 2132084240;
    public static final int place_details_translated_by_google = 2132084241;
    public static final int place_details_view_review_author_content_description = 2132084242;
    public static final int place_details_visited_text = 2132084243;
    public static final int place_details_website_icon_content_description = 2132084244;
    public static final int place_details_website_text_content_description = 2132084245;
    public static final int place_details_wheelchair_icon_a11y_label = 2132084246;
    public static final int place_details_wheelchair_icon_label = 2132084247;
    public static final int place_photo_viewer_attribution_user_profile_image_content_description = 2132084248;
    public static final int place_photo_viewer_close_button_content_description = 2132084249;
    public static final int place_photo_viewer_google_maps_logo_content_description = 2132084250;
    public static final int place_photo_viewer_image_load_failed_message = 2132084251;
    public static final int place_photo_viewer_next_image_button_content_description = 2132084252;
    public static final int place_photo_viewer_open_in_another_app_button_content_description = 2132084253;
    public static final int place_photo_viewer_photo_viewer_image_content_description = 2132084254;
    public static final int place_photo_viewer_previous_image_button_content_description = 2132084255;
    public static final int place_photo_viewer_report_review = 2132084256;
    public static final int place_search_loading_failed = 2132084257;
    public static final int place_search_no_places_to_display = 2132084258;
    public static final int place_search_scroller_button_a11y_label = 2132084259;
    public static final int place_widgets_legal_disclosures_icon_a11y_label = 2132084260;
    public static final int places_autocomplete_clear_button = 2132084261;
    public static final int places_autocomplete_label = 2132084262;
    public static final int places_autocomplete_no_results_for_query = 2132084263;
    public static final int places_autocomplete_search_hint = 2132084264;
    public static final int places_dialogs_ok_button = 2132084265;
    public static final int places_ev_charging_last_updated_days = 2132084266;
    public static final int places_ev_charging_last_updated_hours = 2132084267;
    public static final int places_ev_charging_last_updated_minutes = 2132084268;
    public static final int places_ev_charging_last_updated_now = 2132084269;
    public static final int places_navigate_up = 2132084270;
    public static final int places_powered_by_google = 2132084271;
    public static final int places_search_error = 2132084272;
    public static final int places_try_again = 2132084273;
    public static final int plus = 2132084274;
    /**
     * plus_title aliases R.string, while plus and minus are literals.
     */
    public static final int plus_title = R.string.plus_title;
    public static final int popular = 2132084276;
    public static final int popular_manufacture = 2132084277;
    /**
     * pos1 to pos15 sort as text, so pos1 is 2132084278 and pos10 is 2132084279, while pos2 is
     * 2132084285. A caller that steps from pos1 by adding one lands on pos10, not pos2, so it
     * should name each field or keep its own list.
     */
    public static final int pos1 = 2132084278;
    public static final int pos10 = 2132084279;
    public static final int pos11 = 2132084280;
    public static final int pos12 = 2132084281;
    public static final int pos13 = 2132084282;
    public static final int pos14 = 2132084283;
    public static final int pos15 = 2132084284;
    public static final int pos2 = 2132084285;
    public static final int pos3 = 2132084286;
    public static final int pos4 = 2132084287;
    public static final int pos5 = 2132084288;
    public static final int pos6 = 2132084289;
    public static final int pos7 = 2132084290;
    public static final int pos8 = 2132084291;
    public static final int pos9 = 2132084292;
    /**
     * The power_ fields from power through power_on_usb_controller are mostly literals. The
     * power_on_the_ entries mix in four aliases, and powered_off and powered_on after them alias
     * R.string.
     */
    public static final int power = 2132084293;
    public static final int power_off_ac = 2132084294;
    public static final int power_off_system = 2132084295;
    public static final int power_off_using_switch = 2132084296;
    public static final int power_on_ac = 2132084297;
    public static final int power_on_smart_ac_controller = 2132084298;
    public static final int power_on_system = 2132084299;
    public static final int power_on_system_desc = 2132084300;
    public static final int power_on_the_breez_eco = R.string.power_on_the_breez_eco;
    public static final int power_on_the_cielo_device = R.string.power_on_the_cielo_device;
    public static final int power_on_the_mini_stat = 2132084303;
    public static final int power_on_the_smart_breez_basic = R.string.power_on_the_smart_breez_basic;
    public static final int power_on_the_smart_breez_max = R.string.power_on_the_smart_breez_max;
    public static final int power_on_the_smart_remote_device = 2132084306;
    public static final int power_on_usb_controller = 2132084307;
    public static final int powered_off = R.string.powered_off;
    public static final int powered_on = R.string.powered_on;
    public static final int pre_emptive_recovery = 2132084310;
    public static final int pre_temp_unit = 2132084311;
    /**
     * preferred_settings_pet and preferred_settings_pets are separate adjacent literals,
     * 2132084315 and 2132084316.
     */
    public static final int preferred_settings_away = 2132084312;
    public static final int preferred_settings_custom = 2132084313;
    public static final int preferred_settings_home = 2132084314;
    public static final int preferred_settings_pet = 2132084315;
    public static final int preferred_settings_pets = 2132084316;
    public static final int preferred_settings_sleep = 2132084317;
    public static final int preferred_settings_wake = 2132084318;
    /**
     * preset and presets alias R.string, while my_presets and select_presets elsewhere are
     * literals. The singular, plural and prefixed forms are four separate fields.
     */
    public static final int preset = R.string.preset;
    public static final int preset_msg_if_out_of_range = 2132084320;
    public static final int preset_schedule = 2132084321;
    public static final int preset_schedule_desc = 2132084322;
    public static final int preset_temp_range_warn = 2132084323;
    public static final int presets = R.string.presets;
    public static final int pro_confirm_description = 2132084325;
    public static final int pro_confirm_title = 2132084326;
    public static final int problem_detecting_remote = 2132084327;
    public static final int proceed = 2132084328;
    /**
     * In the profile_str_ group, the change_, cur_, name _required, new_pass, pass_ _required and
     * valid email fields alias R.string. The _updated, _title, contact and image fields are
     * literals.
     */
    public static final int profile_str_change_email = R.string.profile_str_change_email;
    public static final int profile_str_change_pass = R.string.profile_str_change_pass;
    public static final int profile_str_confirm_new_pass = R.string.profile_str_confirm_new_pass;
    public static final int profile_str_contact = 2132084332;
    public static final int profile_str_cur_mismatch = R.string.profile_str_cur_mismatch;
    public static final int profile_str_cur_pass = R.string.profile_str_cur_pass;
    public static final int profile_str_fname_required = R.string.profile_str_fname_required;
    public static final int profile_str_fname_updated = 2132084336;
    public static final int profile_str_lname_required = R.string.profile_str_lname_required;
    public static final int profile_str_lname_updated = 2132084338;
    public static final int profile_str_new_pass = R.string.profile_str_new_pass;
    public static final int profile_str_new_pass_mismatch = R.string.profile_str_new_pass_mismatch;
    public static final int profile_str_pass_confirm_required = R.string.profile_str_pass_confirm_required;
    public static final int profile_str_pass_new_required = R.string.profile_str_pass_new_required;
    public static final int profile_str_pass_success_msg = 2132084343;
    public static final int profile_str_select_image_of_size = 2132084344;
    public static final int profile_str_select_large_image = 2132084345;
    public static final int profile_str_title = 2132084346;
    public static final int profile_str_update_contact = 2132084347;
    public static final int profile_str_update_contact_updated = 2132084348;
    public static final int profile_str_valid_email = R.string.profile_str_valid_email;
    public static final int profile_str_valid_fname = 2132084350;
    public static final int profile_str_valid_not_email = R.string.profile_str_valid_not_email;
    public static final int profile_updated_successfully = 2132084352;
    /**
     * The literals skip from 2132084352 (profile_updated_successfully) to 2132084354 here.
     */
    public static final int promotion_dialog_title = 2132084354;
    public static final int promotion_ltd_offer = 2132084355;
    public static final int promotion_save = 2132084356;
    public static final int promotion_upgrade_msg = 2132084357;
    public static final int push_excess_wires = 2132084358;
    public static final int push_excess_wires_desc = 2132084359;
    public static final int quiet = R.string.quiet;
    public static final int r_wire_check_point = 2132084361;
    public static final int r_wire_desc = 2132084362;
    /**
     * range_end and range_start are separate literals, 2132084363 and 2132084368. They sort apart
     * because their names differ after range_.
     */
    public static final int range_end = 2132084363;
    public static final int range_out_str = 2132084364;
    public static final int range_out_str_alert = 2132084365;
    public static final int range_out_str_title = 2132084366;
    public static final int range_out_str_with_type = 2132084367;
    public static final int range_start = 2132084368;
    /**
     * The range_str_ title and paragraph fields each come with _two, _three or _updated variants
     * that hold their own literals. Picking a variant means naming its exact field.
     */
    public static final int range_str_disable_temp_range = 2132084369;
    public static final int range_str_emp_msg = 2132084370;
    public static final int range_str_emp_msg_two = 2132084371;
    public static final int range_str_paragraph = 2132084372;
    public static final int range_str_paragraph_three = 2132084373;
    public static final int range_str_paragraph_two = 2132084374;
    public static final int range_str_paragraph_updated = 2132084375;
    public static final int range_str_title = 2132084376;
    public static final int range_str_title_three = 2132084377;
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

    /**
     * The reg_ble_ and reg_bluetooth_ fields here are literals. bluetooth_error_title in the
     * closing block aliases R.string, so similar error fields differ in source.
     */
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
    public static final int reg_bluetooth_not_supported = 2132084400;
    public static final int reg_bluetooth_permission_denied = 2132084401;
    public static final int reg_bluetooth_select_dev = 2132084402;
    public static final int reg_both_permission_denied = 2132084403;
    public static final int reg_change_wifi_success_msg = 2132084404;
    public static final int reg_channel_msg = 2132084405;
    public static final int reg_dev_found = 2132084406;
    // Fields declared without a value here are assigned in the static initializer.
    public static final int reg_dev_found_and_connect = R.string.reg_dev_found_and_connect;
    /**
     * reg_dev_found_and_connect_to_device is a literal, even though the field just above it with
     * the shorter name aliases R.string.
     */
    public static final int reg_dev_found_and_connect_to_device = 2132084408;
    public static final int reg_dev_found_msg = R.string.reg_dev_found_msg;
    public static final int reg_dev_power_on_your = 2132084410;
    public static final int reg_disabled_bluetooth = R.string.reg_disabled_bluetooth;
    public static final int reg_eco_select_wires = 2132084412;
    public static final int reg_eco_select_wires_detail = 2132084413;
    public static final int reg_eco_step_one = 2132084414;
    public static final int reg_equipment_settings = 2132084415;
    public static final int reg_location_permission_denied = 2132084416;
    /**
     * reg_mini_connectivity_failure and reg_no_internet_connection_ble alias R.string, set between
     * literal reg_location_permission_denied and reg_remote_str_btn_config.
     */
    public static final int reg_mini_connectivity_failure = R.string.reg_mini_connectivity_failure;
    public static final int reg_no_internet_connection_ble = R.string.reg_no_internet_connection_ble;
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
    public static final int reg_remote_str_smart_wifi_mini_stat = R.string.reg_remote_str_smart_wifi_mini_stat;
    public static final int reg_remote_str_timer_msg = 2132084439;
    public static final int reg_scan_wifi_msg = 2132084440;
    public static final int reg_scan_wifi_title = 2132084441;
    public static final int reg_scanning_failed_title = 2132084442;
    public static final int reg_sign_in_msg_line = 2132084443;
    public static final int reg_sign_up_msg_line = 2132084444;
    /**
     * reg_step_4_description, reg_step_4_title and reg_step_main_thermostat_4_title are three
     * aliases in a row.
     */
    public static final int reg_step_4_description = R.string.reg_step_4_description;
    public static final int reg_step_4_title = R.string.reg_step_4_title;
    public static final int reg_step_main_thermostat_4_title = R.string.reg_step_main_thermostat_4_title;
    public static final int reg_str_apple = 2132084448;
    public static final int reg_str_cancel_login = R.string.reg_str_cancel_login;
    public static final int reg_str_confirm_pwd = 2132084450;
    public static final int reg_str_create_account = 2132084451;
    public static final int reg_str_empty_first_name = 2132084452;
    /**
     * reg_str_empty_full_name aliases R.string, while reg_str_empty_first_name and
     * reg_str_empty_last_name on either side are literals.
     */
    public static final int reg_str_empty_full_name = R.string.reg_str_empty_full_name;
    public static final int reg_str_empty_last_name = 2132084454;
    public static final int reg_str_facebook = 2132084455;
    public static final int reg_str_first_name = 2132084456;
    public static final int reg_str_forget_pwd = 2132084457;
    public static final int reg_str_forget_pwd_updated = 2132084458;
    public static final int reg_str_full_name = 2132084459;
    public static final int reg_str_google = 2132084460;
    public static final int reg_str_last_name = 2132084461;
    /**
     * reg_str_length_full_name and reg_str_length_password alias R.string, while
     * reg_str_length_username is the literal 2132084464.
     */
    public static final int reg_str_length_full_name = R.string.reg_str_length_full_name;
    public static final int reg_str_length_password = R.string.reg_str_length_password;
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
     * remove_from_multi_zone aliases R.string, and so does str_remove_from_zone in the closing
     * block. The two are different fields.
     */
    public static final int remove_from_multi_zone = R.string.remove_from_multi_zone;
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
    /**
     * running_Auto_fan_mode contains a capital letter. Because Java is case-sensitive, it must be
     * written that way wherever it is used.
     */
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
     * schedule_label aliases R.string, while the schedule_ fields around it are literals.
     */
    public static final int schedule_label = R.string.schedule_label;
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
    public static final int schedule_str_comfy_label = R.string.schedule_str_comfy_label;
    public static final int schedule_str_comfy_state = 2132084537;
    public static final int schedule_str_comfy_trigger = 2132084538;
    public static final int schedule_str_comfy_trigger_alert_msg = 2132084539;
    public static final int schedule_str_edt_schedule = 2132084540;
    public static final int schedule_str_empty_msg = 2132084541;
    public static final int schedule_str_enter_schedule_name = 2132084542;
    /**
     * schedule_str_every_day, _one_time, _repeat_with, _week_days and _week_end alias R.string, as
     * does schedule_thermol_max_limit_msg. The remaining schedule_str_ fields are literals.
     */
    public static final int schedule_str_every_day = R.string.schedule_str_every_day;
    public static final int schedule_str_link_schedule = 2132084544;
    public static final int schedule_str_max_limit_msg = 2132084545;
    public static final int schedule_str_name = 2132084546;
    public static final int schedule_str_one_time = R.string.schedule_str_one_time;
    public static final int schedule_str_repeat = 2132084548;
    public static final int schedule_str_repeat_alert_msg = 2132084549;
    public static final int schedule_str_repeat_with = R.string.schedule_str_repeat_with;
    public static final int schedule_str_select_fan_speed = 2132084551;
    public static final int schedule_str_select_led = 2132084552;
    public static final int schedule_str_select_swing = 2132084553;
    public static final int schedule_str_set_time = 2132084554;
    public static final int schedule_str_unable_to_update = 2132084555;
    public static final int schedule_str_week_days = R.string.schedule_str_week_days;
    public static final int schedule_str_week_end = R.string.schedule_str_week_end;
    public static final int schedule_thermol_max_limit_msg = R.string.schedule_thermol_max_limit_msg;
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
     * set_hum_control, set_mode_to and set_preset_of alias R.string, interleaved with the literals
     * set_point and set_the_mode_of_your_hvac_system.
     */
    public static final int set_hum_control = R.string.set_hum_control;
    public static final int set_mode_to = R.string.set_mode_to;
    public static final int set_point = 2132084613;
    public static final int set_preset_of = R.string.set_preset_of;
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
    public static final int skip = 2132084635;
    public static final int skip_set_appliance_dialog_msg = 2132084636;
    public static final int sleep = 2132084637;
    /**
     * smart, smart_ac_controller and the three smart_breez_ fields alias R.string, as do
     * smart_remote and smart_remote_step_one_detail. The other smart_ fields are literals.
     */
    public static final int smart = R.string.smart;
    public static final int smart_ac_controller = R.string.smart_ac_controller;
    public static final int smart_ac_controllers = 2132084640;
    public static final int smart_ac_usb_controller = 2132084641;
    public static final int smart_breez_basic = R.string.smart_breez_basic;
    public static final int smart_breez_edge = R.string.smart_breez_edge;
    public static final int smart_breez_max = R.string.smart_breez_max;
    public static final int smart_mini_stat_step_one_detail = 2132084645;
    public static final int smart_remote = R.string.smart_remote;
    public static final int smart_remote_step_one_detail = R.string.smart_remote_step_one_detail;
    public static final int smart_remote_step_two_detail = 2132084648;
    public static final int smart_thermostats_mini_split_multi_device = 2132084649;
    public static final int smart_thermostats_mini_split_single_device = 2132084650;
    public static final int smart_thermostats_multi_device = 2132084651;
    public static final int smart_thermostats_single_device = 2132084652;
    public static final int snackbar_pane_title = 2132084653;
    public static final int sort_str = 2132084654;
    public static final int spanish = 2132084655;
    public static final int specific_time = R.string.specific_time;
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
    public static final int st_str_change_language = R.string.st_str_change_language;
    public static final int st_str_comfy_desc = 2132084670;
    public static final int st_str_comfy_mode_desc = 2132084671;
    public static final int st_str_dev_update_msg = 2132084672;
    public static final int st_str_dev_update_msg_thermostat = 2132084673;
    public static final int st_str_email_alert = 2132084674;
    public static final int st_str_empty_title = R.string.st_str_empty_title;
    public static final int st_str_enter_feedback = 2132084676;
    public static final int st_str_feedback = 2132084677;
    public static final int st_str_feedback_send = 2132084678;
    public static final int st_str_grp_appliance_msg = 2132084679;
    public static final int st_str_mark_notification = 2132084680;
    public static final int st_str_mark_notifications = 2132084681;
    /**
     * st_str_notification aliases R.string, while each st_str_notification_tag_line_ field and its
     * _new variant are separate literals.
     */
    public static final int st_str_notification = R.string.st_str_notification;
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
     * starting_soon and stopping_soon alias R.string, while the start_, state_ and step_ literals
     * sit between them.
     */
    public static final int starting_soon = R.string.starting_soon;
    public static final int startkm = 2132084708;
    /**
     * state_empty, state_off and state_on are literals, 2132084709 to 2132084711, while state_sync
     * right after them aliases R.string.
     */
    public static final int state_empty = 2132084709;
    public static final int state_off = 2132084710;
    public static final int state_on = 2132084711;
    public static final int state_sync = R.string.state_sync;
    public static final int status_bar_notification_info_overflow = 2132084713;
    /**
     * step_four (2132084719), step_one (2132084720), step_three and step_two follow alphabetical
     * order, not step order. A caller ordering steps must list the fields itself.
     */
    public static final int step = 2132084714;
    public static final int step_2_detail = 2132084715;
    public static final int step_3_detail = 2132084716;
    public static final int step_4_detail = 2132084717;
    public static final int step_4_detail_smarthvac = 2132084718;
    public static final int step_four = 2132084719;
    public static final int step_one = 2132084720;
    public static final int step_three = 2132084721;
    public static final int step_two = 2132084722;
    public static final int stopping_soon = R.string.stopping_soon;
    public static final int str_24_hrs_time = R.string.str_24_hrs_time;
    public static final int str_abort = 2132084725;
    public static final int str_about = R.string.str_about;
    public static final int str_accept = 2132084727;
    public static final int str_access_duration_the_shared_device = 2132084728;
    public static final int str_accessory = 2132084729;
    public static final int str_account = R.string.str_account;
    public static final int str_active = 2132084731;
    public static final int str_add = 2132084732;
    public static final int str_add_a_new_member_account = 2132084733;
    public static final int str_add_template = 2132084734;
    public static final int str_added = 2132084735;
    public static final int str_address_by_pro = R.string.str_address_by_pro;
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
    public static final int str_aux = R.string.str_aux;
    public static final int str_aux_heat = 2132084750;
    public static final int str_aux_heating_equipment_type = 2132084751;
    /**
     * str_aux_stage_1_test and str_aux_stage_2_test alias R.string, as do str_cool_stage_1_test
     * and str_cool_stage_2_test further on.
     */
    public static final int str_aux_stage_1_test = R.string.str_aux_stage_1_test;
    public static final int str_aux_stage_2_test = R.string.str_aux_stage_2_test;
    public static final int str_basement = 2132084754;
    public static final int str_battery_saver_mode = 2132084755;
    public static final int str_battery_status = R.string.str_battery_status;
    public static final int str_bedroom = 2132084757;
    /**
     * Every str_bluetooth_ field aliases R.string except str_bluetooth_pin, which is the literal
     * 2132084764.
     */
    public static final int str_bluetooth = R.string.str_bluetooth;
    public static final int str_bluetooth_confirm_pin = R.string.str_bluetooth_confirm_pin;
    public static final int str_bluetooth_enter_confirm_error = R.string.str_bluetooth_enter_confirm_error;
    public static final int str_bluetooth_enter_error = R.string.str_bluetooth_enter_error;
    public static final int str_bluetooth_enter_length_error = R.string.str_bluetooth_enter_length_error;
    public static final int str_bluetooth_new_pin = R.string.str_bluetooth_new_pin;
    public static final int str_bluetooth_pin = 2132084764;
    public static final int str_bluetooth_pin_not_match = R.string.str_bluetooth_pin_not_match;
    public static final int str_bluetooth_set_digit_pin = R.string.str_bluetooth_set_digit_pin;
    public static final int str_bottom = 2132084767;
    public static final int str_breez_flow = 2132084768;
    public static final int str_breez_flow_info = 2132084769;
    public static final int str_breez_max = 2132084770;
    public static final int str_breez_plus = 2132084771;
    public static final int str_btn_timer_start = 2132084772;
    public static final int str_btn_timer_stop = 2132084773;
    public static final int str_cancel = R.string.str_cancel;
    public static final int str_cancel_registration = 2132084775;
    public static final int str_cannot_add_share_device = 2132084776;
    public static final int str_center_title = 2132084777;
    public static final int str_change_picture = R.string.str_change_picture;
    public static final int str_change_schedule_label = 2132084779;
    public static final int str_change_wifi = R.string.str_change_wifi;
    public static final int str_change_wifi_mini_split_description_msg = 2132084781;
    public static final int str_changes_to = R.string.str_changes_to;
    public static final int str_changing_wifi = 2132084783;
    public static final int str_choose_an_icon = 2132084784;
    public static final int str_choose_network = 2132084785;
    public static final int str_choose_your_device = 2132084786;
    public static final int str_cleaned = 2132084787;
    public static final int str_comfort_and_saving = 2132084788;
    public static final int str_comfy_and_follow_applied = 2132084789;
    public static final int str_comfy_applied = 2132084790;
    public static final int str_comfy_del_comfirm_msg = 2132084791;
    public static final int str_comfy_histor_msg = 2132084792;
    public static final int str_comfy_history_msg = R.string.str_comfy_history_msg;
    public static final int str_comfy_humidity_timeline_msg = R.string.str_comfy_humidity_timeline_msg;
    public static final int str_comfy_max = 2132084795;
    public static final int str_comfy_max_not_supported = 2132084796;
    public static final int str_comfy_success_msg = 2132084797;
    public static final int str_comfy_timeline_msg = R.string.str_comfy_timeline_msg;
    public static final int str_company_phone = R.string.str_company_phone;
    public static final int str_completing_registration = 2132084800;
    public static final int str_configure_wifi = 2132084801;
    public static final int str_confirm = R.string.str_confirm;
    public static final int str_confirm_address = 2132084803;
    public static final int str_confirm_del_msg = 2132084804;
    public static final int str_confirm_setting = 2132084805;
    public static final int str_congratulation = R.string.str_congratulation;
    public static final int str_connect_wifi = 2132084807;
    public static final int str_connect_wifi_description = 2132084808;
    public static final int str_connected = 2132084809;
    public static final int str_contact_info = 2132084810;
    public static final int str_contact_info_update_msg = 2132084811;
    public static final int str_contact_support = 2132084812;
    public static final int str_continue = 2132084813;
    public static final int str_continue_setup = 2132084814;
    public static final int str_cool_stage_1_test = R.string.str_cool_stage_1_test;
    public static final int str_cool_stage_2_test = R.string.str_cool_stage_2_test;
    public static final int str_cool_stages = 2132084817;
    public static final int str_cooling = R.string.str_cooling;
    public static final int str_cooling_set_to = 2132084819;
    /**
     * At 2132084820, this is the largest literal in the class. It is 15398827 below
     * Integer.MAX_VALUE (2147483647), so it fits in an int. These values cannot be added safely:
     * 2132083114 + 2132083115 = 4264166229, which wraps to -30801067 in int arithmetic.
     */
    public static final int str_current_humidity = 2132084820;


    /**
     * The private constructor together with the final class means the class can neither be
     * instantiated nor subclassed; access is only through the static fields.
     */
    private StringResourceIds() {}

    /**
     * From here to the end, every field aliases R.string, and the names restart at a_minute_ago. A
     * field's alphabetical place therefore does not tell where it is declared.
     */
    public static final int a_minute_ago = R.string.a_minute_ago;
    public static final int ac_running_history_new = R.string.ac_running_history_new;
    public static final int add_address = R.string.add_address;
    public static final int address_detail_screen_desc = R.string.address_detail_screen_desc;
    public static final int address_edit = R.string.address_edit;
    public static final int addressandlocation = R.string.addressandlocation;
    public static final int an_hour_ago = R.string.an_hour_ago;
    public static final int ask_about_weather_confirmation = R.string.ask_about_weather_confirmation;
    public static final int auto = R.string.auto;
    /**
     * bluetooth_error_msg_one, bluetooth_error_title and the two bluetooth_sr_ fields alias
     * R.string, while reg_bluetooth_error_title above is a literal.
     */
    public static final int bluetooth_error_msg_one = R.string.bluetooth_error_msg_one;
    public static final int bluetooth_error_title = R.string.bluetooth_error_title;
    public static final int bluetooth_sr_error_detail = R.string.bluetooth_sr_error_detail;
    public static final int bluetooth_sr_error_title = R.string.bluetooth_sr_error_title;
    public static final int br_ba_ap_connection_timeout = R.string.br_ba_ap_connection_timeout;
    public static final int br_ba_ap_not_found = R.string.br_ba_ap_not_found;
    public static final int br_ba_wifi_connecting_with_server_fail = R.string.br_ba_wifi_connecting_with_server_fail;
    public static final int br_ba_wifi_connection_failed = R.string.br_ba_wifi_connection_failed;
    public static final int br_ba_wifi_incorrect_pwd = R.string.br_ba_wifi_incorrect_pwd;
    public static final int breez_title = R.string.breez_title;
    public static final int change_in_set_temperature = R.string.change_in_set_temperature;
    public static final int cielo_title = R.string.cielo_title;
    public static final int str_device_id = R.string.str_device_id;
    public static final int str_disable_wifi = R.string.str_disable_wifi;
    public static final int str_display_preferences = R.string.str_display_preferences;
    /**
     * str_done, str_enabled and str_heating are aliases distinct from the earlier done, enabled
     * and heating fields. str_heating here and str_cooling above both come from R.string.
     */
    public static final int str_done = R.string.str_done;
    public static final int str_eco_mode = R.string.str_eco_mode;
    public static final int str_enabled = R.string.str_enabled;
    public static final int str_enter_value_weather = R.string.str_enter_value_weather;
    public static final int str_extended_warrenty = R.string.str_extended_warrenty;
    public static final int str_heating = R.string.str_heating;
    public static final int str_important = R.string.str_important;
    public static final int str_know_your_pro = R.string.str_know_your_pro;
    public static final int str_led_brightness = R.string.str_led_brightness;
    public static final int str_mini_ble_enable = R.string.str_mini_ble_enable;
    public static final int str_mini_bluetooth_setting = R.string.str_mini_bluetooth_setting;
    public static final int str_move_to_zone = R.string.str_move_to_zone;
    public static final int str_next = R.string.str_next;
    public static final int str_ok = R.string.str_ok;
    public static final int str_phone = R.string.str_phone;
    public static final int str_real_time_notification = R.string.str_real_time_notification;
    public static final int str_remove_from_zone = R.string.str_remove_from_zone;
    public static final int str_reset = R.string.str_reset;
    /**
     * str_retry aliases R.string, while home_str_retry is the literal 2132083605.
     */
    public static final int str_retry = R.string.str_retry;
    public static final int str_room_temp = R.string.str_room_temp;
    public static final int str_screen_lock = R.string.str_screen_lock;
    public static final int str_smart_home_widget = R.string.str_smart_home_widget;
    public static final int str_smart_wifi_usb_dongle = R.string.str_smart_wifi_usb_dongle;
    public static final int str_temp_unit = R.string.str_temp_unit;
    public static final int str_template_label = R.string.str_template_label;
    public static final int str_template_name = R.string.str_template_name;
    public static final int str_timer = R.string.str_timer;
    public static final int str_touch = R.string.str_touch;
    public static final int str_update = R.string.str_update;
    public static final int str_warning = R.string.str_warning;
    public static final int super_high = R.string.super_high;
    public static final int sync_str_btn_title_bar = R.string.sync_str_btn_title_bar;
    /**
     * temp, temp_celsius, temp_fahrenheit, temp_invalid and temp_str_title_updated all alias
     * R.string, unlike the literal fahrenheit_unit and farh.
     */
    public static final int temp = R.string.temp;
    public static final int temp_celsius = R.string.temp_celsius;
    public static final int temp_fahrenheit = R.string.temp_fahrenheit;
    public static final int temp_invalid = R.string.temp_invalid;
    public static final int temp_str_title_updated = R.string.temp_str_title_updated;
    public static final int thermostat_current_pass_str = R.string.thermostat_current_pass_str;
    public static final int thermostat_eco_title = R.string.thermostat_eco_title;
    /**
     * thermostat_holiding_2 to thermostat_holiding_5 are four separate aliases. The trailing
     * numbers are parts of their names, not indexes.
     */
    public static final int thermostat_holiding_2 = R.string.thermostat_holiding_2;
    public static final int thermostat_holiding_3 = R.string.thermostat_holiding_3;
    public static final int thermostat_holiding_4 = R.string.thermostat_holiding_4;
    public static final int thermostat_holiding_5 = R.string.thermostat_holiding_5;
    public static final int thermostat_something_went_wrong = R.string.thermostat_something_went_wrong;
    public static final int thermostat_title = R.string.thermostat_title;
    public static final int thermostat_weather_invalid_country = R.string.thermostat_weather_invalid_country;
    public static final int thermostat_weather_login_popup_str = R.string.thermostat_weather_login_popup_str;
    /**
     * The timeline_ago_full_ fields come in singular and plural pairs, such as day and days. Each
     * form is its own alias, so a caller choosing by count must name the form it needs.
     */
    public static final int timeline_ago_full_day = R.string.timeline_ago_full_day;
    public static final int timeline_ago_full_days = R.string.timeline_ago_full_days;
    public static final int timeline_ago_full_hour = R.string.timeline_ago_full_hour;
    public static final int timeline_ago_full_hours = R.string.timeline_ago_full_hours;
    public static final int timeline_ago_full_minute = R.string.timeline_ago_full_minute;
    public static final int timeline_ago_full_month = R.string.timeline_ago_full_month;
    public static final int timeline_ago_full_months = R.string.timeline_ago_full_months;
    public static final int timeline_ago_full_seconds = R.string.timeline_ago_full_seconds;
    public static final int timeline_ago_full_yesterday_at = R.string.timeline_ago_full_yesterday_at;
    public static final int timeline_full_minutes = R.string.timeline_full_minutes;
    public static final int timeline_str_came_online_history = R.string.timeline_str_came_online_history;
    public static final int timeline_str_running_at_history_new = R.string.timeline_str_running_at_history_new;
    public static final int ultra_high = R.string.ultra_high;
    /**
     * weather_login_social_media_error and the three weather_login_str_ fields alias R.string,
     * while the reg_str_ sign-in fields with similar suffixes are literals.
     */
    public static final int weather_login_social_media_error = R.string.weather_login_social_media_error;
    public static final int weather_login_str_apple = R.string.weather_login_str_apple;
    public static final int weather_login_str_facebook = R.string.weather_login_str_facebook;
    public static final int weather_login_str_google = R.string.weather_login_str_google;
    public static final int week_ago = R.string.week_ago;
    public static final int year_ago = R.string.year_ago;
    /**
     * yes aliases R.string, as does no. They are two independent fields with no numeric link
     * between them.
     */
    public static final int yes = R.string.yes;
}
