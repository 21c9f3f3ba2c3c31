package app.core;

/** Ids of the string resources that the code reads through this class. */
public final class StringId {
  public static final int str_good_afternoon = R.string.str_good_afternoon;
  public static final int str_good_evening = R.string.str_good_evening;
  public static final int str_good_morning = R.string.str_good_morning;

  private StringId() {
  }
}
