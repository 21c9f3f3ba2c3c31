package app;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class ActionIds {
  public static final int actionScanToListing = R.id.actionScanToListing;

  private ActionIds() {
  }
}
