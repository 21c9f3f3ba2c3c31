/*
 * Declares one final field for each view in the home screen content, so callers reach views
 * directly instead of calling findViewById. Two swipe-refresh containers exist, one around the
 * device list and one around the empty screen, so either state can be pulled to refresh. The two
 * ConstraintLayout Groups switch the visibility of their referenced views together, letting the
 * screen flip between the list and the empty view with one call each. All fields are set in the
 * constructor after ViewDataBinding has registered the root.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Data binding base for the content_home layout: the device list (rcvHome under pullToRefresh)
 * and the empty view with the add-device button. HomeFragmentBinding supplies the views.
 */
public abstract class HomeContentBinding2 extends ViewDataBinding {
    public final Guideline bottomGuideline;
    public final CardView btnAddDev;
    public final ConstraintLayout constraintDevices;
    public final SwipeRefreshLayout emptyPullToRefreshLayout;
    /**
     * Changing this Group's visibility shows or hides every view it references as one unit.
     */
    public final Group grpDevices;
    /**
     * Toggled opposite to grpDevices when the device list has nothing to show.
     */
    public final Group grpEmptyScreen;
    public final ConstraintLayout homeConstraintLayout;
    public final ImageView imgAddDevHome;
    /**
     * Wraps rcvHome; emptyPullToRefreshLayout plays the same role for the empty view.
     */
    public final SwipeRefreshLayout pullToRefresh;
    public final RecyclerView rcvHome;
    public final TextView txtForgetPwd;
    public final TextView txtLoggedIn;
    public final TextView txtUserName;

    protected HomeContentBinding2(Object bindingComponent, View root, int localFieldCount, Guideline bottomGuideline,
                                  CardView btnAddDev, ConstraintLayout constraintDevices,
                                  SwipeRefreshLayout emptyPullToRefreshLayout, Group grpDevices, Group grpEmptyScreen,
                                  ConstraintLayout homeConstraintLayout, ImageView imgAddDevHome,
                                  SwipeRefreshLayout pullToRefresh, RecyclerView rcvHome, TextView txtForgetPwd,
                                  TextView txtLoggedIn, TextView txtUserName) {
        // The parent must register the root and local field count before the subclass's views are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.btnAddDev = btnAddDev;
        this.constraintDevices = constraintDevices;
        this.emptyPullToRefreshLayout = emptyPullToRefreshLayout;
        this.grpDevices = grpDevices;
        this.grpEmptyScreen = grpEmptyScreen;
        this.homeConstraintLayout = homeConstraintLayout;
        this.imgAddDevHome = imgAddDevHome;
        this.pullToRefresh = pullToRefresh;
        this.rcvHome = rcvHome;
        this.txtForgetPwd = txtForgetPwd;
        this.txtLoggedIn = txtLoggedIn;
        this.txtUserName = txtUserName;
    }
}
