package app.core;

/** Ids of the string resources that the code reads through this class. */
public final class AppStrings {
  public static final int dev_reg_str_connect = R.string.dev_reg_str_connect;
  public static final int error = R.string.error;
  public static final int error_internet = R.string.error_internet;
  public static final int str_bluetooth_set_digit_pin = R.string.str_bluetooth_set_digit_pin;
  public static final int str_cancel = R.string.str_cancel;
  public static final int str_ok = R.string.str_ok;
  public static final int str_update = R.string.str_update;

  private AppStrings() {
  }
}
