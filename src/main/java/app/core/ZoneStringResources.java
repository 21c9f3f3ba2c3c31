package app.core;

/** Ids of the string resources that the code reads through this class. */
public final class ZoneStringResources {
  public static final int minimum_4_characters_required = R.string.minimum_4_characters_required;
  public static final int zone_str_already_exist = R.string.zone_str_already_exist;
  public static final int zone_str_cannot_empty_msg = R.string.zone_str_cannot_empty_msg;

  private ZoneStringResources() {
  }
}
