package app.core;

/** Ids of the layout resources that the code reads through this class. */
public final class DataBindingLayoutIds {
  public static final int fragment_know_your_pro_screen = R.layout.fragment_know_your_pro_screen;

  private DataBindingLayoutIds() {
  }
}
