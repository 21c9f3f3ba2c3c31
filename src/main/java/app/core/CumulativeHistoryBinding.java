/*
 * Holds typed references to a history screen's image, sticky-header list and empty-message text,
 * and offers static entry points that either inflate the fragment_cumulative_history layout or
 * attach to a view already inflated from it. The short inflate and bind overloads pass a null
 * component on to the deprecated overloads, which hand the layout id to ViewDataBinding to do the
 * inflating or binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.kodmap.library.kmrecyclerviewstickyheader.KmRecyclerView;

public abstract class CumulativeHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgHistory;

    @NonNull
    public final KmRecyclerView rcvListing;

    @NonNull
    public final TextView txtEmptyMsg;


    /**
     * The three views arrive already resolved from the layout; the constructor only stores them
     * after the base class has recorded the root and the local field count.
     */
    protected CumulativeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHistory, KmRecyclerView rcvListing, TextView txtEmptyMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHistory = imgHistory;
        this.rcvListing = rcvListing;
        this.txtEmptyMsg = txtEmptyMsg;
    }

    public static CumulativeHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CumulativeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, so the layout is inflated with no parent and is
        // not attached to anything.
        return inflate(inflater, null);
    }

    @Deprecated
    public static CumulativeHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CumulativeHistoryBinding>inflateInternal(inflater, R.layout.fragment_cumulative_history, root, attachToRoot, component);
    }

    @Deprecated
    public static CumulativeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CumulativeHistoryBinding>inflateInternal(inflater, R.layout.fragment_cumulative_history, null, false, component);
    }

    /**
     * Expects the root of a view inflated from fragment_cumulative_history, since that layout id
     * is what the two-argument bind passes to the base bind along with the view.
     */
    public static CumulativeHistoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CumulativeHistoryBinding bind(View view, Object component) {
        return (CumulativeHistoryBinding)bind(component, view, R.layout.fragment_cumulative_history);
    }
}
