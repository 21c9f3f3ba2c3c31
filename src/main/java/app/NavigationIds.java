package app;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class NavigationIds {
  public static final int action_testEquipListFragment_to_testEquipmentFragment = R.id.action_testEquipListFragment_to_testEquipmentFragment;
  public static final int action_thresholdTypeFragment_to_advancedThresholdOptionsFragment = R.id.action_thresholdTypeFragment_to_advancedThresholdOptionsFragment;

  private NavigationIds() {
  }
}
