/*
 * Holds a flat table of public static final int fields, one per named string entry, with no
 * methods and no instance state; the only code that runs is static field initialization. Most
 * fields are set from an integer literal, which makes them compile-time constants: Java copies
 * their values into any class that names them at compile time, so a changed literal reaches that
 * class only after it is recompiled. The other fields copy the same-named field of R.string, and
 * whether they count as constants depends on how R.string declares them. Declaration order does
 * not fix the values, because several runs are listed out of numeric order.
 */
package app.core;

// String resource identifiers for settings, device, scheduling, cleaning and
// Bluetooth or Wi-Fi setup text.
public final class AppStringRes {
    /**
     * The literals in this opening run rise by exactly one per line, from 2132082688 here to
     * 2132082728 on ac_green_8hrs, forty-one values for forty-one lines. Identifiers are
     * case-sensitive, so this capitalised Select_ spelling is its own field, and any reference
     * must match every letter, including the upper-case S.
     */
    public static final int Select_device_to_change_its_settings = 2132082688;
    public static final int Select_device_to_perform_action_on = 2132082689;
    public static final int _0min_hr = 2132082690;
    public static final int _101_energy_saving_tips = 2132082691;
    public static final int _10min_hr = 2132082692;
    public static final int a = 2132082693;
    public static final int a_minute_ago = 2132082694;
    public static final int a_picture_of_the_backplate_of_your_thermostat_as_a_reference_for_wire_selection_optional = 2132082695;
    public static final int abc_action_bar_home_description = 2132082696;
    public static final int abc_action_bar_up_description = 2132082697;
    public static final int abc_action_menu_overflow_description = 2132082698;
    public static final int abc_action_mode_done = 2132082699;
    public static final int abc_activity_chooser_view_see_all = 2132082700;
    public static final int abc_activitychooserview_choose_application = 2132082701;
    public static final int abc_capital_off = 2132082702;
    public static final int abc_capital_on = 2132082703;
    public static final int abc_menu_alt_shortcut_label = 2132082704;
    public static final int abc_menu_ctrl_shortcut_label = 2132082705;
    public static final int abc_menu_delete_shortcut_label = 2132082706;
    public static final int abc_menu_enter_shortcut_label = 2132082707;
    public static final int abc_menu_function_shortcut_label = 2132082708;
    public static final int abc_menu_meta_shortcut_label = 2132082709;
    public static final int abc_menu_shift_shortcut_label = 2132082710;
    public static final int abc_menu_space_shortcut_label = 2132082711;
    public static final int abc_menu_sym_shortcut_label = 2132082712;
    public static final int abc_prepend_shortcut_label = 2132082713;
    public static final int abc_search_hint = 2132082714;
    public static final int abc_searchview_description_clear = 2132082715;
    public static final int abc_searchview_description_query = 2132082716;
    public static final int abc_searchview_description_search = 2132082717;
    public static final int abc_searchview_description_submit = 2132082718;
    public static final int abc_searchview_description_voice = 2132082719;
    public static final int abc_shareactionprovider_share_with = 2132082720;
    public static final int abc_shareactionprovider_share_with_application = 2132082721;
    public static final int abc_toolbar_collapse_description = 2132082722;
    /**
     * abort_clean is 2132082723 and abort_self_clean_warning is 2132082724, continuing the run
     * from the abc_ block without a break. Fields that share a prefix do not get a separate block
     * of numbers; they are numbered in the same sequence as everything around them.
     */
    public static final int abort_clean = 2132082723;
    public static final int abort_self_clean_warning = 2132082724;
    public static final int about_reviews_icon_content_description = 2132082725;
    public static final int about_these_results_body = 2132082726;
    public static final int about_these_results_title = 2132082727;
    /**
     * ac_green_8hrs is 2132082728 and ac_red_12hrs two lines down is 2132082730. The field between
     * them takes its value from R.string rather than from a literal, so its number cannot be read
     * from this file by counting neighbours.
     */
    public static final int ac_green_8hrs = 2132082728;
    /**
     * Copies R.string.ac_mode_setting_desc. If that field is a constant variable, this one is too
     * and is inlined into callers like the literal fields. If it is not, this value is read only
     * when AppStringRes is initialised, and it cannot be used as a switch case label, which Java
     * allows only for constant expressions.
     */
    public static final int ac_mode_setting_desc = R.string.ac_mode_setting_desc;
    public static final int ac_red_12hrs = 2132082730;
    public static final int ac_running_history_new = 2132082731;
    public static final int ac_state = 2132082732;
    public static final int ac_yellow_8to12hrs = 2132082733;
    /**
     * accessory_caution_str_1 is 2132082734 and accessory_caution_str_2 is 2132082735. In this
     * pair the numeric suffix and the value rise together, but that holds only because the two
     * names sort next to each other; the pos fields further down show the suffix and the value
     * drifting apart.
     */
    public static final int accessory_caution_str_1 = 2132082734;
    public static final int accessory_caution_str_2 = 2132082735;
    public static final int accessory_check = 2132082736;
    public static final int accessory_fan_info = 2132082737;
    public static final int accessory_type = 2132082738;
    public static final int acon_duration = 2132082739;
    public static final int action_delete = 2132082740;
    public static final int active_clean = 2132082741;
    public static final int active_clean_in_progress = 2132082742;
    public static final int active_clean_prog = 2132082743;
    public static final int active_cleaning = 2132082744;
    public static final int active_cleaning_completed = 2132082745;
    public static final int active_cleaning_completed_history = 2132082746;
    public static final int active_cleaning_started = 2132082747;
    public static final int active_cleaning_started_history = 2132082748;
    public static final int active_cleaning_stopped = 2132082749;
    public static final int active_cleaning_stopped_history = 2132082750;
    public static final int active_schedule = 2132082751;
    public static final int active_screen = 2132082752;
    public static final int active_screen_heading = 2132082753;
    public static final int active_screen_set = 2132082754;
    public static final int adapter_group_device_msg = 2132082755;
    public static final int add_a_preset = 2132082756;
    public static final int add_a_sch = 2132082757;
    public static final int add_action = 2132082758;
    public static final int add_address = 2132082759;
    public static final int add_dev_msg = 2132082760;
    public static final int add_dev_process_step_one = 2132082761;
    public static final int add_dev_process_step_one_mr_cool = 2132082762;
    public static final int add_dev_process_title = 2132082763;
    public static final int add_dev_process_title_step_two = 2132082764;
    public static final int add_dev_scan_wi_fi = 2132082765;
    public static final int add_label_error_str = 2132082766;
    public static final int add_label_error_str_already_exist = 2132082767;
    public static final int add_new_address = 2132082768;
    public static final int add_trigger = 2132082769;
    /**
     * Long descriptive names such as this one are ordinary identifiers; their length has no effect
     * on the value, which stays in sequence at 2132082770 between add_trigger at 2132082769 and
     * address at 2132082771.
     */
    public static final int add_your_address_for_exclusive_outdoor_temperature_triggers_and_integrated_controls_don_t_miss_out = 2132082770;
    public static final int address = 2132082771;
    public static final int address_description = 2132082772;
    public static final int address_detail_screen_desc = 2132082773;
    public static final int address_edit = 2132082774;
    public static final int address_label_custom_heading = 2132082775;
    public static final int address_label_heading = 2132082776;
    public static final int address_valid_sync = 2132082777;
    public static final int address_validation_detail_msg = 2132082778;
    public static final int addressandlocation = 2132082779;
    public static final int addressandlocation_empty = 2132082780;
    public static final int adjust = 2132082781;
    public static final int advanced_settings = 2132082782;
    public static final int air_conditioner = 2132082783;
    /**
     * Copies R.string.airflow_desc, set between air_conditioner at 2132082783 and all at
     * 2132082785. As with every R.string-backed field in this file, whether it is a compile-time
     * constant depends on the R.string declaration, not on anything here.
     */
    public static final int airflow_desc = R.string.airflow_desc;
    public static final int all = 2132082785;
    public static final int allow_permission_desc = 2132082786;
    public static final int allow_required_npermissions = 2132082787;
    public static final int allowgps = 2132082788;
    public static final int almost_done = 2132082789;
    public static final int along_with_your_colling_equipment = 2132082790;
    public static final int along_with_your_heating_equipment = 2132082791;
    public static final int an_hour_ago = 2132082792;
    /**
     * These two names keep their upper-case segments exactly as written. Because Java names are
     * case-sensitive, a reference with TYPE_PASSWORD_CREDENTIAL spelled in lower case would be a
     * different, undeclared name and would fail to compile.
     */
    public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132082793;
    public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132082794;
    public static final int androidx_startup = 2132082795;
    /**
     * anonymous and app_name both copy their R.string counterparts and sit between
     * androidx_startup at 2132082795 and app_widget_add at 2132082798. The two literal neighbours
     * are three apart, but that gap says nothing certain about the R.string values.
     */
    public static final int anonymous = R.string.anonymous;
    public static final int app_name = R.string.app_name;
    public static final int app_widget_add = 2132082798;
    public static final int appbar_scrolling_view_behavior = 2132082799;
    /**
     * Copies R.string.apply_preset_of_your_choice. The neighbouring literals are
     * appbar_scrolling_view_behavior at 2132082799 and april at 2132082801, so code that counts
     * lines to derive a value breaks wherever an R.string-backed field sits in the run.
     */
    public static final int apply_preset_of_your_choice = R.string.apply_preset_of_your_choice;
    /**
     * Month names are not grouped or ordered by calendar here: april is 2132082801 and august is
     * 2132082811, while november, october and september appear hundreds of lines later. A caller
     * that maps month indexes to these fields needs an explicit table rather than arithmetic on
     * the values.
     */
    public static final int april = 2132082801;
    public static final int ask_about_weather_confirmation = 2132082802;
    public static final int ask_pwd_msg = 2132082803;
    public static final int asset_statements = 2132082804;
    public static final int at_checkout = 2132082805;
    public static final int at_the_moment = 2132082806;
    /**
     * attention_req is 2132082807 and its three _des_ variants are 2132082808, 2132082809 and
     * 2132082810. Each is a separate constant; the base field holds no reference to its variants.
     */
    public static final int attention_req = 2132082807;
    public static final int attention_req_des_1 = 2132082808;
    public static final int attention_req_des_2 = 2132082809;
    public static final int attention_req_des_3 = 2132082810;
    public static final int august = 2132082811;
    public static final int auto = 2132082812;
    public static final int auto_mode_for_multi_zone_fail = 2132082813;
    public static final int auto_set_temperature = 2132082814;
    public static final int auto_stop = 2132082815;
    public static final int autocomplete_error_loading_results_message = 2132082816;
    public static final int autocomplete_no_matching_results_for_query = 2132082817;
    public static final int autocomplete_search_hint = 2132082818;
    public static final int autofill = 2132082819;
    public static final int automatically_adjust_your_hvac_settings_geo_fencing_details = 2132082820;
    /**
     * aux through auxiliary_heat_stage_2 run 2132082821 to 2132082829. aux_stage_1 (2132082824)
     * and auxiliary_heat_stage_1 (2132082828) are different fields with different values, even
     * though both name a first stage.
     */
    public static final int aux = 2132082821;
    public static final int aux_heat_pref = 2132082822;
    public static final int aux_heat_pref_desc = 2132082823;
    public static final int aux_stage_1 = 2132082824;
    public static final int aux_stage_2 = 2132082825;
    public static final int aux_str_fan_control = 2132082826;
    public static final int auxiliary_heat = 2132082827;
    public static final int auxiliary_heat_stage_1 = 2132082828;
    public static final int auxiliary_heat_stage_2 = 2132082829;
    public static final int avg_monthly = 2132082830;
    public static final int avg_monthly_usage = 2132082831;
    public static final int avg_weekly = 2132082832;
    public static final int away = 2132082833;
    public static final int away_str = 2132082834;
    public static final int b = 2132082835;
    public static final int back_to_home = 2132082836;
    public static final int based_on_the_wires_selected_the_following_equipment_was_detected = 2132082837;
    public static final int be_caution_when_modifying_these_settings_as_it_may_affect_your_equipment_s_performance = 2132082838;
    public static final int bi_device_other_info_note_cielo = 2132082839;
    public static final int ble_invalid_pin_msg = 2132082840;
    public static final int ble_success_pin_msg = 2132082841;
    public static final int ble_update_pin_msg = 2132082842;
    public static final int bluetooth = 2132082843;
    public static final int bluetooth_error_msg_one = R.string.bluetooth_error_msg_one;
    public static final int bluetooth_error_title = R.string.bluetooth_error_title;
    public static final int bluetooth_sr_error_detail = R.string.bluetooth_sr_error_detail;
    public static final int bluetooth_sr_error_title = R.string.bluetooth_sr_error_title;
    public static final int bm_pro_info_description = 2132082848;
    public static final int bm_pro_info_title = 2132082849;
    public static final int boiler = 2132082850;
    public static final int boiler_description = 2132082851;
    /**
     * bottom_sheet_behavior and the bottomsheet_ fields run 2132082852 to 2132082856. The spelling
     * with and without the underscore after bottom is kept as declared; references must use the
     * exact form.
     */
    public static final int bottom_sheet_behavior = 2132082852;
    public static final int bottomsheet_action_collapse = 2132082853;
    public static final int bottomsheet_action_expand = 2132082854;
    public static final int bottomsheet_action_expand_halfway = 2132082855;
    public static final int bottomsheet_drag_handle_content_description = 2132082856;
    public static final int br_ba_ap_connection_success = R.string.br_ba_ap_connection_success;
    public static final int br_ba_ap_connection_timeout = 2132082858;
    public static final int br_ba_ap_not_found = R.string.br_ba_ap_not_found;
    public static final int br_ba_ap_time_counter = R.string.br_ba_ap_time_counter;
    public static final int br_ba_btn_scan_wifi = R.string.br_ba_btn_scan_wifi;
    public static final int br_ba_connecting_with_wifi = 2132082862;
    public static final int br_ba_str_reg_failed = R.string.br_ba_str_reg_failed;
    public static final int br_ba_wifi_connecting_with_server = R.string.br_ba_wifi_connecting_with_server;
    public static final int br_ba_wifi_connecting_with_server_fail = 2132082865;
    public static final int br_ba_wifi_connection_failed = 2132082866;
    public static final int br_ba_wifi_incorrect_pwd = 2132082867;
    public static final int breez_lite_black = 2132082868;
    public static final int breez_lite_note_found_msg = R.string.breez_lite_note_found_msg;
    public static final int breez_lite_white = 2132082870;
    public static final int breez_max_ble_not_found_err = R.string.breez_max_ble_not_found_err;
    public static final int breez_title = 2132082872;
    public static final int breeze_away = 2132082873;
    public static final int btn_add_device = 2132082874;
    public static final int c_wire_check = 2132082875;
    /**
     * Copies R.string.calibrate_max_jump_warning, between c_wire_check at 2132082875 and
     * call_notification_answer_action at 2132082877.
     */
    public static final int calibrate_max_jump_warning = R.string.calibrate_max_jump_warning;
    public static final int call_notification_answer_action = 2132082877;
    public static final int call_notification_answer_video_action = 2132082878;
    public static final int call_notification_decline_action = 2132082879;
    public static final int call_notification_hang_up_action = 2132082880;
    public static final int call_notification_incoming_text = 2132082881;
    public static final int call_notification_ongoing_text = 2132082882;
    public static final int call_notification_screening_text = 2132082883;
    public static final int camera = 2132082884;
    /**
     * cannot_add_device_zone and cannot_create_more_zones copy R.string and sit between camera at
     * 2132082884 and cant_camera at 2132082887.
     */
    public static final int cannot_add_device_zone = R.string.cannot_add_device_zone;
    public static final int cannot_create_more_zones = R.string.cannot_create_more_zones;
    public static final int cant_camera = 2132082887;
    /**
     * case_a is 2132082888 and case_b is 2132082889; case_str_first_msg and case_str_second_msg
     * follow at 2132082890 and 2132082891.
     */
    public static final int case_a = 2132082888;
    public static final int case_b = 2132082889;
    public static final int case_str_first_msg = 2132082890;
    public static final int case_str_second_msg = 2132082891;
    public static final int casette = 2132082892;
    public static final int casette_desc = 2132082893;
    public static final int caution = 2132082894;
    public static final int ccs_combo_1_ev_connector_type = 2132082895;
    public static final int ccs_combo_2_ev_connector_type = 2132082896;
    /**
     * cel and celsius_unit both copy R.string, between ccs_combo_2_ev_connector_type at 2132082896
     * and chademo_ev_connector_type at 2132082899. They are separate fields, and nothing here
     * forces them to hold the same value.
     */
    public static final int cel = R.string.cel;
    public static final int celsius_unit = R.string.celsius_unit;
    public static final int chademo_ev_connector_type = 2132082899;
    public static final int change_app_alert_msg = R.string.change_app_alert_msg;
    public static final int change_app_can_only_select_celsius_dev = R.string.change_app_can_only_select_celsius_dev;
    public static final int change_app_can_only_select_dehumidifier = R.string.change_app_can_only_select_dehumidifier;
    public static final int change_app_can_select_only_farenheit_dev = R.string.change_app_can_select_only_farenheit_dev;
    public static final int change_app_retain_data = R.string.change_app_retain_data;
    public static final int change_app_str_appliance_changed = R.string.change_app_str_appliance_changed;
    public static final int change_app_str_model_title = 2132082906;
    public static final int change_app_str_mqtt_changed_appliance = 2132082907;
    public static final int change_app_str_select_manufacturer = 2132082908;
    public static final int change_app_str_temp_unit_changed = R.string.change_app_str_temp_unit_changed;
    public static final int change_app_str_title = R.string.change_app_str_title;
    public static final int change_app_str_txt_title = R.string.change_app_str_txt_title;
    /**
     * change_app_str_txt_title_line3 (2132082912) comes before change_app_str_txt_title_line_2
     * (2132082913) and has the smaller value. The digit in the suffix gives no order, so the two
     * lines of text cannot be reached by adding one to a base value.
     */
    public static final int change_app_str_txt_title_line3 = 2132082912;
    public static final int change_app_str_txt_title_line_2 = 2132082913;
    public static final int change_app_unable_to_change = R.string.change_app_unable_to_change;
    public static final int change_appliance_confirm_msg = 2132082915;
    public static final int change_appliance_confirm_unit_msg = R.string.change_appliance_confirm_unit_msg;
    public static final int change_in_device_status = 2132082917;
    public static final int change_in_power_state = 2132082918;
    public static final int change_in_preset = 2132082919;
    public static final int change_in_room_temperature = 2132082920;
    public static final int change_in_set_temperature = 2132082921;
    public static final int change_mode = 2132082922;
    public static final int change_pic_str_add_photo = R.string.change_pic_str_add_photo;
    public static final int change_pic_str_choose_gallery = R.string.change_pic_str_choose_gallery;
    public static final int change_pic_str_click_msg = R.string.change_pic_str_click_msg;
    public static final int change_pic_str_default_img = 2132082926;
    public static final int change_pic_str_img_disabled = R.string.change_pic_str_img_disabled;
    public static final int change_pic_str_personalized_img = 2132082928;
    public static final int change_pic_str_take_photo = R.string.change_pic_str_take_photo;
    public static final int change_pic_str_title = 2132082930;
    /**
     * change_power_state (2132082931), change_preset (2132082932) and change_settings (2132082933)
     * are set apart from change_in_power_state (2132082918) and change_in_preset (2132082919) by
     * their spelling, not by meaning.
     */
    public static final int change_power_state = 2132082931;
    public static final int change_preset = 2132082932;
    public static final int change_settings = 2132082933;
    /**
     * change_settings is 2132082933 and change_settings_caps is 2132082934; the _caps variant is
     * its own identifier and does not derive from the base field.
     */
    public static final int change_settings_caps = 2132082934;
    /**
     * Copies R.string.change_temp_unit_app_alert_msg, between change_settings_caps at 2132082934
     * and change_wifi_disable_mobile_network at 2132082936.
     */
    public static final int change_temp_unit_app_alert_msg = R.string.change_temp_unit_app_alert_msg;
    public static final int change_wifi_disable_mobile_network = 2132082936;
    public static final int change_wifi_str_config_wifi = 2132082937;
    public static final int change_wifi_str_mqtt_error = 2132082938;
    public static final int change_wifi_str_retry_error = 2132082939;
    public static final int changewifi_errormessage = 2132082940;
    public static final int character_counter_content_description = 2132082941;
    public static final int character_counter_overflowed_content_description = 2132082942;
    public static final int character_counter_pattern = 2132082943;
    public static final int check_if_thermo_indicator = 2132082944;
    public static final int chnge_appliencemessage = 2132082945;
    public static final int choose = 2132082946;
    public static final int choose_an_existing_address = 2132082947;
    public static final int choose_option = 2132082948;
    public static final int choose_preferred_temperature_unit = 2132082949;
    public static final int choose_preset = 2132082950;
    public static final int choose_sch_type_description = 2132082951;
    public static final int choose_your_preferred_humidity = 2132082952;
    public static final int choose_your_preferred_temperature_thresholds = 2132082953;
    public static final int choose_your_schedule_type = 2132082954;
    /**
     * Set from the same-named R.string field, between choose_your_schedule_type at 2132082954 and
     * the next literal at 2132082956.
     */
    public static final int cielo = R.string.cielo;
    public static final int cielo_licked_content = 2132082956;
    public static final int cielo_linked = 2132082957;
    public static final int cielo_linked_reached_limit = 2132082958;
    public static final int cielo_linked_supported = 2132082959;
    public static final int cielo_linked_temp_range_warn = 2132082960;
    public static final int cielo_mr_cool_licked_content = 2132082961;
    public static final int cielo_title = 2132082962;
    public static final int circulating_cold_air = 2132082963;
    public static final int circulating_hot_air = 2132082964;
    public static final int clear_text_end_icon_content_description = 2132082965;
    public static final int clicking_here = 2132082966;
    /**
     * close (2132082967), close_drawer (2132082968) and close_sheet (2132082969) are three
     * separate values, so the one passed depends on which name the caller writes.
     */
    public static final int close = 2132082967;
    public static final int close_drawer = 2132082968;
    public static final int close_sheet = 2132082969;
    public static final int cloud = 2132082970;
    public static final int comfort = 2132082973;
    public static final int comfort_setting_empty_err_msg = 2132082974;
    public static final int comfort_setting_limit_str = 2132082975;
    public static final int comfy_add_name = 2132082976;
    public static final int comfy_afternoon = 2132082977;
    public static final int comfy_bottom_sheet_desc_geo = 2132082978;
    public static final int comfy_control = 2132082979;
    public static final int comfy_evening = 2132082980;
    public static final int comfy_hum_msg_alert = 2132082981;
    /**
     * The comfy_hum_str_ fields and their _updated twins each get their own number:
     * comfy_hum_str_lower_title_four is 2132082983 and comfy_hum_str_lower_title_four_updated is
     * 2132082984.
     */
    public static final int comfy_hum_str_lower_limit_title = 2132082982;
    public static final int comfy_hum_str_lower_title_four = 2132082983;
    public static final int comfy_hum_str_lower_title_four_updated = 2132082984;
    public static final int comfy_hum_str_lower_title_one = 2132082985;
    public static final int comfy_hum_str_lower_title_three = 2132082986;
    public static final int comfy_hum_str_lower_title_three_updated = 2132082987;
    public static final int comfy_humidity_schedule = 2132082988;
    public static final int comfy_humidity_schedule_desc = 2132082989;
    public static final int comfy_intro_msg = 2132082990;
    /**
     * Copies R.string.comfy_max, between comfy_intro_msg at 2132082990 and
     * comfy_max_disable_other_action_1 at 2132082992. The comfy_max_ fields that follow all hold
     * literals of their own and do not read this one.
     */
    public static final int comfy_max = R.string.comfy_max;
    public static final int comfy_max_disable_other_action_1 = 2132082992;
    public static final int comfy_max_disable_other_action_2 = 2132082993;
    public static final int comfy_max_disable_other_action_3 = 2132082994;
    public static final int comfy_max_enable_cool_fan_mode = 2132082995;
    public static final int comfy_max_enable_heat_fan_mode = 2132082996;
    public static final int comfy_max_info = 2132082997;
    public static final int comfy_max_msg_if_range_enable = 2132082998;
    public static final int comfy_max_range_not_valid = 2132082999;
    public static final int comfy_max_schedule = 2132083000;
    public static final int comfy_max_schedule_desc = 2132083001;
    public static final int comfy_max_success_msg = 2132083002;
    public static final int comfy_max_success_setting_msg = 2132083003;
    public static final int comfy_max_temp_range_warn = 2132083004;
    public static final int comfy_morning = 2132083005;
    public static final int comfy_night = 2132083006;
    public static final int comfy_range_out = 2132083007;
    public static final int comfy_setting = 2132083008;
    public static final int comfy_setting_hint = 2132083009;
    public static final int comfy_setting_name = 2132083010;
    public static final int comfy_setting_single = 2132083011;
    public static final int comfy_setting_title = 2132083012;
    /**
     * comfy_slider_content_1 to _3 are 2132083013 to 2132083015 and comfy_slider_title_1 to _3 are
     * 2132083016 to 2132083018. All contents come before all titles, so a title and its content
     * are three apart, not next to each other.
     */
    public static final int comfy_slider_content_1 = 2132083013;
    public static final int comfy_slider_content_2 = 2132083014;
    public static final int comfy_slider_content_3 = 2132083015;
    public static final int comfy_slider_title_1 = 2132083016;
    public static final int comfy_slider_title_2 = 2132083017;
    public static final int comfy_slider_title_3 = 2132083018;
    public static final int comfy_str_disabled = 2132083019;
    public static final int comfy_str_enabled = 2132083020;
    /**
     * comfy_str_ fields mix plain and _updated names. comfy_str_lower_title_one is 2132083024 and
     * comfy_str_lower_title_one_updated is 2132083025, while comfy_str_lower_title_two at
     * 2132083028 has no _updated twin in this run.
     */
    public static final int comfy_str_lower_limit_title_updated = 2132083021;
    public static final int comfy_str_lower_title_four = 2132083022;
    public static final int comfy_str_lower_title_four_updated = 2132083023;
    public static final int comfy_str_lower_title_one = 2132083024;
    public static final int comfy_str_lower_title_one_updated = 2132083025;
    public static final int comfy_str_lower_title_three = 2132083026;
    public static final int comfy_str_lower_title_three_updated = 2132083027;
    public static final int comfy_str_lower_title_two = 2132083028;
    public static final int comfy_str_msg_alert = 2132083029;
    public static final int comfy_temp_schedule = 2132083030;
    public static final int comfy_temp_schedule_desc = 2132083031;
    /**
     * Copies R.string.comfy_temperature, set between comfy_temp_schedule_desc at 2132083031 and
     * comfyafternoon at 2132083033.
     */
    public static final int comfy_temperature = R.string.comfy_temperature;
    public static final int comfyafternoon = 2132083033;
    public static final int comfyevening = 2132083034;
    public static final int comfyhumidity = 2132083035;
    public static final int comfymaxafternoon = 2132083036;
    public static final int comfymaxevening = 2132083037;
    public static final int comfymaxmorning = 2132083038;
    public static final int comfymaxnight = 2132083039;
    public static final int comfymaxtemperature = 2132083040;
    public static final int comfymorning = 2132083041;
    public static final int comfynight = 2132083042;
    public static final int comfytemperature = 2132083043;
    public static final int common_google_play_services_enable_button = 2132083044;
    public static final int common_google_play_services_enable_text = 2132083045;
    public static final int common_google_play_services_enable_title = 2132083046;
    public static final int common_google_play_services_install_button = 2132083047;
    public static final int common_google_play_services_install_text = 2132083048;
    public static final int common_google_play_services_install_title = 2132083049;
    public static final int common_google_play_services_notification_channel_name = 2132083050;
    public static final int common_google_play_services_notification_ticker = 2132083051;
    public static final int common_google_play_services_unknown_issue = 2132083052;
    public static final int common_google_play_services_unsupported_text = 2132083053;
    public static final int common_google_play_services_update_button = 2132083054;
    public static final int common_google_play_services_update_text = 2132083055;
    public static final int common_google_play_services_update_title = 2132083056;
    public static final int common_google_play_services_updating_text = 2132083057;
    public static final int common_google_play_services_wear_update_text = 2132083058;
    public static final int common_open_on_phone = 2132083059;
    public static final int common_signin_button_text = 2132083060;
    public static final int common_signin_button_text_long = 2132083061;
    /**
     * comp_check is 2132083062 and configure is 2132083063. Unrelated prefixes still share one
     * numbering sequence.
     */
    public static final int comp_check = 2132083062;
    public static final int configure = 2132083063;
    public static final int configure_equip_desc = 2132083064;
    public static final int configured_equipment = 2132083065;
    public static final int configuring_wifi = 2132083066;
    public static final int confirm = 2132083067;
    /**
     * confirm_c_wire_not_present (2132083068) and confirm_c_wire_present (2132083069) are separate
     * values. Picking the wrong one of the pair passes a different identifier, and the compiler
     * cannot catch it because both are plain ints.
     */
    public static final int confirm_c_wire_not_present = 2132083068;
    public static final int confirm_c_wire_present = 2132083069;
    public static final int confirmation_temp_range_warn = 2132083070;
    public static final int connect_manually = 2132083071;
    /**
     * connecting_with_s and connection_failer_msg copy R.string, between connect_manually at
     * 2132083071 and connection_failer_thermostat at 2132083074.
     */
    public static final int connecting_with_s = R.string.connecting_with_s;
    public static final int connection_failer_msg = R.string.connection_failer_msg;
    public static final int connection_failer_thermostat = 2132083074;
    public static final int consumer_alert_details = 2132083075;
    public static final int contact_support_msg = 2132083076;
    public static final int content_temp_range_warn = 2132083077;
    /**
     * continu is a literal at 2132083078, while continue_ on the next line copies R.string. The
     * bare word continue is reserved in Java and cannot name a field. The two spellings here are
     * distinct fields from different sources and are not interchangeable.
     */
    public static final int continu = 2132083078;
    public static final int continue_ = R.string.continue_;
    public static final int continuous = 2132083080;
    /**
     * The control_ and control_str_ fields from here on run 2132083081 upward without a break,
     * reaching control_str_sleep at 2132083104.
     */
    public static final int control_dehumidifier_operate = 2132083081;
    public static final int control_how_your_air_conditioner_operates = 2132083082;
    public static final int control_how_your_auxiliary_heat_operates = 2132083083;
    public static final int control_how_your_equipment_operates = 2132083084;
    public static final int control_how_your_furnace_operates = 2132083085;
    public static final int control_how_your_heat_pump_operates = 2132083086;
    public static final int control_humidifier_operate = 2132083087;
    public static final int control_str_custom_dry = 2132083088;
    public static final int control_str_esaver_tab = 2132083089;
    public static final int control_str_fan_speed = 2132083090;
    public static final int control_str_follow_me = 2132083091;
    public static final int control_str_follow_me_warning_msg = 2132083092;
    /**
     * control_str_fp (2132083093), control_str_fp_msg (2132083094) and
     * control_str_fp_turbo_supported_msg (2132083095) are three separate constants; the longer
     * names do not refer back to the shorter one.
     */
    public static final int control_str_fp = 2132083093;
    public static final int control_str_fp_msg = 2132083094;
    public static final int control_str_fp_turbo_supported_msg = 2132083095;
    public static final int control_str_fresh = 2132083096;
    public static final int control_str_history_tab = 2132083097;
    public static final int control_str_horizontal_swing = 2132083098;
    public static final int control_str_led = 2132083099;
    public static final int control_str_room_temp = 2132083100;
    public static final int control_str_screenless_title = 2132083101;
    public static final int control_str_self_clean = 2132083102;
    public static final int control_str_silence = 2132083103;
    public static final int control_str_sleep = 2132083104;


    /**
     * The minimum_ fields run 2132083940 to 2132083949, then minus is 2132083950 and minutes is
     * 2132083951. minimum_off_time and minimum_on_time each have _info and _accessory_info
     * variants, each with its own value.
     */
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
    public static final int mode = 2132083952;
    public static final int mode_conflict_management = 2132083953;
    public static final int mode_conflict_management_desc = 2132083954;
    /**
     * Copies R.string.mode_setting, while mode_setting_desc on the next line is a literal at
     * 2132083956. Near the top, ac_mode_setting_desc is the R.string-backed one, so the source of
     * a field cannot be inferred from a similar name.
     */
    public static final int mode_setting = R.string.mode_setting;
    public static final int mode_setting_desc = 2132083956;
    public static final int modify = 2132083957;
    /**
     * mon is 2132083958 and mon_str is 2132083959. The same plain-and-_str pairing appears for
     * sat, thu, tue and the others further down, each pair holding two different values.
     */
    public static final int mon = 2132083958;
    public static final int mon_str = 2132083959;
    public static final int month = 2132083960;
    public static final int motion_detect_base_title_text = 2132083961;
    public static final int motion_detection_auto = 2132083962;
    public static final int motion_detection_control_desc = 2132083963;
    public static final int motion_detection_enable = 2132083964;
    public static final int motion_detection_error = 2132083965;
    public static final int motion_detection_setting = 2132083966;
    public static final int motion_detection_smart_away_home = 2132083967;
    public static final int motion_detection_smart_enable = 2132083968;
    public static final int motion_detection_smart_str = 2132083969;
    public static final int motion_detection_str = 2132083970;
    public static final int motion_detection_success = 2132083971;
    public static final int mount_plate = 2132083972;
    public static final int mrcool_equipment_email = 2132083973;
    public static final int mrcool_equipment_helpline = 2132083974;
    public static final int mrcool_support_str = 2132083975;
    /**
     * Copies R.string.msg_link_confirmation_retain_settings, between mrcool_support_str at
     * 2132083975 and msg_pro_access_mode_enabled at 2132083977.
     */
    public static final int msg_link_confirmation_retain_settings = R.string.msg_link_confirmation_retain_settings;
    public static final int msg_pro_access_mode_enabled = 2132083977;
    public static final int msg_pro_access_mode_enabled_for_segmenet_screen = 2132083978;
    public static final int mtrl_badge_numberless_content_description = 2132083979;
    public static final int mtrl_button_collapsed_content_description = 2132083980;
    public static final int mtrl_button_expanded_content_description = 2132083981;
    /**
     * mtrl_checkbox_button_icon_path_checked (2132083982) and mtrl_checkbox_button_path_checked
     * (2132083986) differ only by icon_ in the middle but are four apart. They are distinct
     * fields, and one cannot stand in for the other.
     */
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
    /**
     * The mtrl_switch_thumb_ and mtrl_switch_track_ fields follow at 2132084035 to 2132084042, and
     * the two mtrl_timepicker_ fields close the run at 2132084043 and 2132084044.
     */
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
    /**
     * multi_zone_devices_out and multi_zone_error_delete copy R.string, between multi_zone_desc at
     * 2132084046 and multi_zone_mini_split at 2132084049.
     */
    public static final int multi_zone_devices_out = R.string.multi_zone_devices_out;
    public static final int multi_zone_error_delete = R.string.multi_zone_error_delete;
    public static final int multi_zone_mini_split = 2132084049;
    public static final int multi_zone_mini_split_control = 2132084050;
    public static final int multi_zone_mini_split_desc = 2132084051;
    public static final int multi_zone_mini_split_heading = 2132084052;
    /**
     * multi_zone_reached_limit is 2132084053 and multiple_r_wire is 2132084054. The multi_ and
     * multiple_ prefixes share the sequence with nothing to mark a boundary.
     */
    public static final int multi_zone_reached_limit = 2132084053;
    public static final int multiple_r_wire = 2132084054;
    public static final int my_links = 2132084055;
    public static final int my_presets = 2132084056;
    public static final int nacs_outlet_ev_connector_type = 2132084057;
    public static final int name = 2132084058;
    /**
     * name_exist_address_error_msg is a literal at 2132084059, while name_exist_error_msg on the
     * next line copies R.string. Similar names in this file can come from different sources.
     */
    public static final int name_exist_address_error_msg = 2132084059;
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
    public static final int new_history_sync_ac_state = 2132084075;
    public static final int new_history_sync_ac_state_via = 2132084076;
    public static final int new_history_user_sync_state = 2132084077;
    public static final int next_gen_smart_ac_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps = 2132084078;
    public static final int next_gen_smart_thermostat_for_ducted_hvac_systems = 2132084079;
    public static final int next_gen_smart_thermostate_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps = 2132084080;
    public static final int next_schedule = 2132084081;
    /**
     * Copies R.string.no; yes near the end of the file does the same from its own R.string field.
     * Neither is a literal, so their values cannot be compared from here.
     */
    public static final int no = R.string.no;
    public static final int no_address_added = 2132084083;
    public static final int no_internet = 2132084084;
    public static final int no_item_found_for_widget = 2132084085;
    public static final int no_try_next_remote = 2132084086;
    /**
     * nodeviceoff_message (2132084087) and nodeviceon_message (2132084088) are adjacent but
     * separate constants.
     */
    public static final int nodeviceoff_message = 2132084087;
    public static final int nodeviceon_message = 2132084088;
    public static final int not_enough_supported_devices = 2132084089;
    public static final int not_selected = 2132084090;
    public static final int not_your_equipment_tap_modify_to_re_adjust_the_wires_configuration = 2132084091;
    public static final int notconnectedtocieloap = R.string.notconnectedtocieloap;
    public static final int note = 2132084093;
    public static final int notification_saved = 2132084094;
    public static final int november = 2132084095;
    public static final int nowifiavailable = R.string.nowifiavailable;
    public static final int ob_fan_circulation_str1 = 2132084097;
    public static final int ob_reserving_valve = 2132084098;
    public static final int ob_reserving_valve_off = 2132084099;
    public static final int ob_reserving_valve_same = 2132084100;
    public static final int october = 2132084101;
    public static final int off = 2132084102;
    public static final int office = 2132084103;
    public static final int offline = 2132084104;
    public static final int offline_error = 2132084105;
    public static final int on = 2132084106;
    public static final int on_cool = 2132084107;
    public static final int on_heat = 2132084108;
    /**
     * on_stage_1 and on_stage_2 are 2132084109 and 2132084110; thermostat_on_stage_1 and
     * thermostat_on_stage_2 further down are 2132085330 and 2132085331, a separate pair.
     */
    public static final int on_stage_1 = 2132084109;
    public static final int on_stage_2 = 2132084110;
    public static final int on_your_thermostat = 2132084111;
    public static final int on_your_thermostat_new = 2132084112;
    public static final int on_your_thermostat_new_with_colon = 2132084113;
    public static final int one = 2132084114;
    public static final int one_hour = 2132084115;
    public static final int open_installation_guide = 2132084116;
    public static final int open_network = 2132084117;
    public static final int or = 2132084118;
    /**
     * Copies R.string.other, between or at 2132084118 and other_cielo_title at 2132084120.
     */
    public static final int other = R.string.other;
    public static final int other_cielo_title = 2132084120;
    public static final int other_cielo_title_new = 2132084121;
    public static final int others_appliances = 2132084122;
    public static final int otherwise_conti = 2132084123;
    public static final int outdoor = 2132084124;
    public static final int outdoor_temperature = 2132084125;
    public static final int package_name = 2132084126;
    public static final int passcode_mismatch_please_try_again = 2132084127;
    public static final int password_toggle_content_description = 2132084128;
    /**
     * The path_password_ fields, 2132084129 to 2132084132, are separate from
     * password_toggle_content_description at 2132084128, just above.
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
    /**
     * Copies R.string.phone_not_support_bluetooth_msg, between pets at 2132084137 and
     * pick_image_camera at 2132084139.
     */
    public static final int phone_not_support_bluetooth_msg = R.string.phone_not_support_bluetooth_msg;
    public static final int pick_image_camera = 2132084139;
    public static final int pick_image_chooser_title = 2132084140;
    public static final int pick_image_gallery = 2132084141;
    /**
     * picker_am is 2132084142, picker_pm is 2132084143 and picker_today is 2132084144.
     */
    public static final int picker_am = 2132084142;
    public static final int picker_pm = 2132084143;
    public static final int picker_today = 2132084144;
    public static final int pin_lock = 2132084145;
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
     * The place_details_day_of_week_ fields are in alphabetical order, not weekday order: friday
     * is 2132084167 and wednesday is 2132084173. A caller indexing by weekday number cannot add an
     * offset to a base value.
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
     * place_details_price_level_1 to _4 hold 2132084226 to 2132084229, so here the level digit and
     * the value step together; place_details_price_range follows at 2132084230.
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
    /**
     * The four places_ev_charging_last_updated_ fields are ordered days, hours, minutes, now, at
     * 2132084266 to 2132084269: alphabetical, not by unit size.
     */
    public static final int places_ev_charging_last_updated_days = 2132084266;
    public static final int places_ev_charging_last_updated_hours = 2132084267;
    public static final int places_ev_charging_last_updated_minutes = 2132084268;
    public static final int places_ev_charging_last_updated_now = 2132084269;
    public static final int places_navigate_up = 2132084270;
    public static final int places_powered_by_google = 2132084271;
    public static final int places_search_error = 2132084272;
    public static final int places_try_again = 2132084273;
    public static final int plus = 2132084274;
    public static final int plus_title = 2132084275;
    public static final int popular = 2132084276;
    /**
     * Copies R.string.popular_manufacture, between popular at 2132084276 and pos1 at 2132084278.
     */
    public static final int popular_manufacture = R.string.popular_manufacture;
    /**
     * The pos fields are in character order, not numeric order: pos1 is 2132084278, pos10 is
     * 2132084279 and pos15 is 2132084284, then pos2 is 2132084285 and pos9 is 2132084292. A value
     * cannot be derived as base plus position; pos2 is seven above pos1, not one.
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
    public static final int power = 2132084293;
    public static final int power_off_ac = R.string.power_off_ac;
    public static final int power_off_system = 2132084295;
    public static final int power_off_using_switch = 2132084296;
    public static final int power_on_ac = R.string.power_on_ac;
    public static final int power_on_smart_ac_controller = 2132084298;
    public static final int power_on_system = 2132084299;
    public static final int power_on_system_desc = 2132084300;
    public static final int power_on_the_breez_eco = 2132084301;
    public static final int power_on_the_cielo_device = 2132084302;
    public static final int power_on_the_mini_stat = 2132084303;
    public static final int power_on_the_smart_breez_basic = 2132084304;
    public static final int power_on_the_smart_breez_max = 2132084305;
    public static final int power_on_the_smart_remote_device = 2132084306;
    public static final int power_on_usb_controller = 2132084307;
    /**
     * powered_off and powered_on both copy R.string, between power_on_usb_controller at 2132084307
     * and pre_emptive_recovery at 2132084310.
     */
    public static final int powered_off = R.string.powered_off;
    public static final int powered_on = R.string.powered_on;
    public static final int pre_emptive_recovery = 2132084310;
    public static final int pre_temp_unit = 2132084311;
    /**
     * The preferred_settings_ fields alternate sources: away, home, pets and sleep copy R.string,
     * while custom (2132084313), pet (2132084315) and wake (2132084318) are literals. pet and pets
     * are two separate fields, one literal and one R.string-backed.
     */
    public static final int preferred_settings_away = R.string.preferred_settings_away;
    public static final int preferred_settings_custom = 2132084313;
    public static final int preferred_settings_home = R.string.preferred_settings_home;
    public static final int preferred_settings_pet = 2132084315;
    public static final int preferred_settings_pets = R.string.preferred_settings_pets;
    public static final int preferred_settings_sleep = R.string.preferred_settings_sleep;
    public static final int preferred_settings_wake = 2132084318;
    public static final int preset = 2132084319;
    public static final int preset_msg_if_out_of_range = 2132084320;
    public static final int preset_schedule = 2132084321;
    public static final int preset_schedule_desc = 2132084322;
    public static final int preset_temp_range_warn = 2132084323;
    public static final int presets = R.string.presets;
    public static final int pro_confirm_description = 2132084325;
    public static final int pro_confirm_title = 2132084326;
    /**
     * Copies R.string.problem_detecting_remote, between pro_confirm_title at 2132084326 and
     * proceed at 2132084328.
     */
    public static final int problem_detecting_remote = R.string.problem_detecting_remote;
    public static final int proceed = 2132084328;
    public static final int profile_str_change_email = 2132084329;
    public static final int profile_str_change_pass = 2132084330;
    public static final int profile_str_confirm_new_pass = 2132084331;

    /**
     * The blank line above does not break the numbering: profile_str_confirm_new_pass is
     * 2132084331 and this field is 2132084332, and the profile_str_ run continues to 2132084351.
     */
    public static final int profile_str_contact = 2132084332;
    public static final int profile_str_cur_mismatch = 2132084333;
    public static final int profile_str_cur_pass = 2132084334;
    public static final int profile_str_fname_required = 2132084335;
    public static final int profile_str_fname_updated = 2132084336;
    public static final int profile_str_lname_required = 2132084337;
    public static final int profile_str_lname_updated = 2132084338;
    public static final int profile_str_new_pass = 2132084339;
    public static final int profile_str_new_pass_mismatch = 2132084340;
    public static final int profile_str_pass_confirm_required = 2132084341;
    public static final int profile_str_pass_new_required = 2132084342;
    public static final int profile_str_pass_success_msg = 2132084343;
    /**
     * profile_str_select_image_of_size and profile_str_select_large_image copy R.string, between
     * profile_str_pass_success_msg at 2132084343 and profile_str_title at 2132084346.
     */
    public static final int profile_str_select_image_of_size = R.string.profile_str_select_image_of_size;
    public static final int profile_str_select_large_image = R.string.profile_str_select_large_image;
    public static final int profile_str_title = 2132084346;
    public static final int profile_str_update_contact = 2132084347;
    public static final int profile_str_update_contact_updated = 2132084348;
    public static final int profile_str_valid_email = 2132084349;
    public static final int profile_str_valid_fname = 2132084350;
    public static final int profile_str_valid_not_email = 2132084351;
    public static final int profile_updated_successfully = 2132084352;
    /**
     * The promotion_ fields hold 2132084354 to 2132084357 in declaration order.
     */
    public static final int promotion_dialog_title = 2132084354;
    public static final int promotion_ltd_offer = 2132084355;
    public static final int promotion_save = 2132084356;
    public static final int promotion_upgrade_msg = 2132084357;
    public static final int push_excess_wires = 2132084358;
    public static final int push_excess_wires_desc = 2132084359;
    public static final int quiet = 2132084360;
    public static final int r_wire_check_point = 2132084361;
    public static final int r_wire_desc = 2132084362;
    /**
     * range_end is 2132084363 and range_start is 2132084368, five apart, with the range_out_str
     * fields between them. The start/end names do not make them a consecutive pair.
     */
    public static final int range_end = 2132084363;
    public static final int range_out_str = 2132084364;
    public static final int range_out_str_alert = 2132084365;
    public static final int range_out_str_title = 2132084366;
    public static final int range_out_str_with_type = 2132084367;
    public static final int range_start = 2132084368;
    /**
     * The range_str_ fields mix numbered words and _updated variants: range_str_paragraph is
     * 2132084372, range_str_paragraph_three 2132084373, range_str_paragraph_two 2132084374 and
     * range_str_paragraph_updated 2132084375. Order follows the spelling, so two comes after
     * three.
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
    public static final int reg_again_verification = R.string.reg_again_verification;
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
     * reg_bluetooth_not_supported and reg_bluetooth_permission_denied copy R.string, between
     * reg_bluetooth_msg at 2132084399 and reg_bluetooth_select_dev at 2132084402.
     */
    public static final int reg_bluetooth_not_supported = R.string.reg_bluetooth_not_supported;
    public static final int reg_bluetooth_permission_denied = R.string.reg_bluetooth_permission_denied;
    public static final int reg_bluetooth_select_dev = 2132084402;
    public static final int reg_both_permission_denied = R.string.reg_both_permission_denied;
    public static final int reg_change_wifi_success_msg = R.string.reg_change_wifi_success_msg;
    public static final int reg_channel_msg = 2132084405;
    /**
     * Of the four reg_dev_found fields, only reg_dev_found_and_connect is a literal, at
     * 2132084407; reg_dev_found, reg_dev_found_and_connect_to_device and reg_dev_found_msg copy
     * R.string.
     */
    public static final int reg_dev_found = R.string.reg_dev_found;
    public static final int reg_dev_found_and_connect = 2132084407;
    public static final int reg_dev_found_and_connect_to_device = R.string.reg_dev_found_and_connect_to_device;
    public static final int reg_dev_found_msg = R.string.reg_dev_found_msg;
    public static final int reg_dev_power_on_your = 2132084410;
    public static final int reg_disabled_bluetooth = R.string.reg_disabled_bluetooth;
    public static final int reg_eco_select_wires = 2132084412;
    public static final int reg_eco_select_wires_detail = 2132084413;
    public static final int reg_eco_step_one = 2132084414;
    public static final int reg_equipment_settings = 2132084415;
    public static final int reg_location_permission_denied = R.string.reg_location_permission_denied;
    public static final int reg_mini_connectivity_failure = R.string.reg_mini_connectivity_failure;
    public static final int reg_no_internet_connection_ble = R.string.reg_no_internet_connection_ble;
    public static final int reg_remote_str_btn_config = 2132084419;
    public static final int reg_remote_str_config_msg = 2132084420;
    public static final int reg_remote_str_hold_msg = 2132084421;
    public static final int reg_remote_str_not_found = 2132084422;
    /**
     * reg_remote_str_point and the two reg_remote_str_remote_model fields copy R.string, while the
     * step_one and step_two fields after them are literals at 2132084426 and 2132084427.
     */
    public static final int reg_remote_str_point = R.string.reg_remote_str_point;
    public static final int reg_remote_str_remote_model = R.string.reg_remote_str_remote_model;
    public static final int reg_remote_str_remote_model_line_3 = R.string.reg_remote_str_remote_model_line_3;
    public static final int reg_remote_str_remote_step_one = 2132084426;
    public static final int reg_remote_str_remote_step_two = 2132084427;
    public static final int reg_remote_str_remote_step_two_btn_msg = R.string.reg_remote_str_remote_step_two_btn_msg;
    public static final int reg_remote_str_remote_step_two_line_2 = 2132084429;
    public static final int reg_remote_str_remote_step_two_msg = 2132084430;
    public static final int reg_remote_str_screen_contact = 2132084431;
    /**
     * The reg_remote_str_screen_ fields alternate: screen_contact is 2132084431, screen_error_msg
     * copies R.string, and screen_suggested and screen_suggested_detail are 2132084433 and
     * 2132084434.
     */
    public static final int reg_remote_str_screen_error_msg = R.string.reg_remote_str_screen_error_msg;
    public static final int reg_remote_str_screen_suggested = 2132084433;
    public static final int reg_remote_str_screen_suggested_detail = 2132084434;
    public static final int reg_remote_str_screen_title_1 = 2132084435;
    public static final int reg_remote_str_select_manufacturer = R.string.reg_remote_str_select_manufacturer;
    public static final int reg_remote_str_setup = 2132084437;
    public static final int reg_remote_str_smart_wifi_mini_stat = R.string.reg_remote_str_smart_wifi_mini_stat;
    public static final int reg_remote_str_timer_msg = R.string.reg_remote_str_timer_msg;
    public static final int reg_scan_wifi_msg = R.string.reg_scan_wifi_msg;
    public static final int reg_scan_wifi_title = 2132084441;
    public static final int reg_scanning_failed_title = R.string.reg_scanning_failed_title;
    public static final int reg_sign_in_msg_line = 2132084443;
    public static final int reg_sign_up_msg_line = 2132084444;
    public static final int reg_step_4_description = R.string.reg_step_4_description;
    public static final int reg_step_4_title = 2132084446;
    public static final int reg_step_main_thermostat_4_title = 2132084447;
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
    /**
     * reg_str_forget_pwd (2132084457) and reg_str_forget_pwd_updated (2132084458) are separate
     * constants; moving a caller to the _updated name changes the identifier it passes.
     */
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
    /**
     * reg_str_username is 2132084476 and reg_str_username_or_email is 2132084477, next to each
     * other only because the longer name extends the shorter one.
     */
    public static final int reg_str_username_or_email = 2132084477;
    public static final int reg_str_valid_con_password = 2132084478;
    public static final int reg_str_valid_email = 2132084479;
    public static final int reg_str_valid_password = 2132084480;
    public static final int reg_str_valid_username = 2132084481;
    public static final int reg_unable_to_find_dev = 2132084482;
    /**
     * Copies R.string.reg_wifi_msg_detail, between reg_unable_to_find_dev at 2132084482 and
     * registration_code_step at 2132084484.
     */
    public static final int reg_wifi_msg_detail = R.string.reg_wifi_msg_detail;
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
    /**
     * Copies R.string.reset_device, while the reset_ fields around it are literals:
     * reset_all_the_user_preferences_to_its_default at 2132084495 and
     * reset_device_preference_or_factory_reset_your_device at 2132084497.
     */
    public static final int reset_device = R.string.reset_device;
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
     * The upper-case A in the middle of this name is part of the identifier; a reference spelled
     * running_auto_fan_mode would not resolve to this field.
     */
    public static final int running_Auto_fan_mode = 2132084510;
    /**
     * sat is 2132084511 and sat_str is 2132084512, the same plain-and-_str pairing as mon and
     * mon_str.
     */
    public static final int sat = 2132084511;
    public static final int sat_str = 2132084512;
    public static final int saving_tips = 2132084513;
    public static final int saving_tips_heading_detail = 2132084514;
    public static final int sch_comfy_desc = 2132084515;
    public static final int sch_edt_msg = 2132084516;
    public static final int sch_success_msg = 2132084517;
    /**
     * The three sch_vacation_ fields are ordered arrival, departure, heading at 2132084518 to
     * 2132084520.
     */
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
    /**
     * schedule_str_every_day (2132084543), schedule_str_week_days (2132084556) and
     * schedule_str_week_end (2132084557) are separate constants; their spacing comes from their
     * spelling.
     */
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
    /**
     * Copies R.string.searching_for_device, between searchbar_scrolling_view_behavior at
     * 2132084566 and searchview_clear_text_content_description at 2132084568.
     */
    public static final int searching_for_device = R.string.searching_for_device;
    public static final int searchview_clear_text_content_description = 2132084568;
    public static final int searchview_navigation_content_description = 2132084569;
    public static final int select_a_source = 2132084570;
    public static final int select_a_trigger_from_the_list = 2132084571;
    public static final int select_ac_mode = 2132084572;
    public static final int select_action_from_the_list = 2132084573;
    /**
     * select_appliance_manufacturer_desc and select_appliance_remote_desc copy R.string, between
     * select_action_from_the_list at 2132084573 and select_aux_heating_equipment_type at
     * 2132084576.
     */
    public static final int select_appliance_manufacturer_desc = R.string.select_appliance_manufacturer_desc;
    public static final int select_appliance_remote_desc = R.string.select_appliance_remote_desc;
    public static final int select_aux_heating_equipment_type = 2132084576;
    public static final int select_change_wifi_using_app = R.string.select_change_wifi_using_app;
    public static final int select_comfy_humidity = 2132084578;
    public static final int select_comfy_max = 2132084579;
    public static final int select_comfy_max_temp = 2132084580;
    public static final int select_comfy_temp = 2132084581;
    public static final int select_comfy_temperature = 2132084582;
    public static final int select_currency = 2132084583;
    public static final int select_currency_message = 2132084584;
    public static final int select_file = R.string.select_file;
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
    /**
     * The double c in acccessory is part of the field name; a reference using the usual spelling
     * would name a different, undeclared field.
     */
    public static final int select_your_acccessory_type = 2132084596;
    /**
     * The select_your_fan_control fields are ordered plain, _aux_heat, _cool, _heating at
     * 2132084597 to 2132084600.
     */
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
     * skip and skip_set_appliance_dialog_msg copy R.string, between single_unit_mini_split_desc at
     * 2132084634 and sleep at 2132084637.
     */
    public static final int skip = R.string.skip;
    public static final int skip_set_appliance_dialog_msg = R.string.skip_set_appliance_dialog_msg;
    public static final int sleep = 2132084637;
    public static final int smart = 2132084638;
    /**
     * Copies R.string.smart_ac_controller, while smart_ac_controllers on the next line is a
     * literal at 2132084640. The singular and plural names come from different sources.
     */
    public static final int smart_ac_controller = R.string.smart_ac_controller;
    public static final int smart_ac_controllers = 2132084640;
    public static final int smart_ac_usb_controller = 2132084641;
    public static final int smart_breez_basic = 2132084642;
    public static final int smart_breez_edge = 2132084643;
    public static final int smart_breez_max = 2132084644;
    public static final int smart_mini_stat_step_one_detail = 2132084645;
    public static final int smart_remote = 2132084646;
    public static final int smart_remote_step_one_detail = 2132084647;
    public static final int smart_remote_step_two_detail = 2132084648;
    /**
     * The four smart_thermostats_ fields hold 2132084649 to 2132084652, with the mini_split
     * variants before the plain ones.
     */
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
    /**
     * st_str_comfy_desc and st_str_comfy_mode_desc copy R.string, between st_str_change_language
     * at 2132084669 and st_str_dev_update_msg at 2132084672.
     */
    public static final int st_str_comfy_desc = R.string.st_str_comfy_desc;
    public static final int st_str_comfy_mode_desc = R.string.st_str_comfy_mode_desc;
    public static final int st_str_dev_update_msg = 2132084672;
    public static final int st_str_dev_update_msg_thermostat = 2132084673;
    public static final int st_str_email_alert = 2132084674;
    public static final int st_str_empty_title = 2132084675;
    public static final int st_str_enter_feedback = 2132084676;
    public static final int st_str_feedback = 2132084677;
    public static final int st_str_feedback_send = 2132084678;
    /**
     * Copies R.string.st_str_grp_appliance_msg, between st_str_feedback_send at 2132084678 and
     * st_str_mark_notification at 2132084680.
     */
    public static final int st_str_grp_appliance_msg = R.string.st_str_grp_appliance_msg;
    public static final int st_str_mark_notification = 2132084680;
    public static final int st_str_mark_notifications = 2132084681;
    public static final int st_str_notification = 2132084682;
    /**
     * The st_str_notification_tag_line_ fields pair each plain name with a _new variant one value
     * higher: tag_line_1 is 2132084683 and tag_line_1_new is 2132084684. Any caller moving to the
     * _new text must change the name it uses.
     */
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
    public static final int starting_soon = 2132084707;
    public static final int startkm = 2132084708;
    /**
     * state_empty, state_off, state_on and state_sync hold 2132084709 to 2132084712, separate from
     * off and on further up.
     */
    public static final int state_empty = 2132084709;
    public static final int state_off = 2132084710;
    public static final int state_on = 2132084711;
    public static final int state_sync = 2132084712;
    public static final int status_bar_notification_info_overflow = 2132084713;
    public static final int step = 2132084714;
    public static final int step_2_detail = 2132084715;
    /**
     * step_3_detail and step_4_detail copy R.string, while step_2_detail at 2132084715 and
     * step_4_detail_smarthvac at 2132084718 are literals.
     */
    public static final int step_3_detail = R.string.step_3_detail;
    public static final int step_4_detail = R.string.step_4_detail;
    public static final int step_4_detail_smarthvac = 2132084718;
    /**
     * The step_ words are ordered by spelling: step_four is 2132084719, step_one 2132084720,
     * step_three 2132084721 and step_two 2132084722. step_one is therefore higher than step_four,
     * and no step number maps to a base plus offset.
     */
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
    public static final int str_accessory = 2132084729;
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
    public static final int str_alert = R.string.str_alert;
    public static final int str_all_set = R.string.str_all_set;
    public static final int str_all_the_essential_details_about_your_device = 2132084744;
    public static final int str_and = 2132084745;
    public static final int str_appliance_not_configured = 2132084746;
    public static final int str_attention_soon = 2132084747;
    public static final int str_automate_climate_with_smart_linked = 2132084748;

	public static final int template = 2132085196;
	public static final int temperature_difference_stage_2_info = 2132085194;
	public static final int temperature_difference_stage_2_imp_msg = 2132085193;
	public static final int temperature_thresholds = 2132085195;
	public static final int template1 = 2132085197;
	public static final int template2 = 2132085198;
	/**
	 * template4 (2132085200) is declared before template3 (2132085199), and on the next two lines
	 * template_percent (2132085202) comes before template5 (2132085201). By value, template1 to
	 * template5 run 2132085197 to 2132085201 with template_percent after them.
	 */
	public static final int template4 = 2132085200;
	public static final int template3 = 2132085199;
	public static final int template_percent = 2132085202;
	public static final int template5 = 2132085201;
	public static final int tesla_ev_connector_type = 2132085203;
	/**
	 * test_equip_warning_msg (2132085205) is declared before test_equip_caution_cooling
	 * (2132085204), so the two are swapped against their numbers.
	 */
	public static final int test_equip_warning_msg = 2132085205;
	public static final int test_equip_caution_cooling = 2132085204;
	public static final int test_equipment = 2132085206;
	public static final int test_remote = R.string.test_remote;
	public static final int test_remote_compatibility = R.string.test_remote_compatibility;
	public static final int testing_remote_warning = R.string.testing_remote_warning;
	public static final int test_timeout = 2132085209;
	public static final int test_your_remote = 2132085210;
	/**
	 * th_eco_follow_screen1_str1 is 2132085212; the two the_ fields below are swapped,
	 * the_fan_will_be_on_permanently at 2132085214 before
	 * the_device_will_automatically_operate_your_ac_to_maintain_the_desired_temperature at
	 * 2132085213.
	 */
	public static final int th_eco_follow_screen1_str1 = 2132085212;
	public static final int the_fan_will_be_on_permanently = 2132085214;
	public static final int the_device_will_automatically_operate_your_ac_to_maintain_the_desired_temperature = 2132085213;
	public static final int the_fan_will_running_in_auto_mode = 2132085215;
	/**
	 * then_change_humidity_of (2132085217), then_change_settings_to (2132085218) and then_mode_of
	 * (2132085219) are declared before then (2132085216), the lowest of the four. then_preset_of
	 * after them copies R.string.
	 */
	public static final int then_change_humidity_of = 2132085217;
	public static final int then_change_settings_to = 2132085218;
	public static final int then_mode_of = 2132085219;
	public static final int then = 2132085216;
	public static final int then_preset_of = R.string.then_preset_of;
	/**
	 * ther_wifi_not_configured is 2132085221, and thermo_common_setting_added_msgs (2132085223) is
	 * declared before thermo_common_setting_added_msg (2132085222). The plural and singular forms
	 * are separate fields.
	 */
	public static final int ther_wifi_not_configured = 2132085221;
	public static final int thermo_common_setting_added_msgs = 2132085223;
	public static final int thermo_common_setting_added_msg = 2132085222;
	public static final int thermo_common_setting_deleted_msg = 2132085224;
	public static final int thermo_common_setting_error_add_msg = 2132085225;
	public static final int thermo_common_setting_error_delete_msg = 2132085226;
	public static final int thermo_common_setting_error_reset_msg = 2132085227;
	/**
	 * thermo_common_setting_reset_msgs is 2132085229 and thermo_common_setting_updated_msgs is
	 * 2132085231; the R.string-backed error_update_msg and updated_msg fields are declared between
	 * and after them.
	 */
	public static final int thermo_common_setting_reset_msgs = 2132085229;
	public static final int thermo_common_setting_error_update_msg = R.string.thermo_common_setting_error_update_msg;
	public static final int thermo_common_setting_updated_msgs = 2132085231;
	public static final int thermo_common_setting_updated_msg = R.string.thermo_common_setting_updated_msg;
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
	public static final int thermo_reg_same_dev_name = 2132085235;
	public static final int thermo_reg_str_yes_continue_installation = 2132085245;
	public static final int thermo_reg_success_msg = 2132085246;
	/**
	 * thermosta_user_define_sch (2132085247), thermostat (2132085248) and thermostats (2132085403)
	 * are three separate fields; the one-letter differences in spelling select different values.
	 */
	public static final int thermosta_user_define_sch = 2132085247;
	public static final int thermostat = 2132085248;
	public static final int thermostat_active_screen_settings = 2132085249;
	public static final int thermostat_all_schedules_will_be_deleted = 2132085250;
	public static final int thermostat_all_the_hvac_equipment_settings_will_be_erased = 2132085251;
	public static final int thermostat_all_the_user_preferences = 2132085252;
	public static final int thermostat_allow_required_npermissions = 2132085253;
	public static final int thermostat_apply = 2132085254;
	public static final int thermostat_are_you_sure_you_want_to_abort_this_test = 2132085255;
	/**
	 * thermostat_aux_control_desc (2132085257) is declared before thermostat_aux_control
	 * (2132085256); by value the base name comes first.
	 */
	public static final int thermostat_aux_control_desc = 2132085257;
	public static final int thermostat_aux_control = 2132085256;
	public static final int thermostat_aux_heat_equipment = 2132085258;
	public static final int thermostat_aux_to_heat_pump = 2132085259;
	public static final int thermostat_auxiliary_equipment = 2132085260;
	public static final int thermostat_being_str = 2132085261;
	public static final int thermostat_bluetooth = 2132085262;
	public static final int thermostat_calibrate_your_indoor_humidity_by = R.string.thermostat_calibrate_your_indoor_humidity_by;
	public static final int thermostat_calibrate_your_indoor_temperature_by = R.string.thermostat_calibrate_your_indoor_temperature_by;
	public static final int thermostat_calibration = R.string.thermostat_calibration;
	public static final int thermostat_calibration_desc = 2132085266;
	public static final int thermostat_change_wifi_desc_occured = R.string.thermostat_change_wifi_desc_occured;
	public static final int thermostat_change_wifi_network = 2132085268;
	public static final int thermostat_comfort = 2132085269;
	/**
	 * thermostat_configured_equipment_info_1 (2132085271) is declared before
	 * thermostat_configured_equipment_info (2132085270).
	 */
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
	/**
	 * Copies R.string.thermostat_fan_settings, between thermostat_fan_on_note_desc_2 at 2132085296
	 * and thermostat_finish_test at 2132085298.
	 */
	public static final int thermostat_fan_settings = R.string.thermostat_fan_settings;
	public static final int thermostat_finish_test = 2132085298;
	public static final int thermostat_heat_cool_caution_desc = 2132085299;
	public static final int thermostat_heat_cool_delta_desc = 2132085300;
	public static final int thermostat_heat_temp_diff_desc = 2132085301;
	public static final int thermostat_heating = 2132085302;
	public static final int thermostat_heating_cooling = 2132085303;
	public static final int thermostat_hold_setting_desc = 2132085304;
	/**
	 * The thermostat_holiding_ fields start at _2 (2132085305) and go to _5 (2132085308); no other
	 * field in this file uses that prefix.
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
	public static final int thermostat_indoor_humidity_after_calibration_is_applied = R.string.thermostat_indoor_humidity_after_calibration_is_applied;
	public static final int thermostat_indoor_humidity_without_calibration = R.string.thermostat_indoor_humidity_without_calibration;
	public static final int thermostat_indoor_temperature_after_calibration_is_applied = R.string.thermostat_indoor_temperature_after_calibration_is_applied;
	public static final int thermostat_indoor_temp_without_calibration = R.string.thermostat_indoor_temp_without_calibration;
	/**
	 * thermostat_link_sub_heading (2132085319) is declared before thermostat_link_code_note
	 * (2132085318).
	 */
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
	/**
	 * Copies R.string.thermostat_something_went_wrong, between thermostat_setup_wizard_on_device
	 * at 2132085352 and thermostat_stage_control at 2132085354.
	 */
	public static final int thermostat_something_went_wrong = R.string.thermostat_something_went_wrong;
	public static final int thermostat_stage_control = 2132085354;
	public static final int thermostat_stage_control_desc = 2132085355;
	public static final int thermostat_stand_by_screen_settings = 2132085356;
	public static final int thermostat_str_selected_wires = 2132085357;
	public static final int thermostat_str_showless = 2132085358;
	public static final int thermostat_str_showmore = 2132085359;
	/**
	 * thermostat_temp_str_reset_msg (2132085361) is declared before
	 * thermostat_temp_calibration_title (2132085360).
	 */
	public static final int thermostat_temp_str_reset_msg = 2132085361;
	public static final int thermostat_temp_calibration_title = 2132085360;
	public static final int thermostat_temp_str_success_msg = 2132085362;
	public static final int thermostat_temperature_difference_caps = 2132085363;
	public static final int thermostat_test = 2132085364;
	public static final int thermostat_test_cancel = 2132085365;
	public static final int thermostat_test_delay_desc = 2132085366;
	/**
	 * Three pairs here are swapped against their values: min_on_time 2132085368 before
	 * min_off_time 2132085367, fail_desc 2132085370 before equip_desc 2132085369, and passed
	 * 2132085373 before pass_desc 2132085372.
	 */
	public static final int thermostat_test_delay_min_on_time = 2132085368;
	public static final int thermostat_test_delay_min_off_time = 2132085367;
	public static final int thermostat_test_fail_desc = 2132085370;
	public static final int thermostat_test_equip_desc = 2132085369;
	public static final int thermostat_test_failed = 2132085371;
	public static final int thermostat_test_passed = 2132085373;
	public static final int thermostat_test_pass_desc = 2132085372;
	/**
	 * thermostat_title is 2132085388, but it is declared before the thermostat_threshold_ fields
	 * that hold 2132085374 to 2132085387. By value it falls between thermostat_threshold_type_desc
	 * at 2132085387 and the field at 2132085389.
	 */
	public static final int thermostat_title = 2132085388;
	public static final int thermostat_threshold_advanced = 2132085374;
	/**
	 * In each thermostat_threshold_ group the _desc_2 field is declared before _desc and is one
	 * higher: advanced_desc_2 is 2132085376 and advanced_desc is 2132085375. The comfort,
	 * energy_saver and optimal groups follow the same swapped order.
	 */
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
	/**
	 * thermostat_w1_warning_connected (2132085395) and thermostat_w1_warning_not_connected
	 * (2132085396) are separate values; the plain ints give the compiler no way to catch a swap
	 * between them.
	 */
	public static final int thermostat_w1_warning_connected = 2132085395;
	public static final int thermostat_w1_warning_not_connected = 2132085396;
	public static final int thermostat_weather_current_location_str = 2132085397;
	public static final int thermostat_weather_invalid_country = 2132085398;
	public static final int thermostat_weather_login_popup_str = 2132085399;
	/**
	 * thermostat_wi_fi_settings_will_be_deleted (2132085401) is declared before
	 * thermostat_welcome_to_hvac_equipment_test_wizard (2132085400).
	 */
	public static final int thermostat_wi_fi_settings_will_be_deleted = 2132085401;
	public static final int thermostat_welcome_to_hvac_equipment_test_wizard = 2132085400;
	public static final int thermostat_yes_i_do_feel_the_air = 2132085402;
	public static final int thermostats = 2132085403;
	public static final int three_hour = 2132085404;
	public static final int threshold = 2132085405;
	public static final int threshold_settings = 2132085406;
	/**
	 * thu is 2132085407 and thur_str is 2132085408; the _str form drops no letters from thu but
	 * adds an r, so the pair differs in more than a suffix.
	 */
	public static final int thu = 2132085407;
	public static final int thur_str = 2132085408;
	/**
	 * The time_ago_full_ fields run 2132085409 to 2132085418 in declaration order, each singular
	 * and plural name holding its own value, such as full_hour at 2132085411 and full_hours at
	 * 2132085412.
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
	/**
	 * In the short time_ago_ forms the plural is declared first: time_ago_hours is 2132085420
	 * before time_ago_hour at 2132085419, and time_ago_minutes is 2132085422 before
	 * time_ago_minute at 2132085421.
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
	public static final int timeline_ago_full_days = 2132085435;
	public static final int timeline_ago_full_day = 2132085434;
	public static final int timeline_ago_full_hours = 2132085437;
	public static final int timeline_ago_full_hour = 2132085436;
	public static final int timeline_ago_full_minute = 2132085438;
	public static final int timeline_ago_full_month = 2132085439;
	public static final int timeline_ago_full_months = 2132085440;
	public static final int timeline_ago_full_seconds = 2132085441;
	public static final int timeline_ago_full_yesterday_at = 2132085442;
	/**
	 * The fan speed fields are out of value order: dec_new_history (2132085445) comes before dec
	 * (2132085443) and dec_history (2132085444), and inc (2132085447) before history (2132085446).
	 * By value the order is dec, dec_history, dec_new_history, history, inc, inc_history,
	 * inc_new_history.
	 */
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
	/**
	 * timeline_mode_new_history (2132085456) is declared before timeline_mode (2132085455), and
	 * timeline_powered_off_history (2132085458) before timeline_powered_off (2132085457).
	 */
	public static final int timeline_mode_new_history = 2132085456;
	public static final int timeline_mode = 2132085455;
	public static final int timeline_powered_off_history = 2132085458;
	public static final int timeline_powered_off = 2132085457;
	public static final int timeline_powered_off_history_new = 2132085459;
	public static final int timeline_powered_off_history_sync_off = 2132085460;
	/**
	 * The powered_on fields are listed in reverse: history_new 2132085463, history 2132085462,
	 * then timeline_powered_on 2132085461; history_sync_on at 2132085464 and in_mode at 2132085465
	 * follow in order.
	 */
	public static final int timeline_powered_on_history_new = 2132085463;
	public static final int timeline_powered_on_history = 2132085462;
	public static final int timeline_powered_on = 2132085461;
	public static final int timeline_powered_on_history_sync_on = 2132085464;
	public static final int timeline_powered_on_in_mode = 2132085465;
	public static final int timeline_str_ac_status = 2132085466;
	public static final int timeline_str_action_source = 2132085467;
	public static final int timeline_str_came_online_history = 2132085468;
	/**
	 * timeline_str_comfy_geofencing_history (2132085472) is declared before
	 * timeline_str_change_msg (2132085469), timeline_str_change_to (2132085470) and
	 * timeline_str_comfy_geofencing (2132085471).
	 */
	public static final int timeline_str_comfy_geofencing_history = 2132085472;
	public static final int timeline_str_change_msg = 2132085469;
	public static final int timeline_str_change_to = 2132085470;
	public static final int timeline_str_comfy_geofencing = 2132085471;
	/**
	 * The comfy_schedule fields run schedule 2132085473, history 2132085474, new_history
	 * 2132085475, new_history_1 2132085476 by value, but each pair is declared with the higher
	 * value first.
	 */
	public static final int timeline_str_comfy_schedule_history = 2132085474;
	public static final int timeline_str_comfy_schedule = 2132085473;
	public static final int timeline_str_comfy_schedule_new_history_1 = 2132085476;
	public static final int timeline_str_comfy_schedule_new_history = 2132085475;
	public static final int timeline_str_date_time = 2132085477;
	public static final int timeline_str_detected_on = 2132085478;
	/**
	 * timeline_str_no_record_found_thermostat (2132085484) and timeline_str_no_record_found
	 * (2132085483) are declared before timeline_str_info (2132085479), which has the lowest value
	 * of the three.
	 */
	public static final int timeline_str_no_record_found_thermostat = 2132085484;
	public static final int timeline_str_no_record_found = 2132085483;
	public static final int timeline_str_info = 2132085479;
	public static final int timeline_str_linked = 2132085480;
	public static final int timeline_str_max = 2132085481;
	public static final int timeline_str_msg_upgrade = 2132085482;
	public static final int timeline_str_pro_mode = 2132085485;
	public static final int timeline_str_running_at_history_new = 2132085486;
	public static final int timeline_str_source = 2132085487;
	/**
	 * timeline_str_timer_new_history (2132085490) is declared before timeline_str_time
	 * (2132085488) and timeline_str_timer (2132085489).
	 */
	public static final int timeline_str_timer_new_history = 2132085490;
	public static final int timeline_str_time = 2132085488;
	public static final int timeline_str_timer = 2132085489;
	public static final int timeline_str_turned = 2132085491;
	/**
	 * timeline_str_type_with_value_history_1 (2132085493) is declared before
	 * timeline_str_type_with_value_history (2132085492); _preferences follows at 2132085494.
	 */
	public static final int timeline_str_type_with_value_history_1 = 2132085493;
	public static final int timeline_str_type_with_value_history = 2132085492;
	public static final int timeline_str_type_with_value_preferences = 2132085494;
	public static final int timeline_str_user = 2132085495;
	/**
	 * The timeline_str_via_ fields are ordered by value from timeline_str_via at 2132085496 to the
	 * last at 2132085523, but several _history variants are declared before their base names. The
	 * cloud history field at 2132085502 is declared first, ahead of the base timeline_str_via.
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
	/**
	 * The timeline_thermostat_ fields run 2132085525 to 2132085533 in order, and
	 * timeline_vacation_mode and its _history variant follow at 2132085534 and 2132085535.
	 */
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
	/**
	 * timeline_via_msg_format is 2132085536 and timer is 2132085537. timer is separate from
	 * timeline_str_timer at 2132085489.
	 */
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
	 * touch_str_enable (2132085547) is declared before touch_str_btn_title (2132085546); the
	 * remaining touch_str_ fields run 2132085548 to 2132085552 in order.
	 */
	public static final int touch_str_enable = 2132085547;
	public static final int touch_str_btn_title = 2132085546;
	public static final int touch_str_high = 2132085548;
	public static final int touch_str_low = 2132085549;
	public static final int touch_str_medium = 2132085550;
	public static final int touch_str_sensitivity = 2132085551;
	public static final int touch_str_touch_btn = 2132085552;
	/**
	 * transition_string (2132085554) is declared before transition_name (2132085553).
	 */
	public static final int transition_string = 2132085554;
	public static final int transition_name = 2132085553;
	/**
	 * try_again copies R.string, while tryagain just below is a literal at 2132085558. The two
	 * spellings are separate fields from different sources, and try_place_hand_front_vent
	 * (2132085556) and try_power_on_ac (2132085557) are declared after tryagain despite lower
	 * values.
	 */
	public static final int try_again = R.string.try_again;
	public static final int tryagain = 2132085558;
	public static final int try_place_hand_front_vent = 2132085556;
	public static final int try_power_on_ac = 2132085557;
	public static final int tue = 2132085559;
	public static final int tues_str = 2132085560;
	public static final int turbo_warning_breezi = 2132085561;
	/**
	 * turn_the_fan_on_using_the_app_place_your_hand_in_front_of_the_vent is 2132085563, turn_off
	 * copies R.string, and turns_off_all_desc is 2132085564.
	 */
	public static final int turn_the_fan_on_using_the_app_place_your_hand_in_front_of_the_vent = 2132085563;
	public static final int turn_off = R.string.turn_off;
	public static final int turns_off_all_desc = 2132085564;
	/**
	 * two (2132085566) and two_hour (2132085567) are declared before tv_template_name_heading
	 * (2132085565). two_hour is also separate from one_hour at 2132084115 and three_hour at
	 * 2132085404.
	 */
	public static final int two = 2132085566;
	public static final int two_hour = 2132085567;
	public static final int tv_template_name_heading = 2132085565;
	public static final int type_2_ev_connector_type = 2132085568;
	public static final int ultra_high = 2132085569;
	/**
	 * un_sync_error_msg is 2132085570, the last literal in the file.
	 */
	public static final int un_sync_error_msg = 2132085570;

    /**
     * Every field from here to the closing brace copies the same-named R.string field; none holds
     * a literal. Whether any of them is a compile-time constant, and so usable as a switch case
     * label or inlined into callers, depends entirely on how R.string declares it.
     */
    public static final int control_str_unable_to_perform = R.string.control_str_unable_to_perform;
    public static final int dev_reg_app_not_sync = R.string.dev_reg_app_not_sync;
    public static final int dev_reg_block_msg = R.string.dev_reg_block_msg;
    public static final int dev_reg_complete_title = R.string.dev_reg_complete_title;
    public static final int dev_reg_non_authentic_msg = R.string.dev_reg_non_authentic_msg;
    public static final int dev_reg_str_dev_config = R.string.dev_reg_str_dev_config;
    public static final int dev_reg_str_dev_config_msg = R.string.dev_reg_str_dev_config_msg;
    public static final int dev_server_config_msg = R.string.dev_server_config_msg;
    public static final int dev_st_str_no_opposite_id = R.string.dev_st_str_no_opposite_id;
    public static final int dev_wifi_update_msg = R.string.dev_wifi_update_msg;
    public static final int device_failed_to_connect = R.string.device_failed_to_connect;
    /**
     * error, error_internet and error_went_wrong are separate fields; the short name error does
     * not group or alias the other two.
     */
    public static final int error = R.string.error;
    public static final int error_internet = R.string.error_internet;
    public static final int error_went_wrong = R.string.error_went_wrong;
    public static final int str_changing_wifi = R.string.str_changing_wifi;
    public static final int str_completing_registration = R.string.str_completing_registration;
    public static final int str_device_not_found_device_msg = R.string.str_device_not_found_device_msg;
    public static final int str_done = R.string.str_done;
    public static final int str_important = R.string.str_important;
    public static final int str_no_internet = R.string.str_no_internet;
    public static final int str_ok = R.string.str_ok;
    /**
     * str_reset and str_reset_keep_settings are two distinct identifiers, so a caller picks
     * between them by name, with no flag or parameter involved.
     */
    public static final int str_reset = R.string.str_reset;
    public static final int str_reset_keep_settings = R.string.str_reset_keep_settings;
    public static final int str_retry = R.string.str_retry;
    public static final int yes = R.string.yes;
}
