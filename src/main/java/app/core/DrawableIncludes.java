package app.core;

/** Ids of the drawable resources that the code reads through this class. */
public final class DrawableIncludes {
  public static final int ic_help = R.drawable.ic_help;
  public static final int ic_warning_error = R.drawable.ic_warning_error;

  private DrawableIncludes() {
  }
}
