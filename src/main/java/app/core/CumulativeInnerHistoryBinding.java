package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

/**
 * Binding for cumulative_inner_history_activity_layout; each final field holds one view of that
 * layout, set once by the constructor.
 */
public abstract class CumulativeInnerHistoryBinding extends ViewDataBinding {
    public final View bottomNavigationBar;

    public final ImageView imgInfo;

    public final RecyclerView recyclerViewHistory;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final View topStatusBar;

    public final TextView txtHeaderTitle;

    /**
     * Inflates the view and obtains the root, from the given inflater.
     */
    public static CumulativeInnerHistoryBinding inflate(LayoutInflater inflater) {
        // The default component is fetched but not kept; null is then passed as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    /**
     * Inflates the view and obtains the root, from the given inflater.
     * @param obj The bindingComponent or {@code null}.
     */
    @Deprecated
    public static CumulativeInnerHistoryBinding inflate(LayoutInflater inflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return (CumulativeInnerHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cumulative_inner_history_activity_layout, null, false, obj);
    }

    /**
     * Inflates the view and obtains the root, from the given inflater.
     * @param viewGroup The root into which the inflated view is added, or optionally
     *                  {@code null} if no root is used.
     * @param z         Whether the inflated view is added to the root.
     */
    public static CumulativeInnerHistoryBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, (Object) null);
    }

    /**
     * Inflates the view and obtains the root, from the given inflater.
     * @param viewGroup The root into which the inflated view is added, or optionally
     *                  {@code null} if no root is used.
     * @param z         Whether the inflated view is added to the root.
     * @param obj       The bindingComponent or {@code null}.
     */
    @Deprecated
    public static CumulativeInnerHistoryBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The result is cast to this type, so the layout must map to this binding class.
        return (CumulativeInnerHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cumulative_inner_history_activity_layout, viewGroup, z, obj);
    }

    /**
     * Binds the view (from the provided root view), from the default component.
     */
    public static CumulativeInnerHistoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * Binds the view (from the provided root view), from the given component.
     * @param view The root view to bind.
     * @param obj The bindingComponent or {@code null}.
     */
    @Deprecated
    public static CumulativeInnerHistoryBinding bind(View view, Object obj) {
        // Binds an existing view, which must come from cumulative_inner_history_activity_layout.
        return (CumulativeInnerHistoryBinding) ViewDataBinding.bind(obj, view, R.layout.cumulative_inner_history_activity_layout);
    }

    /**
     * The argument order differs from the field order: view3 comes after textView and becomes
     * topStatusBar, while view2 is bottomNavigationBar and textView2 is txtHeaderTitle.
     */
    protected CumulativeInnerHistoryBinding(Object obj, View view, int i, View view2, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar, TextView textView, View view3, TextView textView2) {
        // The component, root view and int go to ViewDataBinding unchanged.
        super(obj, view, i);
        this.bottomNavigationBar = view2;
        this.imgInfo = imageView;
        this.recyclerViewHistory = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = textView;
        this.topStatusBar = view3;
        this.txtHeaderTitle = textView2;
    }
}
