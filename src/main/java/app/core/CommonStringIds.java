package app.core;

/** Ids of the string resources that the code reads through this class. */
public final class CommonStringIds {
  public static final int dev_st_str_dev_preference = R.string.dev_st_str_dev_preference;
  public static final int error = R.string.error;
  public static final int str_ok = R.string.str_ok;
  public static final int thermo_common_setting_error_update_msg = R.string.thermo_common_setting_error_update_msg;

  private CommonStringIds() {
  }
}
