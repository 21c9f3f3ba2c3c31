package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class Ids {
  public static final int autoCompleteTextView = R.id.autoCompleteTextView;
  public static final int input_city = R.id.input_city;
  public static final int input_state = R.id.input_state;
  public static final int input_suit = R.id.input_suit;
  public static final int input_zip = R.id.input_zip;
  public static final int thermostat_reg_action_move_to_address_input_name = R.id.thermostat_reg_action_move_to_address_input_name;

  private Ids() {
  }
}
