package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class ChildAR {
  public static final int appBar = R.id.appBar;
  public static final int bottomGuideline = R.id.bottomGuideline;
  public static final int btnDone = R.id.btnDone;
  public static final int edtTemplateName = R.id.edtTemplateName;
  public static final int errorPopUp = R.id.errorPopUp;
  public static final int inputEdt = R.id.inputEdt;
  public static final int leftGuideline = R.id.leftGuideline;
  public static final int rightGuideline = R.id.rightGuideline;
  public static final int topAppBar = R.id.topAppBar;
  public static final int topGuideline = R.id.topGuideline;
  public static final int tvTitle = R.id.tvTitle;

  private ChildAR() {
  }
}
