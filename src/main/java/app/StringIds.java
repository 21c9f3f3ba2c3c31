/*
 * Gathers string resource ids from R.string into static constants that other code reads through
 * this class, one field per resource, each named exactly after it. Only ids are held here; whoever
 * uses an id looks up the text itself from the app resources.
 */
package app;

/** Ids of the string resources that the code reads through this class. */
public final class StringIds {
  /**
   * Each initializer names a field of R.string, so renaming or removing a string resource without
   * changing the matching line here stops this class from compiling.
   */
  public static final int customer_support = R.string.customer_support;
  public static final int dev_reg_str_connect = R.string.dev_reg_str_connect;
  public static final int dev_st_str_dev_preference = R.string.dev_st_str_dev_preference;
  public static final int email = R.string.email;
  public static final int error = R.string.error;
  public static final int help_line_4 = R.string.help_line_4;
  public static final int help_line_5 = R.string.help_line_5;
  public static final int help_str_website = R.string.help_str_website;
  public static final int mrcool_equipment_email = R.string.mrcool_equipment_email;
  public static final int mrcool_equipment_helpline = R.string.mrcool_equipment_helpline;
  public static final int reg_step_4_description = R.string.reg_step_4_description;
  public static final int reg_step_4_title = R.string.reg_step_4_title;
  public static final int reg_step_main_thermostat_4_title = R.string.reg_step_main_thermostat_4_title;
  public static final int str_connect_wifi = R.string.str_connect_wifi;
  public static final int str_connect_wifi_description = R.string.str_connect_wifi_description;
  public static final int str_next = R.string.str_next;
  public static final int str_ok = R.string.str_ok;
  public static final int str_phone = R.string.str_phone;
  public static final int support_cielo_wigle = R.string.support_cielo_wigle;
  public static final int support_mrcool_website = R.string.support_mrcool_website;
  public static final int thermo_common_setting_error_update_msg = R.string.thermo_common_setting_error_update_msg;
  public static final int thermostat_change_wifi_desc_occured = R.string.thermostat_change_wifi_desc_occured;
  public static final int thermostat_equipment_thresholds = R.string.thermostat_equipment_thresholds;
  public static final int thermostat_temperature_difference_caps = R.string.thermostat_temperature_difference_caps;
  public static final int thermostat_title = R.string.thermostat_title;

  /**
   * Private: the class is a holder of constants and has no instances.
   */
  private StringIds() {
  }
}
