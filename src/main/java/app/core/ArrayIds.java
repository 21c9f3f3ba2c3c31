package app.core;

/** Ids of the array resources that the code reads through this class. */
public final class ArrayIds {
  public static final int link_thermostat_operators_array = R.array.link_thermostat_operators_array;

  private ArrayIds() {
  }
}
