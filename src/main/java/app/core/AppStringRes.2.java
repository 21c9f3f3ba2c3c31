package app.core;

// Integer resource identifiers for the app's user-facing strings.
public final class AppStringRes {

    /**
     * Each initialized field here is a compile-time constant, so Java copies its literal value
     * into every class that reads it when that class is compiled. Changing a number in this file
     * has no effect on callers that are already compiled until they are compiled again. Because
     * these are constants, they can also be used as switch case labels, and every initialized
     * value in this class is distinct, so no two labels in one switch would collide. The values
     * shown follow the field names in sorted order and each is one more than the one before it.
     * For example, minimum_off_time is 2132083940 and minimum_off_time_accessory_info is
     * 2132083941. Position in this sort order, not meaning, decides which name gets the next
     * number.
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
    public static final int mode_setting;
    public static final int mode_setting_desc = 2132083956;
    public static final int modify = 2132083957;
    /**
     * mon (2132083958) and mon_str (2132083959) are two separate identifiers one apart. Code that
     * expects one of them will not get the same value from the other.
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
    public static final int msg_link_confirmation_retain_settings;
    public static final int msg_pro_access_mode_enabled = 2132083977;
    public static final int msg_pro_access_mode_enabled_for_segmenet_screen = 2132083978;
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
    public static final int multi_zone_devices_out;
    public static final int multi_zone_error_delete;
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
    public static final int name_exist_error_msg;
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
    public static final int no;
    public static final int no_address_added = 2132084083;
    public static final int no_internet = 2132084084;
    public static final int no_item_found_for_widget = 2132084085;
    public static final int no_try_next_remote = 2132084086;
    public static final int nodeviceoff_message = 2132084087;
    public static final int nodeviceon_message = 2132084088;
    public static final int not_enough_supported_devices = 2132084089;
    public static final int not_selected = 2132084090;
    public static final int not_your_equipment_tap_modify_to_re_adjust_the_wires_configuration = 2132084091;
    public static final int notconnectedtocieloap;
    public static final int note = 2132084093;
    public static final int notification_saved = 2132084094;
    /**
     * Month names sort alphabetically here, not in calendar order. november is 2132084095 and
     * october is 2132084101, so adding 1 to november does not reach the following month. Look each
     * month up by its own field.
     */
    public static final int november = 2132084095;
    public static final int nowifiavailable;
    public static final int ob_fan_circulation_str1 = 2132084097;
    public static final int ob_reserving_valve = 2132084098;
    public static final int ob_reserving_valve_off = 2132084099;
    public static final int ob_reserving_valve_same = 2132084100;
    public static final int october = 2132084101;
    /**
     * off (2132084102) and on (2132084106) are not adjacent. Three other names sort between them,
     * so neither can be reached from the other by adding or subtracting 1.
     */
    public static final int off = 2132084102;
    public static final int office = 2132084103;
    public static final int offline = 2132084104;
    public static final int offline_error = 2132084105;
    public static final int on = 2132084106;
    public static final int on_cool = 2132084107;
    public static final int on_heat = 2132084108;
    public static final int on_stage_1 = 2132084109;
    public static final int on_stage_2 = 2132084110;
    public static final int on_your_thermostat = 2132084111;
    public static final int on_your_thermostat_new = 2132084112;
    public static final int on_your_thermostat_new_with_colon = 2132084113;
    /**
     * one is 2132084114 and one_hour is 2132084115, one apart only because the names sort next to
     * each other. Nothing in the value links the two.
     */
    public static final int one = 2132084114;
    public static final int one_hour = 2132084115;
    public static final int open_installation_guide = 2132084116;
    public static final int open_network = 2132084117;
    public static final int or = 2132084118;
    public static final int other;
    public static final int other_cielo_title = 2132084120;
    public static final int other_cielo_title_new = 2132084121;
    public static final int others_appliances = 2132084122;
    public static final int otherwise_conti = 2132084123;
    public static final int outdoor = 2132084124;
    public static final int outdoor_temperature = 2132084125;
    public static final int package_name = 2132084126;
    public static final int passcode_mismatch_please_try_again = 2132084127;
    public static final int password_toggle_content_description = 2132084128;
    public static final int path_password_eye = 2132084129;
    public static final int path_password_eye_mask_strike_through = 2132084130;
    public static final int path_password_eye_mask_visible = 2132084131;
    public static final int path_password_strike_through = 2132084132;
    public static final int permanent = 2132084133;
    public static final int permission = 2132084134;
    public static final int permission_btn = 2132084135;
    public static final int personalize_fan_operation = 2132084136;
    public static final int pets = 2132084137;
    public static final int phone_not_support_bluetooth_msg;
    public static final int pick_image_camera = 2132084139;
    public static final int pick_image_chooser_title = 2132084140;
    public static final int pick_image_gallery = 2132084141;
    /**
     * picker_am (2132084142) and picker_pm (2132084143) happen to be adjacent. Code that picks
     * between them by adding 1 depends on no name sorting between "picker_am" and "picker_pm".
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
     * The weekday fields sort by name, so friday comes first at 2132084167 and wednesday last at
     * 2132084173. monday is 2132084168 and sunday is 2132084170. Indexing from monday by day
     * number would land on the wrong day, so map each day to its own field.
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
    /**
     * The four next_close and next_open fields run 2132084188 through 2132084191. The "_and_day"
     * variant of each sits exactly one above its plain form, because the longer name sorts right
     * after the shorter one.
     */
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
    /**
     * The five opening_status fields run 2132084200 through 2132084204. "open_24_hours",
     * "open_permanently_closed" and "open_temporarily_closed" all sort after "open", so they come
     * after it in value as well.
     */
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
     * price_level_1 through price_level_4 happen to run in numeric order at consecutive values,
     * 2132084226 through 2132084229. For the values shown, level n equals price_level_1 + n - 1.
     * The pos fields below do not follow this pattern.
     */
    public static final int place_details_price_level_1 = 2132084226;
    public static final int place_details_price_level_2 = 2132084227;
    public static final int place_details_price_level_3 = 2132084228;
    public static final int place_details_price_level_4 = 2132084229;
    /**
     * price_range (2132084230) comes directly after price_level_4. price_range_no_upper_bound is
     * one above it because it has the same prefix and a longer name.
     */
    public static final int place_details_price_range = 2132084230;
    public static final int place_details_price_range_no_upper_bound = 2132084231;
    public static final int place_details_report_review = 2132084232;
    public static final int place_details_review_count = 2132084233;
    public static final int place_details_reviews_tab_name = 2132084234;
    public static final int place_details_see_original = 2132084235;
    public static final int place_details_see_translation = 2132084236;
    public static final int place_details_takeout_service_option = 2132084237;
    public static final int place_details_takes_reservations_service_option = 2132084238;
    /**
     * time_midnight (2132084239) and time_noon (2132084240) are adjacent only because of name
     * order. Their values say nothing about which time comes first in a day.
     */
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
     * The four ev_charging_last_updated fields sort as days, hours, minutes, now (2132084266
     * through 2132084269). This is the reverse of unit size for the first three, so a unit index
     * cannot be added to days to pick a field.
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
    public static final int popular_manufacture;
    /**
     * The pos fields sort as text, not by number. pos1 is 2132084278, pos10 through pos15 follow
     * at 2132084279 through 2132084284, and pos2 is 2132084285. So pos1 + 1 gives pos10, not pos2.
     * Any code that turns a position number into one of these fields needs an explicit table, not
     * arithmetic on pos1.
     */
    public static final int pos1 = 2132084278;
    public static final int pos10 = 2132084279;
    public static final int pos11 = 2132084280;
    public static final int pos12 = 2132084281;
    public static final int pos13 = 2132084282;
    public static final int pos14 = 2132084283;
    public static final int pos15 = 2132084284;
    /**
     * pos2 through pos9 are consecutive (2132084285 through 2132084292). This run holds only for
     * these eight, because pos10 through pos15 sit between pos1 and pos2.
     */
    public static final int pos2 = 2132084285;
    public static final int pos3 = 2132084286;
    public static final int pos4 = 2132084287;
    public static final int pos5 = 2132084288;
    public static final int pos6 = 2132084289;
    public static final int pos7 = 2132084290;
    public static final int pos8 = 2132084291;
    public static final int pos9 = 2132084292;
    public static final int power = 2132084293;
    public static final int power_off_ac;
    /**
     * power_off_system (2132084295) and power_off_using_switch (2132084296) are adjacent only by
     * name order. The matching power_on_system is 2132084299, not one above either of them.
     */
    public static final int power_off_system = 2132084295;
    public static final int power_off_using_switch = 2132084296;
    public static final int power_on_ac;
    public static final int power_on_smart_ac_controller = 2132084298;
    public static final int power_on_system = 2132084299;
    /**
     * power_on_system_desc (2132084300) is one above power_on_system (2132084299). This "_desc"
     * pattern holds here and for mode_conflict_management_desc, but it comes from name order, not
     * from any pairing rule.
     */
    public static final int power_on_system_desc = 2132084300;
    public static final int power_on_the_breez_eco = 2132084301;
    public static final int power_on_the_cielo_device = 2132084302;
    public static final int power_on_the_mini_stat = 2132084303;
    public static final int power_on_the_smart_breez_basic = 2132084304;
    public static final int power_on_the_smart_breez_max = 2132084305;
    public static final int power_on_the_smart_remote_device = 2132084306;
    public static final int power_on_usb_controller = 2132084307;
    public static final int powered_off;
    public static final int powered_on;
    public static final int pre_emptive_recovery = 2132084310;
    public static final int pre_temp_unit = 2132084311;
    public static final int preferred_settings_away;
    public static final int preferred_settings_custom = 2132084313;
    public static final int preferred_settings_home;
    public static final int preferred_settings_pet = 2132084315;
    public static final int preferred_settings_pets;
    public static final int preferred_settings_sleep;
    /**
     * preferred_settings_pet (2132084315) and preferred_settings_wake (2132084318) are separate
     * fields from the similarly named ones around them. Code choosing a preset label must name the
     * exact field it wants.
     */
    public static final int preferred_settings_wake = 2132084318;
    public static final int preset = 2132084319;
    public static final int preset_msg_if_out_of_range = 2132084320;
    public static final int preset_schedule = 2132084321;
    public static final int preset_schedule_desc = 2132084322;
    public static final int preset_temp_range_warn = 2132084323;
    public static final int presets;
    public static final int pro_confirm_description = 2132084325;
    public static final int pro_confirm_title = 2132084326;
    public static final int problem_detecting_remote;
    public static final int proceed = 2132084328;
    public static final int profile_str_change_email = 2132084329;
    public static final int profile_str_change_pass = 2132084330;
    /**
     * This is the largest value in the class, 2132084331. It is still 15399316 below the int
     * maximum of 2147483647, so it stays positive when widened, compared or stored as an int.
     */
    public static final int profile_str_confirm_new_pass = 2132084331;
}
