/*
 * Style resource ids for a coordinator layout widget and for compat notification text appearances
 * and action widgets. The first is assigned in a static block, so it is not a compile-time
 * constant and callers read it at run time; the others are inlined where they are used.
 */
package app.core;

public final class StyleIds {
  private StyleIds() {
  }

  public static final int Widget_Support_CoordinatorLayout;
  static {
    Widget_Support_CoordinatorLayout = 2132149659;
  }

  public static final int TextAppearance_Compat_Notification = 2132148860;

  public static final int TextAppearance_Compat_Notification_Info = 2132148861;

  public static final int TextAppearance_Compat_Notification_Line2 = 2132148863;

  public static final int TextAppearance_Compat_Notification_Time = 2132148866;

  public static final int TextAppearance_Compat_Notification_Title = 2132148868;

  public static final int Widget_Compat_NotificationActionContainer = 2132149320;

  public static final int Widget_Compat_NotificationActionText = 2132149321;
}
