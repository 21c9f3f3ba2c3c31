package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class IdResources {
  public static final int ivAdd = R.id.ivAdd;
  public static final int ivSubtract = R.id.ivSubtract;
  public static final int view = R.id.view;

  private IdResources() {
  }
}
