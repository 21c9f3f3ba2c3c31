/*
 * Typed view holder for the adapter_outer_history_no_usage layout, exposing its top row and its
 * two text views as final fields. The static factories either bind a view that is already inflated
 * or inflate the layout, and all of them end in ViewDataBinding calls that use the same layout
 * resource. Each non-deprecated overload fetches the default component, discards it, and forwards
 * null as the component to its deprecated counterpart.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterOuterHistoryNoUsageBinding extends ViewDataBinding {
    public final LinearLayout lnrTop;
    public final TextView txtLeftSideDate;
    public final TextView txtNoUsage;

    /**
     * Fields are filled from the arguments in order, and view plus the int go unchanged to
     * ViewDataBinding.
     */
    protected AdapterOuterHistoryNoUsageBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.lnrTop = linearLayout;
        this.txtLeftSideDate = textView;
        this.txtNoUsage = textView2;
    }

    public static AdapterOuterHistoryNoUsageBinding bind(@NonNull View view) {
        // The returned component is ignored, so the binding is always made with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static AdapterOuterHistoryNoUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    @Deprecated
    public static AdapterOuterHistoryNoUsageBinding bind(View view, Object obj) {
        // The cast relies on the layout resource resolving to this binding type.
        return (AdapterOuterHistoryNoUsageBinding) ViewDataBinding.bind(obj, view, R.layout.adapter_outer_history_no_usage);
    }

    @NonNull
    @Deprecated
    public static AdapterOuterHistoryNoUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is attached to viewGroup, and viewGroup may be null.
        return (AdapterOuterHistoryNoUsageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_outer_history_no_usage, viewGroup, z, obj);
    }

    @NonNull
    public static AdapterOuterHistoryNoUsageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static AdapterOuterHistoryNoUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // With no parent and attach false, the inflated root stays detached until the caller adds
        // it.
        return (AdapterOuterHistoryNoUsageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_outer_history_no_usage, null, false, obj);
    }
}
