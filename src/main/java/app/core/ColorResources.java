/*
 * Holds integer color ids as static fields in a class that cannot be instantiated, so other code
 * names a color by field instead of by raw number. Most fields are set from literals, nine are
 * assigned in the static block, and the last nine copy their values from R.color.
 */
package app.core;

public final class ColorResources {

    /**
     * Fields set from a literal are compile-time constants, so javac copies the number into each
     * class that reads them; changing a value here means recompiling those readers too.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    /**
     * Each _dark field is followed by its _light twin holding the next integer, as in 2131099649
     * then 2131099650 above.
     */
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    /**
     * Neighbouring values can skip numbers: abc_color_highlight_material is 2131099653 but this
     * field is 2131099656, so new entries cannot be numbered by counting.
     */
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    /**
     * The four abc_search_url_text fields take consecutive values, 2131099662 to 2131099665.
     */
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    /**
     * The abc_tint_ fields run from 2131099668 to 2131099673 with no gaps.
     */
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    /**
     * The background_ fields take 2131099684 to 2131099687, with the floating pair first.
     */
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    /**
     * The bright_foreground_ fields take six consecutive values from 2131099729, in disabled,
     * inverse, plain order, each dark before light.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099729;
    public static final int bright_foreground_disabled_material_light = 2131099730;
    public static final int bright_foreground_inverse_material_dark = 2131099731;
    public static final int bright_foreground_inverse_material_light = 2131099732;
    public static final int bright_foreground_material_dark = 2131099733;
    public static final int bright_foreground_material_light = 2131099734;
    public static final int button_material_dark = 2131099751;
    public static final int button_material_light = 2131099752;
    /**
     * The dim_foreground_ fields follow the same disabled-then-plain, dark-then-light pattern over
     * 2131099919 to 2131099922.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099919;
    public static final int dim_foreground_disabled_material_light = 2131099920;
    public static final int dim_foreground_material_dark = 2131099921;
    public static final int dim_foreground_material_light = 2131099922;
    public static final int error_color_material_dark = 2131099930;
    public static final int error_color_material_light = 2131099931;
    public static final int foreground_material_dark = 2131099938;
    public static final int foreground_material_light = 2131099939;
    /**
     * This pair jumps to 2131100206 from 2131099939 on the line above.
     */
    public static final int highlighted_text_material_dark = 2131100206;
    public static final int highlighted_text_material_light = 2131100207;
    /**
     * The blue grey fields are consecutive from 2131100833, then deep teal skips 2131100836 and
     * starts at 2131100837.
     */
    public static final int material_blue_grey_800 = 2131100833;
    public static final int material_blue_grey_900 = 2131100834;
    public static final int material_blue_grey_950 = 2131100835;
    public static final int material_deep_teal_200 = 2131100837;
    public static final int material_deep_teal_500 = 2131100838;
    /**
     * Values follow the listed order, not the number in the name: material_grey_50 is 2131100915,
     * after grey_300 at 2131100914.
     */
    public static final int material_grey_100 = 2131100913;
    public static final int material_grey_300 = 2131100914;
    public static final int material_grey_50 = 2131100915;
    public static final int material_grey_600 = 2131100916;
    public static final int material_grey_800 = 2131100917;
    public static final int material_grey_850 = 2131100918;
    public static final int material_grey_900 = 2131100919;
    /**
     * This field has no initializer; the static block assigns it 2131100997. Unlike its literal
     * neighbours it is therefore not a constant expression, so it cannot serve as a switch case
     * label and is read at run time.
     */
    public static final int mdtp_accent_color;
    public static final int mdtp_accent_color_dark = 2131100998;
    public static final int mdtp_accent_color_focused = 2131100999;
    /**
     * Also assigned in the static block, with 2131101000, which fills the gap between
     * mdtp_accent_color_focused (2131100999) and mdtp_background_color (2131101001).
     */
    public static final int mdtp_ampm_text_color;
    public static final int mdtp_background_color = 2131101001;
    public static final int mdtp_button_color = 2131101002;
    public static final int mdtp_button_selected = 2131101003;
    public static final int mdtp_calendar_header = 2131101004;
    public static final int mdtp_calendar_selected_date_text = 2131101005;
    public static final int mdtp_circle_background = 2131101006;
    /**
     * This field and the next get 2131101007 and 2131101008 from the static block, between
     * mdtp_circle_background and mdtp_dark_gray.
     */
    public static final int mdtp_circle_background_dark_theme;
    public static final int mdtp_circle_color;
    public static final int mdtp_dark_gray = 2131101009;
    public static final int mdtp_date_picker_month_day = 2131101010;
    public static final int mdtp_date_picker_month_day_dark_theme = 2131101011;
    public static final int mdtp_date_picker_selector = 2131101012;
    /**
     * Both disabled-text fields get 2131101013 and 2131101014 in the static block, just before
     * mdtp_date_picker_text_highlighted at 2131101015.
     */
    public static final int mdtp_date_picker_text_disabled;
    public static final int mdtp_date_picker_text_disabled_dark_theme;
    public static final int mdtp_date_picker_text_highlighted = 2131101015;
    public static final int mdtp_date_picker_text_highlighted_dark_theme = 2131101016;
    public static final int mdtp_date_picker_text_normal = 2131101017;
    public static final int mdtp_date_picker_text_normal_dark_theme = 2131101018;
    public static final int mdtp_date_picker_view_animator = 2131101019;
    public static final int mdtp_date_picker_view_animator_dark_theme = 2131101020;
    public static final int mdtp_date_picker_year_selector = 2131101021;
    public static final int mdtp_done_disabled_dark = 2131101022;
    public static final int mdtp_done_text_color = 2131101023;
    public static final int mdtp_done_text_color_dark = 2131101024;
    public static final int mdtp_done_text_color_dark_disabled = 2131101025;
    public static final int mdtp_done_text_color_dark_normal = 2131101026;
    public static final int mdtp_done_text_color_disabled = 2131101027;
    public static final int mdtp_done_text_color_normal = 2131101028;
    public static final int mdtp_light_gray = 2131101029;
    public static final int mdtp_line_background = 2131101030;
    public static final int mdtp_line_dark = 2131101031;
    public static final int mdtp_neutral_pressed = 2131101032;
    /**
     * Set to 2131101033 in the static block, between mdtp_neutral_pressed and mdtp_red.
     */
    public static final int mdtp_numbers_text_color;
    public static final int mdtp_red = 2131101034;
    public static final int mdtp_red_focused = 2131101035;
    /**
     * The last two mdtp fields get 2131101036 and 2131101037 from the static block.
     */
    public static final int mdtp_transparent_black;
    public static final int mdtp_white;
    /**
     * This pair jumps to 2131101100 and 2131101101 from mdtp_white's 2131101037.
     */
    public static final int notification_action_color_filter = 2131101100;
    public static final int notification_icon_bg_color = 2131101101;
    /**
     * The primary_ fields use eight consecutive values, 2131101167 to 2131101174, alternating dark
     * and light.
     */
    public static final int primary_dark_material_dark = 2131101167;
    public static final int primary_dark_material_light = 2131101168;
    public static final int primary_material_dark = 2131101169;
    public static final int primary_material_light = 2131101170;
    public static final int primary_text_default_material_dark = 2131101171;
    public static final int primary_text_default_material_light = 2131101172;
    public static final int primary_text_disabled_material_dark = 2131101173;
    public static final int primary_text_disabled_material_light = 2131101174;
    public static final int ripple_material_dark = 2131101535;
    public static final int ripple_material_light = 2131101536;
    /**
     * These alternate dark then light over four consecutive values, 2131101541 to 2131101544.
     */
    public static final int secondary_text_default_material_dark = 2131101541;
    public static final int secondary_text_default_material_light = 2131101542;
    public static final int secondary_text_disabled_material_dark = 2131101543;
    public static final int secondary_text_disabled_material_light = 2131101544;
    /**
     * The switch_thumb_ fields fill 2131101560 to 2131101565 as three dark/light pairs.
     */
    public static final int switch_thumb_disabled_material_dark = 2131101560;
    public static final int switch_thumb_disabled_material_light = 2131101561;
    public static final int switch_thumb_material_dark = 2131101562;
    public static final int switch_thumb_material_light = 2131101563;
    public static final int switch_thumb_normal_material_dark = 2131101564;
    public static final int switch_thumb_normal_material_light = 2131101565;
    /**
     * This pair holds the largest literal values in the class, 2131101578 and 2131101579.
     */
    public static final int tooltip_background_dark = 2131101578;
    public static final int tooltip_background_light = 2131101579;

    static {
        // Each blank final above must be assigned exactly once here, or javac rejects the class.
        mdtp_accent_color = 2131100997;
        mdtp_ampm_text_color = 2131101000;
        mdtp_circle_background_dark_theme = 2131101007;
        mdtp_circle_color = 2131101008;
        mdtp_date_picker_text_disabled = 2131101013;
        mdtp_date_picker_text_disabled_dark_theme = 2131101014;
        mdtp_numbers_text_color = 2131101033;
        mdtp_transparent_black = 2131101036;
        mdtp_white = 2131101037;
    }

    /**
     * Private, so the class is only a holder of static ids and cannot be instantiated by other
     * classes.
     */
    private ColorResources() {
    }

    /**
     * These nine take their values from R.color instead of literals, so each stays equal to the
     * R.color field it copies.
     */
    public static final int black = R.color.black;
    public static final int black_dull = R.color.black_dull;
    public static final int btn_theme_color = R.color.btn_theme_color;
    public static final int colorBgView1 = R.color.colorBgView1;
    public static final int colorButton = R.color.colorButton;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int gray_text_color = R.color.gray_text_color;
    public static final int heading_sub_color = R.color.heading_sub_color;
    public static final int white = R.color.white;
}
