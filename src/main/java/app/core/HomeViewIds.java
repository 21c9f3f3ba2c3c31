/*
 * Copies R.id constants into public static fields so code can refer to these views through a
 * single class. The private constructor means the class only holds constants.
 */
package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class HomeViewIds {
  public static final int bottomGuideline = R.id.bottomGuideline;
  public static final int btnAddDev = R.id.btnAddDev;
  public static final int constraintDevices = R.id.constraintDevices;
  public static final int emptyPullToRefreshLayout = R.id.emptyPullToRefreshLayout;
  public static final int grpDevices = R.id.grpDevices;
  public static final int grpEmptyScreen = R.id.grpEmptyScreen;
  public static final int imgAddDevHome = R.id.imgAddDevHome;
  public static final int pullToRefresh = R.id.pullToRefresh;
  public static final int rcv_Home = R.id.rcv_Home;
  public static final int txtForgetPwd = R.id.txtForgetPwd;
  public static final int txtLoggedIn = R.id.txtLoggedIn;
  public static final int txtUserName = R.id.txtUserName;

  /**
   * Private, so the class cannot be instantiated.
   */
  private HomeViewIds() {
  }
}
