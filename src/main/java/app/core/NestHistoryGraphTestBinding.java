/*
 * Typed data-binding holder for the nest history graph layout. It exposes an image, the main
 * constraint layout, a sticky-header KmRecyclerView for history entries and an empty-message text
 * view. Callers either bind an already inflated view or inflate the layout. Short overloads
 * forward a null component to the deprecated long forms, which pass the fixed layout resource to
 * ViewDataBinding and cast the result.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.kodmap.library.kmrecyclerviewstickyheader.KmRecyclerView;

public abstract class NestHistoryGraphTestBinding extends ViewDataBinding {
    public final ImageView imgHistory;

    public final ConstraintLayout mainConstraintLayout;

    public final KmRecyclerView recyclerViewHistory;

    public final TextView txtEmptyMsg;

    /**
     * Stores each child view once; localFieldCount is forwarded unchanged to the base class for
     * its observable bookkeeping.
     */
    protected NestHistoryGraphTestBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgHistory, ConstraintLayout mainConstraintLayout, KmRecyclerView recyclerViewHistory, TextView txtEmptyMsg) {
        super(bindingComponent, root, localFieldCount);
        this.imgHistory = imgHistory;
        this.mainConstraintLayout = mainConstraintLayout;
        this.recyclerViewHistory = recyclerViewHistory;
        this.txtEmptyMsg = txtEmptyMsg;
    }

    /**
     * Forwards with a null component, so the bind uses no custom binding component.
     */
    public static NestHistoryGraphTestBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the new view stays
     * detached.
     */
    public static NestHistoryGraphTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    public static NestHistoryGraphTestBinding bind(View view, Object component) {
        // Succeeds only for a view inflated from this layout, since the result is cast to this
        // binding type.
        return (NestHistoryGraphTestBinding) ViewDataBinding.bind(component, view, R.layout.nest_history_graph_test);
    }

    @Deprecated
    public static NestHistoryGraphTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NestHistoryGraphTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nest_history_graph_test, root, attachToRoot, component);
    }

    public static NestHistoryGraphTestBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Same as the three-argument inflate with no parent, so the result is never attached
        // anywhere.
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    public static NestHistoryGraphTestBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and attachToRoot false: the caller must add the returned root view to a
        // container itself.
        return (NestHistoryGraphTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nest_history_graph_test, null, false, component);
    }
}
