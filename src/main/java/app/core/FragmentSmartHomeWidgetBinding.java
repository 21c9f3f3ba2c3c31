/*
 * Holds typed references to the views of a smart-home widget screen: an app bar and toolbar, an
 * image, four text views, four guidelines and the binding of an included note layout. Callers get
 * an instance through the static bind and inflate methods. These look up or inflate the layout
 * LayoutResources.fragment_smart_home_widget and cast the result, while a concrete subclass fills
 * the fields through the protected constructor. Each convenience overload fetches the default
 * binding component, ignores it, and delegates to the deprecated overload with a null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentSmartHomeWidgetBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Guideline bottomGuideline;
    public final ImageView img;
    public final NoteLayoutBinding layoutInfo;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final MaterialToolbar topAppBar;
    public final Guideline topGuideline;
    public final TextView tvContent;
    public final TextView tvContentOne;
    public final TextView tvContentTwo;
    public final TextView tvTitle;

    /**
     * The integer i goes to the base class unchanged. The views arrive in the alphabetical order
     * of the fields, so the argument order must match the assignments below.
     */
    protected FragmentSmartHomeWidgetBinding(Object obj, View view, int i, AppBarLayout appBarLayout, Guideline guideline, ImageView imageView, NoteLayoutBinding noteLayoutBinding, Guideline guideline2, Guideline guideline3, MaterialToolbar materialToolbar, Guideline guideline4, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.bottomGuideline = guideline;
        this.img = imageView;
        this.layoutInfo = noteLayoutBinding;
        this.leftGuideline = guideline2;
        this.rightGuideline = guideline3;
        this.topAppBar = materialToolbar;
        this.topGuideline = guideline4;
        this.tvContent = textView;
        this.tvContentOne = textView2;
        this.tvContentTwo = textView3;
        this.tvTitle = textView4;
    }

    public static FragmentSmartHomeWidgetBinding bind(View view) {
        // The returned component is discarded, and null is passed on as the component argument.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSmartHomeWidgetBinding bind(View view, Object obj) {
        // Wraps a view hierarchy that already exists rather than inflating one; obj is the binding
        // component, null when called from the one-argument overload.
        return (FragmentSmartHomeWidgetBinding) ViewDataBinding.bind(obj, view, LayoutResources.fragment_smart_home_widget);
    }

    public static FragmentSmartHomeWidgetBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentSmartHomeWidgetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and with attachment off, so the caller must add the returned
        // root view to a container itself.
        return (FragmentSmartHomeWidgetBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.fragment_smart_home_widget, null, false, obj);
    }

    public static FragmentSmartHomeWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static FragmentSmartHomeWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z chooses whether the inflated root is attached to viewGroup; with false, viewGroup only
        // supplies layout parameters.
        return (FragmentSmartHomeWidgetBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.fragment_smart_home_widget, viewGroup, z, obj);
    }
}
