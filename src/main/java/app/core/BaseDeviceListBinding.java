/*
 * Lets the zone device list screen reach its views without lookups. Four static factories return
 * the binding: two inflate a new group_devices_fragment view tree and two wrap a tree already
 * inflated. The overloads without a component hand on to the deprecated ones that take one,
 * passing null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinono.app.cielohome.R;

/**
 * Binding for group_devices_fragment, the device list of a zone: app bar, all on / all off
 * buttons, history, the pull-to-refresh device list and its empty state. Each final field holds
 * one view from that layout and is assigned once, in the constructor.
 */
public abstract class BaseDeviceListBinding extends ViewDataBinding {
    /**
     * Binding of the included sort app bar rather than a plain view, so the app bar's own views
     * are reached through its fields.
     */
    public final AppBarBaseSortBinding appBar;
    /**
     * A Barrier sits at the far edge of whichever views it references, so views placed against it
     * move as those grow or shrink.
     */
    public final Barrier barrier7;
    public final AppCompatButton btnAllOff;
    public final AppCompatButton btnAllOn;
    public final ConstraintLayout childConstraintLayout;
    public final SwipeRefreshLayout devicePullToRefresh;
    public final SwipeRefreshLayout emptyPullToRefresh;
    /**
     * Each Group changes the visibility of all the views it references at once.
     */
    public final Group grpBtnActions;
    public final Group grpDevices;
    public final Group grpEmptyDevices;
    public final Group grpHistory;
    public final ImageView imgHistory;
    public final ConstraintLayout mainConstraintLayout;
    public final RecyclerView rcvDevices;
    public final TextView tvEmptyGrp;

    protected BaseDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBaseSortBinding appBar, Barrier barrier7, AppCompatButton btnAllOff, AppCompatButton btnAllOn, ConstraintLayout childConstraintLayout, SwipeRefreshLayout devicePullToRefresh, SwipeRefreshLayout emptyPullToRefresh, Group grpBtnActions, Group grpDevices, Group grpEmptyDevices, Group grpHistory, ImageView imgHistory, ConstraintLayout mainConstraintLayout, RecyclerView rcvDevices, TextView tvEmptyGrp) {
        // localFieldCount is the number of observable sources the base class watches; the views
        // that follow must come in this order, as several share a type and a swap would still
        // compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.barrier7 = barrier7;
        this.btnAllOff = btnAllOff;
        this.btnAllOn = btnAllOn;
        this.childConstraintLayout = childConstraintLayout;
        this.devicePullToRefresh = devicePullToRefresh;
        this.emptyPullToRefresh = emptyPullToRefresh;
        this.grpBtnActions = grpBtnActions;
        this.grpDevices = grpDevices;
        this.grpEmptyDevices = grpEmptyDevices;
        this.grpHistory = grpHistory;
        this.imgHistory = imgHistory;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rcvDevices = rcvDevices;
        this.tvEmptyGrp = tvEmptyGrp;
    }

    @Deprecated
    public static BaseDeviceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates through the data binding library with the given component; with attachToRoot
        // true the new tree is added to root, otherwise root only supplies layout parameters.
        return (BaseDeviceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_devices_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static BaseDeviceListBinding bind(View view, Object component) {
        // Wraps a view already inflated; the view must be the root of a group_devices_fragment
        // inflation for the library to match it to that layout id.
        return (BaseDeviceListBinding) bind(component, view, R.layout.group_devices_fragment);
    }

    public static BaseDeviceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the deprecated overload with null as the component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BaseDeviceListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Same as the deprecated bind called with a null component.
        return bind(view, null);
    }
}
