package app.core;

/** Ids of the layout resources that the code reads through this class. */
public final class RegistrationLayouts {
  public static final int fragment_reg_mini_split_personalize_preset = R.layout.fragment_reg_mini_split_personalize_preset;

  private RegistrationLayouts() {
  }
}
