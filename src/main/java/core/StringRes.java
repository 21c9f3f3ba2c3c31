/*
 * Gives string resource ids names as public static final int fields on one final class, so other
 * code can refer to a string by field name rather than by a bare number. There are two kinds of
 * entry: most fields hold an int literal, and the rest copy the field of the same name from the
 * imported R.string. The class has no methods and no mutable state, and no fields refer to each
 * other. No constructor is declared, so javac supplies a public no-argument one, and an instance
 * carries nothing.
 */
package core;

import com.brinono.app.cielohome.R;

/**
 * String resource identifiers.
 */
public final class StringRes {
    /**
     * An entry initialised with an int literal is a constant variable under the Java language
     * rules. javac therefore copies the number into each class that reads the field, and the field
     * can serve as a switch case label. If a literal is changed, code that uses it must be
     * recompiled, or it keeps the old number.
     */
    public static final int Select_device_to_change_its_settings = 2132082688;
    public static final int Select_device_to_perform_action_on = 2132082689;
    /**
     * A Java identifier can't begin with a digit, so names that start with a number carry a
     * leading underscore here. In ASCII '_' (95) sorts below 'a' (97) and 'S' (83) sorts below
     * '_', which is why Select_ comes first and the underscore names come next.
     */
    public static final int _0min_hr = 2132082690;
    public static final int _101_energy_saving_tips = 2132082691;
    public static final int _10min_hr = 2132082692;
    public static final int a = 2132082693;
    /**
     * An alias entry reads R.string.a_minute_ago instead of holding a literal, so its value is
     * whatever the imported R class holds under that name. It counts as a compile-time constant,
     * and gets inlined into callers, only if that R field is itself a constant variable. Otherwise
     * the value is read when StringRes is initialised.
     */
    public static final int a_minute_ago = R.string.a_minute_ago;
    /**
     * Each literal fits in a signed int as written. The first is 2132082688 and the last, on
     * control_str_turbo_msg, is 2132083111, both below Integer.MAX_VALUE of 2147483647. A literal
     * above that ceiling would be a compile error rather than a silent overflow.
     */
    public static final int a_picture_of_the_backplate_of_your_thermostat_as_a_reference_for_wire_selection_optional = 2132082695;
    /**
     * The abc_ entries share their names with the string resources of the AndroidX AppCompat
     * library, such as action bar, menu shortcut label and search view texts. Here they are plain
     * literals like the rest.
     */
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
    public static final int abort_clean = 2132082723;
    public static final int abort_self_clean_warning = 2132082724;
    public static final int about_reviews_icon_content_description = 2132082725;
    public static final int about_these_results_body = 2132082726;
    public static final int about_these_results_title = 2132082727;
    public static final int ac_green_8hrs = 2132082728;
    public static final int ac_mode_setting_desc = 2132082729;
    public static final int ac_red_12hrs = 2132082730;
    /**
     * Between neighbouring literal entries the value usually rises by one, for example
     * ac_green_8hrs at 2132082728 then ac_mode_setting_desc at 2132082729. Where an alias sits
     * between two literals, as here between ac_red_12hrs (2132082730) and ac_state (2132082732),
     * the literals differ by two.
     */
    public static final int ac_running_history_new = R.string.ac_running_history_new;
    public static final int ac_state = 2132082732;
    public static final int ac_yellow_8to12hrs = 2132082733;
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
    /**
     * Six alias entries run together here, so this block depends entirely on R.string. If one of
     * these strings is renamed in the resources, its R field disappears, and this line fails to
     * compile instead of quietly pointing at another string.
     */
    public static final int active_cleaning_completed = R.string.active_cleaning_completed;
    public static final int active_cleaning_completed_history = R.string.active_cleaning_completed_history;
    public static final int active_cleaning_started = R.string.active_cleaning_started;
    public static final int active_cleaning_started_history = R.string.active_cleaning_started_history;
    public static final int active_cleaning_stopped = R.string.active_cleaning_stopped;
    public static final int active_cleaning_stopped_history = R.string.active_cleaning_stopped_history;
    public static final int active_schedule = 2132082751;
    public static final int active_screen = 2132082752;
    public static final int active_screen_heading = 2132082753;
    public static final int active_screen_set = 2132082754;
    public static final int adapter_group_device_msg = 2132082755;
    public static final int add_a_preset = 2132082756;
    public static final int add_a_sch = 2132082757;
    public static final int add_action = 2132082758;
    public static final int add_address = R.string.add_address;
    public static final int add_dev_msg = 2132082760;
    public static final int add_dev_process_step_one = 2132082761;
    public static final int add_dev_process_step_one_mr_cool = 2132082762;
    public static final int add_dev_process_title = 2132082763;
    public static final int add_dev_process_title_step_two = 2132082764;
    public static final int add_dev_scan_wi_fi = 2132082765;
    public static final int add_label_error_str = R.string.add_label_error_str;
    public static final int add_label_error_str_already_exist = R.string.add_label_error_str_already_exist;
    public static final int add_new_address = 2132082768;
    public static final int add_trigger = 2132082769;
    public static final int add_your_address_for_exclusive_outdoor_temperature_triggers_and_integrated_controls_don_t_miss_out = 2132082770;
    public static final int address = 2132082771;
    public static final int address_description = 2132082772;
    public static final int address_detail_screen_desc = R.string.address_detail_screen_desc;
    public static final int address_edit = R.string.address_edit;
    public static final int address_label_custom_heading = 2132082775;
    public static final int address_label_heading = 2132082776;
    public static final int address_valid_sync = 2132082777;
    public static final int address_validation_detail_msg = 2132082778;
    public static final int addressandlocation = R.string.addressandlocation;
    public static final int addressandlocation_empty = 2132082780;
    public static final int adjust = 2132082781;
    public static final int advanced_settings = 2132082782;
    public static final int air_conditioner = 2132082783;
    public static final int airflow_desc = 2132082784;
    public static final int all = 2132082785;
    public static final int allow_permission_desc = 2132082786;
    public static final int allow_required_npermissions = 2132082787;
    public static final int allowgps = 2132082788;
    public static final int almost_done = 2132082789;
    public static final int along_with_your_colling_equipment = 2132082790;
    public static final int along_with_your_heating_equipment = 2132082791;
    public static final int an_hour_ago = R.string.an_hour_ago;
    /**
     * Field names are case-sensitive, so the mixed-case TYPE_PASSWORD_CREDENTIAL suffix has to be
     * spelled exactly as here. android_ sorts before androidx_ because '_' (95) is below 'x' (120)
     * in ASCII.
     */
    public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132082793;
    public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132082794;
    public static final int androidx_startup = 2132082795;
    public static final int anonymous = 2132082796;
    public static final int app_name = 2132082797;
    public static final int app_widget_add = 2132082798;
    public static final int appbar_scrolling_view_behavior = 2132082799;
    public static final int apply_preset_of_your_choice = 2132082800;
    public static final int april = 2132082801;
    public static final int ask_about_weather_confirmation = R.string.ask_about_weather_confirmation;
    public static final int ask_pwd_msg = 2132082803;
    public static final int asset_statements = 2132082804;
    public static final int at_checkout = 2132082805;
    public static final int at_the_moment = 2132082806;
    public static final int attention_req = 2132082807;
    public static final int attention_req_des_1 = 2132082808;
    public static final int attention_req_des_2 = 2132082809;
    public static final int attention_req_des_3 = 2132082810;
    public static final int august = 2132082811;
    public static final int auto = R.string.auto;
    public static final int auto_mode_for_multi_zone_fail = 2132082813;
    public static final int auto_set_temperature = 2132082814;
    public static final int auto_stop = 2132082815;
    public static final int autocomplete_error_loading_results_message = 2132082816;
    public static final int autocomplete_no_matching_results_for_query = 2132082817;
    public static final int autocomplete_search_hint = 2132082818;
    public static final int autofill = 2132082819;
    public static final int automatically_adjust_your_hvac_settings_geo_fencing_details = 2132082820;
    public static final int aux = 2132082821;
    public static final int aux_heat_pref = 2132082822;
    public static final int aux_heat_pref_desc = 2132082823;
    public static final int aux_stage_1 = 2132082824;
    public static final int aux_stage_2 = 2132082825;
    public static final int aux_str_fan_control = 2132082826;
    public static final int auxiliary_heat = 2132082827;
    /**
     * Two aliases for the auxiliary heat stages follow the literal auxiliary_heat (2132082827).
     * The next literal, avg_monthly, holds 2132082830, a step of three across the two aliases.
     */
    public static final int auxiliary_heat_stage_1 = R.string.auxiliary_heat_stage_1;
    public static final int auxiliary_heat_stage_2 = R.string.auxiliary_heat_stage_2;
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
    /**
     * Four bluetooth alias entries sit together here. Their values come only from R.string, so
     * nothing in this file fixes them.
     */
    public static final int bluetooth_error_msg_one = R.string.bluetooth_error_msg_one;
    public static final int bluetooth_error_title = R.string.bluetooth_error_title;
    public static final int bluetooth_sr_error_detail = R.string.bluetooth_sr_error_detail;
    public static final int bluetooth_sr_error_title = R.string.bluetooth_sr_error_title;
    public static final int bm_pro_info_description = 2132082848;
    public static final int bm_pro_info_title = 2132082849;
    public static final int boiler = 2132082850;
    public static final int boiler_description = 2132082851;
    public static final int bottom_sheet_behavior = 2132082852;
    public static final int bottomsheet_action_collapse = 2132082853;
    public static final int bottomsheet_action_expand = 2132082854;
    public static final int bottomsheet_action_expand_halfway = 2132082855;
    public static final int bottomsheet_drag_handle_content_description = 2132082856;
    public static final int br_ba_ap_connection_success = 2132082857;
    /**
     * Literals and aliases are interleaved in the br_ba_ block. br_ba_ap_connection_success holds
     * 2132082857, then two aliases follow, then br_ba_ap_time_counter holds 2132082860. Later,
     * br_ba_wifi_connecting_with_server (2132082864) is followed by three aliases before
     * breez_lite_black at 2132082868.
     */
    public static final int br_ba_ap_connection_timeout = R.string.br_ba_ap_connection_timeout;
    public static final int br_ba_ap_not_found = R.string.br_ba_ap_not_found;
    public static final int br_ba_ap_time_counter = 2132082860;
    public static final int br_ba_btn_scan_wifi = 2132082861;
    public static final int br_ba_connecting_with_wifi = 2132082862;
    public static final int br_ba_str_reg_failed = 2132082863;
    public static final int br_ba_wifi_connecting_with_server = 2132082864;
    public static final int br_ba_wifi_connecting_with_server_fail = R.string.br_ba_wifi_connecting_with_server_fail;
    public static final int br_ba_wifi_connection_failed = R.string.br_ba_wifi_connection_failed;
    public static final int br_ba_wifi_incorrect_pwd = R.string.br_ba_wifi_incorrect_pwd;
    public static final int breez_lite_black = 2132082868;
    public static final int breez_lite_note_found_msg = 2132082869;
    public static final int breez_lite_white = 2132082870;
    public static final int breez_max_ble_not_found_err = 2132082871;
    public static final int breez_title = R.string.breez_title;
    public static final int breeze_away = 2132082873;
    public static final int btn_add_device = 2132082874;
    public static final int c_wire_check = 2132082875;
    public static final int calibrate_max_jump_warning = 2132082876;
    public static final int call_notification_answer_action = 2132082877;
    public static final int call_notification_answer_video_action = 2132082878;
    public static final int call_notification_decline_action = 2132082879;
    public static final int call_notification_hang_up_action = 2132082880;
    public static final int call_notification_incoming_text = 2132082881;
    public static final int call_notification_ongoing_text = 2132082882;
    public static final int call_notification_screening_text = 2132082883;
    public static final int camera = 2132082884;
    public static final int cannot_add_device_zone = 2132082885;
    public static final int cannot_create_more_zones = 2132082886;
    public static final int cant_camera = 2132082887;
    public static final int case_a = 2132082888;
    public static final int case_b = 2132082889;
    public static final int case_str_first_msg = 2132082890;
    public static final int case_str_second_msg = 2132082891;
    public static final int casette = 2132082892;
    public static final int casette_desc = 2132082893;
    public static final int caution = 2132082894;
    /**
     * The ev_connector_type names are ordinary literal entries. Their relative order comes from
     * name sorting ('c' before 'h'), not from the numbers, which happen to rise the same way.
     */
    public static final int ccs_combo_1_ev_connector_type = 2132082895;
    public static final int ccs_combo_2_ev_connector_type = 2132082896;
    public static final int cel = 2132082897;
    public static final int celsius_unit = 2132082898;
    public static final int chademo_ev_connector_type = 2132082899;
    public static final int change_app_alert_msg = 2132082900;
    public static final int change_app_can_only_select_celsius_dev = 2132082901;
    public static final int change_app_can_only_select_dehumidifier = 2132082902;
    public static final int change_app_can_select_only_farenheit_dev = 2132082903;
    public static final int change_app_retain_data = 2132082904;
    public static final int change_app_str_appliance_changed = 2132082905;
    public static final int change_app_str_model_title = 2132082906;
    public static final int change_app_str_mqtt_changed_appliance = 2132082907;
    public static final int change_app_str_select_manufacturer = 2132082908;
    public static final int change_app_str_temp_unit_changed = 2132082909;
    public static final int change_app_str_title = 2132082910;
    public static final int change_app_str_txt_title = 2132082911;
    public static final int change_app_str_txt_title_line3 = 2132082912;
    public static final int change_app_str_txt_title_line_2 = 2132082913;
    public static final int change_app_unable_to_change = 2132082914;
    public static final int change_appliance_confirm_msg = 2132082915;
    public static final int change_appliance_confirm_unit_msg = 2132082916;
    public static final int change_in_device_status = 2132082917;
    public static final int change_in_power_state = 2132082918;
    public static final int change_in_preset = 2132082919;
    public static final int change_in_room_temperature = 2132082920;
    /**
     * change_in_set_temperature is an alias between change_in_room_temperature (2132082920) and
     * change_mode (2132082922). Its own value is set only in R.string and cannot be read off the
     * literals beside it.
     */
    public static final int change_in_set_temperature = R.string.change_in_set_temperature;
    public static final int change_mode = 2132082922;
    public static final int change_pic_str_add_photo = R.string.change_pic_str_add_photo;
    public static final int change_pic_str_choose_gallery = 2132082924;
    public static final int change_pic_str_click_msg = 2132082925;
    public static final int change_pic_str_default_img = 2132082926;
    public static final int change_pic_str_img_disabled = 2132082927;
    public static final int change_pic_str_personalized_img = 2132082928;
    public static final int change_pic_str_take_photo = 2132082929;
    public static final int change_pic_str_title = 2132082930;
    public static final int change_power_state = 2132082931;
    public static final int change_preset = 2132082932;
    public static final int change_settings = 2132082933;
    public static final int change_settings_caps = 2132082934;
    public static final int change_temp_unit_app_alert_msg = 2132082935;
    public static final int change_wifi_disable_mobile_network = 2132082936;
    public static final int change_wifi_str_config_wifi = 2132082937;
    public static final int change_wifi_str_mqtt_error = 2132082938;
    public static final int change_wifi_str_retry_error = 2132082939;
    public static final int changewifi_errormessage = 2132082940;
    public static final int character_counter_content_description = 2132082941;
    public static final int character_counter_overflowed_content_description = 2132082942;
    public static final int character_counter_pattern = 2132082943;
    public static final int check_if_thermo_indicator = 2132082944;
    public static final int chnge_appliencemessage = R.string.chnge_appliencemessage;
    public static final int choose = 2132082946;
    public static final int choose_an_existing_address = 2132082947;
    public static final int choose_option = 2132082948;
    public static final int choose_preferred_temperature_unit = 2132082949;
    public static final int choose_preset = 2132082950;
    public static final int choose_sch_type_description = 2132082951;
    public static final int choose_your_preferred_humidity = 2132082952;
    public static final int choose_your_preferred_temperature_thresholds = 2132082953;
    public static final int choose_your_schedule_type = 2132082954;
    public static final int cielo = 2132082955;
    public static final int cielo_licked_content = 2132082956;
    public static final int cielo_linked = R.string.cielo_linked;
    public static final int cielo_linked_reached_limit = 2132082958;
    public static final int cielo_linked_supported = 2132082959;
    public static final int cielo_linked_temp_range_warn = 2132082960;
    public static final int cielo_mr_cool_licked_content = 2132082961;
    public static final int cielo_title = R.string.cielo_title;
    public static final int circulating_cold_air = R.string.circulating_cold_air;
    public static final int circulating_hot_air = R.string.circulating_hot_air;
    public static final int clear_text_end_icon_content_description = 2132082965;
    public static final int clicking_here = 2132082966;
    public static final int close = 2132082967;
    public static final int close_drawer = 2132082968;
    public static final int close_sheet = 2132082969;
    /**
     * Literal values do not form an unbroken run. cloud holds 2132082970 and the next entry,
     * comfort, holds 2132082973, with no field between them. Code must not assume that a field's
     * id plus one gives the next field.
     */
    public static final int cloud = 2132082970;
    public static final int comfort = 2132082973;
    public static final int comfort_setting_empty_err_msg = 2132082974;
    public static final int comfort_setting_limit_str = 2132082975;
    public static final int comfy_add_name = 2132082976;
    public static final int comfy_afternoon = 2132082977;
    /**
     * The comfy_ group is long, and each name is a separate field. comfy_hum_ entries sort before
     * comfy_humidity_ because '_' (95) is below 'i' (105), so related strings are not always
     * adjacent.
     */
    public static final int comfy_bottom_sheet_desc_geo = 2132082978;
    public static final int comfy_control = 2132082979;
    public static final int comfy_evening = 2132082980;
    public static final int comfy_hum_msg_alert = 2132082981;
    public static final int comfy_hum_str_lower_limit_title = 2132082982;
    public static final int comfy_hum_str_lower_title_four = 2132082983;
    public static final int comfy_hum_str_lower_title_four_updated = 2132082984;
    public static final int comfy_hum_str_lower_title_one = 2132082985;
    public static final int comfy_hum_str_lower_title_three = 2132082986;
    public static final int comfy_hum_str_lower_title_three_updated = 2132082987;
    public static final int comfy_humidity_schedule = 2132082988;
    public static final int comfy_humidity_schedule_desc = 2132082989;
    public static final int comfy_intro_msg = 2132082990;
    public static final int comfy_max = 2132082991;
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
    /**
     * comfy_setting and comfy_setting_hint are aliases between comfy_range_out (2132083007) and
     * comfy_setting_name (2132083010). As elsewhere, the literals step by three across two
     * aliases.
     */
    public static final int comfy_setting = R.string.comfy_setting;
    public static final int comfy_setting_hint = R.string.comfy_setting_hint;
    public static final int comfy_setting_name = 2132083010;
    public static final int comfy_setting_single = 2132083011;
    public static final int comfy_setting_title = 2132083012;
    public static final int comfy_slider_content_1 = 2132083013;
    public static final int comfy_slider_content_2 = 2132083014;
    public static final int comfy_slider_content_3 = 2132083015;
    public static final int comfy_slider_title_1 = 2132083016;
    public static final int comfy_slider_title_2 = 2132083017;
    public static final int comfy_slider_title_3 = 2132083018;
    public static final int comfy_str_disabled = 2132083019;
    public static final int comfy_str_enabled = 2132083020;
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
    public static final int comfy_temperature = 2132083032;
    /**
     * The unseparated names such as comfyafternoon are distinct fields from the comfy_afternoon
     * style names above them and hold different literals: comfy_afternoon holds 2132082977 and
     * comfyafternoon holds 2132083033. Choosing one or the other selects a different id.
     */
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
    /**
     * These common_google_play_services_ names match the string resources of the Google Play
     * services base library. In this class they are literal entries with no special handling.
     */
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
    public static final int comp_check = 2132083062;
    public static final int configure = 2132083063;
    public static final int configure_equip_desc = 2132083064;
    public static final int configured_equipment = 2132083065;
    public static final int configuring_wifi = 2132083066;
    public static final int confirm = 2132083067;
    public static final int confirm_c_wire_not_present = 2132083068;
    public static final int confirm_c_wire_present = 2132083069;
    public static final int confirmation_temp_range_warn = 2132083070;
    public static final int connect_manually = 2132083071;
    public static final int connecting_with_s = 2132083072;
    public static final int connection_failer_msg = 2132083073;
    public static final int connection_failer_thermostat = 2132083074;
    public static final int consumer_alert_details = 2132083075;
    public static final int contact_support_msg = 2132083076;
    public static final int content_temp_range_warn = 2132083077;
    /**
     * continue is a Java keyword and can't be a field name, so the near spellings continu,
     * continue_ and continuous appear as three separate fields. continu reads R.string while
     * continue_ and continuous are literals, so they are not interchangeable.
     */
    public static final int continu = R.string.continu;
    public static final int continue_ = 2132083079;
    public static final int continuous = 2132083080;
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
    /**
     * control_str_follow_me and control_str_follow_me_warning_msg are separate ids: 2132083091 and
     * 2132083092. Code that needs both the label and the warning has to name each one.
     */
    public static final int control_str_follow_me_warning_msg = 2132083092;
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
    public static final int control_str_sleep_warning_msg = 2132083105;
    public static final int control_str_swing = 2132083106;
    public static final int control_str_swing_position = 2132083107;
    public static final int control_str_tab_title = 2132083108;
    public static final int control_str_timeline_tab = 2132083109;
    public static final int control_str_turbo = 2132083110;
    /**
     * control_str_turbo_msg is the last entry and holds the highest literal, 2132083111. Field
     * order has no effect at run time: each initialiser is either a constant or a read of another
     * class's static field, and none reads a field of StringRes, so reordering entries changes
     * only readability.
     */
    public static final int control_str_turbo_msg = 2132083111;
}
