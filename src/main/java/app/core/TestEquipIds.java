package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class TestEquipIds {
  public static final int bottomGuideline = R.id.bottomGuideline;
  public static final int btnAbort = R.id.btnAbort;
  public static final int btnBack = R.id.btnBack;
  public static final int btnCancel = R.id.btnCancel;
  public static final int ivLogo = R.id.ivLogo;
  public static final int leftGuideline = R.id.leftGuideline;
  public static final int rightGuideline = R.id.rightGuideline;
  public static final int topGuideline = R.id.topGuideline;
  public static final int tvContent = R.id.tvContent;
  public static final int tvTime = R.id.tvTime;
  public static final int tvTitle = R.id.tvTitle;

  private TestEquipIds() {
  }
}
