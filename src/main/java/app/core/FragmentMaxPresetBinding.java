/*
 * Data-binding class for the fragment_max_preset layout, whose subclasses pass the views found in
 * it to the protected constructor, which keeps each one in a public final field. Every static bind
 * and inflate factory ends in ViewDataBinding with that layout id and casts the result to this
 * type. The overloads without a component call DataBindingUtil.getDefaultComponent() and then
 * forward a null component to the deprecated overloads that take one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentMaxPresetBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView ivLogo;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final RecyclerView rvMaxPreset;
    public final ConstraintLayout thermostatComfySettingChildConstraintLayout;
    public final MaterialToolbar topAppBar;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * Receives views already located in the root layout; localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected FragmentMaxPresetBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppCompatImageView ivLogo, Guideline leftGuideline, Guideline rightGuideline, RecyclerView rvMaxPreset, ConstraintLayout thermostatComfySettingChildConstraintLayout, MaterialToolbar topAppBar, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.ivLogo = ivLogo;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.rvMaxPreset = rvMaxPreset;
        this.thermostatComfySettingChildConstraintLayout = thermostatComfySettingChildConstraintLayout;
        this.topAppBar = topAppBar;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static FragmentMaxPresetBinding bind(View rootView) {
        // The returned default component is discarded and null is forwarded instead, so this path
        // always binds without a component.
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @Deprecated
    public static FragmentMaxPresetBinding bind(View rootView, Object component) {
        // Binds rootView against the fragment_max_preset layout id, so rootView must be the root
        // of that layout.
        return (FragmentMaxPresetBinding) ViewDataBinding.bind(component, rootView, R.layout.fragment_max_preset);
    }

    @Deprecated
    public static FragmentMaxPresetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates the layout using parent for layout params; attachToParent decides whether the
        // new root is also added to parent.
        return (FragmentMaxPresetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_max_preset, parent, attachToParent, component);
    }

    public static FragmentMaxPresetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static FragmentMaxPresetBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and false, so the inflated root stays detached and takes no layout
        // params from a parent.
        return (FragmentMaxPresetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_max_preset, null, false, component);
    }

    public static FragmentMaxPresetBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
}
