/*
 * Holds one hundred named int constants whose values run consecutively by one, in declaration
 * order, from 2130771968 to 2130772067. Each is a static final primitive set from a literal, so it
 * is a compile-time constant that the Java compiler copies into every class that reads it; a
 * changed value reaches callers only after they are recompiled. The private constructor blocks
 * instantiation, so the constants are reached only through the class name.
 */
package app.core;

/**
 * Common anim identifiers exposed as constants.
 */
public final class AnimResources {
  /**
   * First value of the run; each later constant is this value plus its position, so abc_fade_out
   * at position 1 is 2130771969.
   */
  public static final int abc_fade_in = 2130771968;
  public static final int abc_fade_out = 2130771969;
  public static final int abc_grow_fade_in_from_bottom = 2130771970;
  public static final int abc_popup_enter = 2130771971;
  public static final int abc_popup_exit = 2130771972;
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;
  public static final int abc_slide_in_bottom = 2130771974;
  public static final int abc_slide_in_top = 2130771975;
  public static final int abc_slide_out_bottom = 2130771976;
  public static final int abc_slide_out_top = 2130771977;
  public static final int abc_tooltip_enter = 2130771978;
  public static final int abc_tooltip_exit = 2130771979;
  /**
   * The abc_ prefixed group ends at abc_tooltip_exit with 2130771979, and the unprefixed names
   * continue directly at 2130771980 with no gap.
   */
  public static final int anim_img_bounce = 2130771980;
  public static final int anim_shake = 2130771981;
  public static final int bg_plus_animation_step_two = 2130771982;
  public static final int bottom_sheet_slide_in = 2130771983;
  public static final int bottom_sheet_slide_out = 2130771984;
  public static final int bounce_anim = 2130771985;
  public static final int bs_list_item_in = 2130771986;
  public static final int bs_list_layout_anim_in = 2130771987;
  /**
   * The six btn_checkbox_to_ constants occupy 2130771988 through 2130771993, followed by six
   * btn_radio_to_ constants at 2130771994 through 2130771999.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;
  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771990;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771993;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771994;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771997;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;
  /**
   * All values are distinct, so they can serve together as case labels in one switch; a new
   * constant needs an unused value to keep that true.
   */
  public static final int design_bottom_sheet_slide_in = 2130772000;
  public static final int design_bottom_sheet_slide_out = 2130772001;
  public static final int design_snackbar_in = 2130772002;
  public static final int design_snackbar_out = 2130772003;
  public static final int dialog_slide_in = 2130772004;
  public static final int dialog_slide_out = 2130772005;
  public static final int dock_bottom_enter = 2130772006;
  public static final int dock_bottom_exit = 2130772007;
  public static final int fade_in = 2130772008;
  public static final int flip = 2130772009;
  public static final int fragment_fast_out_extra_slow_in = 2130772010;
  public static final int layout_bg_plus_animation_step_two = 2130772011;
  public static final int left_enter = 2130772012;
  public static final int left_out = 2130772013;
  /**
   * The four linear_indeterminate_ constants run from 2130772014 to 2130772017.
   */
  public static final int linear_indeterminate_line1_head_interpolator = 2130772014;
  public static final int linear_indeterminate_line1_tail_interpolator = 2130772015;
  public static final int linear_indeterminate_line2_head_interpolator = 2130772016;
  public static final int linear_indeterminate_line2_tail_interpolator = 2130772017;
  /**
   * Constants with the m3_ prefix span eight values, 2130772018 to 2130772025, directly before the
   * three mtrl_ constants.
   */
  public static final int m3_bottom_sheet_slide_in = 2130772018;
  public static final int m3_bottom_sheet_slide_out = 2130772019;
  public static final int m3_motion_fade_enter = 2130772020;
  public static final int m3_motion_fade_exit = 2130772021;
  public static final int m3_side_sheet_enter_from_left = 2130772022;
  public static final int m3_side_sheet_enter_from_right = 2130772023;
  public static final int m3_side_sheet_exit_to_left = 2130772024;
  public static final int m3_side_sheet_exit_to_right = 2130772025;
  public static final int mtrl_bottom_sheet_slide_in = 2130772026;
  public static final int mtrl_bottom_sheet_slide_out = 2130772027;
  public static final int mtrl_card_lowers_interpolator = 2130772028;
  /**
   * The four nav_default_ constants take 2130772029 to 2130772032, and the four nav_slide_
   * constants take the next four values, up to 2130772036.
   */
  public static final int nav_default_enter_anim = 2130772029;
  public static final int nav_default_exit_anim = 2130772030;
  public static final int nav_default_pop_enter_anim = 2130772031;
  public static final int nav_default_pop_exit_anim = 2130772032;
  public static final int nav_slide_in_left = 2130772033;
  public static final int nav_slide_in_right = 2130772034;
  public static final int nav_slide_out_left = 2130772035;
  public static final int nav_slide_out_right = 2130772036;
  /**
   * Despite its name, this holds an ordinary value in the sequence, 2130772037, not zero.
   */
  public static final int nothing = 2130772037;
  public static final int pdlg_anim_fade_in = 2130772038;
  public static final int pdlg_anim_fade_out = 2130772039;
  public static final int progress_anim = 2130772040;
  public static final int push_down_in = 2130772041;
  public static final int push_down_out = 2130772042;
  public static final int push_up_in = 2130772043;
  public static final int push_up_out = 2130772044;
  public static final int right_enter = 2130772045;
  public static final int right_out = 2130772046;
  public static final int screen_less_bounce = 2130772047;
  public static final int screen_less_temp_bounce = 2130772048;
  /**
   * Names are in alphabetical order and values rise with that order, so slide_bottom_in at
   * 2130772049 comes just before slide_from_bottom at 2130772050.
   */
  public static final int slide_bottom_in = 2130772049;
  public static final int slide_from_bottom = 2130772050;
  public static final int slide_from_top = 2130772051;
  public static final int slide_in = 2130772052;
  public static final int slide_in_down = 2130772053;
  public static final int slide_in_right = 2130772054;
  public static final int slide_in_up = 2130772055;
  public static final int slide_left = 2130772056;
  public static final int slide_left_in = 2130772057;
  public static final int slide_left_out = 2130772058;
  public static final int slide_out = 2130772059;
  public static final int slide_out_left = 2130772060;
  public static final int slide_right = 2130772061;
  public static final int slide_right_in = 2130772062;
  public static final int slide_right_out = 2130772063;
  public static final int slide_top_out = 2130772064;
  public static final int sliding_bounce = 2130772065;
  public static final int zoom_in = 2130772066;
  /**
   * Last value, 2130772067, which is 2130771968 plus 99 for the hundredth constant; the next value
   * in the run would be 2130772068.
   */
  public static final int zoom_out = 2130772067;

  /**
   * Private and empty, so no instance is ever created; the class only carries static constants.
   */
  private AnimResources() {}
}
