package app.core;

/** Ids of the style resources that the code reads through this class. */
public final class ThemeResources {
  public static final int CustomBottomSheetDialogTheme = R.style.CustomBottomSheetDialogTheme;
  public static final int CustomBottomSheetDialogThemeForCompose = R.style.CustomBottomSheetDialogThemeForCompose;
  public static final int material3Theme = R.style.material3Theme;

  private ThemeResources() {
  }
}
