/*
 * Holds the integer ids of drawable resources as static final int fields, so other code can name a
 * shape, selector, icon or image through a constant instead of a bare number. Most ids are literal
 * initializers on their own declarations. A run of fields is declared blank and gets its value in
 * the static block. The last four copy their value from R.drawable. Across the literal and
 * static-block values, the numbers rise as the field names advance in character order, with
 * occasional jumps. The class is final with a private constructor, so it is neither extended nor
 * instantiated.
 */
package app.core;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

	/**
	 * This is the first entry and the lowest id, 2131230775. A static final int with a literal
	 * initializer is a constant variable, so any class that reads it gets the number compiled in.
	 * Changing a literal here therefore reaches callers only once they are recompiled too. It
	 * sorts before the abc_ names because '_' (95) is below 'c' (99).
	 */
	public static final int ab__shape_corners_black = 2131230775;
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230776;
	public static final int abc_action_bar_item_background_material = 2131230777;
	public static final int abc_btn_borderless_material = 2131230778;
	public static final int abc_btn_check_material = 2131230779;
	public static final int abc_btn_check_material_anim = 2131230780;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230781;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230782;
	public static final int abc_btn_colored_material = 2131230783;
	public static final int abc_btn_default_mtrl_shape = 2131230784;
	public static final int abc_btn_radio_material = 2131230785;
	public static final int abc_btn_radio_material_anim = 2131230786;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230787;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230788;
	/**
	 * Suffixes are compared character by character, not as numbers. 00001 here (2131230789) comes
	 * before 00012 on the next line (2131230790), and that order matches the numbers only because
	 * both are zero-padded to the same width.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230789;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230790;
	public static final int abc_cab_background_internal_bg = 2131230791;
	public static final int abc_cab_background_top_material = 2131230792;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230793;
	public static final int abc_control_background_material = 2131230794;
	public static final int abc_dialog_material_background = 2131230795;
	public static final int abc_edit_text_material = 2131230796;
	public static final int abc_ic_ab_back_material = 2131230797;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230798;
	public static final int abc_ic_clear_material = 2131230799;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230800;
	public static final int abc_ic_go_search_api_material = 2131230801;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230802;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230803;
	public static final int abc_ic_menu_overflow_material = 2131230804;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230805;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230806;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230807;
	public static final int abc_ic_search_api_material = 2131230808;
	public static final int abc_ic_voice_search_api_material = 2131230809;
	public static final int abc_item_background_holo_dark = 2131230810;
	public static final int abc_item_background_holo_light = 2131230811;
	public static final int abc_list_divider_material = 2131230812;
	public static final int abc_list_divider_mtrl_alpha = 2131230813;
	public static final int abc_list_focused_holo = 2131230814;
	public static final int abc_list_longpressed_holo = 2131230815;
	public static final int abc_list_pressed_holo_dark = 2131230816;
	public static final int abc_list_pressed_holo_light = 2131230817;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230818;
	public static final int abc_list_selector_background_transition_holo_light = 2131230819;
	public static final int abc_list_selector_disabled_holo_dark = 2131230820;
	public static final int abc_list_selector_disabled_holo_light = 2131230821;
	public static final int abc_list_selector_holo_dark = 2131230822;
	public static final int abc_list_selector_holo_light = 2131230823;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230824;
	public static final int abc_popup_background_mtrl_mult = 2131230825;
	public static final int abc_ratingbar_indicator_material = 2131230826;
	public static final int abc_ratingbar_material = 2131230827;
	public static final int abc_ratingbar_small_material = 2131230828;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230829;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230830;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230831;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230832;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230833;
	public static final int abc_seekbar_thumb_material = 2131230834;
	public static final int abc_seekbar_tick_mark_material = 2131230835;
	public static final int abc_seekbar_track_material = 2131230836;
	public static final int abc_spinner_mtrl_am_alpha = 2131230837;
	public static final int abc_spinner_textfield_background_material = 2131230838;
	public static final int abc_star_black_48dp = 2131230839;
	public static final int abc_star_half_black_48dp = 2131230840;
	public static final int abc_switch_thumb_material = 2131230841;
	public static final int abc_switch_track_mtrl_alpha = 2131230842;
	public static final int abc_tab_indicator_material = 2131230843;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230844;
	public static final int abc_text_cursor_material = 2131230845;
	public static final int abc_text_select_handle_left_mtrl = 2131230846;
	public static final int abc_text_select_handle_middle_mtrl = 2131230847;
	public static final int abc_text_select_handle_right_mtrl = 2131230848;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230849;
	public static final int abc_textfield_default_mtrl_alpha = 2131230850;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230851;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230852;
	public static final int abc_textfield_search_material = 2131230853;
	public static final int abc_vector_test = 2131230854;
	public static final int about_tab_horizontal_divider = 2131230855;
	public static final int above_shadow = 2131230856;
	public static final int ac_breez = 2131230857;
	public static final int accessoryicon = 2131230858;
	public static final int action_sent_to_device = 2131230859;
	public static final int add_device_stroke_circle_corner_bg = 2131230860;
	public static final int add_device_stroke_corner_bg = 2131230861;
	public static final int address_ic = 2131230862;
	public static final int air_conditioners_hvac_maintenance_guide_cielo = 2131230863;
	public static final int android_seekbar_thumb_size = 2131230864;
	public static final int android_seekbar_thumb_size_thermostat = 2131230865;
	public static final int auto_round = 2131230866;
	public static final int auto_set_point_bg = 2131230867;
	public static final int autocomplete_list_item_icon_background = 2131230868;
	public static final int avd_hide_password = 2131230869;
	public static final int avd_show_password = 2131230870;
	public static final int background_dialog = 2131230871;
	public static final int background_dialog_icon = 2131230872;
	public static final int background_leaf = 2131230873;
	public static final int bar_indicator = 2131230874;
	public static final int baseline_add_24 = 2131230875;
	public static final int baseline_add_circle_24 = 2131230876;
	public static final int baseline_arrow_forward_24 = 2131230877;
	public static final int baseline_arrow_forward_ios_24 = 2131230878;
	public static final int baseline_edit_24 = 2131230879;
	public static final int baseline_image_24 = 2131230880;
	public static final int baseline_info_24 = 2131230881;
	public static final int baseline_keyboard_arrow_down_24 = 2131230882;
	public static final int baseline_keyboard_arrow_up_24 = 2131230883;
	public static final int baseline_photo_camera_24 = 2131230884;
	public static final int below_shadow = 2131230885;
	public static final int bg_adapter_ctrl_devices = 2131230886;
	public static final int bg_alert_builder_single_btn = 2131230887;
	public static final int bg_apple = 2131230888;
	public static final int bg_auto_turbo_fp = 2131230889;
	public static final int bg_bs_draggable_handle = 2131230890;
	public static final int bg_btn_cool = 2131230891;
	public static final int bg_bubble_all_txt_state_listener = 2131230892;
	public static final int bg_bubble_all_txt_theme_color = 2131230893;
	public static final int bg_bubble_all_txt_white_color = 2131230894;
	public static final int bg_bubble_normal_color = 2131230895;
	public static final int bg_bubble_state_listener = 2131230896;
	/**
	 * A name that is a prefix of another takes the lower id. The bare bg_bubble_state_listener
	 * above has 2131230896, and this _2 variant gets 2131230897.
	 */
	public static final int bg_bubble_state_listener_2 = 2131230897;
	public static final int bg_bubble_theme_color = 2131230898;
	public static final int bg_card = 2131230899;
	public static final int bg_change_appliance_layout = 2131230900;
	public static final int bg_change_wifi_case = 2131230901;
	public static final int bg_chip = 2131230902;
	public static final int bg_circle = 2131230903;
	public static final int bg_circle_blue = 2131230904;
	public static final int bg_circle_grey = 2131230905;
	public static final int bg_comfy_selected = 2131230906;
	public static final int bg_comfy_selector = 2131230907;
	public static final int bg_comfy_un_selected = 2131230908;
	public static final int bg_control_bottom_auto = 2131230909;
	public static final int bg_control_item_state_listener = 2131230910;
	public static final int bg_control_item_view_selected = 2131230911;
	public static final int bg_control_item_view_unselected = 2131230912;
	public static final int bg_cool_turbo_fp = 2131230913;
	public static final int bg_ctrl_auto = 2131230914;
	public static final int bg_ctrl_auto_border = 2131230915;
	public static final int bg_ctrl_cool_border = 2131230916;
	public static final int bg_ctrl_dry_border = 2131230917;
	public static final int bg_ctrl_exp_view_auto = 2131230918;
	public static final int bg_ctrl_exp_view_cool = 2131230919;
	public static final int bg_ctrl_exp_view_dry = 2131230920;
	public static final int bg_ctrl_exp_view_fan = 2131230921;
	public static final int bg_ctrl_exp_view_heat = 2131230922;
	public static final int bg_ctrl_exp_view_off = 2131230923;
	public static final int bg_ctrl_fan_border = 2131230924;
	public static final int bg_ctrl_heat_border = 2131230925;
	public static final int bg_ctrl_idle_border = 2131230926;
	public static final int bg_ctrl_rcv_auto = 2131230927;
	public static final int bg_ctrl_rcv_aux_stage1 = 2131230928;
	public static final int bg_ctrl_rcv_aux_stage2 = 2131230929;
	public static final int bg_ctrl_rcv_cool = 2131230930;
	public static final int bg_ctrl_rcv_cool_stage2 = 2131230931;
	public static final int bg_ctrl_rcv_dry = 2131230932;
	public static final int bg_ctrl_rcv_fan = 2131230933;
	public static final int bg_ctrl_rcv_heat = 2131230934;
	public static final int bg_ctrl_rcv_heating_stage2 = 2131230935;
	public static final int bg_ctrl_rcv_humidifier = 2131230936;
	public static final int bg_ctrl_rcv_idle = 2131230937;
	public static final int bg_ctrl_rcv_idle_2 = 2131230938;
	public static final int bg_ctrl_rcv_idle_circle = 2131230939;
	public static final int bg_ctrl_rcv_offline = 2131230940;
	public static final int bg_ctrl_rcv_transparent = 2131230941;
	public static final int bg_cumulative_blue_bar = 2131230942;
	public static final int bg_cumulative_green_bar = 2131230943;
	public static final int bg_cumulative_red_bar = 2131230944;
	public static final int bg_cumulative_yellow_bar = 2131230945;
	public static final int bg_cumulativehistory_rounded = 2131230946;
	public static final int bg_dev_default_name_state = 2131230947;
	public static final int bg_dev_default_name_state_black = 2131230948;
	public static final int bg_dev_default_name_state_rounded_corner = 2131230949;
	public static final int bg_dev_pulse_view = 2131230950;
	public static final int bg_dialer_btn_auto_selector = 2131230951;
	public static final int bg_dialer_btn_cool_selector = 2131230952;
	public static final int bg_dialer_btn_dry_selector = 2131230953;
	public static final int bg_dialer_btn_fan_selector = 2131230954;
	public static final int bg_dialer_btn_heat_selector = 2131230955;
	public static final int bg_dialer_btn_off_selector = 2131230956;
	public static final int bg_dotted_stroke = 2131230957;
	public static final int bg_drawer = 2131230958;
	public static final int bg_dry_turbo_fp = 2131230959;
	public static final int bg_edt_feedback = 2131230960;
	public static final int bg_edt_pwd = 2131230961;
	public static final int bg_facebook = 2131230962;
	public static final int bg_fan_circle_outer_cool = 2131230963;
	public static final int bg_fan_circle_outer_heat = 2131230964;
	public static final int bg_fan_circle_outer_idle = 2131230965;
	public static final int bg_fan_turbo_fp = 2131230966;
	public static final int bg_frag_ac_circle_border = 2131230967;
	public static final int bg_frag_ac_power_auto = 2131230968;
	public static final int bg_frag_ac_power_cool = 2131230969;
	public static final int bg_frag_ac_power_dry = 2131230970;
	public static final int bg_frag_ac_power_fan = 2131230971;
	public static final int bg_frag_ac_power_heat = 2131230972;
	public static final int bg_google = 2131230973;
	public static final int bg_heat_turbo_fp = 2131230974;
	public static final int bg_history_header = 2131230975;
	public static final int bg_history_progressbar = 2131230976;
	public static final int bg_history_right_side_aux = 2131230977;
	public static final int bg_history_right_side_cooling = 2131230978;
	public static final int bg_history_right_side_fan = 2131230979;
	public static final int bg_history_right_side_heating = 2131230980;
	public static final int bg_history_right_side_humidifier = 2131230981;
	public static final int bg_history_with_both_green_mode = 2131230982;
	public static final int bg_history_with_both_green_mode_with_20 = 2131230983;
	public static final int bg_history_with_both_red_mode = 2131230984;
	public static final int bg_history_with_both_white_mode = 2131230985;
	public static final int bg_history_with_both_yellow_mode = 2131230986;
	public static final int bg_home_history_container = 2131230987;
	public static final int bg_img_stroke = 2131230988;
	public static final int bg_img_vocation_control = 2131230989;
	public static final int bg_imp_info = 2131230990;
	public static final int bg_left_side_view = 2131230991;
	public static final int bg_line_divider = 2131230992;
	public static final int bg_link_ac_state = 2131230993;
	public static final int bg_link_ac_state_active = 2131230994;
	public static final int bg_load_more_rounded_border = 2131230995;
	public static final int bg_mini_split_layer_padding_auto = 2131230996;
	public static final int bg_mini_split_layer_padding_cooling = 2131230997;
	public static final int bg_mini_split_layer_padding_dry = 2131230998;
	public static final int bg_mini_split_layer_padding_fan = 2131230999;
	public static final int bg_mini_split_layer_padding_heat = 2131231000;
	public static final int bg_mini_split_layer_padding_off = 2131231001;
	public static final int bg_my_profile = 2131231002;
	public static final int bg_outline_button = 2131231003;
	public static final int bg_plus_button = 2131231004;
	public static final int bg_pretty_dialog = 2131231005;
	public static final int bg_primary_button = 2131231006;
	public static final int bg_profile_image = 2131231007;
	public static final int bg_progress_bar = 2131231008;
	public static final int bg_pwd_toggle_state = 2131231009;
	public static final int bg_rcv = 2131231010;
	public static final int bg_rounded_divider = 2131231011;
	public static final int bg_roundrect_ripple_light_border = 2131231012;
	public static final int bg_schedule_bubble_txt_color = 2131231013;
	public static final int bg_schedule_comfort_setting = 2131231014;
	public static final int bg_schedule_dot = 2131231015;
	public static final int bg_schedule_items = 2131231016;
	public static final int bg_scroll_view_rounded = 2131231017;
	public static final int bg_search_view = 2131231018;
	public static final int bg_search_view_rounded = 2131231019;
	public static final int bg_seek_bar = 2131231020;
	public static final int bg_selected = 2131231021;
	public static final int bg_selected_wire_dot = 2131231022;
	public static final int bg_selected_wire_view_left = 2131231023;
	public static final int bg_selected_wire_view_right = 2131231024;
	public static final int bg_selector_transparent = 2131231025;
	public static final int bg_spinner = 2131231026;
	public static final int bg_spinner_link_temp = 2131231027;
	public static final int bg_splash_gradient = 2131231028;
	public static final int bg_squircle = 2131231029;
	public static final int bg_suggested_appliance_send_btn = 2131231030;
	public static final int bg_suggested_appliance_send_btn_black = 2131231031;
	public static final int bg_temp_inc_dec_auto = 2131231032;
	public static final int bg_temp_inc_dec_cool = 2131231033;
	public static final int bg_temp_inc_dec_dry = 2131231034;
	public static final int bg_temp_inc_dec_fan = 2131231035;
	public static final int bg_temp_inc_dec_heat = 2131231036;
	public static final int bg_temp_vocation_auto = 2131231037;
	public static final int bg_temp_vocation_cool = 2131231038;
	public static final int bg_temp_vocation_dry = 2131231039;
	public static final int bg_temp_vocation_fan = 2131231040;
	public static final int bg_temp_vocation_heat = 2131231041;
	public static final int bg_temp_vocation_idle = 2131231042;
	public static final int bg_thermo_cooling_selector = 2131231043;
	public static final int bg_thermo_heating_selector = 2131231044;
	public static final int bg_thermo_idle_selector = 2131231045;
	public static final int bg_thermo_layer_padding_cooling = 2131231046;
	public static final int bg_thermo_layer_padding_heating = 2131231047;
	public static final int bg_thermo_layer_padding_idle = 2131231048;
	public static final int bg_thermostat_history_rounded = 2131231049;
	public static final int bg_thermostat_history_shadow = 2131231050;
	public static final int bg_thermostat_row_selector = 2131231051;
	public static final int bg_thermostat_txt_padding = 2131231052;
	public static final int bg_txt_shadow = 2131231053;
	public static final int bg_vocation_schedule_heading = 2131231054;
	public static final int bg_white_circle_fw = 2131231055;
	public static final int bg_white_stroke_grey = 2131231056;
	public static final int bg_white_with_full_radius = 2131231057;
	public static final int bg_zone_circle = 2131231058;
	public static final int blue_out_line = 2131231059;
	public static final int border_bg_dev_setting = 2131231060;
	public static final int border_holdting_time_bg = 2131231061;
	public static final int border_home_dev_bg_blue = 2131231062;
	public static final int border_home_dev_bg_grey = 2131231063;
	/**
	 * This field is declared without a value, and the static block assigns it 2131231064. Together
	 * with the next two fields, that fills the slots between 2131231063 on the line above and
	 * 2131231067 on border_home_dev_white. A blank final is not a constant variable. So this id
	 * cannot serve as a switch case label or an annotation value, and readers fetch it from the
	 * class at run time instead of having it compiled in.
	 */
	public static final int border_home_dev_grey;
	/**
	 * The static block assigns 2131231065. Because the value is not inlined into readers, changing
	 * that assignment takes effect in callers without recompiling them, unlike the literal fields
	 * around it.
	 */
	public static final int border_home_dev_online;
	/**
	 * The static block assigns 2131231066, the last of three before the next line resumes the
	 * literal run at 2131231067. Java requires exactly one assignment in the block: deleting it,
	 * or adding a second, stops compilation.
	 */
	public static final int border_home_dev_red;
	public static final int border_home_dev_white = 2131231067;
	public static final int border_radius_btn_with_app_color = 2131231068;
	public static final int border_radius_five_with_app_color = 2131231069;
	public static final int border_radius_five_with_grey = 2131231070;
	public static final int border_radius_five_with_red = 2131231071;
	public static final int border_radius_sky_blue = 2131231072;
	public static final int border_radius_sky_dark_blue = 2131231073;
	public static final int border_radius_with_app_color = 2131231074;
	public static final int bottom_sheet_bg = 2131231075;
	public static final int bottom_sheet_bg_2 = 2131231076;
	public static final int bottom_sheet_bg_black = 2131231077;
	public static final int bottom_sheet_black_bg = 2131231078;
	public static final int box_weather = 2131231079;
	/**
	 * This is a blank final; the static block gives it 2131231080, the slot between 2131231079 on
	 * the line above and 2131231081 on the line below. Code that needs a compile-time constant,
	 * such as a case label in a switch over drawable ids, cannot name this field.
	 */
	public static final int breez_eco_black_white;
	public static final int breez_front = 2131231081;
	public static final int breez_front_step_five = 2131231082;
	/**
	 * Its static-block value is 2131231083, directly after 2131231082 on the line above. With the
	 * two fields below, it fills 2131231083 to 2131231085 before the literal run returns at
	 * 2131231086.
	 */
	public static final int breez_lite_black_white;
	/**
	 * The static block gives it 2131231084; the 'lite' name above and the 'max' name here keep
	 * character order because 'l' < 'm'. Reading this field from another class first initializes
	 * this class, which runs the static block that sets it.
	 */
	public static final int breez_max_black_white;
	/**
	 * The static block assigns 2131231085. The next line's name has this one as its prefix, so it
	 * takes the following id, 2131231086.
	 */
	public static final int breez_plus_with_remote;
	public static final int breez_plus_with_remote_black = 2131231086;
	public static final int brightnessmax = 2131231087;
	public static final int bs_ic_clear = 2131231088;
	public static final int bs_ic_clear_light = 2131231089;
	public static final int bs_ic_more = 2131231090;
	public static final int bs_ic_more_light = 2131231091;
	public static final int bs_list_dark_selector = 2131231092;
	public static final int bs_list_selector = 2131231093;
	public static final int btn_bg_grey = 2131231094;
	public static final int btn_checkbox_checked_mtrl = 2131231095;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231096;
	public static final int btn_checkbox_unchecked_mtrl = 2131231097;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231098;
	public static final int btn_radio_off_mtrl = 2131231099;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231100;
	public static final int btn_radio_on_mtrl = 2131231101;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231102;
	public static final int btn_timer_auto_round = 2131231103;
	public static final int btn_timer_cool_round = 2131231104;
	public static final int btn_timer_dry_round = 2131231105;
	public static final int btn_timer_fan_round = 2131231106;
	public static final int btn_timer_heat_round = 2131231107;
	/**
	 * The two names on this line and the next differ from the btn_timer_ names only after 'btn',
	 * where '_' (95) is below 'l' (108). That puts 2131231108 and 2131231109 after the timer ids.
	 */
	public static final int btnlwa_gold_loginwithamazon = 2131231108;
	public static final int btnlwa_gold_loginwithamazon_pressed = 2131231109;
	public static final int calibrate_reset_btn = 2131231110;
	public static final int calibrate_temp_btn = 2131231111;
	public static final int cancel_icon = 2131231112;
	public static final int card_layer_bg = 2131231113;
	/**
	 * This blank final is set to 2131231114 in the static block, following 2131231113 on
	 * card_layer_bg. The three change_ names sort by their next letters, 'b' < 'p' < 'w'. That is
	 * why the ids run 2131231114, 2131231115 and 2131231116 across these lines.
	 */
	public static final int change_breeze_image_fr;
	/**
	 * The static block assigns 2131231115. Not being a constant, it cannot appear where Java
	 * demands a constant expression, for example in a case label or an annotation element.
	 */
	public static final int change_picture;
	public static final int change_wifi_smarthvac_case_first = 2131231116;
	public static final int change_wifi_smarthvac_case_second = 2131231117;
	public static final int check_chip = 2131231118;
	public static final int checkbox_selector = 2131231119;
	public static final int checkbox_selector_color = 2131231120;
	public static final int checkbox_without_grey_color = 2131231121;
	public static final int cielo_breez_max = 2131231122;
	public static final int cielo_manually = 2131231123;
	public static final int cielo_smart_thermostat = 2131231124;
	public static final int cielo_svg_logo = 2131231125;
	public static final int circle_button_bg = 2131231126;
	public static final int circle_green = 2131231127;
	public static final int circle_orange = 2131231128;
	public static final int circle_toggle_shape = 2131231129;
	public static final int circle_white = 2131231130;
	public static final int circle_white_border = 2131231131;
	public static final int close_cion = 2131231132;
	public static final int comfy_border_layout = 2131231133;
	public static final int comfy_intro_ui = 2131231134;
	public static final int comfy_max_ui = 2131231135;
	public static final int comfy_slider_avatar_1 = 2131231136;
	public static final int comfy_slider_avatar_2 = 2131231137;
	public static final int comfy_slider_avatar_3 = 2131231138;
	public static final int comfy_slider_bg_1 = 2131231139;
	public static final int comfy_slider_bg_2 = 2131231140;
	public static final int comfy_slider_bg_3 = 2131231141;
	public static final int comm_settings_horizontal_seprator = 2131231142;
	public static final int common_full_open_on_phone = 2131231143;
	public static final int common_google_signin_btn_icon_dark = 2131231144;
	public static final int common_google_signin_btn_icon_dark_focused = 2131231145;
	public static final int common_google_signin_btn_icon_dark_normal = 2131231146;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131231147;
	public static final int common_google_signin_btn_icon_disabled = 2131231148;
	public static final int common_google_signin_btn_icon_light = 2131231149;
	public static final int common_google_signin_btn_icon_light_focused = 2131231150;
	public static final int common_google_signin_btn_icon_light_normal = 2131231151;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131231152;
	public static final int common_google_signin_btn_text_dark = 2131231153;
	public static final int common_google_signin_btn_text_dark_focused = 2131231154;
	public static final int common_google_signin_btn_text_dark_normal = 2131231155;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131231156;
	public static final int common_google_signin_btn_text_disabled = 2131231157;
	public static final int common_google_signin_btn_text_light = 2131231158;
	public static final int common_google_signin_btn_text_light_focused = 2131231159;
	public static final int common_google_signin_btn_text_light_normal = 2131231160;
	public static final int common_google_signin_btn_text_light_normal_background = 2131231161;
	public static final int compat_splash_screen = 2131231162;
	public static final int compat_splash_screen_no_icon_background = 2131231163;
	public static final int composer_button_normal = 2131231164;
	public static final int cool_round = 2131231165;
	/**
	 * The static block assigns 2131231166, between cool_round (2131231165) and cpb_background
	 * (2131231167). 'coo' sorts before 'cpb' because 'o' < 'p'.
	 */
	public static final int cooling_thermostat_set_point_bg;
	public static final int cpb_background = 2131231167;
	public static final int ctrl_cool_ripple_effect = 2131231168;
	public static final int ctrl_ripple_cool = 2131231169;
	public static final int ctrl_sea_ripple_effect_rect = 2131231170;
	public static final int ctrl_thermostat_tv_holding_cool = 2131231171;
	public static final int ctrl_thermostat_tv_holding_heat = 2131231172;
	public static final int ctrl_thermostat_tv_holding_off = 2131231173;
	public static final int current_tab_indicator = 2131231174;
	public static final int custom_drawable = 2131231175;
	public static final int custom_selector = 2131231176;
	public static final int custom_status_bar = 2131231177;
	public static final int custom_toast = 2131231178;
	public static final int default_bg = 2131231179;
	public static final int design_fab_background = 2131231180;
	public static final int design_ic_visibility = 2131231181;
	public static final int design_ic_visibility_off = 2131231182;
	public static final int design_password_eye = 2131231183;
	public static final int design_snackbar_background = 2131231184;
	public static final int dev = 2131231185;
	/**
	 * This blank final is set to 2131231186, one above dev (2131231185). The bare name dev is a
	 * prefix of this one, so it takes the lower id.
	 */
	public static final int dev_change_img;
	public static final int dev_change_name = 2131231187;
	/**
	 * Its static-block value is 2131231188, between dev_change_name (2131231187) and
	 * dev_demo_step_two (2131231189). 'one' precedes 'two' because 'o' < 't'.
	 */
	public static final int dev_demo_step_one;
	public static final int dev_demo_step_two = 2131231189;
	public static final int device_center_bg = 2131231190;
	public static final int device_grey_circle = 2131231191;
	/**
	 * This is the first of three blank finals that the static block sets to 2131231192, 2131231193
	 * and 2131231194. They go in the order footer, header, individual, since 'f' < 'h' < 'i'. The
	 * three sit between device_grey_circle (2131231191) and divider (2131231195).
	 */
	public static final int device_preference_footer_bg;
	/**
	 * The static block assigns 2131231193. Readers in other classes load this from the field at
	 * run time rather than carrying a compiled-in copy, so they see whatever value the static
	 * block sets.
	 */
	public static final int device_preference_header_bg;
	/**
	 * The static block assigns 2131231194. Leaving its line out of the static block would be a
	 * compile error, because a blank static final must be definitely assigned by the end of the
	 * class initializer.
	 */
	public static final int device_preference_individual_bg;
	public static final int divider = 2131231195;
	public static final int dot_background = 2131231196;
	public static final int double_date_picker_button_background_selector = 2131231197;
	public static final int double_date_picker_button_background_selector_ios = 2131231198;
	public static final int drawable_device_action = 2131231199;
	public static final int drawable_dotted_circle = 2131231200;
	public static final int drawable_fota_update_btn = 2131231201;
	public static final int drawable_fota_update_btn_gray = 2131231202;
	public static final int drawable_schedule_list_line = 2131231203;
	public static final int drawable_solid_img_icon = 2131231204;
	public static final int drop_down_icon = 2131231205;
	public static final int dry_round = 2131231206;
	public static final int dry_set_point_bg = 2131231207;
	public static final int eco_selected_txt_bg = 2131231208;
	public static final int eco_un_selected_txt_bg = 2131231209;
	public static final int ed_roundedbg = 2131231210;
	public static final int edt_activity_color = 2131231211;
	public static final int edt_cursor_color = 2131231212;
	public static final int edt_cursor_color_black = 2131231213;
	public static final int edt_cursor_color_primary = 2131231214;
	public static final int equipment_config_rv_bg = 2131231215;
	public static final int equipment_config_rv_bg_2 = 2131231216;
	public static final int et_multi_zone_bg = 2131231217;
	public static final int et_multi_zone_focus_search_bg = 2131231218;
	public static final int et_multi_zone_search_bg = 2131231219;
	public static final int et_share_device_bg = 2131231220;
	public static final int et_share_device_focus_search_bg = 2131231221;
	public static final int fan_quiet = 2131231222;
	public static final int fan_round = 2131231223;
	public static final int fan_selected_set_bg = 2131231224;
	public static final int fan_set_point_bg = 2131231225;
	public static final int fan_super_high = 2131231226;
	public static final int fan_ultra_high = 2131231227;
	public static final int filter_icon = 2131231228;
	public static final int first_step_guide_plate = 2131231229;
	public static final int first_step_guide_plugs = 2131231230;
	public static final int first_step_guide_thermostat = 2131231231;
	public static final int first_step_guide_wall_plate = 2131231232;
	public static final int first_step_guide_wire_labels = 2131231233;
	public static final int fota_info = 2131231234;
	public static final int geo_fencing_gradient_bg = 2131231235;
	public static final int google_maps_attribution_image = 2131231236;
	public static final int googleg_disabled_color_18 = 2131231237;
	public static final int googleg_standard_color_18 = 2131231238;
	public static final int googlemaps_logo_withdarkoutline = 2131231239;
	public static final int gradient_bg_registration = 2131231240;
	/**
	 * This blank final is given 2131231241 in the static block, right after
	 * gradient_bg_registration (2131231240). 'bg' sorts before 'bl' because 'g' < 'l'.
	 */
	public static final int gradient_black_radial;
	/**
	 * The static block gives it 2131231242. The next line resumes literals at 2131231243, so this
	 * pair fills the two slots between the literal ids.
	 */
	public static final int gradient_ble_scanning_white;
	public static final int grey_cirle_with_bg_80 = 2131231243;
	public static final int grey_round = 2131231244;
	public static final int grey_round_corner_bg = 2131231245;
	public static final int grey_round_corner_bg_2 = 2131231246;
	public static final int grey_round_with_bg = 2131231247;
	public static final int grp_bg_create_zone_circle = 2131231248;
	public static final int gs_accessible_forward_vd_24 = 2131231249;
	public static final int gs_arrow_forward_ios_vd_20 = 2131231250;
	public static final int gs_call_vd_24 = 2131231251;
	public static final int gs_cancel_vd_theme_24 = 2131231252;
	public static final int gs_check_vd_24 = 2131231253;
	public static final int gs_close_vd_24 = 2131231254;
	public static final int gs_error_vd_20 = 2131231255;
	public static final int gs_ev_station_vd_24 = 2131231256;
	public static final int gs_info_vd_24 = 2131231257;
	public static final int gs_keyboard_arrow_down_vd_24 = 2131231258;
	public static final int gs_more_vert_vd_24 = 2131231259;
	public static final int gs_open_in_new_vd_24 = 2131231260;
	public static final int gs_photo_library_vd_24 = 2131231261;
	public static final int gs_plus_code_vd_24 = 2131231262;
	public static final int gs_public_vd_24 = 2131231263;
	public static final int gs_schedule_vd_24 = 2131231264;
	public static final int gs_warning_vd_24 = 2131231265;
	public static final int heat_round = 2131231266;
	public static final int heating_thermostat_set_point_bg = 2131231267;
	public static final int help_str_sync_ac_remote = 2131231268;
	public static final int history_left_drawable = 2131231269;
	public static final int home_assitance = 2131231270;
	public static final int home_scr_img = 2131231271;
	public static final int home_selector_normal = 2131231272;
	public static final int home_selector_progress = 2131231273;
	public static final int hvac_blower_fan = 2131231274;
	public static final int hvac_power_off_step_1 = 2131231275;
	public static final int hvac_power_off_step_2 = 2131231276;
	public static final int hvac_power_on_step_1 = 2131231277;
	public static final int hvac_power_on_step_2 = 2131231278;
	public static final int ic_ac_icon_with_set_temp = 2131231279;
	public static final int ic_action_accept = 2131231280;
	public static final int ic_action_cancel = 2131231281;
	public static final int ic_active_cleaning = 2131231282;
	public static final int ic_add_black_24dp = 2131231283;
	public static final int ic_add_icon_schedule = 2131231284;
	public static final int ic_add_schedule = 2131231285;
	public static final int ic_address_home = 2131231286;
	public static final int ic_address_search = 2131231287;
	public static final int ic_arrow_back_24 = 2131231288;
	public static final int ic_arrow_back_black_24 = 2131231289;
	/**
	 * The id jumps from 2131231289 on the line above to 2131231291 here, so no field in this class
	 * holds 2131231290. Ids cannot be found by adding one to a predecessor; look them up by name.
	 */
	public static final int ic_baseline_check_24 = 2131231291;
	public static final int ic_baseline_keyboard_arrow_down_24 = 2131231292;
	public static final int ic_beta = 2131231293;
	public static final int ic_black_bluetooth = 2131231294;
	public static final int ic_ble_display_preferrence = 2131231295;
	public static final int ic_ble_display_screen = 2131231296;
	public static final int ic_blue_tick = 2131231297;
	public static final int ic_bluetick = 2131231298;
	public static final int ic_bluetooth_ble_backside = 2131231299;
	public static final int ic_bluetooth_blue = 2131231300;
	/**
	 * This blank final is set to 2131231301. It is the shortest name of its prefix family, so it
	 * takes the lowest id in that group, and the literal on the next line follows with 2131231302.
	 */
	public static final int ic_breez;
	public static final int ic_breez_away = 2131231302;
	/**
	 * The static block assigns 2131231303, between 2131231302 above and 2131231304 below. 'black'
	 * sorts before 'white', which fixes the order of this pair.
	 */
	public static final int ic_breez_eco_black;
	/**
	 * Its static-block value is 2131231304. The next line follows with 2131231305 because 'whi'
	 * sorts before 'wit' ('h' < 't').
	 */
	public static final int ic_breez_eco_white;
	public static final int ic_breez_eco_with_wire = 2131231305;
	public static final int ic_breez_flow_icon = 2131231306;
	/**
	 * The static block assigns 2131231307, one above 2131231306 on the line before. Together with
	 * the next field, it fills the two ids before the literal 2131231309.
	 */
	public static final int ic_breez_lite_black;
	/**
	 * Its static-block value is 2131231308. A switch that maps drawable ids to something else
	 * cannot list this field as a case, because only the fields with literal initializers are
	 * constant expressions.
	 */
	public static final int ic_breez_lite_white;
	public static final int ic_breez_max = 2131231309;
	/**
	 * The static block assigns 2131231310, directly after the literal 2131231309 on the line
	 * above, whose name is a prefix of this one.
	 */
	public static final int ic_breez_max_black;
	/**
	 * The static block gives it 2131231311. The next line follows with 2131231312 because 'max'
	 * sorts before 'plus'.
	 */
	public static final int ic_breez_max_white;
	public static final int ic_breez_plus_black = 2131231312;
	public static final int ic_breez_plus_black_smarthvac = 2131231313;
	public static final int ic_breez_plus_with_wire = 2131231314;
	public static final int ic_breezplusicon2 = 2131231315;
	/**
	 * The sequence steps from 2131231315 on the line above to 2131231318. No field here holds
	 * 2131231316 or 2131231317. The next line takes 2131231319 because 'brigh' sorts before
	 * 'brigt'.
	 */
	public static final int ic_brightnessmax = 2131231318;
	public static final int ic_brigtnessmin = 2131231319;
	public static final int ic_call_answer = 2131231320;
	public static final int ic_call_answer_low = 2131231321;
	public static final int ic_call_answer_video = 2131231322;
	public static final int ic_call_answer_video_low = 2131231323;
	public static final int ic_call_decline = 2131231324;
	public static final int ic_call_decline_low = 2131231325;
	public static final int ic_check_fan_air = 2131231326;
	public static final int ic_checkbox_tick = 2131231327;
	public static final int ic_cielo_home = 2131231328;
	public static final int ic_cielo_icon = 2131231329;
	public static final int ic_cielo_linked_logo = 2131231330;
	public static final int ic_cielo_logo_svg = 2131231331;
	public static final int ic_circle = 2131231332;
	public static final int ic_circle_seekbar = 2131231333;
	public static final int ic_clear_black_24 = 2131231334;
	public static final int ic_clock_black_24dp = 2131231335;
	/**
	 * The double underscore puts this name (2131231336) before ic_comfy_humidity (2131231337). At
	 * the tenth character, '_' (95) is below 'h' (104).
	 */
	public static final int ic_comfy__timeline_humidity = 2131231336;
	public static final int ic_comfy_humidity = 2131231337;
	public static final int ic_comfy_humidity_schedule = 2131231338;
	public static final int ic_comfy_max_icon = 2131231339;
	public static final int ic_comfy_temperature = 2131231340;
	public static final int ic_comfy_temperature_schedule = 2131231341;
	public static final int ic_comfy_timeline_temperature = 2131231342;
	public static final int ic_compatibility_check = 2131231343;
	/**
	 * The id steps from 2131231343 to 2131231345. No field in this class holds 2131231344, so the
	 * difference between neighbouring ids is not always one.
	 */
	public static final int ic_correct_eco_push_wire = 2131231345;
	public static final int ic_correct_eco_wire_insertion = 2131231346;
	public static final int ic_cross = 2131231347;
	public static final int ic_ctrl_btm_timer = 2131231348;
	public static final int ic_cumulative_info_white = 2131231349;
	public static final int ic_custom_dry = 2131231350;
	public static final int ic_custom_schedule = 2131231351;
	public static final int ic_date_time_android = 2131231352;
	public static final int ic_del_key = 2131231353;
	public static final int ic_delete_schedule = 2131231354;
	public static final int ic_delete_swipe = 2131231355;
	public static final int ic_dev_mobile = 2131231356;
	public static final int ic_dev_plus_mini_stat_bluetooth = 2131231357;
	public static final int ic_dialer_dot = 2131231358;
	public static final int ic_dialer_dot_cool = 2131231359;
	public static final int ic_dialer_dot_heat = 2131231360;
	public static final int ic_eco_mode = 2131231361;
	public static final int ic_eco_with_white_bg = 2131231362;
	/**
	 * The id steps from 2131231362 to 2131231365. 2131231363 and 2131231364 belong to no field in
	 * this class.
	 */
	public static final int ic_esaver_location = 2131231365;
	public static final int ic_et_stroke_bg = 2131231366;
	public static final int ic_expand_less_22px = 2131231367;
	public static final int ic_expand_more_22px = 2131231368;
	public static final int ic_expend_image = 2131231369;
	public static final int ic_fab_off_image = 2131231370;
	public static final int ic_firmware = 2131231371;
	public static final int ic_flight_land = 2131231372;
	public static final int ic_flight_takeoff = 2131231373;
	public static final int ic_flip_24 = 2131231374;
	public static final int ic_forward_arrow_bold = 2131231375;
	public static final int ic_forward_arrow_sch = 2131231376;
	public static final int ic_green_tick = 2131231377;
	/**
	 * The id steps from 2131231377 to 2131231379, passing over 2131231378.
	 */
	public static final int ic_help = 2131231379;
	public static final int ic_help_icon = 2131231380;
	public static final int ic_help_icon_black = 2131231381;
	public static final int ic_help_icon_white = 2131231382;
	public static final int ic_help_white_info = 2131231383;
	public static final int ic_hide_password = 2131231384;
	public static final int ic_history_left = 2131231385;
	public static final int ic_history_right = 2131231386;
	public static final int ic_home_forward_arrow = 2131231387;
	public static final int ic_humidity_control_esaver = 2131231388;
	public static final int ic_humidity_control_timeline = 2131231389;
	public static final int ic_hvac_settings = 2131231390;
	/**
	 * The id steps from 2131231390 to 2131231392, passing over 2131231391. Nothing in this class
	 * maps to 2131231391.
	 */
	public static final int ic_icon_beta = 2131231392;
	/**
	 * This blank final is assigned 2131231393, between 2131231392 above and 2131231394 below. At
	 * the first differing character after the shared prefix, 'e' < 'p'.
	 */
	public static final int ic_icon_breez_eco_with_remote;
	public static final int ic_icon_breez_plus_remote = 2131231394;
	public static final int ic_iftt = 2131231395;
	public static final int ic_iftt_circle = 2131231396;
	public static final int ic_indoor = 2131231397;
	public static final int ic_info_blue = 2131231398;
	public static final int ic_info_white = 2131231399;
	public static final int ic_insert_eco_disc = 2131231400;
	public static final int ic_install_new_back_plate = 2131231401;
	public static final int ic_install_new_plate = 2131231402;
	public static final int ic_install_thermostat_eco = 2131231403;
	public static final int ic_keyboard_black_24dp = 2131231404;
	public static final int ic_launcher_foreground = 2131231405;
	public static final int ic_leaf = 2131231406;
	public static final int ic_left_arrow = 2131231407;
	public static final int ic_link_mode_cool = 2131231408;
	public static final int ic_link_mode_heat = 2131231409;
	public static final int ic_link_thermostat_auxilary = 2131231410;
	public static final int ic_link_thermostat_off = 2131231411;
	public static final int ic_loading_0 = 2131231412;
	public static final int ic_local_phone = 2131231413;
	public static final int ic_location = 2131231414;
	public static final int ic_location_default = 2131231415;
	public static final int ic_login_left_search = 2131231416;
	public static final int ic_login_left_user = 2131231417;
	public static final int ic_m3_chip_check = 2131231418;
	public static final int ic_m3_chip_checked_circle = 2131231419;
	public static final int ic_m3_chip_close = 2131231420;
	public static final int ic_maintances = 2131231421;
	/**
	 * The double underscore makes this name sort by 'remove' against 'svg', and 'r' < 's'. So
	 * 2131231422 comes before every ic_menu_svg_ id that follows.
	 */
	public static final int ic_menu_remove__svg_group = 2131231422;
	public static final int ic_menu_svg_brightness = 2131231423;
	public static final int ic_menu_svg_change_appliance = 2131231424;
	public static final int ic_menu_svg_change_pic = 2131231425;
	public static final int ic_menu_svg_change_wifi = 2131231426;
	public static final int ic_menu_svg_delete = 2131231427;
	public static final int ic_menu_svg_dev_info = 2131231428;
	public static final int ic_menu_svg_dev_pref = 2131231429;
	public static final int ic_menu_svg_disable_wifi = 2131231430;
	public static final int ic_menu_svg_display = 2131231431;
	public static final int ic_menu_svg_edt = 2131231432;
	public static final int ic_menu_svg_help = 2131231433;
	public static final int ic_menu_svg_humidity_calibration = 2131231434;
	public static final int ic_menu_svg_languages = 2131231435;
	public static final int ic_menu_svg_logout = 2131231436;
	public static final int ic_menu_svg_manage_devices = 2131231437;
	public static final int ic_menu_svg_move_to_grp = 2131231438;
	public static final int ic_menu_svg_notification = 2131231439;
	public static final int ic_menu_svg_profile = 2131231440;
	public static final int ic_menu_svg_sync = 2131231441;
	public static final int ic_menu_svg_temp_calibrati = 2131231442;
	public static final int ic_menu_svg_temp_unit = 2131231443;
	public static final int ic_menu_svg_thermo_comfort = 2131231444;
	public static final int ic_menu_svg_thermo_datetime = 2131231445;
	public static final int ic_menu_svg_thermo_hvac_setting = 2131231446;
	public static final int ic_menu_svg_thermo_registration = 2131231447;
	public static final int ic_menu_svg_thermo_threshold = 2131231448;
	public static final int ic_menu_svg_touch_btn = 2131231449;
	public static final int ic_menu_svg_wifi = 2131231450;
	public static final int ic_menu_svg_wifi_disable = 2131231451;
	public static final int ic_mini_split_mr_cool = 2131231452;
	public static final int ic_minus = 2131231453;
	public static final int ic_minus_heat = 2131231454;
	public static final int ic_mode_heat = 2131231455;
	public static final int ic_motion_detection = 2131231456;
	/**
	 * The id steps from 2131231456 to 2131231458, passing over 2131231457. The line above sorts
	 * first because its '_' (95) is below this name's 'd' (100).
	 */
	public static final int ic_motiondetection = 2131231458;
	public static final int ic_mr_cool_max = 2131231459;
	/**
	 * Its static-block value is 2131231460, between the literal 2131231459 above and
	 * ic_mtrl_arrow_circle (2131231461) below.
	 */
	public static final int ic_mrcool_mini_split;
	public static final int ic_mtrl_arrow_circle = 2131231461;
	public static final int ic_mtrl_checked_circle = 2131231462;
	public static final int ic_mtrl_chip_checked_black = 2131231463;
	public static final int ic_mtrl_chip_checked_circle = 2131231464;
	public static final int ic_mtrl_chip_close_circle = 2131231465;
	public static final int ic_multi_zone_device_selection = 2131231466;
	public static final int ic_newschedule = 2131231467;
	public static final int ic_next_arrow = 2131231468;
	/**
	 * The static block assigns 2131231469, between ic_next_arrow (2131231468) and
	 * ic_old_thermo_pic_guide (2131231470).
	 */
	public static final int ic_no_wifi_error;
	public static final int ic_old_thermo_pic_guide = 2131231470;
	public static final int ic_other_sign_in = 2131231471;
	public static final int ic_passkey = 2131231472;
	public static final int ic_password = 2131231473;
	public static final int ic_plus = 2131231474;
	public static final int ic_plus_heat = 2131231475;
	public static final int ic_plus_with_white_bg = 2131231476;
	public static final int ic_plusone_medium_off_client = 2131231477;
	public static final int ic_plusone_small_off_client = 2131231478;
	public static final int ic_plusone_standard_off_client = 2131231479;
	public static final int ic_plusone_tall_off_client = 2131231480;
	public static final int ic_png_leaf = 2131231481;
	public static final int ic_power = 2131231482;
	public static final int ic_power_off = 2131231483;
	public static final int ic_power_on = 2131231484;
	/**
	 * The id steps from 2131231484 to 2131231486, passing over 2131231485.
	 */
	public static final int ic_preference_delta = 2131231486;
	public static final int ic_preference_lock = 2131231487;
	public static final int ic_preference_reset = 2131231488;
	public static final int ic_profile_icon = 2131231489;
	public static final int ic_question = 2131231490;
	public static final int ic_r_wire_check = 2131231491;
	public static final int ic_read = 2131231492;
	public static final int ic_recalibrate = 2131231493;
	public static final int ic_refresh = 2131231494;
	public static final int ic_refresh_135 = 2131231495;
	public static final int ic_refresh_180 = 2131231496;
	public static final int ic_refresh_225 = 2131231497;
	public static final int ic_refresh_270 = 2131231498;
	public static final int ic_refresh_315 = 2131231499;
	/**
	 * Numeric suffixes sort as text, not as numbers. _45 (2131231500) comes after _315
	 * (2131231499) because '4' > '3', and _90 (2131231501) comes last. Code that steps through
	 * these ids by angle must not assume the ids rise with the angle.
	 */
	public static final int ic_refresh_45 = 2131231500;
	public static final int ic_refresh_90 = 2131231501;
	public static final int ic_reg_ac = 2131231502;
	public static final int ic_reg_ac_ext = 2131231503;
	public static final int ic_reg_econi = 2131231504;
	public static final int ic_reg_lumi = 2131231505;
	public static final int ic_reg_thermostat_step_five = 2131231506;
	/**
	 * This blank final is set to 2131231507. The line above (2131231506) sorts first since 'reg' <
	 * 'rem'. ic_remove_old_thermo (2131231508) follows since 'remot' < 'remov' ('t' < 'v').
	 */
	public static final int ic_remote_configured;
	public static final int ic_remove_old_thermo = 2131231508;
	public static final int ic_remove_thermo_plate = 2131231509;
	public static final int ic_repeat_sch = 2131231510;
	public static final int ic_right_arrow = 2131231511;
	public static final int ic_room_temo_link = 2131231512;
	public static final int ic_rotate_left_24 = 2131231513;
	public static final int ic_rotate_right_24 = 2131231514;
	public static final int ic_round_delete_forever = 2131231515;
	public static final int ic_round_done = 2131231516;
	public static final int ic_saving_tip_svg = 2131231517;
	public static final int ic_schedule_bg = 2131231518;
	/**
	 * The id steps from 2131231518 to 2131231520, passing over 2131231519.
	 */
	public static final int ic_search_black_24 = 2131231520;
	public static final int ic_secwifi_0100 = 2131231521;
	public static final int ic_servcie_f_step_one = 2131231522;
	public static final int ic_servcie_f_step_two = 2131231523;
	public static final int ic_setting_icon_bg = 2131231524;
	public static final int ic_setting_link = 2131231525;
	public static final int ic_shield = 2131231526;
	public static final int ic_sliding_about = 2131231527;
	public static final int ic_sliding_buy = 2131231528;
	public static final int ic_sliding_home = 2131231529;
	public static final int ic_sliding_logout = 2131231530;
	public static final int ic_sliding_profile = 2131231531;
	public static final int ic_sliding_settings = 2131231532;
	public static final int ic_smart_mode = 2131231533;
	public static final int ic_smart_things_icon = 2131231534;
	public static final int ic_smart_usb_controller = 2131231535;
	public static final int ic_smarthvac_breez_plus_power_red_with_bluetooth = 2131231536;
	public static final int ic_smarthvac_breez_plus_with_wire = 2131231537;
	public static final int ic_smarthvac_dev_demo_three = 2131231538;
	public static final int ic_smarthvac_full_logo = 2131231539;
	public static final int ic_smarthvac_plus = 2131231540;
	public static final int ic_soacial_google = 2131231541;
	public static final int ic_social_facebook = 2131231542;
	public static final int ic_sr_add_dev_icon = 2131231543;
	public static final int ic_sr_error = 2131231544;
	public static final int ic_sr_step_one_image = 2131231545;
	public static final int ic_stat_ic_cielo_icon = 2131231546;
	public static final int ic_suggested_item_bg = 2131231547;
	public static final int ic_support = 2131231548;
	/**
	 * The static block gives it 2131231549, one above ic_support (2131231548), because that name
	 * is a prefix of this one.
	 */
	public static final int ic_support_contact;
	public static final int ic_svg_about_dev_right_drawer = 2131231550;
	/**
	 * The double underscore puts this name (2131231551) before ic_svg_ac_icon (2131231552),
	 * because '_' is below 'i'.
	 */
	public static final int ic_svg_ac__gray_icon = 2131231551;
	public static final int ic_svg_ac_icon = 2131231552;
	public static final int ic_svg_ac_with_temp = 2131231553;
	public static final int ic_svg_address_edit = 2131231554;
	public static final int ic_svg_apple = 2131231555;
	public static final int ic_svg_arrow_back_20_group = 2131231556;
	public static final int ic_svg_arrow_drop_down_vacation = 2131231557;
	public static final int ic_svg_arrow_with_circle = 2131231558;
	public static final int ic_svg_back_arrow = 2131231559;
	public static final int ic_svg_back_arrow_group = 2131231560;
	public static final int ic_svg_back_arrow_second = 2131231561;
	public static final int ic_svg_battery_status = 2131231562;
	public static final int ic_svg_battery_status_full = 2131231563;
	public static final int ic_svg_battery_status_three_cell = 2131231564;
	public static final int ic_svg_battery_status_three_one = 2131231565;
	public static final int ic_svg_battery_status_three_two = 2131231566;
	public static final int ic_svg_ble_blutooth_pin = 2131231567;
	public static final int ic_svg_ble_enery_saving = 2131231568;
	public static final int ic_svg_bottom_control = 2131231569;
	public static final int ic_svg_bottom_esaver = 2131231570;
	public static final int ic_svg_bottom_history = 2131231571;
	public static final int ic_svg_bottom_history_empty = 2131231572;
	public static final int ic_svg_bottom_schedule = 2131231573;
	public static final int ic_svg_bottom_timeline = 2131231574;
	public static final int ic_svg_bottom_timeline_empty = 2131231575;
	public static final int ic_svg_breez = 2131231576;
	public static final int ic_svg_breez_eco_outline = 2131231577;
	public static final int ic_svg_breez_plus = 2131231578;
	public static final int ic_svg_breez_plus_new = 2131231579;
	public static final int ic_svg_breez_plus_outline = 2131231580;
	/**
	 * Its static-block value is 2131231581, just after 2131231580 on the line above, whose name is
	 * a prefix of this one. It comes before ic_svg_calibration_temp_common (2131231582).
	 */
	public static final int ic_svg_breez_plus_outline_remote;
	public static final int ic_svg_calibration_temp_common = 2131231582;
	public static final int ic_svg_check = 2131231583;
	public static final int ic_svg_checkbox_selected = 2131231584;
	public static final int ic_svg_checkbox_with_gray_color = 2131231585;
	public static final int ic_svg_cielo_home_logo = 2131231586;
	public static final int ic_svg_cielo_other_with_white_bg = 2131231587;
	public static final int ic_svg_cielo_others = 2131231588;
	public static final int ic_svg_clean = 2131231589;
	public static final int ic_svg_close = 2131231590;
	public static final int ic_svg_collapse = 2131231591;
	public static final int ic_svg_collective_breez = 2131231592;
	public static final int ic_svg_comfort_icon = 2131231593;
	public static final int ic_svg_comfy_fill = 2131231594;
	public static final int ic_svg_comfy_notification_icon = 2131231595;
	public static final int ic_svg_continuous = 2131231596;
	public static final int ic_svg_continuous_schedule = 2131231597;
	public static final int ic_svg_cross = 2131231598;
	public static final int ic_svg_ctrl_btm_led = 2131231599;
	public static final int ic_svg_ctrl_btm_turbo = 2131231600;
	public static final int ic_svg_ctrl_btn_comfy = 2131231601;
	public static final int ic_svg_ctrl_btn_comfy_1 = 2131231602;
	/**
	 * The static block assigns 2131231603, the first of the ic_svg_ctrl_fan_ ids. The order 'auto'
	 * < 'high' < 'low' < 'medium' gives 2131231603 to 2131231606 across these four lines.
	 */
	public static final int ic_svg_ctrl_fan_auto;
	public static final int ic_svg_ctrl_fan_high = 2131231604;
	public static final int ic_svg_ctrl_fan_low = 2131231605;
	public static final int ic_svg_ctrl_fan_medium = 2131231606;
	public static final int ic_svg_ctrl_fp = 2131231607;
	public static final int ic_svg_ctrl_fp_default = 2131231608;
	public static final int ic_svg_ctrl_fp_selected = 2131231609;
	public static final int ic_svg_ctrl_mode_auto = 2131231610;
	public static final int ic_svg_ctrl_mode_cool = 2131231611;
	public static final int ic_svg_ctrl_mode_dry = 2131231612;
	public static final int ic_svg_ctrl_mode_fan = 2131231613;
	public static final int ic_svg_ctrl_mode_heat = 2131231614;
	public static final int ic_svg_ctrl_swing_default = 2131231615;
	public static final int ic_svg_datechanged = 2131231616;
	public static final int ic_svg_delete = 2131231617;
	public static final int ic_svg_dot_circle_test = 2131231618;
	public static final int ic_svg_eco = 2131231619;
	public static final int ic_svg_edt_pencil = 2131231620;
	public static final int ic_svg_edt_pencile = 2131231621;
	public static final int ic_svg_empty_comfy = 2131231622;
	public static final int ic_svg_empty_schedule = 2131231623;
	public static final int ic_svg_empty_vocation = 2131231624;
	public static final int ic_svg_empty_zone = 2131231625;
	public static final int ic_svg_esaver_comfy = 2131231626;
	public static final int ic_svg_esaver_filter = 2131231627;
	public static final int ic_svg_esaver_maintenance = 2131231628;
	public static final int ic_svg_esvaer_geofencing = 2131231629;
	public static final int ic_svg_esvaer_saving_tips = 2131231630;
	public static final int ic_svg_esvaer_vacation = 2131231631;
	public static final int ic_svg_expend = 2131231632;
	public static final int ic_svg_fan_auto = 2131231633;
	public static final int ic_svg_fan_auto_schedule = 2131231634;
	public static final int ic_svg_fan_custom = 2131231635;
	public static final int ic_svg_fan_high = 2131231636;
	public static final int ic_svg_fan_high_schedule = 2131231637;
	public static final int ic_svg_fan_home_auto = 2131231638;
	public static final int ic_svg_fan_home_fan = 2131231639;
	public static final int ic_svg_fan_home_high = 2131231640;
	public static final int ic_svg_fan_home_low = 2131231641;
	public static final int ic_svg_fan_low = 2131231642;
	public static final int ic_svg_fan_low_schedule = 2131231643;
	public static final int ic_svg_fan_med = 2131231644;
	public static final int ic_svg_fan_med_schedule = 2131231645;
	public static final int ic_svg_fb = 2131231646;
	public static final int ic_svg_filter_help = 2131231647;
	public static final int ic_svg_follow_me = 2131231648;
	public static final int ic_svg_forward_arrow = 2131231649;
	public static final int ic_svg_forward_arrow_sch = 2131231650;
	public static final int ic_svg_fota_error = 2131231651;
	public static final int ic_svg_fp_icon = 2131231652;
	public static final int ic_svg_fp_timeline = 2131231653;
	public static final int ic_svg_fp_with_auto = 2131231654;
	public static final int ic_svg_fp_with_cool = 2131231655;
	public static final int ic_svg_fp_with_dry = 2131231656;
	public static final int ic_svg_fp_with_fan = 2131231657;
	public static final int ic_svg_fp_with_heat = 2131231658;
	public static final int ic_svg_fresh = 2131231659;
	public static final int ic_svg_full_down_arrow = 2131231660;
	public static final int ic_svg_full_down_arrow_black = 2131231661;
	public static final int ic_svg_geo_notification_icon = 2131231662;
	public static final int ic_svg_google = 2131231663;
	public static final int ic_svg_group_appartment = 2131231664;
	public static final int ic_svg_group_badroom = 2131231665;
	public static final int ic_svg_group_home = 2131231666;
	public static final int ic_svg_group_hotel = 2131231667;
	public static final int ic_svg_group_kitchen = 2131231668;
	public static final int ic_svg_group_lounge = 2131231669;
	public static final int ic_svg_group_office = 2131231670;
	public static final int ic_svg_group_school = 2131231671;
	public static final int ic_svg_group_warehouse = 2131231672;
	public static final int ic_svg_help_email = 2131231673;
	public static final int ic_svg_help_phone = 2131231674;
	public static final int ic_svg_help_remote = 2131231675;
	public static final int ic_svg_help_shop = 2131231676;
	public static final int ic_svg_help_sync_ac = 2131231677;
	public static final int ic_svg_help_website = 2131231678;
	public static final int ic_svg_history_bottom_line_bg = 2131231679;
	public static final int ic_svg_history_home = 2131231680;
	public static final int ic_svg_home = 2131231681;
	public static final int ic_svg_home_gray = 2131231682;
	public static final int ic_svg_home_humidity = 2131231683;
	public static final int ic_svg_home_smarthvac = 2131231684;
	public static final int ic_svg_home_temp = 2131231685;
	public static final int ic_svg_ifit = 2131231686;
	public static final int ic_svg_info_yellow = 2131231687;
	public static final int ic_svg_landscape = 2131231688;
	public static final int ic_svg_leaf = 2131231689;
	public static final int ic_svg_led_icon = 2131231690;
	public static final int ic_svg_led_icon_schedule = 2131231691;
	public static final int ic_svg_led_off = 2131231692;
	public static final int ic_svg_led_off_schedule = 2131231693;
	public static final int ic_svg_led_on = 2131231694;
	public static final int ic_svg_left_arrow = 2131231695;
	public static final int ic_svg_left_home = 2131231696;
	public static final int ic_svg_legal_privacy = 2131231697;
	public static final int ic_svg_max_broadcasting_msg_mr_cool = 2131231698;
	public static final int ic_svg_menu_left_drawer = 2131231699;
	public static final int ic_svg_mini_stat_time_status = 2131231700;
	public static final int ic_svg_minus_blue = 2131231701;
	public static final int ic_svg_mode_auto = 2131231702;
	public static final int ic_svg_mode_auto_schedule = 2131231703;
	public static final int ic_svg_mode_cool = 2131231704;
	public static final int ic_svg_mode_cool_schedule = 2131231705;
	public static final int ic_svg_mode_dry = 2131231706;
	public static final int ic_svg_mode_dry_schedule = 2131231707;
	public static final int ic_svg_mode_fan = 2131231708;
	public static final int ic_svg_mode_fan_schedule = 2131231709;
	public static final int ic_svg_mode_heat = 2131231710;
	public static final int ic_svg_mode_heat_schedule = 2131231711;
	public static final int ic_svg_nav_setting = 2131231712;
	public static final int ic_svg_plus = 2131231713;
	public static final int ic_svg_plus_blue = 2131231714;
	public static final int ic_svg_power_auto = 2131231715;
	public static final int ic_svg_power_cool = 2131231716;
	public static final int ic_svg_power_dry = 2131231717;
	public static final int ic_svg_power_fan = 2131231718;
	public static final int ic_svg_power_heat = 2131231719;
	/**
	 * This blank final is set to 2131231720, between ic_svg_power_heat (2131231719) and
	 * ic_svg_power_on (2131231721). 'off' sorts before 'on' because 'f' < 'n'.
	 */
	public static final int ic_svg_power_off;
	public static final int ic_svg_power_on = 2131231721;
	public static final int ic_svg_power_popup = 2131231722;
	public static final int ic_svg_power_saving = 2131231723;
	public static final int ic_svg_pwd = 2131231724;
	public static final int ic_svg_pwd_in_visible = 2131231725;
	public static final int ic_svg_pwd_visible = 2131231726;
	public static final int ic_svg_range = 2131231727;
	public static final int ic_svg_range_control = 2131231728;
	public static final int ic_svg_range_ctrl_empty = 2131231729;
	public static final int ic_svg_remote = 2131231730;
	public static final int ic_svg_remove_grp = 2131231731;
	public static final int ic_svg_round_warning = 2131231732;
	public static final int ic_svg_sch_arrow = 2131231733;
	public static final int ic_svg_schedule_bell = 2131231734;
	public static final int ic_svg_screen_display = 2131231735;
	public static final int ic_svg_secwifi = 2131231736;
	public static final int ic_svg_secwifi_0 = 2131231737;
	public static final int ic_svg_secwifi_1 = 2131231738;
	public static final int ic_svg_secwifi_2 = 2131231739;
	public static final int ic_svg_secwifi_3 = 2131231740;
	public static final int ic_svg_service_functions = 2131231741;
	public static final int ic_svg_set_temp = 2131231742;
	public static final int ic_svg_setting = 2131231743;
	public static final int ic_svg_silent = 2131231744;
	public static final int ic_svg_sleep = 2131231745;
	public static final int ic_svg_smart_things_icon_circle = 2131231746;
	public static final int ic_svg_smarthvac_breez_plus = 2131231747;
	public static final int ic_svg_sort_cancel = 2131231748;
	public static final int ic_svg_sort_confirm = 2131231749;
	public static final int ic_svg_success = 2131231750;
	public static final int ic_svg_swing_auto_adjust = 2131231751;
	public static final int ic_svg_swing_auto_adjust_schedule = 2131231752;
	public static final int ic_svg_swing_auto_stop = 2131231753;
	public static final int ic_svg_swing_auto_stop_schedule = 2131231754;
	public static final int ic_svg_swing_black = 2131231755;
	public static final int ic_svg_swing_pos = 2131231756;
	public static final int ic_svg_syn_state = 2131231757;
	public static final int ic_svg_target = 2131231758;
	public static final int ic_svg_target_schedule = 2131231759;
	public static final int ic_svg_test_dialer = 2131231760;
	public static final int ic_svg_thermostat = 2131231761;
	public static final int ic_svg_thermostat_history_open_arrow = 2131231762;
	public static final int ic_svg_thermostat_preset_icon = 2131231763;
	/**
	 * The static block assigns 2131231764. It precedes ic_svg_thermostate (2131231765) because, at
	 * the character after 'thermostat', '_' (95) is below 'e' (101).
	 */
	public static final int ic_svg_thermostat_swap_delete;
	public static final int ic_svg_thermostate = 2131231765;
	public static final int ic_svg_tick = 2131231766;
	public static final int ic_svg_timer = 2131231767;
	public static final int ic_svg_timer_node_auto = 2131231768;
	public static final int ic_svg_timer_node_dry = 2131231769;
	public static final int ic_svg_timer_node_fan = 2131231770;
	public static final int ic_svg_timer_node_heat = 2131231771;
	public static final int ic_svg_timer_temp = 2131231772;
	public static final int ic_svg_timer_thumb = 2131231773;
	public static final int ic_svg_timer_timeline = 2131231774;
	public static final int ic_svg_tooltip_auto_mode = 2131231775;
	public static final int ic_svg_tooltip_cool_mode = 2131231776;
	public static final int ic_svg_tooltip_dry_mode = 2131231777;
	public static final int ic_svg_tooltip_fan_mode = 2131231778;
	public static final int ic_svg_tooltip_heat_mode = 2131231779;
	public static final int ic_svg_turbo = 2131231780;
	public static final int ic_svg_unlock = 2131231781;
	public static final int ic_svg_user = 2131231782;
	public static final int ic_svg_user_history = 2131231783;
	public static final int ic_svg_vacation_control = 2131231784;
	public static final int ic_svg_vacation_empty_screen = 2131231785;
	public static final int ic_svg_vacation_mode = 2131231786;
	public static final int ic_svg_vacation_mode_timeline = 2131231787;
	public static final int ic_svg_weather_place_icon = 2131231788;
	public static final int ic_svg_wifi_0 = 2131231789;
	public static final int ic_svg_wifi_1 = 2131231790;
	public static final int ic_svg_wifi_2 = 2131231791;
	public static final int ic_svg_wifi_3 = 2131231792;
	public static final int ic_svg_wifi_icon = 2131231793;
	public static final int ic_svg_without_tick = 2131231794;
	public static final int ic_sync = 2131231795;
	public static final int ic_tag_wires_thermo = 2131231796;
	/**
	 * The id steps from 2131231796 to 2131231800. Three values, 2131231797 to 2131231799, belong
	 * to no field in this class.
	 */
	public static final int ic_temp_down = 2131231800;
	public static final int ic_temp_up = 2131231801;
	public static final int ic_test_air_cool = 2131231802;
	public static final int ic_test_air_warm = 2131231803;
	public static final int ic_test_aux_heat = 2131231804;
	public static final int ic_test_boiler = 2131231805;
	public static final int ic_test_equipment = 2131231806;
	public static final int ic_test_power_remote = 2131231807;
	/**
	 * Its static-block value is 2131231808. The spelling 'thermosta_' sorts before every
	 * 'thermostat' name, since '_' (95) is below 't' (116). That is why ic_thermostat_auto on the
	 * next line has 2131231809.
	 */
	public static final int ic_thermosta_home;
	public static final int ic_thermostat_auto = 2131231809;
	public static final int ic_thermostat_auto_cool = 2131231810;
	public static final int ic_thermostat_auto_heat = 2131231811;
	/**
	 * The static block assigns 2131231812, right after ic_thermostat_auto_heat (2131231811), whose
	 * name is a prefix of this one.
	 */
	public static final int ic_thermostat_auto_heat_primary;
	public static final int ic_thermostat_auto_idle = 2131231813;
	public static final int ic_thermostat_auxilary = 2131231814;
	/**
	 * This blank final is given 2131231815, between ic_thermostat_auxilary (2131231814) and
	 * ic_thermostat_custom (2131231816). 'aux' sorts before 'awa' because 'u' < 'w'.
	 */
	public static final int ic_thermostat_away;
	public static final int ic_thermostat_custom = 2131231816;
	public static final int ic_thermostat_fan = 2131231817;
	public static final int ic_thermostat_main = 2131231818;
	public static final int ic_thermostat_off = 2131231819;
	public static final int ic_thermostat_pets = 2131231820;
	/**
	 * The static block gives it 2131231821, after ic_thermostat_pets (2131231820) and before
	 * ic_thermostat_user (2131231822).
	 */
	public static final int ic_thermostat_sleep;
	public static final int ic_thermostat_user = 2131231822;
	public static final int ic_thermostat_wake = 2131231823;
	public static final int ic_three_dot_menu = 2131231824;
	/**
	 * The id steps from 2131231824 to 2131231830. The five values 2131231825 to 2131231829 are
	 * held by no field with a literal or static-block value in this class.
	 */
	public static final int ic_tick_blue_circle = 2131231830;
	public static final int ic_tick_green = 2131231831;
	public static final int ic_tick_white = 2131231832;
	public static final int ic_timelie_top_bg = 2131231833;
	public static final int ic_timeline_alexa = 2131231834;
	public static final int ic_timeline_alexa_circle = 2131231835;
	public static final int ic_timeline_change_appliance = 2131231836;
	public static final int ic_timeline_changeapp_circle = 2131231837;
	public static final int ic_timeline_collective = 2131231838;
	public static final int ic_timeline_collective_breez = 2131231839;
	public static final int ic_timeline_collective_circle = 2131231840;
	public static final int ic_timeline_collective_circle_breez = 2131231841;
	public static final int ic_timeline_google = 2131231842;
	public static final int ic_timeline_google_circle = 2131231843;
	public static final int ic_timeline_location = 2131231844;
	public static final int ic_timeline_location_circle = 2131231845;
	public static final int ic_timeline_notification = 2131231846;
	public static final int ic_timeline_notification_circle = 2131231847;
	public static final int ic_timeline_offline = 2131231848;
	public static final int ic_timeline_offline_circle = 2131231849;
	public static final int ic_timeline_online = 2131231850;
	public static final int ic_timeline_online_circle = 2131231851;
	public static final int ic_timeline_person = 2131231852;
	public static final int ic_timeline_person_circle = 2131231853;
	public static final int ic_timeline_remote = 2131231854;
	public static final int ic_timeline_remote_circle = 2131231855;
	public static final int ic_timeline_svg_bell_icon = 2131231856;
	public static final int ic_timeline_svg_change_appliance = 2131231857;
	public static final int ic_timeline_svg_comfy = 2131231858;
	public static final int ic_timeline_svg_vacation = 2131231859;
	public static final int ic_timeline_sync = 2131231860;
	public static final int ic_triangle = 2131231861;
	public static final int ic_triangle_auto = 2131231862;
	public static final int ic_triangle_cool = 2131231863;
	public static final int ic_triangle_dry = 2131231864;
	public static final int ic_triangle_error = 2131231865;
	public static final int ic_triangle_fan = 2131231866;
	public static final int ic_triangle_gray = 2131231867;
	public static final int ic_triangle_heat = 2131231868;
	public static final int ic_triangle_selector = 2131231869;
	public static final int ic_updated_humidity = 2131231870;
	public static final int ic_usb_installation_guide_step_two = 2131231871;
	public static final int ic_user = 2131231872;
	/**
	 * The id steps from 2131231872 to 2131231874, passing over 2131231873.
	 */
	public static final int ic_vent_right = 2131231874;
	public static final int ic_vent_wrong = 2131231875;
	/**
	 * The id steps from 2131231875 to 2131231877, passing over 2131231876.
	 */
	public static final int ic_wifi_0100 = 2131231877;
	public static final int ic_wifi_scanning = 2131231878;
	public static final int ic_wind = 2131231879;
	public static final int ic_wire_correct_check_point = 2131231880;
	public static final int ic_wire_wrong_check_point = 2131231881;
	public static final int ic_wrong_eco_push_wire = 2131231882;
	public static final int ic_wrong_eco_wire_insertion = 2131231883;
	public static final int icon_background = 2131231884;
	public static final int icon_down_arrow = 2131231885;
	public static final int icon_explore_now = 2131231886;
	public static final int icon_selection_blue_stroke = 2131231887;
	public static final int icon_visit_us = 2131231888;
	public static final int img = 2131231889;
	public static final int img_breez_max_icon_wire_mr_cool = 2131231890;
	/**
	 * This blank final is set to 2131231891, following 2131231890 on the line above. 'cas' sorts
	 * after the 'b' name above and before 'edg', so img_edge takes 2131231892.
	 */
	public static final int img_casette;
	/**
	 * The static block assigns 2131231892. The next line resumes literals at 2131231893.
	 */
	public static final int img_edge;
	public static final int img_icon_color_thermostat_eco_white_smart_hvac = 2131231893;
	/**
	 * The id steps from 2131231893 to 2131231895, passing over 2131231894.
	 */
	public static final int img_svg_minus = 2131231895;
	public static final int img_svg_plus = 2131231896;
	public static final int img_sync_schedule = 2131231897;
	public static final int img_thermostat_eco_intro = 2131231898;
	public static final int img_wall_mounted = 2131231899;
	/**
	 * Its static-block value is 2131231900. The name starts 'imge', and 'e' (101) is above '_'
	 * (95), so it sorts after every 'img_' name. That puts it right after img_wall_mounted
	 * (2131231899).
	 */
	public static final int imge_edge_intro;
	public static final int internet_connection_bg = 2131231901;
	public static final int ios_background = 2131231902;
	/**
	 * 'is' sorts after 'io' on the line above because 's' > 'o', so this id is 2131231903, one
	 * above ios_background.
	 */
	public static final int is_svg_ctrl_filter = 2131231903;
	public static final int item_value = 2131231904;
	public static final int iv_eco_correct = 2131231905;
	public static final int iv_eco_wrong = 2131231906;
	public static final int jarvis = 2131231907;
	public static final int lightbox_button_background = 2131231908;
	public static final int line_box_shadow = 2131231909;
	public static final int link_action_bg = 2131231910;
	public static final int link_condition_intro = 2131231911;
	public static final int link_devices_intro_header = 2131231912;
	public static final int link_outdoor_device_bg = 2131231913;
	public static final int link_seekbar_size = 2131231914;
	public static final int link_trigger_bg = 2131231915;
	public static final int lite_grey_round_bg = 2131231916;
	public static final int location_on_icon = 2131231917;
	public static final int m3_avd_hide_password = 2131231918;
	public static final int m3_avd_show_password = 2131231919;
	public static final int m3_bottom_sheet_drag_handle = 2131231920;
	public static final int m3_password_eye = 2131231921;
	public static final int m3_popupmenu_background_overlay = 2131231922;
	public static final int m3_radiobutton_ripple = 2131231923;
	public static final int m3_selection_control_ripple = 2131231924;
	public static final int m3_split_button_chevron_avd = 2131231925;
	public static final int m3_tabs_background = 2131231926;
	public static final int m3_tabs_line_indicator = 2131231927;
	public static final int m3_tabs_rounded_line_indicator = 2131231928;
	public static final int m3_tabs_transparent_background = 2131231929;
	public static final int manage_devices = 2131231930;
	public static final int material_cursor_drawable = 2131231931;
	public static final int material_ic_calendar_black_24dp = 2131231932;
	public static final int material_ic_clear_black_24dp = 2131231933;
	public static final int material_ic_edit_black_24dp = 2131231934;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231935;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231936;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231937;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231938;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231939;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231940;
	public static final int max_circle_view = 2131231941;
	public static final int max_ui_one = 2131231942;
	public static final int max_ui_two = 2131231943;
	public static final int mdtp_done_background_color = 2131231944;
	public static final int mdtp_done_background_color_dark = 2131231945;
	public static final int mdtp_ic_chevron_left_black_24dp = 2131231946;
	public static final int mdtp_ic_chevron_right_black_24dp = 2131231947;
	public static final int mdtp_material_button_background = 2131231948;
	public static final int mdtp_material_button_selected = 2131231949;
	public static final int mdtp_month_arrow_background = 2131231950;
	public static final int menu_move_group = 2131231951;
	/**
	 * The static block assigns 2131231952, between menu_move_group (2131231951) and
	 * mode_auto_bubble (2131231953). The order is 'men' < 'min' < 'mod'.
	 */
	public static final int mini_split_preset_personalize;
	public static final int mode_auto_bubble = 2131231953;
	public static final int mode_cool_bubble = 2131231954;
	public static final int mode_fan_bubble = 2131231955;
	public static final int mode_heat_bubble = 2131231956;
	public static final int mode_home_item_bg = 2131231957;
	public static final int mr_cool_linked_intro_screen = 2131231958;
	public static final int mrcool_mst_white = 2131231959;
	public static final int mrcool_smart_hvac_controller = 2131231960;
	/**
	 * This blank final is set to 2131231961, one above 2131231960 on the line before. The two
	 * names share a prefix and split at 'sma' < 'wal'.
	 */
	public static final int mrcool_wall_mounted_image;
	/**
	 * The static block gives it 2131231962; 'image' sorts before 'intro' because 'm' < 'n'.
	 * ms__arrow continues the literals at 2131231963.
	 */
	public static final int mrcool_wall_mounted_intro;
	public static final int ms__arrow = 2131231963;
	public static final int ms__drawable = 2131231964;
	public static final int ms__drop_down_shadow = 2131231965;
	public static final int ms__menu_down = 2131231966;
	public static final int ms__selector = 2131231967;
	public static final int ms__shadow_background = 2131231968;
	public static final int mtrl_bottomsheet_drag_handle = 2131231969;
	public static final int mtrl_checkbox_button = 2131231970;
	public static final int mtrl_checkbox_button_checked_unchecked = 2131231971;
	public static final int mtrl_checkbox_button_icon = 2131231972;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231973;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231974;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231975;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231976;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231977;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231978;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131231979;
	public static final int mtrl_dialog_background = 2131231980;
	public static final int mtrl_dropdown_arrow = 2131231981;
	public static final int mtrl_ic_arrow_drop_down = 2131231982;
	public static final int mtrl_ic_arrow_drop_up = 2131231983;
	public static final int mtrl_ic_cancel = 2131231984;
	public static final int mtrl_ic_check_mark = 2131231985;
	public static final int mtrl_ic_checkbox_checked = 2131231986;
	public static final int mtrl_ic_checkbox_unchecked = 2131231987;
	public static final int mtrl_ic_error = 2131231988;
	public static final int mtrl_ic_indeterminate = 2131231989;
	public static final int mtrl_navigation_bar_item_background = 2131231990;
	public static final int mtrl_popupmenu_background = 2131231991;
	public static final int mtrl_popupmenu_background_overlay = 2131231992;
	public static final int mtrl_switch_thumb = 2131231993;
	public static final int mtrl_switch_thumb_checked = 2131231994;
	public static final int mtrl_switch_thumb_checked_pressed = 2131231995;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131231996;
	public static final int mtrl_switch_thumb_pressed = 2131231997;
	public static final int mtrl_switch_thumb_pressed_checked = 2131231998;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131231999;
	public static final int mtrl_switch_thumb_unchecked = 2131232000;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131232001;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131232002;
	public static final int mtrl_switch_track = 2131232003;
	public static final int mtrl_switch_track_decoration = 2131232004;
	public static final int mtrl_tabs_default_indicator = 2131232005;
	public static final int multi_zone_art_logo = 2131232006;
	public static final int multi_zone_device_selection = 2131232007;
	/**
	 * The static block assigns 2131232008, between multi_zone_device_selection (2131232007) and
	 * multi_zone_icon (2131232009).
	 */
	public static final int multi_zone_gradient_bg;
	public static final int multi_zone_icon = 2131232009;
	public static final int multi_zone_meta_icon_bg = 2131232010;
	public static final int navigation_empty_icon = 2131232011;
	public static final int notification_action_background = 2131232012;
	public static final int notification_bg = 2131232013;
	public static final int notification_bg_low = 2131232014;
	public static final int notification_bg_low_normal = 2131232015;
	public static final int notification_bg_low_pressed = 2131232016;
	public static final int notification_bg_normal = 2131232017;
	public static final int notification_bg_normal_pressed = 2131232018;
	public static final int notification_icon_background = 2131232019;
	public static final int notification_oversize_large_icon_bg = 2131232020;
	public static final int notification_template_icon_bg = 2131232021;
	public static final int notification_template_icon_low_bg = 2131232022;
	public static final int notification_tile_bg = 2131232023;
	public static final int notify_panel_notification_icon_bg = 2131232024;
	public static final int number_keypad_button = 2131232025;
	public static final int number_seekbar_circle = 2131232026;
	public static final int open_in_new = 2131232027;
	public static final int outline_edit_24 = 2131232028;
	public static final int patteren_img = 2131232029;
	public static final int pattern = 2131232030;
	public static final int patterned_bg = 2131232031;
	public static final int pdlg_icon_close = 2131232032;
	public static final int pdlg_icon_info = 2131232033;
	public static final int pdlg_icon_success = 2131232034;
	/**
	 * This blank final is set to 2131232035, after pdlg_icon_success (2131232034) and before
	 * picker_default_divider (2131232036). 'pe' sorts before 'pi'.
	 */
	public static final int personalize_preset;
	public static final int picker_default_divider = 2131232036;
	public static final int picker_divider = 2131232037;
	public static final int place_card_foreground = 2131232038;
	public static final int place_details_circle_button_background = 2131232039;
	public static final int place_details_image_loading_background = 2131232040;
	public static final int place_details_placeholder_horizontal = 2131232041;
	public static final int place_details_placeholder_vertical = 2131232042;
	public static final int place_details_review_publish_time_badge = 2131232043;
	public static final int place_search_button_background = 2131232044;
	public static final int place_widgets_foreground = 2131232045;
	public static final int places_autocomplete_toolbar_shadow = 2131232046;
	public static final int places_lightbox_bottom_gradient = 2131232047;
	public static final int places_lightbox_top_gradient = 2131232048;
	public static final int places_powered_by_google_dark = 2131232049;
	public static final int places_powered_by_google_light = 2131232050;
	public static final int places_widgets_button_background = 2131232051;
	public static final int places_widgets_dialog_background = 2131232052;
	public static final int preset_schedule_green_icon = 2131232053;
	/**
	 * Its static-block value is 2131232054. The literal neighbours are preset_schedule_green_icon
	 * (2131232053) and preset_side_menu (2131232055), since 'sc' < 'se' < 'si'.
	 */
	public static final int preset_selected_item_bg;
	public static final int preset_side_menu = 2131232055;
	public static final int preset_sidemenu = 2131232056;
	/**
	 * The static block assigns 2131232057. The 'presonalize' spelling puts it after every 'preset'
	 * name, because at the fourth letter 'e' < 'o'. It comes before primary_stroke_circle_bg
	 * (2131232058).
	 */
	public static final int presonalize_preset_bg;
	public static final int primary_stroke_circle_bg = 2131232058;
	public static final int prog_bg_ble_loader = 2131232059;
	public static final int progress_drawable_gradient = 2131232060;
	public static final int promotion_bg = 2131232061;
	public static final int promotion_bg_save = 2131232062;
	public static final int promotion_device_image = 2131232063;
	public static final int quantum_ic_arrow_back_grey600_24 = 2131232064;
	public static final int quantum_ic_clear_grey600_24 = 2131232065;
	public static final int quantum_ic_cloud_off_vd_theme_24 = 2131232066;
	public static final int quantum_ic_search_grey600_24 = 2131232067;
	public static final int radio_checked_default = 2131232068;
	public static final int radio_checked_default_flat = 2131232069;
	public static final int radio_checked_left = 2131232070;
	public static final int radio_checked_left_flat = 2131232071;
	public static final int radio_checked_middle = 2131232072;
	public static final int radio_checked_middle_flat = 2131232073;
	public static final int radio_checked_right = 2131232074;
	public static final int radio_checked_right_flat = 2131232075;
	public static final int radio_unchecked_default = 2131232076;
	public static final int radio_unchecked_default_flat = 2131232077;
	public static final int radio_unchecked_left = 2131232078;
	public static final int radio_unchecked_middle = 2131232079;
	public static final int radio_unchecked_middle_flat = 2131232080;
	public static final int radio_unchecked_right = 2131232081;
	public static final int radio_unchecked_right_flat = 2131232082;
	public static final int ratings_empty_star = 2131232083;
	public static final int ratings_full_star = 2131232084;
	public static final int ratings_half_star = 2131232085;
	public static final int rcv_vertical_divider = 2131232086;
	/**
	 * This blank final is set to 2131232088 in the static block. rcv_vertical_divider above has
	 * 2131232086, so no field in this class holds 2131232087, and these two neighbours differ by
	 * two.
	 */
	public static final int reconfig_presonalize_preset_bg;
	public static final int red_stroke_circle_bg = 2131232089;
	public static final int refresh_spin = 2131232090;
	public static final int registration = 2131232091;
	public static final int registration_fr = 2131232092;
	public static final int registration_thermostat_code_menu = 2131232093;
	public static final int remote_config_basic = 2131232094;
	public static final int remote_config_plus = 2131232095;
	public static final int remote_screen_basic = 2131232096;
	public static final int remote_screen_plus = 2131232097;
	public static final int review_author_image_placeholder = 2131232098;
	public static final int rfab__shape_corners_background_label_shadow_normal = 2131232099;
	public static final int rfab__shape_corners_background_label_shadow_pressed = 2131232100;
	public static final int rfab__shape_corners_background_label_shadow_selector = 2131232101;
	public static final int ripple_button_with_app_color = 2131232102;
	/**
	 * The static block assigns 2131232103, after ripple_button_with_app_color (2131232102).
	 * ripple_effect_for_white takes the next id because this name is its prefix.
	 */
	public static final int ripple_effect;
	/**
	 * Its static-block value is 2131232104. round_bg_white_promotion resumes the literal run at
	 * 2131232105.
	 */
	public static final int ripple_effect_for_white;
	public static final int round_bg_white_promotion = 2131232105;
	public static final int round_corners = 2131232106;
	public static final int round_to_five_radius = 2131232107;
	public static final int round_with_light_blue_bg = 2131232108;
	public static final int rounded_away = 2131232109;
	public static final int rounded_bg_grey = 2131232110;
	public static final int rounded_button_blue = 2131232111;
	public static final int rounded_cool = 2131232112;
	public static final int rounded_corner_half_white = 2131232113;
	public static final int rounded_corner_radius = 2131232114;
	public static final int rounded_corner_shape = 2131232115;
	public static final int rounded_four_corner_half_white = 2131232116;
	public static final int rounded_home = 2131232117;
	public static final int rounded_homeaway = 2131232118;
	public static final int rounded_widget_img_bg = 2131232119;
	public static final int rounded_widget_mode_bg = 2131232120;
	public static final int roundedcorner_with_softborder_grey = 2131232121;
	public static final int roundedcorner_with_softborder_white = 2131232122;
	public static final int roundedcorner_with_softborder_white_blue = 2131232123;
	public static final int roundedcorner_with_softborder_whiteintro = 2131232124;
	public static final int sbox_weather = 2131232125;
	public static final int scrubber_control_disabled_holo = 2131232126;
	public static final int scrubber_control_focused_holo = 2131232127;
	public static final int scrubber_control_normal_holo = 2131232128;
	public static final int scrubber_control_pressed_holo = 2131232129;
	public static final int search_bar_background = 2131232130;
	public static final int search_icon = 2131232131;
	public static final int see_more_round_bg = 2131232132;
	public static final int seek_arc_control_selector = 2131232133;
	public static final int seekbar_thumb = 2131232134;
	public static final int selected = 2131232135;
	public static final int selected_black_custom_settings = 2131232136;
	/**
	 * This blank final is given 2131232137, between selected_black_custom_settings (2131232136)
	 * and selected_custom_settings (2131232138). The order is 'bl' < 'ca' < 'cu'.
	 */
	public static final int selected_card_stroke_bg;
	public static final int selected_custom_settings = 2131232138;
	public static final int selected_wire_thermostat_bg = 2131232139;
	public static final int selector_bg_sheet_corner_all = 2131232140;
	public static final int selector_bg_sheet_item = 2131232141;
	public static final int selector_black_custom_settings = 2131232142;
	public static final int selector_cool_fan_custom_settings = 2131232143;
	public static final int selector_custom_settings = 2131232144;
	public static final int selector_heat_fan_custom_settings = 2131232145;
	public static final int selector_preset_fan_settings = 2131232146;
	public static final int shadow = 2131232147;
	public static final int shadow_bg = 2131232148;
	public static final int shadow_history = 2131232149;
	public static final int shadow_toolbar = 2131232150;
	public static final int shape_child_item = 2131232151;
	public static final int shape_corners_gray_corner_all = 2131232152;
	public static final int shape_corners_white_corner_all = 2131232153;
	public static final int shape_corners_white_corner_top_lr = 2131232154;
	public static final int shape_selector_state = 2131232155;
	public static final int share_device_selection = 2131232156;
	public static final int share_device_unselect = 2131232157;
	public static final int sharing = 2131232158;
	public static final int smarthvac_txt_logo = 2131232159;
	public static final int smarthvac_txt_logo_1 = 2131232160;
	public static final int spinne_popup_rounded_bg = 2131232161;
	public static final int spinner_popup_bg = 2131232162;
	public static final int splash_layer = 2131232163;
	public static final int spring_dot_background = 2131232164;
	public static final int spring_dot_stroke_background = 2131232165;
	public static final int stroke_round_corner_bg = 2131232166;
	public static final int stroke_round_corner_bg_white = 2131232167;
	public static final int svg_add_comfy_max = 2131232168;
	public static final int svg_add_share_device = 2131232169;
	public static final int svg_arrow_cirle = 2131232170;
	public static final int svg_ble_wifi_cloud = 2131232171;
	public static final int svg_ble_wifi_error = 2131232172;
	public static final int svg_breez_basic_step_one = 2131232173;
	/**
	 * The static block assigns 2131232174, after 2131232173 on the line above, since 'step' <
	 * 'tile'. It comes before 2131232175 on the line below.
	 */
	public static final int svg_breez_basic_tile;
	public static final int svg_breez_eco = 2131232175;
	public static final int svg_breez_lite_discover = 2131232176;
	/**
	 * Its static-block value is 2131232177, after 2131232176 above. The names sharing this prefix
	 * then run 'left', 'powered', 'with', taking 2131232177, 2131232178 and 2131232179.
	 */
	public static final int svg_breez_max_left_tile;
	public static final int svg_breez_max_powered = 2131232178;
	/**
	 * This blank final is assigned 2131232179, the last of its prefix group. svg_calling_icon
	 * follows with 2131232180.
	 */
	public static final int svg_breez_max_with_remote;
	public static final int svg_calling_icon = 2131232180;
	public static final int svg_cancel_brightness = 2131232181;
	public static final int svg_cielo_linked_intro = 2131232182;
	public static final int svg_cielo_linked_vector = 2131232183;
	public static final int svg_comfy_adapter_ui = 2131232184;
	public static final int svg_comfy_adapter_ui_enabled = 2131232185;
	public static final int svg_comfy_max = 2131232186;
	public static final int svg_comfy_max_adapter = 2131232187;
	public static final int svg_comfy_max_adapter_enabled = 2131232188;
	public static final int svg_comfy_max_filled = 2131232189;
	public static final int svg_comfy_max_filled_sch = 2131232190;
	public static final int svg_content_copy = 2131232191;
	public static final int svg_cross_with_white_circle = 2131232192;
	public static final int svg_current_location = 2131232193;
	public static final int svg_eco_info_heat = 2131232194;
	public static final int svg_edt_pencil_with_bg = 2131232195;
	public static final int svg_edt_with_cool = 2131232196;
	public static final int svg_email = 2131232197;
	public static final int svg_equip_setting_info = 2131232198;
	public static final int svg_every_day_icon = 2131232199;
	public static final int svg_fadded_arrow = 2131232200;
	public static final int svg_heat_pump = 2131232201;
	public static final int svg_heat_pump_and_aux = 2131232202;
	public static final int svg_ic_useractions_icon = 2131232203;
	public static final int svg_icon_load_more = 2131232204;
	public static final int svg_know_your_pro = 2131232205;
	/**
	 * The static block gives it 2131232206, one above svg_know_your_pro (2131232205). The next
	 * field takes 2131232207.
	 */
	public static final int svg_lite_remote_detection;
	/**
	 * The static block assigns 2131232207. 'main' sorts before 'max' because 'i' < 'x', so
	 * svg_max_broadcasting_msg follows at 2131232208.
	 */
	public static final int svg_main_errorgrey;
	public static final int svg_max_broadcasting_msg = 2131232208;
	public static final int svg_member_icon = 2131232209;
	public static final int svg_no_internet = 2131232210;
	public static final int svg_ob_value = 2131232211;
	public static final int svg_pending_icon = 2131232212;
	public static final int svg_ref_camera = 2131232213;
	public static final int svg_ref_picture = 2131232214;
	public static final int svg_remote_press_button = 2131232215;
	/**
	 * Its static-block value is 2131232216, after svg_remote_press_button (2131232215). After the
	 * shared 'remote', '_' (95) is below 'h' (104).
	 */
	public static final int svg_remoteholding;
	public static final int svg_siri = 2131232217;
	public static final int svg_spinner_dropdown_arrow = 2131232218;
	public static final int svg_teo2_vector = 2131232219;
	public static final int svg_thermostat_auto = 2131232220;
	public static final int svg_timeline_geofence = 2131232221;
	public static final int svg_unlink = 2131232222;
	public static final int svg_update_duration = 2131232223;
	public static final int svg_wifi = 2131232224;
	public static final int svg_wifi_for_breez_lite = 2131232225;
	public static final int svg_wifi_linked = 2131232226;
	public static final int svg_wifi_un_linked = 2131232227;
	public static final int swap_to_delete_red = 2131232228;
	/**
	 * This blank final is set to 2131232229, after swap_to_delete_red (2131232228), whose name is
	 * a prefix of this one.
	 */
	public static final int swap_to_delete_red_rounded;
	public static final int swh_link_thumb = 2131232230;
	public static final int swh_link_thumb_false = 2131232231;
	public static final int swh_link_thumb_true = 2131232232;
	public static final int swh_link_track = 2131232233;
	public static final int swing_ac_arrow = 2131232234;
	public static final int swing_chip_bg = 2131232235;
	public static final int swing_selected_item_bg = 2131232236;
	public static final int swing_unselected_item_bg = 2131232237;
	public static final int sync_bg = 2131232238;
	public static final int tab_indicator = 2131232239;
	public static final int take_pic_bg = 2131232240;
	public static final int temp_screenless_auto = 2131232241;
	public static final int temp_screenless_cool = 2131232242;
	public static final int temp_screenless_dry = 2131232243;
	public static final int temp_screenless_fan = 2131232244;
	public static final int temp_screenless_heat = 2131232245;
	public static final int temp_selector = 2131232246;
	public static final int teo1_white = 2131232247;
	public static final int teo2_black = 2131232248;
	public static final int test_level_drawable = 2131232249;
	public static final int theme_ic_svg_wifi = 2131232250;
	/**
	 * The character after 'wifi_' decides the order here: '3' (51) is below 'f' (102). So the
	 * _for_white names take 2131232255 to 2131232259, after the numbered ones.
	 */
	public static final int theme_ic_svg_wifi_0 = 2131232251;
	public static final int theme_ic_svg_wifi_1 = 2131232252;
	public static final int theme_ic_svg_wifi_2 = 2131232253;
	public static final int theme_ic_svg_wifi_3 = 2131232254;
	public static final int theme_ic_svg_wifi_for_white = 2131232255;
	public static final int theme_ic_svg_wifi_for_white_0 = 2131232256;
	public static final int theme_ic_svg_wifi_for_white_1 = 2131232257;
	public static final int theme_ic_svg_wifi_for_white_2 = 2131232258;
	public static final int theme_ic_svg_wifi_for_white_3 = 2131232259;
	public static final int theme_with_white_bg_bubble_all_txt_state_listener = 2131232260;
	public static final int thermo_pair = 2131232261;
	public static final int thermostat_header_let_start_bg = 2131232262;
	public static final int thermostat_icon = 2131232263;
	public static final int thermostat_icon_mrcool = 2131232264;
	public static final int thermostat_img_how_to_find = 2131232265;
	public static final int thermostat_main = 2131232266;
	public static final int thermostat_selected_fan_cool_bg = 2131232267;
	public static final int thermostat_selected_fan_heat_bg = 2131232268;
	public static final int thermostat_shadow = 2131232269;
	public static final int thermostat_temp_change_arrow = 2131232270;
	public static final int thermostat_temp_change_bg = 2131232271;
	public static final int thermostat_wire_bg = 2131232272;
	/**
	 * The id steps from 2131232272 to 2131232274, passing over 2131232273.
	 */
	public static final int timeline_btn = 2131232274;
	public static final int timeline_siri_image = 2131232275;
	public static final int timezone_roundedbg_white = 2131232276;
	public static final int toggle_widget_background = 2131232277;
	public static final int tooltip_frame_dark = 2131232278;
	public static final int tooltip_frame_light = 2131232279;
	public static final int touch_bg = 2131232280;
	/**
	 * The static block assigns 2131232281, between touch_bg (2131232280) and transparentimage
	 * (2131232282). '_' is below 'i', so this name precedes transparentimage.
	 */
	public static final int transparent_drawable;
	public static final int transparentimage = 2131232282;
	public static final int tray_corner_bg = 2131232283;
	public static final int tv_round_with_cool = 2131232284;
	public static final int ubox_weather = 2131232285;
	public static final int unselected = 2131232286;
	public static final int unselected_wire_thermostat_bg = 2131232287;
	public static final int update_duration = 2131232288;
	public static final int user_profile = 2131232289;
	public static final int user_profile_background = 2131232290;
	public static final int vec_overflow = 2131232291;
	public static final int vector_down_arrow = 2131232292;
	public static final int vector_up_arrow = 2131232293;
	public static final int weather_checkbox = 2131232294;
	public static final int weather_trigger_icon = 2131232295;
	public static final int widget_bg = 2131232296;
	public static final int widget_icon = 2131232297;
	public static final int widget_preview_mini_split = 2131232298;
	public static final int widget_preview_thermostat = 2131232299;
	public static final int widget_thermostat = 2131232300;
	public static final int widgets_svg = 2131232301;
	public static final int wifi_vector = 2131232302;
	public static final int worm_dot_background = 2131232303;
	public static final int worm_dot_stroke_background = 2131232304;
	/**
	 * This is the highest literal id, 2131232305. The spread from the first, 2131230775, is 1530.
	 * Integer.MAX_VALUE minus this value leaves 16251342, so every literal here is a positive int.
	 */
	public static final int yellow_circle = 2131232305;

	static {
		// The static block runs once, when the class is initialized, and gives each blank final
		// declared above its single value, in the same order as the declarations. Java rejects the
		// class if any blank final is left unassigned here or assigned twice. So a new blank
		// declaration above needs a matching line in this block, and a literal field must not also
		// be assigned here.
		border_home_dev_grey = 2131231064;
		border_home_dev_online = 2131231065;
		border_home_dev_red = 2131231066;
		breez_eco_black_white = 2131231080;
		breez_lite_black_white = 2131231083;
		breez_max_black_white = 2131231084;
		breez_plus_with_remote = 2131231085;
		change_breeze_image_fr = 2131231114;
		change_picture = 2131231115;
		cooling_thermostat_set_point_bg = 2131231166;
		dev_change_img = 2131231186;
		dev_demo_step_one = 2131231188;
		device_preference_footer_bg = 2131231192;
		device_preference_header_bg = 2131231193;
		device_preference_individual_bg = 2131231194;
		gradient_black_radial = 2131231241;
		gradient_ble_scanning_white = 2131231242;
		ic_breez = 2131231301;
		ic_breez_eco_black = 2131231303;
		ic_breez_eco_white = 2131231304;
		ic_breez_lite_black = 2131231307;
		ic_breez_lite_white = 2131231308;
		ic_breez_max_black = 2131231310;
		ic_breez_max_white = 2131231311;
		ic_icon_breez_eco_with_remote = 2131231393;
		// Assignments here carry the same numbers the declarations would need to keep the rising
		// sequence. For example, 2131231460 falls between the literals 2131231459 and 2131231461
		// next to the matching declaration.
		ic_mrcool_mini_split = 2131231460;
		ic_no_wifi_error = 2131231469;
		ic_remote_configured = 2131231507;
		ic_support_contact = 2131231549;
		ic_svg_breez_plus_outline_remote = 2131231581;
		ic_svg_ctrl_fan_auto = 2131231603;
		ic_svg_power_off = 2131231720;
		ic_svg_thermostat_swap_delete = 2131231764;
		ic_thermosta_home = 2131231808;
		ic_thermostat_auto_heat_primary = 2131231812;
		ic_thermostat_away = 2131231815;
		ic_thermostat_sleep = 2131231821;
		img_casette = 2131231891;
		img_edge = 2131231892;
		imge_edge_intro = 2131231900;
		mini_split_preset_personalize = 2131231952;
		mrcool_wall_mounted_image = 2131231961;
		mrcool_wall_mounted_intro = 2131231962;
		multi_zone_gradient_bg = 2131232008;
		personalize_preset = 2131232035;
		preset_selected_item_bg = 2131232054;
		presonalize_preset_bg = 2131232057;
		reconfig_presonalize_preset_bg = 2131232088;
		ripple_effect = 2131232103;
		ripple_effect_for_white = 2131232104;
		selected_card_stroke_bg = 2131232137;
		svg_breez_basic_tile = 2131232174;
		svg_breez_max_left_tile = 2131232177;
		svg_breez_max_with_remote = 2131232179;
		svg_lite_remote_detection = 2131232206;
		svg_main_errorgrey = 2131232207;
		svg_remoteholding = 2131232216;
		swap_to_delete_red_rounded = 2131232229;
		// This is the last assignment in the block. Static fields declared after the block, like
		// the four below, are initialized after it in textual order, unless their initializers are
		// constant expressions.
		transparent_drawable = 2131232281;
	}

	/**
	 * The constructor is private and empty, so no instance can be created from outside. With the
	 * final class, the constants are reachable only through static access.
	 */
	private DrawableIds() {}

    /**
     * Unlike the fields above, these four take their values from R.drawable entries of the same
     * name rather than from a number written here. Their ids follow whatever R.drawable holds. If
     * those R.drawable fields are constant variables, these become constants too and are compiled
     * into readers. Otherwise they are assigned when this class initializes, after the static
     * block.
     */
    public static final int ic_threshold_advanced = R.drawable.ic_threshold_advanced;
    public static final int ic_threshold_comfort = R.drawable.ic_threshold_comfort;
    public static final int ic_threshold_energy_saver = R.drawable.ic_threshold_energy_saver;
    public static final int ic_threshold_optimal = R.drawable.ic_threshold_optimal;
}
