/*
 * Maps names to int string identifiers: every member is a public static final int, some taken from
 * the imported R class's string entries and the rest written as int literals. Other code reads the
 * fields statically, so there is no mutable state and no call order to respect. The literal values
 * rise in the character-code order of the field names. Between two neighbouring literals the step
 * is one plus the number of R.string-backed fields declared between them, with two exceptions: a
 * two-value gap after cloud, and a large jump before thermostat_all_the_user_preferences.
 */
package app;

import com.brinono.app.cielohome.R;

/**
 * Holds only static constants, with no methods and no instance fields, so an instance would carry
 * nothing. Under Java rules the literal-initialised fields are compile-time constants: a class
 * that reads StringRes2.yes_working_fine gets 2132085659 copied into its own bytecode, so changing
 * a literal here reaches callers only once they are recompiled. The same rule lets those fields
 * serve as switch case labels or annotation values. Because the literals strictly increase, no two
 * of them share a value, so they cannot collide as duplicate case labels.
 */
public final class StringRes2 {
    /**
     * Leads the list because ordering follows character codes rather than case-insensitive order:
     * 'S' is 83, '_' is 95 and 'a' is 97. So both Select_device_ names come first at 2132082688
     * and 2132082689, _0min_hr takes 2132082690, and the first lowercase name, a, starts only at
     * 2132082693.
     */
    public static final int Select_device_to_change_its_settings = 2132082688;
    public static final int Select_device_to_perform_action_on = 2132082689;
    public static final int _0min_hr = 2132082690;
    /**
     * Digits compare one character at a time, not as numbers. _101_energy_saving_tips and
     * _10min_hr share _10, and then '1' (49) sorts below 'm' (109), so the former takes 2132082691
     * and the latter 2132082692.
     */
    public static final int _101_energy_saving_tips = 2132082691;
    public static final int _10min_hr = 2132082692;
    public static final int a = 2132082693;
    public static final int a_minute_ago = 2132082694;
    public static final int a_picture_of_the_backplate_of_your_thermostat_as_a_reference_for_wire_selection_optional = 2132082695;
    public static final int abc_action_bar_home_description = 2132082696;
    public static final int abc_action_bar_up_description = 2132082697;
    public static final int abc_action_menu_overflow_description = 2132082698;
    public static final int abc_action_mode_done = 2132082699;
    /**
     * abc_activity_chooser_view_see_all (2132082700) precedes
     * abc_activitychooserview_choose_application (2132082701) because, after the shared
     * abc_activity, the underscore (95) sorts below 'c' (99).
     */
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
    /**
     * abort_ names come before about_ names because 'r' sorts below 'u' at the fourth letter,
     * which gives abort_self_clean_warning 2132082724 and about_reviews_icon_content_description
     * 2132082725.
     */
    public static final int about_reviews_icon_content_description = 2132082725;
    public static final int about_these_results_body = 2132082726;
    public static final int about_these_results_title = 2132082727;
    /**
     * The ac_ entries run from 2132082728 to 2132082733 ahead of every accessory_ entry, because
     * '_' (95) sorts below 'c' (99) at the third character.
     */
    public static final int ac_green_8hrs = 2132082728;
    public static final int ac_mode_setting_desc = 2132082729;
    public static final int ac_red_12hrs = 2132082730;
    public static final int ac_running_history_new = 2132082731;
    public static final int ac_state = 2132082732;
    public static final int ac_yellow_8to12hrs = 2132082733;
    /**
     * First field backed by R.string instead of a literal; its value is whatever that entry holds.
     * The two R.string fields here sit where the literals skip values: ac_yellow_8to12hrs is
     * 2132082733 and accessory_check is 2132082736, which leaves two values for the two fields.
     */
    public static final int accessory_caution_str_1 = R.string.accessory_caution_str_1;
    public static final int accessory_caution_str_2 = R.string.accessory_caution_str_2;
    public static final int accessory_check = 2132082736;
    /**
     * Same pattern with two more R.string fields: accessory_check is 2132082736 and acon_duration
     * is 2132082739, three apart with two fields between them.
     */
    public static final int accessory_fan_info = R.string.accessory_fan_info;
    public static final int accessory_type = R.string.accessory_type;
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
    public static final int add_your_address_for_exclusive_outdoor_temperature_triggers_and_integrated_controls_don_t_miss_out = 2132082770;
    public static final int address = 2132082771;
    public static final int address_description = 2132082772;
    public static final int address_detail_screen_desc = 2132082773;
    public static final int address_edit = 2132082774;
    public static final int address_label_custom_heading = 2132082775;
    public static final int address_label_heading = 2132082776;
    public static final int address_valid_sync = 2132082777;
    public static final int address_validation_detail_msg = 2132082778;
    /**
     * One R.string field between address_validation_detail_msg (2132082778) and
     * addressandlocation_empty (2132082780) accounts for the single skipped value.
     * addressandlocation follows every address_ name because '_' sorts below 'a'.
     */
    public static final int addressandlocation = R.string.addressandlocation;
    public static final int addressandlocation_empty = 2132082780;
    public static final int adjust = 2132082781;
    public static final int advanced_settings = 2132082782;
    public static final int air_conditioner = R.string.air_conditioner;
    public static final int airflow_desc = 2132082784;
    public static final int all = 2132082785;
    public static final int allow_permission_desc = 2132082786;
    public static final int allow_required_npermissions = 2132082787;
    public static final int allowgps = 2132082788;
    public static final int almost_done = 2132082789;
    /**
     * along_with_your_colling_equipment precedes the heating variant because 'c' sorts below 'h'.
     * Both come from R.string, so an_hour_ago at 2132082792 sits three above almost_done at
     * 2132082789.
     */
    public static final int along_with_your_colling_equipment = R.string.along_with_your_colling_equipment;
    public static final int along_with_your_heating_equipment = R.string.along_with_your_heating_equipment;
    public static final int an_hour_ago = 2132082792;
    /**
     * android_ sorts before androidx_ because the underscore (95) is below 'x' (120), which gives
     * 2132082793 and then 2132082794.
     */
    public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132082793;
    public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132082794;
    public static final int androidx_startup = 2132082795;
    public static final int anonymous = 2132082796;
    /**
     * Backed by R.string, between anonymous (2132082796) and app_widget_add (2132082798). The
     * fourth character then orders app_widget_add, appbar_scrolling_view_behavior and
     * apply_preset_of_your_choice, since '_' is below 'b' and 'b' is below 'l'.
     */
    public static final int app_name = R.string.app_name;
    public static final int app_widget_add = 2132082798;
    public static final int appbar_scrolling_view_behavior = 2132082799;
    public static final int apply_preset_of_your_choice = 2132082800;
    public static final int april = 2132082801;
    public static final int ask_about_weather_confirmation = 2132082802;
    public static final int ask_pwd_msg = 2132082803;
    public static final int asset_statements = 2132082804;
    public static final int at_checkout = 2132082805;
    public static final int at_the_moment = 2132082806;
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
    public static final int aux = 2132082821;
    /**
     * Two R.string pairs fall in this stretch. aux (2132082821) to aux_stage_1 (2132082824) skips
     * two values, and aux_stage_2 (2132082825) to auxiliary_heat_stage_1 (2132082828) skips two
     * more. aux_str_fan_control follows aux_stage_2 because, after aux_st, 'a' sorts below 'r'.
     */
    public static final int aux_heat_pref = R.string.aux_heat_pref;
    public static final int aux_heat_pref_desc = R.string.aux_heat_pref_desc;
    public static final int aux_stage_1 = 2132082824;
    public static final int aux_stage_2 = 2132082825;
    public static final int aux_str_fan_control = R.string.aux_str_fan_control;
    public static final int auxiliary_heat = R.string.auxiliary_heat;
    public static final int auxiliary_heat_stage_1 = 2132082828;
    public static final int auxiliary_heat_stage_2 = 2132082829;
    public static final int avg_monthly = 2132082830;
    public static final int avg_monthly_usage = 2132082831;
    public static final int avg_weekly = 2132082832;
    public static final int away = 2132082833;
    public static final int away_str = 2132082834;
    public static final int b = 2132082835;
    public static final int back_to_home = R.string.back_to_home;
    public static final int based_on_the_wires_selected_the_following_equipment_was_detected = 2132082837;
    public static final int be_caution_when_modifying_these_settings_as_it_may_affect_your_equipment_s_performance = 2132082838;
    public static final int bi_device_other_info_note_cielo = 2132082839;
    public static final int ble_invalid_pin_msg = 2132082840;
    public static final int ble_success_pin_msg = 2132082841;
    public static final int ble_update_pin_msg = 2132082842;
    public static final int bluetooth = 2132082843;
    public static final int bluetooth_error_msg_one = 2132082844;
    public static final int bluetooth_error_title = 2132082845;
    public static final int bluetooth_sr_error_detail = 2132082846;
    public static final int bluetooth_sr_error_title = 2132082847;
    public static final int bm_pro_info_description = 2132082848;
    public static final int bm_pro_info_title = 2132082849;
    public static final int boiler = R.string.boiler;
    public static final int boiler_description = R.string.boiler_description;
    public static final int bottom_sheet_behavior = 2132082852;
    public static final int bottomsheet_action_collapse = 2132082853;
    public static final int bottomsheet_action_expand = 2132082854;
    public static final int bottomsheet_action_expand_halfway = 2132082855;
    public static final int bottomsheet_drag_handle_content_description = 2132082856;
    /**
     * Six of the eight br_ba_ fields come from R.string, and the literals between them follow the
     * counting rule. bottomsheet_drag_handle_content_description is 2132082856, and
     * br_ba_ap_connection_timeout is 2132082858 after one R.string field. br_ba_str_reg_failed is
     * 2132082863 after four more, and br_ba_wifi_connecting_with_server_fail is 2132082865 after
     * one.
     */
    public static final int br_ba_ap_connection_success = R.string.br_ba_ap_connection_success;
    public static final int br_ba_ap_connection_timeout = 2132082858;
    public static final int br_ba_ap_not_found = R.string.br_ba_ap_not_found;
    public static final int br_ba_ap_time_counter = R.string.br_ba_ap_time_counter;
    public static final int br_ba_btn_scan_wifi = R.string.br_ba_btn_scan_wifi;
    public static final int br_ba_connecting_with_wifi = R.string.br_ba_connecting_with_wifi;
    public static final int br_ba_str_reg_failed = 2132082863;
    public static final int br_ba_wifi_connecting_with_server = R.string.br_ba_wifi_connecting_with_server;
    public static final int br_ba_wifi_connecting_with_server_fail = 2132082865;
    public static final int br_ba_wifi_connection_failed = 2132082866;
    public static final int br_ba_wifi_incorrect_pwd = 2132082867;
    public static final int breez_lite_black = 2132082868;
    public static final int breez_lite_note_found_msg = 2132082869;
    public static final int breez_lite_white = 2132082870;
    public static final int breez_max_ble_not_found_err = 2132082871;
    public static final int breez_title = 2132082872;
    /**
     * Comes after breez_title (2132082872) because at the sixth character '_' sorts below 'e',
     * which puts this field at 2132082873.
     */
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
    public static final int ccs_combo_1_ev_connector_type = 2132082895;
    public static final int ccs_combo_2_ev_connector_type = 2132082896;
    /**
     * cel and celsius_unit are R.string-backed, which is why ccs_combo_2_ev_connector_type is
     * 2132082896 and chademo_ev_connector_type is 2132082899.
     */
    public static final int cel = R.string.cel;
    public static final int celsius_unit = R.string.celsius_unit;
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
    /**
     * Ordering is by character code, so change_app_str_txt_title_line3 (2132082912) comes before
     * change_app_str_txt_title_line_2 (2132082913): '3' is 51 and '_' is 95, whatever the digits
     * in the names suggest.
     */
    public static final int change_app_str_txt_title_line3 = 2132082912;
    public static final int change_app_str_txt_title_line_2 = 2132082913;
    public static final int change_app_unable_to_change = 2132082914;
    public static final int change_appliance_confirm_msg = 2132082915;
    public static final int change_appliance_confirm_unit_msg = 2132082916;
    public static final int change_in_device_status = 2132082917;
    public static final int change_in_power_state = 2132082918;
    public static final int change_in_preset = 2132082919;
    public static final int change_in_room_temperature = 2132082920;
    public static final int change_in_set_temperature = 2132082921;
    public static final int change_mode = 2132082922;
    public static final int change_pic_str_add_photo = 2132082923;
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
     * Comes from R.string: choose_your_schedule_type is 2132082954 and cielo_licked_content is
     * 2132082956, which leaves one value for this field. cielo_licked_content precedes
     * cielo_linked because 'c' sorts below 'n'.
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
    public static final int close = 2132082967;
    public static final int close_drawer = 2132082968;
    public static final int close_sheet = 2132082969;
    public static final int cloud = 2132082970;
    /**
     * comfort is 2132082973 while cloud just before it is 2132082970. No field declared here takes
     * the two values between them, so a hole in the literals does not by itself mark an R.string
     * field.
     */
    public static final int comfort = 2132082973;
    public static final int comfort_setting_empty_err_msg = 2132082974;
    public static final int comfort_setting_limit_str = 2132082975;
    /**
     * comfy_ names run through comfy_temperature (2132083032) before comfyafternoon (2132083033),
     * because '_' sorts below every lowercase letter. comfort_ names precede both because 'o' is
     * below 'y'.
     */
    public static final int comfy_add_name = 2132082976;
    public static final int comfy_afternoon = 2132082977;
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
    public static final int comfy_setting = 2132083008;
    public static final int comfy_setting_hint = 2132083009;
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
     * common_ names follow every comfy name because 'f' sorts below 'm' at the fifth letter, and
     * they span 2132083044 to 2132083061. common_open_on_phone and the signin entries come after
     * the google_play_services run because 'g' sorts below both 'o' and 's'.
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
    /**
     * configure_equip_desc and configured_equipment come from R.string, so configure is 2132083063
     * and configuring_wifi is 2132083066. configure_ sorts before configured_ because '_' is below
     * 'd', and configured sorts before configuring because 'e' is below 'i'.
     */
    public static final int configure_equip_desc = R.string.configure_equip_desc;
    public static final int configured_equipment = R.string.configured_equipment;
    public static final int configuring_wifi = 2132083066;
    public static final int confirm = 2132083067;
    public static final int confirm_c_wire_not_present = 2132083068;
    public static final int confirm_c_wire_present = 2132083069;
    public static final int confirmation_temp_range_warn = 2132083070;
    public static final int connect_manually = 2132083071;
    public static final int connecting_with_s = 2132083072;
    /**
     * connection_failer_msg and connection_failer_thermostat are R.string-backed and sit between
     * connecting_with_s (2132083072) and consumer_alert_details (2132083075).
     */
    public static final int connection_failer_msg = R.string.connection_failer_msg;
    public static final int connection_failer_thermostat = R.string.connection_failer_thermostat;
    public static final int consumer_alert_details = 2132083075;
    public static final int contact_support_msg = 2132083076;
    public static final int content_temp_range_warn = 2132083077;
    /**
     * continu sorts before continue_ because a name that is a prefix of another comes first. Both
     * use R.string, so content_temp_range_warn is 2132083077 and continuous is 2132083080;
     * continuous comes after continue_ because 'e' is below 'o'.
     */
    public static final int continu = R.string.continu;
    public static final int continue_ = R.string.continue_;
    public static final int continuous = 2132083080;
    /**
     * Seven R.string fields in a row, from control_dehumidifier_operate through
     * control_humidifier_operate, explain why continuous is 2132083080 and control_str_custom_dry
     * is 2132083088.
     */
    public static final int control_dehumidifier_operate = R.string.control_dehumidifier_operate;
    public static final int control_how_your_air_conditioner_operates = R.string.control_how_your_air_conditioner_operates;
    public static final int control_how_your_auxiliary_heat_operates = R.string.control_how_your_auxiliary_heat_operates;
    public static final int control_how_your_equipment_operates = R.string.control_how_your_equipment_operates;
    public static final int control_how_your_furnace_operates = R.string.control_how_your_furnace_operates;
    public static final int control_how_your_heat_pump_operates = R.string.control_how_your_heat_pump_operates;
    public static final int control_humidifier_operate = R.string.control_humidifier_operate;
    /**
     * Every control_str_ field is a literal, from 2132083088 here to 2132083111 for
     * control_str_turbo_msg: twenty-four fields and twenty-three steps of one.
     */
    public static final int control_str_custom_dry = 2132083088;
    public static final int control_str_esaver_tab = 2132083089;
    public static final int control_str_fan_speed = 2132083090;
    public static final int control_str_follow_me = 2132083091;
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
    public static final int control_str_turbo_msg = 2132083111;

  /**
   * The literal sequence jumps here from 2132083111 to 2132085252, so the step rule does not hold
   * across this point. The name order does hold, since control_ sorts below thermostat_. The blank
   * lines and narrower indent from here on do not change any value. This field precedes
   * thermostat_allow_required_npermissions because '_' is below 'o'.
   */
  public static final int thermostat_all_the_user_preferences = 2132085252;

  public static final int thermostat_allow_required_npermissions = 2132085253;

  /**
   * Three R.string fields sit between thermostat_allow_required_npermissions (2132085253) and
   * thermostat_aux_control_desc (2132085257).
   */
  public static final int thermostat_apply = R.string.thermostat_apply;
  public static final int thermostat_are_you_sure_you_want_to_abort_this_test = R.string.thermostat_are_you_sure_you_want_to_abort_this_test;
  public static final int thermostat_aux_control = R.string.thermostat_aux_control;
  public static final int thermostat_aux_control_desc = 2132085257;

  /**
   * Takes the one value between thermostat_aux_control_desc (2132085257) and
   * thermostat_aux_to_heat_pump (2132085259). thermostat_auxiliary_equipment follows every
   * thermostat_aux_ name because '_' is below 'i'.
   */
  public static final int thermostat_aux_heat_equipment = R.string.thermostat_aux_heat_equipment;
  public static final int thermostat_aux_to_heat_pump = 2132085259;

  public static final int thermostat_auxiliary_equipment = 2132085260;

  public static final int thermostat_being_str = 2132085261;

  public static final int thermostat_bluetooth = 2132085262;

  /**
   * The humidity variant sorts before the temperature variant because 'h' is below 't', and
   * thermostat_calibrate_ sorts before thermostat_calibration because 'e' is below 'i'. These
   * three R.string fields put thermostat_calibration_desc at 2132085266, four above
   * thermostat_bluetooth.
   */
  public static final int thermostat_calibrate_your_indoor_humidity_by = R.string.thermostat_calibrate_your_indoor_humidity_by;
  public static final int thermostat_calibrate_your_indoor_temperature_by = R.string.thermostat_calibrate_your_indoor_temperature_by;
  public static final int thermostat_calibration = R.string.thermostat_calibration;
  public static final int thermostat_calibration_desc = 2132085266;

  public static final int thermostat_change_wifi_desc_occured = R.string.thermostat_change_wifi_desc_occured;
  public static final int thermostat_change_wifi_network = R.string.thermostat_change_wifi_network;
  public static final int thermostat_comfort = 2132085269;

  public static final int thermostat_configured_equipment_info = 2132085270;

  public static final int thermostat_configured_equipment_info_1 = 2132085271;

  public static final int thermostat_cool_temp_diff_desc = R.string.thermostat_cool_temp_diff_desc;
  public static final int thermostat_cooling = 2132085273;

  public static final int thermostat_current_indoor_temperature = 2132085274;

  public static final int thermostat_current_pass_str = 2132085275;

  public static final int thermostat_custom_presets_will_be_removed = 2132085276;

  public static final int thermostat_customize_the_operation_of_your_fan = 2132085277;

  /**
   * thermostat_customize_the_operation_of_your_fan is 2132085277 and
   * thermostat_display_and_brightness_desc is 2132085280, with these two R.string fields between
   * them. customize_ precedes customized_ because '_' is below 'd'.
   */
  public static final int thermostat_customized_alerts_and_notifications_will_be_reset = R.string.thermostat_customized_alerts_and_notifications_will_be_reset;
  public static final int thermostat_device_will_be_unlinked_from_your_account = R.string.thermostat_device_will_be_unlinked_from_your_account;
  public static final int thermostat_display_and_brightness_desc = 2132085280;

  public static final int thermostat_display_brightness = R.string.thermostat_display_brightness;
  public static final int thermostat_do_you_feel_any_air_coming_out_from_the_vent = 2132085282;

  public static final int thermostat_eco_friendly = 2132085283;

  public static final int thermostat_eco_title = 2132085284;

  public static final int thermostat_energy_saving = 2132085285;

  public static final int thermostat_enter_code = 2132085286;

  public static final int thermostat_equipment_not_configured_msg = 2132085287;

  public static final int thermostat_equipment_not_error_msg = 2132085288;

  /**
   * thermostat_equipment_stage_control, thermostat_equipment_thresholds and
   * thermostat_error_occured use R.string, so thermostat_factory_reset_desc is 2132085292, four
   * above thermostat_equipment_not_error_msg.
   */
  public static final int thermostat_equipment_stage_control = R.string.thermostat_equipment_stage_control;
  public static final int thermostat_equipment_thresholds = R.string.thermostat_equipment_thresholds;
  public static final int thermostat_error_occured = R.string.thermostat_error_occured;
  public static final int thermostat_factory_reset_desc = 2132085292;

  /**
   * Three more R.string fields, so thermostat_fan_on_note_desc_2 is 2132085296, four above
   * thermostat_factory_reset_desc, even though it shares its stem with two of them.
   */
  public static final int thermostat_fan_auto_note_desc = R.string.thermostat_fan_auto_note_desc;
  public static final int thermostat_fan_auto_note_desc_2 = R.string.thermostat_fan_auto_note_desc_2;
  public static final int thermostat_fan_on_note_desc = R.string.thermostat_fan_on_note_desc;
  public static final int thermostat_fan_on_note_desc_2 = 2132085296;

  public static final int thermostat_fan_settings = 2132085297;

  public static final int thermostat_finish_test = 2132085298;

  public static final int thermostat_heat_cool_caution_desc = 2132085299;

  public static final int thermostat_heat_cool_delta_desc = 2132085300;

  public static final int thermostat_heat_temp_diff_desc = R.string.thermostat_heat_temp_diff_desc;
  public static final int thermostat_heating = 2132085302;

  public static final int thermostat_heating_cooling = 2132085303;

  public static final int thermostat_hold_setting_desc = 2132085304;

  public static final int thermostat_holiding_2 = 2132085305;

  public static final int thermostat_holiding_3 = 2132085306;

  public static final int thermostat_holiding_4 = 2132085307;

  public static final int thermostat_holiding_5 = 2132085308;

  /**
   * thermostat_hour comes before thermostat_hours by the prefix rule. Both use R.string, so the
   * literals go from thermostat_holiding_5 (2132085308) to thermostat_hum_str_reset_msg
   * (2132085311).
   */
  public static final int thermostat_hour = R.string.thermostat_hour;
  public static final int thermostat_hours = R.string.thermostat_hours;
  public static final int thermostat_hum_str_reset_msg = 2132085311;

  public static final int thermostat_hum_str_success_msg = 2132085312;

  public static final int thermostat_humidity_calibration_title = 2132085313;

  /**
   * Four R.string fields sit between thermostat_humidity_calibration_title (2132085313) and
   * thermostat_link_code_note (2132085318). indoor_temp_without sorts before
   * indoor_temperature_after because, after indoor_temp, '_' is below 'e'.
   */
  public static final int thermostat_indoor_humidity_after_calibration_is_applied = R.string.thermostat_indoor_humidity_after_calibration_is_applied;
  public static final int thermostat_indoor_humidity_without_calibration = R.string.thermostat_indoor_humidity_without_calibration;
  public static final int thermostat_indoor_temp_without_calibration = R.string.thermostat_indoor_temp_without_calibration;
  public static final int thermostat_indoor_temperature_after_calibration_is_applied = R.string.thermostat_indoor_temperature_after_calibration_is_applied;
  public static final int thermostat_link_code_note = 2132085318;

  public static final int thermostat_link_sub_heading = 2132085319;

  public static final int thermostat_location = 2132085320;

  public static final int thermostat_lock_and_unlock_the_device_screen_touch = R.string.thermostat_lock_and_unlock_the_device_screen_touch;
  public static final int thermostat_mode_setting_desc = 2132085322;

  public static final int thermostat_no_i_don_t_feel_the_air = 2132085323;

  public static final int thermostat_not_configure = 2132085324;

  public static final int thermostat_not_hold = 2132085325;

  public static final int thermostat_not_pair = R.string.thermostat_not_pair;
  public static final int thermostat_not_pair_detail = R.string.thermostat_not_pair_detail;
  public static final int thermostat_not_tested = 2132085328;

  public static final int thermostat_note = 2132085329;

  public static final int thermostat_on_stage_1 = 2132085330;

  public static final int thermostat_on_stage_2 = 2132085331;

  public static final int thermostat_percentage = R.string.thermostat_percentage;
  public static final int thermostat_perform_test = 2132085333;

  public static final int thermostat_please_confirm_your_passcode = R.string.thermostat_please_confirm_your_passcode;
  public static final int thermostat_please_enter_your_passcode = R.string.thermostat_please_enter_your_passcode;
  public static final int thermostat_plus_screen_lock_desc = R.string.thermostat_plus_screen_lock_desc;
  public static final int thermostat_power_on_inp_info = 2132085337;

  public static final int thermostat_preferred_temp_unit = 2132085338;

  public static final int thermostat_preset_desc = 2132085339;

  public static final int thermostat_preset_setting_desc = 2132085340;

  public static final int thermostat_reconfig_your_equip = 2132085341;

  public static final int thermostat_registration_failed = R.string.thermostat_registration_failed;
  public static final int thermostat_reset_factory_note_desc = 2132085343;

  /**
   * thermostat_reset_pref_desc, thermostat_reset_preference_note_desc and
   * thermostat_reset_preferences take 2132085344, 2132085345 and 2132085346. After reset_pref the
   * underscore precedes 'e', and after reset_preference the underscore precedes 's'.
   */
  public static final int thermostat_reset_pref_desc = 2132085344;

  public static final int thermostat_reset_preference_note_desc = 2132085345;

  public static final int thermostat_reset_preferences = 2132085346;

  public static final int thermostat_run_a_quick_test_to_make_sure_all_your_hvac_equipment_is_functional = 2132085347;

  public static final int thermostat_schedule_str_empty_msg = 2132085348;

  public static final int thermostat_screen_lock = R.string.thermostat_screen_lock;
  public static final int thermostat_screen_lock_note = 2132085350;

  public static final int thermostat_seconds = 2132085351;

  public static final int thermostat_setup_wizard_on_device = 2132085352;

  /**
   * Two R.string fields sit between thermostat_setup_wizard_on_device (2132085352) and
   * thermostat_stage_control_desc (2132085355).
   */
  public static final int thermostat_something_went_wrong = R.string.thermostat_something_went_wrong;
  public static final int thermostat_stage_control = R.string.thermostat_stage_control;
  public static final int thermostat_stage_control_desc = 2132085355;

  public static final int thermostat_stand_by_screen_settings = 2132085356;

  public static final int thermostat_str_selected_wires = 2132085357;

  public static final int thermostat_str_showless = 2132085358;

  public static final int thermostat_str_showmore = 2132085359;

  public static final int thermostat_temp_calibration_title = 2132085360;

  public static final int thermostat_temp_str_reset_msg = 2132085361;

  public static final int thermostat_temp_str_success_msg = 2132085362;

  public static final int thermostat_temperature_difference_caps = R.string.thermostat_temperature_difference_caps;
  public static final int thermostat_test = 2132085364;

  public static final int thermostat_test_cancel = 2132085365;

  public static final int thermostat_test_delay_desc = 2132085366;

  /**
   * test_delay_min_off_time precedes test_delay_min_on_time because 'f' sorts below 'n'. With
   * thermostat_test_equip_desc, these three R.string fields push thermostat_test_fail_desc to
   * 2132085370, four above thermostat_test_delay_desc. test_fail_desc then precedes test_failed
   * because '_' is below 'e'.
   */
  public static final int thermostat_test_delay_min_off_time = R.string.thermostat_test_delay_min_off_time;
  public static final int thermostat_test_delay_min_on_time = R.string.thermostat_test_delay_min_on_time;
  public static final int thermostat_test_equip_desc = R.string.thermostat_test_equip_desc;
  public static final int thermostat_test_fail_desc = 2132085370;

  public static final int thermostat_test_failed = 2132085371;

  public static final int thermostat_test_pass_desc = 2132085372;

  public static final int thermostat_test_passed = 2132085373;

  /**
   * The longest run of R.string fields: thirteen thermostat_threshold_ names, matching the
   * thirteen values skipped between thermostat_test_passed (2132085373) and
   * thermostat_threshold_type_desc (2132085387). Within the run the threshold_comfort names sort
   * before threshold_desc because 'c' is below 'd'.
   */
  public static final int thermostat_threshold_advanced = R.string.thermostat_threshold_advanced;
  public static final int thermostat_threshold_advanced_desc = R.string.thermostat_threshold_advanced_desc;
  public static final int thermostat_threshold_advanced_desc_2 = R.string.thermostat_threshold_advanced_desc_2;
  public static final int thermostat_threshold_comfort = R.string.thermostat_threshold_comfort;
  public static final int thermostat_threshold_comfort_desc = R.string.thermostat_threshold_comfort_desc;
  public static final int thermostat_threshold_comfort_desc_2 = R.string.thermostat_threshold_comfort_desc_2;
  public static final int thermostat_threshold_desc = R.string.thermostat_threshold_desc;
  public static final int thermostat_threshold_energy_saver = R.string.thermostat_threshold_energy_saver;
  public static final int thermostat_threshold_energy_saver_desc = R.string.thermostat_threshold_energy_saver_desc;
  public static final int thermostat_threshold_energy_saver_desc_2 = R.string.thermostat_threshold_energy_saver_desc_2;
  public static final int thermostat_threshold_optimal = R.string.thermostat_threshold_optimal;
  public static final int thermostat_threshold_optimal_desc = R.string.thermostat_threshold_optimal_desc;
  public static final int thermostat_threshold_optimal_desc_2 = R.string.thermostat_threshold_optimal_desc_2;
  public static final int thermostat_threshold_type_desc = 2132085387;

  /**
   * thermostat_title sorts after every thermostat_threshold_ name because 'h' is below 'i'.
   * Together with the next R.string field it leaves thermostat_unit at 2132085390.
   */
  public static final int thermostat_title = R.string.thermostat_title;
  public static final int thermostat_turn_off_your_equipment_smartly_and_efficiently = R.string.thermostat_turn_off_your_equipment_smartly_and_efficiently;
  public static final int thermostat_unit = 2132085390;

  public static final int thermostat_usage_history_and_action_timeline_will_be_cleared = 2132085391;

  public static final int thermostat_vacation = 2132085392;

  public static final int thermostat_vacation_failed = 2132085393;

  public static final int thermostat_vacation_unlink_other_msg = 2132085394;

  /**
   * w1 sorts before weather because '1' (49) is below 'e' (101), so the two w1 fields take
   * 2132085395 and 2132085396 ahead of the weather entries.
   */
  public static final int thermostat_w1_warning_connected = 2132085395;

  public static final int thermostat_w1_warning_not_connected = 2132085396;

  public static final int thermostat_weather_current_location_str = 2132085397;

  public static final int thermostat_weather_invalid_country = 2132085398;

  public static final int thermostat_weather_login_popup_str = 2132085399;

  public static final int thermostat_welcome_to_hvac_equipment_test_wizard = 2132085400;

  public static final int thermostat_wi_fi_settings_will_be_deleted = 2132085401;

  public static final int thermostat_yes_i_do_feel_the_air = 2132085402;

  /**
   * thermostats follows every thermostat_ name because '_' (95) is below 's' (115). three_hour and
   * then threshold follow, since 'e' sorts below 'r' and then 'e' below 's'.
   */
  public static final int thermostats = 2132085403;

  public static final int three_hour = 2132085404;

  public static final int threshold = 2132085405;

  public static final int threshold_settings = 2132085406;

  public static final int thu = 2132085407;

  public static final int thur_str = 2132085408;

  /**
   * time_ago_days (2132085409) comes before the time_ago_full_ run, and the whole full run
   * (2132085410 to 2132085418) comes before time_ago_hour (2132085419), because 'd' sorts below
   * 'f' and 'f' below 'h'.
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

  /**
   * time_format1 follows time_format by the prefix rule. time_thresholds, next, is
   * R.string-backed, so time_zone lands on 2132085432.
   */
  public static final int time_format1 = 2132085430;

  public static final int time_thresholds = R.string.time_thresholds;
  public static final int time_zone = 2132085432;

  public static final int time_zone_auto = 2132085433;

  /**
   * timeline_ names start after time_zone_auto because, after time, the underscore sorts below
   * 'l'. timer, further down, follows every timeline_ name because 'l' is below 'r'.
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

  /**
   * Sits between the dec and inc groups because 'd' sorts below 'h' and 'h' below 'i', so the six
   * dec and inc names are not contiguous. dec takes 2132085443 to 2132085445, this field
   * 2132085446, and inc 2132085447 to 2132085449.
   */
  public static final int timeline_fan_speed_history = 2132085446;

  public static final int timeline_fan_speed_inc = 2132085447;

  public static final int timeline_fan_speed_inc_history = 2132085448;

  public static final int timeline_fan_speed_inc_new_history = 2132085449;

  public static final int timeline_follow_me_msg = 2132085450;

  public static final int timeline_follow_me_msg_history = 2132085451;

  public static final int timeline_full_minutes = 2132085452;

  public static final int timeline_light_turned_off = 2132085453;

  public static final int timeline_light_turned_on = 2132085454;

  public static final int timeline_mode = 2132085455;

  public static final int timeline_mode_new_history = 2132085456;

  public static final int timeline_powered_off = 2132085457;

  public static final int timeline_powered_off_history = 2132085458;

  public static final int timeline_powered_off_history_new = 2132085459;

  /**
   * history_sync_off follows history_new because 'n' is below 's'. The powered_on names then
   * continue the sequence at 2132085461.
   */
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

  /**
   * timeline_str_via_collective (2132085503) precedes timeline_str_via_comfy (2132085505) because
   * 'l' is below 'm', and via_sire sorts after via_schedule because 'c' is below 'i'.
   */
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

  /**
   * timeline_thermostat_ names follow every timeline_str_ name because 's' sorts below 't', and
   * they run from 2132085525 to 2132085533.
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

  /**
   * R.string-backed, between transition_string (2132085554) and try_place_hand_front_vent
   * (2132085556). tryagain comes after both try_p names because '_' is below 'a'.
   */
  public static final int try_again = R.string.try_again;
  public static final int try_place_hand_front_vent = 2132085556;

  public static final int try_power_on_ac = 2132085557;

  public static final int tryagain = 2132085558;

  public static final int tue = 2132085559;

  public static final int tues_str = 2132085560;

  public static final int turbo_warning_breezi = 2132085561;

  public static final int turn_off = 2132085562;

  public static final int turn_the_fan_on_using_the_app_place_your_hand_in_front_of_the_vent = 2132085563;

  /**
   * turn_off and turn_the_fan_on... precede turns_off_all_desc because '_' sorts below 's', and
   * turn_off precedes turn_the because 'o' is below 't'.
   */
  public static final int turns_off_all_desc = 2132085564;

  public static final int tv_template_name_heading = 2132085565;

  public static final int two = 2132085566;

  public static final int two_hour = 2132085567;

  public static final int type_2_ev_connector_type = 2132085568;

  public static final int ultra_high = 2132085569;

  /**
   * un_sync_error_msg comes before every unable name because '_' sorts below 'a'. unableto_connect
   * follows the unable_ names for the same reason.
   */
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

  /**
   * The single R.string field accounts for the one value skipped between unlinked_details_msg
   * (2132085579) and update_link (2132085581).
   */
  public static final int unlinked_process_msg = R.string.unlinked_process_msg;
  public static final int update_link = 2132085581;

  public static final int update_your_currently_configured_hvac_equipment = 2132085582;

  public static final int update_your_currently_configured_hvac_equipment_2 = 2132085583;

  public static final int upgrade = 2132085584;

  public static final int upgrade_message = 2132085585;

  public static final int upgrade_title = 2132085586;

  public static final int uploading = 2132085587;

  /**
   * usb_step_one, usb_step_three and usb_step_two take 2132085588, 2132085589 and 2132085590. The
   * words sort alphabetically, so these values do not follow the step numbers the names spell out.
   */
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

  /**
   * R.string-backed, so the literals go from vacation_mode_is_active (2132085603) to
   * valid_currencyerror (2132085605).
   */
  public static final int valid_address_req = R.string.valid_address_req;
  public static final int valid_currencyerror = 2132085605;

  public static final int vertical_swing = 2132085606;

  public static final int via_test_command = 2132085607;

  /**
   * viaparential_control follows via_test_command because '_' is below 'p', and viaswitch follows
   * it because 'p' is below 's'.
   */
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

  /**
   * Nine R.string fields from here through wire_error_y2_without_y1 match the nine values between
   * wifi_settings (2132085645) and wire_labels (2132085655). wire_accesory_str precedes
   * wire_accessory because, after acces, 'o' is below 's'. wire_error_w2_without_w1 precedes
   * wire_error_without_g because '2' is below 'i'.
   */
  public static final int wire_accesory_str = R.string.wire_accesory_str;
  public static final int wire_accessory = R.string.wire_accessory;
  public static final int wire_accessory_str_2 = R.string.wire_accessory_str_2;
  public static final int wire_error_cwa_with_g = R.string.wire_error_cwa_with_g;
  public static final int wire_error_cwa_with_y1 = R.string.wire_error_cwa_with_y1;
  public static final int wire_error_no_wire_connected = R.string.wire_error_no_wire_connected;
  public static final int wire_error_w2_without_w1 = R.string.wire_error_w2_without_w1;
  public static final int wire_error_without_g = R.string.wire_error_without_g;
  public static final int wire_error_y2_without_y1 = R.string.wire_error_y2_without_y1;
  public static final int wire_labels = 2132085655;

  public static final int woth_with_volt_milli_volt = 2132085656;

  public static final int year_ago = 2132085657;

  /**
   * R.string-backed, so year_ago is 2132085657 and yes_working_fine is 2132085659. The your_ names
   * follow because 'e' sorts below 'o'.
   */
  public static final int yes = R.string.yes;
  public static final int yes_working_fine = 2132085659;

  public static final int your_address_is_used_to_sync_weather_outdoor_temperature_triggers_and_integrated_controls = 2132085660;

  public static final int your_mode = 2132085661;

  public static final int zone_delete = 2132085662;

  /**
   * Closes the class as the highest literal, one above zone_delete at 2132085662.
   */
  public static final int zone_schedule = 2132085663;
}
