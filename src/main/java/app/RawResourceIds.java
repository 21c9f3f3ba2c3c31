package app;

/** Ids of the raw resources that the code reads through this class. */
public final class RawResourceIds {
  public static final int main_thermostat_mrcool = R.raw.main_thermostat_mrcool;
  public static final int mrcool_mst_found = R.raw.mrcool_mst_found;
  public static final int te_black_found = R.raw.te_black_found;
  public static final int te_white_eco_found = R.raw.te_white_eco_found;
  public static final int thermostat_anim = R.raw.thermostat_anim;

  private RawResourceIds() {
  }
}
