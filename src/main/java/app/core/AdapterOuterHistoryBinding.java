/*
 * Holds typed references to the views of the adapter_outer_history layout and creates the binding,
 * either by inflating that layout or by binding a view that already exists. The short inflate and
 * bind overloads call DataBindingUtil.getDefaultComponent and then delegate to the deprecated
 * overloads with a null component. Those overloads pass the layout id to the generic
 * ViewDataBinding helpers. Each view field is set once in the constructor and is final.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class AdapterOuterHistoryBinding extends ViewDataBinding {

    public final RelativeLayout bgView;

    public final LinearLayout lnrTop;

    public final RecyclerView rcvHistoryRecords;

    /**
     * Despite its name, this field holds a LinearLayout; the nested list is rcvHistoryRecords.
     */
    public final LinearLayout recyclerView;

    public final View separatorTop;

    public final TextView txtDate;

    protected AdapterOuterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout bgView, LinearLayout lnrTop,
                                         RecyclerView rcvHistoryRecords, LinearLayout recyclerView,
                                         View separatorTop, TextView txtDate) {
        // The base class receives the root view and the local field count before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.lnrTop = lnrTop;
        this.rcvHistoryRecords = rcvHistoryRecords;
        this.recyclerView = recyclerView;
        this.separatorTop = separatorTop;
        this.txtDate = txtDate;
    }

    @NonNull
    public static AdapterOuterHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload; attachToRoot true adds the
        // inflated view to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static AdapterOuterHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id through the generic helper, and the result is returned as this
        // binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_outer_history, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOuterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static AdapterOuterHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent and the caller
        // must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_outer_history, null, false, component);
    }

    @NonNull
    public static AdapterOuterHistoryBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static AdapterOuterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast requires that view to come from
        // adapter_outer_history.
        return (AdapterOuterHistoryBinding) ViewDataBinding.bind(component, view, R.layout.adapter_outer_history);
    }
}
