/*
 * Gives typed access to the views of the fragment_link_conditions layout, whose cards, icons, text
 * views and action list the constructor stores as final fields. Static factories either bind an
 * existing view or inflate the layout. Every path ends in a ViewDataBinding call that carries that
 * layout id, with the result cast to this type. Overloads without a component argument pass null
 * as the component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class LinkConditionsBinding extends ViewDataBinding {

    public final AppBarLinkBinding appBar;
    public final AppCompatImageView appCompatImageView;
    public final CardView btnNext;
    public final ConstraintLayout clTrigger;
    public final CardView cvIf;
    public final CardView cvThen;
    public final AppCompatImageView ivAddIf;
    public final AppCompatImageView ivAddThen;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivTriggerIcon;
    public final RecyclerView rvActions;
    public final TextView tvAddAction;
    public final TextView tvAddTriger;
    public final TextView tvIf;
    public final TextView tvLinkTitle;
    public final TextView tvNext;
    public final TextView tvThen;
    public final TextView tvTriggerDevice;
    public final TextView tvTriggerTitle;
    public final View viewCenterLine;
    public final View viewIfSeparator;
    public final View viewThenSeparator;

    /**
     * The int is forwarded to ViewDataBinding as its count of observed local fields, and each view
     * argument is stored in the same-named field.
     */
    protected LinkConditionsBinding(Object obj, View view, int i, AppBarLinkBinding appBar, AppCompatImageView appCompatImageView, CardView btnNext, ConstraintLayout clTrigger, CardView cvIf, CardView cvThen, AppCompatImageView ivAddIf, AppCompatImageView ivAddThen, AppCompatImageView ivArrow, AppCompatImageView ivTriggerIcon, RecyclerView rvActions, TextView tvAddAction, TextView tvAddTriger, TextView tvIf, TextView tvLinkTitle, TextView tvNext, TextView tvThen, TextView tvTriggerDevice, TextView tvTriggerTitle, View viewCenterLine, View viewIfSeparator, View viewThenSeparator) {
        super(obj, view, i);
        this.appBar = appBar;
        this.appCompatImageView = appCompatImageView;
        this.btnNext = btnNext;
        this.clTrigger = clTrigger;
        this.cvIf = cvIf;
        this.cvThen = cvThen;
        this.ivAddIf = ivAddIf;
        this.ivAddThen = ivAddThen;
        this.ivArrow = ivArrow;
        this.ivTriggerIcon = ivTriggerIcon;
        this.rvActions = rvActions;
        this.tvAddAction = tvAddAction;
        this.tvAddTriger = tvAddTriger;
        this.tvIf = tvIf;
        this.tvLinkTitle = tvLinkTitle;
        this.tvNext = tvNext;
        this.tvThen = tvThen;
        this.tvTriggerDevice = tvTriggerDevice;
        this.tvTriggerTitle = tvTriggerTitle;
        this.viewCenterLine = viewCenterLine;
        this.viewIfSeparator = viewIfSeparator;
        this.viewThenSeparator = viewThenSeparator;
    }

    public static LinkConditionsBinding bind(View view) {
        // The default component is looked up, but the call below still passes null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * z is the attach-to-parent flag, passed through to inflateInternal with viewGroup as the
     * parent.
     */
    public static LinkConditionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static LinkConditionsBinding bind(View view, Object obj) {
        // Looks up the binding for view against the fragment_link_conditions layout id; the cast
        // assumes the view was inflated from that layout.
        return (LinkConditionsBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_link_conditions);
    }

    @Deprecated
    public static LinkConditionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LinkConditionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_link_conditions, viewGroup, z, obj);
    }

    public static LinkConditionsBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments, null resolves to the inflate(LayoutInflater, Object) overload, so it
        // becomes the component, not a parent.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static LinkConditionsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent is null and attach is false, so the inflated root comes back detached and the
        // caller must add it to a hierarchy.
        return (LinkConditionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_link_conditions, null, false, obj);
    }
}
