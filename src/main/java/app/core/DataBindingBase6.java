/*
 * Gives typed access to the views of one adapter_cumulative_history row and two ways to get that
 * binding. inflate builds a new view tree, and bind attaches to a view tree that already exists.
 * Both go through the library's default binding component, and both cast the result to this
 * abstract type, so the cast fails unless the binding the library makes for that layout extends
 * this class.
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

/**
 * Binding for adapter_cumulative_history (one day of the cumulative history: date, usage bar and
 * hours); each field is the view with the matching ID. HistoryRecordsBinding implements it.
 */
public abstract class DataBindingBase6 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bgView;
    @NonNull
    public final RelativeLayout lnrHrsBar;
    @NonNull
    public final LinearLayout lnrTop;
    @NonNull
    public final RelativeLayout outerMain;
    @NonNull
    public final RecyclerView rcvHistoryRecords;
    @NonNull
    public final View separator;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtHrs;
    @NonNull
    public final View viewHrsIndicator;

    /**
     * The concrete binding calls this with views it has already mapped. Arguments are assigned in
     * parameter order, so swapping two of the same type, such as the two separators or the two
     * text views, still compiles but wires the wrong view.
     */
    protected DataBindingBase6(Object bindingComponent, View root, int localFieldCount, RelativeLayout bgView,
                               RelativeLayout lnrHrsBar, LinearLayout lnrTop, RelativeLayout outerMain,
                               RecyclerView rcvHistoryRecords, View separator, View separatorTop,
                               TextView txtDate, TextView txtHrs, View viewHrsIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.bgView = bgView;
        this.lnrHrsBar = lnrHrsBar;
        this.lnrTop = lnrTop;
        this.outerMain = outerMain;
        this.rcvHistoryRecords = rcvHistoryRecords;
        this.separator = separator;
        this.separatorTop = separatorTop;
        this.txtDate = txtDate;
        this.txtHrs = txtHrs;
        this.viewHrsIndicator = viewHrsIndicator;
    }

    @NonNull
    public static DataBindingBase6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row gets root's layout params but is not added to root. A
        // RecyclerView adapter needs this, because the list adds the row itself.
        return (DataBindingBase6) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_cumulative_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DataBindingBase6 bind(@NonNull View view) {
        // The layout id lets the library check that the view is the root of an
        // adapter_cumulative_history inflation and pick the binding class that matches.
        return (DataBindingBase6) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_cumulative_history);
    }
}
