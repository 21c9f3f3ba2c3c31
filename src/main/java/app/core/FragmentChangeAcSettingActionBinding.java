/*
 * Gives typed access to the views of the fragment_change_ac_setting_action layout, including two
 * nested bindings, appBar and layoutCustom, for included layouts. Instances come from bind, which
 * attaches to an already inflated view, or from the inflate overloads, which inflate
 * R.layout.fragment_change_ac_setting_action. Each public form passes a null component to its
 * deprecated counterpart, which calls ViewDataBinding and casts the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class FragmentChangeAcSettingActionBinding extends ViewDataBinding {
    /**
     * An included layout's binding; that layout's views are reached through this object rather
     * than as direct fields here.
     */
    public final AppBarLinkBinding appBar;
    public final AppCompatImageView appCompatImageView;
    public final CardView btnNext;
    public final CardView cardAddress;
    /**
     * A second included binding, typed SchCustomLayoutBinding, whose views are likewise reached
     * through it.
     */
    public final SchCustomLayoutBinding layoutCustom;
    public final TextView tvAddAddress;
    public final TextView tvDescription;
    public final TextView tvLinkTitle;
    public final TextView tvNext;
    public final TextView tvNoAddress;

    /**
     * Each reference is assigned once here, and all are final, so none change after construction.
     */
    protected FragmentChangeAcSettingActionBinding(Object bindingComponent, View root, int localFieldCount, AppBarLinkBinding appBar, AppCompatImageView appCompatImageView, CardView btnNext, CardView cardAddress, SchCustomLayoutBinding layoutCustom, TextView tvAddAddress, TextView tvDescription, TextView tvLinkTitle, TextView tvNext, TextView tvNoAddress) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.appCompatImageView = appCompatImageView;
        this.btnNext = btnNext;
        this.cardAddress = cardAddress;
        this.layoutCustom = layoutCustom;
        this.tvAddAddress = tvAddAddress;
        this.tvDescription = tvDescription;
        this.tvLinkTitle = tvLinkTitle;
        this.tvNext = tvNext;
        this.tvNoAddress = tvNoAddress;
    }

    public static FragmentChangeAcSettingActionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Inflates into viewGroup; with attachToParent false the root is returned detached, and
     * viewGroup only supplies its layout parameters.
     */
    public static FragmentChangeAcSettingActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentChangeAcSettingActionBinding bind(View view, Object component) {
        // The view must be the root of this layout, since ViewDataBinding maps its children
        // against this layout id.
        return (FragmentChangeAcSettingActionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_change_ac_setting_action);
    }

    @Deprecated
    public static FragmentChangeAcSettingActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (FragmentChangeAcSettingActionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_change_ac_setting_action, viewGroup, attachToParent, component);
    }

    /**
     * Inflates with no parent and no attachment, through the two-argument overload below.
     */
    public static FragmentChangeAcSettingActionBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentChangeAcSettingActionBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (FragmentChangeAcSettingActionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_change_ac_setting_action, null, false, component);
    }
}
