/*
 * Data binding for the layout group_devices_content, exposing its pull-to-refresh container and
 * the device list RecyclerView. All bind and inflate overloads follow one pattern. The
 * non-deprecated ones fetch and discard the default component, then call a deprecated overload
 * with a null component, which does the work through ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinono.app.cielohome.R;

public abstract class GroupDevicesContentBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout devicePullToRefresh;
    @NonNull
    public final RecyclerView rcvDevices;

    /**
     * The generic parameter names map, in order, to devicePullToRefresh and rcvDevices.
     */
    protected GroupDevicesContentBinding(Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.devicePullToRefresh = swipeRefreshLayout;
        this.rcvDevices = recyclerView;
    }

    public static GroupDevicesContentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static GroupDevicesContentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static GroupDevicesContentBinding bind(@NonNull View view, Object bindingComponent) {
        return (GroupDevicesContentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.group_devices_content);
    }

    @Deprecated
    public static GroupDevicesContentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true the root is added to viewGroup; otherwise viewGroup only
        // supplies layout parameters.
        return (GroupDevicesContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.group_devices_content, viewGroup, attachToParent, bindingComponent);
    }

    public static GroupDevicesContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static GroupDevicesContentBinding inflate(@NonNull LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and no attach, the root is returned detached.
        return (GroupDevicesContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.group_devices_content, null, false, bindingComponent);
    }
}
