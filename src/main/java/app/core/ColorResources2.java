/*
 * Holds integer identifiers for color resources: one public static final int field per name, each
 * tagged @ColorRes so lint can flag a value passed where a different kind of resource id is
 * expected. Nothing in the class computes or changes a value; callers only read fields. Most
 * fields are compile-time constants, and javac copies their values straight into any class that
 * reads them. The rest are blank finals that get their values in the static initializer at the
 * bottom. Reading one of those is a real field access, and it first runs that initializer. There
 * are no instances and no mutable state, so reads need no particular order.
 */
package app.core;

import androidx.annotation.ColorRes;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated. Every member is a static field read through the class name. Values largely rise in
 * declaration order, which follows the sorted order of the names. The lowest value is 2131099648
 * (ab__gray_light) and the highest is 2131101612 (yellow_light); both are well below
 * Integer.MAX_VALUE (2147483647), so no value overflows int.
 */
public final class ColorResources2 {
  /**
   * Private and empty, so no code outside the class can create an instance. The class needs none,
   * because every field is static.
   */
  private ColorResources2() {}

  /**
   * Lowest value in the class, 2131099648. From here each following entry is usually one higher
   * than the one before it, so abc_background_cache_hint_selector_material_dark below is
   * 2131099649.
   */
  public static final @ColorRes int ab__gray_light = 2131099648;

  /**
   * The abc_ prefixed entries run in one unbroken stretch from 2131099649 here to
   * abc_tint_switch_track at 2131099673. That is 25 fields, each exactly one above the previous.
   */
  public static final @ColorRes int abc_background_cache_hint_selector_material_dark =
      2131099649;

  public static final @ColorRes int abc_background_cache_hint_selector_material_light =
      2131099650;

  public static final @ColorRes int abc_btn_colored_borderless_text_material = 2131099651;

  public static final @ColorRes int abc_btn_colored_text_material = 2131099652;

  public static final @ColorRes int abc_color_highlight_material = 2131099653;

  public static final @ColorRes int abc_decor_view_status_guard = 2131099654;

  public static final @ColorRes int abc_decor_view_status_guard_light = 2131099655;

  public static final @ColorRes int abc_hint_foreground_material_dark = 2131099656;

  public static final @ColorRes int abc_hint_foreground_material_light = 2131099657;

  public static final @ColorRes int abc_primary_text_disable_only_material_dark =
      2131099658;

  public static final @ColorRes int abc_primary_text_disable_only_material_light =
      2131099659;

  public static final @ColorRes int abc_primary_text_material_dark = 2131099660;

  public static final @ColorRes int abc_primary_text_material_light = 2131099661;

  public static final @ColorRes int abc_search_url_text = 2131099662;

  public static final @ColorRes int abc_search_url_text_normal = 2131099663;

  public static final @ColorRes int abc_search_url_text_pressed = 2131099664;

  public static final @ColorRes int abc_search_url_text_selected = 2131099665;

  public static final @ColorRes int abc_secondary_text_material_dark = 2131099666;

  public static final @ColorRes int abc_secondary_text_material_light = 2131099667;

  public static final @ColorRes int abc_tint_btn_checkable = 2131099668;

  public static final @ColorRes int abc_tint_default = 2131099669;

  public static final @ColorRes int abc_tint_edittext = 2131099670;

  public static final @ColorRes int abc_tint_seek_thumb = 2131099671;

  public static final @ColorRes int abc_tint_spinner = 2131099672;

  public static final @ColorRes int abc_tint_switch_track = 2131099673;

  public static final @ColorRes int accent_material_dark = 2131099674;

  public static final @ColorRes int accent_material_light = 2131099675;

  public static final @ColorRes int address_bg_color = 2131099676;

  public static final @ColorRes int alpha_black = 2131099677;

  public static final @ColorRes int alpha_white = 2131099678;

  public static final @ColorRes int androidx_core_ripple_material_light = 2131099679;

  public static final @ColorRes int androidx_core_secondary_text_default_material_light =
      2131099680;

  /**
   * Value 2131099681. The next two declarations are blank finals that the static block sets to
   * 2131099682 and 2131099683, which fill the gap before background_floating_material_dark at
   * 2131099684.
   */
  public static final @ColorRes int auto = 2131099681;

  /**
   * Blank final, so javac rejects the class unless the static block assigns it exactly once. That
   * block sets 2131099682, between auto (2131099681) and aux_state_two. Because the field is not a
   * constant variable, it cannot be used as a switch case label or as an annotation element value.
   */
  public static final @ColorRes int aux_state_0ne;

  /**
   * Blank final set to 2131099683 in the static block. It is one above aux_state_0ne and one below
   * background_floating_material_dark (2131099684). Like every blank final here, it is read at run
   * time and is not copied into callers when they compile.
   */
  public static final @ColorRes int aux_state_two;

  /**
   * The four background_*_material_* entries take 2131099684 through 2131099687 in declaration
   * order, dark before light for each pair.
   */
  public static final @ColorRes int background_floating_material_dark = 2131099684;

  public static final @ColorRes int background_floating_material_light = 2131099685;

  public static final @ColorRes int background_material_dark = 2131099686;

  public static final @ColorRes int background_material_light = 2131099687;

  /**
   * The bar_ group occupies 2131099688 to 2131099692. Its colors are separate fields from the
   * similarly named bg_color_*_progress_bar entries below, which start at 2131099696.
   */
  public static final @ColorRes int bar_bg_light_gray = 2131099688;

  public static final @ColorRes int bar_color_green = 2131099689;

  public static final @ColorRes int bar_color_red = 2131099690;

  public static final @ColorRes int bar_color_yellow = 2131099691;

  public static final @ColorRes int bar_gray_dark = 2131099692;

  /**
   * The bg_ prefixed entries start here at 2131099693 and end with bg_toolip at 2131099721. Three
   * of them, bg_color_know_your_pro, bg_material_chip_1 and bg_material_chip_night, get their
   * values in the static block instead of here.
   */
  public static final @ColorRes int bg_btn_material_state = 2131099693;

  public static final @ColorRes int bg_btn_material_txt_state = 2131099694;

  public static final @ColorRes int bg_color_date = 2131099695;

  public static final @ColorRes int bg_color_green_progress_bar = 2131099696;

  /**
   * Blank final assigned 2131099697 in the static block. It sits between
   * bg_color_green_progress_bar (2131099696) and bg_color_red_progress_bar (2131099698), so the
   * progress-bar values stay consecutive around it.
   */
  public static final @ColorRes int bg_color_know_your_pro;

  public static final @ColorRes int bg_color_red_progress_bar = 2131099698;

  public static final @ColorRes int bg_color_sheet_for_black = 2131099699;

  public static final @ColorRes int bg_color_sheet_search = 2131099700;

  public static final @ColorRes int bg_color_tint = 2131099701;

  public static final @ColorRes int bg_color_yellow_progress_bar = 2131099702;

  public static final @ColorRes int bg_comfy_dialog_state = 2131099703;

  public static final @ColorRes int bg_comfy_max_circle_view = 2131099704;

  public static final @ColorRes int bg_comfy_txt_selector = 2131099705;

  public static final @ColorRes int bg_ctrl_bottom_state_selector = 2131099706;

  public static final @ColorRes int bg_green_for_add = 2131099707;

  /**
   * bg_material_chip (2131099708) and its variants _1, _2, _night and _selected_color are five
   * separate ids, 2131099708 to 2131099712. Each names its own resource; none is an alias of
   * another.
   */
  public static final @ColorRes int bg_material_chip = 2131099708;

  /**
   * Blank final; the static block sets it to 2131099709, one above bg_material_chip (2131099708)
   * and one below bg_material_chip_2 (2131099710).
   */
  public static final @ColorRes int bg_material_chip_1;

  public static final @ColorRes int bg_material_chip_2 = 2131099710;

  /**
   * Blank final; the static block sets it to 2131099711, between bg_material_chip_2 (2131099710)
   * and bg_material_chip_selected_color (2131099712).
   */
  public static final @ColorRes int bg_material_chip_night;

  public static final @ColorRes int bg_material_chip_selected_color = 2131099712;

  public static final @ColorRes int bg_schedule_dot = 2131099713;

  /**
   * Value 2131099714. The next entry, bg_segment_btn_state_white, is 2131099716, so the numbers in
   * this stretch are not strictly consecutive. Values should be read from the fields, not worked
   * out by counting lines.
   */
  public static final @ColorRes int bg_segment_btn_state = 2131099714;

  public static final @ColorRes int bg_segment_btn_state_white = 2131099716;

  /**
   * The splash end color (2131099719) is declared before the start color (2131099720), matching
   * the sorted name order rather than the order of use.
   */
  public static final @ColorRes int bg_splash_end_color = 2131099719;

  public static final @ColorRes int bg_splash_start_color = 2131099720;

  public static final @ColorRes int bg_toolip = 2131099721;

  /**
   * Blank final set to 2131099722 in the static block, between bg_toolip (2131099721) and black86
   * (2131099723). Code that reads this field triggers initialization of ColorResources2; reading a
   * constant field such as black86 does not.
   */
  public static final @ColorRes int black;

  /**
   * black86, black_alpha_color, black_dull and black_op are four distinct ids, 2131099723 to
   * 2131099726. Each is independent of black (2131099722) and of colorBlack (2131099775) declared
   * further down.
   */
  public static final @ColorRes int black86 = 2131099723;

  public static final @ColorRes int black_alpha_color = 2131099724;

  /**
   * Blank final; the static block assigns 2131099725, between black_alpha_color (2131099724) and
   * black_op (2131099726).
   */
  public static final @ColorRes int black_dull;

  public static final @ColorRes int black_op = 2131099726;

  public static final @ColorRes int blue_text_color = 2131099727;

  public static final @ColorRes int bottom_sheet_bg_color = 2131099728;

  public static final @ColorRes int bright_foreground_disabled_material_dark = 2131099729;

  public static final @ColorRes int bright_foreground_disabled_material_light = 2131099730;

  public static final @ColorRes int bright_foreground_inverse_material_dark = 2131099731;

  public static final @ColorRes int bright_foreground_inverse_material_light = 2131099732;

  public static final @ColorRes int bright_foreground_material_dark = 2131099733;

  public static final @ColorRes int bright_foreground_material_light = 2131099734;

  /**
   * The browser_actions_ group spans 2131099735 to 2131099738.
   */
  public static final @ColorRes int browser_actions_bg_grey = 2131099735;

  public static final @ColorRes int browser_actions_divider_color = 2131099736;

  public static final @ColorRes int browser_actions_text_color = 2131099737;

  public static final @ColorRes int browser_actions_title_color = 2131099738;

  public static final @ColorRes int bs_dark_divider_color = 2131099739;

  public static final @ColorRes int bs_divider_color = 2131099740;

  /**
   * The btn_ entries cover 2131099741 to 2131099750. Two of them, btn_motion_detection_color and
   * btn_theme_color, are blank finals assigned in the static block.
   */
  public static final @ColorRes int btn_add_device = 2131099741;

  public static final @ColorRes int btn_color_light_bottom_sheet = 2131099742;

  public static final @ColorRes int btn_color_with_ios = 2131099743;

  public static final @ColorRes int btn_ios_alert_color = 2131099744;

  public static final @ColorRes int btn_login = 2131099745;

  /**
   * Blank final; the static block gives it 2131099746, between btn_login (2131099745) and
   * btn_selector_blue (2131099747).
   */
  public static final @ColorRes int btn_motion_detection_color;

  public static final @ColorRes int btn_selector_blue = 2131099747;

  public static final @ColorRes int btn_selector_grey = 2131099748;

  /**
   * Blank final set to 2131099749 in the static block. It is one below
   * btn_theme_color_schedule_list (2131099750), which is a separate constant with its own
   * initializer.
   */
  public static final @ColorRes int btn_theme_color;

  public static final @ColorRes int btn_theme_color_schedule_list = 2131099750;

  public static final @ColorRes int button_material_dark = 2131099751;

  public static final @ColorRes int button_material_light = 2131099752;

  public static final @ColorRes int calender_text_selector = 2131099753;

  public static final @ColorRes int calender_view_selector = 2131099754;

  public static final @ColorRes int call_notification_answer_color = 2131099755;

  public static final @ColorRes int call_notification_decline_color = 2131099756;

  /**
   * cardBgColor (2131099757) and card_bg_color (2131099758) differ only in naming style but are
   * separate fields with different values, so changing a reference from one to the other changes
   * which resource is looked up. The uppercase B sorts before the underscore, which is why the
   * camelCase name comes first.
   */
  public static final @ColorRes int cardBgColor = 2131099757;

  public static final @ColorRes int card_bg_color = 2131099758;

  public static final @ColorRes int card_bg_color_sheet = 2131099759;

  public static final @ColorRes int card_bg_support = 2131099760;

  public static final @ColorRes int card_bg_white = 2131099761;

  /**
   * The cardview_ group takes 2131099762 to 2131099765.
   */
  public static final @ColorRes int cardview_dark_background = 2131099762;

  public static final @ColorRes int cardview_light_background = 2131099763;

  public static final @ColorRes int cardview_shadow_end_color = 2131099764;

  public static final @ColorRes int cardview_shadow_start_color = 2131099765;

  public static final @ColorRes int checkbox_filter_tint = 2131099766;

  public static final @ColorRes int child_bar_light_gray = 2131099767;

  public static final @ColorRes int circular_bar_color = 2131099768;

  public static final @ColorRes int clock_ampm_selector = 2131099769;

  /**
   * The camelCase color* names start here with colorAccent at 2131099770 and run to colorWireBg at
   * 2131099805. Four of them, colorBgView1, colorButton, colorPrimary and colorScreenSubBg, are
   * assigned in the static block.
   */
  public static final @ColorRes int colorAccent = 2131099770;

  public static final @ColorRes int colorAuxHeatAndPump = 2131099771;

  public static final @ColorRes int colorBackImg = 2131099772;

  /**
   * Blank final; the static block assigns 2131099773, between colorBackImg (2131099772) and
   * colorBgViewWhite (2131099774).
   */
  public static final @ColorRes int colorBgView1;

  public static final @ColorRes int colorBgViewWhite = 2131099774;

  /**
   * colorBlack (2131099775) is a different field and value from black (2131099722) and from
   * colorBlackBG, colorBlackSubBg and colorBlack_bottom, which follow at 2131099776 to 2131099778.
   */
  public static final @ColorRes int colorBlack = 2131099775;

  public static final @ColorRes int colorBlackBG = 2131099776;

  public static final @ColorRes int colorBlackSubBg = 2131099777;

  public static final @ColorRes int colorBlack_bottom = 2131099778;

  public static final @ColorRes int colorBorder = 2131099779;

  /**
   * Blank final; the static block sets it to 2131099780, between colorBorder (2131099779) and
   * colorButtonTheme (2131099781).
   */
  public static final @ColorRes int colorButton;

  /**
   * colorButtonTheme and its suffixed forms 15, 5, 50 and Tv take 2131099781 to 2131099785. The
   * suffix only orders them by name here; the numbers follow text sort, so 15 comes before 5.
   */
  public static final @ColorRes int colorButtonTheme = 2131099781;

  public static final @ColorRes int colorButtonTheme15 = 2131099782;

  public static final @ColorRes int colorButtonTheme5 = 2131099783;

  public static final @ColorRes int colorButtonTheme50 = 2131099784;

  public static final @ColorRes int colorButtonThemeTv = 2131099785;

  public static final @ColorRes int colorFb = 2131099786;

  public static final @ColorRes int colorHeatType = 2131099787;

  public static final @ColorRes int colorIcon = 2131099788;

  public static final @ColorRes int colorImgWhite = 2131099789;

  public static final @ColorRes int colorLightBlack = 2131099790;

  public static final @ColorRes int colorLightBlackLight = 2131099791;

  public static final @ColorRes int colorLightBlackLightMore = 2131099792;

  public static final @ColorRes int colorLineDivider = 2131099793;

  public static final @ColorRes int colorLineDividerWhite = 2131099794;

  public static final @ColorRes int colorPopError = 2131099795;

  /**
   * Blank final set to 2131099796 in the static block. It sits between colorPopError (2131099795)
   * and colorPrimaryDark (2131099797), and it is separate from colorPrimary_geofence_alpha
   * (2131099798).
   */
  public static final @ColorRes int colorPrimary;

  public static final @ColorRes int colorPrimaryDark = 2131099797;

  public static final @ColorRes int colorPrimary_geofence_alpha = 2131099798;

  public static final @ColorRes int colorScreenBg = 2131099799;

  /**
   * Blank final; the static block assigns 2131099800, between colorScreenBg (2131099799) and
   * colorSubButton (2131099801).
   */
  public static final @ColorRes int colorScreenSubBg;

  public static final @ColorRes int colorSubButton = 2131099801;

  public static final @ColorRes int colorTvWire = 2131099802;

  public static final @ColorRes int colorWifiGrey = 2131099803;

  public static final @ColorRes int colorWifiWhite = 2131099804;

  public static final @ColorRes int colorWireBg = 2131099805;

  /**
   * Blank final assigned 2131099806 in the static block. It is the first of the snake-case color_
   * names, one above colorWireBg (2131099805), because uppercase letters sort before the
   * underscore.
   */
  public static final @ColorRes int color_arc;

  /**
   * Blank final; the static block sets it to 2131099807, between color_arc (2131099806) and
   * color_divider (2131099808).
   */
  public static final @ColorRes int color_arc_thermostat;

  public static final @ColorRes int color_divider = 2131099808;

  public static final @ColorRes int color_home_history_container = 2131099809;

  public static final @ColorRes int color_home_row_border = 2131099810;

  /**
   * Value 2131099811. This _v20 field is a separate id from color_home_row_border (2131099810),
   * not a variant picked automatically from it.
   */
  public static final @ColorRes int color_home_row_border_v20 = 2131099811;

  /**
   * Blank final set to 2131099812 in the static block. It is one above color_home_row_border_v20
   * (2131099811).
   */
  public static final @ColorRes int color_home_row_item;

  /**
   * Blank final; the static block assigns 2131099813, between color_home_row_item (2131099812) and
   * color_text (2131099814).
   */
  public static final @ColorRes int color_progress;

  public static final @ColorRes int color_text = 2131099814;

  public static final @ColorRes int comfy_gray_dark = 2131099815;

  /**
   * The common_google_signin_btn_ group runs from 2131099816 to 2131099826. There are five dark
   * entries, then five light entries, then the tint, each one above the last.
   */
  public static final @ColorRes int common_google_signin_btn_text_dark = 2131099816;

  public static final @ColorRes int common_google_signin_btn_text_dark_default =
      2131099817;

  public static final @ColorRes int common_google_signin_btn_text_dark_disabled =
      2131099818;

  public static final @ColorRes int common_google_signin_btn_text_dark_focused =
      2131099819;

  public static final @ColorRes int common_google_signin_btn_text_dark_pressed =
      2131099820;

  public static final @ColorRes int common_google_signin_btn_text_light = 2131099821;

  public static final @ColorRes int common_google_signin_btn_text_light_default =
      2131099822;

  public static final @ColorRes int common_google_signin_btn_text_light_disabled =
      2131099823;

  public static final @ColorRes int common_google_signin_btn_text_light_focused =
      2131099824;

  public static final @ColorRes int common_google_signin_btn_text_light_pressed =
      2131099825;

  public static final @ColorRes int common_google_signin_btn_tint = 2131099826;

  /**
   * Blank final assigned 2131099827 in the static block, between common_google_signin_btn_tint
   * (2131099826) and cpb_blue (2131099828). It is unrelated to ctrl_bg_cool (2131099844) and
   * ctrl_dialer_cool (2131099859).
   */
  public static final @ColorRes int cool;

  /**
   * The cpb_ group covers 2131099828 to 2131099839, with no blank finals among them.
   */
  public static final @ColorRes int cpb_blue = 2131099828;

  public static final @ColorRes int cpb_blue_dark = 2131099829;

  public static final @ColorRes int cpb_complete_state_selector = 2131099830;

  public static final @ColorRes int cpb_error_state_selector = 2131099831;

  public static final @ColorRes int cpb_green = 2131099832;

  public static final @ColorRes int cpb_green_dark = 2131099833;

  public static final @ColorRes int cpb_grey = 2131099834;

  public static final @ColorRes int cpb_idle_state_selector = 2131099835;

  public static final @ColorRes int cpb_red = 2131099836;

  public static final @ColorRes int cpb_red_dark = 2131099837;

  public static final @ColorRes int cpb_red_dark_2 = 2131099838;

  public static final @ColorRes int cpb_white = 2131099839;

  /**
   * Blank final assigned 2131099840 in the static block; it opens the ctrl_ group, one above
   * cpb_white (2131099839). Most of that group, up to ctrl_grey_color at 2131099864, is assigned
   * in the static block rather than inline, so these fields cannot appear in switch case labels.
   */
  public static final @ColorRes int ctrl_bg_auto;

  /**
   * Value 2131099841. It is a compile-time constant even though ctrl_bg_auto just above it is not,
   * so callers get this number built in when they compile.
   */
  public static final @ColorRes int ctrl_bg_auto_alpha = 2131099841;

  public static final @ColorRes int ctrl_bg_bottom_bar = 2131099842;

  public static final @ColorRes int ctrl_bg_color = 2131099843;

  /**
   * Blank final; the static block assigns 2131099844, between ctrl_bg_color (2131099843) and
   * ctrl_bg_cool_20 (2131099845).
   */
  public static final @ColorRes int ctrl_bg_cool;

  public static final @ColorRes int ctrl_bg_cool_20 = 2131099845;

  public static final @ColorRes int ctrl_bg_cool_80 = 2131099846;

  public static final @ColorRes int ctrl_bg_cool_alpha = 2131099847;

  /**
   * Blank final set to 2131099848 in the static block, between ctrl_bg_cool_alpha (2131099847) and
   * ctrl_bg_cool_ripple (2131099849).
   */
  public static final @ColorRes int ctrl_bg_cool_equipment;

  public static final @ColorRes int ctrl_bg_cool_ripple = 2131099849;

  /**
   * Blank final assigned 2131099850 in the static block; ctrl_bg_dry_alpha below is a constant at
   * 2131099851.
   */
  public static final @ColorRes int ctrl_bg_dry;

  public static final @ColorRes int ctrl_bg_dry_alpha = 2131099851;

  /**
   * Blank final assigned 2131099852 in the static block, one above ctrl_bg_dry_alpha (2131099851).
   */
  public static final @ColorRes int ctrl_bg_fan;

  /**
   * Blank final assigned 2131099853 in the static block. Unlike ctrl_bg_dry_alpha and
   * ctrl_bg_heat_alpha, this _alpha field is not a compile-time constant.
   */
  public static final @ColorRes int ctrl_bg_fan_alpha;

  /**
   * Blank final assigned 2131099854 in the static block, between ctrl_bg_fan_alpha (2131099853)
   * and ctrl_bg_heat_alpha (2131099855).
   */
  public static final @ColorRes int ctrl_bg_heat;

  public static final @ColorRes int ctrl_bg_heat_alpha = 2131099855;

  /**
   * Blank final; the static block sets it to 2131099856, one above ctrl_bg_heat_alpha
   * (2131099855).
   */
  public static final @ColorRes int ctrl_bg_heat_equipment;

  /**
   * Blank final assigned 2131099857 in the static block, just before the ctrl_dialer_ entries.
   */
  public static final @ColorRes int ctrl_bg_off;

  /**
   * Blank final set to 2131099858 in the static block. It is the first of six ctrl_dialer_ fields
   * (auto, cool, dry, fan, heat, off) that the static block numbers 2131099858 to 2131099863 in
   * declaration order.
   */
  public static final @ColorRes int ctrl_dialer_auto;

  /**
   * Blank final; the static block assigns 2131099859.
   */
  public static final @ColorRes int ctrl_dialer_cool;

  /**
   * Blank final; the static block assigns 2131099860.
   */
  public static final @ColorRes int ctrl_dialer_dry;

  /**
   * Blank final; the static block assigns 2131099861.
   */
  public static final @ColorRes int ctrl_dialer_fan;

  /**
   * Blank final; the static block assigns 2131099862.
   */
  public static final @ColorRes int ctrl_dialer_heat;

  /**
   * Blank final; the static block assigns 2131099863, the last of the ctrl_dialer_ values.
   */
  public static final @ColorRes int ctrl_dialer_off;

  /**
   * Blank final set to 2131099864 in the static block, the last of the ctrl_ ids given a value
   * there. The constant ctrl_selected_white below is 2131099865.
   */
  public static final @ColorRes int ctrl_grey_color;

  public static final @ColorRes int ctrl_selected_white = 2131099865;

  public static final @ColorRes int dark_transparent = 2131099866;

  public static final @ColorRes int darker_Grey = 2131099867;

  public static final @ColorRes int darker_grey_text_color = 2131099868;

  public static final @ColorRes int date_picker_am_pm_text_selector = 2131099869;

  public static final @ColorRes int default_blue_light = 2131099870;

  /**
   * Blank final; the static block assigns 2131099871, between default_blue_light (2131099870) and
   * default_text_color (2131099872).
   */
  public static final @ColorRes int default_mode_img_color;

  public static final @ColorRes int default_text_color = 2131099872;

  /**
   * The design_ entries run from 2131099873 to design_snackbar_background_color at 2131099910. The
   * design_dark_default_color_ set (2131099875 to 2131099887) comes before the plain
   * design_default_color_ set (2131099888 to 2131099900).
   */
  public static final @ColorRes int design_bottom_navigation_shadow_color = 2131099873;

  public static final @ColorRes int design_box_stroke_color = 2131099874;

  public static final @ColorRes int design_dark_default_color_background = 2131099875;

  public static final @ColorRes int design_dark_default_color_error = 2131099876;

  public static final @ColorRes int design_dark_default_color_on_background =
      2131099877;

  public static final @ColorRes int design_dark_default_color_on_error = 2131099878;

  public static final @ColorRes int design_dark_default_color_on_primary = 2131099879;

  public static final @ColorRes int design_dark_default_color_on_secondary =
      2131099880;

  public static final @ColorRes int design_dark_default_color_on_surface = 2131099881;

  public static final @ColorRes int design_dark_default_color_primary = 2131099882;

  public static final @ColorRes int design_dark_default_color_primary_dark =
      2131099883;

  public static final @ColorRes int design_dark_default_color_primary_variant =
      2131099884;

  public static final @ColorRes int design_dark_default_color_secondary = 2131099885;

  public static final @ColorRes int design_dark_default_color_secondary_variant =
      2131099886;

  public static final @ColorRes int design_dark_default_color_surface = 2131099887;

  public static final @ColorRes int design_default_color_background = 2131099888;

  public static final @ColorRes int design_default_color_error = 2131099889;

  public static final @ColorRes int design_default_color_on_background = 2131099890;

  public static final @ColorRes int design_default_color_on_error = 2131099891;

  public static final @ColorRes int design_default_color_on_primary = 2131099892;

  public static final @ColorRes int design_default_color_on_secondary = 2131099893;

  public static final @ColorRes int design_default_color_on_surface = 2131099894;

  public static final @ColorRes int design_default_color_primary = 2131099895;

  public static final @ColorRes int design_default_color_primary_dark = 2131099896;

  public static final @ColorRes int design_default_color_primary_variant = 2131099897;

  public static final @ColorRes int design_default_color_secondary = 2131099898;

  public static final @ColorRes int design_default_color_secondary_variant = 2131099899;

  public static final @ColorRes int design_default_color_surface = 2131099900;

  public static final @ColorRes int design_error = 2131099901;

  public static final @ColorRes int design_fab_shadow_end_color = 2131099902;

  public static final @ColorRes int design_fab_shadow_mid_color = 2131099903;

  public static final @ColorRes int design_fab_shadow_start_color = 2131099904;

  public static final @ColorRes int design_fab_stroke_end_inner_color = 2131099905;

  public static final @ColorRes int design_fab_stroke_end_outer_color = 2131099906;

  public static final @ColorRes int design_fab_stroke_top_inner_color = 2131099907;

  public static final @ColorRes int design_fab_stroke_top_outer_color = 2131099908;

  public static final @ColorRes int design_icon_tint = 2131099909;

  public static final @ColorRes int design_snackbar_background_color = 2131099910;

  public static final @ColorRes int dev_bg_color = 2131099911;

  public static final @ColorRes int device_grey_circle = 2131099912;

  /**
   * Blank final assigned 2131099913 in the static block. It opens the device_preference_ group
   * (2131099913 to 2131099917), in which only device_preference_green (2131099914) has an inline
   * initializer.
   */
  public static final @ColorRes int device_preference_bg;

  public static final @ColorRes int device_preference_green = 2131099914;

  /**
   * Blank final; the static block assigns 2131099915, one above device_preference_green
   * (2131099914).
   */
  public static final @ColorRes int device_preference_purple;

  /**
   * Blank final; the static block assigns 2131099916.
   */
  public static final @ColorRes int device_preference_red;

  /**
   * Blank final; the static block assigns 2131099917, one below dialer_clock (2131099918).
   */
  public static final @ColorRes int device_preference_yellow;

  public static final @ColorRes int dialer_clock = 2131099918;

  public static final @ColorRes int dim_foreground_disabled_material_dark = 2131099919;

  public static final @ColorRes int dim_foreground_disabled_material_light = 2131099920;

  public static final @ColorRes int dim_foreground_material_dark = 2131099921;

  public static final @ColorRes int dim_foreground_material_light = 2131099922;

  /**
   * Value 2131099923. The _ios variant on the next declaration is a separate id, 2131099924.
   */
  public static final @ColorRes int double_date_picker_button_text_selector =
      2131099923;

  public static final @ColorRes int double_date_picker_button_text_selector_ios =
      2131099924;

  /**
   * Value 2131099927; this stretch jumps from 2131099924 on the previous field to here. The field
   * is distinct from ctrl_bg_dry (2131099850) and ctrl_dialer_dry (2131099860).
   */
  public static final @ColorRes int dry = 2131099927;

  public static final @ColorRes int eco_setting_intro_heat = 2131099928;

  public static final @ColorRes int edt_login_txt_color = 2131099929;

  public static final @ColorRes int error_color_material_dark = 2131099930;

  public static final @ColorRes int error_color_material_light = 2131099931;

  public static final @ColorRes int error_orange = 2131099932;

  public static final @ColorRes int error_red_popup = 2131099933;

  /**
   * Blank final set to 2131099934 in the static block, between error_red_popup (2131099933) and
   * filter_green (2131099935). It is unrelated to the ctrl_ fan ids.
   */
  public static final @ColorRes int fan;

  public static final @ColorRes int filter_green = 2131099935;

  public static final @ColorRes int filter_pg_color = 2131099936;

  public static final @ColorRes int filter_yellow = 2131099937;

  public static final @ColorRes int foreground_material_dark = 2131099938;

  public static final @ColorRes int foreground_material_light = 2131099939;

  /**
   * Blank final; the static block assigns 2131099940, between foreground_material_light
   * (2131099939) and frag_bg_white_color (2131099941).
   */
  public static final @ColorRes int frag_bg_color;

  public static final @ColorRes int frag_bg_white_color = 2131099941;

  public static final @ColorRes int geo_fencing_status_bar_color = 2131099942;

  /**
   * The gmp_ref_palette_ entries span 2131099943 to gmp_ref_palette_yellow_tonal_selected at
   * 2131100057. Within each color the numeric suffix sorts as text (0, 10, 100, 20...), so
   * neutral100 has a lower value than neutral20.
   */
  public static final @ColorRes int gmp_ref_palette_neutral0 = 2131099943;

  public static final @ColorRes int gmp_ref_palette_neutral10 = 2131099944;

  public static final @ColorRes int gmp_ref_palette_neutral100 = 2131099945;

  public static final @ColorRes int gmp_ref_palette_neutral20 = 2131099946;

  public static final @ColorRes int gmp_ref_palette_neutral24 = 2131099947;

  public static final @ColorRes int gmp_ref_palette_neutral30 = 2131099948;

  public static final @ColorRes int gmp_ref_palette_neutral40 = 2131099949;

  public static final @ColorRes int gmp_ref_palette_neutral50 = 2131099950;

  /**
   * Value 2131099951. Text sorting puts neutral6 after neutral50 (2131099950) and before neutral60
   * (2131099952), so the suffix number does not predict position.
   */
  public static final @ColorRes int gmp_ref_palette_neutral6 = 2131099951;

  public static final @ColorRes int gmp_ref_palette_neutral60 = 2131099952;

  public static final @ColorRes int gmp_ref_palette_neutral70 = 2131099953;

  public static final @ColorRes int gmp_ref_palette_neutral80 = 2131099954;

  public static final @ColorRes int gmp_ref_palette_neutral90 = 2131099955;

  public static final @ColorRes int gmp_ref_palette_neutral95 = 2131099956;

  public static final @ColorRes int gmp_ref_palette_neutral98 = 2131099957;

  public static final @ColorRes int gmp_ref_palette_neutral99 = 2131099958;

  /**
   * The neutral_tint entries take 2131099959 to 2131099971. They are followed by neutral_tonal,
   * neutral_tonal_selected and neutral_transparent at 2131099972 to 2131099974.
   */
  public static final @ColorRes int gmp_ref_palette_neutral_tint10 = 2131099959;

  public static final @ColorRes int gmp_ref_palette_neutral_tint100 = 2131099960;

  public static final @ColorRes int gmp_ref_palette_neutral_tint12 = 2131099961;

  public static final @ColorRes int gmp_ref_palette_neutral_tint16 = 2131099962;

  public static final @ColorRes int gmp_ref_palette_neutral_tint17 = 2131099963;

  public static final @ColorRes int gmp_ref_palette_neutral_tint22 = 2131099964;

  public static final @ColorRes int gmp_ref_palette_neutral_tint30 = 2131099965;

  public static final @ColorRes int gmp_ref_palette_neutral_tint87 = 2131099966;

  public static final @ColorRes int gmp_ref_palette_neutral_tint90 = 2131099967;

  public static final @ColorRes int gmp_ref_palette_neutral_tint92 = 2131099968;

  public static final @ColorRes int gmp_ref_palette_neutral_tint94 = 2131099969;

  public static final @ColorRes int gmp_ref_palette_neutral_tint96 = 2131099970;

  public static final @ColorRes int gmp_ref_palette_neutral_tint98 = 2131099971;

  public static final @ColorRes int gmp_ref_palette_neutral_tonal = 2131099972;

  public static final @ColorRes int gmp_ref_palette_neutral_tonal_selected =
      2131099973;

  public static final @ColorRes int gmp_ref_palette_neutral_transparent = 2131099974;

  public static final @ColorRes int gmp_ref_palette_primary0 = 2131099975;

  public static final @ColorRes int gmp_ref_palette_primary10 = 2131099976;

  public static final @ColorRes int gmp_ref_palette_primary100 = 2131099977;

  public static final @ColorRes int gmp_ref_palette_primary20 = 2131099978;

  public static final @ColorRes int gmp_ref_palette_primary30 = 2131099979;

  public static final @ColorRes int gmp_ref_palette_primary40 = 2131099980;

  public static final @ColorRes int gmp_ref_palette_primary50 = 2131099981;

  public static final @ColorRes int gmp_ref_palette_primary60 = 2131099982;

  public static final @ColorRes int gmp_ref_palette_primary70 = 2131099983;

  public static final @ColorRes int gmp_ref_palette_primary80 = 2131099984;

  public static final @ColorRes int gmp_ref_palette_primary90 = 2131099985;

  public static final @ColorRes int gmp_ref_palette_primary95 = 2131099986;

  public static final @ColorRes int gmp_ref_palette_primary99 = 2131099987;

  public static final @ColorRes int gmp_ref_palette_primary_tonal = 2131099988;

  public static final @ColorRes int gmp_ref_palette_primary_tonal_selected =
      2131099989;

  public static final @ColorRes int gmp_ref_palette_red0 = 2131099990;

  public static final @ColorRes int gmp_ref_palette_red10 = 2131099991;

  public static final @ColorRes int gmp_ref_palette_red100 = 2131099992;

  public static final @ColorRes int gmp_ref_palette_red20 = 2131099993;

  public static final @ColorRes int gmp_ref_palette_red30 = 2131099994;

  public static final @ColorRes int gmp_ref_palette_red40 = 2131099995;

  public static final @ColorRes int gmp_ref_palette_red50 = 2131099996;

  public static final @ColorRes int gmp_ref_palette_red60 = 2131099997;

  public static final @ColorRes int gmp_ref_palette_red70 = 2131099998;

  public static final @ColorRes int gmp_ref_palette_red80 = 2131099999;

  public static final @ColorRes int gmp_ref_palette_red90 = 2131100000;

  public static final @ColorRes int gmp_ref_palette_red95 = 2131100001;

  public static final @ColorRes int gmp_ref_palette_red99 = 2131100002;

  public static final @ColorRes int gmp_ref_palette_red_tonal = 2131100003;

  public static final @ColorRes int gmp_ref_palette_red_tonal_selected = 2131100004;

  public static final @ColorRes int gmp_ref_palette_secondary0 = 2131100005;

  public static final @ColorRes int gmp_ref_palette_secondary10 = 2131100006;

  public static final @ColorRes int gmp_ref_palette_secondary100 = 2131100007;

  public static final @ColorRes int gmp_ref_palette_secondary20 = 2131100008;

  public static final @ColorRes int gmp_ref_palette_secondary25 = 2131100009;

  public static final @ColorRes int gmp_ref_palette_secondary30 = 2131100010;

  public static final @ColorRes int gmp_ref_palette_secondary40 = 2131100011;

  public static final @ColorRes int gmp_ref_palette_secondary50 = 2131100012;

  public static final @ColorRes int gmp_ref_palette_secondary60 = 2131100013;

  public static final @ColorRes int gmp_ref_palette_secondary70 = 2131100014;

  public static final @ColorRes int gmp_ref_palette_secondary80 = 2131100015;

  public static final @ColorRes int gmp_ref_palette_secondary88 = 2131100016;

  public static final @ColorRes int gmp_ref_palette_secondary90 = 2131100017;

  public static final @ColorRes int gmp_ref_palette_secondary95 = 2131100018;

  public static final @ColorRes int gmp_ref_palette_secondary99 = 2131100019;

  public static final @ColorRes int gmp_ref_palette_secondary_tonal = 2131100020;

  public static final @ColorRes int gmp_ref_palette_secondary_tonal_selected =
      2131100021;

  /**
   * Value 2131100022. This name sorts after all the secondary entries, so it follows
   * secondary_tonal_selected (2131100021) rather than sitting between secondary80 and secondary88.
   */
  public static final @ColorRes int gmp_ref_palette_seconodary85 = 2131100022;

  public static final @ColorRes int gmp_ref_palette_surface1 = 2131100023;

  public static final @ColorRes int gmp_ref_palette_surface2 = 2131100024;

  public static final @ColorRes int gmp_ref_palette_surface3 = 2131100025;

  public static final @ColorRes int gmp_ref_palette_surface4 = 2131100026;

  public static final @ColorRes int gmp_ref_palette_surface5 = 2131100027;

  public static final @ColorRes int gmp_ref_palette_tertiary0 = 2131100028;

  public static final @ColorRes int gmp_ref_palette_tertiary10 = 2131100029;

  public static final @ColorRes int gmp_ref_palette_tertiary100 = 2131100030;

  public static final @ColorRes int gmp_ref_palette_tertiary20 = 2131100031;

  public static final @ColorRes int gmp_ref_palette_tertiary30 = 2131100032;

  public static final @ColorRes int gmp_ref_palette_tertiary40 = 2131100033;

  public static final @ColorRes int gmp_ref_palette_tertiary50 = 2131100034;

  public static final @ColorRes int gmp_ref_palette_tertiary60 = 2131100035;

  public static final @ColorRes int gmp_ref_palette_tertiary70 = 2131100036;

  public static final @ColorRes int gmp_ref_palette_tertiary80 = 2131100037;

  public static final @ColorRes int gmp_ref_palette_tertiary90 = 2131100038;

  public static final @ColorRes int gmp_ref_palette_tertiary95 = 2131100039;

  public static final @ColorRes int gmp_ref_palette_tertiary99 = 2131100040;

  public static final @ColorRes int gmp_ref_palette_tertiary_tonal = 2131100041;

  public static final @ColorRes int gmp_ref_palette_tertiary_tonal_selected =
      2131100042;

  public static final @ColorRes int gmp_ref_palette_yellow0 = 2131100043;

  public static final @ColorRes int gmp_ref_palette_yellow10 = 2131100044;

  public static final @ColorRes int gmp_ref_palette_yellow100 = 2131100045;

  public static final @ColorRes int gmp_ref_palette_yellow20 = 2131100046;

  public static final @ColorRes int gmp_ref_palette_yellow30 = 2131100047;

  public static final @ColorRes int gmp_ref_palette_yellow40 = 2131100048;

  public static final @ColorRes int gmp_ref_palette_yellow50 = 2131100049;

  public static final @ColorRes int gmp_ref_palette_yellow60 = 2131100050;

  public static final @ColorRes int gmp_ref_palette_yellow70 = 2131100051;

  public static final @ColorRes int gmp_ref_palette_yellow80 = 2131100052;

  public static final @ColorRes int gmp_ref_palette_yellow90 = 2131100053;

  public static final @ColorRes int gmp_ref_palette_yellow95 = 2131100054;

  public static final @ColorRes int gmp_ref_palette_yellow99 = 2131100055;

  public static final @ColorRes int gmp_ref_palette_yellow_tonal = 2131100056;

  public static final @ColorRes int gmp_ref_palette_yellow_tonal_selected = 2131100057;

  /**
   * The gmp_sys_color_dark_ entries occupy 2131100058 to 2131100119. The matching
   * gmp_sys_color_light_ entries start at 2131100120 and list the same suffixes in the same order,
   * so each light id is 62 above its dark counterpart, e.g. caution 2131100058 and 2131100120.
   */
  public static final @ColorRes int gmp_sys_color_dark_caution = 2131100058;

  public static final @ColorRes int gmp_sys_color_dark_caution_container = 2131100059;

  public static final @ColorRes int gmp_sys_color_dark_caution_container_variant =
      2131100060;

  public static final @ColorRes int gmp_sys_color_dark_caution_variant = 2131100061;

  public static final @ColorRes int gmp_sys_color_dark_custom_list = 2131100062;

  public static final @ColorRes int gmp_sys_color_dark_default = 2131100063;

  public static final @ColorRes int gmp_sys_color_dark_disabled_surface = 2131100064;

  public static final @ColorRes int gmp_sys_color_dark_favorite = 2131100065;

  public static final @ColorRes int gmp_sys_color_dark_immersive = 2131100066;

  public static final @ColorRes int gmp_sys_color_dark_info = 2131100067;

  public static final @ColorRes int gmp_sys_color_dark_info_container = 2131100068;

  public static final @ColorRes int gmp_sys_color_dark_inverse_primary = 2131100069;

  public static final @ColorRes int gmp_sys_color_dark_inverse_surface = 2131100070;

  public static final @ColorRes int gmp_sys_color_dark_local_guides = 2131100071;

  public static final @ColorRes int gmp_sys_color_dark_negative = 2131100072;

  public static final @ColorRes int gmp_sys_color_dark_negative_container = 2131100073;

  public static final @ColorRes int gmp_sys_color_dark_negative_container_variant =
      2131100074;

  public static final @ColorRes int gmp_sys_color_dark_neutral_container = 2131100075;

  public static final @ColorRes int gmp_sys_color_dark_neutral_container_variant =
      2131100076;

  public static final @ColorRes int gmp_sys_color_dark_on_caution = 2131100077;

  public static final @ColorRes int gmp_sys_color_dark_on_caution_container =
      2131100078;

  public static final @ColorRes int gmp_sys_color_dark_on_disabled_surface = 2131100079;

  public static final @ColorRes int gmp_sys_color_dark_on_info = 2131100080;

  public static final @ColorRes int gmp_sys_color_dark_on_info_container = 2131100081;

  public static final @ColorRes int gmp_sys_color_dark_on_inverse_surface = 2131100082;

  public static final @ColorRes int gmp_sys_color_dark_on_negative = 2131100083;

  public static final @ColorRes int gmp_sys_color_dark_on_negative_container =
      2131100084;

  public static final @ColorRes int gmp_sys_color_dark_on_neutral_container =
      2131100085;

  public static final @ColorRes int gmp_sys_color_dark_on_neutral_container_variant =
      2131100086;

  public static final @ColorRes int gmp_sys_color_dark_on_positive = 2131100087;

  public static final @ColorRes int gmp_sys_color_dark_on_positive_container =
      2131100088;

  public static final @ColorRes int gmp_sys_color_dark_on_primary_container =
      2131100089;

  public static final @ColorRes int gmp_sys_color_dark_on_secondary_container =
      2131100090;

  public static final @ColorRes int gmp_sys_color_dark_on_selected_container =
      2131100091;

  public static final @ColorRes int gmp_sys_color_dark_on_surface = 2131100092;

  public static final @ColorRes int gmp_sys_color_dark_on_surface_immersive =
      2131100093;

  public static final @ColorRes int gmp_sys_color_dark_on_surface_tonal = 2131100094;

  public static final @ColorRes int gmp_sys_color_dark_on_surface_variant = 2131100095;

  public static final @ColorRes int gmp_sys_color_dark_outline_decorative =
      2131100096;

  public static final @ColorRes int gmp_sys_color_dark_outline_disabled = 2131100097;

  public static final @ColorRes int gmp_sys_color_dark_outline_interactive =
      2131100098;

  public static final @ColorRes int gmp_sys_color_dark_outline_transparent =
      2131100099;

  public static final @ColorRes int gmp_sys_color_dark_positive = 2131100100;

  public static final @ColorRes int gmp_sys_color_dark_positive_container = 2131100101;

  public static final @ColorRes int gmp_sys_color_dark_primary = 2131100102;

  public static final @ColorRes int gmp_sys_color_dark_primary_container = 2131100103;

  public static final @ColorRes int gmp_sys_color_dark_secondary_container =
      2131100104;

  public static final @ColorRes int gmp_sys_color_dark_secondary_container_variant =
      2131100105;

  public static final @ColorRes int gmp_sys_color_dark_selected_container =
      2131100106;

  public static final @ColorRes int gmp_sys_color_dark_star_rating = 2131100107;

  public static final @ColorRes int gmp_sys_color_dark_starred = 2131100108;

  public static final @ColorRes int gmp_sys_color_dark_surface_bright = 2131100109;

  public static final @ColorRes int gmp_sys_color_dark_surface_container = 2131100110;

  public static final @ColorRes int gmp_sys_color_dark_surface_container_bold =
      2131100111;

  public static final @ColorRes int gmp_sys_color_dark_surface_container_high =
      2131100112;

  public static final @ColorRes int gmp_sys_color_dark_surface_container_highest =
      2131100113;

  public static final @ColorRes int gmp_sys_color_dark_surface_container_low =
      2131100114;

  public static final @ColorRes int gmp_sys_color_dark_surface_container_lowest =
      2131100115;

  public static final @ColorRes int gmp_sys_color_dark_surface_dim = 2131100116;

  public static final @ColorRes int gmp_sys_color_dark_surface_immersive =
      2131100117;

  public static final @ColorRes int gmp_sys_color_dark_transparent_surface =
      2131100118;

  public static final @ColorRes int gmp_sys_color_dark_want_to_go = 2131100119;

  /**
   * First gmp_sys_color_light_ entry, 2131100120. This run ends with
   * gmp_sys_color_light_want_to_go at 2131100181, 62 above gmp_sys_color_dark_want_to_go
   * (2131100119).
   */
  public static final @ColorRes int gmp_sys_color_light_caution = 2131100120;

  public static final @ColorRes int gmp_sys_color_light_caution_container = 2131100121;

  public static final @ColorRes int gmp_sys_color_light_caution_container_variant =
      2131100122;

  public static final @ColorRes int gmp_sys_color_light_caution_variant = 2131100123;

  public static final @ColorRes int gmp_sys_color_light_custom_list = 2131100124;

  public static final @ColorRes int gmp_sys_color_light_default = 2131100125;

  public static final @ColorRes int gmp_sys_color_light_disabled_surface = 2131100126;

  public static final @ColorRes int gmp_sys_color_light_favorite = 2131100127;

  public static final @ColorRes int gmp_sys_color_light_immersive = 2131100128;

  public static final @ColorRes int gmp_sys_color_light_info = 2131100129;

  public static final @ColorRes int gmp_sys_color_light_info_container = 2131100130;

  public static final @ColorRes int gmp_sys_color_light_inverse_primary = 2131100131;

  public static final @ColorRes int gmp_sys_color_light_inverse_surface = 2131100132;

  public static final @ColorRes int gmp_sys_color_light_local_guides = 2131100133;

  public static final @ColorRes int gmp_sys_color_light_negative = 2131100134;

  public static final @ColorRes int gmp_sys_color_light_negative_container =
      2131100135;

  public static final @ColorRes int gmp_sys_color_light_negative_container_variant =
      2131100136;

  public static final @ColorRes int gmp_sys_color_light_neutral_container =
      2131100137;

  public static final @ColorRes int gmp_sys_color_light_neutral_container_variant =
      2131100138;

  public static final @ColorRes int gmp_sys_color_light_on_caution = 2131100139;

  public static final @ColorRes int gmp_sys_color_light_on_caution_container =
      2131100140;

  public static final @ColorRes int gmp_sys_color_light_on_disabled_surface = 2131100141;

  public static final @ColorRes int gmp_sys_color_light_on_info = 2131100142;

  public static final @ColorRes int gmp_sys_color_light_on_info_container = 2131100143;

  public static final @ColorRes int gmp_sys_color_light_on_inverse_surface =
      2131100144;

  public static final @ColorRes int gmp_sys_color_light_on_negative = 2131100145;

  public static final @ColorRes int gmp_sys_color_light_on_negative_container =
      2131100146;

  public static final @ColorRes int gmp_sys_color_light_on_neutral_container =
      2131100147;

  public static final @ColorRes int gmp_sys_color_light_on_neutral_container_variant =
      2131100148;

  public static final @ColorRes int gmp_sys_color_light_on_positive = 2131100149;

  public static final @ColorRes int gmp_sys_color_light_on_positive_container =
      2131100150;

  public static final @ColorRes int gmp_sys_color_light_on_primary_container =
      2131100151;

  public static final @ColorRes int gmp_sys_color_light_on_secondary_container =
      2131100152;

  public static final @ColorRes int gmp_sys_color_light_on_selected_container =
      2131100153;

  public static final @ColorRes int gmp_sys_color_light_on_surface = 2131100154;

  public static final @ColorRes int gmp_sys_color_light_on_surface_immersive =
      2131100155;

  public static final @ColorRes int gmp_sys_color_light_on_surface_tonal = 2131100156;

  public static final @ColorRes int gmp_sys_color_light_on_surface_variant = 2131100157;

  public static final @ColorRes int gmp_sys_color_light_outline_decorative =
      2131100158;

  public static final @ColorRes int gmp_sys_color_light_outline_disabled = 2131100159;

  public static final @ColorRes int gmp_sys_color_light_outline_interactive =
      2131100160;

  public static final @ColorRes int gmp_sys_color_light_outline_transparent =
      2131100161;

  public static final @ColorRes int gmp_sys_color_light_positive = 2131100162;

  public static final @ColorRes int gmp_sys_color_light_positive_container = 2131100163;

  public static final @ColorRes int gmp_sys_color_light_primary = 2131100164;

  public static final @ColorRes int gmp_sys_color_light_primary_container = 2131100165;

  public static final @ColorRes int gmp_sys_color_light_secondary_container =
      2131100166;

  public static final @ColorRes int gmp_sys_color_light_secondary_container_variant =
      2131100167;

  public static final @ColorRes int gmp_sys_color_light_selected_container =
      2131100168;

  public static final @ColorRes int gmp_sys_color_light_star_rating = 2131100169;

  public static final @ColorRes int gmp_sys_color_light_starred = 2131100170;

  public static final @ColorRes int gmp_sys_color_light_surface_bright = 2131100171;

  public static final @ColorRes int gmp_sys_color_light_surface_container = 2131100172;

  public static final @ColorRes int gmp_sys_color_light_surface_container_bold =
      2131100173;

  public static final @ColorRes int gmp_sys_color_light_surface_container_high =
      2131100174;

  public static final @ColorRes int gmp_sys_color_light_surface_container_highest =
      2131100175;

  public static final @ColorRes int gmp_sys_color_light_surface_container_low =
      2131100176;

  public static final @ColorRes int gmp_sys_color_light_surface_container_lowest =
      2131100177;

  public static final @ColorRes int gmp_sys_color_light_surface_dim = 2131100178;

  public static final @ColorRes int gmp_sys_color_light_surface_immersive =
      2131100179;

  public static final @ColorRes int gmp_sys_color_light_transparent_surface =
      2131100180;

  public static final @ColorRes int gmp_sys_color_light_want_to_go = 2131100181;

  public static final @ColorRes int google_maps_logo_dark_gray = 2131100182;

  public static final @ColorRes int google_maps_logo_white = 2131100183;

  public static final @ColorRes int gray_dull = 2131100184;

  /**
   * Blank final set to 2131100185 in the static block, between gray_dull (2131100184) and
   * green_active (2131100186). It is a separate id from light_grey_text_color (2131100218) and
   * darker_grey_text_color (2131099868).
   */
  public static final @ColorRes int gray_text_color;

  public static final @ColorRes int green_active = 2131100186;

  /**
   * Blank final; the static block assigns 2131100187, one above green_active (2131100186).
   */
  public static final @ColorRes int green_active_1;

  public static final @ColorRes int green_cream = 2131100188;

  public static final @ColorRes int green_dark = 2131100189;

  /**
   * Value 2131100191, two above green_dark (2131100189), so the ids are not consecutive at this
   * point either.
   */
  public static final @ColorRes int green_support_text_color = 2131100191;

  /**
   * Blank final assigned 2131100192 in the static block, between green_support_text_color
   * (2131100191) and grey1 (2131100193).
   */
  public static final @ColorRes int grey;

  public static final @ColorRes int grey1 = 2131100193;

  public static final @ColorRes int grey2 = 2131100194;

  public static final @ColorRes int grey20 = 2131100195;

  public static final @ColorRes int grey30 = 2131100196;

  public static final @ColorRes int grey80 = 2131100197;

  public static final @ColorRes int grey_dark = 2131100198;

  /**
   * Value 2131100200, two above grey_dark (2131100198).
   */
  public static final @ColorRes int grey_lite = 2131100200;

  public static final @ColorRes int grey_ripple_color = 2131100201;

  /**
   * Blank final set to 2131100202 in the static block. The three heading_ fields get 2131100202,
   * 2131100203 and 2131100204 there, in declaration order.
   */
  public static final @ColorRes int heading_color;

  /**
   * Blank final; the static block assigns 2131100203.
   */
  public static final @ColorRes int heading_detail_color;

  /**
   * Blank final; the static block assigns 2131100204, one below heat (2131100205).
   */
  public static final @ColorRes int heading_sub_color;

  /**
   * Value 2131100205. It is separate from ctrl_bg_heat (2131099854), ctrl_dialer_heat (2131099862)
   * and tv_heat (2131101585).
   */
  public static final @ColorRes int heat = 2131100205;

  public static final @ColorRes int highlighted_text_material_dark = 2131100206;

  public static final @ColorRes int highlighted_text_material_light = 2131100207;

  public static final @ColorRes int hintColor = 2131100208;

  public static final @ColorRes int home_card_header = 2131100209;

  public static final @ColorRes int home_screen_color = 2131100210;

  public static final @ColorRes int ic_launcher_background = 2131100211;

  public static final @ColorRes int iconColor = 2131100212;

  public static final @ColorRes int icon__light_color = 2131100213;

  public static final @ColorRes int icon_color = 2131100214;

  public static final @ColorRes int light_gray = 2131100215;

  public static final @ColorRes int light_gray_more = 2131100216;

  public static final @ColorRes int light_gray_progress = 2131100217;

  public static final @ColorRes int light_grey_text_color = 2131100218;

  public static final @ColorRes int line_active_color = 2131100219;

  public static final @ColorRes int line_separator_color = 2131100220;

  public static final @ColorRes int line_separator_color_with_half = 2131100221;

  public static final @ColorRes int line_separator_color_with_white = 2131100222;

  public static final @ColorRes int list_of_history = 2131100223;

  public static final @ColorRes int list_rcv_state_color = 2131100224;

  public static final @ColorRes int login_button_image_state = 2131100225;

  public static final @ColorRes int logout_text_color_state = 2131100226;

  /**
   * The m3_ entries, including m3_ref_palette_ and m3_sys_color_, span 2131100227 to
   * m3_vibrant_toolbar_icon_button_ripple_color_selector at 2131100824. The m3expressive_ entries
   * follow at 2131100825 because the letter e sorts after the underscore.
   */
  public static final @ColorRes int m3_appbar_overlay_color = 2131100227;

  public static final @ColorRes int m3_assist_chip_icon_tint_color = 2131100228;

  public static final @ColorRes int m3_assist_chip_stroke_color = 2131100229;

  public static final @ColorRes int m3_bottom_sheet_drag_handle_color = 2131100230;

  public static final @ColorRes int m3_button_background_color_selector = 2131100231;

  public static final @ColorRes int m3_button_foreground_color_selector = 2131100232;

  public static final @ColorRes int m3_button_outline_color_selector = 2131100233;

  public static final @ColorRes int m3_button_ripple_color = 2131100234;

  public static final @ColorRes int m3_button_ripple_color_selector = 2131100235;

  public static final @ColorRes int m3_calendar_item_disabled_text = 2131100236;

  public static final @ColorRes int m3_calendar_item_stroke_color = 2131100237;

  public static final @ColorRes int m3_card_foreground_color = 2131100238;

  public static final @ColorRes int m3_card_ripple_color = 2131100239;

  public static final @ColorRes int m3_card_stroke_color = 2131100240;

  public static final @ColorRes int m3_checkbox_button_icon_tint = 2131100241;

  public static final @ColorRes int m3_checkbox_button_tint = 2131100242;

  public static final @ColorRes int m3_chip_assist_text_color = 2131100243;

  public static final @ColorRes int m3_chip_background_color = 2131100244;

  public static final @ColorRes int m3_chip_ripple_color = 2131100245;

  public static final @ColorRes int m3_chip_stroke_color = 2131100246;

  public static final @ColorRes int m3_chip_text_color = 2131100247;

  public static final @ColorRes int m3_dark_default_color_primary_text = 2131100248;

  public static final @ColorRes int m3_dark_default_color_secondary_text = 2131100249;

  public static final @ColorRes int m3_dark_highlighted_text = 2131100250;

  public static final @ColorRes int m3_dark_hint_foreground = 2131100251;

  public static final @ColorRes int m3_dark_primary_text_disable_only = 2131100252;

  public static final @ColorRes int m3_default_color_primary_text = 2131100253;

  public static final @ColorRes int m3_default_color_secondary_text = 2131100254;

  public static final @ColorRes int
      m3_dynamic_dark_default_color_primary_text = 2131100255;

  public static final @ColorRes int
      m3_dynamic_dark_default_color_secondary_text = 2131100256;

  public static final @ColorRes int m3_dynamic_dark_highlighted_text = 2131100257;

  public static final @ColorRes int m3_dynamic_dark_hint_foreground = 2131100258;

  public static final @ColorRes int
      m3_dynamic_dark_primary_text_disable_only = 2131100259;

  public static final @ColorRes int
      m3_dynamic_default_color_primary_text = 2131100260;

  public static final @ColorRes int
      m3_dynamic_default_color_secondary_text = 2131100261;

  public static final @ColorRes int m3_dynamic_highlighted_text = 2131100262;

  public static final @ColorRes int m3_dynamic_hint_foreground = 2131100263;

  public static final @ColorRes int m3_dynamic_primary_text_disable_only = 2131100264;

  public static final @ColorRes int m3_efab_ripple_color_selector = 2131100265;

  public static final @ColorRes int m3_elevated_chip_background_color = 2131100266;

  public static final @ColorRes int m3_fab_efab_background_color_selector = 2131100267;

  public static final @ColorRes int m3_fab_efab_foreground_color_selector = 2131100268;

  public static final @ColorRes int m3_fab_ripple_color_selector = 2131100269;

  public static final @ColorRes int m3_filled_icon_button_container_color_selector =
      2131100270;

  public static final @ColorRes int
      m3_floating_toolbar_vibrant_icon_button_container_color_selector = 2131100271;

  public static final @ColorRes int
      m3_floating_toolbar_vibrant_icon_button_text_color_selector = 2131100272;

  public static final @ColorRes int m3_highlighted_text = 2131100273;

  public static final @ColorRes int m3_hint_foreground = 2131100274;

  public static final @ColorRes int m3_icon_button_icon_color_selector = 2131100275;

  public static final @ColorRes int
      m3_navigation_bar_item_with_indicator_icon_tint = 2131100276;

  public static final @ColorRes int
      m3_navigation_bar_item_with_indicator_label_tint = 2131100277;

  public static final @ColorRes int m3_navigation_bar_ripple_color_selector =
      2131100278;

  public static final @ColorRes int m3_navigation_item_background_color = 2131100279;

  public static final @ColorRes int m3_navigation_item_icon_tint = 2131100280;

  public static final @ColorRes int m3_navigation_item_ripple_color = 2131100281;

  public static final @ColorRes int m3_navigation_item_text_color = 2131100282;

  public static final @ColorRes int
      m3_navigation_rail_item_with_indicator_icon_tint = 2131100283;

  public static final @ColorRes int
      m3_navigation_rail_item_with_indicator_label_tint = 2131100284;

  public static final @ColorRes int m3_navigation_rail_ripple_color_selector =
      2131100285;

  public static final @ColorRes int m3_popupmenu_overlay_color = 2131100286;

  public static final @ColorRes int m3_primary_text_disable_only = 2131100287;

  public static final @ColorRes int m3_radiobutton_button_tint = 2131100288;

  public static final @ColorRes int m3_radiobutton_ripple_tint = 2131100289;

  /**
   * The m3_ref_palette_ entries run from black at 2131100290 to yellow98 at 2131100618. Each color
   * sorts its suffixes as text, like the gmp palette above.
   */
  public static final @ColorRes int m3_ref_palette_black = 2131100290;

  public static final @ColorRes int m3_ref_palette_blue0 = 2131100291;

  public static final @ColorRes int m3_ref_palette_blue10 = 2131100292;

  public static final @ColorRes int m3_ref_palette_blue100 = 2131100293;

  public static final @ColorRes int m3_ref_palette_blue20 = 2131100294;

  public static final @ColorRes int m3_ref_palette_blue30 = 2131100295;

  public static final @ColorRes int m3_ref_palette_blue40 = 2131100296;

  public static final @ColorRes int m3_ref_palette_blue50 = 2131100297;

  public static final @ColorRes int m3_ref_palette_blue60 = 2131100298;

  public static final @ColorRes int m3_ref_palette_blue70 = 2131100299;

  public static final @ColorRes int m3_ref_palette_blue80 = 2131100300;

  public static final @ColorRes int m3_ref_palette_blue90 = 2131100301;

  public static final @ColorRes int m3_ref_palette_blue95 = 2131100302;

  public static final @ColorRes int m3_ref_palette_blue98 = 2131100303;

  public static final @ColorRes int m3_ref_palette_blue_variant0 = 2131100304;

  public static final @ColorRes int m3_ref_palette_blue_variant10 = 2131100305;

  public static final @ColorRes int m3_ref_palette_blue_variant100 = 2131100306;

  public static final @ColorRes int m3_ref_palette_blue_variant20 = 2131100307;

  public static final @ColorRes int m3_ref_palette_blue_variant30 = 2131100308;

  public static final @ColorRes int m3_ref_palette_blue_variant40 = 2131100309;

  public static final @ColorRes int m3_ref_palette_blue_variant50 = 2131100310;

  public static final @ColorRes int m3_ref_palette_blue_variant60 = 2131100311;

  public static final @ColorRes int m3_ref_palette_blue_variant70 = 2131100312;

  public static final @ColorRes int m3_ref_palette_blue_variant80 = 2131100313;

  public static final @ColorRes int m3_ref_palette_blue_variant90 = 2131100314;

  public static final @ColorRes int m3_ref_palette_blue_variant95 = 2131100315;

  public static final @ColorRes int m3_ref_palette_blue_variant98 = 2131100316;

  public static final @ColorRes int m3_ref_palette_cyan0 = 2131100317;

  public static final @ColorRes int m3_ref_palette_cyan10 = 2131100318;

  public static final @ColorRes int m3_ref_palette_cyan100 = 2131100319;

  public static final @ColorRes int m3_ref_palette_cyan20 = 2131100320;

  public static final @ColorRes int m3_ref_palette_cyan30 = 2131100321;

  public static final @ColorRes int m3_ref_palette_cyan40 = 2131100322;

  public static final @ColorRes int m3_ref_palette_cyan50 = 2131100323;

  public static final @ColorRes int m3_ref_palette_cyan60 = 2131100324;

  public static final @ColorRes int m3_ref_palette_cyan70 = 2131100325;

  public static final @ColorRes int m3_ref_palette_cyan80 = 2131100326;

  public static final @ColorRes int m3_ref_palette_cyan90 = 2131100327;

  public static final @ColorRes int m3_ref_palette_cyan95 = 2131100328;

  public static final @ColorRes int m3_ref_palette_cyan98 = 2131100329;

  /**
   * The dynamic_ palette entries, 2131100330 to 2131100419, come before error0 (2131100420)
   * because the names sort that way, not because of any grouping in the code.
   */
  public static final @ColorRes int m3_ref_palette_dynamic_neutral0 = 2131100330;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral10 = 2131100331;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral100 = 2131100332;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral12 = 2131100333;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral17 = 2131100334;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral20 = 2131100335;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral22 = 2131100336;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral24 = 2131100337;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral30 = 2131100338;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral4 = 2131100339;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral40 = 2131100340;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral50 = 2131100341;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral6 = 2131100342;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral60 = 2131100343;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral70 = 2131100344;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral80 = 2131100345;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral87 = 2131100346;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral90 = 2131100347;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral92 = 2131100348;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral94 = 2131100349;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral95 = 2131100350;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral96 = 2131100351;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral98 = 2131100352;

  public static final @ColorRes int m3_ref_palette_dynamic_neutral99 = 2131100353;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant0 = 2131100354;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant10 = 2131100355;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant100 = 2131100356;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant12 = 2131100357;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant17 = 2131100358;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant20 = 2131100359;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant22 = 2131100360;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant24 = 2131100361;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant30 = 2131100362;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant4 = 2131100363;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant40 = 2131100364;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant50 = 2131100365;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant6 = 2131100366;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant60 = 2131100367;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant70 = 2131100368;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant80 = 2131100369;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant87 = 2131100370;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant90 = 2131100371;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant92 = 2131100372;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant94 = 2131100373;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant95 = 2131100374;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant96 = 2131100375;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant98 = 2131100376;

  public static final @ColorRes int
      m3_ref_palette_dynamic_neutral_variant99 = 2131100377;

  public static final @ColorRes int m3_ref_palette_dynamic_primary0 = 2131100378;

  public static final @ColorRes int m3_ref_palette_dynamic_primary10 = 2131100379;

  public static final @ColorRes int m3_ref_palette_dynamic_primary100 = 2131100380;

  public static final @ColorRes int m3_ref_palette_dynamic_primary20 = 2131100381;

  public static final @ColorRes int m3_ref_palette_dynamic_primary30 = 2131100382;

  public static final @ColorRes int m3_ref_palette_dynamic_primary40 = 2131100383;

  public static final @ColorRes int m3_ref_palette_dynamic_primary50 = 2131100384;

  public static final @ColorRes int m3_ref_palette_dynamic_primary60 = 2131100385;

  public static final @ColorRes int m3_ref_palette_dynamic_primary70 = 2131100386;

  public static final @ColorRes int m3_ref_palette_dynamic_primary80 = 2131100387;

  public static final @ColorRes int m3_ref_palette_dynamic_primary90 = 2131100388;

  public static final @ColorRes int m3_ref_palette_dynamic_primary95 = 2131100389;

  public static final @ColorRes int m3_ref_palette_dynamic_primary98 = 2131100390;

  public static final @ColorRes int m3_ref_palette_dynamic_primary99 = 2131100391;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary0 = 2131100392;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary10 = 2131100393;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary100 = 2131100394;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary20 = 2131100395;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary30 = 2131100396;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary40 = 2131100397;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary50 = 2131100398;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary60 = 2131100399;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary70 = 2131100400;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary80 = 2131100401;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary90 = 2131100402;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary95 = 2131100403;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary98 = 2131100404;

  public static final @ColorRes int m3_ref_palette_dynamic_secondary99 = 2131100405;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary0 = 2131100406;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary10 = 2131100407;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary100 = 2131100408;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary20 = 2131100409;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary30 = 2131100410;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary40 = 2131100411;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary50 = 2131100412;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary60 = 2131100413;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary70 = 2131100414;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary80 = 2131100415;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary90 = 2131100416;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary95 = 2131100417;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary98 = 2131100418;

  public static final @ColorRes int m3_ref_palette_dynamic_tertiary99 = 2131100419;

  public static final @ColorRes int m3_ref_palette_error0 = 2131100420;

  public static final @ColorRes int m3_ref_palette_error10 = 2131100421;

  public static final @ColorRes int m3_ref_palette_error100 = 2131100422;

  public static final @ColorRes int m3_ref_palette_error20 = 2131100423;

  public static final @ColorRes int m3_ref_palette_error30 = 2131100424;

  public static final @ColorRes int m3_ref_palette_error40 = 2131100425;

  public static final @ColorRes int m3_ref_palette_error50 = 2131100426;

  public static final @ColorRes int m3_ref_palette_error60 = 2131100427;

  public static final @ColorRes int m3_ref_palette_error70 = 2131100428;

  public static final @ColorRes int m3_ref_palette_error80 = 2131100429;

  public static final @ColorRes int m3_ref_palette_error90 = 2131100430;

  public static final @ColorRes int m3_ref_palette_error95 = 2131100431;

  public static final @ColorRes int m3_ref_palette_error98 = 2131100432;

  public static final @ColorRes int m3_ref_palette_error99 = 2131100433;

  public static final @ColorRes int m3_ref_palette_green0 = 2131100434;

  public static final @ColorRes int m3_ref_palette_green10 = 2131100435;

  public static final @ColorRes int m3_ref_palette_green100 = 2131100436;

  public static final @ColorRes int m3_ref_palette_green20 = 2131100437;

  public static final @ColorRes int m3_ref_palette_green30 = 2131100438;

  public static final @ColorRes int m3_ref_palette_green40 = 2131100439;

  public static final @ColorRes int m3_ref_palette_green50 = 2131100440;

  public static final @ColorRes int m3_ref_palette_green60 = 2131100441;

  public static final @ColorRes int m3_ref_palette_green70 = 2131100442;

  public static final @ColorRes int m3_ref_palette_green80 = 2131100443;

  public static final @ColorRes int m3_ref_palette_green90 = 2131100444;

  public static final @ColorRes int m3_ref_palette_green95 = 2131100445;

  public static final @ColorRes int m3_ref_palette_green98 = 2131100446;

  public static final @ColorRes int m3_ref_palette_grey0 = 2131100447;

  public static final @ColorRes int m3_ref_palette_grey10 = 2131100448;

  public static final @ColorRes int m3_ref_palette_grey100 = 2131100449;

  public static final @ColorRes int m3_ref_palette_grey20 = 2131100450;

  public static final @ColorRes int m3_ref_palette_grey30 = 2131100451;

  public static final @ColorRes int m3_ref_palette_grey40 = 2131100452;

  public static final @ColorRes int m3_ref_palette_grey50 = 2131100453;

  public static final @ColorRes int m3_ref_palette_grey60 = 2131100454;

  public static final @ColorRes int m3_ref_palette_grey70 = 2131100455;

  public static final @ColorRes int m3_ref_palette_grey80 = 2131100456;

  public static final @ColorRes int m3_ref_palette_grey90 = 2131100457;

  public static final @ColorRes int m3_ref_palette_grey95 = 2131100458;

  public static final @ColorRes int m3_ref_palette_grey98 = 2131100459;

  public static final @ColorRes int m3_ref_palette_grey_variant0 = 2131100460;

  public static final @ColorRes int m3_ref_palette_grey_variant10 = 2131100461;

  public static final @ColorRes int m3_ref_palette_grey_variant100 = 2131100462;

  public static final @ColorRes int m3_ref_palette_grey_variant20 = 2131100463;

  public static final @ColorRes int m3_ref_palette_grey_variant30 = 2131100464;

  public static final @ColorRes int m3_ref_palette_grey_variant40 = 2131100465;

  public static final @ColorRes int m3_ref_palette_grey_variant50 = 2131100466;

  public static final @ColorRes int m3_ref_palette_grey_variant60 = 2131100467;

  public static final @ColorRes int m3_ref_palette_grey_variant70 = 2131100468;

  public static final @ColorRes int m3_ref_palette_grey_variant80 = 2131100469;

  public static final @ColorRes int m3_ref_palette_grey_variant90 = 2131100470;

  public static final @ColorRes int m3_ref_palette_grey_variant95 = 2131100471;

  public static final @ColorRes int m3_ref_palette_grey_variant98 = 2131100472;

  public static final @ColorRes int m3_ref_palette_neutral0 = 2131100473;

  public static final @ColorRes int m3_ref_palette_neutral10 = 2131100474;

  public static final @ColorRes int m3_ref_palette_neutral100 = 2131100475;

  public static final @ColorRes int m3_ref_palette_neutral12 = 2131100476;

  public static final @ColorRes int m3_ref_palette_neutral17 = 2131100477;

  public static final @ColorRes int m3_ref_palette_neutral20 = 2131100478;

  public static final @ColorRes int m3_ref_palette_neutral22 = 2131100479;

  public static final @ColorRes int m3_ref_palette_neutral24 = 2131100480;

  public static final @ColorRes int m3_ref_palette_neutral30 = 2131100481;

  public static final @ColorRes int m3_ref_palette_neutral4 = 2131100482;

  public static final @ColorRes int m3_ref_palette_neutral40 = 2131100483;

  public static final @ColorRes int m3_ref_palette_neutral50 = 2131100484;

  public static final @ColorRes int m3_ref_palette_neutral6 = 2131100485;

  public static final @ColorRes int m3_ref_palette_neutral60 = 2131100486;

  public static final @ColorRes int m3_ref_palette_neutral70 = 2131100487;

  public static final @ColorRes int m3_ref_palette_neutral80 = 2131100488;

  public static final @ColorRes int m3_ref_palette_neutral87 = 2131100489;

  public static final @ColorRes int m3_ref_palette_neutral90 = 2131100490;

  public static final @ColorRes int m3_ref_palette_neutral92 = 2131100491;

  public static final @ColorRes int m3_ref_palette_neutral94 = 2131100492;

  public static final @ColorRes int m3_ref_palette_neutral95 = 2131100493;

  public static final @ColorRes int m3_ref_palette_neutral96 = 2131100494;

  public static final @ColorRes int m3_ref_palette_neutral98 = 2131100495;

  public static final @ColorRes int m3_ref_palette_neutral99 = 2131100496;

  public static final @ColorRes int m3_ref_palette_neutral_variant0 = 2131100497;

  public static final @ColorRes int m3_ref_palette_neutral_variant10 = 2131100498;

  public static final @ColorRes int m3_ref_palette_neutral_variant100 = 2131100499;

  public static final @ColorRes int m3_ref_palette_neutral_variant20 = 2131100500;

  public static final @ColorRes int m3_ref_palette_neutral_variant30 = 2131100501;

  public static final @ColorRes int m3_ref_palette_neutral_variant40 = 2131100502;

  public static final @ColorRes int m3_ref_palette_neutral_variant50 = 2131100503;

  public static final @ColorRes int m3_ref_palette_neutral_variant60 = 2131100504;

  public static final @ColorRes int m3_ref_palette_neutral_variant70 = 2131100505;

  public static final @ColorRes int m3_ref_palette_neutral_variant80 = 2131100506;

  public static final @ColorRes int m3_ref_palette_neutral_variant90 = 2131100507;

  public static final @ColorRes int m3_ref_palette_neutral_variant95 = 2131100508;

  public static final @ColorRes int m3_ref_palette_neutral_variant98 = 2131100509;

  public static final @ColorRes int m3_ref_palette_neutral_variant99 = 2131100510;

  public static final @ColorRes int m3_ref_palette_orange0 = 2131100511;

  public static final @ColorRes int m3_ref_palette_orange10 = 2131100512;

  public static final @ColorRes int m3_ref_palette_orange100 = 2131100513;

  public static final @ColorRes int m3_ref_palette_orange20 = 2131100514;

  public static final @ColorRes int m3_ref_palette_orange30 = 2131100515;

  public static final @ColorRes int m3_ref_palette_orange40 = 2131100516;

  public static final @ColorRes int m3_ref_palette_orange50 = 2131100517;

  public static final @ColorRes int m3_ref_palette_orange60 = 2131100518;

  public static final @ColorRes int m3_ref_palette_orange70 = 2131100519;

  public static final @ColorRes int m3_ref_palette_orange80 = 2131100520;

  public static final @ColorRes int m3_ref_palette_orange90 = 2131100521;

  public static final @ColorRes int m3_ref_palette_orange95 = 2131100522;

  public static final @ColorRes int m3_ref_palette_orange98 = 2131100523;

  public static final @ColorRes int m3_ref_palette_pink0 = 2131100524;

  public static final @ColorRes int m3_ref_palette_pink10 = 2131100525;

  public static final @ColorRes int m3_ref_palette_pink100 = 2131100526;

  public static final @ColorRes int m3_ref_palette_pink20 = 2131100527;

  public static final @ColorRes int m3_ref_palette_pink30 = 2131100528;

  public static final @ColorRes int m3_ref_palette_pink40 = 2131100529;

  public static final @ColorRes int m3_ref_palette_pink50 = 2131100530;

  public static final @ColorRes int m3_ref_palette_pink60 = 2131100531;

  public static final @ColorRes int m3_ref_palette_pink70 = 2131100532;

  public static final @ColorRes int m3_ref_palette_pink80 = 2131100533;

  public static final @ColorRes int m3_ref_palette_pink90 = 2131100534;

  public static final @ColorRes int m3_ref_palette_pink95 = 2131100535;

  public static final @ColorRes int m3_ref_palette_pink98 = 2131100536;

  public static final @ColorRes int m3_ref_palette_primary0 = 2131100537;

  public static final @ColorRes int m3_ref_palette_primary10 = 2131100538;

  public static final @ColorRes int m3_ref_palette_primary100 = 2131100539;

  public static final @ColorRes int m3_ref_palette_primary20 = 2131100540;

  public static final @ColorRes int m3_ref_palette_primary30 = 2131100541;

  public static final @ColorRes int m3_ref_palette_primary40 = 2131100542;

  public static final @ColorRes int m3_ref_palette_primary50 = 2131100543;

  public static final @ColorRes int m3_ref_palette_primary60 = 2131100544;

  public static final @ColorRes int m3_ref_palette_primary70 = 2131100545;

  public static final @ColorRes int m3_ref_palette_primary80 = 2131100546;

  public static final @ColorRes int m3_ref_palette_primary90 = 2131100547;

  public static final @ColorRes int m3_ref_palette_primary95 = 2131100548;

  public static final @ColorRes int m3_ref_palette_primary98 = 2131100549;

  public static final @ColorRes int m3_ref_palette_primary99 = 2131100550;

  public static final @ColorRes int m3_ref_palette_purple0 = 2131100551;

  public static final @ColorRes int m3_ref_palette_purple10 = 2131100552;

  public static final @ColorRes int m3_ref_palette_purple100 = 2131100553;

  public static final @ColorRes int m3_ref_palette_purple20 = 2131100554;

  public static final @ColorRes int m3_ref_palette_purple30 = 2131100555;

  public static final @ColorRes int m3_ref_palette_purple40 = 2131100556;

  public static final @ColorRes int m3_ref_palette_purple50 = 2131100557;

  public static final @ColorRes int m3_ref_palette_purple60 = 2131100558;

  public static final @ColorRes int m3_ref_palette_purple70 = 2131100559;

  public static final @ColorRes int m3_ref_palette_purple80 = 2131100560;

  public static final @ColorRes int m3_ref_palette_purple90 = 2131100561;

  public static final @ColorRes int m3_ref_palette_purple95 = 2131100562;

  public static final @ColorRes int m3_ref_palette_purple98 = 2131100563;

  public static final @ColorRes int m3_ref_palette_red0 = 2131100564;

  public static final @ColorRes int m3_ref_palette_red10 = 2131100565;

  public static final @ColorRes int m3_ref_palette_red100 = 2131100566;

  public static final @ColorRes int m3_ref_palette_red20 = 2131100567;

  public static final @ColorRes int m3_ref_palette_red30 = 2131100568;

  public static final @ColorRes int m3_ref_palette_red40 = 2131100569;

  public static final @ColorRes int m3_ref_palette_red50 = 2131100570;

  public static final @ColorRes int m3_ref_palette_red60 = 2131100571;

  public static final @ColorRes int m3_ref_palette_red70 = 2131100572;

  public static final @ColorRes int m3_ref_palette_red80 = 2131100573;

  public static final @ColorRes int m3_ref_palette_red90 = 2131100574;

  public static final @ColorRes int m3_ref_palette_red95 = 2131100575;

  public static final @ColorRes int m3_ref_palette_red98 = 2131100576;

  public static final @ColorRes int m3_ref_palette_secondary0 = 2131100577;

  public static final @ColorRes int m3_ref_palette_secondary10 = 2131100578;

  public static final @ColorRes int m3_ref_palette_secondary100 = 2131100579;

  public static final @ColorRes int m3_ref_palette_secondary20 = 2131100580;

  public static final @ColorRes int m3_ref_palette_secondary30 = 2131100581;

  public static final @ColorRes int m3_ref_palette_secondary40 = 2131100582;

  public static final @ColorRes int m3_ref_palette_secondary50 = 2131100583;

  public static final @ColorRes int m3_ref_palette_secondary60 = 2131100584;

  public static final @ColorRes int m3_ref_palette_secondary70 = 2131100585;

  public static final @ColorRes int m3_ref_palette_secondary80 = 2131100586;

  public static final @ColorRes int m3_ref_palette_secondary90 = 2131100587;

  public static final @ColorRes int m3_ref_palette_secondary95 = 2131100588;

  public static final @ColorRes int m3_ref_palette_secondary98 = 2131100589;

  public static final @ColorRes int m3_ref_palette_secondary99 = 2131100590;

  public static final @ColorRes int m3_ref_palette_tertiary0 = 2131100591;

  public static final @ColorRes int m3_ref_palette_tertiary10 = 2131100592;

  public static final @ColorRes int m3_ref_palette_tertiary100 = 2131100593;

  public static final @ColorRes int m3_ref_palette_tertiary20 = 2131100594;

  public static final @ColorRes int m3_ref_palette_tertiary30 = 2131100595;

  public static final @ColorRes int m3_ref_palette_tertiary40 = 2131100596;

  public static final @ColorRes int m3_ref_palette_tertiary50 = 2131100597;

  public static final @ColorRes int m3_ref_palette_tertiary60 = 2131100598;

  public static final @ColorRes int m3_ref_palette_tertiary70 = 2131100599;

  public static final @ColorRes int m3_ref_palette_tertiary80 = 2131100600;

  public static final @ColorRes int m3_ref_palette_tertiary90 = 2131100601;

  public static final @ColorRes int m3_ref_palette_tertiary95 = 2131100602;

  public static final @ColorRes int m3_ref_palette_tertiary98 = 2131100603;

  public static final @ColorRes int m3_ref_palette_tertiary99 = 2131100604;

  public static final @ColorRes int m3_ref_palette_white = 2131100605;

  public static final @ColorRes int m3_ref_palette_yellow0 = 2131100606;

  public static final @ColorRes int m3_ref_palette_yellow10 = 2131100607;

  public static final @ColorRes int m3_ref_palette_yellow100 = 2131100608;

  public static final @ColorRes int m3_ref_palette_yellow20 = 2131100609;

  public static final @ColorRes int m3_ref_palette_yellow30 = 2131100610;

  public static final @ColorRes int m3_ref_palette_yellow40 = 2131100611;

  public static final @ColorRes int m3_ref_palette_yellow50 = 2131100612;

  public static final @ColorRes int m3_ref_palette_yellow60 = 2131100613;

  public static final @ColorRes int m3_ref_palette_yellow70 = 2131100614;

  public static final @ColorRes int m3_ref_palette_yellow80 = 2131100615;

  public static final @ColorRes int m3_ref_palette_yellow90 = 2131100616;

  public static final @ColorRes int m3_ref_palette_yellow95 = 2131100617;

  public static final @ColorRes int m3_ref_palette_yellow98 = 2131100618;

  public static final @ColorRes int m3_selection_control_ripple_color_selector =
      2131100619;

  public static final @ColorRes int m3_simple_item_ripple_color = 2131100620;

  public static final @ColorRes int m3_slider_active_tick_marks_color = 2131100621;

  public static final @ColorRes int m3_slider_active_track_color = 2131100622;

  public static final @ColorRes int m3_slider_active_track_color_legacy = 2131100623;

  public static final @ColorRes int m3_slider_halo_color_legacy = 2131100624;

  public static final @ColorRes int m3_slider_inactive_tick_marks_color = 2131100625;

  public static final @ColorRes int m3_slider_inactive_track_color = 2131100626;

  public static final @ColorRes int m3_slider_inactive_track_color_legacy =
      2131100627;

  public static final @ColorRes int m3_slider_thumb_color = 2131100628;

  public static final @ColorRes int m3_slider_thumb_color_legacy = 2131100629;

  public static final @ColorRes int
      m3_standard_toolbar_button_text_color_selector = 2131100630;

  public static final @ColorRes int
      m3_standard_toolbar_icon_button_container_color_selector = 2131100631;

  public static final @ColorRes int
      m3_standard_toolbar_icon_button_icon_color_selector = 2131100632;

  public static final @ColorRes int
      m3_standard_toolbar_icon_button_ripple_color_selector = 2131100633;

  public static final @ColorRes int m3_switch_thumb_tint = 2131100634;

  public static final @ColorRes int m3_switch_track_tint = 2131100635;

  /**
   * The m3_sys_color_ entries span 2131100636 to 2131100795. The order is dark (2131100636 to
   * 2131100669), then dynamic (2131100670 to 2131100749), then light (2131100750 to 2131100783),
   * then the fixed colors.
   */
  public static final @ColorRes int m3_sys_color_dark_background = 2131100636;

  public static final @ColorRes int m3_sys_color_dark_error = 2131100637;

  public static final @ColorRes int m3_sys_color_dark_error_container = 2131100638;

  public static final @ColorRes int m3_sys_color_dark_inverse_on_surface =
      2131100639;

  public static final @ColorRes int m3_sys_color_dark_inverse_primary = 2131100640;

  public static final @ColorRes int m3_sys_color_dark_inverse_surface = 2131100641;

  public static final @ColorRes int m3_sys_color_dark_on_background = 2131100642;

  public static final @ColorRes int m3_sys_color_dark_on_error = 2131100643;

  public static final @ColorRes int m3_sys_color_dark_on_error_container = 2131100644;

  public static final @ColorRes int m3_sys_color_dark_on_primary = 2131100645;

  public static final @ColorRes int m3_sys_color_dark_on_primary_container =
      2131100646;

  public static final @ColorRes int m3_sys_color_dark_on_secondary = 2131100647;

  public static final @ColorRes int m3_sys_color_dark_on_secondary_container =
      2131100648;

  public static final @ColorRes int m3_sys_color_dark_on_surface = 2131100649;

  public static final @ColorRes int m3_sys_color_dark_on_surface_variant =
      2131100650;

  public static final @ColorRes int m3_sys_color_dark_on_tertiary = 2131100651;

  public static final @ColorRes int m3_sys_color_dark_on_tertiary_container =
      2131100652;

  public static final @ColorRes int m3_sys_color_dark_outline = 2131100653;

  public static final @ColorRes int m3_sys_color_dark_outline_variant = 2131100654;

  public static final @ColorRes int m3_sys_color_dark_primary = 2131100655;

  public static final @ColorRes int m3_sys_color_dark_primary_container = 2131100656;

  public static final @ColorRes int m3_sys_color_dark_secondary = 2131100657;

  public static final @ColorRes int m3_sys_color_dark_secondary_container =
      2131100658;

  public static final @ColorRes int m3_sys_color_dark_surface = 2131100659;

  public static final @ColorRes int m3_sys_color_dark_surface_bright = 2131100660;

  public static final @ColorRes int m3_sys_color_dark_surface_container =
      2131100661;

  public static final @ColorRes int m3_sys_color_dark_surface_container_high =
      2131100662;

  public static final @ColorRes int m3_sys_color_dark_surface_container_highest =
      2131100663;

  public static final @ColorRes int m3_sys_color_dark_surface_container_low =
      2131100664;

  public static final @ColorRes int m3_sys_color_dark_surface_container_lowest =
      2131100665;

  public static final @ColorRes int m3_sys_color_dark_surface_dim = 2131100666;

  public static final @ColorRes int m3_sys_color_dark_surface_variant = 2131100667;

  public static final @ColorRes int m3_sys_color_dark_tertiary = 2131100668;

  public static final @ColorRes int m3_sys_color_dark_tertiary_container =
      2131100669;

  /**
   * First m3_sys_color_dynamic_dark_ entry, 2131100670. The dynamic light set starts at
   * 2131100704, 34 later, and lists the same suffixes in the same order.
   */
  public static final @ColorRes int m3_sys_color_dynamic_dark_background =
      2131100670;

  public static final @ColorRes int m3_sys_color_dynamic_dark_error = 2131100671;

  public static final @ColorRes int m3_sys_color_dynamic_dark_error_container =
      2131100672;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_inverse_on_surface = 2131100673;

  public static final @ColorRes int m3_sys_color_dynamic_dark_inverse_primary =
      2131100674;

  public static final @ColorRes int m3_sys_color_dynamic_dark_inverse_surface =
      2131100675;

  public static final @ColorRes int m3_sys_color_dynamic_dark_on_background =
      2131100676;

  public static final @ColorRes int m3_sys_color_dynamic_dark_on_error = 2131100677;

  public static final @ColorRes int m3_sys_color_dynamic_dark_on_error_container =
      2131100678;

  public static final @ColorRes int m3_sys_color_dynamic_dark_on_primary =
      2131100679;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_on_primary_container = 2131100680;

  public static final @ColorRes int m3_sys_color_dynamic_dark_on_secondary =
      2131100681;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_on_secondary_container = 2131100682;

  public static final @ColorRes int m3_sys_color_dynamic_dark_on_surface =
      2131100683;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_on_surface_variant = 2131100684;

  public static final @ColorRes int m3_sys_color_dynamic_dark_on_tertiary =
      2131100685;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_on_tertiary_container = 2131100686;

  public static final @ColorRes int m3_sys_color_dynamic_dark_outline = 2131100687;

  public static final @ColorRes int m3_sys_color_dynamic_dark_outline_variant =
      2131100688;

  public static final @ColorRes int m3_sys_color_dynamic_dark_primary = 2131100689;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_primary_container = 2131100690;

  public static final @ColorRes int m3_sys_color_dynamic_dark_secondary =
      2131100691;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_secondary_container = 2131100692;

  public static final @ColorRes int m3_sys_color_dynamic_dark_surface = 2131100693;

  public static final @ColorRes int m3_sys_color_dynamic_dark_surface_bright =
      2131100694;

  public static final @ColorRes int m3_sys_color_dynamic_dark_surface_container =
      2131100695;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_surface_container_high = 2131100696;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_surface_container_highest = 2131100697;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_surface_container_low = 2131100698;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_surface_container_lowest = 2131100699;

  public static final @ColorRes int m3_sys_color_dynamic_dark_surface_dim =
      2131100700;

  public static final @ColorRes int m3_sys_color_dynamic_dark_surface_variant =
      2131100701;

  public static final @ColorRes int m3_sys_color_dynamic_dark_tertiary = 2131100702;

  public static final @ColorRes int
      m3_sys_color_dynamic_dark_tertiary_container = 2131100703;

  public static final @ColorRes int m3_sys_color_dynamic_light_background =
      2131100704;

  public static final @ColorRes int m3_sys_color_dynamic_light_error = 2131100705;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_error_container = 2131100706;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_inverse_on_surface = 2131100707;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_inverse_primary = 2131100708;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_inverse_surface = 2131100709;

  public static final @ColorRes int m3_sys_color_dynamic_light_on_background =
      2131100710;

  public static final @ColorRes int m3_sys_color_dynamic_light_on_error =
      2131100711;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_on_error_container = 2131100712;

  public static final @ColorRes int m3_sys_color_dynamic_light_on_primary =
      2131100713;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_on_primary_container = 2131100714;

  public static final @ColorRes int m3_sys_color_dynamic_light_on_secondary =
      2131100715;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_on_secondary_container = 2131100716;

  public static final @ColorRes int m3_sys_color_dynamic_light_on_surface =
      2131100717;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_on_surface_variant = 2131100718;

  public static final @ColorRes int m3_sys_color_dynamic_light_on_tertiary =
      2131100719;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_on_tertiary_container = 2131100720;

  public static final @ColorRes int m3_sys_color_dynamic_light_outline = 2131100721;

  public static final @ColorRes int m3_sys_color_dynamic_light_outline_variant =
      2131100722;

  public static final @ColorRes int m3_sys_color_dynamic_light_primary = 2131100723;

  public static final @ColorRes int m3_sys_color_dynamic_light_primary_container =
      2131100724;

  public static final @ColorRes int m3_sys_color_dynamic_light_secondary =
      2131100725;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_secondary_container = 2131100726;

  public static final @ColorRes int m3_sys_color_dynamic_light_surface = 2131100727;

  public static final @ColorRes int m3_sys_color_dynamic_light_surface_bright =
      2131100728;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_surface_container = 2131100729;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_surface_container_high = 2131100730;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_surface_container_highest = 2131100731;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_surface_container_low = 2131100732;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_surface_container_lowest = 2131100733;

  public static final @ColorRes int m3_sys_color_dynamic_light_surface_dim =
      2131100734;

  public static final @ColorRes int m3_sys_color_dynamic_light_surface_variant =
      2131100735;

  public static final @ColorRes int m3_sys_color_dynamic_light_tertiary = 2131100736;

  public static final @ColorRes int
      m3_sys_color_dynamic_light_tertiary_container = 2131100737;

  public static final @ColorRes int m3_sys_color_dynamic_on_primary_fixed =
      2131100738;

  public static final @ColorRes int
      m3_sys_color_dynamic_on_primary_fixed_variant = 2131100739;

  public static final @ColorRes int m3_sys_color_dynamic_on_secondary_fixed =
      2131100740;

  public static final @ColorRes int
      m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100741;

  public static final @ColorRes int m3_sys_color_dynamic_on_tertiary_fixed =
      2131100742;

  public static final @ColorRes int
      m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100743;

  public static final @ColorRes int m3_sys_color_dynamic_primary_fixed = 2131100744;

  public static final @ColorRes int m3_sys_color_dynamic_primary_fixed_dim =
      2131100745;

  public static final @ColorRes int m3_sys_color_dynamic_secondary_fixed =
      2131100746;

  public static final @ColorRes int m3_sys_color_dynamic_secondary_fixed_dim =
      2131100747;

  public static final @ColorRes int m3_sys_color_dynamic_tertiary_fixed =
      2131100748;

  public static final @ColorRes int m3_sys_color_dynamic_tertiary_fixed_dim =
      2131100749;

  public static final @ColorRes int m3_sys_color_light_background = 2131100750;

  public static final @ColorRes int m3_sys_color_light_error = 2131100751;

  public static final @ColorRes int m3_sys_color_light_error_container = 2131100752;

  public static final @ColorRes int m3_sys_color_light_inverse_on_surface =
      2131100753;

  public static final @ColorRes int m3_sys_color_light_inverse_primary = 2131100754;

  public static final @ColorRes int m3_sys_color_light_inverse_surface = 2131100755;

  public static final @ColorRes int m3_sys_color_light_on_background = 2131100756;

  public static final @ColorRes int m3_sys_color_light_on_error = 2131100757;

  public static final @ColorRes int m3_sys_color_light_on_error_container =
      2131100758;

  public static final @ColorRes int m3_sys_color_light_on_primary = 2131100759;

  public static final @ColorRes int m3_sys_color_light_on_primary_container =
      2131100760;

  public static final @ColorRes int m3_sys_color_light_on_secondary = 2131100761;

  public static final @ColorRes int m3_sys_color_light_on_secondary_container =
      2131100762;

  public static final @ColorRes int m3_sys_color_light_on_surface = 2131100763;

  public static final @ColorRes int m3_sys_color_light_on_surface_variant =
      2131100764;

  public static final @ColorRes int m3_sys_color_light_on_tertiary = 2131100765;

  public static final @ColorRes int m3_sys_color_light_on_tertiary_container =
      2131100766;

  public static final @ColorRes int m3_sys_color_light_outline = 2131100767;

  public static final @ColorRes int m3_sys_color_light_outline_variant = 2131100768;

  public static final @ColorRes int m3_sys_color_light_primary = 2131100769;

  public static final @ColorRes int m3_sys_color_light_primary_container = 2131100770;

  public static final @ColorRes int m3_sys_color_light_secondary = 2131100771;

  public static final @ColorRes int m3_sys_color_light_secondary_container =
      2131100772;

  public static final @ColorRes int m3_sys_color_light_surface = 2131100773;

  public static final @ColorRes int m3_sys_color_light_surface_bright = 2131100774;

  public static final @ColorRes int m3_sys_color_light_surface_container =
      2131100775;

  public static final @ColorRes int m3_sys_color_light_surface_container_high =
      2131100776;

  public static final @ColorRes int m3_sys_color_light_surface_container_highest =
      2131100777;

  public static final @ColorRes int m3_sys_color_light_surface_container_low =
      2131100778;

  public static final @ColorRes int m3_sys_color_light_surface_container_lowest =
      2131100779;

  public static final @ColorRes int m3_sys_color_light_surface_dim = 2131100780;

  public static final @ColorRes int m3_sys_color_light_surface_variant = 2131100781;

  public static final @ColorRes int m3_sys_color_light_tertiary = 2131100782;

  public static final @ColorRes int m3_sys_color_light_tertiary_container =
      2131100783;

  public static final @ColorRes int m3_sys_color_on_primary_fixed = 2131100784;

  public static final @ColorRes int m3_sys_color_on_primary_fixed_variant =
      2131100785;

  public static final @ColorRes int m3_sys_color_on_secondary_fixed = 2131100786;

  public static final @ColorRes int m3_sys_color_on_secondary_fixed_variant =
      2131100787;

  public static final @ColorRes int m3_sys_color_on_tertiary_fixed = 2131100788;

  public static final @ColorRes int m3_sys_color_on_tertiary_fixed_variant =
      2131100789;

  public static final @ColorRes int m3_sys_color_primary_fixed = 2131100790;

  public static final @ColorRes int m3_sys_color_primary_fixed_dim = 2131100791;

  public static final @ColorRes int m3_sys_color_secondary_fixed = 2131100792;

  public static final @ColorRes int m3_sys_color_secondary_fixed_dim = 2131100793;

  public static final @ColorRes int m3_sys_color_tertiary_fixed = 2131100794;

  public static final @ColorRes int m3_sys_color_tertiary_fixed_dim = 2131100795;

  public static final @ColorRes int m3_tabs_icon_color = 2131100796;

  public static final @ColorRes int m3_tabs_icon_color_secondary = 2131100797;

  public static final @ColorRes int m3_tabs_ripple_color = 2131100798;

  public static final @ColorRes int m3_tabs_ripple_color_secondary = 2131100799;

  public static final @ColorRes int m3_tabs_text_color = 2131100800;

  public static final @ColorRes int m3_tabs_text_color_secondary = 2131100801;

  public static final @ColorRes int m3_text_button_background_color_selector =
      2131100802;

  public static final @ColorRes int m3_text_button_foreground_color_selector =
      2131100803;

  public static final @ColorRes int m3_text_button_ripple_color_selector =
      2131100804;

  public static final @ColorRes int m3_textfield_filled_background_color = 2131100805;

  public static final @ColorRes int m3_textfield_indicator_text_color = 2131100806;

  public static final @ColorRes int m3_textfield_input_text_color = 2131100807;

  public static final @ColorRes int m3_textfield_label_color = 2131100808;

  public static final @ColorRes int m3_textfield_stroke_color = 2131100809;

  public static final @ColorRes int m3_timepicker_button_background_color =
      2131100810;

  public static final @ColorRes int m3_timepicker_button_ripple_color = 2131100811;

  public static final @ColorRes int m3_timepicker_button_text_color = 2131100812;

  public static final @ColorRes int m3_timepicker_clock_text_color = 2131100813;

  public static final @ColorRes int m3_timepicker_display_background_color =
      2131100814;

  public static final @ColorRes int m3_timepicker_display_ripple_color = 2131100815;

  public static final @ColorRes int m3_timepicker_display_text_color = 2131100816;

  public static final @ColorRes int
      m3_timepicker_secondary_text_button_ripple_color = 2131100817;

  public static final @ColorRes int
      m3_timepicker_secondary_text_button_text_color = 2131100818;

  public static final @ColorRes int m3_timepicker_time_input_stroke_color =
      2131100819;

  public static final @ColorRes int m3_tonal_button_ripple_color_selector =
      2131100820;

  public static final @ColorRes int
      m3_vibrant_toolbar_button_text_color_selector = 2131100821;

  public static final @ColorRes int
      m3_vibrant_toolbar_icon_button_container_color_selector = 2131100822;

  public static final @ColorRes int
      m3_vibrant_toolbar_icon_button_icon_color_selector = 2131100823;

  public static final @ColorRes int
      m3_vibrant_toolbar_icon_button_ripple_color_selector = 2131100824;

  /**
   * The m3expressive_ group takes 2131100825 to 2131100832.
   */
  public static final @ColorRes int m3expressive_bottom_nav_item_icon_tint =
      2131100825;

  public static final @ColorRes int m3expressive_bottom_nav_item_label_tint =
      2131100826;

  public static final @ColorRes int m3expressive_bottom_nav_item_ripple_tint =
      2131100827;

  public static final @ColorRes int m3expressive_button_outline_color_selector =
      2131100828;

  public static final @ColorRes int
      m3expressive_button_outlined_background_color_selector = 2131100829;

  public static final @ColorRes int m3expressive_nav_rail_item_icon_tint =
      2131100830;

  public static final @ColorRes int m3expressive_nav_rail_item_label_tint =
      2131100831;

  public static final @ColorRes int m3expressive_nav_rail_item_ripple_tint =
      2131100832;

  /**
   * The material_ entries start here at 2131100833 and end with
   * material_timepicker_modebutton_tint at 2131100996.
   */
  public static final @ColorRes int material_blue_grey_800 = 2131100833;

  public static final @ColorRes int material_blue_grey_900 = 2131100834;

  public static final @ColorRes int material_blue_grey_950 = 2131100835;

  public static final @ColorRes int material_cursor_color = 2131100836;

  public static final @ColorRes int material_deep_teal_200 = 2131100837;

  public static final @ColorRes int material_deep_teal_500 = 2131100838;

  public static final @ColorRes int material_divider_color = 2131100839;

  public static final @ColorRes int material_dynamic_color_dark_error = 2131100840;

  public static final @ColorRes int material_dynamic_color_dark_error_container =
      2131100841;

  public static final @ColorRes int material_dynamic_color_dark_on_error =
      2131100842;

  public static final @ColorRes int
      material_dynamic_color_dark_on_error_container = 2131100843;

  public static final @ColorRes int material_dynamic_color_light_error =
      2131100844;

  public static final @ColorRes int material_dynamic_color_light_error_container =
      2131100845;

  public static final @ColorRes int material_dynamic_color_light_on_error =
      2131100846;

  public static final @ColorRes int
      material_dynamic_color_light_on_error_container = 2131100847;

  /**
   * The material_dynamic_ palette entries cover 2131100848 to 2131100912, ordered by suffix text
   * within each tone family.
   */
  public static final @ColorRes int material_dynamic_neutral0 = 2131100848;

  public static final @ColorRes int material_dynamic_neutral10 = 2131100849;

  public static final @ColorRes int material_dynamic_neutral100 = 2131100850;

  public static final @ColorRes int material_dynamic_neutral20 = 2131100851;

  public static final @ColorRes int material_dynamic_neutral30 = 2131100852;

  public static final @ColorRes int material_dynamic_neutral40 = 2131100853;

  public static final @ColorRes int material_dynamic_neutral50 = 2131100854;

  public static final @ColorRes int material_dynamic_neutral60 = 2131100855;

  public static final @ColorRes int material_dynamic_neutral70 = 2131100856;

  public static final @ColorRes int material_dynamic_neutral80 = 2131100857;

  public static final @ColorRes int material_dynamic_neutral90 = 2131100858;

  public static final @ColorRes int material_dynamic_neutral95 = 2131100859;

  public static final @ColorRes int material_dynamic_neutral99 = 2131100860;

  public static final @ColorRes int material_dynamic_neutral_variant0 =
      2131100861;

  public static final @ColorRes int material_dynamic_neutral_variant10 =
      2131100862;

  public static final @ColorRes int material_dynamic_neutral_variant100 =
      2131100863;

  public static final @ColorRes int material_dynamic_neutral_variant20 =
      2131100864;

  public static final @ColorRes int material_dynamic_neutral_variant30 =
      2131100865;

  public static final @ColorRes int material_dynamic_neutral_variant40 =
      2131100866;

  public static final @ColorRes int material_dynamic_neutral_variant50 =
      2131100867;

  public static final @ColorRes int material_dynamic_neutral_variant60 =
      2131100868;

  public static final @ColorRes int material_dynamic_neutral_variant70 =
      2131100869;

  public static final @ColorRes int material_dynamic_neutral_variant80 =
      2131100870;

  public static final @ColorRes int material_dynamic_neutral_variant90 =
      2131100871;

  public static final @ColorRes int material_dynamic_neutral_variant95 =
      2131100872;

  public static final @ColorRes int material_dynamic_neutral_variant99 =
      2131100873;

  public static final @ColorRes int material_dynamic_primary0 = 2131100874;

  public static final @ColorRes int material_dynamic_primary10 = 2131100875;

  public static final @ColorRes int material_dynamic_primary100 = 2131100876;

  public static final @ColorRes int material_dynamic_primary20 = 2131100877;

  public static final @ColorRes int material_dynamic_primary30 = 2131100878;

  public static final @ColorRes int material_dynamic_primary40 = 2131100879;

  public static final @ColorRes int material_dynamic_primary50 = 2131100880;

  public static final @ColorRes int material_dynamic_primary60 = 2131100881;

  public static final @ColorRes int material_dynamic_primary70 = 2131100882;

  public static final @ColorRes int material_dynamic_primary80 = 2131100883;

  public static final @ColorRes int material_dynamic_primary90 = 2131100884;

  public static final @ColorRes int material_dynamic_primary95 = 2131100885;

  public static final @ColorRes int material_dynamic_primary99 = 2131100886;

  public static final @ColorRes int material_dynamic_secondary0 = 2131100887;

  public static final @ColorRes int material_dynamic_secondary10 = 2131100888;

  public static final @ColorRes int material_dynamic_secondary100 = 2131100889;

  public static final @ColorRes int material_dynamic_secondary20 = 2131100890;

  public static final @ColorRes int material_dynamic_secondary30 = 2131100891;

  public static final @ColorRes int material_dynamic_secondary40 = 2131100892;

  public static final @ColorRes int material_dynamic_secondary50 = 2131100893;

  public static final @ColorRes int material_dynamic_secondary60 = 2131100894;

  public static final @ColorRes int material_dynamic_secondary70 = 2131100895;

  public static final @ColorRes int material_dynamic_secondary80 = 2131100896;

  public static final @ColorRes int material_dynamic_secondary90 = 2131100897;

  public static final @ColorRes int material_dynamic_secondary95 = 2131100898;

  public static final @ColorRes int material_dynamic_secondary99 = 2131100899;

  public static final @ColorRes int material_dynamic_tertiary0 = 2131100900;

  public static final @ColorRes int material_dynamic_tertiary10 = 2131100901;

  public static final @ColorRes int material_dynamic_tertiary100 = 2131100902;

  public static final @ColorRes int material_dynamic_tertiary20 = 2131100903;

  public static final @ColorRes int material_dynamic_tertiary30 = 2131100904;

  public static final @ColorRes int material_dynamic_tertiary40 = 2131100905;

  public static final @ColorRes int material_dynamic_tertiary50 = 2131100906;

  public static final @ColorRes int material_dynamic_tertiary60 = 2131100907;

  public static final @ColorRes int material_dynamic_tertiary70 = 2131100908;

  public static final @ColorRes int material_dynamic_tertiary80 = 2131100909;

  public static final @ColorRes int material_dynamic_tertiary90 = 2131100910;

  public static final @ColorRes int material_dynamic_tertiary95 = 2131100911;

  public static final @ColorRes int material_dynamic_tertiary99 = 2131100912;

  public static final @ColorRes int material_grey_100 = 2131100913;

  public static final @ColorRes int material_grey_300 = 2131100914;

  public static final @ColorRes int material_grey_50 = 2131100915;

  public static final @ColorRes int material_grey_600 = 2131100916;

  public static final @ColorRes int material_grey_800 = 2131100917;

  public static final @ColorRes int material_grey_850 = 2131100918;

  public static final @ColorRes int material_grey_900 = 2131100919;

  public static final @ColorRes int
      material_harmonized_color_error = 2131100920;

  public static final @ColorRes int
      material_harmonized_color_error_container = 2131100921;

  public static final @ColorRes int
      material_harmonized_color_on_error = 2131100922;

  public static final @ColorRes int
      material_harmonized_color_on_error_container = 2131100923;

  public static final @ColorRes int material_on_background_disabled = 2131100924;

  public static final @ColorRes int
      material_on_background_emphasis_high_type = 2131100925;

  public static final @ColorRes int
      material_on_background_emphasis_medium = 2131100926;

  public static final @ColorRes int material_on_primary_disabled = 2131100927;

  public static final @ColorRes int
      material_on_primary_emphasis_high_type = 2131100928;

  public static final @ColorRes int material_on_primary_emphasis_medium = 2131100929;

  public static final @ColorRes int material_on_surface_disabled = 2131100930;

  public static final @ColorRes int material_on_surface_emphasis_high_type = 2131100931;

  public static final @ColorRes int material_on_surface_emphasis_medium = 2131100932;

  public static final @ColorRes int material_on_surface_stroke = 2131100933;

  /**
   * Value 2131100934. The double underscore sorts before _color, so this comes ahead of the
   * material_personalized_color_ entries that start at 2131100936.
   */
  public static final @ColorRes int material_personalized__highlighted_text = 2131100934;

  public static final @ColorRes int
      material_personalized__highlighted_text_inverse = 2131100935;

  public static final @ColorRes int material_personalized_color_background = 2131100936;

  public static final @ColorRes int
      material_personalized_color_control_activated = 2131100937;

  public static final @ColorRes int
      material_personalized_color_control_highlight = 2131100938;

  public static final @ColorRes int
      material_personalized_color_control_normal = 2131100939;

  public static final @ColorRes int material_personalized_color_error = 2131100940;

  public static final @ColorRes int
      material_personalized_color_error_container = 2131100941;

  public static final @ColorRes int material_personalized_color_on_background = 2131100942;

  public static final @ColorRes int material_personalized_color_on_error = 2131100943;

  public static final @ColorRes int
      material_personalized_color_on_error_container = 2131100944;

  public static final @ColorRes int material_personalized_color_on_primary = 2131100945;

  public static final @ColorRes int
      material_personalized_color_on_primary_container = 2131100946;

  public static final @ColorRes int material_personalized_color_on_secondary = 2131100947;

  public static final @ColorRes int
      material_personalized_color_on_secondary_container = 2131100948;

  public static final @ColorRes int material_personalized_color_on_surface = 2131100949;

  public static final @ColorRes int
      material_personalized_color_on_surface_inverse = 2131100950;

  public static final @ColorRes int
      material_personalized_color_on_surface_variant = 2131100951;

  public static final @ColorRes int material_personalized_color_on_tertiary = 2131100952;

  public static final @ColorRes int
      material_personalized_color_on_tertiary_container = 2131100953;

  public static final @ColorRes int material_personalized_color_outline = 2131100954;

  public static final @ColorRes int
      material_personalized_color_outline_variant = 2131100955;

  public static final @ColorRes int material_personalized_color_primary = 2131100956;

  public static final @ColorRes int
      material_personalized_color_primary_container = 2131100957;

  public static final @ColorRes int material_personalized_color_primary_inverse = 2131100958;

  public static final @ColorRes int
      material_personalized_color_primary_text = 2131100959;

  public static final @ColorRes int
      material_personalized_color_primary_text_inverse = 2131100960;

  public static final @ColorRes int material_personalized_color_secondary = 2131100961;

  public static final @ColorRes int
      material_personalized_color_secondary_container = 2131100962;

  public static final @ColorRes int material_personalized_color_secondary_text = 2131100963;

  public static final @ColorRes int
      material_personalized_color_secondary_text_inverse = 2131100964;

  public static final @ColorRes int material_personalized_color_surface = 2131100965;

  public static final @ColorRes int
      material_personalized_color_surface_bright = 2131100966;

  public static final @ColorRes int
      material_personalized_color_surface_container = 2131100967;

  public static final @ColorRes int
      material_personalized_color_surface_container_high = 2131100968;

  public static final @ColorRes int
      material_personalized_color_surface_container_highest = 2131100969;

  public static final @ColorRes int
      material_personalized_color_surface_container_low = 2131100970;

  public static final @ColorRes int
      material_personalized_color_surface_container_lowest = 2131100971;

  public static final @ColorRes int material_personalized_color_surface_dim = 2131100972;

  public static final @ColorRes int
      material_personalized_color_surface_inverse = 2131100973;

  public static final @ColorRes int
      material_personalized_color_surface_variant = 2131100974;

  public static final @ColorRes int material_personalized_color_tertiary = 2131100975;

  public static final @ColorRes int
      material_personalized_color_tertiary_container = 2131100976;

  public static final @ColorRes int
      material_personalized_color_text_hint_foreground_inverse = 2131100977;

  public static final @ColorRes int
      material_personalized_color_text_primary_inverse = 2131100978;

  public static final @ColorRes int
      material_personalized_color_text_primary_inverse_disable_only = 2131100979;

  public static final @ColorRes int
      material_personalized_color_text_secondary_and_tertiary_inverse = 2131100980;

  public static final @ColorRes int
      material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100981;

  public static final @ColorRes int material_personalized_hint_foreground =
      2131100982;

  public static final @ColorRes int
      material_personalized_hint_foreground_inverse = 2131100983;

  public static final @ColorRes int material_personalized_primary_inverse_text_disable_only = 2131100984;

  public static final @ColorRes int material_personalized_primary_text_disable_only = 2131100985;

  public static final @ColorRes int material_slider_active_tick_marks_color =
      2131100986;

  public static final @ColorRes int material_slider_active_track_color = 2131100987;

  public static final @ColorRes int material_slider_halo_color = 2131100988;

  public static final @ColorRes int material_slider_inactive_tick_marks_color =
      2131100989;

  public static final @ColorRes int material_slider_inactive_track_color = 2131100990;

  public static final @ColorRes int material_slider_thumb_color = 2131100991;

  public static final @ColorRes int material_timepicker_button_background =
      2131100992;

  public static final @ColorRes int material_timepicker_button_stroke = 2131100993;

  public static final @ColorRes int material_timepicker_clock_text_color =
      2131100994;

  public static final @ColorRes int material_timepicker_clockface = 2131100995;

  public static final @ColorRes int material_timepicker_modebutton_tint = 2131100996;

  /**
   * The mdtp_ group runs from 2131100997 to mdtp_white at 2131101037.
   */
  public static final @ColorRes int mdtp_accent_color = 2131100997;

  public static final @ColorRes int mdtp_accent_color_dark = 2131100998;

  public static final @ColorRes int mdtp_accent_color_focused = 2131100999;

  public static final @ColorRes int mdtp_ampm_text_color = 2131101000;

  public static final @ColorRes int mdtp_background_color = 2131101001;

  public static final @ColorRes int mdtp_button_color = 2131101002;

  public static final @ColorRes int mdtp_button_selected = 2131101003;

  public static final @ColorRes int mdtp_calendar_header = 2131101004;

  public static final @ColorRes int mdtp_calendar_selected_date_text = 2131101005;

  public static final @ColorRes int mdtp_circle_background = 2131101006;

  public static final @ColorRes int mdtp_circle_background_dark_theme = 2131101007;

  public static final @ColorRes int mdtp_circle_color = 2131101008;

  public static final @ColorRes int mdtp_dark_gray = 2131101009;

  public static final @ColorRes int mdtp_date_picker_month_day = 2131101010;

  public static final @ColorRes int mdtp_date_picker_month_day_dark_theme =
      2131101011;

  public static final @ColorRes int mdtp_date_picker_selector = 2131101012;

  public static final @ColorRes int mdtp_date_picker_text_disabled = 2131101013;

  public static final @ColorRes int
      mdtp_date_picker_text_disabled_dark_theme = 2131101014;

  public static final @ColorRes int mdtp_date_picker_text_highlighted = 2131101015;

  public static final @ColorRes int
      mdtp_date_picker_text_highlighted_dark_theme = 2131101016;

  public static final @ColorRes int mdtp_date_picker_text_normal = 2131101017;

  public static final @ColorRes int
      mdtp_date_picker_text_normal_dark_theme = 2131101018;

  public static final @ColorRes int mdtp_date_picker_view_animator = 2131101019;

  public static final @ColorRes int
      mdtp_date_picker_view_animator_dark_theme = 2131101020;

  public static final @ColorRes int mdtp_date_picker_year_selector = 2131101021;

  public static final @ColorRes int mdtp_done_disabled_dark = 2131101022;

  public static final @ColorRes int mdtp_done_text_color = 2131101023;

  public static final @ColorRes int mdtp_done_text_color_dark = 2131101024;

  public static final @ColorRes int mdtp_done_text_color_dark_disabled =
      2131101025;

  public static final @ColorRes int mdtp_done_text_color_dark_normal = 2131101026;

  public static final @ColorRes int mdtp_done_text_color_disabled = 2131101027;

  public static final @ColorRes int mdtp_done_text_color_normal = 2131101028;

  public static final @ColorRes int mdtp_light_gray = 2131101029;

  public static final @ColorRes int mdtp_line_background = 2131101030;

  public static final @ColorRes int mdtp_line_dark = 2131101031;

  public static final @ColorRes int mdtp_neutral_pressed = 2131101032;

  public static final @ColorRes int mdtp_numbers_text_color = 2131101033;

  public static final @ColorRes int mdtp_red = 2131101034;

  public static final @ColorRes int mdtp_red_focused = 2131101035;

  public static final @ColorRes int mdtp_transparent_black = 2131101036;

  public static final @ColorRes int mdtp_white = 2131101037;

  /**
   * The mtrl_ group occupies 2131101038 to mtrl_textinput_hovered_box_stroke_color at 2131101092.
   */
  public static final @ColorRes int mtrl_btn_bg_color_selector = 2131101038;

  public static final @ColorRes int mtrl_btn_ripple_color = 2131101039;

  public static final @ColorRes int mtrl_btn_stroke_color_selector = 2131101040;

  public static final @ColorRes int mtrl_btn_text_btn_bg_color_selector =
      2131101041;

  public static final @ColorRes int mtrl_btn_text_btn_ripple_color = 2131101042;

  public static final @ColorRes int mtrl_btn_text_color_disabled = 2131101043;

  public static final @ColorRes int mtrl_btn_text_color_selector = 2131101044;

  public static final @ColorRes int mtrl_btn_transparent_bg_color = 2131101045;

  public static final @ColorRes int mtrl_calendar_item_stroke_color = 2131101046;

  public static final @ColorRes int mtrl_calendar_selected_range = 2131101047;

  public static final @ColorRes int mtrl_card_view_foreground = 2131101048;

  public static final @ColorRes int mtrl_card_view_ripple = 2131101049;

  public static final @ColorRes int mtrl_chip_background_color = 2131101050;

  public static final @ColorRes int mtrl_chip_close_icon_tint = 2131101051;

  public static final @ColorRes int mtrl_chip_surface_color = 2131101052;

  public static final @ColorRes int mtrl_chip_text_color = 2131101053;

  public static final @ColorRes int mtrl_choice_chip_background_color =
      2131101054;

  public static final @ColorRes int mtrl_choice_chip_ripple_color = 2131101055;

  public static final @ColorRes int mtrl_choice_chip_text_color = 2131101056;

  public static final @ColorRes int mtrl_error = 2131101057;

  public static final @ColorRes int mtrl_fab_bg_color_selector = 2131101058;

  public static final @ColorRes int mtrl_fab_icon_text_color_selector = 2131101059;

  public static final @ColorRes int mtrl_fab_ripple_color = 2131101060;

  public static final @ColorRes int mtrl_filled_background_color = 2131101061;

  public static final @ColorRes int mtrl_filled_icon_tint = 2131101062;

  public static final @ColorRes int mtrl_filled_stroke_color = 2131101063;

  public static final @ColorRes int mtrl_indicator_text_color = 2131101064;

  public static final @ColorRes int mtrl_navigation_bar_colored_item_tint =
      2131101065;

  public static final @ColorRes int mtrl_navigation_bar_colored_ripple_color =
      2131101066;

  public static final @ColorRes int mtrl_navigation_bar_item_tint = 2131101067;

  public static final @ColorRes int mtrl_navigation_bar_ripple_color = 2131101068;

  public static final @ColorRes int mtrl_navigation_item_background_color =
      2131101069;

  public static final @ColorRes int mtrl_navigation_item_icon_tint = 2131101070;

  public static final @ColorRes int mtrl_navigation_item_text_color = 2131101071;

  public static final @ColorRes int
      mtrl_on_primary_text_btn_text_color_selector = 2131101072;

  public static final @ColorRes int mtrl_on_surface_ripple_color = 2131101073;

  public static final @ColorRes int mtrl_outlined_icon_tint = 2131101074;

  public static final @ColorRes int mtrl_outlined_stroke_color = 2131101075;

  public static final @ColorRes int mtrl_popupmenu_overlay_color = 2131101076;

  public static final @ColorRes int mtrl_scrim_color = 2131101077;

  public static final @ColorRes int mtrl_switch_thumb_icon_tint = 2131101078;

  public static final @ColorRes int mtrl_switch_thumb_tint = 2131101079;

  public static final @ColorRes int mtrl_switch_track_decoration_tint =
      2131101080;

  public static final @ColorRes int mtrl_switch_track_tint = 2131101081;

  public static final @ColorRes int mtrl_tabs_colored_ripple_color = 2131101082;

  public static final @ColorRes int mtrl_tabs_icon_color_selector = 2131101083;

  public static final @ColorRes int mtrl_tabs_icon_color_selector_colored =
      2131101084;

  public static final @ColorRes int mtrl_tabs_legacy_text_color_selector =
      2131101085;

  public static final @ColorRes int mtrl_tabs_ripple_color = 2131101086;

  public static final @ColorRes int mtrl_text_btn_text_color_selector = 2131101087;

  public static final @ColorRes int mtrl_textinput_default_box_stroke_color =
      2131101088;

  public static final @ColorRes int mtrl_textinput_disabled_color = 2131101089;

  public static final @ColorRes int
      mtrl_textinput_filled_box_default_background_color = 2131101090;

  public static final @ColorRes int mtrl_textinput_focused_box_stroke_color =
      2131101091;

  public static final @ColorRes int mtrl_textinput_hovered_box_stroke_color =
      2131101092;

  public static final @ColorRes int multi_zone_meta_icon_selection_color =
      2131101093;

  public static final @ColorRes int new_history_bg = 2131101094;

  public static final @ColorRes int new_history_separator_bg = 2131101095;

  /**
   * Value 2131101096. The two fields after it are blank finals that the static block sets to
   * 2131101097 and 2131101098.
   */
  public static final @ColorRes int night_hint_text_color = 2131101096;

  /**
   * Blank final; the static block assigns 2131101097, one above night_hint_text_color
   * (2131101096).
   */
  public static final @ColorRes int night_hint_text_color_disable;

  /**
   * Blank final; the static block assigns 2131101098, one below note_bg_tint (2131101099).
   */
  public static final @ColorRes int night_theme_bg_color;

  public static final @ColorRes int note_bg_tint = 2131101099;

  public static final @ColorRes int notification_action_color_filter =
      2131101100;

  public static final @ColorRes int notification_icon_bg_color = 2131101101;

  public static final @ColorRes int notification_material_background_media_default_color =
      2131101102;

  /**
   * Value 2131101103. It is separate from ctrl_bg_off (2131099857) and ctrl_dialer_off
   * (2131099863).
   */
  public static final @ColorRes int off_mode_color = 2131101103;

  /**
   * Blank final set to 2131101104 in the static block, between off_mode_color (2131101103) and
   * online_status (2131101105).
   */
  public static final @ColorRes int offline_mode_color;

  public static final @ColorRes int online_status = 2131101105;

  public static final @ColorRes int opaque = 2131101106;

  public static final @ColorRes int opaques = 2131101107;

  public static final @ColorRes int outdoor_bg_color = 2131101108;

  /**
   * The pdlg_color_ group takes 2131101109 to 2131101115.
   */
  public static final @ColorRes int pdlg_color_black = 2131101109;

  public static final @ColorRes int pdlg_color_blue = 2131101110;

  public static final @ColorRes int pdlg_color_gray = 2131101111;

  public static final @ColorRes int pdlg_color_green = 2131101112;

  public static final @ColorRes int pdlg_color_red = 2131101113;

  public static final @ColorRes int pdlg_color_white = 2131101114;

  public static final @ColorRes int pdlg_color_yellow = 2131101115;

  public static final @ColorRes int photo_viewer_gradient_dark = 2131101116;

  public static final @ColorRes int photo_viewer_indicator_unselected_color =
      2131101117;

  /**
   * The picker_ entries span 2131101118 to 2131101125.
   */
  public static final @ColorRes int picker_background = 2131101118;

  public static final @ColorRes int picker_button_background = 2131101119;

  public static final @ColorRes int picker_button_background_innactive =
      2131101120;

  public static final @ColorRes int picker_button_background_selected = 2131101121;

  public static final @ColorRes int picker_default_divider_color = 2131101122;

  public static final @ColorRes int picker_default_selected_text_color = 2131101123;

  public static final @ColorRes int picker_default_selector_color = 2131101124;

  public static final @ColorRes int picker_default_text_color = 2131101125;

  /**
   * The place_details_ entries (2131101126 to 2131101128) are followed by the places_ entries from
   * 2131101129 to places_ui_default_primary_dark at 2131101163.
   */
  public static final @ColorRes int place_details_attribution_color_black =
      2131101126;

  public static final @ColorRes int place_details_attribution_color_gray =
      2131101127;

  public static final @ColorRes int place_details_attribution_color_white =
      2131101128;

  public static final @ColorRes int places_autocomplete_error_button = 2131101129;

  public static final @ColorRes int places_autocomplete_error_message =
      2131101130;

  public static final @ColorRes int places_autocomplete_fullscreen_background =
      2131101131;

  public static final @ColorRes int places_autocomplete_list_background =
      2131101132;

  public static final @ColorRes int places_autocomplete_prediction_primary_text =
      2131101133;

  public static final @ColorRes int
      places_autocomplete_prediction_primary_text_highlight = 2131101134;

  public static final @ColorRes int
      places_autocomplete_prediction_secondary_text = 2131101135;

  public static final @ColorRes int places_autocomplete_progress_tint = 2131101136;

  public static final @ColorRes int places_autocomplete_search_hint = 2131101137;

  public static final @ColorRes int places_autocomplete_search_text = 2131101138;

  public static final @ColorRes int places_autocomplete_separator = 2131101139;

  public static final @ColorRes int places_color_disabled_surface = 2131101140;

  public static final @ColorRes int places_color_neutral_container = 2131101141;

  public static final @ColorRes int places_color_on_disabled_surface = 2131101142;

  public static final @ColorRes int places_color_on_neutral_container = 2131101143;

  public static final @ColorRes int
      places_color_on_neutral_container_variant = 2131101144;

  public static final @ColorRes int
      places_color_on_positive_container = 2131101145;

  public static final @ColorRes int places_color_on_secondary_container =
      2131101146;

  public static final @ColorRes int places_color_on_surface = 2131101147;

  public static final @ColorRes int places_color_on_surface_variant = 2131101148;

  public static final @ColorRes int places_color_outline_decorative = 2131101149;

  public static final @ColorRes int places_color_positive_container = 2131101150;

  public static final @ColorRes int places_color_primary = 2131101151;

  public static final @ColorRes int places_color_secondary_container = 2131101152;

  public static final @ColorRes int places_color_star_rating = 2131101153;

  public static final @ColorRes int places_color_surface_container_lowest =
      2131101154;

  public static final @ColorRes int places_negative_color = 2131101155;

  public static final @ColorRes int places_positive_color = 2131101156;

  public static final @ColorRes int places_rating_info_color = 2131101157;

  public static final @ColorRes int places_text_black_alpha_60 = 2131101158;

  public static final @ColorRes int places_text_black_alpha_87 = 2131101159;

  public static final @ColorRes int places_text_white_alpha_60 = 2131101160;

  public static final @ColorRes int places_text_white_alpha_87 = 2131101161;

  public static final @ColorRes int places_ui_default_primary = 2131101162;

  public static final @ColorRes int places_ui_default_primary_dark = 2131101163;

  public static final @ColorRes int point_color = 2131101164;

  public static final @ColorRes int point_halo_color = 2131101165;

  public static final @ColorRes int preset_bg_color = 2131101166;

  public static final @ColorRes int primary_dark_material_dark = 2131101167;

  public static final @ColorRes int primary_dark_material_light = 2131101168;

  public static final @ColorRes int primary_material_dark = 2131101169;

  public static final @ColorRes int primary_material_light = 2131101170;

  public static final @ColorRes int primary_text_default_material_dark =
      2131101171;

  public static final @ColorRes int primary_text_default_material_light =
      2131101172;

  public static final @ColorRes int primary_text_disabled_material_dark =
      2131101173;

  public static final @ColorRes int primary_text_disabled_material_light =
      2131101174;

  public static final @ColorRes int progress_gray = 2131101175;

  public static final @ColorRes int promo_dialog_bg_color = 2131101176;

  public static final @ColorRes int pwd_color = 2131101177;

  /**
   * The quantum_ entries run from 2131101178 to quantum_yellowA700 at 2131101520. Within each hue
   * the bare name comes first when present, then the numbered shades sorted as text, then the
   * A-prefixed accents.
   */
  public static final @ColorRes int quantum_amber100 = 2131101178;

  public static final @ColorRes int quantum_amber200 = 2131101179;

  public static final @ColorRes int quantum_amber300 = 2131101180;

  public static final @ColorRes int quantum_amber400 = 2131101181;

  public static final @ColorRes int quantum_amber50 = 2131101182;

  public static final @ColorRes int quantum_amber500 = 2131101183;

  public static final @ColorRes int quantum_amber600 = 2131101184;

  public static final @ColorRes int quantum_amber700 = 2131101185;

  public static final @ColorRes int quantum_amber800 = 2131101186;

  public static final @ColorRes int quantum_amber900 = 2131101187;

  public static final @ColorRes int quantum_amberA100 = 2131101188;

  public static final @ColorRes int quantum_amberA200 = 2131101189;

  public static final @ColorRes int quantum_amberA400 = 2131101190;

  public static final @ColorRes int quantum_amberA700 = 2131101191;

  public static final @ColorRes int quantum_black_100 = 2131101192;

  public static final @ColorRes int quantum_black_divider = 2131101193;

  public static final @ColorRes int quantum_black_hint_text = 2131101194;

  public static final @ColorRes int quantum_black_secondary_text = 2131101195;

  public static final @ColorRes int quantum_black_text = 2131101196;

  public static final @ColorRes int quantum_bluegrey100 = 2131101197;

  public static final @ColorRes int quantum_bluegrey200 = 2131101198;

  public static final @ColorRes int quantum_bluegrey300 = 2131101199;

  public static final @ColorRes int quantum_bluegrey400 = 2131101200;

  public static final @ColorRes int quantum_bluegrey50 = 2131101201;

  public static final @ColorRes int quantum_bluegrey500 = 2131101202;

  public static final @ColorRes int quantum_bluegrey600 = 2131101203;

  public static final @ColorRes int quantum_bluegrey700 = 2131101204;

  public static final @ColorRes int quantum_bluegrey800 = 2131101205;

  public static final @ColorRes int quantum_bluegrey900 = 2131101206;

  public static final @ColorRes int quantum_bluegrey950 = 2131101207;

  public static final @ColorRes int quantum_brown = 2131101208;

  public static final @ColorRes int quantum_brown100 = 2131101209;

  public static final @ColorRes int quantum_brown200 = 2131101210;

  public static final @ColorRes int quantum_brown300 = 2131101211;

  public static final @ColorRes int quantum_brown400 = 2131101212;

  public static final @ColorRes int quantum_brown50 = 2131101213;

  public static final @ColorRes int quantum_brown500 = 2131101214;

  public static final @ColorRes int quantum_brown600 = 2131101215;

  public static final @ColorRes int quantum_brown700 = 2131101216;

  public static final @ColorRes int quantum_brown800 = 2131101217;

  public static final @ColorRes int quantum_brown900 = 2131101218;

  public static final @ColorRes int quantum_cyan = 2131101219;

  public static final @ColorRes int quantum_cyan100 = 2131101220;

  public static final @ColorRes int quantum_cyan200 = 2131101221;

  public static final @ColorRes int quantum_cyan300 = 2131101222;

  public static final @ColorRes int quantum_cyan400 = 2131101223;

  public static final @ColorRes int quantum_cyan50 = 2131101224;

  public static final @ColorRes int quantum_cyan500 = 2131101225;

  public static final @ColorRes int quantum_cyan600 = 2131101226;

  public static final @ColorRes int quantum_cyan700 = 2131101227;

  public static final @ColorRes int quantum_cyan800 = 2131101228;

  public static final @ColorRes int quantum_cyan900 = 2131101229;

  public static final @ColorRes int quantum_cyanA100 = 2131101230;

  public static final @ColorRes int quantum_cyanA200 = 2131101231;

  public static final @ColorRes int quantum_cyanA400 = 2131101232;

  public static final @ColorRes int quantum_cyanA700 = 2131101233;

  public static final @ColorRes int quantum_deeporange = 2131101234;

  public static final @ColorRes int quantum_deeporange100 = 2131101235;

  public static final @ColorRes int quantum_deeporange200 = 2131101236;

  public static final @ColorRes int quantum_deeporange300 = 2131101237;

  public static final @ColorRes int quantum_deeporange400 = 2131101238;

  public static final @ColorRes int quantum_deeporange50 = 2131101239;

  public static final @ColorRes int quantum_deeporange500 = 2131101240;

  public static final @ColorRes int quantum_deeporange600 = 2131101241;

  public static final @ColorRes int quantum_deeporange700 = 2131101242;

  public static final @ColorRes int quantum_deeporange800 = 2131101243;

  public static final @ColorRes int quantum_deeporange900 = 2131101244;

  public static final @ColorRes int quantum_deeporangeA100 = 2131101245;

  public static final @ColorRes int quantum_deeporangeA200 = 2131101246;

  public static final @ColorRes int quantum_deeporangeA400 = 2131101247;

  public static final @ColorRes int quantum_deeporangeA700 = 2131101248;

  public static final @ColorRes int quantum_deeppurple = 2131101249;

  public static final @ColorRes int quantum_deeppurple100 = 2131101250;

  public static final @ColorRes int quantum_deeppurple200 = 2131101251;

  public static final @ColorRes int quantum_deeppurple300 = 2131101252;

  public static final @ColorRes int quantum_deeppurple400 = 2131101253;

  public static final @ColorRes int quantum_deeppurple50 = 2131101254;

  public static final @ColorRes int quantum_deeppurple500 = 2131101255;

  public static final @ColorRes int quantum_deeppurple600 = 2131101256;

  public static final @ColorRes int quantum_deeppurple700 = 2131101257;

  public static final @ColorRes int quantum_deeppurple800 = 2131101258;

  public static final @ColorRes int quantum_deeppurple900 = 2131101259;

  public static final @ColorRes int quantum_deeppurpleA100 = 2131101260;

  public static final @ColorRes int quantum_deeppurpleA200 = 2131101261;

  public static final @ColorRes int quantum_deeppurpleA400 = 2131101262;

  public static final @ColorRes int quantum_deeppurpleA700 = 2131101263;

  public static final @ColorRes int quantum_error_dark = 2131101264;

  public static final @ColorRes int quantum_error_light = 2131101265;

  public static final @ColorRes int quantum_googblue = 2131101266;

  public static final @ColorRes int quantum_googblue100 = 2131101267;

  public static final @ColorRes int quantum_googblue200 = 2131101268;

  public static final @ColorRes int quantum_googblue300 = 2131101269;

  public static final @ColorRes int quantum_googblue400 = 2131101270;

  public static final @ColorRes int quantum_googblue50 = 2131101271;

  public static final @ColorRes int quantum_googblue500 = 2131101272;

  public static final @ColorRes int quantum_googblue600 = 2131101273;

  public static final @ColorRes int quantum_googblue700 = 2131101274;

  public static final @ColorRes int quantum_googblue800 = 2131101275;

  public static final @ColorRes int quantum_googblue900 = 2131101276;

  public static final @ColorRes int quantum_googblueA100 = 2131101277;

  public static final @ColorRes int quantum_googblueA200 = 2131101278;

  public static final @ColorRes int quantum_googblueA400 = 2131101279;

  public static final @ColorRes int quantum_googblueA700 = 2131101280;

  public static final @ColorRes int quantum_googgreen = 2131101281;

  public static final @ColorRes int quantum_googgreen100 = 2131101282;

  public static final @ColorRes int quantum_googgreen200 = 2131101283;

  public static final @ColorRes int quantum_googgreen300 = 2131101284;

  public static final @ColorRes int quantum_googgreen400 = 2131101285;

  public static final @ColorRes int quantum_googgreen50 = 2131101286;

  public static final @ColorRes int quantum_googgreen500 = 2131101287;

  public static final @ColorRes int quantum_googgreen600 = 2131101288;

  public static final @ColorRes int quantum_googgreen700 = 2131101289;

  public static final @ColorRes int quantum_googgreen800 = 2131101290;

  public static final @ColorRes int quantum_googgreen900 = 2131101291;

  public static final @ColorRes int quantum_googgreenA100 = 2131101292;

  public static final @ColorRes int quantum_googgreenA200 = 2131101293;

  public static final @ColorRes int quantum_googgreenA400 = 2131101294;

  public static final @ColorRes int quantum_googgreenA700 = 2131101295;

  public static final @ColorRes int quantum_googred = 2131101296;

  public static final @ColorRes int quantum_googred100 = 2131101297;

  public static final @ColorRes int quantum_googred200 = 2131101298;

  public static final @ColorRes int quantum_googred300 = 2131101299;

  public static final @ColorRes int quantum_googred400 = 2131101300;

  public static final @ColorRes int quantum_googred50 = 2131101301;

  public static final @ColorRes int quantum_googred500 = 2131101302;

  public static final @ColorRes int quantum_googred600 = 2131101303;

  public static final @ColorRes int quantum_googred700 = 2131101304;

  public static final @ColorRes int quantum_googred800 = 2131101305;

  public static final @ColorRes int quantum_googred900 = 2131101306;

  public static final @ColorRes int quantum_googredA100 = 2131101307;

  public static final @ColorRes int quantum_googredA200 = 2131101308;

  public static final @ColorRes int quantum_googredA400 = 2131101309;

  public static final @ColorRes int quantum_googredA700 = 2131101310;

  public static final @ColorRes int quantum_googyellow = 2131101311;

  public static final @ColorRes int quantum_googyellow100 = 2131101312;

  public static final @ColorRes int quantum_googyellow200 = 2131101313;

  public static final @ColorRes int quantum_googyellow300 = 2131101314;

  public static final @ColorRes int quantum_googyellow400 = 2131101315;

  public static final @ColorRes int quantum_googyellow50 = 2131101316;

  public static final @ColorRes int quantum_googyellow500 = 2131101317;

  public static final @ColorRes int quantum_googyellow600 = 2131101318;

  public static final @ColorRes int quantum_googyellow700 = 2131101319;

  public static final @ColorRes int quantum_googyellow800 = 2131101320;

  public static final @ColorRes int quantum_googyellow900 = 2131101321;

  public static final @ColorRes int quantum_googyellowA100 = 2131101322;

  public static final @ColorRes int quantum_googyellowA200 = 2131101323;

  public static final @ColorRes int quantum_googyellowA400 = 2131101324;

  public static final @ColorRes int quantum_googyellowA700 = 2131101325;

  public static final @ColorRes int quantum_grey = 2131101326;

  public static final @ColorRes int quantum_grey100 = 2131101327;

  public static final @ColorRes int quantum_grey200 = 2131101328;

  public static final @ColorRes int quantum_grey300 = 2131101329;

  public static final @ColorRes int quantum_grey400 = 2131101330;

  public static final @ColorRes int quantum_grey50 = 2131101331;

  public static final @ColorRes int quantum_grey500 = 2131101332;

  public static final @ColorRes int quantum_grey600 = 2131101333;

  public static final @ColorRes int quantum_grey700 = 2131101334;

  public static final @ColorRes int quantum_grey800 = 2131101335;

  public static final @ColorRes int quantum_grey900 = 2131101336;

  public static final @ColorRes int quantum_greyblack1000 = 2131101337;

  public static final @ColorRes int quantum_greywhite1000 = 2131101338;

  public static final @ColorRes int quantum_indigo = 2131101339;

  public static final @ColorRes int quantum_indigo100 = 2131101340;

  public static final @ColorRes int quantum_indigo200 = 2131101341;

  public static final @ColorRes int quantum_indigo300 = 2131101342;

  public static final @ColorRes int quantum_indigo400 = 2131101343;

  public static final @ColorRes int quantum_indigo50 = 2131101344;

  public static final @ColorRes int quantum_indigo500 = 2131101345;

  public static final @ColorRes int quantum_indigo600 = 2131101346;

  public static final @ColorRes int quantum_indigo700 = 2131101347;

  public static final @ColorRes int quantum_indigo800 = 2131101348;

  public static final @ColorRes int quantum_indigo900 = 2131101349;

  public static final @ColorRes int quantum_indigoA100 = 2131101350;

  public static final @ColorRes int quantum_indigoA200 = 2131101351;

  public static final @ColorRes int quantum_indigoA400 = 2131101352;

  public static final @ColorRes int quantum_indigoA700 = 2131101353;

  public static final @ColorRes int quantum_lightblue = 2131101354;

  public static final @ColorRes int quantum_lightblue100 = 2131101355;

  public static final @ColorRes int quantum_lightblue200 = 2131101356;

  public static final @ColorRes int quantum_lightblue300 = 2131101357;

  public static final @ColorRes int quantum_lightblue400 = 2131101358;

  public static final @ColorRes int quantum_lightblue50 = 2131101359;

  public static final @ColorRes int quantum_lightblue500 = 2131101360;

  public static final @ColorRes int quantum_lightblue600 = 2131101361;

  public static final @ColorRes int quantum_lightblue700 = 2131101362;

  public static final @ColorRes int quantum_lightblue800 = 2131101363;

  public static final @ColorRes int quantum_lightblue900 = 2131101364;

  public static final @ColorRes int quantum_lightblueA100 = 2131101365;

  public static final @ColorRes int quantum_lightblueA200 = 2131101366;

  public static final @ColorRes int quantum_lightblueA400 = 2131101367;

  public static final @ColorRes int quantum_lightblueA700 = 2131101368;

  public static final @ColorRes int quantum_lightgreen = 2131101369;

  public static final @ColorRes int quantum_lightgreen100 = 2131101370;

  public static final @ColorRes int quantum_lightgreen200 = 2131101371;

  public static final @ColorRes int quantum_lightgreen300 = 2131101372;

  public static final @ColorRes int quantum_lightgreen400 = 2131101373;

  public static final @ColorRes int quantum_lightgreen50 = 2131101374;

  public static final @ColorRes int quantum_lightgreen500 = 2131101375;

  public static final @ColorRes int quantum_lightgreen600 = 2131101376;

  public static final @ColorRes int quantum_lightgreen700 = 2131101377;

  public static final @ColorRes int quantum_lightgreen800 = 2131101378;

  public static final @ColorRes int quantum_lightgreen900 = 2131101379;

  public static final @ColorRes int quantum_lightgreenA100 = 2131101380;

  public static final @ColorRes int quantum_lightgreenA200 = 2131101381;

  public static final @ColorRes int quantum_lightgreenA400 = 2131101382;

  public static final @ColorRes int quantum_lightgreenA700 = 2131101383;

  public static final @ColorRes int quantum_lime = 2131101384;

  public static final @ColorRes int quantum_lime100 = 2131101385;

  public static final @ColorRes int quantum_lime200 = 2131101386;

  public static final @ColorRes int quantum_lime300 = 2131101387;

  public static final @ColorRes int quantum_lime400 = 2131101388;

  public static final @ColorRes int quantum_lime50 = 2131101389;

  public static final @ColorRes int quantum_lime500 = 2131101390;

  public static final @ColorRes int quantum_lime600 = 2131101391;

  public static final @ColorRes int quantum_lime700 = 2131101392;

  public static final @ColorRes int quantum_lime800 = 2131101393;

  public static final @ColorRes int quantum_lime900 = 2131101394;

  public static final @ColorRes int quantum_limeA100 = 2131101395;

  public static final @ColorRes int quantum_limeA200 = 2131101396;

  public static final @ColorRes int quantum_limeA400 = 2131101397;

  public static final @ColorRes int quantum_limeA700 = 2131101398;

  public static final @ColorRes int quantum_orange = 2131101399;

  public static final @ColorRes int quantum_orange100 = 2131101400;

  public static final @ColorRes int quantum_orange200 = 2131101401;

  public static final @ColorRes int quantum_orange300 = 2131101402;

  public static final @ColorRes int quantum_orange400 = 2131101403;

  public static final @ColorRes int quantum_orange50 = 2131101404;

  public static final @ColorRes int quantum_orange500 = 2131101405;

  public static final @ColorRes int quantum_orange600 = 2131101406;

  public static final @ColorRes int quantum_orange700 = 2131101407;

  public static final @ColorRes int quantum_orange800 = 2131101408;

  public static final @ColorRes int quantum_orange900 = 2131101409;

  public static final @ColorRes int quantum_orangeA100 = 2131101410;

  public static final @ColorRes int quantum_orangeA200 = 2131101411;

  public static final @ColorRes int quantum_orangeA400 = 2131101412;

  public static final @ColorRes int quantum_orangeA700 = 2131101413;

  public static final @ColorRes int quantum_pink = 2131101414;

  public static final @ColorRes int quantum_pink100 = 2131101415;

  public static final @ColorRes int quantum_pink200 = 2131101416;

  public static final @ColorRes int quantum_pink300 = 2131101417;

  public static final @ColorRes int quantum_pink400 = 2131101418;

  public static final @ColorRes int quantum_pink50 = 2131101419;

  public static final @ColorRes int quantum_pink500 = 2131101420;

  public static final @ColorRes int quantum_pink600 = 2131101421;

  public static final @ColorRes int quantum_pink700 = 2131101422;

  public static final @ColorRes int quantum_pink800 = 2131101423;

  public static final @ColorRes int quantum_pink900 = 2131101424;

  public static final @ColorRes int quantum_pinkA100 = 2131101425;

  public static final @ColorRes int quantum_pinkA200 = 2131101426;

  public static final @ColorRes int quantum_pinkA400 = 2131101427;

  public static final @ColorRes int quantum_pinkA700 = 2131101428;

  public static final @ColorRes int quantum_purple = 2131101429;

  public static final @ColorRes int quantum_purple100 = 2131101430;

  public static final @ColorRes int quantum_purple200 = 2131101431;

  public static final @ColorRes int quantum_purple300 = 2131101432;

  public static final @ColorRes int quantum_purple400 = 2131101433;

  public static final @ColorRes int quantum_purple50 = 2131101434;

  public static final @ColorRes int quantum_purple500 = 2131101435;

  public static final @ColorRes int quantum_purple600 = 2131101436;

  public static final @ColorRes int quantum_purple700 = 2131101437;

  public static final @ColorRes int quantum_purple800 = 2131101438;

  public static final @ColorRes int quantum_purple900 = 2131101439;

  public static final @ColorRes int quantum_purpleA100 = 2131101440;

  public static final @ColorRes int quantum_purpleA200 = 2131101441;

  public static final @ColorRes int quantum_purpleA400 = 2131101442;

  public static final @ColorRes int quantum_purpleA700 = 2131101443;

  public static final @ColorRes int quantum_teal = 2131101444;

  public static final @ColorRes int quantum_teal100 = 2131101445;

  public static final @ColorRes int quantum_teal200 = 2131101446;

  public static final @ColorRes int quantum_teal300 = 2131101447;

  public static final @ColorRes int quantum_teal400 = 2131101448;

  public static final @ColorRes int quantum_teal50 = 2131101449;

  public static final @ColorRes int quantum_teal500 = 2131101450;

  public static final @ColorRes int quantum_teal600 = 2131101451;

  public static final @ColorRes int quantum_teal700 = 2131101452;

  public static final @ColorRes int quantum_teal800 = 2131101453;

  public static final @ColorRes int quantum_teal900 = 2131101454;

  public static final @ColorRes int quantum_tealA100 = 2131101455;

  public static final @ColorRes int quantum_tealA200 = 2131101456;

  public static final @ColorRes int quantum_tealA400 = 2131101457;

  public static final @ColorRes int quantum_tealA700 = 2131101458;

  public static final @ColorRes int quantum_vanillablue100 = 2131101459;

  public static final @ColorRes int quantum_vanillablue200 = 2131101460;

  public static final @ColorRes int quantum_vanillablue300 = 2131101461;

  public static final @ColorRes int quantum_vanillablue400 = 2131101462;

  public static final @ColorRes int quantum_vanillablue50 = 2131101463;

  public static final @ColorRes int quantum_vanillablue500 = 2131101464;

  public static final @ColorRes int quantum_vanillablue600 = 2131101465;

  public static final @ColorRes int quantum_vanillablue700 = 2131101466;

  public static final @ColorRes int quantum_vanillablue800 = 2131101467;

  public static final @ColorRes int quantum_vanillablue900 = 2131101468;

  public static final @ColorRes int quantum_vanillablueA100 = 2131101469;

  public static final @ColorRes int quantum_vanillablueA200 = 2131101470;

  public static final @ColorRes int quantum_vanillablueA400 = 2131101471;

  public static final @ColorRes int quantum_vanillablueA700 = 2131101472;

  public static final @ColorRes int quantum_vanillagreen100 = 2131101473;

  public static final @ColorRes int quantum_vanillagreen200 = 2131101474;

  public static final @ColorRes int quantum_vanillagreen300 = 2131101475;

  public static final @ColorRes int quantum_vanillagreen400 = 2131101476;

  public static final @ColorRes int quantum_vanillagreen50 = 2131101477;

  public static final @ColorRes int quantum_vanillagreen500 = 2131101478;

  public static final @ColorRes int quantum_vanillagreen600 = 2131101479;

  public static final @ColorRes int quantum_vanillagreen700 = 2131101480;

  public static final @ColorRes int quantum_vanillagreen800 = 2131101481;

  public static final @ColorRes int quantum_vanillagreen900 = 2131101482;

  public static final @ColorRes int quantum_vanillagreenA100 = 2131101483;

  public static final @ColorRes int quantum_vanillagreenA200 = 2131101484;

  public static final @ColorRes int quantum_vanillagreenA400 = 2131101485;

  public static final @ColorRes int quantum_vanillagreenA700 = 2131101486;

  public static final @ColorRes int quantum_vanillared100 = 2131101487;

  public static final @ColorRes int quantum_vanillared200 = 2131101488;

  public static final @ColorRes int quantum_vanillared300 = 2131101489;

  public static final @ColorRes int quantum_vanillared400 = 2131101490;

  public static final @ColorRes int quantum_vanillared50 = 2131101491;

  public static final @ColorRes int quantum_vanillared500 = 2131101492;

  public static final @ColorRes int quantum_vanillared600 = 2131101493;

  public static final @ColorRes int quantum_vanillared700 = 2131101494;

  public static final @ColorRes int quantum_vanillared800 = 2131101495;

  public static final @ColorRes int quantum_vanillared900 = 2131101496;

  public static final @ColorRes int quantum_vanillaredA100 = 2131101497;

  public static final @ColorRes int quantum_vanillaredA200 = 2131101498;

  public static final @ColorRes int quantum_vanillaredA400 = 2131101499;

  public static final @ColorRes int quantum_vanillaredA700 = 2131101500;

  public static final @ColorRes int quantum_white_100 = 2131101501;

  public static final @ColorRes int quantum_white_divider = 2131101502;

  public static final @ColorRes int quantum_white_hint_text = 2131101503;

  public static final @ColorRes int quantum_white_secondary_text = 2131101504;

  public static final @ColorRes int quantum_white_text = 2131101505;

  public static final @ColorRes int quantum_yellow = 2131101506;

  public static final @ColorRes int quantum_yellow100 = 2131101507;

  public static final @ColorRes int quantum_yellow200 = 2131101508;

  public static final @ColorRes int quantum_yellow300 = 2131101509;

  public static final @ColorRes int quantum_yellow400 = 2131101510;

  public static final @ColorRes int quantum_yellow50 = 2131101511;

  public static final @ColorRes int quantum_yellow500 = 2131101512;

  public static final @ColorRes int quantum_yellow600 = 2131101513;

  public static final @ColorRes int quantum_yellow700 = 2131101514;

  public static final @ColorRes int quantum_yellow800 = 2131101515;

  public static final @ColorRes int quantum_yellow900 = 2131101516;

  public static final @ColorRes int quantum_yellowA100 = 2131101517;

  public static final @ColorRes int quantum_yellowA200 = 2131101518;

  public static final @ColorRes int quantum_yellowA400 = 2131101519;

  public static final @ColorRes int quantum_yellowA700 = 2131101520;

  public static final @ColorRes int radio_button_selected_color = 2131101521;

  public static final @ColorRes int
      radio_button_unselected_color = 2131101522;

  /**
   * red_20 (2131101523) through red_medium (2131101527) are five ids, two of which, red_active and
   * red_lite, are assigned in the static block.
   */
  public static final @ColorRes int red_20 = 2131101523;

  /**
   * Blank final set to 2131101524 in the static block, between red_20 (2131101523) and red_cream
   * (2131101525).
   */
  public static final @ColorRes int red_active;

  public static final @ColorRes int red_cream = 2131101525;

  /**
   * Blank final; the static block assigns 2131101526, between red_cream (2131101525) and
   * red_medium (2131101527).
   */
  public static final @ColorRes int red_lite;

  public static final @ColorRes int red_medium = 2131101527;

  public static final @ColorRes int remote_color_bg_img = 2131101528;

  public static final @ColorRes int remote_color_bg_txt = 2131101529;

  /**
   * The rfab__ group covers 2131101530 to 2131101534.
   */
  public static final @ColorRes int rfab__color_background_normal =
      2131101530;

  public static final @ColorRes int rfab__color_background_pressed =
      2131101531;

  public static final @ColorRes int rfab__color_frame = 2131101532;

  public static final @ColorRes int rfab__color_shadow = 2131101533;

  public static final @ColorRes int rfab__color_text_label_item =
      2131101534;

  public static final @ColorRes int ripple_material_dark = 2131101535;

  public static final @ColorRes int ripple_material_light = 2131101536;

  public static final @ColorRes int schedule_header_color_horizontal =
      2131101537;

  public static final @ColorRes int schedule_header_color_vertical = 2131101538;

  public static final @ColorRes int sea_green = 2131101539;

  public static final @ColorRes int sea_green_ripple = 2131101540;

  public static final @ColorRes int secondary_text_default_material_dark =
      2131101541;

  public static final @ColorRes int secondary_text_default_material_light =
      2131101542;

  public static final @ColorRes int secondary_text_disabled_material_dark =
      2131101543;

  public static final @ColorRes int secondary_text_disabled_material_light =
      2131101544;

  /**
   * Blank final set to 2131101545 in the static block, between
   * secondary_text_disabled_material_light (2131101544) and segment_icon_color (2131101546).
   */
  public static final @ColorRes int seek_bar_unselected_color;

  public static final @ColorRes int segment_icon_color = 2131101546;

  /**
   * Blank final; the static block assigns 2131101547. Its Wt counterpart below is a constant at
   * 2131101548.
   */
  public static final @ColorRes int selectedSegColorBg;

  public static final @ColorRes int selectedSegColorBgWt = 2131101548;

  public static final @ColorRes int selector_auto_icon = 2131101549;

  public static final @ColorRes int selector_chip_color = 2131101550;

  public static final @ColorRes int selector_cool_icon = 2131101551;

  public static final @ColorRes int selector_dry_icon = 2131101552;

  public static final @ColorRes int selector_fan_icon = 2131101553;

  public static final @ColorRes int selector_heat_icon = 2131101554;

  public static final @ColorRes int slider_yellow = 2131101555;

  /**
   * Blank final set to 2131101556 in the static block, between slider_yellow (2131101555) and
   * solid_transparent (2131101557).
   */
  public static final @ColorRes int smart_mode;

  public static final @ColorRes int solid_transparent = 2131101557;

  /**
   * Value 2131101559, two above solid_transparent (2131101557).
   */
  public static final @ColorRes int swipe_color = 2131101559;

  /**
   * The switch_thumb_ entries take 2131101560 to 2131101566, and switch_track_selector follows at
   * 2131101567.
   */
  public static final @ColorRes int switch_thumb_disabled_material_dark =
      2131101560;

  public static final @ColorRes int switch_thumb_disabled_material_light =
      2131101561;

  public static final @ColorRes int switch_thumb_material_dark =
      2131101562;

  public static final @ColorRes int switch_thumb_material_light =
      2131101563;

  public static final @ColorRes int switch_thumb_normal_material_dark =
      2131101564;

  public static final @ColorRes int switch_thumb_normal_material_light =
      2131101565;

  public static final @ColorRes int switch_thumb_selector = 2131101566;

  public static final @ColorRes int switch_track_selector = 2131101567;

  public static final @ColorRes int text_color = 2131101568;

  public static final @ColorRes int text_layout_coloring = 2131101569;

  public static final @ColorRes int thermostat_header_color = 2131101570;

  /**
   * Blank final; the static block assigns 2131101571, between thermostat_header_color (2131101570)
   * and thermostat_history_bg (2131101572).
   */
  public static final @ColorRes int thermostat_heat_cool_diff;

  public static final @ColorRes int thermostat_history_bg = 2131101572;

  public static final @ColorRes int thermostat_inner_history_bg = 2131101573;

  public static final @ColorRes int thermostat_inner_history_bg_updated =
      2131101574;

  public static final @ColorRes int thermostat_inner_history_bg_updated_selected =
      2131101575;

  public static final @ColorRes int thermostat_inner_history_dev = 2131101576;

  /**
   * Blank final set to 2131101577 in the static block, between thermostat_inner_history_dev
   * (2131101576) and tooltip_background_dark (2131101578).
   */
  public static final @ColorRes int toolbar_color_gradient;

  public static final @ColorRes int tooltip_background_dark = 2131101578;

  public static final @ColorRes int tooltip_background_light = 2131101579;

  /**
   * Blank final assigned 2131101580 in the static block, between tooltip_background_light
   * (2131101579) and tvColorWhite (2131101581). It is a separate id from solid_transparent
   * (2131101557) and dark_transparent (2131099866).
   */
  public static final @ColorRes int transparent;

  /**
   * Blank final; the static block assigns 2131101581, one below tvHeadingColor (2131101582). It is
   * unrelated to white (2131101600).
   */
  public static final @ColorRes int tvColorWhite;

  public static final @ColorRes int tvHeadingColor = 2131101582;

  public static final @ColorRes int tvSubHeadingColor = 2131101583;

  public static final @ColorRes int tv_cool = 2131101584;

  public static final @ColorRes int tv_heat = 2131101585;

  public static final @ColorRes int tv_segment_btn_state = 2131101586;

  public static final @ColorRes int tv_segment_btn_state_for_chip =
      2131101587;

  public static final @ColorRes int tv_segment_btn_state_for_white =
      2131101588;

  /**
   * Blank final set to 2131101589 in the static block. The lowercase m makes it sort after the tv_
   * names, so it follows tv_segment_btn_state_for_white (2131101588).
   */
  public static final @ColorRes int tvmaximumHeadingColor;

  public static final @ColorRes int txt_color_mode_desc = 2131101590;

  /**
   * Blank final; the static block assigns 2131101591. unSelectedSegColorBgWt below is a constant
   * at 2131101592.
   */
  public static final @ColorRes int unSelectedSegColorBg;

  public static final @ColorRes int unSelectedSegColorBgWt = 2131101592;

  public static final @ColorRes int unselect_wire_bg = 2131101593;

  public static final @ColorRes int vector_tint_color = 2131101594;

  public static final @ColorRes int vector_tint_theme_color = 2131101595;

  public static final @ColorRes int warning = 2131101596;

  public static final @ColorRes int weather_selector = 2131101597;

  public static final @ColorRes int wheel_active_color = 2131101598;

  public static final @ColorRes int wheel_unactive_color = 2131101599;

  /**
   * Blank final set to 2131101600 in the static block, between wheel_unactive_color (2131101599)
   * and white80 (2131101601). It is a separate id from tvColorWhite and the white_ percentage
   * entries.
   */
  public static final @ColorRes int white;

  public static final @ColorRes int white80 = 2131101601;

  public static final @ColorRes int white_20 = 2131101602;

  public static final @ColorRes int white_75 = 2131101603;

  public static final @ColorRes int white_90 = 2131101604;

  public static final @ColorRes int white_screen_txt_color = 2131101605;

  public static final @ColorRes int widget_btn_bg = 2131101606;

  public static final @ColorRes int widget_end_color = 2131101607;

  public static final @ColorRes int widget_start_color = 2131101608;

  public static final @ColorRes int wire_selected_color = 2131101609;

  /**
   * Blank final; the static block assigns 2131101610, between wire_selected_color (2131101609) and
   * yellow_color_limited_time_off (2131101611).
   */
  public static final @ColorRes int yellow;

  public static final @ColorRes int yellow_color_limited_time_off = 2131101611;

  /**
   * Blank final set to 2131101612 in the static block, the highest value in the class.
   */
  public static final @ColorRes int yellow_light;

  // Assigned at class initialisation rather than as compile-time constants.
  static {
    // Each assignment stores a plain literal and reads no other field, so the order of these lines
    // does not change any result. Every blank final declared above must be assigned here exactly
    // once. Leaving one out, or assigning one twice, makes javac reject the class.
    aux_state_0ne = 2131099682;
    aux_state_two = 2131099683;
    bg_color_know_your_pro = 2131099697;
    bg_material_chip_1 = 2131099709;
    bg_material_chip_night = 2131099711;
    // black is one of the most generally named fields set here. Because of this block, code that
    // uses it in a switch case label will not compile, and any read of it first runs this
    // initializer.
    black = 2131099722;
    black_dull = 2131099725;
    btn_motion_detection_color = 2131099746;
    btn_theme_color = 2131099749;
    colorBgView1 = 2131099773;
    colorButton = 2131099780;
    colorPrimary = 2131099796;
    colorScreenSubBg = 2131099800;
    color_arc = 2131099806;
    color_arc_thermostat = 2131099807;
    color_home_row_item = 2131099812;
    color_progress = 2131099813;
    cool = 2131099827;
    // The ctrl_ assignments from here to ctrl_grey_color run 2131099840 to 2131099864. The
    // constant ctrl_ fields between them (auto_alpha, bottom_bar, color, cool_20 and others) take
    // the remaining numbers in that range.
    ctrl_bg_auto = 2131099840;
    ctrl_bg_cool = 2131099844;
    ctrl_bg_cool_equipment = 2131099848;
    ctrl_bg_dry = 2131099850;
    ctrl_bg_fan = 2131099852;
    ctrl_bg_fan_alpha = 2131099853;
    ctrl_bg_heat = 2131099854;
    ctrl_bg_heat_equipment = 2131099856;
    ctrl_bg_off = 2131099857;
    // The six ctrl_dialer_ fields get consecutive values 2131099858 to 2131099863, in the same
    // order as their declarations.
    ctrl_dialer_auto = 2131099858;
    ctrl_dialer_cool = 2131099859;
    ctrl_dialer_dry = 2131099860;
    ctrl_dialer_fan = 2131099861;
    ctrl_dialer_heat = 2131099862;
    ctrl_dialer_off = 2131099863;
    ctrl_grey_color = 2131099864;
    default_mode_img_color = 2131099871;
    device_preference_bg = 2131099913;
    device_preference_purple = 2131099915;
    device_preference_red = 2131099916;
    device_preference_yellow = 2131099917;
    fan = 2131099934;
    frag_bg_color = 2131099940;
    gray_text_color = 2131100185;
    green_active_1 = 2131100187;
    grey = 2131100192;
    heading_color = 2131100202;
    heading_detail_color = 2131100203;
    heading_sub_color = 2131100204;
    night_hint_text_color_disable = 2131101097;
    night_theme_bg_color = 2131101098;
    offline_mode_color = 2131101104;
    red_active = 2131101524;
    red_lite = 2131101526;
    seek_bar_unselected_color = 2131101545;
    selectedSegColorBg = 2131101547;
    smart_mode = 2131101556;
    thermostat_heat_cool_diff = 2131101571;
    toolbar_color_gradient = 2131101577;
    // transparent gets 2131101580 here. Since it is not a constant variable, its value comes from
    // this class at run time rather than being compiled into callers.
    transparent = 2131101580;
    tvColorWhite = 2131101581;
    tvmaximumHeadingColor = 2131101589;
    unSelectedSegColorBg = 2131101591;
    white = 2131101600;
    yellow = 2131101610;
    // Last assignment: yellow_light gets 2131101612. That is the largest id in the class and still
    // far below Integer.MAX_VALUE.
    yellow_light = 2131101612;
  }
}
