package app.core;

/** Ids of the layout resources that the code reads through this class. */
public final class LayoutResources {
  public static final int dialog_fota_update_progress = R.layout.dialog_fota_update_progress;
  public static final int fragment_smart_home_widget = R.layout.fragment_smart_home_widget;
  public static final int mini_split_layout_plus_minus = R.layout.mini_split_layout_plus_minus;

  private LayoutResources() {
  }
}
