/*
 * Holds 1965 public int constants and nothing else. No method reads, writes or combines them, so
 * the class only gives fixed names to fixed numbers. The values run from 0x7f060000 to 0x7f0607ac
 * and rise by exactly one from each declaration to the next. The names ascend in character-code
 * order, so a field's place in the list and its value agree. Because each field is a constant
 * variable, Java copies its number into every class that reads it, and those classes keep the old
 * number until they are compiled again.
 */
package app.core;

/**
 * Declared final and given only a private constructor, so nothing outside can create or extend it,
 * and callers reach each field as ColorRes.name. Every value here is below 0x80000000, so each
 * field is a positive int, and ordering or comparing them needs no unsigned handling. No two
 * fields share a value, so any of them can serve as a switch case label together with the others
 * without a duplicate-label error, and a number maps back to at most one name.
 */
public final class ColorRes {

    /**
     * First entry and the base of the run, at offset zero. Any later field's offset is its value
     * minus 0x7f060000; for example abc_tint_switch_track at 0x7f060019 is entry 25 counting from
     * zero. It sorts ahead of the abc_ names because, after the shared "ab", the underscore (0x5f)
     * compares below the letter c (0x63).
     */
    public static final int ab__gray_light = 0x7f060000;

    /**
     * Twenty-five abc_ entries fill offsets 1 through 25, 0x7f060001 to 0x7f060019. Each _dark
     * name precedes its _light twin on the next value, because d sorts before l. This holds for
     * abc_background_cache_hint_selector_material_dark and _light at 0x7f060001 and 0x7f060002.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;

    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

    public static final int abc_btn_colored_text_material = 0x7f060004;

    public static final int abc_color_highlight_material = 0x7f060005;

    /**
     * abc_decor_view_status_guard precedes abc_decor_view_status_guard_light at 0x7f060006 and
     * 0x7f060007, because a name that is a prefix of another sorts before it. The same rule orders
     * every bare name ahead of its suffixed forms throughout the class.
     */
    public static final int abc_decor_view_status_guard = 0x7f060006;

    public static final int abc_decor_view_status_guard_light = 0x7f060007;

    public static final int abc_hint_foreground_material_dark = 0x7f060008;

    public static final int abc_hint_foreground_material_light = 0x7f060009;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;

    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;

    public static final int abc_primary_text_material_dark = 0x7f06000c;

    public static final int abc_primary_text_material_light = 0x7f06000d;

    /**
     * abc_search_url_text and its three suffixed forms take 0x7f06000e to 0x7f060011. The bare
     * name comes first as the shared prefix. _normal, _pressed and _selected follow in letter
     * order n, p, s rather than in any state order.
     */
    public static final int abc_search_url_text = 0x7f06000e;

    public static final int abc_search_url_text_normal = 0x7f06000f;

    public static final int abc_search_url_text_pressed = 0x7f060010;

    public static final int abc_search_url_text_selected = 0x7f060011;

    public static final int abc_secondary_text_material_dark = 0x7f060012;

    public static final int abc_secondary_text_material_light = 0x7f060013;

    /**
     * Six abc_tint_ entries close the abc_ group at 0x7f060014 to 0x7f060019, and the next group
     * starts at 0x7f06001a. Inserting a name here while keeping the run gapless would raise every
     * later value by one.
     */
    public static final int abc_tint_btn_checkable = 0x7f060014;

    public static final int abc_tint_default = 0x7f060015;

    public static final int abc_tint_edittext = 0x7f060016;

    public static final int abc_tint_seek_thumb = 0x7f060017;

    public static final int abc_tint_spinner = 0x7f060018;

    public static final int abc_tint_switch_track = 0x7f060019;

    /**
     * accent_material_dark and accent_material_light hold 0x7f06001a and 0x7f06001b. The single
     * names that follow, address_bg_color at 0x7f06001c and the two alpha_ names, take one value
     * each with no gap between groups.
     */
    public static final int accent_material_dark = 0x7f06001a;

    public static final int accent_material_light = 0x7f06001b;

    public static final int address_bg_color = 0x7f06001c;

    public static final int alpha_black = 0x7f06001d;

    public static final int alpha_white = 0x7f06001e;

    /**
     * The two androidx_core_ entries at 0x7f06001f and 0x7f060020 sort after alpha_white, because
     * their second letter n follows l.
     */
    public static final int androidx_core_ripple_material_light = 0x7f06001f;

    public static final int androidx_core_secondary_text_default_material_light = 0x7f060020;

    /**
     * auto (0x7f060021) precedes aux_state_0ne (0x7f060022) because t sorts before x.
     * aux_state_0ne precedes aux_state_two (0x7f060023) because the digit 0 (0x30) is below the
     * letter t.
     */
    public static final int auto = 0x7f060021;

    public static final int aux_state_0ne = 0x7f060022;

    public static final int aux_state_two = 0x7f060023;

    /**
     * Four background_ entries run 0x7f060024 to 0x7f060027. The background_floating_material_
     * pair comes first because f sorts before m, and in each pair the dark name sits one below its
     * light twin.
     */
    public static final int background_floating_material_dark = 0x7f060024;

    public static final int background_floating_material_light = 0x7f060025;

    public static final int background_material_dark = 0x7f060026;

    public static final int background_material_light = 0x7f060027;

    /**
     * Five bar_ entries fill 0x7f060028 to 0x7f06002c. bar_bg_light_gray comes first because b
     * sorts before c, then the three bar_color_ names in letter order green, red, yellow, and
     * bar_gray_dark comes last.
     */
    public static final int bar_bg_light_gray = 0x7f060028;

    public static final int bar_color_green = 0x7f060029;

    public static final int bar_color_red = 0x7f06002a;

    public static final int bar_color_yellow = 0x7f06002b;

    public static final int bar_gray_dark = 0x7f06002c;

    /**
     * The bg_ entries span 0x7f06002d (bg_btn_material_state) to 0x7f060049 (bg_toolip), 29 values
     * in all. The order is set by spelling alone, so related names sit together only when they
     * share a prefix.
     */
    public static final int bg_btn_material_state = 0x7f06002d;

    public static final int bg_btn_material_txt_state = 0x7f06002e;

    public static final int bg_color_date = 0x7f06002f;

    public static final int bg_color_green_progress_bar = 0x7f060030;

    public static final int bg_color_know_your_pro = 0x7f060031;

    public static final int bg_color_red_progress_bar = 0x7f060032;

    public static final int bg_color_sheet_for_black = 0x7f060033;

    public static final int bg_color_sheet_search = 0x7f060034;

    public static final int bg_color_tint = 0x7f060035;

    public static final int bg_color_yellow_progress_bar = 0x7f060036;

    /**
     * bg_comfy_dialog_state, bg_comfy_max_circle_view and bg_comfy_txt_selector take 0x7f060037 to
     * 0x7f060039. They follow the letter order d, m, t of the word after bg_comfy_.
     */
    public static final int bg_comfy_dialog_state = 0x7f060037;

    public static final int bg_comfy_max_circle_view = 0x7f060038;

    public static final int bg_comfy_txt_selector = 0x7f060039;

    public static final int bg_ctrl_bottom_state_selector = 0x7f06003a;

    public static final int bg_green_for_add = 0x7f06003b;

    /**
     * bg_material_chip (0x7f06003c) precedes bg_material_chip_1 and _2 as their prefix.
     * bg_material_chip_night (0x7f06003f) follows _2 because digits sort below letters, and
     * bg_material_chip_selected_color (0x7f060040) follows night because n is below s.
     */
    public static final int bg_material_chip = 0x7f06003c;

    public static final int bg_material_chip_1 = 0x7f06003d;

    public static final int bg_material_chip_2 = 0x7f06003e;

    public static final int bg_material_chip_night = 0x7f06003f;

    public static final int bg_material_chip_selected_color = 0x7f060040;

    public static final int bg_schedule_dot = 0x7f060041;

    /**
     * Five bg_segment_btn_state entries run 0x7f060042 to 0x7f060046. The bare name comes first,
     * then _gray_white, then _white, followed by _white_ac and _white_primary, which extend
     * _white.
     */
    public static final int bg_segment_btn_state = 0x7f060042;

    public static final int bg_segment_btn_state_gray_white = 0x7f060043;

    public static final int bg_segment_btn_state_white = 0x7f060044;

    public static final int bg_segment_btn_state_white_ac = 0x7f060045;

    public static final int bg_segment_btn_state_white_primary = 0x7f060046;

    /**
     * bg_splash_end_color (0x7f060047) comes before bg_splash_start_color (0x7f060048) because e
     * sorts before s. Value order here is not start-to-end order.
     */
    public static final int bg_splash_end_color = 0x7f060047;

    public static final int bg_splash_start_color = 0x7f060048;

    public static final int bg_toolip = 0x7f060049;

    /**
     * black and its four variants hold 0x7f06004a to 0x7f06004e. black86 precedes
     * black_alpha_color because the digit 8 (0x38) sorts below the underscore (0x5f). The same
     * rule puts white80 ahead of white_20 near the end.
     */
    public static final int black = 0x7f06004a;

    public static final int black86 = 0x7f06004b;

    public static final int black_alpha_color = 0x7f06004c;

    public static final int black_dull = 0x7f06004d;

    public static final int black_op = 0x7f06004e;

    public static final int blue_text_color = 0x7f06004f;

    public static final int bottom_sheet_bg_color = 0x7f060050;

    /**
     * Six bright_foreground_ entries span 0x7f060051 to 0x7f060056 in three dark/light pairs:
     * disabled, then inverse, then the plain pair. They fall in that order because d and i sort
     * before m in the word after bright_foreground_.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f060051;

    public static final int bright_foreground_disabled_material_light = 0x7f060052;

    public static final int bright_foreground_inverse_material_dark = 0x7f060053;

    public static final int bright_foreground_inverse_material_light = 0x7f060054;

    public static final int bright_foreground_material_dark = 0x7f060055;

    public static final int bright_foreground_material_light = 0x7f060056;

    /**
     * Four browser_actions_ entries take 0x7f060057 to 0x7f06005a, ordered bg_grey, divider_color,
     * text_color, title_color by spelling.
     */
    public static final int browser_actions_bg_grey = 0x7f060057;

    public static final int browser_actions_divider_color = 0x7f060058;

    public static final int browser_actions_text_color = 0x7f060059;

    public static final int browser_actions_title_color = 0x7f06005a;

    /**
     * bs_dark_divider_color (0x7f06005b) precedes bs_divider_color (0x7f06005c) because "da" sorts
     * before "di". The two are separate values even though one name extends the other's meaning.
     */
    public static final int bs_dark_divider_color = 0x7f06005b;

    public static final int bs_divider_color = 0x7f06005c;

    /**
     * Ten btn_ entries cover 0x7f06005d to 0x7f060066. btn_theme_color precedes
     * btn_theme_color_schedule_list as its prefix. The whole group sorts ahead of
     * button_material_dark because, after the shared b, t comes before u.
     */
    public static final int btn_add_device = 0x7f06005d;

    public static final int btn_color_light_bottom_sheet = 0x7f06005e;

    public static final int btn_color_with_ios = 0x7f06005f;

    public static final int btn_ios_alert_color = 0x7f060060;

    public static final int btn_login = 0x7f060061;

    public static final int btn_motion_detection_color = 0x7f060062;

    public static final int btn_selector_blue = 0x7f060063;

    public static final int btn_selector_grey = 0x7f060064;

    public static final int btn_theme_color = 0x7f060065;

    public static final int btn_theme_color_schedule_list = 0x7f060066;

    public static final int button_material_dark = 0x7f060067;

    public static final int button_material_light = 0x7f060068;

    /**
     * calender_text_selector and calender_view_selector (0x7f060069 and 0x7f06006a) sort ahead of
     * the two call_notification_ names because e sorts before l at the fourth character.
     */
    public static final int calender_text_selector = 0x7f060069;

    public static final int calender_view_selector = 0x7f06006a;

    public static final int call_notification_answer_color = 0x7f06006b;

    public static final int call_notification_decline_color = 0x7f06006c;

    /**
     * cardBgColor (0x7f06006d) and card_bg_color (0x7f06006e) are separate fields with different
     * values. The camel-case name sorts first because the capital B (0x42) is below the underscore
     * (0x5f), so using one in place of the other yields a different number.
     */
    public static final int cardBgColor = 0x7f06006d;

    public static final int card_bg_color = 0x7f06006e;

    public static final int card_bg_color_sheet = 0x7f06006f;

    public static final int card_bg_support = 0x7f060070;

    public static final int card_bg_white = 0x7f060071;

    /**
     * The four cardview_ entries (0x7f060072 to 0x7f060075) come after every card_ entry because
     * the underscore (0x5f) sorts below v (0x76). Within them, shadow_end_color precedes
     * shadow_start_color on letter order alone.
     */
    public static final int cardview_dark_background = 0x7f060072;

    public static final int cardview_light_background = 0x7f060073;

    public static final int cardview_shadow_end_color = 0x7f060074;

    public static final int cardview_shadow_start_color = 0x7f060075;

    /**
     * checkbox_filter_tint, child_bar_light_gray, circular_bar_color and clock_ampm_selector take
     * one value each, 0x7f060076 to 0x7f060079. They are ordered by their second letter and then
     * their third, with h and i after the shared c before l.
     */
    public static final int checkbox_filter_tint = 0x7f060076;

    public static final int child_bar_light_gray = 0x7f060077;

    public static final int circular_bar_color = 0x7f060078;

    public static final int clock_ampm_selector = 0x7f060079;

    /**
     * The camel-case color names run from colorAccent at 0x7f06007a to colorWireBg at 0x7f06009d,
     * 36 entries. All of them precede color_arc, because every capital letter (0x41 to 0x5a) sorts
     * below the underscore.
     */
    public static final int colorAccent = 0x7f06007a;

    public static final int colorAuxHeatAndPump = 0x7f06007b;

    public static final int colorBackImg = 0x7f06007c;

    public static final int colorBgView1 = 0x7f06007d;

    public static final int colorBgViewWhite = 0x7f06007e;

    /**
     * colorBlack, colorBlackBG, colorBlackSubBg and colorBlack_bottom take 0x7f06007f to
     * 0x7f060082. The bare name comes first as the prefix, then the capital-letter suffixes B and
     * S, then the underscore suffix, which sorts above all capitals.
     */
    public static final int colorBlack = 0x7f06007f;

    public static final int colorBlackBG = 0x7f060080;

    public static final int colorBlackSubBg = 0x7f060081;

    public static final int colorBlack_bottom = 0x7f060082;

    public static final int colorBorder = 0x7f060083;

    public static final int colorButton = 0x7f060084;

    public static final int colorButtonTheme = 0x7f060085;

    /**
     * Numeric suffixes sort as text, not as numbers. colorButtonTheme15 (0x7f060086) precedes
     * colorButtonTheme5 (0x7f060087) because 1 is below 5, and colorButtonTheme5 precedes
     * colorButtonTheme50 (0x7f060088) as its prefix. The value order 15, 5, 50 therefore differs
     * from the numeric order 5, 15, 50.
     */
    public static final int colorButtonTheme15 = 0x7f060086;

    public static final int colorButtonTheme5 = 0x7f060087;

    public static final int colorButtonTheme50 = 0x7f060088;

    public static final int colorButtonThemeTv = 0x7f060089;

    public static final int colorFb = 0x7f06008a;

    public static final int colorHeatType = 0x7f06008b;

    public static final int colorIcon = 0x7f06008c;

    public static final int colorImgWhite = 0x7f06008d;

    public static final int colorLightBlack = 0x7f06008e;

    public static final int colorLightBlackLight = 0x7f06008f;

    public static final int colorLightBlackLightMore = 0x7f060090;

    public static final int colorLineDivider = 0x7f060091;

    public static final int colorLineDividerWhite = 0x7f060092;

    public static final int colorPopError = 0x7f060093;

    /**
     * colorPrimary, colorPrimaryDark and colorPrimary_geofence_alpha hold 0x7f060094 to
     * 0x7f060096. Dark precedes _geofence_alpha because the capital D sorts below the underscore.
     */
    public static final int colorPrimary = 0x7f060094;

    public static final int colorPrimaryDark = 0x7f060095;

    public static final int colorPrimary_geofence_alpha = 0x7f060096;

    public static final int colorScreenBg = 0x7f060097;

    public static final int colorScreenSubBg = 0x7f060098;

    public static final int colorSubButton = 0x7f060099;

    public static final int colorTvWire = 0x7f06009a;

    /**
     * colorWifiGrey and colorWifiWhite (0x7f06009b and 0x7f06009c) precede colorWireBg
     * (0x7f06009d) because f sorts before r at the sixth letter after color.
     */
    public static final int colorWifiGrey = 0x7f06009b;

    public static final int colorWifiWhite = 0x7f06009c;

    public static final int colorWireBg = 0x7f06009d;

    /**
     * The underscore color_ names start at color_arc (0x7f06009e) and end at color_text
     * (0x7f0600a6), nine entries. color_home_row_border_v20 sits right after color_home_row_border
     * as its extension, at 0x7f0600a3.
     */
    public static final int color_arc = 0x7f06009e;

    public static final int color_arc_thermostat = 0x7f06009f;

    public static final int color_divider = 0x7f0600a0;

    public static final int color_home_history_container = 0x7f0600a1;

    public static final int color_home_row_border = 0x7f0600a2;

    public static final int color_home_row_border_v20 = 0x7f0600a3;

    public static final int color_home_row_item = 0x7f0600a4;

    public static final int color_progress = 0x7f0600a5;

    public static final int color_text = 0x7f0600a6;

    public static final int comfy_gray_dark = 0x7f0600a7;

    /**
     * Eleven entries sharing this prefix span 0x7f0600a8 to 0x7f0600b2. The text_dark name and its
     * four suffixed states come first, then text_light with its four, and tint closes the group,
     * because d < l < t.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f0600a8;

    public static final int common_google_signin_btn_text_dark_default = 0x7f0600a9;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0600aa;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f0600ab;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0600ac;

    public static final int common_google_signin_btn_text_light = 0x7f0600ad;

    public static final int common_google_signin_btn_text_light_default = 0x7f0600ae;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f0600af;

    public static final int common_google_signin_btn_text_light_focused = 0x7f0600b0;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f0600b1;

    public static final int common_google_signin_btn_tint = 0x7f0600b2;

    /**
     * cool (0x7f0600b3) is a single bare name. It is distinct from ctrl_bg_cool, ctrl_dialer_cool,
     * selector_cool_icon and tv_cool, each of which has its own value further down.
     */
    public static final int cool = 0x7f0600b3;

    /**
     * Twelve cpb_ entries take 0x7f0600b4 to 0x7f0600bf. Colour-word names and _state_selector
     * names interleave by spelling. As a result, cpb_complete_state_selector and
     * cpb_error_state_selector sit between the blue and green names, apart from
     * cpb_idle_state_selector at 0x7f0600bb.
     */
    public static final int cpb_blue = 0x7f0600b4;

    public static final int cpb_blue_dark = 0x7f0600b5;

    public static final int cpb_complete_state_selector = 0x7f0600b6;

    public static final int cpb_error_state_selector = 0x7f0600b7;

    public static final int cpb_green = 0x7f0600b8;

    public static final int cpb_green_dark = 0x7f0600b9;

    public static final int cpb_grey = 0x7f0600ba;

    public static final int cpb_idle_state_selector = 0x7f0600bb;

    public static final int cpb_red = 0x7f0600bc;

    public static final int cpb_red_dark = 0x7f0600bd;

    public static final int cpb_red_dark_2 = 0x7f0600be;

    public static final int cpb_white = 0x7f0600bf;

    /**
     * Eighteen ctrl_bg_ entries run 0x7f0600c0 to 0x7f0600d1, grouped by the word after ctrl_bg_:
     * auto, bottom_bar, color, cool, dry, fan, heat, off. Each word's bare form precedes its
     * suffixed forms; for example ctrl_bg_heat at 0x7f0600ce comes before ctrl_bg_heat_alpha at
     * 0x7f0600cf.
     */
    public static final int ctrl_bg_auto = 0x7f0600c0;

    public static final int ctrl_bg_auto_alpha = 0x7f0600c1;

    public static final int ctrl_bg_bottom_bar = 0x7f0600c2;

    public static final int ctrl_bg_color = 0x7f0600c3;

    /**
     * Six ctrl_bg_cool entries fill 0x7f0600c4 to 0x7f0600c9. _20 and _80 precede _alpha because
     * digits sort below letters, and _equipment and _ripple follow in letter order.
     */
    public static final int ctrl_bg_cool = 0x7f0600c4;

    public static final int ctrl_bg_cool_20 = 0x7f0600c5;

    public static final int ctrl_bg_cool_80 = 0x7f0600c6;

    public static final int ctrl_bg_cool_alpha = 0x7f0600c7;

    public static final int ctrl_bg_cool_equipment = 0x7f0600c8;

    public static final int ctrl_bg_cool_ripple = 0x7f0600c9;

    public static final int ctrl_bg_dry = 0x7f0600ca;

    public static final int ctrl_bg_dry_alpha = 0x7f0600cb;

    public static final int ctrl_bg_fan = 0x7f0600cc;

    public static final int ctrl_bg_fan_alpha = 0x7f0600cd;

    public static final int ctrl_bg_heat = 0x7f0600ce;

    public static final int ctrl_bg_heat_alpha = 0x7f0600cf;

    public static final int ctrl_bg_heat_equipment = 0x7f0600d0;

    public static final int ctrl_bg_off = 0x7f0600d1;

    /**
     * Six ctrl_dialer_ entries (0x7f0600d2 to 0x7f0600d7) reuse the ctrl_bg_ mode words except
     * bottom_bar and color. The same word maps to a different value in each group; for example
     * ctrl_bg_dry is 0x7f0600ca while ctrl_dialer_dry is 0x7f0600d4.
     */
    public static final int ctrl_dialer_auto = 0x7f0600d2;

    public static final int ctrl_dialer_cool = 0x7f0600d3;

    public static final int ctrl_dialer_dry = 0x7f0600d4;

    public static final int ctrl_dialer_fan = 0x7f0600d5;

    public static final int ctrl_dialer_heat = 0x7f0600d6;

    public static final int ctrl_dialer_off = 0x7f0600d7;

    public static final int ctrl_grey_color = 0x7f0600d8;

    public static final int ctrl_selected_white = 0x7f0600d9;

    /**
     * dark_transparent (0x7f0600da) precedes darker_Grey (0x7f0600db), because the underscore is
     * below e. darker_Grey precedes darker_grey_text_color (0x7f0600dc) because the capital G
     * sorts below the lowercase g. The two darker_ names differ in case and are separate fields.
     */
    public static final int dark_transparent = 0x7f0600da;

    public static final int darker_Grey = 0x7f0600db;

    public static final int darker_grey_text_color = 0x7f0600dc;

    public static final int date_picker_am_pm_text_selector = 0x7f0600dd;

    /**
     * Three default_ names take 0x7f0600de to 0x7f0600e0. They precede the design_ block because f
     * sorts before s at the third letter.
     */
    public static final int default_blue_light = 0x7f0600de;

    public static final int default_mode_img_color = 0x7f0600df;

    public static final int default_text_color = 0x7f0600e0;

    /**
     * Thirty-eight design_ entries span 0x7f0600e1 to 0x7f060106.
     * design_bottom_navigation_shadow_color and design_box_stroke_color come first, and
     * design_snackbar_background_color closes the group.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600e1;

    public static final int design_box_stroke_color = 0x7f0600e2;

    /**
     * design_dark_default_color_ holds thirteen entries (0x7f0600e3 to 0x7f0600ef).
     * design_default_color_ holds the same thirteen suffixes in the same order (0x7f0600f0 to
     * 0x7f0600fc). Each suffix's default value is therefore its dark value plus 13; for
     * background, 0x7f0600e3 + 13 = 0x7f0600f0.
     */
    public static final int design_dark_default_color_background = 0x7f0600e3;

    public static final int design_dark_default_color_error = 0x7f0600e4;

    public static final int design_dark_default_color_on_background = 0x7f0600e5;

    public static final int design_dark_default_color_on_error = 0x7f0600e6;

    public static final int design_dark_default_color_on_primary = 0x7f0600e7;

    public static final int design_dark_default_color_on_secondary = 0x7f0600e8;

    public static final int design_dark_default_color_on_surface = 0x7f0600e9;

    public static final int design_dark_default_color_primary = 0x7f0600ea;

    public static final int design_dark_default_color_primary_dark = 0x7f0600eb;

    public static final int design_dark_default_color_primary_variant = 0x7f0600ec;

    public static final int design_dark_default_color_secondary = 0x7f0600ed;

    public static final int design_dark_default_color_secondary_variant = 0x7f0600ee;

    public static final int design_dark_default_color_surface = 0x7f0600ef;

    public static final int design_default_color_background = 0x7f0600f0;

    public static final int design_default_color_error = 0x7f0600f1;

    public static final int design_default_color_on_background = 0x7f0600f2;

    public static final int design_default_color_on_error = 0x7f0600f3;

    public static final int design_default_color_on_primary = 0x7f0600f4;

    public static final int design_default_color_on_secondary = 0x7f0600f5;

    public static final int design_default_color_on_surface = 0x7f0600f6;

    public static final int design_default_color_primary = 0x7f0600f7;

    public static final int design_default_color_primary_dark = 0x7f0600f8;

    public static final int design_default_color_primary_variant = 0x7f0600f9;

    public static final int design_default_color_secondary = 0x7f0600fa;

    public static final int design_default_color_secondary_variant = 0x7f0600fb;

    public static final int design_default_color_surface = 0x7f0600fc;

    public static final int design_error = 0x7f0600fd;

    /**
     * The three design_fab_shadow_ names and four design_fab_stroke_ names take 0x7f0600fe to
     * 0x7f060104. Within shadow the order end, mid, start is alphabetical, not positional.
     */
    public static final int design_fab_shadow_end_color = 0x7f0600fe;

    public static final int design_fab_shadow_mid_color = 0x7f0600ff;

    public static final int design_fab_shadow_start_color = 0x7f060100;

    public static final int design_fab_stroke_end_inner_color = 0x7f060101;

    public static final int design_fab_stroke_end_outer_color = 0x7f060102;

    public static final int design_fab_stroke_top_inner_color = 0x7f060103;

    public static final int design_fab_stroke_top_outer_color = 0x7f060104;

    public static final int design_icon_tint = 0x7f060105;

    public static final int design_snackbar_background_color = 0x7f060106;

    /**
     * dev_bg_color (0x7f060107) sorts before the six device_ entries (0x7f060108 to 0x7f06010d)
     * because the underscore after dev is below i.
     */
    public static final int dev_bg_color = 0x7f060107;

    public static final int device_grey_circle = 0x7f060108;

    public static final int device_preference_bg = 0x7f060109;

    public static final int device_preference_green = 0x7f06010a;

    public static final int device_preference_purple = 0x7f06010b;

    public static final int device_preference_red = 0x7f06010c;

    public static final int device_preference_yellow = 0x7f06010d;

    public static final int dialer_clock = 0x7f06010e;

    /**
     * Four dim_foreground_ entries at 0x7f06010f to 0x7f060112 form two dark/light pairs, with the
     * disabled pair before the plain pair.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f06010f;

    public static final int dim_foreground_disabled_material_light = 0x7f060110;

    public static final int dim_foreground_material_dark = 0x7f060111;

    public static final int dim_foreground_material_light = 0x7f060112;

    /**
     * double_date_picker_button_text_selector (0x7f060113) and its _ios extension (0x7f060114)
     * differ only by the suffix, and the bare name sorts first as the prefix.
     */
    public static final int double_date_picker_button_text_selector = 0x7f060113;

    public static final int double_date_picker_button_text_selector_ios = 0x7f060114;

    public static final int drawable_et_share_devices_tint_color = 0x7f060115;

    public static final int drawable_et_tint_color = 0x7f060116;

    public static final int dry = 0x7f060117;

    public static final int eco_setting_intro_heat = 0x7f060118;

    public static final int edt_login_txt_color = 0x7f060119;

    /**
     * Four error_ entries take 0x7f06011a to 0x7f06011d: error_color_material_dark and _light,
     * then error_orange and error_red_popup, in letter order c, o, r.
     */
    public static final int error_color_material_dark = 0x7f06011a;

    public static final int error_color_material_light = 0x7f06011b;

    public static final int error_orange = 0x7f06011c;

    public static final int error_red_popup = 0x7f06011d;

    public static final int fan = 0x7f06011e;

    /**
     * filter_green, filter_pg_color and filter_yellow hold 0x7f06011f to 0x7f060121, in letter
     * order g, p, y.
     */
    public static final int filter_green = 0x7f06011f;

    public static final int filter_pg_color = 0x7f060120;

    public static final int filter_yellow = 0x7f060121;

    public static final int foreground_material_dark = 0x7f060122;

    public static final int foreground_material_light = 0x7f060123;

    public static final int frag_bg_color = 0x7f060124;

    public static final int frag_bg_white_color = 0x7f060125;

    /**
     * geo_fencing_status_bar_color (0x7f060126) is the last single name before the gmp_ block. It
     * sorts ahead of that block because e is below m.
     */
    public static final int geo_fencing_status_bar_color = 0x7f060126;

    /**
     * The gmp_ref_palette_ block holds 115 entries from 0x7f060127 to 0x7f060199, grouped by tone
     * word: neutral, primary, red, secondary, surface, tertiary, yellow. Tone numbers sort as
     * text, so neutral0, neutral10, neutral100 and neutral20 take 0x7f060127 to 0x7f06012a, and
     * neutral100 lands before neutral20.
     */
    public static final int gmp_ref_palette_neutral0 = 0x7f060127;

    public static final int gmp_ref_palette_neutral10 = 0x7f060128;

    public static final int gmp_ref_palette_neutral100 = 0x7f060129;

    public static final int gmp_ref_palette_neutral20 = 0x7f06012a;

    public static final int gmp_ref_palette_neutral24 = 0x7f06012b;

    public static final int gmp_ref_palette_neutral30 = 0x7f06012c;

    public static final int gmp_ref_palette_neutral40 = 0x7f06012d;

    public static final int gmp_ref_palette_neutral50 = 0x7f06012e;

    /**
     * gmp_ref_palette_neutral6 (0x7f06012f) sits between neutral50 and neutral60. 5 is below 6,
     * and neutral6 is a prefix of neutral60. A value cannot be computed from a tone number by
     * arithmetic; only the name fixes it.
     */
    public static final int gmp_ref_palette_neutral6 = 0x7f06012f;

    public static final int gmp_ref_palette_neutral60 = 0x7f060130;

    public static final int gmp_ref_palette_neutral70 = 0x7f060131;

    public static final int gmp_ref_palette_neutral80 = 0x7f060132;

    public static final int gmp_ref_palette_neutral90 = 0x7f060133;

    public static final int gmp_ref_palette_neutral95 = 0x7f060134;

    public static final int gmp_ref_palette_neutral98 = 0x7f060135;

    public static final int gmp_ref_palette_neutral99 = 0x7f060136;

    /**
     * Thirteen neutral_tint names (0x7f060137 to 0x7f060143) follow neutral99, because the
     * underscore sorts above every digit. neutral_tonal, neutral_tonal_selected and
     * neutral_transparent then close the neutral run at 0x7f060146, because i < o < r.
     */
    public static final int gmp_ref_palette_neutral_tint10 = 0x7f060137;

    public static final int gmp_ref_palette_neutral_tint100 = 0x7f060138;

    public static final int gmp_ref_palette_neutral_tint12 = 0x7f060139;

    public static final int gmp_ref_palette_neutral_tint16 = 0x7f06013a;

    public static final int gmp_ref_palette_neutral_tint17 = 0x7f06013b;

    public static final int gmp_ref_palette_neutral_tint22 = 0x7f06013c;

    public static final int gmp_ref_palette_neutral_tint30 = 0x7f06013d;

    public static final int gmp_ref_palette_neutral_tint87 = 0x7f06013e;

    public static final int gmp_ref_palette_neutral_tint90 = 0x7f06013f;

    public static final int gmp_ref_palette_neutral_tint92 = 0x7f060140;

    public static final int gmp_ref_palette_neutral_tint94 = 0x7f060141;

    public static final int gmp_ref_palette_neutral_tint96 = 0x7f060142;

    public static final int gmp_ref_palette_neutral_tint98 = 0x7f060143;

    public static final int gmp_ref_palette_neutral_tonal = 0x7f060144;

    public static final int gmp_ref_palette_neutral_tonal_selected = 0x7f060145;

    public static final int gmp_ref_palette_neutral_transparent = 0x7f060146;

    /**
     * gmp_ref_palette_primary takes 0x7f060147 to 0x7f060155. It holds thirteen numbered tones (0,
     * 10, 100, 20 through 90, 95, 99), then primary_tonal and primary_tonal_selected.
     */
    public static final int gmp_ref_palette_primary0 = 0x7f060147;

    public static final int gmp_ref_palette_primary10 = 0x7f060148;

    public static final int gmp_ref_palette_primary100 = 0x7f060149;

    public static final int gmp_ref_palette_primary20 = 0x7f06014a;

    public static final int gmp_ref_palette_primary30 = 0x7f06014b;

    public static final int gmp_ref_palette_primary40 = 0x7f06014c;

    public static final int gmp_ref_palette_primary50 = 0x7f06014d;

    public static final int gmp_ref_palette_primary60 = 0x7f06014e;

    public static final int gmp_ref_palette_primary70 = 0x7f06014f;

    public static final int gmp_ref_palette_primary80 = 0x7f060150;

    public static final int gmp_ref_palette_primary90 = 0x7f060151;

    public static final int gmp_ref_palette_primary95 = 0x7f060152;

    public static final int gmp_ref_palette_primary99 = 0x7f060153;

    public static final int gmp_ref_palette_primary_tonal = 0x7f060154;

    public static final int gmp_ref_palette_primary_tonal_selected = 0x7f060155;

    /**
     * The red entries fill 0x7f060156 to 0x7f060164 with the same thirteen tones and two tonal
     * names as primary. Red tone n therefore sits 15 above primary tone n; for example primary40
     * is 0x7f06014c and red40 is 0x7f06015b.
     */
    public static final int gmp_ref_palette_red0 = 0x7f060156;

    public static final int gmp_ref_palette_red10 = 0x7f060157;

    public static final int gmp_ref_palette_red100 = 0x7f060158;

    public static final int gmp_ref_palette_red20 = 0x7f060159;

    public static final int gmp_ref_palette_red30 = 0x7f06015a;

    public static final int gmp_ref_palette_red40 = 0x7f06015b;

    public static final int gmp_ref_palette_red50 = 0x7f06015c;

    public static final int gmp_ref_palette_red60 = 0x7f06015d;

    public static final int gmp_ref_palette_red70 = 0x7f06015e;

    public static final int gmp_ref_palette_red80 = 0x7f06015f;

    public static final int gmp_ref_palette_red90 = 0x7f060160;

    public static final int gmp_ref_palette_red95 = 0x7f060161;

    public static final int gmp_ref_palette_red99 = 0x7f060162;

    public static final int gmp_ref_palette_red_tonal = 0x7f060163;

    public static final int gmp_ref_palette_red_tonal_selected = 0x7f060164;

    /**
     * The secondary entries run 0x7f060165 to 0x7f060175 and add tones 25 and 88 to the thirteen
     * used by primary and red, making 17 names in all. The fixed distance of 15 seen between
     * primary and red does not carry over to this group.
     */
    public static final int gmp_ref_palette_secondary0 = 0x7f060165;

    public static final int gmp_ref_palette_secondary10 = 0x7f060166;

    public static final int gmp_ref_palette_secondary100 = 0x7f060167;

    public static final int gmp_ref_palette_secondary20 = 0x7f060168;

    public static final int gmp_ref_palette_secondary25 = 0x7f060169;

    public static final int gmp_ref_palette_secondary30 = 0x7f06016a;

    public static final int gmp_ref_palette_secondary40 = 0x7f06016b;

    public static final int gmp_ref_palette_secondary50 = 0x7f06016c;

    public static final int gmp_ref_palette_secondary60 = 0x7f06016d;

    public static final int gmp_ref_palette_secondary70 = 0x7f06016e;

    public static final int gmp_ref_palette_secondary80 = 0x7f06016f;

    public static final int gmp_ref_palette_secondary88 = 0x7f060170;

    public static final int gmp_ref_palette_secondary90 = 0x7f060171;

    public static final int gmp_ref_palette_secondary95 = 0x7f060172;

    public static final int gmp_ref_palette_secondary99 = 0x7f060173;

    public static final int gmp_ref_palette_secondary_tonal = 0x7f060174;

    public static final int gmp_ref_palette_secondary_tonal_selected = 0x7f060175;

    /**
     * gmp_ref_palette_seconodary85 (0x7f060176) follows every secondary entry because at the sixth
     * letter of the tone word o sorts above d. It is a separate name, not part of the secondary
     * run.
     */
    public static final int gmp_ref_palette_seconodary85 = 0x7f060176;

    /**
     * surface1 to surface5 hold 0x7f060177 to 0x7f06017b, one value per digit in order.
     */
    public static final int gmp_ref_palette_surface1 = 0x7f060177;

    public static final int gmp_ref_palette_surface2 = 0x7f060178;

    public static final int gmp_ref_palette_surface3 = 0x7f060179;

    public static final int gmp_ref_palette_surface4 = 0x7f06017a;

    public static final int gmp_ref_palette_surface5 = 0x7f06017b;

    /**
     * tertiary (0x7f06017c to 0x7f06018a) and yellow (0x7f06018b to 0x7f060199) each repeat
     * primary's thirteen tones plus the two tonal names, fifteen entries apiece. Tertiary tone n
     * is therefore 15 below yellow tone n.
     */
    public static final int gmp_ref_palette_tertiary0 = 0x7f06017c;

    public static final int gmp_ref_palette_tertiary10 = 0x7f06017d;

    public static final int gmp_ref_palette_tertiary100 = 0x7f06017e;

    public static final int gmp_ref_palette_tertiary20 = 0x7f06017f;

    public static final int gmp_ref_palette_tertiary30 = 0x7f060180;

    public static final int gmp_ref_palette_tertiary40 = 0x7f060181;

    public static final int gmp_ref_palette_tertiary50 = 0x7f060182;

    public static final int gmp_ref_palette_tertiary60 = 0x7f060183;

    public static final int gmp_ref_palette_tertiary70 = 0x7f060184;

    public static final int gmp_ref_palette_tertiary80 = 0x7f060185;

    public static final int gmp_ref_palette_tertiary90 = 0x7f060186;

    public static final int gmp_ref_palette_tertiary95 = 0x7f060187;

    public static final int gmp_ref_palette_tertiary99 = 0x7f060188;

    public static final int gmp_ref_palette_tertiary_tonal = 0x7f060189;

    public static final int gmp_ref_palette_tertiary_tonal_selected = 0x7f06018a;

    public static final int gmp_ref_palette_yellow0 = 0x7f06018b;

    public static final int gmp_ref_palette_yellow10 = 0x7f06018c;

    public static final int gmp_ref_palette_yellow100 = 0x7f06018d;

    public static final int gmp_ref_palette_yellow20 = 0x7f06018e;

    public static final int gmp_ref_palette_yellow30 = 0x7f06018f;

    public static final int gmp_ref_palette_yellow40 = 0x7f060190;

    public static final int gmp_ref_palette_yellow50 = 0x7f060191;

    public static final int gmp_ref_palette_yellow60 = 0x7f060192;

    public static final int gmp_ref_palette_yellow70 = 0x7f060193;

    public static final int gmp_ref_palette_yellow80 = 0x7f060194;

    public static final int gmp_ref_palette_yellow90 = 0x7f060195;

    public static final int gmp_ref_palette_yellow95 = 0x7f060196;

    public static final int gmp_ref_palette_yellow99 = 0x7f060197;

    public static final int gmp_ref_palette_yellow_tonal = 0x7f060198;

    public static final int gmp_ref_palette_yellow_tonal_selected = 0x7f060199;

    /**
     * gmp_sys_color_dark_ holds 62 entries (0x7f06019a to 0x7f0601d7), and gmp_sys_color_light_
     * repeats the same 62 suffixes in the same order (0x7f0601d8 to 0x7f060215). A light value
     * equals the dark value with the same suffix plus 62; for caution, 0x7f06019a + 0x3e =
     * 0x7f0601d8.
     */
    public static final int gmp_sys_color_dark_caution = 0x7f06019a;

    public static final int gmp_sys_color_dark_caution_container = 0x7f06019b;

    public static final int gmp_sys_color_dark_caution_container_variant = 0x7f06019c;

    public static final int gmp_sys_color_dark_caution_variant = 0x7f06019d;

    public static final int gmp_sys_color_dark_custom_list = 0x7f06019e;

    public static final int gmp_sys_color_dark_default = 0x7f06019f;

    public static final int gmp_sys_color_dark_disabled_surface = 0x7f0601a0;

    public static final int gmp_sys_color_dark_favorite = 0x7f0601a1;

    public static final int gmp_sys_color_dark_immersive = 0x7f0601a2;

    public static final int gmp_sys_color_dark_info = 0x7f0601a3;

    public static final int gmp_sys_color_dark_info_container = 0x7f0601a4;

    public static final int gmp_sys_color_dark_inverse_primary = 0x7f0601a5;

    public static final int gmp_sys_color_dark_inverse_surface = 0x7f0601a6;

    public static final int gmp_sys_color_dark_local_guides = 0x7f0601a7;

    public static final int gmp_sys_color_dark_negative = 0x7f0601a8;

    public static final int gmp_sys_color_dark_negative_container = 0x7f0601a9;

    public static final int gmp_sys_color_dark_negative_container_variant = 0x7f0601aa;

    public static final int gmp_sys_color_dark_neutral_container = 0x7f0601ab;

    public static final int gmp_sys_color_dark_neutral_container_variant = 0x7f0601ac;

    /**
     * The dark on_ names run from on_caution at 0x7f0601ad to on_surface_variant at 0x7f0601bf,
     * after neutral_container_variant because n sorts before o. Each on_X sits apart from its X;
     * for example dark_on_positive is 0x7f0601b7 while dark_positive is 0x7f0601c4.
     */
    public static final int gmp_sys_color_dark_on_caution = 0x7f0601ad;

    public static final int gmp_sys_color_dark_on_caution_container = 0x7f0601ae;

    public static final int gmp_sys_color_dark_on_disabled_surface = 0x7f0601af;

    public static final int gmp_sys_color_dark_on_info = 0x7f0601b0;

    public static final int gmp_sys_color_dark_on_info_container = 0x7f0601b1;

    public static final int gmp_sys_color_dark_on_inverse_surface = 0x7f0601b2;

    public static final int gmp_sys_color_dark_on_negative = 0x7f0601b3;

    public static final int gmp_sys_color_dark_on_negative_container = 0x7f0601b4;

    public static final int gmp_sys_color_dark_on_neutral_container = 0x7f0601b5;

    public static final int gmp_sys_color_dark_on_neutral_container_variant = 0x7f0601b6;

    public static final int gmp_sys_color_dark_on_positive = 0x7f0601b7;

    public static final int gmp_sys_color_dark_on_positive_container = 0x7f0601b8;

    public static final int gmp_sys_color_dark_on_primary_container = 0x7f0601b9;

    public static final int gmp_sys_color_dark_on_secondary_container = 0x7f0601ba;

    public static final int gmp_sys_color_dark_on_selected_container = 0x7f0601bb;

    public static final int gmp_sys_color_dark_on_surface = 0x7f0601bc;

    public static final int gmp_sys_color_dark_on_surface_immersive = 0x7f0601bd;

    public static final int gmp_sys_color_dark_on_surface_tonal = 0x7f0601be;

    public static final int gmp_sys_color_dark_on_surface_variant = 0x7f0601bf;

    public static final int gmp_sys_color_dark_outline_decorative = 0x7f0601c0;

    public static final int gmp_sys_color_dark_outline_disabled = 0x7f0601c1;

    public static final int gmp_sys_color_dark_outline_interactive = 0x7f0601c2;

    public static final int gmp_sys_color_dark_outline_transparent = 0x7f0601c3;

    public static final int gmp_sys_color_dark_positive = 0x7f0601c4;

    public static final int gmp_sys_color_dark_positive_container = 0x7f0601c5;

    public static final int gmp_sys_color_dark_primary = 0x7f0601c6;

    public static final int gmp_sys_color_dark_primary_container = 0x7f0601c7;

    public static final int gmp_sys_color_dark_secondary_container = 0x7f0601c8;

    public static final int gmp_sys_color_dark_secondary_container_variant = 0x7f0601c9;

    public static final int gmp_sys_color_dark_selected_container = 0x7f0601ca;

    public static final int gmp_sys_color_dark_star_rating = 0x7f0601cb;

    public static final int gmp_sys_color_dark_starred = 0x7f0601cc;

    /**
     * Nine dark surface_ entries (0x7f0601cd to 0x7f0601d5) order the container levels by
     * spelling: bold, high, highest, low, lowest. Value order therefore does not follow a
     * low-to-high order of the level words.
     */
    public static final int gmp_sys_color_dark_surface_bright = 0x7f0601cd;

    public static final int gmp_sys_color_dark_surface_container = 0x7f0601ce;

    public static final int gmp_sys_color_dark_surface_container_bold = 0x7f0601cf;

    public static final int gmp_sys_color_dark_surface_container_high = 0x7f0601d0;

    public static final int gmp_sys_color_dark_surface_container_highest = 0x7f0601d1;

    public static final int gmp_sys_color_dark_surface_container_low = 0x7f0601d2;

    public static final int gmp_sys_color_dark_surface_container_lowest = 0x7f0601d3;

    public static final int gmp_sys_color_dark_surface_dim = 0x7f0601d4;

    public static final int gmp_sys_color_dark_surface_immersive = 0x7f0601d5;

    public static final int gmp_sys_color_dark_transparent_surface = 0x7f0601d6;

    public static final int gmp_sys_color_dark_want_to_go = 0x7f0601d7;

    public static final int gmp_sys_color_light_caution = 0x7f0601d8;

    public static final int gmp_sys_color_light_caution_container = 0x7f0601d9;

    public static final int gmp_sys_color_light_caution_container_variant = 0x7f0601da;

    public static final int gmp_sys_color_light_caution_variant = 0x7f0601db;

    public static final int gmp_sys_color_light_custom_list = 0x7f0601dc;

    public static final int gmp_sys_color_light_default = 0x7f0601dd;

    public static final int gmp_sys_color_light_disabled_surface = 0x7f0601de;

    public static final int gmp_sys_color_light_favorite = 0x7f0601df;

    public static final int gmp_sys_color_light_immersive = 0x7f0601e0;

    public static final int gmp_sys_color_light_info = 0x7f0601e1;

    public static final int gmp_sys_color_light_info_container = 0x7f0601e2;

    public static final int gmp_sys_color_light_inverse_primary = 0x7f0601e3;

    public static final int gmp_sys_color_light_inverse_surface = 0x7f0601e4;

    public static final int gmp_sys_color_light_local_guides = 0x7f0601e5;

    public static final int gmp_sys_color_light_negative = 0x7f0601e6;

    public static final int gmp_sys_color_light_negative_container = 0x7f0601e7;

    public static final int gmp_sys_color_light_negative_container_variant = 0x7f0601e8;

    public static final int gmp_sys_color_light_neutral_container = 0x7f0601e9;

    public static final int gmp_sys_color_light_neutral_container_variant = 0x7f0601ea;

    public static final int gmp_sys_color_light_on_caution = 0x7f0601eb;

    public static final int gmp_sys_color_light_on_caution_container = 0x7f0601ec;

    public static final int gmp_sys_color_light_on_disabled_surface = 0x7f0601ed;

    public static final int gmp_sys_color_light_on_info = 0x7f0601ee;

    public static final int gmp_sys_color_light_on_info_container = 0x7f0601ef;

    public static final int gmp_sys_color_light_on_inverse_surface = 0x7f0601f0;

    public static final int gmp_sys_color_light_on_negative = 0x7f0601f1;

    public static final int gmp_sys_color_light_on_negative_container = 0x7f0601f2;

    public static final int gmp_sys_color_light_on_neutral_container = 0x7f0601f3;

    public static final int gmp_sys_color_light_on_neutral_container_variant = 0x7f0601f4;

    public static final int gmp_sys_color_light_on_positive = 0x7f0601f5;

    public static final int gmp_sys_color_light_on_positive_container = 0x7f0601f6;

    public static final int gmp_sys_color_light_on_primary_container = 0x7f0601f7;

    public static final int gmp_sys_color_light_on_secondary_container = 0x7f0601f8;

    public static final int gmp_sys_color_light_on_selected_container = 0x7f0601f9;

    public static final int gmp_sys_color_light_on_surface = 0x7f0601fa;

    public static final int gmp_sys_color_light_on_surface_immersive = 0x7f0601fb;

    public static final int gmp_sys_color_light_on_surface_tonal = 0x7f0601fc;

    public static final int gmp_sys_color_light_on_surface_variant = 0x7f0601fd;

    public static final int gmp_sys_color_light_outline_decorative = 0x7f0601fe;

    public static final int gmp_sys_color_light_outline_disabled = 0x7f0601ff;

    public static final int gmp_sys_color_light_outline_interactive = 0x7f060200;

    public static final int gmp_sys_color_light_outline_transparent = 0x7f060201;

    public static final int gmp_sys_color_light_positive = 0x7f060202;

    public static final int gmp_sys_color_light_positive_container = 0x7f060203;

    public static final int gmp_sys_color_light_primary = 0x7f060204;

    public static final int gmp_sys_color_light_primary_container = 0x7f060205;

    public static final int gmp_sys_color_light_secondary_container = 0x7f060206;

    public static final int gmp_sys_color_light_secondary_container_variant = 0x7f060207;

    public static final int gmp_sys_color_light_selected_container = 0x7f060208;

    public static final int gmp_sys_color_light_star_rating = 0x7f060209;

    public static final int gmp_sys_color_light_starred = 0x7f06020a;

    public static final int gmp_sys_color_light_surface_bright = 0x7f06020b;

    public static final int gmp_sys_color_light_surface_container = 0x7f06020c;

    public static final int gmp_sys_color_light_surface_container_bold = 0x7f06020d;

    public static final int gmp_sys_color_light_surface_container_high = 0x7f06020e;

    public static final int gmp_sys_color_light_surface_container_highest = 0x7f06020f;

    public static final int gmp_sys_color_light_surface_container_low = 0x7f060210;

    public static final int gmp_sys_color_light_surface_container_lowest = 0x7f060211;

    public static final int gmp_sys_color_light_surface_dim = 0x7f060212;

    public static final int gmp_sys_color_light_surface_immersive = 0x7f060213;

    public static final int gmp_sys_color_light_transparent_surface = 0x7f060214;

    public static final int gmp_sys_color_light_want_to_go = 0x7f060215;

    public static final int google_maps_logo_dark_gray = 0x7f060216;

    public static final int google_maps_logo_white = 0x7f060217;

    /**
     * gray_dull and gray_text_color (0x7f060218 and 0x7f060219) come before the green_ names, and
     * the grey_ names follow those. This is because "gra" < "gre" and "gree" < "grey", so the
     * gray_ and grey_ spellings land in separate groups with unrelated values.
     */
    public static final int gray_dull = 0x7f060218;

    public static final int gray_text_color = 0x7f060219;

    /**
     * Six green_ entries span 0x7f06021a to 0x7f06021f. green_active precedes green_active_1 as
     * its prefix, then green_cream, green_dark, green_multi_zone and green_support_text_color
     * follow in letter order.
     */
    public static final int green_active = 0x7f06021a;

    public static final int green_active_1 = 0x7f06021b;

    public static final int green_cream = 0x7f06021c;

    public static final int green_dark = 0x7f06021d;

    public static final int green_multi_zone = 0x7f06021e;

    public static final int green_support_text_color = 0x7f06021f;

    /**
     * grey and its nine variants hold 0x7f060220 to 0x7f060229. grey1, grey2, grey20, grey30 and
     * grey80 sort as text, so grey2 (0x7f060222) precedes grey20 (0x7f060223), and every digit
     * suffix precedes grey_dark.
     */
    public static final int grey = 0x7f060220;

    public static final int grey1 = 0x7f060221;

    public static final int grey2 = 0x7f060222;

    public static final int grey20 = 0x7f060223;

    public static final int grey30 = 0x7f060224;

    public static final int grey80 = 0x7f060225;

    public static final int grey_dark = 0x7f060226;

    public static final int grey_divider = 0x7f060227;

    public static final int grey_lite = 0x7f060228;

    public static final int grey_ripple_color = 0x7f060229;

    /**
     * heading_color, heading_detail_color and heading_sub_color take 0x7f06022a to 0x7f06022c.
     * heat (0x7f06022d) follows them because d sorts before t at the fourth letter.
     */
    public static final int heading_color = 0x7f06022a;

    public static final int heading_detail_color = 0x7f06022b;

    public static final int heading_sub_color = 0x7f06022c;

    public static final int heat = 0x7f06022d;

    public static final int highlighted_text_material_dark = 0x7f06022e;

    public static final int highlighted_text_material_light = 0x7f06022f;

    public static final int hintColor = 0x7f060230;

    public static final int home_card_header = 0x7f060231;

    public static final int home_screen_color = 0x7f060232;

    /**
     * ic_launcher_background, iconColor, icon__light_color and icon_color take 0x7f060233 to
     * 0x7f060236. ic_ sorts first because the underscore is below o. iconColor precedes both icon_
     * names because C is below the underscore. icon__light_color precedes icon_color because its
     * second underscore is below c.
     */
    public static final int ic_launcher_background = 0x7f060233;

    public static final int iconColor = 0x7f060234;

    public static final int icon__light_color = 0x7f060235;

    public static final int icon_color = 0x7f060236;

    /**
     * Four light_ entries take 0x7f060237 to 0x7f06023a. light_gray precedes light_gray_more as
     * its prefix, then light_gray_progress, then light_grey_text_color, because a sorts before e.
     */
    public static final int light_gray = 0x7f060237;

    public static final int light_gray_more = 0x7f060238;

    public static final int light_gray_progress = 0x7f060239;

    public static final int light_grey_text_color = 0x7f06023a;

    /**
     * Four line_ entries sit at 0x7f06023b to 0x7f06023e. line_separator_color is the prefix of
     * the two that follow it, _with_half and then _with_white.
     */
    public static final int line_active_color = 0x7f06023b;

    public static final int line_separator_color = 0x7f06023c;

    public static final int line_separator_color_with_half = 0x7f06023d;

    public static final int line_separator_color_with_white = 0x7f06023e;

    /**
     * list_of_history and list_rcv_state_color (0x7f06023f, 0x7f060240) precede
     * login_button_image_state and logout_text_color_state (0x7f060241, 0x7f060242). This is
     * because i sorts before o, and login_ precedes logout_ because i sorts before o again at the
     * fourth letter.
     */
    public static final int list_of_history = 0x7f06023f;

    public static final int list_rcv_state_color = 0x7f060240;

    public static final int login_button_image_state = 0x7f060241;

    public static final int logout_text_color_state = 0x7f060242;

    /**
     * The m3_ block is the largest prefix group, with 598 entries from 0x7f060243
     * (m3_appbar_overlay_color) to 0x7f060498. Component names come first, then the
     * m3_ref_palette_ and m3_sys_color_ runs, then the remaining component names whose words sort
     * after sys.
     */
    public static final int m3_appbar_overlay_color = 0x7f060243;

    public static final int m3_assist_chip_icon_tint_color = 0x7f060244;

    public static final int m3_assist_chip_stroke_color = 0x7f060245;

    public static final int m3_bottom_sheet_drag_handle_color = 0x7f060246;

    public static final int m3_button_background_color_selector = 0x7f060247;

    public static final int m3_button_foreground_color_selector = 0x7f060248;

    public static final int m3_button_outline_color_selector = 0x7f060249;

    public static final int m3_button_ripple_color = 0x7f06024a;

    public static final int m3_button_ripple_color_selector = 0x7f06024b;

    public static final int m3_calendar_item_disabled_text = 0x7f06024c;

    public static final int m3_calendar_item_stroke_color = 0x7f06024d;

    public static final int m3_card_foreground_color = 0x7f06024e;

    public static final int m3_card_ripple_color = 0x7f06024f;

    public static final int m3_card_stroke_color = 0x7f060250;

    public static final int m3_checkbox_button_icon_tint = 0x7f060251;

    public static final int m3_checkbox_button_tint = 0x7f060252;

    public static final int m3_chip_assist_text_color = 0x7f060253;

    public static final int m3_chip_background_color = 0x7f060254;

    public static final int m3_chip_ripple_color = 0x7f060255;

    public static final int m3_chip_stroke_color = 0x7f060256;

    public static final int m3_chip_text_color = 0x7f060257;

    /**
     * m3_dark_ (five entries, 0x7f060258 to 0x7f06025c), m3_default_ (two) and m3_dynamic_ (ten,
     * 0x7f06025f to 0x7f060268) repeat similar suffixes under different prefixes. Each is its own
     * value, so changing only the prefix changes the number even when the suffix matches.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f060258;

    public static final int m3_dark_default_color_secondary_text = 0x7f060259;

    public static final int m3_dark_highlighted_text = 0x7f06025a;

    public static final int m3_dark_hint_foreground = 0x7f06025b;

    public static final int m3_dark_primary_text_disable_only = 0x7f06025c;

    public static final int m3_default_color_primary_text = 0x7f06025d;

    public static final int m3_default_color_secondary_text = 0x7f06025e;

    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f06025f;

    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f060260;

    public static final int m3_dynamic_dark_highlighted_text = 0x7f060261;

    public static final int m3_dynamic_dark_hint_foreground = 0x7f060262;

    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f060263;

    public static final int m3_dynamic_default_color_primary_text = 0x7f060264;

    public static final int m3_dynamic_default_color_secondary_text = 0x7f060265;

    public static final int m3_dynamic_highlighted_text = 0x7f060266;

    public static final int m3_dynamic_hint_foreground = 0x7f060267;

    public static final int m3_dynamic_primary_text_disable_only = 0x7f060268;

    public static final int m3_efab_ripple_color_selector = 0x7f060269;

    public static final int m3_elevated_chip_background_color = 0x7f06026a;

    public static final int m3_fab_efab_background_color_selector = 0x7f06026b;

    public static final int m3_fab_efab_foreground_color_selector = 0x7f06026c;

    public static final int m3_fab_ripple_color_selector = 0x7f06026d;

    public static final int m3_filled_icon_button_container_color_selector = 0x7f06026e;

    public static final int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 0x7f06026f;

    public static final int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 0x7f060270;

    public static final int m3_highlighted_text = 0x7f060271;

    public static final int m3_hint_foreground = 0x7f060272;

    public static final int m3_icon_button_icon_color_selector = 0x7f060273;

    /**
     * The six m3_navigation_ names and three m3_navigation_rail_ names take 0x7f060274 to
     * 0x7f06027d. bar_ precedes item_, which precedes rail_, by spelling.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060274;

    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060275;

    public static final int m3_navigation_bar_ripple_color_selector = 0x7f060276;

    public static final int m3_navigation_item_background_color = 0x7f060277;

    public static final int m3_navigation_item_icon_tint = 0x7f060278;

    public static final int m3_navigation_item_ripple_color = 0x7f060279;

    public static final int m3_navigation_item_text_color = 0x7f06027a;

    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f06027b;

    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f06027c;

    public static final int m3_navigation_rail_ripple_color_selector = 0x7f06027d;

    public static final int m3_popupmenu_overlay_color = 0x7f06027e;

    public static final int m3_primary_text_disable_only = 0x7f06027f;

    public static final int m3_radiobutton_button_tint = 0x7f060280;

    public static final int m3_radiobutton_ripple_tint = 0x7f060281;

    /**
     * m3_ref_palette_ spans 329 entries, from m3_ref_palette_black (0x7f060282) to
     * m3_ref_palette_yellow98 (0x7f0603ca). black and white are bare names placed by spelling, so
     * black comes first and white (0x7f0603bd) sits between tertiary99 and yellow0.
     */
    public static final int m3_ref_palette_black = 0x7f060282;

    /**
     * The blue run (0x7f060283 to 0x7f06028f) uses thirteen tones, 0 to 98 without 99.
     * blue_variant follows with the same thirteen at 0x7f060290 to 0x7f06029c, so a variant value
     * is the plain value plus 13; for example blue40 is 0x7f060288 and blue_variant40 is
     * 0x7f060295.
     */
    public static final int m3_ref_palette_blue0 = 0x7f060283;

    public static final int m3_ref_palette_blue10 = 0x7f060284;

    public static final int m3_ref_palette_blue100 = 0x7f060285;

    public static final int m3_ref_palette_blue20 = 0x7f060286;

    public static final int m3_ref_palette_blue30 = 0x7f060287;

    public static final int m3_ref_palette_blue40 = 0x7f060288;

    public static final int m3_ref_palette_blue50 = 0x7f060289;

    public static final int m3_ref_palette_blue60 = 0x7f06028a;

    public static final int m3_ref_palette_blue70 = 0x7f06028b;

    public static final int m3_ref_palette_blue80 = 0x7f06028c;

    public static final int m3_ref_palette_blue90 = 0x7f06028d;

    public static final int m3_ref_palette_blue95 = 0x7f06028e;

    public static final int m3_ref_palette_blue98 = 0x7f06028f;

    public static final int m3_ref_palette_blue_variant0 = 0x7f060290;

    public static final int m3_ref_palette_blue_variant10 = 0x7f060291;

    public static final int m3_ref_palette_blue_variant100 = 0x7f060292;

    public static final int m3_ref_palette_blue_variant20 = 0x7f060293;

    public static final int m3_ref_palette_blue_variant30 = 0x7f060294;

    public static final int m3_ref_palette_blue_variant40 = 0x7f060295;

    public static final int m3_ref_palette_blue_variant50 = 0x7f060296;

    public static final int m3_ref_palette_blue_variant60 = 0x7f060297;

    public static final int m3_ref_palette_blue_variant70 = 0x7f060298;

    public static final int m3_ref_palette_blue_variant80 = 0x7f060299;

    public static final int m3_ref_palette_blue_variant90 = 0x7f06029a;

    public static final int m3_ref_palette_blue_variant95 = 0x7f06029b;

    public static final int m3_ref_palette_blue_variant98 = 0x7f06029c;

    public static final int m3_ref_palette_cyan0 = 0x7f06029d;

    public static final int m3_ref_palette_cyan10 = 0x7f06029e;

    public static final int m3_ref_palette_cyan100 = 0x7f06029f;

    public static final int m3_ref_palette_cyan20 = 0x7f0602a0;

    public static final int m3_ref_palette_cyan30 = 0x7f0602a1;

    public static final int m3_ref_palette_cyan40 = 0x7f0602a2;

    public static final int m3_ref_palette_cyan50 = 0x7f0602a3;

    public static final int m3_ref_palette_cyan60 = 0x7f0602a4;

    public static final int m3_ref_palette_cyan70 = 0x7f0602a5;

    public static final int m3_ref_palette_cyan80 = 0x7f0602a6;

    public static final int m3_ref_palette_cyan90 = 0x7f0602a7;

    public static final int m3_ref_palette_cyan95 = 0x7f0602a8;

    public static final int m3_ref_palette_cyan98 = 0x7f0602a9;

    /**
     * m3_ref_palette_dynamic_ holds 90 entries (0x7f0602aa to 0x7f060303) and sits between cyan
     * and error because d follows c and precedes e. Its neutral and neutral_variant runs carry 24
     * tones each, while primary, secondary and tertiary carry 14 each.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0602aa;

    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0602ab;

    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0602ac;

    public static final int m3_ref_palette_dynamic_neutral12 = 0x7f0602ad;

    public static final int m3_ref_palette_dynamic_neutral17 = 0x7f0602ae;

    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0602af;

    public static final int m3_ref_palette_dynamic_neutral22 = 0x7f0602b0;

    public static final int m3_ref_palette_dynamic_neutral24 = 0x7f0602b1;

    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0602b2;

    /**
     * dynamic_neutral4 (0x7f0602b3) falls between neutral30 and neutral40, and dynamic_neutral6
     * (0x7f0602b6) between neutral50 and neutral60. A single-digit tone sorts by its one digit and
     * ahead of longer tones that start with it.
     */
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7f0602b3;

    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0602b4;

    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0602b5;

    public static final int m3_ref_palette_dynamic_neutral6 = 0x7f0602b6;

    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0602b7;

    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0602b8;

    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0602b9;

    public static final int m3_ref_palette_dynamic_neutral87 = 0x7f0602ba;

    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0602bb;

    public static final int m3_ref_palette_dynamic_neutral92 = 0x7f0602bc;

    public static final int m3_ref_palette_dynamic_neutral94 = 0x7f0602bd;

    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0602be;

    public static final int m3_ref_palette_dynamic_neutral96 = 0x7f0602bf;

    public static final int m3_ref_palette_dynamic_neutral98 = 0x7f0602c0;

    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0602c1;

    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0602c2;

    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0602c3;

    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0602c4;

    public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0602c5;

    public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0602c6;

    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0602c7;

    public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0602c8;

    public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0602c9;

    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0602ca;

    public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0602cb;

    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0602cc;

    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0602cd;

    public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0602ce;

    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0602cf;

    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0602d0;

    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0602d1;

    public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0602d2;

    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0602d3;

    public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0602d4;

    public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0602d5;

    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0602d6;

    public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0602d7;

    public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0602d8;

    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0602d9;

    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0602da;

    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0602db;

    public static final int m3_ref_palette_dynamic_primary100 = 0x7f0602dc;

    public static final int m3_ref_palette_dynamic_primary20 = 0x7f0602dd;

    public static final int m3_ref_palette_dynamic_primary30 = 0x7f0602de;

    public static final int m3_ref_palette_dynamic_primary40 = 0x7f0602df;

    public static final int m3_ref_palette_dynamic_primary50 = 0x7f0602e0;

    public static final int m3_ref_palette_dynamic_primary60 = 0x7f0602e1;

    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0602e2;

    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0602e3;

    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0602e4;

    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0602e5;

    public static final int m3_ref_palette_dynamic_primary98 = 0x7f0602e6;

    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0602e7;

    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0602e8;

    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0602e9;

    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0602ea;

    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0602eb;

    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0602ec;

    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0602ed;

    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0602ee;

    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0602ef;

    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0602f0;

    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0602f1;

    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0602f2;

    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0602f3;

    public static final int m3_ref_palette_dynamic_secondary98 = 0x7f0602f4;

    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0602f5;

    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0602f6;

    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0602f7;

    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0602f8;

    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0602f9;

    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0602fa;

    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0602fb;

    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0602fc;

    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0602fd;

    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0602fe;

    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0602ff;

    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060300;

    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060301;

    public static final int m3_ref_palette_dynamic_tertiary98 = 0x7f060302;

    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060303;

    /**
     * error (0x7f060304 to 0x7f060311) carries 14 tones including 99, while green (0x7f060312 to
     * 0x7f06031e) has 13 without 99. Because run lengths differ by colour, no fixed stride maps
     * one colour's tone to another's across the whole palette.
     */
    public static final int m3_ref_palette_error0 = 0x7f060304;

    public static final int m3_ref_palette_error10 = 0x7f060305;

    public static final int m3_ref_palette_error100 = 0x7f060306;

    public static final int m3_ref_palette_error20 = 0x7f060307;

    public static final int m3_ref_palette_error30 = 0x7f060308;

    public static final int m3_ref_palette_error40 = 0x7f060309;

    public static final int m3_ref_palette_error50 = 0x7f06030a;

    public static final int m3_ref_palette_error60 = 0x7f06030b;

    public static final int m3_ref_palette_error70 = 0x7f06030c;

    public static final int m3_ref_palette_error80 = 0x7f06030d;

    public static final int m3_ref_palette_error90 = 0x7f06030e;

    public static final int m3_ref_palette_error95 = 0x7f06030f;

    public static final int m3_ref_palette_error98 = 0x7f060310;

    public static final int m3_ref_palette_error99 = 0x7f060311;

    public static final int m3_ref_palette_green0 = 0x7f060312;

    public static final int m3_ref_palette_green10 = 0x7f060313;

    public static final int m3_ref_palette_green100 = 0x7f060314;

    public static final int m3_ref_palette_green20 = 0x7f060315;

    public static final int m3_ref_palette_green30 = 0x7f060316;

    public static final int m3_ref_palette_green40 = 0x7f060317;

    public static final int m3_ref_palette_green50 = 0x7f060318;

    public static final int m3_ref_palette_green60 = 0x7f060319;

    public static final int m3_ref_palette_green70 = 0x7f06031a;

    public static final int m3_ref_palette_green80 = 0x7f06031b;

    public static final int m3_ref_palette_green90 = 0x7f06031c;

    public static final int m3_ref_palette_green95 = 0x7f06031d;

    public static final int m3_ref_palette_green98 = 0x7f06031e;

    /**
     * grey (0x7f06031f to 0x7f06032b) and grey_variant (0x7f06032c to 0x7f060338) have thirteen
     * tones each, so grey_variant tone n equals grey tone n plus 13, as with blue.
     */
    public static final int m3_ref_palette_grey0 = 0x7f06031f;

    public static final int m3_ref_palette_grey10 = 0x7f060320;

    public static final int m3_ref_palette_grey100 = 0x7f060321;

    public static final int m3_ref_palette_grey20 = 0x7f060322;

    public static final int m3_ref_palette_grey30 = 0x7f060323;

    public static final int m3_ref_palette_grey40 = 0x7f060324;

    public static final int m3_ref_palette_grey50 = 0x7f060325;

    public static final int m3_ref_palette_grey60 = 0x7f060326;

    public static final int m3_ref_palette_grey70 = 0x7f060327;

    public static final int m3_ref_palette_grey80 = 0x7f060328;

    public static final int m3_ref_palette_grey90 = 0x7f060329;

    public static final int m3_ref_palette_grey95 = 0x7f06032a;

    public static final int m3_ref_palette_grey98 = 0x7f06032b;

    public static final int m3_ref_palette_grey_variant0 = 0x7f06032c;

    public static final int m3_ref_palette_grey_variant10 = 0x7f06032d;

    public static final int m3_ref_palette_grey_variant100 = 0x7f06032e;

    public static final int m3_ref_palette_grey_variant20 = 0x7f06032f;

    public static final int m3_ref_palette_grey_variant30 = 0x7f060330;

    public static final int m3_ref_palette_grey_variant40 = 0x7f060331;

    public static final int m3_ref_palette_grey_variant50 = 0x7f060332;

    public static final int m3_ref_palette_grey_variant60 = 0x7f060333;

    public static final int m3_ref_palette_grey_variant70 = 0x7f060334;

    public static final int m3_ref_palette_grey_variant80 = 0x7f060335;

    public static final int m3_ref_palette_grey_variant90 = 0x7f060336;

    public static final int m3_ref_palette_grey_variant95 = 0x7f060337;

    public static final int m3_ref_palette_grey_variant98 = 0x7f060338;

    /**
     * The plain neutral run (0x7f060339 to 0x7f060350) has 24 tones like its dynamic counterpart.
     * neutral_variant (0x7f060351 to 0x7f06035e) has only 14, so the two plain neutral runs differ
     * in length even though their dynamic twins match.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f060339;

    public static final int m3_ref_palette_neutral10 = 0x7f06033a;

    public static final int m3_ref_palette_neutral100 = 0x7f06033b;

    public static final int m3_ref_palette_neutral12 = 0x7f06033c;

    public static final int m3_ref_palette_neutral17 = 0x7f06033d;

    public static final int m3_ref_palette_neutral20 = 0x7f06033e;

    public static final int m3_ref_palette_neutral22 = 0x7f06033f;

    public static final int m3_ref_palette_neutral24 = 0x7f060340;

    public static final int m3_ref_palette_neutral30 = 0x7f060341;

    public static final int m3_ref_palette_neutral4 = 0x7f060342;

    public static final int m3_ref_palette_neutral40 = 0x7f060343;

    public static final int m3_ref_palette_neutral50 = 0x7f060344;

    public static final int m3_ref_palette_neutral6 = 0x7f060345;

    public static final int m3_ref_palette_neutral60 = 0x7f060346;

    public static final int m3_ref_palette_neutral70 = 0x7f060347;

    public static final int m3_ref_palette_neutral80 = 0x7f060348;

    public static final int m3_ref_palette_neutral87 = 0x7f060349;

    public static final int m3_ref_palette_neutral90 = 0x7f06034a;

    public static final int m3_ref_palette_neutral92 = 0x7f06034b;

    public static final int m3_ref_palette_neutral94 = 0x7f06034c;

    public static final int m3_ref_palette_neutral95 = 0x7f06034d;

    public static final int m3_ref_palette_neutral96 = 0x7f06034e;

    public static final int m3_ref_palette_neutral98 = 0x7f06034f;

    public static final int m3_ref_palette_neutral99 = 0x7f060350;

    public static final int m3_ref_palette_neutral_variant0 = 0x7f060351;

    public static final int m3_ref_palette_neutral_variant10 = 0x7f060352;

    public static final int m3_ref_palette_neutral_variant100 = 0x7f060353;

    public static final int m3_ref_palette_neutral_variant20 = 0x7f060354;

    public static final int m3_ref_palette_neutral_variant30 = 0x7f060355;

    public static final int m3_ref_palette_neutral_variant40 = 0x7f060356;

    public static final int m3_ref_palette_neutral_variant50 = 0x7f060357;

    public static final int m3_ref_palette_neutral_variant60 = 0x7f060358;

    public static final int m3_ref_palette_neutral_variant70 = 0x7f060359;

    public static final int m3_ref_palette_neutral_variant80 = 0x7f06035a;

    public static final int m3_ref_palette_neutral_variant90 = 0x7f06035b;

    public static final int m3_ref_palette_neutral_variant95 = 0x7f06035c;

    public static final int m3_ref_palette_neutral_variant98 = 0x7f06035d;

    public static final int m3_ref_palette_neutral_variant99 = 0x7f06035e;

    /**
     * orange, pink, purple and red each stop at tone 98 with 13 names. orange starts at
     * 0x7f06035f, pink at 0x7f06036c, purple at 0x7f060387 and red at 0x7f060394.
     */
    public static final int m3_ref_palette_orange0 = 0x7f06035f;

    public static final int m3_ref_palette_orange10 = 0x7f060360;

    public static final int m3_ref_palette_orange100 = 0x7f060361;

    public static final int m3_ref_palette_orange20 = 0x7f060362;

    public static final int m3_ref_palette_orange30 = 0x7f060363;

    public static final int m3_ref_palette_orange40 = 0x7f060364;

    public static final int m3_ref_palette_orange50 = 0x7f060365;

    public static final int m3_ref_palette_orange60 = 0x7f060366;

    public static final int m3_ref_palette_orange70 = 0x7f060367;

    public static final int m3_ref_palette_orange80 = 0x7f060368;

    public static final int m3_ref_palette_orange90 = 0x7f060369;

    public static final int m3_ref_palette_orange95 = 0x7f06036a;

    public static final int m3_ref_palette_orange98 = 0x7f06036b;

    public static final int m3_ref_palette_pink0 = 0x7f06036c;

    public static final int m3_ref_palette_pink10 = 0x7f06036d;

    public static final int m3_ref_palette_pink100 = 0x7f06036e;

    public static final int m3_ref_palette_pink20 = 0x7f06036f;

    public static final int m3_ref_palette_pink30 = 0x7f060370;

    public static final int m3_ref_palette_pink40 = 0x7f060371;

    public static final int m3_ref_palette_pink50 = 0x7f060372;

    public static final int m3_ref_palette_pink60 = 0x7f060373;

    public static final int m3_ref_palette_pink70 = 0x7f060374;

    public static final int m3_ref_palette_pink80 = 0x7f060375;

    public static final int m3_ref_palette_pink90 = 0x7f060376;

    public static final int m3_ref_palette_pink95 = 0x7f060377;

    public static final int m3_ref_palette_pink98 = 0x7f060378;

    /**
     * primary, secondary and tertiary (starting at 0x7f060379, 0x7f0603a1 and 0x7f0603af) carry 14
     * tones each, ending at 99. The extra tone shifts later runs by one compared with a 13-tone
     * layout.
     */
    public static final int m3_ref_palette_primary0 = 0x7f060379;

    public static final int m3_ref_palette_primary10 = 0x7f06037a;

    public static final int m3_ref_palette_primary100 = 0x7f06037b;

    public static final int m3_ref_palette_primary20 = 0x7f06037c;

    public static final int m3_ref_palette_primary30 = 0x7f06037d;

    public static final int m3_ref_palette_primary40 = 0x7f06037e;

    public static final int m3_ref_palette_primary50 = 0x7f06037f;

    public static final int m3_ref_palette_primary60 = 0x7f060380;

    public static final int m3_ref_palette_primary70 = 0x7f060381;

    public static final int m3_ref_palette_primary80 = 0x7f060382;

    public static final int m3_ref_palette_primary90 = 0x7f060383;

    public static final int m3_ref_palette_primary95 = 0x7f060384;

    public static final int m3_ref_palette_primary98 = 0x7f060385;

    public static final int m3_ref_palette_primary99 = 0x7f060386;

    public static final int m3_ref_palette_purple0 = 0x7f060387;

    public static final int m3_ref_palette_purple10 = 0x7f060388;

    public static final int m3_ref_palette_purple100 = 0x7f060389;

    public static final int m3_ref_palette_purple20 = 0x7f06038a;

    public static final int m3_ref_palette_purple30 = 0x7f06038b;

    public static final int m3_ref_palette_purple40 = 0x7f06038c;

    public static final int m3_ref_palette_purple50 = 0x7f06038d;

    public static final int m3_ref_palette_purple60 = 0x7f06038e;

    public static final int m3_ref_palette_purple70 = 0x7f06038f;

    public static final int m3_ref_palette_purple80 = 0x7f060390;

    public static final int m3_ref_palette_purple90 = 0x7f060391;

    public static final int m3_ref_palette_purple95 = 0x7f060392;

    public static final int m3_ref_palette_purple98 = 0x7f060393;

    public static final int m3_ref_palette_red0 = 0x7f060394;

    public static final int m3_ref_palette_red10 = 0x7f060395;

    public static final int m3_ref_palette_red100 = 0x7f060396;

    public static final int m3_ref_palette_red20 = 0x7f060397;

    public static final int m3_ref_palette_red30 = 0x7f060398;

    public static final int m3_ref_palette_red40 = 0x7f060399;

    public static final int m3_ref_palette_red50 = 0x7f06039a;

    public static final int m3_ref_palette_red60 = 0x7f06039b;

    public static final int m3_ref_palette_red70 = 0x7f06039c;

    public static final int m3_ref_palette_red80 = 0x7f06039d;

    public static final int m3_ref_palette_red90 = 0x7f06039e;

    public static final int m3_ref_palette_red95 = 0x7f06039f;

    public static final int m3_ref_palette_red98 = 0x7f0603a0;

    public static final int m3_ref_palette_secondary0 = 0x7f0603a1;

    public static final int m3_ref_palette_secondary10 = 0x7f0603a2;

    public static final int m3_ref_palette_secondary100 = 0x7f0603a3;

    public static final int m3_ref_palette_secondary20 = 0x7f0603a4;

    public static final int m3_ref_palette_secondary30 = 0x7f0603a5;

    public static final int m3_ref_palette_secondary40 = 0x7f0603a6;

    public static final int m3_ref_palette_secondary50 = 0x7f0603a7;

    public static final int m3_ref_palette_secondary60 = 0x7f0603a8;

    public static final int m3_ref_palette_secondary70 = 0x7f0603a9;

    public static final int m3_ref_palette_secondary80 = 0x7f0603aa;

    public static final int m3_ref_palette_secondary90 = 0x7f0603ab;

    public static final int m3_ref_palette_secondary95 = 0x7f0603ac;

    public static final int m3_ref_palette_secondary98 = 0x7f0603ad;

    public static final int m3_ref_palette_secondary99 = 0x7f0603ae;

    public static final int m3_ref_palette_tertiary0 = 0x7f0603af;

    public static final int m3_ref_palette_tertiary10 = 0x7f0603b0;

    public static final int m3_ref_palette_tertiary100 = 0x7f0603b1;

    public static final int m3_ref_palette_tertiary20 = 0x7f0603b2;

    public static final int m3_ref_palette_tertiary30 = 0x7f0603b3;

    public static final int m3_ref_palette_tertiary40 = 0x7f0603b4;

    public static final int m3_ref_palette_tertiary50 = 0x7f0603b5;

    public static final int m3_ref_palette_tertiary60 = 0x7f0603b6;

    public static final int m3_ref_palette_tertiary70 = 0x7f0603b7;

    public static final int m3_ref_palette_tertiary80 = 0x7f0603b8;

    public static final int m3_ref_palette_tertiary90 = 0x7f0603b9;

    public static final int m3_ref_palette_tertiary95 = 0x7f0603ba;

    public static final int m3_ref_palette_tertiary98 = 0x7f0603bb;

    public static final int m3_ref_palette_tertiary99 = 0x7f0603bc;

    /**
     * m3_ref_palette_white (0x7f0603bd) is a lone name between the tertiary and yellow runs; it
     * sorts there because w falls between t and y.
     */
    public static final int m3_ref_palette_white = 0x7f0603bd;

    public static final int m3_ref_palette_yellow0 = 0x7f0603be;

    public static final int m3_ref_palette_yellow10 = 0x7f0603bf;

    public static final int m3_ref_palette_yellow100 = 0x7f0603c0;

    public static final int m3_ref_palette_yellow20 = 0x7f0603c1;

    public static final int m3_ref_palette_yellow30 = 0x7f0603c2;

    public static final int m3_ref_palette_yellow40 = 0x7f0603c3;

    public static final int m3_ref_palette_yellow50 = 0x7f0603c4;

    public static final int m3_ref_palette_yellow60 = 0x7f0603c5;

    public static final int m3_ref_palette_yellow70 = 0x7f0603c6;

    public static final int m3_ref_palette_yellow80 = 0x7f0603c7;

    public static final int m3_ref_palette_yellow90 = 0x7f0603c8;

    public static final int m3_ref_palette_yellow95 = 0x7f0603c9;

    public static final int m3_ref_palette_yellow98 = 0x7f0603ca;

    /**
     * Component names resume from m3_selection_control_ripple_color_selector at 0x7f0603cb to
     * m3_switch_track_tint at 0x7f0603db. Among the nine m3_slider_ names, a _legacy form directly
     * follows its base name where one exists; for example m3_slider_active_track_color is
     * 0x7f0603ce and its _legacy form is 0x7f0603cf.
     */
    public static final int m3_selection_control_ripple_color_selector = 0x7f0603cb;

    public static final int m3_simple_item_ripple_color = 0x7f0603cc;

    public static final int m3_slider_active_tick_marks_color = 0x7f0603cd;

    public static final int m3_slider_active_track_color = 0x7f0603ce;

    public static final int m3_slider_active_track_color_legacy = 0x7f0603cf;

    public static final int m3_slider_halo_color_legacy = 0x7f0603d0;

    public static final int m3_slider_inactive_tick_marks_color = 0x7f0603d1;

    public static final int m3_slider_inactive_track_color = 0x7f0603d2;

    public static final int m3_slider_inactive_track_color_legacy = 0x7f0603d3;

    public static final int m3_slider_thumb_color = 0x7f0603d4;

    public static final int m3_slider_thumb_color_legacy = 0x7f0603d5;

    public static final int m3_standard_toolbar_button_text_color_selector = 0x7f0603d6;

    public static final int m3_standard_toolbar_icon_button_container_color_selector = 0x7f0603d7;

    public static final int m3_standard_toolbar_icon_button_icon_color_selector = 0x7f0603d8;

    public static final int m3_standard_toolbar_icon_button_ripple_color_selector = 0x7f0603d9;

    public static final int m3_switch_thumb_tint = 0x7f0603da;

    public static final int m3_switch_track_tint = 0x7f0603db;

    /**
     * m3_sys_color_ spans 160 entries, 0x7f0603dc to 0x7f06047b, in six runs: dark (34),
     * dynamic_dark (34), dynamic_light (34), dynamic fixed names (12), light (34) and plain fixed
     * names (12). The first three runs share suffix order, so a suffix advances by 34 per run;
     * background is 0x7f0603dc, 0x7f0603fe and 0x7f060420.
     */
    public static final int m3_sys_color_dark_background = 0x7f0603dc;

    public static final int m3_sys_color_dark_error = 0x7f0603dd;

    public static final int m3_sys_color_dark_error_container = 0x7f0603de;

    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0603df;

    public static final int m3_sys_color_dark_inverse_primary = 0x7f0603e0;

    public static final int m3_sys_color_dark_inverse_surface = 0x7f0603e1;

    public static final int m3_sys_color_dark_on_background = 0x7f0603e2;

    public static final int m3_sys_color_dark_on_error = 0x7f0603e3;

    public static final int m3_sys_color_dark_on_error_container = 0x7f0603e4;

    public static final int m3_sys_color_dark_on_primary = 0x7f0603e5;

    public static final int m3_sys_color_dark_on_primary_container = 0x7f0603e6;

    public static final int m3_sys_color_dark_on_secondary = 0x7f0603e7;

    public static final int m3_sys_color_dark_on_secondary_container = 0x7f0603e8;

    public static final int m3_sys_color_dark_on_surface = 0x7f0603e9;

    public static final int m3_sys_color_dark_on_surface_variant = 0x7f0603ea;

    public static final int m3_sys_color_dark_on_tertiary = 0x7f0603eb;

    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0603ec;

    public static final int m3_sys_color_dark_outline = 0x7f0603ed;

    public static final int m3_sys_color_dark_outline_variant = 0x7f0603ee;

    public static final int m3_sys_color_dark_primary = 0x7f0603ef;

    public static final int m3_sys_color_dark_primary_container = 0x7f0603f0;

    public static final int m3_sys_color_dark_secondary = 0x7f0603f1;

    public static final int m3_sys_color_dark_secondary_container = 0x7f0603f2;

    public static final int m3_sys_color_dark_surface = 0x7f0603f3;

    public static final int m3_sys_color_dark_surface_bright = 0x7f0603f4;

    public static final int m3_sys_color_dark_surface_container = 0x7f0603f5;

    public static final int m3_sys_color_dark_surface_container_high = 0x7f0603f6;

    public static final int m3_sys_color_dark_surface_container_highest = 0x7f0603f7;

    public static final int m3_sys_color_dark_surface_container_low = 0x7f0603f8;

    public static final int m3_sys_color_dark_surface_container_lowest = 0x7f0603f9;

    public static final int m3_sys_color_dark_surface_dim = 0x7f0603fa;

    public static final int m3_sys_color_dark_surface_variant = 0x7f0603fb;

    public static final int m3_sys_color_dark_tertiary = 0x7f0603fc;

    public static final int m3_sys_color_dark_tertiary_container = 0x7f0603fd;

    public static final int m3_sys_color_dynamic_dark_background = 0x7f0603fe;

    public static final int m3_sys_color_dynamic_dark_error = 0x7f0603ff;

    public static final int m3_sys_color_dynamic_dark_error_container = 0x7f060400;

    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060401;

    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060402;

    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060403;

    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060404;

    public static final int m3_sys_color_dynamic_dark_on_error = 0x7f060405;

    public static final int m3_sys_color_dynamic_dark_on_error_container = 0x7f060406;

    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060407;

    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060408;

    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060409;

    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f06040a;

    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f06040b;

    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f06040c;

    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06040d;

    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06040e;

    public static final int m3_sys_color_dynamic_dark_outline = 0x7f06040f;

    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f060410;

    public static final int m3_sys_color_dynamic_dark_primary = 0x7f060411;

    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060412;

    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060413;

    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060414;

    public static final int m3_sys_color_dynamic_dark_surface = 0x7f060415;

    public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f060416;

    public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f060417;

    public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060418;

    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060419;

    public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f06041a;

    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f06041b;

    public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f06041c;

    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f06041d;

    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f06041e;

    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06041f;

    public static final int m3_sys_color_dynamic_light_background = 0x7f060420;

    public static final int m3_sys_color_dynamic_light_error = 0x7f060421;

    public static final int m3_sys_color_dynamic_light_error_container = 0x7f060422;

    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060423;

    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060424;

    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060425;

    public static final int m3_sys_color_dynamic_light_on_background = 0x7f060426;

    public static final int m3_sys_color_dynamic_light_on_error = 0x7f060427;

    public static final int m3_sys_color_dynamic_light_on_error_container = 0x7f060428;

    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060429;

    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f06042a;

    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f06042b;

    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06042c;

    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f06042d;

    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06042e;

    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f06042f;

    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060430;

    public static final int m3_sys_color_dynamic_light_outline = 0x7f060431;

    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f060432;

    public static final int m3_sys_color_dynamic_light_primary = 0x7f060433;

    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060434;

    public static final int m3_sys_color_dynamic_light_secondary = 0x7f060435;

    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060436;

    public static final int m3_sys_color_dynamic_light_surface = 0x7f060437;

    public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f060438;

    public static final int m3_sys_color_dynamic_light_surface_container = 0x7f060439;

    public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f06043a;

    public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f06043b;

    public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f06043c;

    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f06043d;

    public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f06043e;

    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f06043f;

    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060440;

    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060441;

    /**
     * The twelve m3_sys_color_dynamic_ fixed names (0x7f060442 to 0x7f06044d) sort after
     * dynamic_light_ because o and p follow l. They separate the dynamic runs from the plain light
     * run, so m3_sys_color_light_background lands at 0x7f06044e, 114 above the dark background
     * rather than 34.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f060442;

    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f060443;

    public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060444;

    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060445;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060446;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060447;

    public static final int m3_sys_color_dynamic_primary_fixed = 0x7f060448;

    public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060449;

    public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f06044a;

    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f06044b;

    public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f06044c;

    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f06044d;

    /**
     * m3_sys_color_light_ holds the same 34 suffixes (0x7f06044e to 0x7f06046f). The plain fixed
     * names after it (0x7f060470 to 0x7f06047b) mirror the dynamic fixed names in order, each 46
     * above its dynamic twin; for example on_primary_fixed is 0x7f060442 in the dynamic run and
     * 0x7f060470 in the plain run.
     */
    public static final int m3_sys_color_light_background = 0x7f06044e;

    public static final int m3_sys_color_light_error = 0x7f06044f;

    public static final int m3_sys_color_light_error_container = 0x7f060450;

    public static final int m3_sys_color_light_inverse_on_surface = 0x7f060451;

    public static final int m3_sys_color_light_inverse_primary = 0x7f060452;

    public static final int m3_sys_color_light_inverse_surface = 0x7f060453;

    public static final int m3_sys_color_light_on_background = 0x7f060454;

    public static final int m3_sys_color_light_on_error = 0x7f060455;

    public static final int m3_sys_color_light_on_error_container = 0x7f060456;

    public static final int m3_sys_color_light_on_primary = 0x7f060457;

    public static final int m3_sys_color_light_on_primary_container = 0x7f060458;

    public static final int m3_sys_color_light_on_secondary = 0x7f060459;

    public static final int m3_sys_color_light_on_secondary_container = 0x7f06045a;

    public static final int m3_sys_color_light_on_surface = 0x7f06045b;

    public static final int m3_sys_color_light_on_surface_variant = 0x7f06045c;

    public static final int m3_sys_color_light_on_tertiary = 0x7f06045d;

    public static final int m3_sys_color_light_on_tertiary_container = 0x7f06045e;

    public static final int m3_sys_color_light_outline = 0x7f06045f;

    public static final int m3_sys_color_light_outline_variant = 0x7f060460;

    public static final int m3_sys_color_light_primary = 0x7f060461;

    public static final int m3_sys_color_light_primary_container = 0x7f060462;

    public static final int m3_sys_color_light_secondary = 0x7f060463;

    public static final int m3_sys_color_light_secondary_container = 0x7f060464;

    public static final int m3_sys_color_light_surface = 0x7f060465;

    public static final int m3_sys_color_light_surface_bright = 0x7f060466;

    public static final int m3_sys_color_light_surface_container = 0x7f060467;

    public static final int m3_sys_color_light_surface_container_high = 0x7f060468;

    public static final int m3_sys_color_light_surface_container_highest = 0x7f060469;

    public static final int m3_sys_color_light_surface_container_low = 0x7f06046a;

    public static final int m3_sys_color_light_surface_container_lowest = 0x7f06046b;

    public static final int m3_sys_color_light_surface_dim = 0x7f06046c;

    public static final int m3_sys_color_light_surface_variant = 0x7f06046d;

    public static final int m3_sys_color_light_tertiary = 0x7f06046e;

    public static final int m3_sys_color_light_tertiary_container = 0x7f06046f;

    public static final int m3_sys_color_on_primary_fixed = 0x7f060470;

    public static final int m3_sys_color_on_primary_fixed_variant = 0x7f060471;

    public static final int m3_sys_color_on_secondary_fixed = 0x7f060472;

    public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f060473;

    public static final int m3_sys_color_on_tertiary_fixed = 0x7f060474;

    public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f060475;

    public static final int m3_sys_color_primary_fixed = 0x7f060476;

    public static final int m3_sys_color_primary_fixed_dim = 0x7f060477;

    public static final int m3_sys_color_secondary_fixed = 0x7f060478;

    public static final int m3_sys_color_secondary_fixed_dim = 0x7f060479;

    public static final int m3_sys_color_tertiary_fixed = 0x7f06047a;

    public static final int m3_sys_color_tertiary_fixed_dim = 0x7f06047b;

    /**
     * Six m3_tabs_ entries (0x7f06047c to 0x7f060481) pair each base name with a _secondary form
     * placed right after it.
     */
    public static final int m3_tabs_icon_color = 0x7f06047c;

    public static final int m3_tabs_icon_color_secondary = 0x7f06047d;

    public static final int m3_tabs_ripple_color = 0x7f06047e;

    public static final int m3_tabs_ripple_color_secondary = 0x7f06047f;

    public static final int m3_tabs_text_color = 0x7f060480;

    public static final int m3_tabs_text_color_secondary = 0x7f060481;

    public static final int m3_text_button_background_color_selector = 0x7f060482;

    public static final int m3_text_button_foreground_color_selector = 0x7f060483;

    public static final int m3_text_button_ripple_color_selector = 0x7f060484;

    public static final int m3_textfield_filled_background_color = 0x7f060485;

    public static final int m3_textfield_indicator_text_color = 0x7f060486;

    public static final int m3_textfield_input_text_color = 0x7f060487;

    public static final int m3_textfield_label_color = 0x7f060488;

    public static final int m3_textfield_stroke_color = 0x7f060489;

    /**
     * Ten m3_timepicker_ entries span 0x7f06048a to 0x7f060493, ordered by the word after
     * timepicker_: button, clock, display, secondary, time.
     */
    public static final int m3_timepicker_button_background_color = 0x7f06048a;

    public static final int m3_timepicker_button_ripple_color = 0x7f06048b;

    public static final int m3_timepicker_button_text_color = 0x7f06048c;

    public static final int m3_timepicker_clock_text_color = 0x7f06048d;

    public static final int m3_timepicker_display_background_color = 0x7f06048e;

    public static final int m3_timepicker_display_ripple_color = 0x7f06048f;

    public static final int m3_timepicker_display_text_color = 0x7f060490;

    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060491;

    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060492;

    public static final int m3_timepicker_time_input_stroke_color = 0x7f060493;

    public static final int m3_tonal_button_ripple_color_selector = 0x7f060494;

    public static final int m3_vibrant_toolbar_button_text_color_selector = 0x7f060495;

    public static final int m3_vibrant_toolbar_icon_button_container_color_selector = 0x7f060496;

    public static final int m3_vibrant_toolbar_icon_button_icon_color_selector = 0x7f060497;

    public static final int m3_vibrant_toolbar_icon_button_ripple_color_selector = 0x7f060498;

    /**
     * The eight m3expressive_ entries (0x7f060499 to 0x7f0604a0) follow every m3_ name because e
     * (0x65) sorts above the underscore (0x5f). They sit apart from the m3_ names they resemble.
     */
    public static final int m3expressive_bottom_nav_item_icon_tint = 0x7f060499;

    public static final int m3expressive_bottom_nav_item_label_tint = 0x7f06049a;

    public static final int m3expressive_bottom_nav_item_ripple_tint = 0x7f06049b;

    public static final int m3expressive_button_outline_color_selector = 0x7f06049c;

    public static final int m3expressive_button_outlined_background_color_selector = 0x7f06049d;

    public static final int m3expressive_nav_rail_item_icon_tint = 0x7f06049e;

    public static final int m3expressive_nav_rail_item_label_tint = 0x7f06049f;

    public static final int m3expressive_nav_rail_item_ripple_tint = 0x7f0604a0;

    /**
     * The material_ block spans 164 entries, 0x7f0604a1 to 0x7f060544. It begins with the
     * blue_grey trio, whose suffixes 800, 900, 950 sort the same way as text and as numbers.
     */
    public static final int material_blue_grey_800 = 0x7f0604a1;

    public static final int material_blue_grey_900 = 0x7f0604a2;

    public static final int material_blue_grey_950 = 0x7f0604a3;

    public static final int material_cursor_color = 0x7f0604a4;

    public static final int material_deep_teal_200 = 0x7f0604a5;

    public static final int material_deep_teal_500 = 0x7f0604a6;

    public static final int material_divider_color = 0x7f0604a7;

    /**
     * material_dynamic_color_ (eight entries, 0x7f0604a8 to 0x7f0604af) precedes the
     * material_dynamic_ tone runs because c sorts before n, p, s and t. neutral, neutral_variant,
     * primary, secondary and tertiary then take thirteen entries each, up to 0x7f0604f0, so each
     * tone run starts 13 after the previous one.
     */
    public static final int material_dynamic_color_dark_error = 0x7f0604a8;

    public static final int material_dynamic_color_dark_error_container = 0x7f0604a9;

    public static final int material_dynamic_color_dark_on_error = 0x7f0604aa;

    public static final int material_dynamic_color_dark_on_error_container = 0x7f0604ab;

    public static final int material_dynamic_color_light_error = 0x7f0604ac;

    public static final int material_dynamic_color_light_error_container = 0x7f0604ad;

    public static final int material_dynamic_color_light_on_error = 0x7f0604ae;

    public static final int material_dynamic_color_light_on_error_container = 0x7f0604af;

    public static final int material_dynamic_neutral0 = 0x7f0604b0;

    public static final int material_dynamic_neutral10 = 0x7f0604b1;

    public static final int material_dynamic_neutral100 = 0x7f0604b2;

    public static final int material_dynamic_neutral20 = 0x7f0604b3;

    public static final int material_dynamic_neutral30 = 0x7f0604b4;

    public static final int material_dynamic_neutral40 = 0x7f0604b5;

    public static final int material_dynamic_neutral50 = 0x7f0604b6;

    public static final int material_dynamic_neutral60 = 0x7f0604b7;

    public static final int material_dynamic_neutral70 = 0x7f0604b8;

    public static final int material_dynamic_neutral80 = 0x7f0604b9;

    public static final int material_dynamic_neutral90 = 0x7f0604ba;

    public static final int material_dynamic_neutral95 = 0x7f0604bb;

    public static final int material_dynamic_neutral99 = 0x7f0604bc;

    public static final int material_dynamic_neutral_variant0 = 0x7f0604bd;

    public static final int material_dynamic_neutral_variant10 = 0x7f0604be;

    public static final int material_dynamic_neutral_variant100 = 0x7f0604bf;

    public static final int material_dynamic_neutral_variant20 = 0x7f0604c0;

    public static final int material_dynamic_neutral_variant30 = 0x7f0604c1;

    public static final int material_dynamic_neutral_variant40 = 0x7f0604c2;

    public static final int material_dynamic_neutral_variant50 = 0x7f0604c3;

    public static final int material_dynamic_neutral_variant60 = 0x7f0604c4;

    public static final int material_dynamic_neutral_variant70 = 0x7f0604c5;

    public static final int material_dynamic_neutral_variant80 = 0x7f0604c6;

    public static final int material_dynamic_neutral_variant90 = 0x7f0604c7;

    public static final int material_dynamic_neutral_variant95 = 0x7f0604c8;

    public static final int material_dynamic_neutral_variant99 = 0x7f0604c9;

    public static final int material_dynamic_primary0 = 0x7f0604ca;

    public static final int material_dynamic_primary10 = 0x7f0604cb;

    public static final int material_dynamic_primary100 = 0x7f0604cc;

    public static final int material_dynamic_primary20 = 0x7f0604cd;

    public static final int material_dynamic_primary30 = 0x7f0604ce;

    public static final int material_dynamic_primary40 = 0x7f0604cf;

    public static final int material_dynamic_primary50 = 0x7f0604d0;

    public static final int material_dynamic_primary60 = 0x7f0604d1;

    public static final int material_dynamic_primary70 = 0x7f0604d2;

    public static final int material_dynamic_primary80 = 0x7f0604d3;

    public static final int material_dynamic_primary90 = 0x7f0604d4;

    public static final int material_dynamic_primary95 = 0x7f0604d5;

    public static final int material_dynamic_primary99 = 0x7f0604d6;

    public static final int material_dynamic_secondary0 = 0x7f0604d7;

    public static final int material_dynamic_secondary10 = 0x7f0604d8;

    public static final int material_dynamic_secondary100 = 0x7f0604d9;

    public static final int material_dynamic_secondary20 = 0x7f0604da;

    public static final int material_dynamic_secondary30 = 0x7f0604db;

    public static final int material_dynamic_secondary40 = 0x7f0604dc;

    public static final int material_dynamic_secondary50 = 0x7f0604dd;

    public static final int material_dynamic_secondary60 = 0x7f0604de;

    public static final int material_dynamic_secondary70 = 0x7f0604df;

    public static final int material_dynamic_secondary80 = 0x7f0604e0;

    public static final int material_dynamic_secondary90 = 0x7f0604e1;

    public static final int material_dynamic_secondary95 = 0x7f0604e2;

    public static final int material_dynamic_secondary99 = 0x7f0604e3;

    public static final int material_dynamic_tertiary0 = 0x7f0604e4;

    public static final int material_dynamic_tertiary10 = 0x7f0604e5;

    public static final int material_dynamic_tertiary100 = 0x7f0604e6;

    public static final int material_dynamic_tertiary20 = 0x7f0604e7;

    public static final int material_dynamic_tertiary30 = 0x7f0604e8;

    public static final int material_dynamic_tertiary40 = 0x7f0604e9;

    public static final int material_dynamic_tertiary50 = 0x7f0604ea;

    public static final int material_dynamic_tertiary60 = 0x7f0604eb;

    public static final int material_dynamic_tertiary70 = 0x7f0604ec;

    public static final int material_dynamic_tertiary80 = 0x7f0604ed;

    public static final int material_dynamic_tertiary90 = 0x7f0604ee;

    public static final int material_dynamic_tertiary95 = 0x7f0604ef;

    public static final int material_dynamic_tertiary99 = 0x7f0604f0;

    /**
     * Seven material_grey_ entries take 0x7f0604f1 to 0x7f0604f7 in the text order 100, 300, 50,
     * 600, 800, 850, 900. As a result, material_grey_50 sits between 300 and 600 rather than
     * first.
     */
    public static final int material_grey_100 = 0x7f0604f1;

    public static final int material_grey_300 = 0x7f0604f2;

    public static final int material_grey_50 = 0x7f0604f3;

    public static final int material_grey_600 = 0x7f0604f4;

    public static final int material_grey_800 = 0x7f0604f5;

    public static final int material_grey_850 = 0x7f0604f6;

    public static final int material_grey_900 = 0x7f0604f7;

    public static final int material_harmonized_color_error = 0x7f0604f8;

    public static final int material_harmonized_color_error_container = 0x7f0604f9;

    public static final int material_harmonized_color_on_error = 0x7f0604fa;

    public static final int material_harmonized_color_on_error_container = 0x7f0604fb;

    public static final int material_on_background_disabled = 0x7f0604fc;

    public static final int material_on_background_emphasis_high_type = 0x7f0604fd;

    public static final int material_on_background_emphasis_medium = 0x7f0604fe;

    public static final int material_on_primary_disabled = 0x7f0604ff;

    public static final int material_on_primary_emphasis_high_type = 0x7f060500;

    public static final int material_on_primary_emphasis_medium = 0x7f060501;

    public static final int material_on_surface_disabled = 0x7f060502;

    public static final int material_on_surface_emphasis_high_type = 0x7f060503;

    public static final int material_on_surface_emphasis_medium = 0x7f060504;

    public static final int material_on_surface_stroke = 0x7f060505;

    /**
     * The material_personalized_ names run 0x7f060506 to 0x7f060539, 52 entries. The two with a
     * double underscore come first because the second underscore sorts below c, h and p, the first
     * letters of the remaining words.
     */
    public static final int material_personalized__highlighted_text = 0x7f060506;

    public static final int material_personalized__highlighted_text_inverse = 0x7f060507;

    public static final int material_personalized_color_background = 0x7f060508;

    public static final int material_personalized_color_control_activated = 0x7f060509;

    public static final int material_personalized_color_control_highlight = 0x7f06050a;

    public static final int material_personalized_color_control_normal = 0x7f06050b;

    public static final int material_personalized_color_error = 0x7f06050c;

    public static final int material_personalized_color_error_container = 0x7f06050d;

    public static final int material_personalized_color_on_background = 0x7f06050e;

    public static final int material_personalized_color_on_error = 0x7f06050f;

    public static final int material_personalized_color_on_error_container = 0x7f060510;

    public static final int material_personalized_color_on_primary = 0x7f060511;

    public static final int material_personalized_color_on_primary_container = 0x7f060512;

    public static final int material_personalized_color_on_secondary = 0x7f060513;

    public static final int material_personalized_color_on_secondary_container = 0x7f060514;

    public static final int material_personalized_color_on_surface = 0x7f060515;

    public static final int material_personalized_color_on_surface_inverse = 0x7f060516;

    public static final int material_personalized_color_on_surface_variant = 0x7f060517;

    public static final int material_personalized_color_on_tertiary = 0x7f060518;

    public static final int material_personalized_color_on_tertiary_container = 0x7f060519;

    public static final int material_personalized_color_outline = 0x7f06051a;

    public static final int material_personalized_color_outline_variant = 0x7f06051b;

    public static final int material_personalized_color_primary = 0x7f06051c;

    public static final int material_personalized_color_primary_container = 0x7f06051d;

    public static final int material_personalized_color_primary_inverse = 0x7f06051e;

    public static final int material_personalized_color_primary_text = 0x7f06051f;

    public static final int material_personalized_color_primary_text_inverse = 0x7f060520;

    public static final int material_personalized_color_secondary = 0x7f060521;

    public static final int material_personalized_color_secondary_container = 0x7f060522;

    public static final int material_personalized_color_secondary_text = 0x7f060523;

    public static final int material_personalized_color_secondary_text_inverse = 0x7f060524;

    public static final int material_personalized_color_surface = 0x7f060525;

    public static final int material_personalized_color_surface_bright = 0x7f060526;

    public static final int material_personalized_color_surface_container = 0x7f060527;

    public static final int material_personalized_color_surface_container_high = 0x7f060528;

    public static final int material_personalized_color_surface_container_highest = 0x7f060529;

    public static final int material_personalized_color_surface_container_low = 0x7f06052a;

    public static final int material_personalized_color_surface_container_lowest = 0x7f06052b;

    public static final int material_personalized_color_surface_dim = 0x7f06052c;

    public static final int material_personalized_color_surface_inverse = 0x7f06052d;

    public static final int material_personalized_color_surface_variant = 0x7f06052e;

    public static final int material_personalized_color_tertiary = 0x7f06052f;

    public static final int material_personalized_color_tertiary_container = 0x7f060530;

    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f060531;

    public static final int material_personalized_color_text_primary_inverse = 0x7f060532;

    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f060533;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060534;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060535;

    public static final int material_personalized_hint_foreground = 0x7f060536;

    public static final int material_personalized_hint_foreground_inverse = 0x7f060537;

    public static final int material_personalized_primary_inverse_text_disable_only = 0x7f060538;

    public static final int material_personalized_primary_text_disable_only = 0x7f060539;

    /**
     * Six material_slider_ names (0x7f06053a to 0x7f06053f) use the same suffixes as the
     * m3_slider_ names but have no _legacy forms, and each has its own value.
     */
    public static final int material_slider_active_tick_marks_color = 0x7f06053a;

    public static final int material_slider_active_track_color = 0x7f06053b;

    public static final int material_slider_halo_color = 0x7f06053c;

    public static final int material_slider_inactive_tick_marks_color = 0x7f06053d;

    public static final int material_slider_inactive_track_color = 0x7f06053e;

    public static final int material_slider_thumb_color = 0x7f06053f;

    public static final int material_timepicker_button_background = 0x7f060540;

    public static final int material_timepicker_button_stroke = 0x7f060541;

    public static final int material_timepicker_clock_text_color = 0x7f060542;

    public static final int material_timepicker_clockface = 0x7f060543;

    public static final int material_timepicker_modebutton_tint = 0x7f060544;

    /**
     * The 41 mdtp_ entries span 0x7f060545 to 0x7f06056d. A plain name and its _dark_theme form
     * are adjacent where both exist; for example mdtp_date_picker_month_day is 0x7f060552 and its
     * _dark_theme form is 0x7f060553.
     */
    public static final int mdtp_accent_color = 0x7f060545;

    public static final int mdtp_accent_color_dark = 0x7f060546;

    public static final int mdtp_accent_color_focused = 0x7f060547;

    public static final int mdtp_ampm_text_color = 0x7f060548;

    public static final int mdtp_background_color = 0x7f060549;

    public static final int mdtp_button_color = 0x7f06054a;

    public static final int mdtp_button_selected = 0x7f06054b;

    public static final int mdtp_calendar_header = 0x7f06054c;

    public static final int mdtp_calendar_selected_date_text = 0x7f06054d;

    public static final int mdtp_circle_background = 0x7f06054e;

    public static final int mdtp_circle_background_dark_theme = 0x7f06054f;

    public static final int mdtp_circle_color = 0x7f060550;

    public static final int mdtp_dark_gray = 0x7f060551;

    public static final int mdtp_date_picker_month_day = 0x7f060552;

    public static final int mdtp_date_picker_month_day_dark_theme = 0x7f060553;

    public static final int mdtp_date_picker_selector = 0x7f060554;

    public static final int mdtp_date_picker_text_disabled = 0x7f060555;

    public static final int mdtp_date_picker_text_disabled_dark_theme = 0x7f060556;

    public static final int mdtp_date_picker_text_highlighted = 0x7f060557;

    public static final int mdtp_date_picker_text_highlighted_dark_theme = 0x7f060558;

    public static final int mdtp_date_picker_text_normal = 0x7f060559;

    public static final int mdtp_date_picker_text_normal_dark_theme = 0x7f06055a;

    public static final int mdtp_date_picker_view_animator = 0x7f06055b;

    public static final int mdtp_date_picker_view_animator_dark_theme = 0x7f06055c;

    public static final int mdtp_date_picker_year_selector = 0x7f06055d;

    /**
     * mdtp_done_disabled_dark (0x7f06055e) precedes the six mdtp_done_text_color names. Among
     * those, the three dark forms come before _disabled and _normal because "da" sorts before
     * "di".
     */
    public static final int mdtp_done_disabled_dark = 0x7f06055e;

    public static final int mdtp_done_text_color = 0x7f06055f;

    public static final int mdtp_done_text_color_dark = 0x7f060560;

    public static final int mdtp_done_text_color_dark_disabled = 0x7f060561;

    public static final int mdtp_done_text_color_dark_normal = 0x7f060562;

    public static final int mdtp_done_text_color_disabled = 0x7f060563;

    public static final int mdtp_done_text_color_normal = 0x7f060564;

    public static final int mdtp_light_gray = 0x7f060565;

    public static final int mdtp_line_background = 0x7f060566;

    public static final int mdtp_line_dark = 0x7f060567;

    public static final int mdtp_neutral_pressed = 0x7f060568;

    public static final int mdtp_numbers_text_color = 0x7f060569;

    public static final int mdtp_red = 0x7f06056a;

    public static final int mdtp_red_focused = 0x7f06056b;

    public static final int mdtp_transparent_black = 0x7f06056c;

    public static final int mdtp_white = 0x7f06056d;

    /**
     * The 55 mtrl_ entries run 0x7f06056e to 0x7f0605a4, ordered by component word: btn, calendar,
     * card, chip, choice, error, fab, filled, indicator, navigation, on, outlined, popupmenu,
     * scrim, switch, tabs, text, textinput.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f06056e;

    public static final int mtrl_btn_ripple_color = 0x7f06056f;

    public static final int mtrl_btn_stroke_color_selector = 0x7f060570;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060571;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060572;

    public static final int mtrl_btn_text_color_disabled = 0x7f060573;

    public static final int mtrl_btn_text_color_selector = 0x7f060574;

    public static final int mtrl_btn_transparent_bg_color = 0x7f060575;

    public static final int mtrl_calendar_item_stroke_color = 0x7f060576;

    public static final int mtrl_calendar_selected_range = 0x7f060577;

    public static final int mtrl_card_view_foreground = 0x7f060578;

    public static final int mtrl_card_view_ripple = 0x7f060579;

    public static final int mtrl_chip_background_color = 0x7f06057a;

    public static final int mtrl_chip_close_icon_tint = 0x7f06057b;

    public static final int mtrl_chip_surface_color = 0x7f06057c;

    public static final int mtrl_chip_text_color = 0x7f06057d;

    public static final int mtrl_choice_chip_background_color = 0x7f06057e;

    public static final int mtrl_choice_chip_ripple_color = 0x7f06057f;

    public static final int mtrl_choice_chip_text_color = 0x7f060580;

    public static final int mtrl_error = 0x7f060581;

    public static final int mtrl_fab_bg_color_selector = 0x7f060582;

    public static final int mtrl_fab_icon_text_color_selector = 0x7f060583;

    public static final int mtrl_fab_ripple_color = 0x7f060584;

    public static final int mtrl_filled_background_color = 0x7f060585;

    public static final int mtrl_filled_icon_tint = 0x7f060586;

    public static final int mtrl_filled_stroke_color = 0x7f060587;

    public static final int mtrl_indicator_text_color = 0x7f060588;

    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060589;

    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06058a;

    public static final int mtrl_navigation_bar_item_tint = 0x7f06058b;

    public static final int mtrl_navigation_bar_ripple_color = 0x7f06058c;

    public static final int mtrl_navigation_item_background_color = 0x7f06058d;

    public static final int mtrl_navigation_item_icon_tint = 0x7f06058e;

    public static final int mtrl_navigation_item_text_color = 0x7f06058f;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060590;

    public static final int mtrl_on_surface_ripple_color = 0x7f060591;

    public static final int mtrl_outlined_icon_tint = 0x7f060592;

    public static final int mtrl_outlined_stroke_color = 0x7f060593;

    public static final int mtrl_popupmenu_overlay_color = 0x7f060594;

    public static final int mtrl_scrim_color = 0x7f060595;

    public static final int mtrl_switch_thumb_icon_tint = 0x7f060596;

    public static final int mtrl_switch_thumb_tint = 0x7f060597;

    public static final int mtrl_switch_track_decoration_tint = 0x7f060598;

    public static final int mtrl_switch_track_tint = 0x7f060599;

    public static final int mtrl_tabs_colored_ripple_color = 0x7f06059a;

    public static final int mtrl_tabs_icon_color_selector = 0x7f06059b;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06059c;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06059d;

    public static final int mtrl_tabs_ripple_color = 0x7f06059e;

    public static final int mtrl_text_btn_text_color_selector = 0x7f06059f;

    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0605a0;

    public static final int mtrl_textinput_disabled_color = 0x7f0605a1;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0605a2;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0605a3;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0605a4;

    /**
     * multi_zone_meta_icon_selection_color (0x7f0605a5) is the last m name. The n names start with
     * new_history_bg at 0x7f0605a6, and the three night_ names take 0x7f0605a8 to 0x7f0605aa.
     */
    public static final int multi_zone_meta_icon_selection_color = 0x7f0605a5;

    public static final int new_history_bg = 0x7f0605a6;

    public static final int new_history_separator_bg = 0x7f0605a7;

    public static final int night_hint_text_color = 0x7f0605a8;

    public static final int night_hint_text_color_disable = 0x7f0605a9;

    public static final int night_theme_bg_color = 0x7f0605aa;

    public static final int note_bg_tint = 0x7f0605ab;

    public static final int notification_action_color_filter = 0x7f0605ac;

    public static final int notification_icon_bg_color = 0x7f0605ad;

    public static final int notification_material_background_media_default_color = 0x7f0605ae;

    /**
     * off_mode_color (0x7f0605af) precedes offline_mode_color (0x7f0605b0) because the underscore
     * sorts below l. opaque and opaques (0x7f0605b2 and 0x7f0605b3) are two fields that differ by
     * one trailing letter.
     */
    public static final int off_mode_color = 0x7f0605af;

    public static final int offline_mode_color = 0x7f0605b0;

    public static final int online_status = 0x7f0605b1;

    public static final int opaque = 0x7f0605b2;

    public static final int opaques = 0x7f0605b3;

    public static final int outdoor_bg_color = 0x7f0605b4;

    /**
     * Seven pdlg_color_ entries (0x7f0605b5 to 0x7f0605bb) run in letter order: black, blue, gray,
     * green, red, white, yellow.
     */
    public static final int pdlg_color_black = 0x7f0605b5;

    public static final int pdlg_color_blue = 0x7f0605b6;

    public static final int pdlg_color_gray = 0x7f0605b7;

    public static final int pdlg_color_green = 0x7f0605b8;

    public static final int pdlg_color_red = 0x7f0605b9;

    public static final int pdlg_color_white = 0x7f0605ba;

    public static final int pdlg_color_yellow = 0x7f0605bb;

    public static final int photo_viewer_gradient_dark = 0x7f0605bc;

    public static final int photo_viewer_indicator_unselected_color = 0x7f0605bd;

    /**
     * Eight picker_ entries take 0x7f0605be to 0x7f0605c5. picker_background comes first, then
     * picker_button_background and its two extensions, then the four picker_default_ names.
     */
    public static final int picker_background = 0x7f0605be;

    public static final int picker_button_background = 0x7f0605bf;

    public static final int picker_button_background_innactive = 0x7f0605c0;

    public static final int picker_button_background_selected = 0x7f0605c1;

    public static final int picker_default_divider_color = 0x7f0605c2;

    public static final int picker_default_selected_text_color = 0x7f0605c3;

    public static final int picker_default_selector_color = 0x7f0605c4;

    public static final int picker_default_text_color = 0x7f0605c5;

    /**
     * The three place_details_attribution_ names (0x7f0605c6 to 0x7f0605c8) sort before every
     * places_ name because the underscore after place is below s.
     */
    public static final int place_details_attribution_color_black = 0x7f0605c6;

    public static final int place_details_attribution_color_gray = 0x7f0605c7;

    public static final int place_details_attribution_color_white = 0x7f0605c8;

    /**
     * The 35 places_ entries run 0x7f0605c9 to 0x7f0605eb. The eleven autocomplete names come
     * first, then fifteen color names, then negative, positive and rating, four text alpha names
     * and two ui_default names.
     */
    public static final int places_autocomplete_error_button = 0x7f0605c9;

    public static final int places_autocomplete_error_message = 0x7f0605ca;

    public static final int places_autocomplete_fullscreen_background = 0x7f0605cb;

    public static final int places_autocomplete_list_background = 0x7f0605cc;

    public static final int places_autocomplete_prediction_primary_text = 0x7f0605cd;

    public static final int places_autocomplete_prediction_primary_text_highlight = 0x7f0605ce;

    public static final int places_autocomplete_prediction_secondary_text = 0x7f0605cf;

    public static final int places_autocomplete_progress_tint = 0x7f0605d0;

    public static final int places_autocomplete_search_hint = 0x7f0605d1;

    public static final int places_autocomplete_search_text = 0x7f0605d2;

    public static final int places_autocomplete_separator = 0x7f0605d3;

    public static final int places_color_disabled_surface = 0x7f0605d4;

    public static final int places_color_neutral_container = 0x7f0605d5;

    public static final int places_color_on_disabled_surface = 0x7f0605d6;

    public static final int places_color_on_neutral_container = 0x7f0605d7;

    public static final int places_color_on_neutral_container_variant = 0x7f0605d8;

    public static final int places_color_on_positive_container = 0x7f0605d9;

    public static final int places_color_on_secondary_container = 0x7f0605da;

    public static final int places_color_on_surface = 0x7f0605db;

    public static final int places_color_on_surface_variant = 0x7f0605dc;

    public static final int places_color_outline_decorative = 0x7f0605dd;

    public static final int places_color_positive_container = 0x7f0605de;

    public static final int places_color_primary = 0x7f0605df;

    public static final int places_color_secondary_container = 0x7f0605e0;

    public static final int places_color_star_rating = 0x7f0605e1;

    public static final int places_color_surface_container_lowest = 0x7f0605e2;

    public static final int places_negative_color = 0x7f0605e3;

    public static final int places_positive_color = 0x7f0605e4;

    public static final int places_rating_info_color = 0x7f0605e5;

    /**
     * The four places_text_ names put black before white and, within each, alpha_60 before
     * alpha_87, taking 0x7f0605e6 to 0x7f0605e9.
     */
    public static final int places_text_black_alpha_60 = 0x7f0605e6;

    public static final int places_text_black_alpha_87 = 0x7f0605e7;

    public static final int places_text_white_alpha_60 = 0x7f0605e8;

    public static final int places_text_white_alpha_87 = 0x7f0605e9;

    public static final int places_ui_default_primary = 0x7f0605ea;

    public static final int places_ui_default_primary_dark = 0x7f0605eb;

    public static final int point_color = 0x7f0605ec;

    public static final int point_halo_color = 0x7f0605ed;

    public static final int preset_bg_color = 0x7f0605ee;

    /**
     * Eight primary_ entries, 0x7f0605ef to 0x7f0605f6, form four dark/light pairs: dark_material,
     * material, text_default_material and text_disabled_material.
     */
    public static final int primary_dark_material_dark = 0x7f0605ef;

    public static final int primary_dark_material_light = 0x7f0605f0;

    public static final int primary_material_dark = 0x7f0605f1;

    public static final int primary_material_light = 0x7f0605f2;

    public static final int primary_text_default_material_dark = 0x7f0605f3;

    public static final int primary_text_default_material_light = 0x7f0605f4;

    public static final int primary_text_disabled_material_dark = 0x7f0605f5;

    public static final int primary_text_disabled_material_light = 0x7f0605f6;

    public static final int progress_gray = 0x7f0605f7;

    public static final int promo_dialog_bg_color = 0x7f0605f8;

    public static final int pwd_color = 0x7f0605f9;

    /**
     * quantum_ is the last large block, with 343 entries from 0x7f0605fa to 0x7f060750, grouped by
     * colour word. amber has no bare name: amber100 opens at 0x7f0605fa, amber50 lands at
     * 0x7f0605fe between 400 and 500, and the A-shades follow amber900 because A (0x41) is above
     * every digit.
     */
    public static final int quantum_amber100 = 0x7f0605fa;

    public static final int quantum_amber200 = 0x7f0605fb;

    public static final int quantum_amber300 = 0x7f0605fc;

    public static final int quantum_amber400 = 0x7f0605fd;

    public static final int quantum_amber50 = 0x7f0605fe;

    public static final int quantum_amber500 = 0x7f0605ff;

    public static final int quantum_amber600 = 0x7f060600;

    public static final int quantum_amber700 = 0x7f060601;

    public static final int quantum_amber800 = 0x7f060602;

    public static final int quantum_amber900 = 0x7f060603;

    public static final int quantum_amberA100 = 0x7f060604;

    public static final int quantum_amberA200 = 0x7f060605;

    public static final int quantum_amberA400 = 0x7f060606;

    public static final int quantum_amberA700 = 0x7f060607;

    /**
     * The five quantum_black_ names (0x7f060608 to 0x7f06060c) use word suffixes. They precede
     * quantum_bluegrey because "bla" sorts before "blu".
     */
    public static final int quantum_black_100 = 0x7f060608;

    public static final int quantum_black_divider = 0x7f060609;

    public static final int quantum_black_hint_text = 0x7f06060a;

    public static final int quantum_black_secondary_text = 0x7f06060b;

    public static final int quantum_black_text = 0x7f06060c;

    /**
     * quantum_bluegrey has eleven numbered shades (0x7f06060d to 0x7f060617) including 950 and no
     * A-shades. quantum_brown (0x7f060618 to 0x7f060622) has a bare name and ten shades, so the
     * runs differ in shape.
     */
    public static final int quantum_bluegrey100 = 0x7f06060d;

    public static final int quantum_bluegrey200 = 0x7f06060e;

    public static final int quantum_bluegrey300 = 0x7f06060f;

    public static final int quantum_bluegrey400 = 0x7f060610;

    public static final int quantum_bluegrey50 = 0x7f060611;

    public static final int quantum_bluegrey500 = 0x7f060612;

    public static final int quantum_bluegrey600 = 0x7f060613;

    public static final int quantum_bluegrey700 = 0x7f060614;

    public static final int quantum_bluegrey800 = 0x7f060615;

    public static final int quantum_bluegrey900 = 0x7f060616;

    public static final int quantum_bluegrey950 = 0x7f060617;

    public static final int quantum_brown = 0x7f060618;

    public static final int quantum_brown100 = 0x7f060619;

    public static final int quantum_brown200 = 0x7f06061a;

    public static final int quantum_brown300 = 0x7f06061b;

    public static final int quantum_brown400 = 0x7f06061c;

    public static final int quantum_brown50 = 0x7f06061d;

    public static final int quantum_brown500 = 0x7f06061e;

    public static final int quantum_brown600 = 0x7f06061f;

    public static final int quantum_brown700 = 0x7f060620;

    public static final int quantum_brown800 = 0x7f060621;

    public static final int quantum_brown900 = 0x7f060622;

    /**
     * quantum_cyan (0x7f060623 to 0x7f060631) holds fifteen names: the bare name, ten numbered
     * shades and four A-shades. deeporange, deeppurple, the four goog runs, indigo, lightblue,
     * lightgreen, lime, orange, pink, purple, teal and yellow repeat that fifteen-name shape.
     */
    public static final int quantum_cyan = 0x7f060623;

    public static final int quantum_cyan100 = 0x7f060624;

    public static final int quantum_cyan200 = 0x7f060625;

    public static final int quantum_cyan300 = 0x7f060626;

    public static final int quantum_cyan400 = 0x7f060627;

    public static final int quantum_cyan50 = 0x7f060628;

    public static final int quantum_cyan500 = 0x7f060629;

    public static final int quantum_cyan600 = 0x7f06062a;

    public static final int quantum_cyan700 = 0x7f06062b;

    public static final int quantum_cyan800 = 0x7f06062c;

    public static final int quantum_cyan900 = 0x7f06062d;

    public static final int quantum_cyanA100 = 0x7f06062e;

    public static final int quantum_cyanA200 = 0x7f06062f;

    public static final int quantum_cyanA400 = 0x7f060630;

    public static final int quantum_cyanA700 = 0x7f060631;

    public static final int quantum_deeporange = 0x7f060632;

    public static final int quantum_deeporange100 = 0x7f060633;

    public static final int quantum_deeporange200 = 0x7f060634;

    public static final int quantum_deeporange300 = 0x7f060635;

    public static final int quantum_deeporange400 = 0x7f060636;

    public static final int quantum_deeporange50 = 0x7f060637;

    public static final int quantum_deeporange500 = 0x7f060638;

    public static final int quantum_deeporange600 = 0x7f060639;

    public static final int quantum_deeporange700 = 0x7f06063a;

    public static final int quantum_deeporange800 = 0x7f06063b;

    public static final int quantum_deeporange900 = 0x7f06063c;

    public static final int quantum_deeporangeA100 = 0x7f06063d;

    public static final int quantum_deeporangeA200 = 0x7f06063e;

    public static final int quantum_deeporangeA400 = 0x7f06063f;

    public static final int quantum_deeporangeA700 = 0x7f060640;

    public static final int quantum_deeppurple = 0x7f060641;

    public static final int quantum_deeppurple100 = 0x7f060642;

    public static final int quantum_deeppurple200 = 0x7f060643;

    public static final int quantum_deeppurple300 = 0x7f060644;

    public static final int quantum_deeppurple400 = 0x7f060645;

    public static final int quantum_deeppurple50 = 0x7f060646;

    public static final int quantum_deeppurple500 = 0x7f060647;

    public static final int quantum_deeppurple600 = 0x7f060648;

    public static final int quantum_deeppurple700 = 0x7f060649;

    public static final int quantum_deeppurple800 = 0x7f06064a;

    public static final int quantum_deeppurple900 = 0x7f06064b;

    public static final int quantum_deeppurpleA100 = 0x7f06064c;

    public static final int quantum_deeppurpleA200 = 0x7f06064d;

    public static final int quantum_deeppurpleA400 = 0x7f06064e;

    public static final int quantum_deeppurpleA700 = 0x7f06064f;

    /**
     * quantum_error_dark and quantum_error_light (0x7f060650 and 0x7f060651) fall between the
     * deeppurple and goog runs purely by spelling.
     */
    public static final int quantum_error_dark = 0x7f060650;

    public static final int quantum_error_light = 0x7f060651;

    public static final int quantum_googblue = 0x7f060652;

    public static final int quantum_googblue100 = 0x7f060653;

    public static final int quantum_googblue200 = 0x7f060654;

    public static final int quantum_googblue300 = 0x7f060655;

    public static final int quantum_googblue400 = 0x7f060656;

    public static final int quantum_googblue50 = 0x7f060657;

    public static final int quantum_googblue500 = 0x7f060658;

    public static final int quantum_googblue600 = 0x7f060659;

    public static final int quantum_googblue700 = 0x7f06065a;

    public static final int quantum_googblue800 = 0x7f06065b;

    public static final int quantum_googblue900 = 0x7f06065c;

    public static final int quantum_googblueA100 = 0x7f06065d;

    public static final int quantum_googblueA200 = 0x7f06065e;

    public static final int quantum_googblueA400 = 0x7f06065f;

    public static final int quantum_googblueA700 = 0x7f060660;

    public static final int quantum_googgreen = 0x7f060661;

    public static final int quantum_googgreen100 = 0x7f060662;

    public static final int quantum_googgreen200 = 0x7f060663;

    public static final int quantum_googgreen300 = 0x7f060664;

    public static final int quantum_googgreen400 = 0x7f060665;

    public static final int quantum_googgreen50 = 0x7f060666;

    public static final int quantum_googgreen500 = 0x7f060667;

    public static final int quantum_googgreen600 = 0x7f060668;

    public static final int quantum_googgreen700 = 0x7f060669;

    public static final int quantum_googgreen800 = 0x7f06066a;

    public static final int quantum_googgreen900 = 0x7f06066b;

    public static final int quantum_googgreenA100 = 0x7f06066c;

    public static final int quantum_googgreenA200 = 0x7f06066d;

    public static final int quantum_googgreenA400 = 0x7f06066e;

    public static final int quantum_googgreenA700 = 0x7f06066f;

    public static final int quantum_googred = 0x7f060670;

    public static final int quantum_googred100 = 0x7f060671;

    public static final int quantum_googred200 = 0x7f060672;

    public static final int quantum_googred300 = 0x7f060673;

    public static final int quantum_googred400 = 0x7f060674;

    public static final int quantum_googred50 = 0x7f060675;

    public static final int quantum_googred500 = 0x7f060676;

    public static final int quantum_googred600 = 0x7f060677;

    public static final int quantum_googred700 = 0x7f060678;

    public static final int quantum_googred800 = 0x7f060679;

    public static final int quantum_googred900 = 0x7f06067a;

    public static final int quantum_googredA100 = 0x7f06067b;

    public static final int quantum_googredA200 = 0x7f06067c;

    public static final int quantum_googredA400 = 0x7f06067d;

    public static final int quantum_googredA700 = 0x7f06067e;

    public static final int quantum_googyellow = 0x7f06067f;

    public static final int quantum_googyellow100 = 0x7f060680;

    public static final int quantum_googyellow200 = 0x7f060681;

    public static final int quantum_googyellow300 = 0x7f060682;

    public static final int quantum_googyellow400 = 0x7f060683;

    public static final int quantum_googyellow50 = 0x7f060684;

    public static final int quantum_googyellow500 = 0x7f060685;

    public static final int quantum_googyellow600 = 0x7f060686;

    public static final int quantum_googyellow700 = 0x7f060687;

    public static final int quantum_googyellow800 = 0x7f060688;

    public static final int quantum_googyellow900 = 0x7f060689;

    public static final int quantum_googyellowA100 = 0x7f06068a;

    public static final int quantum_googyellowA200 = 0x7f06068b;

    public static final int quantum_googyellowA400 = 0x7f06068c;

    public static final int quantum_googyellowA700 = 0x7f06068d;

    /**
     * quantum_grey (0x7f06068e to 0x7f060698) has the bare name and ten shades but no A-shades.
     * quantum_greyblack1000 and quantum_greywhite1000 follow it as separate names at 0x7f060699
     * and 0x7f06069a.
     */
    public static final int quantum_grey = 0x7f06068e;

    public static final int quantum_grey100 = 0x7f06068f;

    public static final int quantum_grey200 = 0x7f060690;

    public static final int quantum_grey300 = 0x7f060691;

    public static final int quantum_grey400 = 0x7f060692;

    public static final int quantum_grey50 = 0x7f060693;

    public static final int quantum_grey500 = 0x7f060694;

    public static final int quantum_grey600 = 0x7f060695;

    public static final int quantum_grey700 = 0x7f060696;

    public static final int quantum_grey800 = 0x7f060697;

    public static final int quantum_grey900 = 0x7f060698;

    public static final int quantum_greyblack1000 = 0x7f060699;

    public static final int quantum_greywhite1000 = 0x7f06069a;

    public static final int quantum_indigo = 0x7f06069b;

    public static final int quantum_indigo100 = 0x7f06069c;

    public static final int quantum_indigo200 = 0x7f06069d;

    public static final int quantum_indigo300 = 0x7f06069e;

    public static final int quantum_indigo400 = 0x7f06069f;

    public static final int quantum_indigo50 = 0x7f0606a0;

    public static final int quantum_indigo500 = 0x7f0606a1;

    public static final int quantum_indigo600 = 0x7f0606a2;

    public static final int quantum_indigo700 = 0x7f0606a3;

    public static final int quantum_indigo800 = 0x7f0606a4;

    public static final int quantum_indigo900 = 0x7f0606a5;

    public static final int quantum_indigoA100 = 0x7f0606a6;

    public static final int quantum_indigoA200 = 0x7f0606a7;

    public static final int quantum_indigoA400 = 0x7f0606a8;

    public static final int quantum_indigoA700 = 0x7f0606a9;

    public static final int quantum_lightblue = 0x7f0606aa;

    public static final int quantum_lightblue100 = 0x7f0606ab;

    public static final int quantum_lightblue200 = 0x7f0606ac;

    public static final int quantum_lightblue300 = 0x7f0606ad;

    public static final int quantum_lightblue400 = 0x7f0606ae;

    public static final int quantum_lightblue50 = 0x7f0606af;

    public static final int quantum_lightblue500 = 0x7f0606b0;

    public static final int quantum_lightblue600 = 0x7f0606b1;

    public static final int quantum_lightblue700 = 0x7f0606b2;

    public static final int quantum_lightblue800 = 0x7f0606b3;

    public static final int quantum_lightblue900 = 0x7f0606b4;

    public static final int quantum_lightblueA100 = 0x7f0606b5;

    public static final int quantum_lightblueA200 = 0x7f0606b6;

    public static final int quantum_lightblueA400 = 0x7f0606b7;

    public static final int quantum_lightblueA700 = 0x7f0606b8;

    public static final int quantum_lightgreen = 0x7f0606b9;

    public static final int quantum_lightgreen100 = 0x7f0606ba;

    public static final int quantum_lightgreen200 = 0x7f0606bb;

    public static final int quantum_lightgreen300 = 0x7f0606bc;

    public static final int quantum_lightgreen400 = 0x7f0606bd;

    public static final int quantum_lightgreen50 = 0x7f0606be;

    public static final int quantum_lightgreen500 = 0x7f0606bf;

    public static final int quantum_lightgreen600 = 0x7f0606c0;

    public static final int quantum_lightgreen700 = 0x7f0606c1;

    public static final int quantum_lightgreen800 = 0x7f0606c2;

    public static final int quantum_lightgreen900 = 0x7f0606c3;

    public static final int quantum_lightgreenA100 = 0x7f0606c4;

    public static final int quantum_lightgreenA200 = 0x7f0606c5;

    public static final int quantum_lightgreenA400 = 0x7f0606c6;

    public static final int quantum_lightgreenA700 = 0x7f0606c7;

    public static final int quantum_lime = 0x7f0606c8;

    public static final int quantum_lime100 = 0x7f0606c9;

    public static final int quantum_lime200 = 0x7f0606ca;

    public static final int quantum_lime300 = 0x7f0606cb;

    public static final int quantum_lime400 = 0x7f0606cc;

    public static final int quantum_lime50 = 0x7f0606cd;

    public static final int quantum_lime500 = 0x7f0606ce;

    public static final int quantum_lime600 = 0x7f0606cf;

    public static final int quantum_lime700 = 0x7f0606d0;

    public static final int quantum_lime800 = 0x7f0606d1;

    public static final int quantum_lime900 = 0x7f0606d2;

    public static final int quantum_limeA100 = 0x7f0606d3;

    public static final int quantum_limeA200 = 0x7f0606d4;

    public static final int quantum_limeA400 = 0x7f0606d5;

    public static final int quantum_limeA700 = 0x7f0606d6;

    public static final int quantum_orange = 0x7f0606d7;

    public static final int quantum_orange100 = 0x7f0606d8;

    public static final int quantum_orange200 = 0x7f0606d9;

    public static final int quantum_orange300 = 0x7f0606da;

    public static final int quantum_orange400 = 0x7f0606db;

    public static final int quantum_orange50 = 0x7f0606dc;

    public static final int quantum_orange500 = 0x7f0606dd;

    public static final int quantum_orange600 = 0x7f0606de;

    public static final int quantum_orange700 = 0x7f0606df;

    public static final int quantum_orange800 = 0x7f0606e0;

    public static final int quantum_orange900 = 0x7f0606e1;

    public static final int quantum_orangeA100 = 0x7f0606e2;

    public static final int quantum_orangeA200 = 0x7f0606e3;

    public static final int quantum_orangeA400 = 0x7f0606e4;

    public static final int quantum_orangeA700 = 0x7f0606e5;

    public static final int quantum_pink = 0x7f0606e6;

    public static final int quantum_pink100 = 0x7f0606e7;

    public static final int quantum_pink200 = 0x7f0606e8;

    public static final int quantum_pink300 = 0x7f0606e9;

    public static final int quantum_pink400 = 0x7f0606ea;

    public static final int quantum_pink50 = 0x7f0606eb;

    public static final int quantum_pink500 = 0x7f0606ec;

    public static final int quantum_pink600 = 0x7f0606ed;

    public static final int quantum_pink700 = 0x7f0606ee;

    public static final int quantum_pink800 = 0x7f0606ef;

    public static final int quantum_pink900 = 0x7f0606f0;

    public static final int quantum_pinkA100 = 0x7f0606f1;

    public static final int quantum_pinkA200 = 0x7f0606f2;

    public static final int quantum_pinkA400 = 0x7f0606f3;

    public static final int quantum_pinkA700 = 0x7f0606f4;

    public static final int quantum_purple = 0x7f0606f5;

    public static final int quantum_purple100 = 0x7f0606f6;

    public static final int quantum_purple200 = 0x7f0606f7;

    public static final int quantum_purple300 = 0x7f0606f8;

    public static final int quantum_purple400 = 0x7f0606f9;

    public static final int quantum_purple50 = 0x7f0606fa;

    public static final int quantum_purple500 = 0x7f0606fb;

    public static final int quantum_purple600 = 0x7f0606fc;

    public static final int quantum_purple700 = 0x7f0606fd;

    public static final int quantum_purple800 = 0x7f0606fe;

    public static final int quantum_purple900 = 0x7f0606ff;

    public static final int quantum_purpleA100 = 0x7f060700;

    public static final int quantum_purpleA200 = 0x7f060701;

    public static final int quantum_purpleA400 = 0x7f060702;

    public static final int quantum_purpleA700 = 0x7f060703;

    public static final int quantum_teal = 0x7f060704;

    public static final int quantum_teal100 = 0x7f060705;

    public static final int quantum_teal200 = 0x7f060706;

    public static final int quantum_teal300 = 0x7f060707;

    public static final int quantum_teal400 = 0x7f060708;

    public static final int quantum_teal50 = 0x7f060709;

    public static final int quantum_teal500 = 0x7f06070a;

    public static final int quantum_teal600 = 0x7f06070b;

    public static final int quantum_teal700 = 0x7f06070c;

    public static final int quantum_teal800 = 0x7f06070d;

    public static final int quantum_teal900 = 0x7f06070e;

    public static final int quantum_tealA100 = 0x7f06070f;

    public static final int quantum_tealA200 = 0x7f060710;

    public static final int quantum_tealA400 = 0x7f060711;

    public static final int quantum_tealA700 = 0x7f060712;

    /**
     * The three vanilla runs (blue, green, red) have no bare name. Each holds fourteen names,
     * together spanning 0x7f060713 to 0x7f06073c, with shades 50 and 100 to 900 sorted as text and
     * the A-shades last.
     */
    public static final int quantum_vanillablue100 = 0x7f060713;

    public static final int quantum_vanillablue200 = 0x7f060714;

    public static final int quantum_vanillablue300 = 0x7f060715;

    public static final int quantum_vanillablue400 = 0x7f060716;

    public static final int quantum_vanillablue50 = 0x7f060717;

    public static final int quantum_vanillablue500 = 0x7f060718;

    public static final int quantum_vanillablue600 = 0x7f060719;

    public static final int quantum_vanillablue700 = 0x7f06071a;

    public static final int quantum_vanillablue800 = 0x7f06071b;

    public static final int quantum_vanillablue900 = 0x7f06071c;

    public static final int quantum_vanillablueA100 = 0x7f06071d;

    public static final int quantum_vanillablueA200 = 0x7f06071e;

    public static final int quantum_vanillablueA400 = 0x7f06071f;

    public static final int quantum_vanillablueA700 = 0x7f060720;

    public static final int quantum_vanillagreen100 = 0x7f060721;

    public static final int quantum_vanillagreen200 = 0x7f060722;

    public static final int quantum_vanillagreen300 = 0x7f060723;

    public static final int quantum_vanillagreen400 = 0x7f060724;

    public static final int quantum_vanillagreen50 = 0x7f060725;

    public static final int quantum_vanillagreen500 = 0x7f060726;

    public static final int quantum_vanillagreen600 = 0x7f060727;

    public static final int quantum_vanillagreen700 = 0x7f060728;

    public static final int quantum_vanillagreen800 = 0x7f060729;

    public static final int quantum_vanillagreen900 = 0x7f06072a;

    public static final int quantum_vanillagreenA100 = 0x7f06072b;

    public static final int quantum_vanillagreenA200 = 0x7f06072c;

    public static final int quantum_vanillagreenA400 = 0x7f06072d;

    public static final int quantum_vanillagreenA700 = 0x7f06072e;

    public static final int quantum_vanillared100 = 0x7f06072f;

    public static final int quantum_vanillared200 = 0x7f060730;

    public static final int quantum_vanillared300 = 0x7f060731;

    public static final int quantum_vanillared400 = 0x7f060732;

    public static final int quantum_vanillared50 = 0x7f060733;

    public static final int quantum_vanillared500 = 0x7f060734;

    public static final int quantum_vanillared600 = 0x7f060735;

    public static final int quantum_vanillared700 = 0x7f060736;

    public static final int quantum_vanillared800 = 0x7f060737;

    public static final int quantum_vanillared900 = 0x7f060738;

    public static final int quantum_vanillaredA100 = 0x7f060739;

    public static final int quantum_vanillaredA200 = 0x7f06073a;

    public static final int quantum_vanillaredA400 = 0x7f06073b;

    public static final int quantum_vanillaredA700 = 0x7f06073c;

    /**
     * The five quantum_white_ names (0x7f06073d to 0x7f060741) match the five quantum_black_
     * suffixes in the same order. Each sits 0x135 above its black twin; for example 0x7f060608 +
     * 0x135 = 0x7f06073d.
     */
    public static final int quantum_white_100 = 0x7f06073d;

    public static final int quantum_white_divider = 0x7f06073e;

    public static final int quantum_white_hint_text = 0x7f06073f;

    public static final int quantum_white_secondary_text = 0x7f060740;

    public static final int quantum_white_text = 0x7f060741;

    public static final int quantum_yellow = 0x7f060742;

    public static final int quantum_yellow100 = 0x7f060743;

    public static final int quantum_yellow200 = 0x7f060744;

    public static final int quantum_yellow300 = 0x7f060745;

    public static final int quantum_yellow400 = 0x7f060746;

    public static final int quantum_yellow50 = 0x7f060747;

    public static final int quantum_yellow500 = 0x7f060748;

    public static final int quantum_yellow600 = 0x7f060749;

    public static final int quantum_yellow700 = 0x7f06074a;

    public static final int quantum_yellow800 = 0x7f06074b;

    public static final int quantum_yellow900 = 0x7f06074c;

    public static final int quantum_yellowA100 = 0x7f06074d;

    public static final int quantum_yellowA200 = 0x7f06074e;

    public static final int quantum_yellowA400 = 0x7f06074f;

    public static final int quantum_yellowA700 = 0x7f060750;

    /**
     * radio_button_selected_color and radio_button_unselected_color (0x7f060751 and 0x7f060752)
     * are the first names after the quantum block.
     */
    public static final int radio_button_selected_color = 0x7f060751;

    public static final int radio_button_unselected_color = 0x7f060752;

    /**
     * Five red_ entries take 0x7f060753 to 0x7f060757. red_20 comes first because the digit 2 is
     * below every letter, then active, cream, lite and medium.
     */
    public static final int red_20 = 0x7f060753;

    public static final int red_active = 0x7f060754;

    public static final int red_cream = 0x7f060755;

    public static final int red_lite = 0x7f060756;

    public static final int red_medium = 0x7f060757;

    public static final int remote_color_bg_img = 0x7f060758;

    public static final int remote_color_bg_txt = 0x7f060759;

    /**
     * The five rfab__ names, with a double underscore, take 0x7f06075a to 0x7f06075e.
     * ripple_material_dark and _light follow at 0x7f06075f and 0x7f060760 because f sorts before
     * i.
     */
    public static final int rfab__color_background_normal = 0x7f06075a;

    public static final int rfab__color_background_pressed = 0x7f06075b;

    public static final int rfab__color_frame = 0x7f06075c;

    public static final int rfab__color_shadow = 0x7f06075d;

    public static final int rfab__color_text_label_item = 0x7f06075e;

    public static final int ripple_material_dark = 0x7f06075f;

    public static final int ripple_material_light = 0x7f060760;

    /**
     * schedule_header_color_horizontal (0x7f060761) precedes schedule_header_color_vertical
     * (0x7f060762) by letter order alone.
     */
    public static final int schedule_header_color_horizontal = 0x7f060761;

    public static final int schedule_header_color_vertical = 0x7f060762;

    /**
     * sea_green and sea_green_ripple (0x7f060763 and 0x7f060764) precede the secondary_text_ pairs
     * because the underscore after sea is below c.
     */
    public static final int sea_green = 0x7f060763;

    public static final int sea_green_ripple = 0x7f060764;

    public static final int secondary_text_default_material_dark = 0x7f060765;

    public static final int secondary_text_default_material_light = 0x7f060766;

    public static final int secondary_text_disabled_material_dark = 0x7f060767;

    public static final int secondary_text_disabled_material_light = 0x7f060768;

    public static final int seek_bar_unselected_color = 0x7f060769;

    /**
     * segment_icon_color (0x7f06076a) is followed by the two selectedSegColorBg names (0x7f06076b
     * and 0x7f06076c), then the six selector_ names (0x7f06076d to 0x7f060772). The selectedSeg
     * names come before selector_ because e is below o at the seventh letter.
     */
    public static final int segment_icon_color = 0x7f06076a;

    public static final int selectedSegColorBg = 0x7f06076b;

    public static final int selectedSegColorBgWt = 0x7f06076c;

    /**
     * The six selector_ entries run auto, chip_color, cool, dry, fan, heat. The same mode words
     * appear in the ctrl_bg_ and ctrl_dialer_ groups with unrelated values.
     */
    public static final int selector_auto_icon = 0x7f06076d;

    public static final int selector_chip_color = 0x7f06076e;

    public static final int selector_cool_icon = 0x7f06076f;

    public static final int selector_dry_icon = 0x7f060770;

    public static final int selector_fan_icon = 0x7f060771;

    public static final int selector_heat_icon = 0x7f060772;

    public static final int slider_yellow = 0x7f060773;

    public static final int smart_mode = 0x7f060774;

    public static final int solid_transparent = 0x7f060775;

    public static final int swing_chip_text_color = 0x7f060776;

    public static final int swipe_color = 0x7f060777;

    /**
     * The seven switch_thumb_ names (0x7f060778 to 0x7f06077e) are three dark/light pairs plus
     * switch_thumb_selector. switch_track_selector follows at 0x7f06077f.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f060778;

    public static final int switch_thumb_disabled_material_light = 0x7f060779;

    public static final int switch_thumb_material_dark = 0x7f06077a;

    public static final int switch_thumb_material_light = 0x7f06077b;

    public static final int switch_thumb_normal_material_dark = 0x7f06077c;

    public static final int switch_thumb_normal_material_light = 0x7f06077d;

    public static final int switch_thumb_selector = 0x7f06077e;

    public static final int switch_track_selector = 0x7f06077f;

    public static final int text_color = 0x7f060780;

    public static final int text_layout_coloring = 0x7f060781;

    /**
     * Seven thermostat_ entries take 0x7f060782 to 0x7f060788. The inner_history names chain by
     * prefix: bg, bg_updated, bg_updated_selected, then dev.
     */
    public static final int thermostat_header_color = 0x7f060782;

    public static final int thermostat_heat_cool_diff = 0x7f060783;

    public static final int thermostat_history_bg = 0x7f060784;

    public static final int thermostat_inner_history_bg = 0x7f060785;

    public static final int thermostat_inner_history_bg_updated = 0x7f060786;

    public static final int thermostat_inner_history_bg_updated_selected = 0x7f060787;

    public static final int thermostat_inner_history_dev = 0x7f060788;

    /**
     * toolbar_color_gradient (0x7f060789) precedes tooltip_background_dark and
     * tooltip_background_light (0x7f06078a and 0x7f06078b), because b is below t.
     */
    public static final int toolbar_color_gradient = 0x7f060789;

    public static final int tooltip_background_dark = 0x7f06078a;

    public static final int tooltip_background_light = 0x7f06078b;

    public static final int transparent = 0x7f06078c;

    /**
     * The tv names split by case. tvColorWhite, tvHeadingColor and tvSubHeadingColor (0x7f06078d
     * to 0x7f06078f) come first, because capitals sort below the underscore. The tv_ names follow
     * at 0x7f060790 to 0x7f060794, and tvmaximumHeadingColor (0x7f060795) comes last, because
     * lowercase m is above the underscore.
     */
    public static final int tvColorWhite = 0x7f06078d;

    public static final int tvHeadingColor = 0x7f06078e;

    public static final int tvSubHeadingColor = 0x7f06078f;

    public static final int tv_cool = 0x7f060790;

    public static final int tv_heat = 0x7f060791;

    public static final int tv_segment_btn_state = 0x7f060792;

    public static final int tv_segment_btn_state_for_chip = 0x7f060793;

    public static final int tv_segment_btn_state_for_white = 0x7f060794;

    public static final int tvmaximumHeadingColor = 0x7f060795;

    public static final int txt_color_mode_desc = 0x7f060796;

    /**
     * unSelectedSegColorBg and unSelectedSegColorBgWt (0x7f060797 and 0x7f060798) sort before
     * unselect_wire_bg (0x7f060799), because the capital S is below the lowercase s. Their values
     * bear no fixed relation to those of the selectedSegColorBg names.
     */
    public static final int unSelectedSegColorBg = 0x7f060797;

    public static final int unSelectedSegColorBgWt = 0x7f060798;

    public static final int unselect_wire_bg = 0x7f060799;

    public static final int vector_tint_color = 0x7f06079a;

    public static final int vector_tint_theme_color = 0x7f06079b;

    /**
     * warning, weather_selector and the two wheel_ names take 0x7f06079c to 0x7f06079f.
     * wheel_active_color precedes wheel_unactive_color because a sorts before u.
     */
    public static final int warning = 0x7f06079c;

    public static final int weather_selector = 0x7f06079d;

    public static final int wheel_active_color = 0x7f06079e;

    public static final int wheel_unactive_color = 0x7f06079f;

    /**
     * white, white80, white_20, white_75, white_90 and white_screen_txt_color take 0x7f0607a0 to
     * 0x7f0607a5. white80 precedes white_20 because the digit 8 is below the underscore, so a
     * numeric suffix does not fix a position.
     */
    public static final int white = 0x7f0607a0;

    public static final int white80 = 0x7f0607a1;

    public static final int white_20 = 0x7f0607a2;

    public static final int white_75 = 0x7f0607a3;

    public static final int white_90 = 0x7f0607a4;

    public static final int white_screen_txt_color = 0x7f0607a5;

    /**
     * The three widget_ names (0x7f0607a6 to 0x7f0607a8) run btn_bg, end_color, start_color, again
     * putting end before start. wire_selected_color follows at 0x7f0607a9.
     */
    public static final int widget_btn_bg = 0x7f0607a6;

    public static final int widget_end_color = 0x7f0607a7;

    public static final int widget_start_color = 0x7f0607a8;

    public static final int wire_selected_color = 0x7f0607a9;

    /**
     * yellow, yellow_color_limited_time_off and yellow_light close the run at 0x7f0607aa to
     * 0x7f0607ac. The last value, 0x7f0607ac, sits 1964 above the first, one less than the 1965
     * fields.
     */
    public static final int yellow = 0x7f0607aa;

    public static final int yellow_color_limited_time_off = 0x7f0607ab;

    public static final int yellow_light = 0x7f0607ac;

    /**
     * Private and empty, so no code outside the class can create an instance. Every field is
     * static, so an instance would hold no state of its own, and callers use the class name
     * directly.
     */
    private ColorRes() {}

}
