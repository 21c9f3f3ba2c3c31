/*
 * Binding for the widget_configure_activity layout. The subclass constructor hands in each view,
 * and each is kept in a public final field for direct access. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that one layout
 * id. The shorter overloads only fill in null for the binding component and, for the one-argument
 * inflate, a null parent with no attaching.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;

public abstract class WidgetConfigureBinding extends ViewDataBinding {
    public final Guideline bottomGuideline;
    public final CardView cardView;
    public final CardView cardView2;
    public final Guideline leftGuideline;
    public final ConstraintLayout main;
    public final MaterialCardView materialCard;
    public final NestedScrollView nested;
    public final RecyclerView rcvListOfDevices;
    public final RecyclerView rcvShop;
    public final Guideline rightGuideline;
    public final Guideline topGuideline;
    public final View topStatusBar;
    public final TextView tvDescription;
    public final TextView tvError;
    public final TextView tvSupportedDev;
    public final TextView tvTaskAndDevices;
    public final TextView tvTitle;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks; the view arguments are stored unchanged, and a null stays null.
     */
    protected WidgetConfigureBinding(Object bindingComponent, View root, int localFieldCount, Guideline bottomGuideline, CardView cardView, CardView cardView2, Guideline leftGuideline, ConstraintLayout main, MaterialCardView materialCard, NestedScrollView nested, RecyclerView rcvListOfDevices, RecyclerView rcvShop, Guideline rightGuideline, Guideline topGuideline, View topStatusBar, TextView tvDescription, TextView tvError, TextView tvSupportedDev, TextView tvTaskAndDevices, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.leftGuideline = leftGuideline;
        this.main = main;
        this.materialCard = materialCard;
        this.nested = nested;
        this.rcvListOfDevices = rcvListOfDevices;
        this.rcvShop = rcvShop;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.topStatusBar = topStatusBar;
        this.tvDescription = tvDescription;
        this.tvError = tvError;
        this.tvSupportedDev = tvSupportedDev;
        this.tvTaskAndDevices = tvTaskAndDevices;
        this.tvTitle = tvTitle;
    }

    public static WidgetConfigureBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument bind with a null component.
        return WidgetConfigureBinding.bind(view, null);
    }

    @Deprecated
    public static WidgetConfigureBinding bind(View view, Object bindingComponent) {
        // Builds the binding for view as the widget_configure_activity layout; the cast assumes
        // view's tree was inflated from that layout.
        return ((WidgetConfigureBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.widget_configure_activity));
    }

    public static WidgetConfigureBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null second argument selects inflate(LayoutInflater, Object), which inflates with no
        // parent and no attaching.
        return WidgetConfigureBinding.inflate(inflater, null);
    }

    public static WidgetConfigureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Adds a null component; root and attachToRoot are passed through unchanged.
        return WidgetConfigureBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static WidgetConfigureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates widget_configure_activity under root, attaching only when attachToRoot is true,
        // and returns the binding created for it.
        return ((WidgetConfigureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_configure_activity, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    public static WidgetConfigureBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent nothing is attached, so the caller has to add the returned binding's
        // root view to a hierarchy.
        return ((WidgetConfigureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_configure_activity, null, false, bindingComponent));
    }
}
