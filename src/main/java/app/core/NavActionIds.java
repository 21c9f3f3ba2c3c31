/*
 * Copies six navigation action ids from R.id into constants, so screens can refer to them through
 * this one class; the values are whatever the resource build assigns.
 */
package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class NavActionIds {
  public static final int actionGoToRegHomePreset = R.id.actionGoToRegHomePreset;
  public static final int action_thermostatMainFinalFragment = R.id.action_thermostatMainFinalFragment;
  public static final int thermostat_reg_action_move_to_addresses_list = R.id.thermostat_reg_action_move_to_addresses_list;
  public static final int thermostat_reg_action_move_to_addresses_list_from_intro = R.id.thermostat_reg_action_move_to_addresses_list_from_intro;
  public static final int thermostat_reg_action_move_to_input_address = R.id.thermostat_reg_action_move_to_input_address;
  public static final int thermostat_reg_action_move_to_input_address_from_intro = R.id.thermostat_reg_action_move_to_input_address_from_intro;

  /**
   * Private, so the holder of constants cannot be instantiated.
   */
  private NavActionIds() {
  }
}
