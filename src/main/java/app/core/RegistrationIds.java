package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class RegistrationIds {
  public static final int bottomGuideline = R.id.bottomGuideline;
  public static final int btnNavigate = R.id.btnNavigate;
  public static final int imgPersonalize = R.id.imgPersonalize;
  public static final int imgPersonalize1 = R.id.imgPersonalize1;
  public static final int ivImagPersonalized = R.id.ivImagPersonalized;
  public static final int leftGuideline = R.id.leftGuideline;
  public static final int rightGuideline = R.id.rightGuideline;
  public static final int topGuideline = R.id.topGuideline;
  public static final int tvTitle = R.id.tvTitle;

  private RegistrationIds() {
  }
}
