/*
 * Data-binding holder for the item_timeline_child layout, keeping direct references to its rows,
 * text views and divider views so callers can fill them without view lookups. Static bind methods
 * attach to an existing view and inflate methods create the layout, all delegating to
 * ViewDataBinding with the same layout id. The overloads without a component argument first call
 * DataBindingUtil.getDefaultComponent and then pass a null component on.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class TimelineChildBinding extends ViewDataBinding {
    public final LinearLayout lnrDevStatusOn;
    public final LinearLayout lnrSource;
    public final LinearLayout lnrUserInfo;
    public final TextView tvActionSource;
    public final TextView tvDateAndTime;
    public final TextView tvUserName;
    public final TextView txtActionDetails;
    public final View view;
    public final View view1;
    public final View viewUserDetail;

    /**
     * The root view arrives as view and the layout's own child view as view0, so the field view
     * stores view0, not the root.
     */
    protected TimelineChildBinding(Object obj, View view, int i, LinearLayout lnrDevStatusOn, LinearLayout lnrSource, LinearLayout lnrUserInfo, TextView tvActionSource, TextView tvDateAndTime, TextView tvUserName, TextView txtActionDetails, View view0, View view1, View viewUserDetail) {
        super(obj, view, i);
        this.lnrDevStatusOn = lnrDevStatusOn;
        this.lnrSource = lnrSource;
        this.lnrUserInfo = lnrUserInfo;
        this.tvActionSource = tvActionSource;
        this.tvDateAndTime = tvDateAndTime;
        this.tvUserName = tvUserName;
        this.txtActionDetails = txtActionDetails;
        this.view = view0;
        this.view1 = view1;
        this.viewUserDetail = viewUserDetail;
    }

    public static TimelineChildBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static TimelineChildBinding bind(View view, Object obj) {
        // The view passed in must come from item_timeline_child, because the binding is looked up
        // for that layout id.
        return (TimelineChildBinding) ViewDataBinding.bind(obj, view, R.layout.item_timeline_child);
    }

    public static TimelineChildBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static TimelineChildBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (TimelineChildBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_timeline_child, null, false, obj);
    }

    @Deprecated
    public static TimelineChildBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup right away.
        return (TimelineChildBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_timeline_child, viewGroup, z, obj);
    }

    public static TimelineChildBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }
}
