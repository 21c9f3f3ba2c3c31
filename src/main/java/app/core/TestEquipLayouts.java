package app.core;

/** Ids of the layout resources that the code reads through this class. */
public final class TestEquipLayouts {
  public static final int layout_test_equip_timer = R.layout.layout_test_equip_timer;

  private TestEquipLayouts() {
  }
}
