/*
 * Holds typed, final references to the views of the fragment_thermostat_action_type layout: an
 * AppBarLinkBinding, two cards, three ConstraintLayout rows, and the icons, arrows and text views
 * that go with them. Each static bind or inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout id, and the result is cast to this type. The short forms pass
 * null as the binding component, while the deprecated forms take the component as an argument. The
 * constructor sets every field once, so the fields stay fixed for the binding's lifetime.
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

import com.brinono.app.cielohome.R;

public abstract class FragmentThermostatActionTypeBinding extends ViewDataBinding {

    /**
     * Typed as AppBarLinkBinding rather than a View, so the views inside it are reached through
     * that object.
     */
    public final AppBarLinkBinding appBar;

    public final AppCompatImageView appCompatImageView;

    public final CardView cardAddress;

    public final CardView cardOthers;

    public final ConstraintLayout clChangeHumidityControl;

    public final ConstraintLayout clChangeMode;

    public final ConstraintLayout clChangePreset;

    public final AppCompatImageView ivChangeHumControl;

    public final AppCompatImageView ivChangeHumControlArrow;

    public final AppCompatImageView ivChangeMode;

    public final AppCompatImageView ivChangeModeArrow;

    public final AppCompatImageView ivChangePreset;

    public final AppCompatImageView ivChangePresetArrow;

    public final TextView tvAddAddress;

    public final TextView tvChangeHumControl;

    public final TextView tvChangeMode;

    public final TextView tvChangePreset;

    public final TextView tvDescription;

    public final TextView tvLinkTitle;

    public final TextView tvNoAddress;

    /**
     * The class is abstract and the constructor protected, so only a subclass builds it; each view
     * argument is stored unchanged in the field of the same name.
     */
    protected FragmentThermostatActionTypeBinding(Object bindingComponent, View root, int localFieldCount, AppBarLinkBinding appBar, AppCompatImageView appCompatImageView, CardView cardAddress, CardView cardOthers, ConstraintLayout clChangeHumidityControl, ConstraintLayout clChangeMode, ConstraintLayout clChangePreset, AppCompatImageView ivChangeHumControl, AppCompatImageView ivChangeHumControlArrow, AppCompatImageView ivChangeMode, AppCompatImageView ivChangeModeArrow, AppCompatImageView ivChangePreset, AppCompatImageView ivChangePresetArrow, TextView tvAddAddress, TextView tvChangeHumControl, TextView tvChangeMode, TextView tvChangePreset, TextView tvDescription, TextView tvLinkTitle, TextView tvNoAddress) {
        // localFieldCount goes to ViewDataBinding, which sizes its observer slots for observable
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.appCompatImageView = appCompatImageView;
        this.cardAddress = cardAddress;
        this.cardOthers = cardOthers;
        this.clChangeHumidityControl = clChangeHumidityControl;
        this.clChangeMode = clChangeMode;
        this.clChangePreset = clChangePreset;
        this.ivChangeHumControl = ivChangeHumControl;
        this.ivChangeHumControlArrow = ivChangeHumControlArrow;
        this.ivChangeMode = ivChangeMode;
        this.ivChangeModeArrow = ivChangeModeArrow;
        this.ivChangePreset = ivChangePreset;
        this.ivChangePresetArrow = ivChangePresetArrow;
        this.tvAddAddress = tvAddAddress;
        this.tvChangeHumControl = tvChangeHumControl;
        this.tvChangeMode = tvChangeMode;
        this.tvChangePreset = tvChangePreset;
        this.tvDescription = tvDescription;
        this.tvLinkTitle = tvLinkTitle;
        this.tvNoAddress = tvNoAddress;
    }

    /**
     * The view must already be inflated from fragment_thermostat_action_type; null is passed as
     * the binding component.
     */
    public static FragmentThermostatActionTypeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Inflates a detached tree with no parent, so the root's XML layout parameters are not
     * resolved against any container.
     */
    public static FragmentThermostatActionTypeBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * Looks up the binding for this layout id through ViewDataBinding.bind; the cast holds only if
     * that binding is a subclass of this class.
     */
    @Deprecated
    public static FragmentThermostatActionTypeBinding bind(View view, Object bindingComponent) {
        return (FragmentThermostatActionTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_thermostat_action_type);
    }

    /**
     * Same as the parent-taking form with a null parent and attachToParent false.
     */
    @Deprecated
    public static FragmentThermostatActionTypeBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentThermostatActionTypeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_thermostat_action_type, null, false, bindingComponent);
    }

    /**
     * With attachToParent true, the new root is added to viewGroup; with false, viewGroup only
     * supplies layout parameters. Either way the binding for the new tree is returned.
     */
    public static FragmentThermostatActionTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * The full form that the shorter inflate overloads resolve to; it passes the layout id and all
     * arguments straight to inflateInternal.
     */
    @Deprecated
    public static FragmentThermostatActionTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentThermostatActionTypeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_thermostat_action_type, viewGroup, attachToParent, bindingComponent);
    }
}
