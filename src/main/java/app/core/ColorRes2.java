/*
 * Holds integer ids for color resources, one public static final int per named color, in a single
 * class that cannot be instantiated, so callers can refer to a color by name instead of by number.
 * Every field but colorPrimary is set from a literal, so it is a compile-time constant that javac
 * copies into each class reading it; colorPrimary alone gets its value in the static block at the
 * end, so it is read at run time and its first read runs that block. The fields are listed in
 * ascending value order, which matches the code-point order of their names, and some values in the
 * range are skipped. There are no methods and no mutable state; the one ordering need, that the
 * static block runs before colorPrimary is read, is met by JVM class initialization.
 */
package app.core;

/**
 * <p>Color resource ids.</p>
 */
public final class ColorRes2 {
    /**
     * The private no-argument constructor is the only constructor, so no other class can create an
     * instance, and because the class is final nothing can subclass it either. Every member is
     * static, so an instance would hold no state in any case. Code that needs an id names the
     * field through the class, as ColorRes2.black, which yields 2131099722 with no object
     * involved.
     */
    private ColorRes2() {}

    /**
     * Each field from here on, except colorPrimary, is a static final int set from a literal,
     * which makes it a constant variable under the Java language rules: javac places the number
     * itself into every class that reads it rather than emitting a field access. Changing a value
     * here leaves callers compiled earlier holding the old number until they are rebuilt.
     * 2131099649 is the smallest value in the class, and no field holds 0, so 0 can never be
     * confused with any of these ids.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    /**
     * Names that differ only in a _dark or _light ending hold separate ids, one apart in this
     * pair: 2131099649 and 2131099650. Nothing in this class chooses between the two by theme, so
     * a caller that wants the variant for the current theme has to name that field itself.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_decor_view_status_guard = 2131099654;
    public static final int abc_decor_view_status_guard_light = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    /**
     * The bare name takes 2131099662 and the three longer names built on it follow at 2131099663,
     * 2131099664 and 2131099665, because a name that is a prefix of another sorts first. A new
     * name added to this family would have to take its place in that order to keep the list sorted
     * by both name and value.
     */
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    /**
     * accent_material_dark and accent_material_light take the consecutive ids 2131099674 and
     * 2131099675. Both are ordinary constants with no link between them in code; treating one as
     * the other plus one holds for these two lines only and is not a rule the class keeps.
     */
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int address_bg_color = 2131099676;
    public static final int alpha_black = 2131099677;
    public static final int alpha_white = 2131099678;
    public static final int androidx_core_ripple_material_light = 2131099679;
    public static final int androidx_core_secondary_text_default_material_light = 2131099680;
    /**
     * The name auto falls between androidx_core_secondary_text_default_material_light and
     * aux_state_0ne because names are compared character by character: "an" sorts before "au", and
     * at the third character 't' sorts before 'x'. That is why its id, 2131099681, sits between
     * 2131099680 and 2131099682.
     */
    public static final int auto = 2131099681;
    /**
     * Field names are the only handle callers have on these ids, so renaming one breaks every
     * source that names it even though its value, here 2131099682, would not change. The character
     * after aux_state_ is the digit zero, and as a digit it sorts below every letter, which keeps
     * this line ahead of aux_state_two at 2131099683.
     */
    public static final int aux_state_0ne = 2131099682;
    public static final int aux_state_two = 2131099683;
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    public static final int bar_bg_light_gray = 2131099688;
    public static final int bar_color_green = 2131099689;
    public static final int bar_color_red = 2131099690;
    public static final int bar_color_yellow = 2131099691;
    public static final int bar_gray_dark = 2131099692;
    /**
     * The bg_ family is long and not grouped by screen or purpose; its members are ordered only by
     * name. bg_btn_material_state at 2131099693 comes before bg_btn_material_txt_state at
     * 2131099694 because at the first differing position 's' sorts before 't'.
     */
    public static final int bg_btn_material_state = 2131099693;
    public static final int bg_btn_material_txt_state = 2131099694;
    public static final int bg_color_date = 2131099695;
    public static final int bg_color_green_progress_bar = 2131099696;
    public static final int bg_color_know_your_pro = 2131099697;
    public static final int bg_color_red_progress_bar = 2131099698;
    public static final int bg_color_sheet_for_black = 2131099699;
    public static final int bg_color_sheet_search = 2131099700;
    public static final int bg_color_tint = 2131099701;
    public static final int bg_color_yellow_progress_bar = 2131099702;
    public static final int bg_comfy_dialog_state = 2131099703;
    public static final int bg_comfy_max_circle_view = 2131099704;
    public static final int bg_comfy_txt_selector = 2131099705;
    public static final int bg_ctrl_bottom_state_selector = 2131099706;
    public static final int bg_green_for_add = 2131099707;
    /**
     * bg_material_chip and its three variants take 2131099708 through 2131099711: the bare name
     * first, then _1 and _2, then _night, since the digits '1' (49) and '2' (50) sort below the
     * letter 'n' (110). The suffix is part of the name only; this class attaches no meaning to it.
     */
    public static final int bg_material_chip = 2131099708;
    public static final int bg_material_chip_1 = 2131099709;
    public static final int bg_material_chip_2 = 2131099710;
    public static final int bg_material_chip_night = 2131099711;
    public static final int bg_material_chip_selected_color = 2131099712;
    public static final int bg_schedule_dot = 2131099713;
    /**
     * The next id after 2131099714 is 2131099716, held by bg_segment_btn_state_white, so no field
     * in this class takes 2131099715. Ids are not dense, and a number derived by adding an offset
     * to a neighbour can name no field at all.
     */
    public static final int bg_segment_btn_state = 2131099714;
    public static final int bg_segment_btn_state_white = 2131099716;
    /**
     * Another jump, from 2131099716 to 2131099719, leaves 2131099717 and 2131099718 unused here.
     * The end color is listed before the start color only because "end" sorts before "start";
     * field order says nothing about how the two values relate when used.
     */
    public static final int bg_splash_end_color = 2131099719;
    public static final int bg_splash_start_color = 2131099720;
    public static final int bg_toolip = 2131099721;
    /**
     * black through black_op run 2131099722 to 2131099726 with no skipped value. black86 sorts
     * before black_alpha_color because the digit '8' (56) is below the underscore (95), the same
     * code-point comparison that orders every name in the class.
     */
    public static final int black = 2131099722;
    public static final int black86 = 2131099723;
    public static final int black_alpha_color = 2131099724;
    public static final int black_dull = 2131099725;
    public static final int black_op = 2131099726;
    public static final int blue_text_color = 2131099727;
    public static final int bottom_sheet_bg_color = 2131099728;
    /**
     * The six bright_foreground_ names run 2131099729 to 2131099734 in the order disabled,
     * inverse, plain material, each as a _dark then _light pair, because 'd' sorts before 'i' and
     * 'i' before 'm' at the first differing position, and _dark sorts before _light.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099729;
    public static final int bright_foreground_disabled_material_light = 2131099730;
    public static final int bright_foreground_inverse_material_dark = 2131099731;
    public static final int bright_foreground_inverse_material_light = 2131099732;
    public static final int bright_foreground_material_dark = 2131099733;
    public static final int bright_foreground_material_light = 2131099734;
    /**
     * From 2131099734 the values jump to 2131099739, so 2131099735 to 2131099738, four values, are
     * used by no field in this class. A value that simply falls between two fields should not be
     * read as a color id.
     */
    public static final int bs_dark_divider_color = 2131099739;
    public static final int bs_divider_color = 2131099740;
    public static final int btn_add_device = 2131099741;
    public static final int btn_color_light_bottom_sheet = 2131099742;
    public static final int btn_color_with_ios = 2131099743;
    public static final int btn_ios_alert_color = 2131099744;
    /**
     * btn_login at 2131099745 is a plain constant like its neighbours; nothing in the class ties a
     * button name to a particular screen, and a caller can pass any of these ids wherever an int
     * is accepted, so picking the intended field by name is up to the caller.
     */
    public static final int btn_login = 2131099745;
    public static final int btn_motion_detection_color = 2131099746;
    public static final int btn_selector_blue = 2131099747;
    public static final int btn_selector_grey = 2131099748;
    public static final int btn_theme_color = 2131099749;
    public static final int btn_theme_color_schedule_list = 2131099750;
    public static final int button_material_dark = 2131099751;
    public static final int button_material_light = 2131099752;
    public static final int calender_text_selector = 2131099753;
    public static final int calender_view_selector = 2131099754;
    public static final int call_notification_answer_color = 2131099755;
    public static final int call_notification_decline_color = 2131099756;
    /**
     * cardBgColor (2131099757) and card_bg_color (2131099758) differ only in case and underscores
     * yet hold different ids. Java names are case sensitive and compared exactly, so swapping one
     * spelling for the other compiles without complaint but refers to a different resource.
     */
    public static final int cardBgColor = 2131099757;
    public static final int card_bg_color = 2131099758;
    public static final int card_bg_color_sheet = 2131099759;
    public static final int card_bg_support = 2131099760;
    public static final int card_bg_white = 2131099761;
    /**
     * All card_ names come before the cardview_ names because after "card" the underscore (95)
     * sorts below 'v' (118). card_bg_white at 2131099761 is thus followed directly by
     * cardview_dark_background at 2131099762.
     */
    public static final int cardview_dark_background = 2131099762;
    public static final int cardview_light_background = 2131099763;
    public static final int cardview_shadow_end_color = 2131099764;
    public static final int cardview_shadow_start_color = 2131099765;
    public static final int checkbox_filter_tint = 2131099766;
    public static final int child_bar_light_gray = 2131099767;
    public static final int circular_bar_color = 2131099768;
    public static final int clock_ampm_selector = 2131099769;
    /**
     * Camel-case names starting with color sort before every color_ name, since any uppercase
     * letter (65 to 90) is below the underscore (95). Their ids run from 2131099770 here to
     * 2131099805 at colorWireBg, and only then does color_arc take 2131099806.
     */
    public static final int colorAccent = 2131099770;
    public static final int colorAuxHeatAndPump = 2131099771;
    public static final int colorBackImg = 2131099772;
    public static final int colorBgView1 = 2131099773;
    public static final int colorBgViewWhite = 2131099774;
    public static final int colorBlack = 2131099775;
    public static final int colorBlackBG = 2131099776;
    public static final int colorBlackSubBg = 2131099777;
    /**
     * colorBlack_bottom comes after colorBlackBG and colorBlackSubBg for the same reason: after
     * "colorBlack", 'B' (66) and 'S' (83) sort below '_' (95). Its id, 2131099778, is therefore
     * one above colorBlackSubBg at 2131099777.
     */
    public static final int colorBlack_bottom = 2131099778;
    public static final int colorBorder = 2131099779;
    public static final int colorButton = 2131099780;
    public static final int colorButtonTheme = 2131099781;
    /**
     * The numbered theme names order as strings, not numbers: colorButtonTheme15 (2131099782)
     * precedes colorButtonTheme5 (2131099783), which precedes colorButtonTheme50 (2131099784),
     * because '1' sorts before '5' and "5" is a prefix of "50". colorButtonThemeTv follows at
     * 2131099785 since 'T' (84) is above any digit.
     */
    public static final int colorButtonTheme15 = 2131099782;
    public static final int colorButtonTheme5 = 2131099783;
    public static final int colorButtonTheme50 = 2131099784;
    public static final int colorButtonThemeTv = 2131099785;
    public static final int colorFb = 2131099786;
    public static final int colorHeatType = 2131099787;
    public static final int colorIcon = 2131099788;
    public static final int colorImgWhite = 2131099789;
    public static final int colorLightBlack = 2131099790;
    public static final int colorLightBlackLight = 2131099791;
    public static final int colorLightBlackLightMore = 2131099792;
    public static final int colorLineDivider = 2131099793;
    public static final int colorLineDividerWhite = 2131099794;
    public static final int colorPopError = 2131099795;
    /**
     * colorPrimary is a blank final, so it has no value until the static block at the end of the
     * class runs. It is therefore not a constant variable: it cannot appear as a case label or in
     * an annotation value, every read is a real field access, and the first read triggers
     * initialization of this class, which runs that block. Its value, 2131099796, fills the slot
     * between colorPopError at 2131099795 and colorPrimaryDark at 2131099797.
     */
    public static final int colorPrimary;
    /**
     * colorPrimaryDark is a literal constant again, 2131099797, one above the value colorPrimary
     * receives in the static block. Because the two are declared differently, a caller can switch
     * on colorPrimaryDark but not on colorPrimary, even though both are static final ints.
     */
    public static final int colorPrimaryDark = 2131099797;
    /**
     * colorPrimary_geofence_alpha sorts after colorPrimaryDark because 'D' (68) is below '_' (95),
     * giving it 2131099798. Adding another colorPrimary name means placing it by these same
     * code-point rules, or the list stops matching value order.
     */
    public static final int colorPrimary_geofence_alpha = 2131099798;
    public static final int colorScreenBg = 2131099799;
    public static final int colorScreenSubBg = 2131099800;
    public static final int colorSubButton = 2131099801;
    public static final int colorTvWire = 2131099802;
    public static final int colorWifiGrey = 2131099803;
    public static final int colorWifiWhite = 2131099804;
    public static final int colorWireBg = 2131099805;
    /**
     * color_arc at 2131099806 opens the underscore family, right after colorWireBg at 2131099805.
     * color_arc and color_arc_thermostat are separate ids, 2131099806 and 2131099807; a longer
     * name built on a shorter one does not share its value.
     */
    public static final int color_arc = 2131099806;
    public static final int color_arc_thermostat = 2131099807;
    public static final int color_divider = 2131099808;
    public static final int color_home_history_container = 2131099809;
    public static final int color_home_row_border = 2131099810;
    /**
     * color_home_row_border_v20 holds 2131099811, one above color_home_row_border. The trailing
     * v20 is only part of the name; the class does not pick between the two fields, so a caller
     * chooses one by naming it.
     */
    public static final int color_home_row_border_v20 = 2131099811;
    public static final int color_home_row_item = 2131099812;
    public static final int color_progress = 2131099813;
    public static final int color_text = 2131099814;
    public static final int comfy_gray_dark = 2131099815;
    /**
     * From comfy_gray_dark at 2131099815 the values jump to 2131099827 for cool, a difference of
     * 12, so 2131099816 through 2131099826 are used by no field here. The mode-like names cool,
     * dry, fan and heat are not grouped; each sits where its spelling falls.
     */
    public static final int cool = 2131099827;
    public static final int cpb_blue = 2131099828;
    public static final int cpb_blue_dark = 2131099829;
    public static final int cpb_complete_state_selector = 2131099830;
    public static final int cpb_error_state_selector = 2131099831;
    public static final int cpb_green = 2131099832;
    public static final int cpb_green_dark = 2131099833;
    public static final int cpb_grey = 2131099834;
    public static final int cpb_idle_state_selector = 2131099835;
    /**
     * cpb_red, cpb_red_dark and cpb_red_dark_2 hold 2131099836, 2131099837 and 2131099838. Each
     * longer name follows the shorter one it starts with, so the _2 form lands directly after
     * cpb_red_dark and not after the other cpb_ colors.
     */
    public static final int cpb_red = 2131099836;
    public static final int cpb_red_dark = 2131099837;
    public static final int cpb_red_dark_2 = 2131099838;
    public static final int cpb_white = 2131099839;
    public static final int ctrl_bg_auto = 2131099840;
    public static final int ctrl_bg_auto_alpha = 2131099841;
    public static final int ctrl_bg_bottom_bar = 2131099842;
    public static final int ctrl_bg_color = 2131099843;
    /**
     * The ctrl_bg_cool names run 2131099844 to 2131099849: bare, then _20 and _80, then _alpha,
     * _equipment and _ripple. Digits sort before lowercase letters, so the numbered forms come
     * first, and "20" precedes "80" because '2' is below '8'.
     */
    public static final int ctrl_bg_cool = 2131099844;
    public static final int ctrl_bg_cool_20 = 2131099845;
    public static final int ctrl_bg_cool_80 = 2131099846;
    public static final int ctrl_bg_cool_alpha = 2131099847;
    public static final int ctrl_bg_cool_equipment = 2131099848;
    public static final int ctrl_bg_cool_ripple = 2131099849;
    public static final int ctrl_bg_dry = 2131099850;
    public static final int ctrl_bg_dry_alpha = 2131099851;
    public static final int ctrl_bg_fan = 2131099852;
    public static final int ctrl_bg_fan_alpha = 2131099853;
    public static final int ctrl_bg_heat = 2131099854;
    public static final int ctrl_bg_heat_alpha = 2131099855;
    public static final int ctrl_bg_heat_equipment = 2131099856;
    public static final int ctrl_bg_off = 2131099857;
    /**
     * The ctrl_dialer_ names follow every ctrl_bg_ name because 'd' sorts after 'b', so
     * ctrl_dialer_auto takes 2131099858 right after ctrl_bg_off at 2131099857. The same mode words
     * reappear here with different ids: ctrl_bg_cool is 2131099844 while ctrl_dialer_cool is
     * 2131099859.
     */
    public static final int ctrl_dialer_auto = 2131099858;
    public static final int ctrl_dialer_cool = 2131099859;
    public static final int ctrl_dialer_dry = 2131099860;
    public static final int ctrl_dialer_fan = 2131099861;
    public static final int ctrl_dialer_heat = 2131099862;
    public static final int ctrl_dialer_off = 2131099863;
    public static final int ctrl_grey_color = 2131099864;
    public static final int ctrl_selected_white = 2131099865;
    public static final int dark_transparent = 2131099866;
    /**
     * darker_Grey (2131099867) sorts before darker_grey_text_color (2131099868) because uppercase
     * 'G' (71) is below lowercase 'g' (103). The two names differ in more than case, but a caller
     * typing one for the other still gets a different id.
     */
    public static final int darker_Grey = 2131099867;
    public static final int darker_grey_text_color = 2131099868;
    /**
     * default_blue_light holds 2131099870 while the field before it holds 2131099868, so
     * 2131099869 is not used by any field in this class. Any code that walks ids by counting up
     * from a known one would hit such values and find no name for them.
     */
    public static final int default_blue_light = 2131099870;
    public static final int default_mode_img_color = 2131099871;
    public static final int default_text_color = 2131099872;
    public static final int design_bottom_navigation_shadow_color = 2131099873;
    public static final int design_box_stroke_color = 2131099874;
    /**
     * The design_dark_default_color_ names sort before the design_default_color_ names because
     * after "design_" the letter 'a' in "dark" is below 'e' in "default". Both families carry the
     * same thirteen endings in the same order.
     */
    public static final int design_dark_default_color_background = 2131099875;
    public static final int design_dark_default_color_error = 2131099876;
    public static final int design_dark_default_color_on_background = 2131099877;
    public static final int design_dark_default_color_on_error = 2131099878;
    public static final int design_dark_default_color_on_primary = 2131099879;
    public static final int design_dark_default_color_on_secondary = 2131099880;
    public static final int design_dark_default_color_on_surface = 2131099881;
    public static final int design_dark_default_color_primary = 2131099882;
    public static final int design_dark_default_color_primary_dark = 2131099883;
    public static final int design_dark_default_color_primary_variant = 2131099884;
    public static final int design_dark_default_color_secondary = 2131099885;
    public static final int design_dark_default_color_secondary_variant = 2131099886;
    public static final int design_dark_default_color_surface = 2131099887;
    /**
     * Each design_default_color_ id is exactly 13 above its design_dark_default_color_ partner:
     * background is 2131099888 here against 2131099875 above. That offset holds only because both
     * families have thirteen members in matching order; inserting a name into either would shift
     * it, so callers should name the field rather than add 13.
     */
    public static final int design_default_color_background = 2131099888;
    public static final int design_default_color_error = 2131099889;
    public static final int design_default_color_on_background = 2131099890;
    public static final int design_default_color_on_error = 2131099891;
    public static final int design_default_color_on_primary = 2131099892;
    public static final int design_default_color_on_secondary = 2131099893;
    public static final int design_default_color_on_surface = 2131099894;
    public static final int design_default_color_primary = 2131099895;
    public static final int design_default_color_primary_dark = 2131099896;
    public static final int design_default_color_primary_variant = 2131099897;
    public static final int design_default_color_secondary = 2131099898;
    public static final int design_default_color_secondary_variant = 2131099899;
    public static final int design_default_color_surface = 2131099900;
    public static final int design_error = 2131099901;
    public static final int design_fab_shadow_end_color = 2131099902;
    public static final int design_fab_shadow_mid_color = 2131099903;
    public static final int design_fab_shadow_start_color = 2131099904;
    public static final int design_fab_stroke_end_inner_color = 2131099905;
    public static final int design_fab_stroke_end_outer_color = 2131099906;
    public static final int design_fab_stroke_top_inner_color = 2131099907;
    public static final int design_fab_stroke_top_outer_color = 2131099908;
    public static final int design_icon_tint = 2131099909;
    public static final int design_snackbar_background_color = 2131099910;
    /**
     * dev_bg_color sorts before the device_ names because after "dev" the underscore (95) is below
     * 'i' (105). Its id, 2131099911, is one below device_grey_circle at 2131099912.
     */
    public static final int dev_bg_color = 2131099911;
    public static final int device_grey_circle = 2131099912;
    public static final int device_preference_bg = 2131099913;
    public static final int device_preference_green = 2131099914;
    public static final int device_preference_purple = 2131099915;
    public static final int device_preference_red = 2131099916;
    public static final int device_preference_yellow = 2131099917;
    public static final int dialer_clock = 2131099918;
    public static final int dim_foreground_disabled_material_dark = 2131099919;
    public static final int dim_foreground_disabled_material_light = 2131099920;
    public static final int dim_foreground_material_dark = 2131099921;
    public static final int dim_foreground_material_light = 2131099922;
    /**
     * From dim_foreground_material_light at 2131099922 the values jump to 2131099927 for dry,
     * leaving four values, 2131099923 to 2131099926, unused by any field here. Gaps do not mark
     * group boundaries; this one falls in the middle of unrelated names.
     */
    public static final int dry = 2131099927;
    public static final int eco_setting_intro_heat = 2131099928;
    public static final int edt_login_txt_color = 2131099929;
    public static final int error_color_material_dark = 2131099930;
    public static final int error_color_material_light = 2131099931;
    public static final int error_orange = 2131099932;
    public static final int error_red_popup = 2131099933;
    /**
     * fan holds 2131099934. With cool at 2131099827, dry at 2131099927 and heat at 2131100205, the
     * four short mode-like names are spread over a range of 378 because they sit only where the
     * alphabet puts them.
     */
    public static final int fan = 2131099934;
    public static final int filter_green = 2131099935;
    public static final int filter_pg_color = 2131099936;
    public static final int filter_yellow = 2131099937;
    public static final int foreground_material_dark = 2131099938;
    public static final int foreground_material_light = 2131099939;
    public static final int frag_bg_color = 2131099940;
    public static final int frag_bg_white_color = 2131099941;
    public static final int geo_fencing_status_bar_color = 2131099942;
    /**
     * The largest forward jump so far: from geo_fencing_status_bar_color at 2131099942 to
     * gray_dull at 2131100184, a difference of 242. Values strictly increase down the list, so for
     * any two fields here the one further down holds the larger id, gaps included.
     */
    public static final int gray_dull = 2131100184;
    public static final int gray_text_color = 2131100185;
    public static final int green_active = 2131100186;
    public static final int green_active_1 = 2131100187;
    public static final int green_cream = 2131100188;
    public static final int green_dark = 2131100189;
    /**
     * green_support_text_color holds 2131100191 after green_dark at 2131100189, so 2131100190 is
     * not used in this class. Single skipped values like this one are as common as the larger
     * jumps and follow no pattern that code could predict.
     */
    public static final int green_support_text_color = 2131100191;
    public static final int grey = 2131100192;
    public static final int grey1 = 2131100193;
    public static final int grey2 = 2131100194;
    /**
     * grey20, grey30 and grey80 at 2131100195 to 2131100197 come after grey1 and grey2 by string
     * comparison: grey1 precedes grey2, and grey2 precedes grey20 because "grey2" is a prefix of
     * "grey20". All five sort before grey_dark since digits are below the underscore.
     */
    public static final int grey20 = 2131100195;
    public static final int grey30 = 2131100196;
    public static final int grey80 = 2131100197;
    public static final int grey_dark = 2131100198;
    /**
     * grey_lite is 2131100200 while grey_dark is 2131100198, leaving 2131100199 unused here. The
     * grey names thus cover 2131100192 to 2131100201 with one value skipped.
     */
    public static final int grey_lite = 2131100200;
    public static final int grey_ripple_color = 2131100201;
    public static final int heading_color = 2131100202;
    public static final int heading_detail_color = 2131100203;
    public static final int heading_sub_color = 2131100204;
    /**
     * heat holds 2131100205, far above cool at 2131099827; the difference, 378, comes only from
     * how many names fall alphabetically between them. Nothing in the values themselves pairs heat
     * with cool or marks either as a mode.
     */
    public static final int heat = 2131100205;
    public static final int highlighted_text_material_dark = 2131100206;
    public static final int highlighted_text_material_light = 2131100207;
    /**
     * hintColor at 2131100208 sorts between highlighted_text_material_light and home_card_header:
     * "hig" and "hin" share "hi", and 'g' is below 'n', while "hin" precedes "hom" because 'i' is
     * below 'o'. Camel-case and underscore names are mixed freely in the same ordering.
     */
    public static final int hintColor = 2131100208;
    public static final int home_card_header = 2131100209;
    public static final int home_screen_color = 2131100210;
    public static final int ic_launcher_background = 2131100211;
    public static final int iconColor = 2131100212;
    /**
     * icon__light_color has two underscores in a row and so sorts before icon_color: after
     * "icon_", the second '_' (95) is below 'c' (99). It holds 2131100213 and icon_color
     * 2131100214; the two names look alike but are unrelated ids.
     */
    public static final int icon__light_color = 2131100213;
    public static final int icon_color = 2131100214;
    public static final int light_gray = 2131100215;
    public static final int light_gray_more = 2131100216;
    public static final int light_gray_progress = 2131100217;
    public static final int light_grey_text_color = 2131100218;
    /**
     * line_active_color and the line_separator_color names run 2131100219 to 2131100222 with no
     * skipped value. The _with_half form precedes _with_white because 'h' sorts before 'w'.
     */
    public static final int line_active_color = 2131100219;
    public static final int line_separator_color = 2131100220;
    public static final int line_separator_color_with_half = 2131100221;
    public static final int line_separator_color_with_white = 2131100222;
    public static final int list_of_history = 2131100223;
    public static final int list_rcv_state_color = 2131100224;
    public static final int login_button_image_state = 2131100225;
    public static final int logout_text_color_state = 2131100226;
    /**
     * The m3_ names start here at 2131100227 and, counting the twelve-value runs of fixed names,
     * continue without a skipped value to 2131100824 at the last m3_ line. Within them, m3_appbar,
     * m3_assist and m3_bottom order by their first differing letter.
     */
    public static final int m3_appbar_overlay_color = 2131100227;
    public static final int m3_assist_chip_icon_tint_color = 2131100228;
    public static final int m3_assist_chip_stroke_color = 2131100229;
    public static final int m3_bottom_sheet_drag_handle_color = 2131100230;
    public static final int m3_button_background_color_selector = 2131100231;
    public static final int m3_button_foreground_color_selector = 2131100232;
    public static final int m3_button_outline_color_selector = 2131100233;
    public static final int m3_button_ripple_color = 2131100234;
    public static final int m3_button_ripple_color_selector = 2131100235;
    public static final int m3_calendar_item_disabled_text = 2131100236;
    public static final int m3_calendar_item_stroke_color = 2131100237;
    public static final int m3_card_foreground_color = 2131100238;
    public static final int m3_card_ripple_color = 2131100239;
    public static final int m3_card_stroke_color = 2131100240;
    public static final int m3_checkbox_button_icon_tint = 2131100241;
    public static final int m3_checkbox_button_tint = 2131100242;
    public static final int m3_chip_assist_text_color = 2131100243;
    public static final int m3_chip_background_color = 2131100244;
    public static final int m3_chip_ripple_color = 2131100245;
    public static final int m3_chip_stroke_color = 2131100246;
    public static final int m3_chip_text_color = 2131100247;
    /**
     * m3_dark_ names precede m3_default_ names, which precede m3_dynamic_ names: 'a' is below 'e',
     * and 'e' is below 'y'. That is why m3_dark_primary_text_disable_only is 2131100252 and
     * m3_default_color_primary_text follows at 2131100253.
     */
    public static final int m3_dark_default_color_primary_text = 2131100248;
    public static final int m3_dark_default_color_secondary_text = 2131100249;
    public static final int m3_dark_highlighted_text = 2131100250;
    public static final int m3_dark_hint_foreground = 2131100251;
    public static final int m3_dark_primary_text_disable_only = 2131100252;
    public static final int m3_default_color_primary_text = 2131100253;
    public static final int m3_default_color_secondary_text = 2131100254;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131100255;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100256;
    public static final int m3_dynamic_dark_highlighted_text = 2131100257;
    public static final int m3_dynamic_dark_hint_foreground = 2131100258;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100259;
    public static final int m3_dynamic_default_color_primary_text = 2131100260;
    public static final int m3_dynamic_default_color_secondary_text = 2131100261;
    public static final int m3_dynamic_highlighted_text = 2131100262;
    public static final int m3_dynamic_hint_foreground = 2131100263;
    public static final int m3_dynamic_primary_text_disable_only = 2131100264;
    public static final int m3_efab_ripple_color_selector = 2131100265;
    public static final int m3_elevated_chip_background_color = 2131100266;
    public static final int m3_fab_efab_background_color_selector = 2131100267;
    public static final int m3_fab_efab_foreground_color_selector = 2131100268;
    public static final int m3_fab_ripple_color_selector = 2131100269;
    public static final int m3_filled_icon_button_container_color_selector = 2131100270;
    public static final int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 2131100271;
    public static final int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 2131100272;
    public static final int m3_highlighted_text = 2131100273;
    public static final int m3_hint_foreground = 2131100274;
    public static final int m3_icon_button_icon_color_selector = 2131100275;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100276;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100277;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100278;
    public static final int m3_navigation_item_background_color = 2131100279;
    public static final int m3_navigation_item_icon_tint = 2131100280;
    public static final int m3_navigation_item_ripple_color = 2131100281;
    public static final int m3_navigation_item_text_color = 2131100282;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100283;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100284;
    public static final int m3_navigation_rail_ripple_color_selector = 2131100285;
    public static final int m3_popupmenu_overlay_color = 2131100286;
    public static final int m3_primary_text_disable_only = 2131100287;
    public static final int m3_radiobutton_button_tint = 2131100288;
    public static final int m3_radiobutton_ripple_tint = 2131100289;
    /**
     * The m3_ref_palette_ names order by string, so their numeric suffixes do not sort as numbers:
     * blue0 (2131100291), blue10 (2131100292), blue100 (2131100293), then blue20 (2131100294).
     * Code that needs the suffix as a number must parse the name itself; the id order will not
     * give it.
     */
    public static final int m3_ref_palette_black = 2131100290;
    public static final int m3_ref_palette_blue0 = 2131100291;
    public static final int m3_ref_palette_blue10 = 2131100292;
    public static final int m3_ref_palette_blue100 = 2131100293;
    public static final int m3_ref_palette_blue20 = 2131100294;
    public static final int m3_ref_palette_blue30 = 2131100295;
    public static final int m3_ref_palette_blue40 = 2131100296;
    public static final int m3_ref_palette_blue50 = 2131100297;
    public static final int m3_ref_palette_blue60 = 2131100298;
    public static final int m3_ref_palette_blue70 = 2131100299;
    public static final int m3_ref_palette_blue80 = 2131100300;
    public static final int m3_ref_palette_blue90 = 2131100301;
    public static final int m3_ref_palette_blue95 = 2131100302;
    public static final int m3_ref_palette_blue98 = 2131100303;
    public static final int m3_ref_palette_blue_variant0 = 2131100304;
    public static final int m3_ref_palette_blue_variant10 = 2131100305;
    public static final int m3_ref_palette_blue_variant100 = 2131100306;
    public static final int m3_ref_palette_blue_variant20 = 2131100307;
    public static final int m3_ref_palette_blue_variant30 = 2131100308;
    public static final int m3_ref_palette_blue_variant40 = 2131100309;
    public static final int m3_ref_palette_blue_variant50 = 2131100310;
    public static final int m3_ref_palette_blue_variant60 = 2131100311;
    public static final int m3_ref_palette_blue_variant70 = 2131100312;
    public static final int m3_ref_palette_blue_variant80 = 2131100313;
    public static final int m3_ref_palette_blue_variant90 = 2131100314;
    public static final int m3_ref_palette_blue_variant95 = 2131100315;
    public static final int m3_ref_palette_blue_variant98 = 2131100316;
    public static final int m3_ref_palette_cyan0 = 2131100317;
    public static final int m3_ref_palette_cyan10 = 2131100318;
    public static final int m3_ref_palette_cyan100 = 2131100319;
    public static final int m3_ref_palette_cyan20 = 2131100320;
    public static final int m3_ref_palette_cyan30 = 2131100321;
    public static final int m3_ref_palette_cyan40 = 2131100322;
    public static final int m3_ref_palette_cyan50 = 2131100323;
    public static final int m3_ref_palette_cyan60 = 2131100324;
    public static final int m3_ref_palette_cyan70 = 2131100325;
    public static final int m3_ref_palette_cyan80 = 2131100326;
    public static final int m3_ref_palette_cyan90 = 2131100327;
    public static final int m3_ref_palette_cyan95 = 2131100328;
    public static final int m3_ref_palette_cyan98 = 2131100329;
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100330;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100331;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100332;
    /**
     * neutral12 (2131100333) follows neutral100 (2131100332) because both start with "neutral1"
     * and "0" is below "2". Likewise neutral4 at 2131100339 lands between neutral30 and neutral40,
     * since "4" precedes "40" as its prefix.
     */
    public static final int m3_ref_palette_dynamic_neutral12 = 2131100333;
    public static final int m3_ref_palette_dynamic_neutral17 = 2131100334;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100335;
    public static final int m3_ref_palette_dynamic_neutral22 = 2131100336;
    public static final int m3_ref_palette_dynamic_neutral24 = 2131100337;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100338;
    public static final int m3_ref_palette_dynamic_neutral4 = 2131100339;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100340;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100341;
    public static final int m3_ref_palette_dynamic_neutral6 = 2131100342;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100343;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100344;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100345;
    public static final int m3_ref_palette_dynamic_neutral87 = 2131100346;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100347;
    public static final int m3_ref_palette_dynamic_neutral92 = 2131100348;
    public static final int m3_ref_palette_dynamic_neutral94 = 2131100349;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100350;
    public static final int m3_ref_palette_dynamic_neutral96 = 2131100351;
    public static final int m3_ref_palette_dynamic_neutral98 = 2131100352;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100353;
    /**
     * The neutral_variant names come after all plain dynamic neutral names because the last plain
     * one, neutral99, has '9' (57) where the variant has '_' (95). So neutral99 holds 2131100353
     * and neutral_variant0 takes 2131100354.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100354;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100355;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100356;
    public static final int m3_ref_palette_dynamic_neutral_variant12 = 2131100357;
    public static final int m3_ref_palette_dynamic_neutral_variant17 = 2131100358;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100359;
    public static final int m3_ref_palette_dynamic_neutral_variant22 = 2131100360;
    public static final int m3_ref_palette_dynamic_neutral_variant24 = 2131100361;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100362;
    public static final int m3_ref_palette_dynamic_neutral_variant4 = 2131100363;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100364;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100365;
    public static final int m3_ref_palette_dynamic_neutral_variant6 = 2131100366;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100367;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100368;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100369;
    public static final int m3_ref_palette_dynamic_neutral_variant87 = 2131100370;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100371;
    public static final int m3_ref_palette_dynamic_neutral_variant92 = 2131100372;
    public static final int m3_ref_palette_dynamic_neutral_variant94 = 2131100373;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100374;
    public static final int m3_ref_palette_dynamic_neutral_variant96 = 2131100375;
    public static final int m3_ref_palette_dynamic_neutral_variant98 = 2131100376;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100377;
    public static final int m3_ref_palette_dynamic_primary0 = 2131100378;
    public static final int m3_ref_palette_dynamic_primary10 = 2131100379;
    public static final int m3_ref_palette_dynamic_primary100 = 2131100380;
    public static final int m3_ref_palette_dynamic_primary20 = 2131100381;
    public static final int m3_ref_palette_dynamic_primary30 = 2131100382;
    public static final int m3_ref_palette_dynamic_primary40 = 2131100383;
    public static final int m3_ref_palette_dynamic_primary50 = 2131100384;
    public static final int m3_ref_palette_dynamic_primary60 = 2131100385;
    public static final int m3_ref_palette_dynamic_primary70 = 2131100386;
    public static final int m3_ref_palette_dynamic_primary80 = 2131100387;
    public static final int m3_ref_palette_dynamic_primary90 = 2131100388;
    public static final int m3_ref_palette_dynamic_primary95 = 2131100389;
    public static final int m3_ref_palette_dynamic_primary98 = 2131100390;
    public static final int m3_ref_palette_dynamic_primary99 = 2131100391;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100392;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100393;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100394;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100395;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100396;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100397;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100398;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100399;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100400;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100401;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100402;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100403;
    public static final int m3_ref_palette_dynamic_secondary98 = 2131100404;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100405;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100406;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100407;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100408;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100409;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100410;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100411;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100412;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100413;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100414;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100415;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100416;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100417;
    public static final int m3_ref_palette_dynamic_tertiary98 = 2131100418;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100419;
    /**
     * The error palette follows the dynamic tertiary palette because "error" sorts before "green"
     * and after "dynamic". Its fourteen names run 2131100420 to 2131100433 in the same string
     * order as the other palettes: 0, 10, 100, 20 and so on.
     */
    public static final int m3_ref_palette_error0 = 2131100420;
    public static final int m3_ref_palette_error10 = 2131100421;
    public static final int m3_ref_palette_error100 = 2131100422;
    public static final int m3_ref_palette_error20 = 2131100423;
    public static final int m3_ref_palette_error30 = 2131100424;
    public static final int m3_ref_palette_error40 = 2131100425;
    public static final int m3_ref_palette_error50 = 2131100426;
    public static final int m3_ref_palette_error60 = 2131100427;
    public static final int m3_ref_palette_error70 = 2131100428;
    public static final int m3_ref_palette_error80 = 2131100429;
    public static final int m3_ref_palette_error90 = 2131100430;
    public static final int m3_ref_palette_error95 = 2131100431;
    public static final int m3_ref_palette_error98 = 2131100432;
    public static final int m3_ref_palette_error99 = 2131100433;
    /**
     * green0 through green98 hold 2131100434 to 2131100446, thirteen values. Palettes in this
     * class do not all have the same number of names, so the offset from one palette's first id to
     * another's cannot be worked out from a fixed palette size.
     */
    public static final int m3_ref_palette_green0 = 2131100434;
    public static final int m3_ref_palette_green10 = 2131100435;
    public static final int m3_ref_palette_green100 = 2131100436;
    public static final int m3_ref_palette_green20 = 2131100437;
    public static final int m3_ref_palette_green30 = 2131100438;
    public static final int m3_ref_palette_green40 = 2131100439;
    public static final int m3_ref_palette_green50 = 2131100440;
    public static final int m3_ref_palette_green60 = 2131100441;
    public static final int m3_ref_palette_green70 = 2131100442;
    public static final int m3_ref_palette_green80 = 2131100443;
    public static final int m3_ref_palette_green90 = 2131100444;
    public static final int m3_ref_palette_green95 = 2131100445;
    public static final int m3_ref_palette_green98 = 2131100446;
    public static final int m3_ref_palette_grey0 = 2131100447;
    public static final int m3_ref_palette_grey10 = 2131100448;
    public static final int m3_ref_palette_grey100 = 2131100449;
    public static final int m3_ref_palette_grey20 = 2131100450;
    public static final int m3_ref_palette_grey30 = 2131100451;
    public static final int m3_ref_palette_grey40 = 2131100452;
    public static final int m3_ref_palette_grey50 = 2131100453;
    public static final int m3_ref_palette_grey60 = 2131100454;
    public static final int m3_ref_palette_grey70 = 2131100455;
    public static final int m3_ref_palette_grey80 = 2131100456;
    public static final int m3_ref_palette_grey90 = 2131100457;
    public static final int m3_ref_palette_grey95 = 2131100458;
    public static final int m3_ref_palette_grey98 = 2131100459;
    public static final int m3_ref_palette_grey_variant0 = 2131100460;
    public static final int m3_ref_palette_grey_variant10 = 2131100461;
    public static final int m3_ref_palette_grey_variant100 = 2131100462;
    public static final int m3_ref_palette_grey_variant20 = 2131100463;
    public static final int m3_ref_palette_grey_variant30 = 2131100464;
    public static final int m3_ref_palette_grey_variant40 = 2131100465;
    public static final int m3_ref_palette_grey_variant50 = 2131100466;
    public static final int m3_ref_palette_grey_variant60 = 2131100467;
    public static final int m3_ref_palette_grey_variant70 = 2131100468;
    public static final int m3_ref_palette_grey_variant80 = 2131100469;
    public static final int m3_ref_palette_grey_variant90 = 2131100470;
    public static final int m3_ref_palette_grey_variant95 = 2131100471;
    public static final int m3_ref_palette_grey_variant98 = 2131100472;
    public static final int m3_ref_palette_neutral0 = 2131100473;
    public static final int m3_ref_palette_neutral10 = 2131100474;
    public static final int m3_ref_palette_neutral100 = 2131100475;
    public static final int m3_ref_palette_neutral12 = 2131100476;
    public static final int m3_ref_palette_neutral17 = 2131100477;
    public static final int m3_ref_palette_neutral20 = 2131100478;
    public static final int m3_ref_palette_neutral22 = 2131100479;
    public static final int m3_ref_palette_neutral24 = 2131100480;
    public static final int m3_ref_palette_neutral30 = 2131100481;
    public static final int m3_ref_palette_neutral4 = 2131100482;
    public static final int m3_ref_palette_neutral40 = 2131100483;
    public static final int m3_ref_palette_neutral50 = 2131100484;
    public static final int m3_ref_palette_neutral6 = 2131100485;
    public static final int m3_ref_palette_neutral60 = 2131100486;
    public static final int m3_ref_palette_neutral70 = 2131100487;
    public static final int m3_ref_palette_neutral80 = 2131100488;
    public static final int m3_ref_palette_neutral87 = 2131100489;
    public static final int m3_ref_palette_neutral90 = 2131100490;
    public static final int m3_ref_palette_neutral92 = 2131100491;
    public static final int m3_ref_palette_neutral94 = 2131100492;
    public static final int m3_ref_palette_neutral95 = 2131100493;
    public static final int m3_ref_palette_neutral96 = 2131100494;
    public static final int m3_ref_palette_neutral98 = 2131100495;
    public static final int m3_ref_palette_neutral99 = 2131100496;
    public static final int m3_ref_palette_neutral_variant0 = 2131100497;
    public static final int m3_ref_palette_neutral_variant10 = 2131100498;
    public static final int m3_ref_palette_neutral_variant100 = 2131100499;
    public static final int m3_ref_palette_neutral_variant20 = 2131100500;
    public static final int m3_ref_palette_neutral_variant30 = 2131100501;
    public static final int m3_ref_palette_neutral_variant40 = 2131100502;
    public static final int m3_ref_palette_neutral_variant50 = 2131100503;
    public static final int m3_ref_palette_neutral_variant60 = 2131100504;
    public static final int m3_ref_palette_neutral_variant70 = 2131100505;
    public static final int m3_ref_palette_neutral_variant80 = 2131100506;
    public static final int m3_ref_palette_neutral_variant90 = 2131100507;
    public static final int m3_ref_palette_neutral_variant95 = 2131100508;
    public static final int m3_ref_palette_neutral_variant98 = 2131100509;
    public static final int m3_ref_palette_neutral_variant99 = 2131100510;
    public static final int m3_ref_palette_orange0 = 2131100511;
    public static final int m3_ref_palette_orange10 = 2131100512;
    public static final int m3_ref_palette_orange100 = 2131100513;
    public static final int m3_ref_palette_orange20 = 2131100514;
    public static final int m3_ref_palette_orange30 = 2131100515;
    public static final int m3_ref_palette_orange40 = 2131100516;
    public static final int m3_ref_palette_orange50 = 2131100517;
    public static final int m3_ref_palette_orange60 = 2131100518;
    public static final int m3_ref_palette_orange70 = 2131100519;
    public static final int m3_ref_palette_orange80 = 2131100520;
    public static final int m3_ref_palette_orange90 = 2131100521;
    public static final int m3_ref_palette_orange95 = 2131100522;
    public static final int m3_ref_palette_orange98 = 2131100523;
    public static final int m3_ref_palette_pink0 = 2131100524;
    public static final int m3_ref_palette_pink10 = 2131100525;
    public static final int m3_ref_palette_pink100 = 2131100526;
    public static final int m3_ref_palette_pink20 = 2131100527;
    public static final int m3_ref_palette_pink30 = 2131100528;
    public static final int m3_ref_palette_pink40 = 2131100529;
    public static final int m3_ref_palette_pink50 = 2131100530;
    public static final int m3_ref_palette_pink60 = 2131100531;
    public static final int m3_ref_palette_pink70 = 2131100532;
    public static final int m3_ref_palette_pink80 = 2131100533;
    public static final int m3_ref_palette_pink90 = 2131100534;
    public static final int m3_ref_palette_pink95 = 2131100535;
    public static final int m3_ref_palette_pink98 = 2131100536;
    public static final int m3_ref_palette_primary0 = 2131100537;
    public static final int m3_ref_palette_primary10 = 2131100538;
    public static final int m3_ref_palette_primary100 = 2131100539;
    public static final int m3_ref_palette_primary20 = 2131100540;
    public static final int m3_ref_palette_primary30 = 2131100541;
    public static final int m3_ref_palette_primary40 = 2131100542;
    public static final int m3_ref_palette_primary50 = 2131100543;
    public static final int m3_ref_palette_primary60 = 2131100544;
    public static final int m3_ref_palette_primary70 = 2131100545;
    public static final int m3_ref_palette_primary80 = 2131100546;
    public static final int m3_ref_palette_primary90 = 2131100547;
    public static final int m3_ref_palette_primary95 = 2131100548;
    public static final int m3_ref_palette_primary98 = 2131100549;
    public static final int m3_ref_palette_primary99 = 2131100550;
    public static final int m3_ref_palette_purple0 = 2131100551;
    public static final int m3_ref_palette_purple10 = 2131100552;
    public static final int m3_ref_palette_purple100 = 2131100553;
    public static final int m3_ref_palette_purple20 = 2131100554;
    public static final int m3_ref_palette_purple30 = 2131100555;
    public static final int m3_ref_palette_purple40 = 2131100556;
    public static final int m3_ref_palette_purple50 = 2131100557;
    public static final int m3_ref_palette_purple60 = 2131100558;
    public static final int m3_ref_palette_purple70 = 2131100559;
    public static final int m3_ref_palette_purple80 = 2131100560;
    public static final int m3_ref_palette_purple90 = 2131100561;
    public static final int m3_ref_palette_purple95 = 2131100562;
    public static final int m3_ref_palette_purple98 = 2131100563;
    public static final int m3_ref_palette_red0 = 2131100564;
    public static final int m3_ref_palette_red10 = 2131100565;
    public static final int m3_ref_palette_red100 = 2131100566;
    public static final int m3_ref_palette_red20 = 2131100567;
    public static final int m3_ref_palette_red30 = 2131100568;
    public static final int m3_ref_palette_red40 = 2131100569;
    public static final int m3_ref_palette_red50 = 2131100570;
    public static final int m3_ref_palette_red60 = 2131100571;
    public static final int m3_ref_palette_red70 = 2131100572;
    public static final int m3_ref_palette_red80 = 2131100573;
    public static final int m3_ref_palette_red90 = 2131100574;
    public static final int m3_ref_palette_red95 = 2131100575;
    public static final int m3_ref_palette_red98 = 2131100576;
    public static final int m3_ref_palette_secondary0 = 2131100577;
    public static final int m3_ref_palette_secondary10 = 2131100578;
    public static final int m3_ref_palette_secondary100 = 2131100579;
    public static final int m3_ref_palette_secondary20 = 2131100580;
    public static final int m3_ref_palette_secondary30 = 2131100581;
    public static final int m3_ref_palette_secondary40 = 2131100582;
    public static final int m3_ref_palette_secondary50 = 2131100583;
    public static final int m3_ref_palette_secondary60 = 2131100584;
    public static final int m3_ref_palette_secondary70 = 2131100585;
    public static final int m3_ref_palette_secondary80 = 2131100586;
    public static final int m3_ref_palette_secondary90 = 2131100587;
    public static final int m3_ref_palette_secondary95 = 2131100588;
    public static final int m3_ref_palette_secondary98 = 2131100589;
    public static final int m3_ref_palette_secondary99 = 2131100590;
    public static final int m3_ref_palette_tertiary0 = 2131100591;
    public static final int m3_ref_palette_tertiary10 = 2131100592;
    public static final int m3_ref_palette_tertiary100 = 2131100593;
    public static final int m3_ref_palette_tertiary20 = 2131100594;
    public static final int m3_ref_palette_tertiary30 = 2131100595;
    public static final int m3_ref_palette_tertiary40 = 2131100596;
    public static final int m3_ref_palette_tertiary50 = 2131100597;
    public static final int m3_ref_palette_tertiary60 = 2131100598;
    public static final int m3_ref_palette_tertiary70 = 2131100599;
    public static final int m3_ref_palette_tertiary80 = 2131100600;
    public static final int m3_ref_palette_tertiary90 = 2131100601;
    public static final int m3_ref_palette_tertiary95 = 2131100602;
    public static final int m3_ref_palette_tertiary98 = 2131100603;
    public static final int m3_ref_palette_tertiary99 = 2131100604;
    /**
     * m3_ref_palette_white at 2131100605 sits between the tertiary names and the yellow names
     * because 'w' comes after 't' and before 'y'. m3_ref_palette_black, by the same rule, sits at
     * the very start of the palette block.
     */
    public static final int m3_ref_palette_white = 2131100605;
    public static final int m3_ref_palette_yellow0 = 2131100606;
    public static final int m3_ref_palette_yellow10 = 2131100607;
    public static final int m3_ref_palette_yellow100 = 2131100608;
    public static final int m3_ref_palette_yellow20 = 2131100609;
    public static final int m3_ref_palette_yellow30 = 2131100610;
    public static final int m3_ref_palette_yellow40 = 2131100611;
    public static final int m3_ref_palette_yellow50 = 2131100612;
    public static final int m3_ref_palette_yellow60 = 2131100613;
    public static final int m3_ref_palette_yellow70 = 2131100614;
    public static final int m3_ref_palette_yellow80 = 2131100615;
    public static final int m3_ref_palette_yellow90 = 2131100616;
    public static final int m3_ref_palette_yellow95 = 2131100617;
    public static final int m3_ref_palette_yellow98 = 2131100618;
    public static final int m3_selection_control_ripple_color_selector = 2131100619;
    public static final int m3_simple_item_ripple_color = 2131100620;
    public static final int m3_slider_active_tick_marks_color = 2131100621;
    public static final int m3_slider_active_track_color = 2131100622;
    public static final int m3_slider_active_track_color_legacy = 2131100623;
    public static final int m3_slider_halo_color_legacy = 2131100624;
    public static final int m3_slider_inactive_tick_marks_color = 2131100625;
    public static final int m3_slider_inactive_track_color = 2131100626;
    public static final int m3_slider_inactive_track_color_legacy = 2131100627;
    public static final int m3_slider_thumb_color = 2131100628;
    public static final int m3_slider_thumb_color_legacy = 2131100629;
    public static final int m3_standard_toolbar_button_text_color_selector = 2131100630;
    public static final int m3_standard_toolbar_icon_button_container_color_selector = 2131100631;
    public static final int m3_standard_toolbar_icon_button_icon_color_selector = 2131100632;
    public static final int m3_standard_toolbar_icon_button_ripple_color_selector = 2131100633;
    public static final int m3_switch_thumb_tint = 2131100634;
    public static final int m3_switch_track_tint = 2131100635;
    /**
     * The m3_sys_color_dark_ family has 34 names, 2131100636 to 2131100669. The dynamic dark,
     * dynamic light and plain light families that follow each repeat the same 34 endings in the
     * same order.
     */
    public static final int m3_sys_color_dark_background = 2131100636;
    public static final int m3_sys_color_dark_error = 2131100637;
    public static final int m3_sys_color_dark_error_container = 2131100638;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100639;
    public static final int m3_sys_color_dark_inverse_primary = 2131100640;
    public static final int m3_sys_color_dark_inverse_surface = 2131100641;
    public static final int m3_sys_color_dark_on_background = 2131100642;
    public static final int m3_sys_color_dark_on_error = 2131100643;
    public static final int m3_sys_color_dark_on_error_container = 2131100644;
    public static final int m3_sys_color_dark_on_primary = 2131100645;
    public static final int m3_sys_color_dark_on_primary_container = 2131100646;
    public static final int m3_sys_color_dark_on_secondary = 2131100647;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100648;
    public static final int m3_sys_color_dark_on_surface = 2131100649;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100650;
    public static final int m3_sys_color_dark_on_tertiary = 2131100651;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100652;
    public static final int m3_sys_color_dark_outline = 2131100653;
    public static final int m3_sys_color_dark_outline_variant = 2131100654;
    public static final int m3_sys_color_dark_primary = 2131100655;
    public static final int m3_sys_color_dark_primary_container = 2131100656;
    public static final int m3_sys_color_dark_secondary = 2131100657;
    public static final int m3_sys_color_dark_secondary_container = 2131100658;
    public static final int m3_sys_color_dark_surface = 2131100659;
    public static final int m3_sys_color_dark_surface_bright = 2131100660;
    public static final int m3_sys_color_dark_surface_container = 2131100661;
    public static final int m3_sys_color_dark_surface_container_high = 2131100662;
    public static final int m3_sys_color_dark_surface_container_highest = 2131100663;
    public static final int m3_sys_color_dark_surface_container_low = 2131100664;
    public static final int m3_sys_color_dark_surface_container_lowest = 2131100665;
    public static final int m3_sys_color_dark_surface_dim = 2131100666;
    public static final int m3_sys_color_dark_surface_variant = 2131100667;
    public static final int m3_sys_color_dark_tertiary = 2131100668;
    public static final int m3_sys_color_dark_tertiary_container = 2131100669;
    /**
     * Each m3_sys_color_dynamic_dark_ id is 34 above its m3_sys_color_dark_ partner: background is
     * 2131100670 against 2131100636. Like every offset in this class, this one depends on the
     * family sizes staying equal and is not something the class guarantees.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100670;
    public static final int m3_sys_color_dynamic_dark_error = 2131100671;
    public static final int m3_sys_color_dynamic_dark_error_container = 2131100672;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100673;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100674;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100675;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100676;
    public static final int m3_sys_color_dynamic_dark_on_error = 2131100677;
    public static final int m3_sys_color_dynamic_dark_on_error_container = 2131100678;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100679;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100680;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100681;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100682;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100683;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100684;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100685;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100686;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100687;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100688;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100689;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100690;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100691;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100692;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100693;
    public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100694;
    public static final int m3_sys_color_dynamic_dark_surface_container = 2131100695;
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100696;
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100697;
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100698;
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100699;
    public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100700;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100701;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100702;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100703;
    /**
     * The dynamic light family follows the dynamic dark one, again 34 apart:
     * m3_sys_color_dynamic_light_background is 2131100704, which is 2131100670 plus 34. "dark"
     * precedes "light" because 'd' is below 'l'.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131100704;
    public static final int m3_sys_color_dynamic_light_error = 2131100705;
    public static final int m3_sys_color_dynamic_light_error_container = 2131100706;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100707;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100708;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100709;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100710;
    public static final int m3_sys_color_dynamic_light_on_error = 2131100711;
    public static final int m3_sys_color_dynamic_light_on_error_container = 2131100712;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100713;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100714;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100715;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100716;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100717;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100718;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100719;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100720;
    public static final int m3_sys_color_dynamic_light_outline = 2131100721;
    public static final int m3_sys_color_dynamic_light_outline_variant = 2131100722;
    public static final int m3_sys_color_dynamic_light_primary = 2131100723;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100724;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100725;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100726;
    public static final int m3_sys_color_dynamic_light_surface = 2131100727;
    public static final int m3_sys_color_dynamic_light_surface_bright = 2131100728;
    public static final int m3_sys_color_dynamic_light_surface_container = 2131100729;
    public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100730;
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100731;
    public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100732;
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100733;
    public static final int m3_sys_color_dynamic_light_surface_dim = 2131100734;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100735;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100736;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100737;
    /**
     * The twelve dynamic fixed names follow the dynamic light family because "on_" sorts after
     * "light_" ('o' above 'l'), and the primary, secondary and tertiary fixed names come after the
     * on_ ones. They take 2131100738 to 2131100749.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100738;
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100739;
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100740;
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100741;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100742;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100743;
    public static final int m3_sys_color_dynamic_primary_fixed = 2131100744;
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100745;
    public static final int m3_sys_color_dynamic_secondary_fixed = 2131100746;
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100747;
    public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100748;
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100749;
    /**
     * m3_sys_color_light_background is 2131100750, which is 46 above the dynamic light background
     * at 2131100704: the 34 dynamic light names plus the 12 dynamic fixed names sit between them.
     * This shows how an offset that looks fixed changes once another group falls in between.
     */
    public static final int m3_sys_color_light_background = 2131100750;
    public static final int m3_sys_color_light_error = 2131100751;
    public static final int m3_sys_color_light_error_container = 2131100752;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100753;
    public static final int m3_sys_color_light_inverse_primary = 2131100754;
    public static final int m3_sys_color_light_inverse_surface = 2131100755;
    public static final int m3_sys_color_light_on_background = 2131100756;
    public static final int m3_sys_color_light_on_error = 2131100757;
    public static final int m3_sys_color_light_on_error_container = 2131100758;
    public static final int m3_sys_color_light_on_primary = 2131100759;
    public static final int m3_sys_color_light_on_primary_container = 2131100760;
    public static final int m3_sys_color_light_on_secondary = 2131100761;
    public static final int m3_sys_color_light_on_secondary_container = 2131100762;
    public static final int m3_sys_color_light_on_surface = 2131100763;
    public static final int m3_sys_color_light_on_surface_variant = 2131100764;
    public static final int m3_sys_color_light_on_tertiary = 2131100765;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100766;
    public static final int m3_sys_color_light_outline = 2131100767;
    public static final int m3_sys_color_light_outline_variant = 2131100768;
    public static final int m3_sys_color_light_primary = 2131100769;
    public static final int m3_sys_color_light_primary_container = 2131100770;
    public static final int m3_sys_color_light_secondary = 2131100771;
    public static final int m3_sys_color_light_secondary_container = 2131100772;
    public static final int m3_sys_color_light_surface = 2131100773;
    public static final int m3_sys_color_light_surface_bright = 2131100774;
    public static final int m3_sys_color_light_surface_container = 2131100775;
    public static final int m3_sys_color_light_surface_container_high = 2131100776;
    public static final int m3_sys_color_light_surface_container_highest = 2131100777;
    public static final int m3_sys_color_light_surface_container_low = 2131100778;
    public static final int m3_sys_color_light_surface_container_lowest = 2131100779;
    public static final int m3_sys_color_light_surface_dim = 2131100780;
    public static final int m3_sys_color_light_surface_variant = 2131100781;
    public static final int m3_sys_color_light_tertiary = 2131100782;
    public static final int m3_sys_color_light_tertiary_container = 2131100783;
    /**
     * The non-dynamic fixed names, 2131100784 to 2131100795, mirror the twelve dynamic ones. Each
     * is 46 above its dynamic partner, for example on_primary_fixed at 2131100784 against
     * 2131100738, again only because of the names that happen to lie between them.
     */
    public static final int m3_sys_color_on_primary_fixed = 2131100784;
    public static final int m3_sys_color_on_primary_fixed_variant = 2131100785;
    public static final int m3_sys_color_on_secondary_fixed = 2131100786;
    public static final int m3_sys_color_on_secondary_fixed_variant = 2131100787;
    public static final int m3_sys_color_on_tertiary_fixed = 2131100788;
    public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100789;
    public static final int m3_sys_color_primary_fixed = 2131100790;
    public static final int m3_sys_color_primary_fixed_dim = 2131100791;
    public static final int m3_sys_color_secondary_fixed = 2131100792;
    public static final int m3_sys_color_secondary_fixed_dim = 2131100793;
    public static final int m3_sys_color_tertiary_fixed = 2131100794;
    public static final int m3_sys_color_tertiary_fixed_dim = 2131100795;
    public static final int m3_tabs_icon_color = 2131100796;
    public static final int m3_tabs_icon_color_secondary = 2131100797;
    public static final int m3_tabs_ripple_color = 2131100798;
    public static final int m3_tabs_ripple_color_secondary = 2131100799;
    public static final int m3_tabs_text_color = 2131100800;
    public static final int m3_tabs_text_color_secondary = 2131100801;
    public static final int m3_text_button_background_color_selector = 2131100802;
    public static final int m3_text_button_foreground_color_selector = 2131100803;
    public static final int m3_text_button_ripple_color_selector = 2131100804;
    public static final int m3_textfield_filled_background_color = 2131100805;
    public static final int m3_textfield_indicator_text_color = 2131100806;
    public static final int m3_textfield_input_text_color = 2131100807;
    public static final int m3_textfield_label_color = 2131100808;
    public static final int m3_textfield_stroke_color = 2131100809;
    public static final int m3_timepicker_button_background_color = 2131100810;
    public static final int m3_timepicker_button_ripple_color = 2131100811;
    public static final int m3_timepicker_button_text_color = 2131100812;
    public static final int m3_timepicker_clock_text_color = 2131100813;
    public static final int m3_timepicker_display_background_color = 2131100814;
    public static final int m3_timepicker_display_ripple_color = 2131100815;
    public static final int m3_timepicker_display_text_color = 2131100816;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100817;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100818;
    public static final int m3_timepicker_time_input_stroke_color = 2131100819;
    public static final int m3_tonal_button_ripple_color_selector = 2131100820;
    public static final int m3_vibrant_toolbar_button_text_color_selector = 2131100821;
    public static final int m3_vibrant_toolbar_icon_button_container_color_selector = 2131100822;
    public static final int m3_vibrant_toolbar_icon_button_icon_color_selector = 2131100823;
    public static final int m3_vibrant_toolbar_icon_button_ripple_color_selector = 2131100824;
    /**
     * m3expressive_ names come after every m3_ name because at the third character 'e' (101) is
     * above '_' (95). So m3_vibrant_toolbar_icon_button_ripple_color_selector holds 2131100824 and
     * m3expressive_bottom_nav_item_icon_tint takes 2131100825.
     */
    public static final int m3expressive_bottom_nav_item_icon_tint = 2131100825;
    public static final int m3expressive_bottom_nav_item_label_tint = 2131100826;
    public static final int m3expressive_bottom_nav_item_ripple_tint = 2131100827;
    public static final int m3expressive_button_outline_color_selector = 2131100828;
    public static final int m3expressive_button_outlined_background_color_selector = 2131100829;
    public static final int m3expressive_nav_rail_item_icon_tint = 2131100830;
    public static final int m3expressive_nav_rail_item_label_tint = 2131100831;
    public static final int m3expressive_nav_rail_item_ripple_tint = 2131100832;
    /**
     * material_ names follow the m3 block because "ma" sorts after "m3": the digit '3' is below
     * every letter. material_blue_grey_800, _900 and _950 take 2131100833 to 2131100835, and here
     * string order happens to match numeric order since all three suffixes have three digits.
     */
    public static final int material_blue_grey_800 = 2131100833;
    public static final int material_blue_grey_900 = 2131100834;
    public static final int material_blue_grey_950 = 2131100835;
    public static final int material_cursor_color = 2131100836;
    public static final int material_deep_teal_200 = 2131100837;
    public static final int material_deep_teal_500 = 2131100838;
    public static final int material_divider_color = 2131100839;
    public static final int material_dynamic_color_dark_error = 2131100840;
    public static final int material_dynamic_color_dark_error_container = 2131100841;
    public static final int material_dynamic_color_dark_on_error = 2131100842;
    public static final int material_dynamic_color_dark_on_error_container = 2131100843;
    public static final int material_dynamic_color_light_error = 2131100844;
    public static final int material_dynamic_color_light_error_container = 2131100845;
    public static final int material_dynamic_color_light_on_error = 2131100846;
    public static final int material_dynamic_color_light_on_error_container = 2131100847;
    /**
     * material_dynamic_neutral0 through neutral99 run 2131100848 to 2131100860 in string order, so
     * neutral100 (2131100850) precedes neutral20 (2131100851). This family is separate from the
     * m3_ref_palette_dynamic_ names above and shares no values with them.
     */
    public static final int material_dynamic_neutral0 = 2131100848;
    public static final int material_dynamic_neutral10 = 2131100849;
    public static final int material_dynamic_neutral100 = 2131100850;
    public static final int material_dynamic_neutral20 = 2131100851;
    public static final int material_dynamic_neutral30 = 2131100852;
    public static final int material_dynamic_neutral40 = 2131100853;
    public static final int material_dynamic_neutral50 = 2131100854;
    public static final int material_dynamic_neutral60 = 2131100855;
    public static final int material_dynamic_neutral70 = 2131100856;
    public static final int material_dynamic_neutral80 = 2131100857;
    public static final int material_dynamic_neutral90 = 2131100858;
    public static final int material_dynamic_neutral95 = 2131100859;
    public static final int material_dynamic_neutral99 = 2131100860;
    public static final int material_dynamic_neutral_variant0 = 2131100861;
    public static final int material_dynamic_neutral_variant10 = 2131100862;
    public static final int material_dynamic_neutral_variant100 = 2131100863;
    public static final int material_dynamic_neutral_variant20 = 2131100864;
    public static final int material_dynamic_neutral_variant30 = 2131100865;
    public static final int material_dynamic_neutral_variant40 = 2131100866;
    public static final int material_dynamic_neutral_variant50 = 2131100867;
    public static final int material_dynamic_neutral_variant60 = 2131100868;
    public static final int material_dynamic_neutral_variant70 = 2131100869;
    public static final int material_dynamic_neutral_variant80 = 2131100870;
    public static final int material_dynamic_neutral_variant90 = 2131100871;
    public static final int material_dynamic_neutral_variant95 = 2131100872;
    public static final int material_dynamic_neutral_variant99 = 2131100873;
    public static final int material_dynamic_primary0 = 2131100874;
    public static final int material_dynamic_primary10 = 2131100875;
    public static final int material_dynamic_primary100 = 2131100876;
    public static final int material_dynamic_primary20 = 2131100877;
    public static final int material_dynamic_primary30 = 2131100878;
    public static final int material_dynamic_primary40 = 2131100879;
    public static final int material_dynamic_primary50 = 2131100880;
    public static final int material_dynamic_primary60 = 2131100881;
    public static final int material_dynamic_primary70 = 2131100882;
    public static final int material_dynamic_primary80 = 2131100883;
    public static final int material_dynamic_primary90 = 2131100884;
    public static final int material_dynamic_primary95 = 2131100885;
    public static final int material_dynamic_primary99 = 2131100886;
    public static final int material_dynamic_secondary0 = 2131100887;
    public static final int material_dynamic_secondary10 = 2131100888;
    public static final int material_dynamic_secondary100 = 2131100889;
    public static final int material_dynamic_secondary20 = 2131100890;
    public static final int material_dynamic_secondary30 = 2131100891;
    public static final int material_dynamic_secondary40 = 2131100892;
    public static final int material_dynamic_secondary50 = 2131100893;
    public static final int material_dynamic_secondary60 = 2131100894;
    public static final int material_dynamic_secondary70 = 2131100895;
    public static final int material_dynamic_secondary80 = 2131100896;
    public static final int material_dynamic_secondary90 = 2131100897;
    public static final int material_dynamic_secondary95 = 2131100898;
    public static final int material_dynamic_secondary99 = 2131100899;
    public static final int material_dynamic_tertiary0 = 2131100900;
    public static final int material_dynamic_tertiary10 = 2131100901;
    public static final int material_dynamic_tertiary100 = 2131100902;
    public static final int material_dynamic_tertiary20 = 2131100903;
    public static final int material_dynamic_tertiary30 = 2131100904;
    public static final int material_dynamic_tertiary40 = 2131100905;
    public static final int material_dynamic_tertiary50 = 2131100906;
    public static final int material_dynamic_tertiary60 = 2131100907;
    public static final int material_dynamic_tertiary70 = 2131100908;
    public static final int material_dynamic_tertiary80 = 2131100909;
    public static final int material_dynamic_tertiary90 = 2131100910;
    public static final int material_dynamic_tertiary95 = 2131100911;
    public static final int material_dynamic_tertiary99 = 2131100912;
    /**
     * The material_grey_ suffixes show string order against numeric order: 100 (2131100913), 300,
     * then 50 (2131100915), then 600, 800, 850 and 900. "50" lands after "300" because '5' is
     * above '3', regardless of length.
     */
    public static final int material_grey_100 = 2131100913;
    public static final int material_grey_300 = 2131100914;
    public static final int material_grey_50 = 2131100915;
    public static final int material_grey_600 = 2131100916;
    public static final int material_grey_800 = 2131100917;
    public static final int material_grey_850 = 2131100918;
    public static final int material_grey_900 = 2131100919;
    /**
     * The four material_harmonized_ names use the same error, error_container, on_error,
     * on_error_container endings as the material_dynamic_color_ dark and light groups above, but
     * hold their own ids, 2131100920 to 2131100923.
     */
    public static final int material_harmonized_color_error = 2131100920;
    public static final int material_harmonized_color_error_container = 2131100921;
    public static final int material_harmonized_color_on_error = 2131100922;
    public static final int material_harmonized_color_on_error_container = 2131100923;
    public static final int material_on_background_disabled = 2131100924;
    public static final int material_on_background_emphasis_high_type = 2131100925;
    public static final int material_on_background_emphasis_medium = 2131100926;
    public static final int material_on_primary_disabled = 2131100927;
    public static final int material_on_primary_emphasis_high_type = 2131100928;
    public static final int material_on_primary_emphasis_medium = 2131100929;
    public static final int material_on_surface_disabled = 2131100930;
    public static final int material_on_surface_emphasis_high_type = 2131100931;
    public static final int material_on_surface_emphasis_medium = 2131100932;
    public static final int material_on_surface_stroke = 2131100933;
    /**
     * material_personalized__highlighted_text has a double underscore and so sorts before every
     * material_personalized_color_ name: after "material_personalized_", '_' (95) is below 'c'
     * (99). It and its _inverse form take 2131100934 and 2131100935.
     */
    public static final int material_personalized__highlighted_text = 2131100934;
    public static final int material_personalized__highlighted_text_inverse = 2131100935;
    public static final int material_personalized_color_background = 2131100936;
    public static final int material_personalized_color_control_activated = 2131100937;
    public static final int material_personalized_color_control_highlight = 2131100938;
    public static final int material_personalized_color_control_normal = 2131100939;
    public static final int material_personalized_color_error = 2131100940;
    public static final int material_personalized_color_error_container = 2131100941;
    public static final int material_personalized_color_on_background = 2131100942;
    public static final int material_personalized_color_on_error = 2131100943;
    public static final int material_personalized_color_on_error_container = 2131100944;
    public static final int material_personalized_color_on_primary = 2131100945;
    public static final int material_personalized_color_on_primary_container = 2131100946;
    public static final int material_personalized_color_on_secondary = 2131100947;
    public static final int material_personalized_color_on_secondary_container = 2131100948;
    public static final int material_personalized_color_on_surface = 2131100949;
    public static final int material_personalized_color_on_surface_inverse = 2131100950;
    public static final int material_personalized_color_on_surface_variant = 2131100951;
    public static final int material_personalized_color_on_tertiary = 2131100952;
    public static final int material_personalized_color_on_tertiary_container = 2131100953;
    public static final int material_personalized_color_outline = 2131100954;
    public static final int material_personalized_color_outline_variant = 2131100955;
    public static final int material_personalized_color_primary = 2131100956;
    public static final int material_personalized_color_primary_container = 2131100957;
    public static final int material_personalized_color_primary_inverse = 2131100958;
    public static final int material_personalized_color_primary_text = 2131100959;
    public static final int material_personalized_color_primary_text_inverse = 2131100960;
    public static final int material_personalized_color_secondary = 2131100961;
    public static final int material_personalized_color_secondary_container = 2131100962;
    public static final int material_personalized_color_secondary_text = 2131100963;
    public static final int material_personalized_color_secondary_text_inverse = 2131100964;
    public static final int material_personalized_color_surface = 2131100965;
    public static final int material_personalized_color_surface_bright = 2131100966;
    public static final int material_personalized_color_surface_container = 2131100967;
    public static final int material_personalized_color_surface_container_high = 2131100968;
    public static final int material_personalized_color_surface_container_highest = 2131100969;
    public static final int material_personalized_color_surface_container_low = 2131100970;
    public static final int material_personalized_color_surface_container_lowest = 2131100971;
    public static final int material_personalized_color_surface_dim = 2131100972;
    public static final int material_personalized_color_surface_inverse = 2131100973;
    public static final int material_personalized_color_surface_variant = 2131100974;
    public static final int material_personalized_color_tertiary = 2131100975;
    public static final int material_personalized_color_tertiary_container = 2131100976;
    public static final int material_personalized_color_text_hint_foreground_inverse = 2131100977;
    public static final int material_personalized_color_text_primary_inverse = 2131100978;
    public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100979;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100980;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100981;
    public static final int material_personalized_hint_foreground = 2131100982;
    public static final int material_personalized_hint_foreground_inverse = 2131100983;
    public static final int material_personalized_primary_inverse_text_disable_only = 2131100984;
    public static final int material_personalized_primary_text_disable_only = 2131100985;
    /**
     * material_slider_ names come after material_personalized_ ones because 's' is above 'p', and
     * before material_timepicker_ since 's' is below 't'. They run 2131100986 to 2131100991,
     * separate from the m3_slider_ names earlier in the list.
     */
    public static final int material_slider_active_tick_marks_color = 2131100986;
    public static final int material_slider_active_track_color = 2131100987;
    public static final int material_slider_halo_color = 2131100988;
    public static final int material_slider_inactive_tick_marks_color = 2131100989;
    public static final int material_slider_inactive_track_color = 2131100990;
    public static final int material_slider_thumb_color = 2131100991;
    public static final int material_timepicker_button_background = 2131100992;
    public static final int material_timepicker_button_stroke = 2131100993;
    public static final int material_timepicker_clock_text_color = 2131100994;
    public static final int material_timepicker_clockface = 2131100995;
    public static final int material_timepicker_modebutton_tint = 2131100996;
    /**
     * From material_timepicker_modebutton_tint at 2131100996 the values jump to 2131101038 for
     * mtrl_btn_bg_color_selector, a difference of 42, so 2131100997 through 2131101037 are used by
     * no field here.
     */
    public static final int mtrl_btn_bg_color_selector = 2131101038;
    public static final int mtrl_btn_ripple_color = 2131101039;
    public static final int mtrl_btn_stroke_color_selector = 2131101040;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131101041;
    public static final int mtrl_btn_text_btn_ripple_color = 2131101042;
    public static final int mtrl_btn_text_color_disabled = 2131101043;
    public static final int mtrl_btn_text_color_selector = 2131101044;
    public static final int mtrl_btn_transparent_bg_color = 2131101045;
    public static final int mtrl_calendar_item_stroke_color = 2131101046;
    public static final int mtrl_calendar_selected_range = 2131101047;
    public static final int mtrl_card_view_foreground = 2131101048;
    public static final int mtrl_card_view_ripple = 2131101049;
    public static final int mtrl_chip_background_color = 2131101050;
    public static final int mtrl_chip_close_icon_tint = 2131101051;
    public static final int mtrl_chip_surface_color = 2131101052;
    public static final int mtrl_chip_text_color = 2131101053;
    public static final int mtrl_choice_chip_background_color = 2131101054;
    public static final int mtrl_choice_chip_ripple_color = 2131101055;
    public static final int mtrl_choice_chip_text_color = 2131101056;
    public static final int mtrl_error = 2131101057;
    public static final int mtrl_fab_bg_color_selector = 2131101058;
    public static final int mtrl_fab_icon_text_color_selector = 2131101059;
    public static final int mtrl_fab_ripple_color = 2131101060;
    public static final int mtrl_filled_background_color = 2131101061;
    public static final int mtrl_filled_icon_tint = 2131101062;
    public static final int mtrl_filled_stroke_color = 2131101063;
    public static final int mtrl_indicator_text_color = 2131101064;
    /**
     * mtrl_navigation_bar_colored_item_tint and its ripple partner precede
     * mtrl_navigation_bar_item_tint because "colored" sorts before "item" ('c' below 'i'). The
     * four take 2131101065 to 2131101068 with no skipped value.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 2131101065;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131101066;
    public static final int mtrl_navigation_bar_item_tint = 2131101067;
    public static final int mtrl_navigation_bar_ripple_color = 2131101068;
    public static final int mtrl_navigation_item_background_color = 2131101069;
    public static final int mtrl_navigation_item_icon_tint = 2131101070;
    public static final int mtrl_navigation_item_text_color = 2131101071;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131101072;
    public static final int mtrl_on_surface_ripple_color = 2131101073;
    public static final int mtrl_outlined_icon_tint = 2131101074;
    public static final int mtrl_outlined_stroke_color = 2131101075;
    public static final int mtrl_popupmenu_overlay_color = 2131101076;
    public static final int mtrl_scrim_color = 2131101077;
    public static final int mtrl_switch_thumb_icon_tint = 2131101078;
    public static final int mtrl_switch_thumb_tint = 2131101079;
    public static final int mtrl_switch_track_decoration_tint = 2131101080;
    public static final int mtrl_switch_track_tint = 2131101081;
    public static final int mtrl_tabs_colored_ripple_color = 2131101082;
    public static final int mtrl_tabs_icon_color_selector = 2131101083;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131101084;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131101085;
    public static final int mtrl_tabs_ripple_color = 2131101086;
    public static final int mtrl_text_btn_text_color_selector = 2131101087;
    public static final int mtrl_textinput_default_box_stroke_color = 2131101088;
    public static final int mtrl_textinput_disabled_color = 2131101089;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131101090;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131101091;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131101092;
    /**
     * multi_zone_meta_icon_selection_color comes after every mtrl_ name because at the second
     * character 'u' is above 't'. It holds 2131101093, right after
     * mtrl_textinput_hovered_box_stroke_color at 2131101092.
     */
    public static final int multi_zone_meta_icon_selection_color = 2131101093;
    public static final int new_history_bg = 2131101094;
    public static final int new_history_separator_bg = 2131101095;
    public static final int night_hint_text_color = 2131101096;
    public static final int night_hint_text_color_disable = 2131101097;
    public static final int night_theme_bg_color = 2131101098;
    public static final int note_bg_tint = 2131101099;
    public static final int notification_action_color_filter = 2131101100;
    public static final int notification_icon_bg_color = 2131101101;
    /**
     * off_mode_color is 2131101103 after notification_icon_bg_color at 2131101101, so 2131101102
     * is not used by any field in this class.
     */
    public static final int off_mode_color = 2131101103;
    public static final int offline_mode_color = 2131101104;
    public static final int online_status = 2131101105;
    /**
     * opaque at 2131101106 and opaques at 2131101107 are distinct ids that differ by one trailing
     * letter. A misspelling that still matches the other field compiles and quietly yields the
     * neighbouring id.
     */
    public static final int opaque = 2131101106;
    public static final int opaques = 2131101107;
    public static final int outdoor_bg_color = 2131101108;
    public static final int pdlg_color_black = 2131101109;
    public static final int pdlg_color_blue = 2131101110;
    public static final int pdlg_color_gray = 2131101111;
    public static final int pdlg_color_green = 2131101112;
    public static final int pdlg_color_red = 2131101113;
    public static final int pdlg_color_white = 2131101114;
    public static final int pdlg_color_yellow = 2131101115;
    /**
     * From pdlg_color_yellow at 2131101115 the values jump to 2131101164 for point_color, a
     * difference of 49, leaving 2131101116 through 2131101163 unused here. point_color precedes
     * point_halo_color since 'c' is below 'h'.
     */
    public static final int point_color = 2131101164;
    public static final int point_halo_color = 2131101165;
    public static final int preset_bg_color = 2131101166;
    public static final int primary_dark_material_dark = 2131101167;
    public static final int primary_dark_material_light = 2131101168;
    public static final int primary_material_dark = 2131101169;
    public static final int primary_material_light = 2131101170;
    public static final int primary_text_default_material_dark = 2131101171;
    public static final int primary_text_default_material_light = 2131101172;
    public static final int primary_text_disabled_material_dark = 2131101173;
    public static final int primary_text_disabled_material_light = 2131101174;
    public static final int progress_gray = 2131101175;
    public static final int promo_dialog_bg_color = 2131101176;
    public static final int pwd_color = 2131101177;
    /**
     * The widest jump in the class: from pwd_color at 2131101177 to radio_button_selected_color at
     * 2131101521, a difference of 344. Values still rise strictly from line to line, so comparing
     * two ids still tells which field is listed first.
     */
    public static final int radio_button_selected_color = 2131101521;
    public static final int radio_button_unselected_color = 2131101522;
    public static final int red_20 = 2131101523;
    public static final int red_active = 2131101524;
    public static final int red_cream = 2131101525;
    public static final int red_lite = 2131101526;
    public static final int red_medium = 2131101527;
    public static final int remote_color_bg_img = 2131101528;
    public static final int remote_color_bg_txt = 2131101529;
    /**
     * The rfab__ names use a double underscore, which changes nothing for Java; they sort by plain
     * code-point comparison like the rest and take 2131101530 to 2131101534.
     */
    public static final int rfab__color_background_normal = 2131101530;
    public static final int rfab__color_background_pressed = 2131101531;
    public static final int rfab__color_frame = 2131101532;
    public static final int rfab__color_shadow = 2131101533;
    public static final int rfab__color_text_label_item = 2131101534;
    public static final int ripple_material_dark = 2131101535;
    public static final int ripple_material_light = 2131101536;
    public static final int schedule_header_color_horizontal = 2131101537;
    public static final int schedule_header_color_vertical = 2131101538;
    public static final int sea_green = 2131101539;
    public static final int sea_green_ripple = 2131101540;
    public static final int secondary_text_default_material_dark = 2131101541;
    public static final int secondary_text_default_material_light = 2131101542;
    public static final int secondary_text_disabled_material_dark = 2131101543;
    public static final int secondary_text_disabled_material_light = 2131101544;
    public static final int seek_bar_unselected_color = 2131101545;
    public static final int segment_icon_color = 2131101546;
    /**
     * selectedSegColorBg (2131101547) and selectedSegColorBgWt (2131101548) sort before the
     * selector_ names because "selecte" precedes "selecto" ('e' below 'o'). The Wt form follows
     * the plain one as its longer extension.
     */
    public static final int selectedSegColorBg = 2131101547;
    public static final int selectedSegColorBgWt = 2131101548;
    public static final int selector_auto_icon = 2131101549;
    public static final int selector_chip_color = 2131101550;
    public static final int selector_cool_icon = 2131101551;
    public static final int selector_dry_icon = 2131101552;
    public static final int selector_fan_icon = 2131101553;
    public static final int selector_heat_icon = 2131101554;
    public static final int slider_yellow = 2131101555;
    public static final int smart_mode = 2131101556;
    public static final int solid_transparent = 2131101557;
    /**
     * swipe_color is 2131101559 after solid_transparent at 2131101557, leaving 2131101558 unused
     * by any field in this class.
     */
    public static final int swipe_color = 2131101559;
    public static final int switch_thumb_disabled_material_dark = 2131101560;
    public static final int switch_thumb_disabled_material_light = 2131101561;
    public static final int switch_thumb_material_dark = 2131101562;
    public static final int switch_thumb_material_light = 2131101563;
    public static final int switch_thumb_normal_material_dark = 2131101564;
    public static final int switch_thumb_normal_material_light = 2131101565;
    public static final int switch_thumb_selector = 2131101566;
    public static final int switch_track_selector = 2131101567;
    public static final int text_color = 2131101568;
    public static final int text_layout_coloring = 2131101569;
    public static final int thermostat_header_color = 2131101570;
    public static final int thermostat_heat_cool_diff = 2131101571;
    public static final int thermostat_history_bg = 2131101572;
    public static final int thermostat_inner_history_bg = 2131101573;
    public static final int thermostat_inner_history_bg_updated = 2131101574;
    public static final int thermostat_inner_history_bg_updated_selected = 2131101575;
    public static final int thermostat_inner_history_dev = 2131101576;
    public static final int toolbar_color_gradient = 2131101577;
    public static final int tooltip_background_dark = 2131101578;
    public static final int tooltip_background_light = 2131101579;
    public static final int transparent = 2131101580;
    /**
     * tvColorWhite, tvHeadingColor and tvSubHeadingColor sort before tv_cool because their
     * uppercase third letters (67, 72, 83) are below '_' (95). They take 2131101581 to 2131101583,
     * and tv_cool follows at 2131101584.
     */
    public static final int tvColorWhite = 2131101581;
    public static final int tvHeadingColor = 2131101582;
    public static final int tvSubHeadingColor = 2131101583;
    public static final int tv_cool = 2131101584;
    public static final int tv_heat = 2131101585;
    public static final int tv_segment_btn_state = 2131101586;
    public static final int tv_segment_btn_state_for_chip = 2131101587;
    public static final int tv_segment_btn_state_for_white = 2131101588;
    /**
     * tvmaximumHeadingColor comes after every tv_ name since lowercase 'm' (109) is above '_'
     * (95), even though the tv camel-case names above sorted before them. It holds 2131101589.
     */
    public static final int tvmaximumHeadingColor = 2131101589;
    public static final int txt_color_mode_desc = 2131101590;
    /**
     * unSelectedSegColorBg (2131101591) sorts before unselect_wire_bg (2131101593) because
     * uppercase 'S' (83) is below lowercase 's' (115). The Wt form takes 2131101592 in between.
     */
    public static final int unSelectedSegColorBg = 2131101591;
    public static final int unSelectedSegColorBgWt = 2131101592;
    public static final int unselect_wire_bg = 2131101593;
    /**
     * warning holds 2131101596 after unselect_wire_bg at 2131101593, leaving 2131101594 and
     * 2131101595 unused here. Across the whole list, 2131099649 to 2131101612, 1963 values apart,
     * most values in the range are not used by any field here.
     */
    public static final int warning = 2131101596;
    public static final int weather_selector = 2131101597;
    public static final int wheel_active_color = 2131101598;
    public static final int wheel_unactive_color = 2131101599;
    /**
     * white, white80, white_20, white_75 and white_90 run 2131101600 to 2131101604. white80 sorts
     * before the underscore forms because '8' (56) is below '_' (95), and among those forms "20",
     * "75" and "90" sort in numeric order only because each has two digits.
     */
    public static final int white = 2131101600;
    public static final int white80 = 2131101601;
    public static final int white_20 = 2131101602;
    public static final int white_75 = 2131101603;
    public static final int white_90 = 2131101604;
    public static final int white_screen_txt_color = 2131101605;
    public static final int widget_btn_bg = 2131101606;
    public static final int widget_end_color = 2131101607;
    public static final int widget_start_color = 2131101608;
    public static final int wire_selected_color = 2131101609;
    public static final int yellow = 2131101610;
    public static final int yellow_color_limited_time_off = 2131101611;
    /**
     * yellow_light, 2131101612, is the largest id in the class. All values lie near the top of the
     * int range, so adding two of them overflows: 2131099649 plus 2131099650 wraps to -32767997.
     * Any arithmetic on these ids, such as summing them for a hash, has to allow for that.
     */
    public static final int yellow_light = 2131101612;

    static {
        // This block is the only code that runs in the class, and it runs once, when the class is
        // initialized. Reading any literal-set field above does not trigger it, since those reads
        // are replaced by their numbers at compile time; only a read of colorPrimary does. Moving
        // this value into the declaration would make colorPrimary a compile-time constant like the
        // rest and change how callers compile against it.
        colorPrimary = 2131099796;
    }
}
