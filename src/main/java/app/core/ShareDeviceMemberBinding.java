/*
 * Data-binding class for the adapter_share_device_for_member layout, exposing its card
 * ConstraintLayout and nested RecyclerView. The static bind and inflate overloads all route to
 * ViewDataBinding with that layout id and a null component, and cast the result to this abstract
 * type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class ShareDeviceMemberBinding extends ViewDataBinding {
    public final ConstraintLayout cardDevice;
    public final RecyclerView innerRcView;

    /**
     * Both views are stored exactly as passed. The card layout comes before the RecyclerView.
     */
    protected ShareDeviceMemberBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.cardDevice = constraintLayout;
        this.innerRcView = recyclerView;
    }

    /**
     * Binds a view that is already inflated from the layout.
     */
    public static ShareDeviceMemberBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ShareDeviceMemberBinding bind(View view, Object obj) {
        return (ShareDeviceMemberBinding) ViewDataBinding.bind(obj, view, R.layout.adapter_share_device_for_member);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ShareDeviceMemberBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * With attach set to true, the root is added to viewGroup at once; with false, viewGroup only
     * supplies layout params.
     */
    public static ShareDeviceMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ShareDeviceMemberBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ShareDeviceMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_share_device_for_member, null, false, obj);
    }

    @Deprecated
    public static ShareDeviceMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ShareDeviceMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_share_device_for_member, viewGroup, z, obj);
    }
}
