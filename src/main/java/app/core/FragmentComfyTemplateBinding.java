/*
 * Abstract data-binding base for the fragment_comfy_template layout, exposing that layout's six
 * views as public final fields that the subclass constructor fills. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID and
 * casts the result to this type. The non-deprecated overloads forward to the deprecated ones with
 * a null component, so all paths share those two calls.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentComfyTemplateBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final View appBarBorder;

    public final Guideline leftGuideline;

    public final RecyclerView rcvListing;

    public final Guideline rightGuideline;

    public final MaterialToolbar topAppBar;

    /**
     * Subclasses pass in the views they located, and each field is assigned once here and never
     * changes afterwards.
     */
    protected FragmentComfyTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, View appBarBorder, Guideline leftGuideline, RecyclerView rcvListing, Guideline rightGuideline, MaterialToolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appBarBorder = appBarBorder;
        this.leftGuideline = leftGuideline;
        this.rcvListing = rcvListing;
        this.rightGuideline = rightGuideline;
        this.topAppBar = topAppBar;
    }

    public static FragmentComfyTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component returned here is discarded, and null is what reaches the
        // four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentComfyTemplateBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null parent, so the layout is inflated detached and the deprecated overload
        // also uses false for attachToRoot.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentComfyTemplateBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root, the XML root's layout parameters are not resolved against any parent.
        return (FragmentComfyTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comfy_template, (ViewGroup) null, false, component);
    }

    @Deprecated
    public static FragmentComfyTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root, so root must then be
        // non-null.
        return (FragmentComfyTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comfy_template, root, attachToRoot, component);
    }

    public static FragmentComfyTemplateBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentComfyTemplateBinding bind(View view, Object component) {
        // Expects view to be the root of a fragment_comfy_template layout, because the result is
        // cast to this type.
        return (FragmentComfyTemplateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_comfy_template);
    }

}
