/*
 * Holds named public static int constants. The private constructor means the class is never
 * instantiated, so callers only read its static fields.
 */
package app.core;

public final class ResourceIdConstants {

  private ResourceIdConstants() {}

  public static final int search_menu_title = 2132084565;

  public static final int status_bar_notification_info_overflow = 2132084713;

  /**
   * picker_am, picker_pm and picker_today are blank finals, assigned in the static block below
   * rather than here. They are therefore not constant expressions, so they cannot serve as switch
   * case labels, and reading them triggers initialization of this class.
   */
  public static final int picker_am;

  public static final int picker_pm;

  public static final int picker_today;

  /**
   * Fields initialized at their declaration, like this one, are constant expressions, unlike the
   * three blank finals above.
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

  static {
    // Each blank final must be assigned exactly once in this block. Omitting or repeating an
    // assignment fails to compile.
    picker_am = 2132084142;
    picker_pm = 2132084143;
    picker_today = 2132084144;
  }
}
