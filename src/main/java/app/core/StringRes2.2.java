/*
 * Declares 399 public static final int constants on a final class with no methods, fields of other
 * kinds, or state, so nothing here runs or needs a call order. Values run from 0x7f14050a to
 * 0x7f140699, and names sorted by plain character order come out in the same order as their
 * values. The step between neighbours is one everywhere except once, before
 * promotion_dialog_title. Each initializer is a constant expression, so the Java compiler copies
 * the number into any class that reads it. Classes compiled against an older value keep that old
 * number until they are recompiled.
 */
package app.core;

/**
 * Generated string resource ID constants, mostly for UI labels, pickers and place details.
 */
public final class StringRes2 {
  /**
   * Lowest value in the class: 0x7f14050a is 2132018442 in decimal. The top hex digits are below
   * 0x80, so this and every later value here is a positive int. Name order and value order agree
   * here: 'msg' sorts before 'mtrl' because 's' comes before 't', and that is why this constant
   * comes first and takes the smallest number.
   */
  public static final int msg_pro_access_mode_enabled_for_segmenet_screen=0x7f14050a;

  /**
   * The mtrl_ names run on without gaps from 0x7f14050b to 0x7f14054c, the value of
   * mtrl_timepicker_confirm. The two mtrl_button_ constants follow at 0x50c and 0x50d because
   * 'collapsed' sorts before 'expanded'.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f14050b;

  public static final int mtrl_button_collapsed_content_description=0x7f14050c;

  public static final int mtrl_button_expanded_content_description=0x7f14050d;

  /**
   * From here to mtrl_checkbox_state_description_unchecked there are eleven checkbox names holding
   * 0x7f14050e through 0x7f140518. The icon_path names come before the path names because 'i'
   * sorts before 'p'. mtrl_chip follows at 0x519 because 'checkbox' sorts before 'chip'.
   */
  public static final int mtrl_checkbox_button_icon_path_checked=0x7f14050e;

  public static final int mtrl_checkbox_button_icon_path_group_name=0x7f14050f;

  public static final int mtrl_checkbox_button_icon_path_indeterminate=0x7f140510;

  public static final int mtrl_checkbox_button_icon_path_name=0x7f140511;

  public static final int mtrl_checkbox_button_path_checked=0x7f140512;

  public static final int mtrl_checkbox_button_path_group_name=0x7f140513;

  public static final int mtrl_checkbox_button_path_name=0x7f140514;

  public static final int mtrl_checkbox_button_path_unchecked=0x7f140515;

  public static final int mtrl_checkbox_state_description_checked=0x7f140516;

  public static final int mtrl_checkbox_state_description_indeterminate=0x7f140517;

  public static final int mtrl_checkbox_state_description_unchecked=0x7f140518;

  public static final int mtrl_chip_close_icon_content_description=0x7f140519;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f14051a;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f14051b;

  /**
   * The mtrl_picker_ names fill 39 consecutive values, 0x7f14051c to 0x7f140542. The toggle_to_
   * names sit before toggled_to_ ones, because '_' has a lower character code than 'd'. For that
   * reason mtrl_picker_toggle_to_year_selection (0x540) directly precedes
   * mtrl_picker_toggled_to_day_selection (0x541).
   */
  public static final int mtrl_picker_a11y_next_month=0x7f14051c;

  public static final int mtrl_picker_a11y_prev_month=0x7f14051d;

  public static final int mtrl_picker_announce_current_range_selection=0x7f14051e;

  public static final int mtrl_picker_announce_current_selection=0x7f14051f;

  public static final int mtrl_picker_announce_current_selection_none=0x7f140520;

  public static final int mtrl_picker_cancel=0x7f140521;

  public static final int mtrl_picker_confirm=0x7f140522;

  public static final int mtrl_picker_date_header_selected=0x7f140523;

  public static final int mtrl_picker_date_header_title=0x7f140524;

  public static final int mtrl_picker_date_header_unselected=0x7f140525;

  public static final int mtrl_picker_day_of_week_column_header=0x7f140526;

  public static final int mtrl_picker_end_date_description=0x7f140527;

  public static final int mtrl_picker_invalid_format=0x7f140528;

  public static final int mtrl_picker_invalid_format_example=0x7f140529;

  public static final int mtrl_picker_invalid_format_use=0x7f14052a;

  public static final int mtrl_picker_invalid_range=0x7f14052b;

  public static final int mtrl_picker_navigate_to_current_year_description=0x7f14052c;

  public static final int mtrl_picker_navigate_to_year_description=0x7f14052d;

  public static final int mtrl_picker_out_of_range=0x7f14052e;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f14052f;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f140530;

  public static final int mtrl_picker_range_header_selected=0x7f140531;

  public static final int mtrl_picker_range_header_title=0x7f140532;

  public static final int mtrl_picker_range_header_unselected=0x7f140533;

  public static final int mtrl_picker_save=0x7f140534;

  public static final int mtrl_picker_start_date_description=0x7f140535;

  public static final int mtrl_picker_text_input_date_hint=0x7f140536;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f140537;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f140538;

  public static final int mtrl_picker_text_input_day_abbr=0x7f140539;

  public static final int mtrl_picker_text_input_month_abbr=0x7f14053a;

  public static final int mtrl_picker_text_input_year_abbr=0x7f14053b;

  public static final int mtrl_picker_today_description=0x7f14053c;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f14053d;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f14053e;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f14053f;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f140540;

  public static final int mtrl_picker_toggled_to_day_selection=0x7f140541;

  public static final int mtrl_picker_toggled_to_year_selection=0x7f140542;

  /**
   * Eight mtrl_switch_ names follow, 0x7f140543 to 0x7f14054a, with the thumb names before the
   * track names. mtrl_switch_thumb_group_name comes before mtrl_switch_thumb_path_checked because
   * 'g' sorts before 'p'.
   */
  public static final int mtrl_switch_thumb_group_name=0x7f140543;

  public static final int mtrl_switch_thumb_path_checked=0x7f140544;

  public static final int mtrl_switch_thumb_path_morphing=0x7f140545;

  public static final int mtrl_switch_thumb_path_name=0x7f140546;

  public static final int mtrl_switch_thumb_path_pressed=0x7f140547;

  public static final int mtrl_switch_thumb_path_unchecked=0x7f140548;

  public static final int mtrl_switch_track_decoration_path=0x7f140549;

  public static final int mtrl_switch_track_path=0x7f14054a;

  public static final int mtrl_timepicker_cancel=0x7f14054b;

  public static final int mtrl_timepicker_confirm=0x7f14054c;

  /**
   * Nine multi_zone_ names take 0x7f14054d through 0x7f140555. multiple_r_wire comes after them at
   * 0x556 because '_' sorts below 'p'. So multi_zone_ and multiple_ are not mixed together in the
   * numbering.
   */
  public static final int multi_zone_control_content=0x7f14054d;

  public static final int multi_zone_desc=0x7f14054e;

  public static final int multi_zone_devices_out=0x7f14054f;

  public static final int multi_zone_error_delete=0x7f140550;

  public static final int multi_zone_mini_split=0x7f140551;

  public static final int multi_zone_mini_split_control=0x7f140552;

  public static final int multi_zone_mini_split_desc=0x7f140553;

  public static final int multi_zone_mini_split_heading=0x7f140554;

  public static final int multi_zone_reached_limit=0x7f140555;

  public static final int multiple_r_wire=0x7f140556;

  public static final int my_links=0x7f140557;

  public static final int my_presets=0x7f140558;

  public static final int nacs_outlet_ev_connector_type=0x7f140559;

  /**
   * A bare name sorts before longer names that start with it. That is why name (0x7f14055a) sits
   * just below name_exist_address_error_msg (0x7f14055b). The same rule puts no at 0x572, right
   * before no_address_added.
   */
  public static final int name=0x7f14055a;

  public static final int name_exist_address_error_msg=0x7f14055b;

  public static final int name_exist_error_msg=0x7f14055c;

  public static final int name_multi_zone_desc=0x7f14055d;

  public static final int name_your_multi_zone=0x7f14055e;

  public static final int nav_app_bar_navigate_up_description=0x7f14055f;

  public static final int nav_app_bar_open_drawer_description=0x7f140560;

  public static final int nav_rail_collapsed_a11y_label=0x7f140561;

  public static final int nav_rail_expanded_a11y_label=0x7f140562;

  public static final int navigation_drawer_close=0x7f140563;

  public static final int navigation_drawer_open=0x7f140564;

  public static final int navigation_menu=0x7f140565;

  public static final int need_help_contact_support=0x7f140566;

  public static final int needed_to_connect_to_your_device=0x7f140567;

  public static final int network_name=0x7f140568;

  public static final int network_time=0x7f140569;

  public static final int network_time_zone=0x7f14056a;

  public static final int new_history_sync_ac_state=0x7f14056b;

  public static final int new_history_sync_ac_state_via=0x7f14056c;

  public static final int new_history_user_sync_state=0x7f14056d;

  /**
   * Name length has no bearing on the value. This long constant simply takes the next number,
   * 0x7f14056e, because of where its name falls in the sort.
   * next_gen_smart_thermostat_for_ducted_hvac_systems (0x56f) comes before
   * next_gen_smart_thermostate_controller_... (0x570) because '_' sorts below 'e'.
   */
  public static final int next_gen_smart_ac_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps=0x7f14056e;

  public static final int next_gen_smart_thermostat_for_ducted_hvac_systems=0x7f14056f;

  public static final int next_gen_smart_thermostate_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps=0x7f140570;

  public static final int next_schedule=0x7f140571;

  public static final int no=0x7f140572;

  public static final int no_address_added=0x7f140573;

  public static final int no_internet=0x7f140574;

  public static final int no_item_found_for_widget=0x7f140575;

  public static final int no_try_next_remote=0x7f140576;

  public static final int nodeviceoff_message=0x7f140577;

  public static final int nodeviceon_message=0x7f140578;

  public static final int not_enough_supported_devices=0x7f140579;

  public static final int not_selected=0x7f14057a;

  public static final int not_your_equipment_tap_modify_to_re_adjust_the_wires_configuration=0x7f14057b;

  public static final int notconnectedtocieloap=0x7f14057c;

  public static final int note=0x7f14057d;

  public static final int notification_saved=0x7f14057e;

  /**
   * Month names are numbered by spelling, not by calendar. november is 0x7f14057f and october is
   * 0x7f140585, so october gets the higher value. Code must not derive one month's constant from
   * another by adding or subtracting.
   */
  public static final int november=0x7f14057f;

  public static final int nowifiavailable=0x7f140580;

  public static final int ob_fan_circulation_str1=0x7f140581;

  public static final int ob_reserving_valve=0x7f140582;

  public static final int ob_reserving_valve_off=0x7f140583;

  public static final int ob_reserving_valve_same=0x7f140584;

  public static final int october=0x7f140585;

  /**
   * off (0x586), office (0x587), offline (0x588) and offline_error (0x589) come before on (0x58a).
   * The paired off and on constants are therefore four apart, not adjacent.
   */
  public static final int off=0x7f140586;

  public static final int office=0x7f140587;

  public static final int offline=0x7f140588;

  public static final int offline_error=0x7f140589;

  public static final int on=0x7f14058a;

  public static final int on_cool=0x7f14058b;

  public static final int on_heat=0x7f14058c;

  public static final int on_stage_1=0x7f14058d;

  public static final int on_stage_2=0x7f14058e;

  public static final int on_your_thermostat=0x7f14058f;

  public static final int on_your_thermostat_new=0x7f140590;

  public static final int on_your_thermostat_new_with_colon=0x7f140591;

  /**
   * one (0x592) and one_hour (0x593) are placed between the on_ names and open_installation_guide
   * (0x594), by the same rule that puts a bare name ahead of its longer forms.
   */
  public static final int one=0x7f140592;

  public static final int one_hour=0x7f140593;

  public static final int open_installation_guide=0x7f140594;

  public static final int open_network=0x7f140595;

  public static final int or=0x7f140596;

  public static final int other=0x7f140597;

  public static final int other_cielo_title=0x7f140598;

  public static final int other_cielo_title_new=0x7f140599;

  public static final int others_appliances=0x7f14059a;

  public static final int otherwise_conti=0x7f14059b;

  public static final int outdoor=0x7f14059c;

  public static final int outdoor_temperature=0x7f14059d;

  public static final int package_name=0x7f14059e;

  public static final int passcode_mismatch_please_try_again=0x7f14059f;

  public static final int password_toggle_content_description=0x7f1405a0;

  /**
   * The four path_password_ names take 0x7f1405a1 to 0x7f1405a4, after
   * password_toggle_content_description at 0x5a0. path_password_eye comes first because it is a
   * prefix of the two mask names.
   */
  public static final int path_password_eye=0x7f1405a1;

  public static final int path_password_eye_mask_strike_through=0x7f1405a2;

  public static final int path_password_eye_mask_visible=0x7f1405a3;

  public static final int path_password_strike_through=0x7f1405a4;

  public static final int permanent=0x7f1405a5;

  public static final int permission=0x7f1405a6;

  public static final int permission_btn=0x7f1405a7;

  public static final int personalize_fan_operation=0x7f1405a8;

  public static final int pets=0x7f1405a9;

  public static final int phone_not_support_bluetooth_msg=0x7f1405aa;

  public static final int pick_image_camera=0x7f1405ab;

  public static final int pick_image_chooser_title=0x7f1405ac;

  public static final int pick_image_gallery=0x7f1405ad;

  /**
   * picker_am (0x5ae), picker_pm (0x5af) and picker_today (0x5b0) are contiguous. They come after
   * the pick_image_ names because '_' sorts below 'e'.
   */
  public static final int picker_am=0x7f1405ae;

  public static final int picker_pm=0x7f1405af;

  public static final int picker_today=0x7f1405b0;

  public static final int pin_lock=0x7f1405b1;

  /**
   * The place_details_ names fill 102 consecutive values, 0x7f1405b2 to 0x7f140617. Within the
   * block, sub-groups such as about_, accessibility_, parking_ and payments_ are each contiguous,
   * because they share a prefix.
   */
  public static final int place_details_about_accessibility=0x7f1405b2;

  public static final int place_details_about_amenities=0x7f1405b3;

  public static final int place_details_about_children=0x7f1405b4;

  public static final int place_details_about_known_for=0x7f1405b5;

  public static final int place_details_about_offerings=0x7f1405b6;

  public static final int place_details_about_parking=0x7f1405b7;

  public static final int place_details_about_payments=0x7f1405b8;

  public static final int place_details_about_pets=0x7f1405b9;

  public static final int place_details_about_popular_for=0x7f1405ba;

  public static final int place_details_about_service_options=0x7f1405bb;

  public static final int place_details_about_tab_name=0x7f1405bc;

  public static final int place_details_accessibility_entrance=0x7f1405bd;

  public static final int place_details_accessibility_parking_lot=0x7f1405be;

  public static final int place_details_accessibility_restroom=0x7f1405bf;

  public static final int place_details_accessibility_seating=0x7f1405c0;

  public static final int place_details_address_icon_content_description=0x7f1405c1;

  public static final int place_details_amenities_restroom=0x7f1405c2;

  public static final int place_details_children_good_for_kids=0x7f1405c3;

  public static final int place_details_children_kids_menu=0x7f1405c4;

  public static final int place_details_content_spacer=0x7f1405c5;

  public static final int place_details_curbside_pickup_service_option=0x7f1405c6;

  /**
   * Weekdays are numbered alphabetically: friday 0x5c7, monday 0x5c8, saturday 0x5c9, sunday
   * 0x5ca, thursday 0x5cb, tuesday 0x5cc, wednesday 0x5cd. A weekday index from a calendar cannot
   * be added to a base value to reach the matching constant; each one has to be named directly.
   */
  public static final int place_details_day_of_week_friday=0x7f1405c7;

  public static final int place_details_day_of_week_monday=0x7f1405c8;

  public static final int place_details_day_of_week_saturday=0x7f1405c9;

  public static final int place_details_day_of_week_sunday=0x7f1405ca;

  public static final int place_details_day_of_week_thursday=0x7f1405cb;

  public static final int place_details_day_of_week_tuesday=0x7f1405cc;

  public static final int place_details_day_of_week_wednesday=0x7f1405cd;

  public static final int place_details_delivery_service_option=0x7f1405ce;

  public static final int place_details_dine_in_service_option=0x7f1405cf;

  public static final int place_details_gen_ai_about_this_summary=0x7f1405d0;

  public static final int place_details_gen_ai_report_summary=0x7f1405d1;

  public static final int place_details_image_content_description=0x7f1405d2;

  public static final int place_details_known_for_groups=0x7f1405d3;

  public static final int place_details_known_for_live_music=0x7f1405d4;

  public static final int place_details_known_for_sports=0x7f1405d5;

  public static final int place_details_link_no_gmm_or_browser_error_body=0x7f1405d6;

  public static final int place_details_link_no_gmm_or_browser_error_title=0x7f1405d7;

  public static final int place_details_loading_failed=0x7f1405d8;

  public static final int place_details_maps_button_a11y_label=0x7f1405d9;

  public static final int place_details_maps_button_label=0x7f1405da;

  public static final int place_details_more_options_button_content_description=0x7f1405db;

  /**
   * The four next_ time names run close_time 0x5dc, close_time_and_day 0x5dd, open_time 0x5de,
   * open_time_and_day 0x5df. Each shorter name comes before its _and_day form.
   */
  public static final int place_details_next_close_time=0x7f1405dc;

  public static final int place_details_next_close_time_and_day=0x7f1405dd;

  public static final int place_details_next_open_time=0x7f1405de;

  public static final int place_details_next_open_time_and_day=0x7f1405df;

  public static final int place_details_no_reviews=0x7f1405e0;

  public static final int place_details_offerings_beer=0x7f1405e1;

  public static final int place_details_offerings_cocktails=0x7f1405e2;

  public static final int place_details_offerings_coffee=0x7f1405e3;

  public static final int place_details_offerings_vegetarian_options=0x7f1405e4;

  public static final int place_details_offerings_wine=0x7f1405e5;

  public static final int place_details_open_hours_icon_content_description=0x7f1405e6;

  public static final int place_details_open_in_maps_button_label=0x7f1405e7;

  /**
   * The opening_status_ names come after open_hours_icon_content_description and
   * open_in_maps_button_label, because '_' sorts below 'i'. So opening_status_closed is 0x5e8 and
   * open_in_maps_button_label is 0x5e7.
   */
  public static final int place_details_opening_status_closed=0x7f1405e8;

  public static final int place_details_opening_status_open=0x7f1405e9;

  public static final int place_details_opening_status_open_24_hours=0x7f1405ea;

  public static final int place_details_opening_status_open_permanently_closed=0x7f1405eb;

  public static final int place_details_opening_status_open_temporarily_closed=0x7f1405ec;

  public static final int place_details_outdoor_seating_service_option=0x7f1405ed;

  public static final int place_details_overview_tab_name=0x7f1405ee;

  public static final int place_details_parking_free_garage_parking=0x7f1405ef;

  public static final int place_details_parking_free_parking_lot=0x7f1405f0;

  public static final int place_details_parking_free_street_parking=0x7f1405f1;

  public static final int place_details_parking_paid_garage_parking=0x7f1405f2;

  public static final int place_details_parking_paid_parking_lot=0x7f1405f3;

  public static final int place_details_parking_paid_street_parking=0x7f1405f4;

  public static final int place_details_parking_valet=0x7f1405f5;

  public static final int place_details_payments_cash_only=0x7f1405f6;

  public static final int place_details_payments_credit_cards=0x7f1405f7;

  public static final int place_details_payments_debit_cards=0x7f1405f8;

  public static final int place_details_payments_nfc=0x7f1405f9;

  public static final int place_details_pets_dogs=0x7f1405fa;

  public static final int place_details_phone_icon_content_description=0x7f1405fb;

  public static final int place_details_plus_code_icon_content_description=0x7f1405fc;

  public static final int place_details_popular_for_breakfast=0x7f1405fd;

  public static final int place_details_popular_for_brunch=0x7f1405fe;

  public static final int place_details_popular_for_dessert=0x7f1405ff;

  public static final int place_details_popular_for_dinner=0x7f140600;

  public static final int place_details_popular_for_lunch=0x7f140601;

  /**
   * Single-digit suffixes sort in numeric order. So price_level_n equals 0x7f140601 + n for n from
   * 1 to 4; for example price_level_3 is 0x7f140604. The price_range names follow at 0x606 and
   * 0x607.
   */
  public static final int place_details_price_level_1=0x7f140602;

  public static final int place_details_price_level_2=0x7f140603;

  public static final int place_details_price_level_3=0x7f140604;

  public static final int place_details_price_level_4=0x7f140605;

  public static final int place_details_price_range=0x7f140606;

  public static final int place_details_price_range_no_upper_bound=0x7f140607;

  public static final int place_details_report_review=0x7f140608;

  public static final int place_details_review_count=0x7f140609;

  public static final int place_details_reviews_tab_name=0x7f14060a;

  public static final int place_details_see_original=0x7f14060b;

  public static final int place_details_see_translation=0x7f14060c;

  public static final int place_details_takeout_service_option=0x7f14060d;

  public static final int place_details_takes_reservations_service_option=0x7f14060e;

  public static final int place_details_time_midnight=0x7f14060f;

  public static final int place_details_time_noon=0x7f140610;

  public static final int place_details_translated_by_google=0x7f140611;

  public static final int place_details_view_review_author_content_description=0x7f140612;

  public static final int place_details_visited_text=0x7f140613;

  public static final int place_details_website_icon_content_description=0x7f140614;

  public static final int place_details_website_text_content_description=0x7f140615;

  public static final int place_details_wheelchair_icon_a11y_label=0x7f140616;

  public static final int place_details_wheelchair_icon_label=0x7f140617;

  /**
   * Nine place_photo_viewer_ names take 0x7f140618 through 0x7f140620. place_search_ follows at
   * 0x621, and place_widgets_ at 0x624.
   */
  public static final int place_photo_viewer_attribution_user_profile_image_content_description=0x7f140618;

  public static final int place_photo_viewer_close_button_content_description=0x7f140619;

  public static final int place_photo_viewer_google_maps_logo_content_description=0x7f14061a;

  public static final int place_photo_viewer_image_load_failed_message=0x7f14061b;

  public static final int place_photo_viewer_next_image_button_content_description=0x7f14061c;

  public static final int place_photo_viewer_open_in_another_app_button_content_description=0x7f14061d;

  public static final int place_photo_viewer_photo_viewer_image_content_description=0x7f14061e;

  public static final int place_photo_viewer_previous_image_button_content_description=0x7f14061f;

  public static final int place_photo_viewer_report_review=0x7f140620;

  public static final int place_search_loading_failed=0x7f140621;

  public static final int place_search_no_places_to_display=0x7f140622;

  public static final int place_search_scroller_button_a11y_label=0x7f140623;

  public static final int place_widgets_legal_disclosures_icon_a11y_label=0x7f140624;

  /**
   * The places_ names start here at 0x7f140625, after every place_ name, because '_' sorts below
   * 's'. They end with places_try_again at 0x631, thirteen constants in all.
   */
  public static final int places_autocomplete_clear_button=0x7f140625;

  public static final int places_autocomplete_label=0x7f140626;

  public static final int places_autocomplete_no_results_for_query=0x7f140627;

  public static final int places_autocomplete_search_hint=0x7f140628;

  public static final int places_dialogs_ok_button=0x7f140629;

  /**
   * The last_updated_ names go days 0x62a, hours 0x62b, minutes 0x62c, now 0x62d. That is
   * alphabetical order, not an order of time units.
   */
  public static final int places_ev_charging_last_updated_days=0x7f14062a;

  public static final int places_ev_charging_last_updated_hours=0x7f14062b;

  public static final int places_ev_charging_last_updated_minutes=0x7f14062c;

  public static final int places_ev_charging_last_updated_now=0x7f14062d;

  public static final int places_navigate_up=0x7f14062e;

  public static final int places_powered_by_google=0x7f14062f;

  public static final int places_search_error=0x7f140630;

  public static final int places_try_again=0x7f140631;

  public static final int plus=0x7f140632;

  public static final int plus_title=0x7f140633;

  public static final int popular=0x7f140634;

  public static final int popular_manufacture=0x7f140635;

  /**
   * pos1 through pos15 take fifteen consecutive values from 0x7f140636, but in string order: pos1,
   * pos10 to pos15, then pos2 to pos9. For example pos10 is 0x637, directly after pos1, while pos2
   * is 0x63d.
   */
  public static final int pos1=0x7f140636;

  public static final int pos10=0x7f140637;

  public static final int pos11=0x7f140638;

  public static final int pos12=0x7f140639;

  public static final int pos13=0x7f14063a;

  public static final int pos14=0x7f14063b;

  public static final int pos15=0x7f14063c;

  /**
   * pos2 follows pos15 (0x63c). For n from 2 to 9, posn equals 0x7f14063b + n, so pos5 is
   * 0x7f140640. For n from 10 to 15 it equals 0x7f14062d + n, so pos12 is 0x7f140639.
   */
  public static final int pos2=0x7f14063d;

  public static final int pos3=0x7f14063e;

  public static final int pos4=0x7f14063f;

  public static final int pos5=0x7f140640;

  public static final int pos6=0x7f140641;

  public static final int pos7=0x7f140642;

  public static final int pos8=0x7f140643;

  /**
   * pos9 closes the run at 0x7f140644, and power starts the next group at 0x645. No pos constant
   * has a value below 0x636 or above 0x644.
   */
  public static final int pos9=0x7f140644;

  /**
   * The power_ names run 0x645 to 0x653, with every power_off_ name before every power_on_ name.
   * powered_off (0x654) and powered_on (0x655) come after them all because '_' sorts below 'e'.
   */
  public static final int power=0x7f140645;

  public static final int power_off_ac=0x7f140646;

  public static final int power_off_system=0x7f140647;

  public static final int power_off_using_switch=0x7f140648;

  public static final int power_on_ac=0x7f140649;

  public static final int power_on_smart_ac_controller=0x7f14064a;

  public static final int power_on_system=0x7f14064b;

  public static final int power_on_system_desc=0x7f14064c;

  public static final int power_on_the_breez_eco=0x7f14064d;

  public static final int power_on_the_cielo_device=0x7f14064e;

  public static final int power_on_the_mini_stat=0x7f14064f;

  public static final int power_on_the_smart_breez_basic=0x7f140650;

  public static final int power_on_the_smart_breez_max=0x7f140651;

  public static final int power_on_the_smart_remote_device=0x7f140652;

  public static final int power_on_usb_controller=0x7f140653;

  public static final int powered_off=0x7f140654;

  public static final int powered_on=0x7f140655;

  public static final int pre_emptive_recovery=0x7f140656;

  public static final int pre_temp_unit=0x7f140657;

  /**
   * preferred_settings_pet (0x65b) and preferred_settings_pets (0x65c) are separate constants with
   * different values. Code that refers to one does not reach the string behind the other.
   */
  public static final int preferred_settings_away=0x7f140658;

  public static final int preferred_settings_custom=0x7f140659;

  public static final int preferred_settings_home=0x7f14065a;

  public static final int preferred_settings_pet=0x7f14065b;

  public static final int preferred_settings_pets=0x7f14065c;

  public static final int preferred_settings_sleep=0x7f14065d;

  public static final int preferred_settings_wake=0x7f14065e;

  public static final int preset=0x7f14065f;

  public static final int preset_msg_if_out_of_range=0x7f140660;

  public static final int preset_schedule=0x7f140661;

  public static final int preset_schedule_desc=0x7f140662;

  public static final int preset_temp_range_warn=0x7f140663;

  public static final int presets=0x7f140664;

  public static final int pro_confirm_description=0x7f140665;

  public static final int pro_confirm_title=0x7f140666;

  public static final int problem_detecting_remote=0x7f140667;

  public static final int proceed=0x7f140668;

  /**
   * Twenty-three profile_str_ names take 0x7f140669 through 0x7f14067f, ordered by the text after
   * the prefix. For example change_email is 0x669 and valid_not_email is 0x67f.
   */
  public static final int profile_str_change_email=0x7f140669;

  public static final int profile_str_change_pass=0x7f14066a;

  public static final int profile_str_confirm_new_pass=0x7f14066b;

  public static final int profile_str_contact=0x7f14066c;

  public static final int profile_str_cur_mismatch=0x7f14066d;

  public static final int profile_str_cur_pass=0x7f14066e;

  public static final int profile_str_fname_required=0x7f14066f;

  public static final int profile_str_fname_updated=0x7f140670;

  public static final int profile_str_lname_required=0x7f140671;

  public static final int profile_str_lname_updated=0x7f140672;

  public static final int profile_str_new_pass=0x7f140673;

  public static final int profile_str_new_pass_mismatch=0x7f140674;

  public static final int profile_str_pass_confirm_required=0x7f140675;

  public static final int profile_str_pass_new_required=0x7f140676;

  public static final int profile_str_pass_success_msg=0x7f140677;

  public static final int profile_str_select_image_of_size=0x7f140678;

  public static final int profile_str_select_large_image=0x7f140679;

  public static final int profile_str_title=0x7f14067a;

  public static final int profile_str_update_contact=0x7f14067b;

  public static final int profile_str_update_contact_updated=0x7f14067c;

  public static final int profile_str_valid_email=0x7f14067d;

  public static final int profile_str_valid_fname=0x7f14067e;

  public static final int profile_str_valid_not_email=0x7f14067f;

  /**
   * profile_updated_successfully is 0x7f140680, the last value before the single step of two in
   * this class.
   */
  public static final int profile_updated_successfully=0x7f140680;

  /**
   * promotion_dialog_title is 0x7f140682, two above the previous constant. No constant in this
   * class has the value 0x7f140681. Code that counts the constants by subtracting the lowest value
   * from the highest gets 400 rather than 399.
   */
  public static final int promotion_dialog_title=0x7f140682;

  public static final int promotion_ltd_offer=0x7f140683;

  public static final int promotion_save=0x7f140684;

  public static final int promotion_upgrade_msg=0x7f140685;

  public static final int push_excess_wires=0x7f140686;

  public static final int push_excess_wires_desc=0x7f140687;

  public static final int quiet=0x7f140688;

  public static final int r_wire_check_point=0x7f140689;

  public static final int r_wire_desc=0x7f14068a;

  /**
   * range_end is 0x68b and range_start is 0x690. The four range_out_str names sort between them,
   * so the two range ends are five apart, not adjacent.
   */
  public static final int range_end=0x7f14068b;

  public static final int range_out_str=0x7f14068c;

  public static final int range_out_str_alert=0x7f14068d;

  public static final int range_out_str_title=0x7f14068e;

  public static final int range_out_str_with_type=0x7f14068f;

  public static final int range_start=0x7f140690;

  /**
   * The range_str_ names run 0x691 to 0x699. Here too the bare forms come first:
   * range_str_paragraph (0x694) before range_str_paragraph_three (0x695), _two (0x696) and
   * _updated (0x697).
   */
  public static final int range_str_disable_temp_range=0x7f140691;

  public static final int range_str_emp_msg=0x7f140692;

  public static final int range_str_emp_msg_two=0x7f140693;

  public static final int range_str_paragraph=0x7f140694;

  public static final int range_str_paragraph_three=0x7f140695;

  public static final int range_str_paragraph_two=0x7f140696;

  public static final int range_str_paragraph_updated=0x7f140697;

  public static final int range_str_title=0x7f140698;

  /**
   * Highest value in the class: 0x7f140699 is 2132018841 in decimal, exactly 399 above the first
   * constant. A constant whose name sorts after this one would take a later value.
   */
  public static final int range_str_title_three=0x7f140699;
}
