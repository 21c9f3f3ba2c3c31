/*
 * Holds typed references to the views of the item_esaver_main layout and provides static factories
 * that inflate or bind it through Android data binding. The overloads without a component call
 * getDefaultComponent(), ignore its result, and forward to the deprecated component overloads with
 * null. Those overloads do the real inflateInternal or bind call and the cast.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class ItemEsaverMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout esaverConstraintLayout;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgESaver;

    @NonNull
    public final ImageView imgWarningIcon;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final TextView txtESaverTitle;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores each of
     * the seven view references once.
     */
    protected ItemEsaverMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout esaverConstraintLayout, ImageView imgArrow, ImageView imgESaver, ImageView imgWarningIcon,
        Guideline leftGuideline, Guideline rightGuideline, TextView txtESaverTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esaverConstraintLayout = esaverConstraintLayout;
        this.imgArrow = imgArrow;
        this.imgESaver = imgESaver;
        this.imgWarningIcon = imgWarningIcon;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.txtESaverTitle = txtESaverTitle;
    }

    /**
     * Same as the four-argument overload with a null component.
     */
    @NonNull
    public static ItemEsaverMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemEsaverMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_esaver_main under root, attaching only when attachToRoot is true.
        return (ItemEsaverMainBinding) ViewDataBinding.inflateInternal(inflater, R
                .layout.item_esaver_main, root, attachToRoot, component);
    }

    /**
     * inflate(inflater, null) matches only the (LayoutInflater, Object) overload, so the layout is
     * inflated with no parent and attachToRoot false.
     */
    @NonNull
    public static ItemEsaverMainBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemEsaverMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemEsaverMainBinding) ViewDataBinding.inflateInternal(inflater, R
                .layout.item_esaver_main, null, false, component);
    }

    @NonNull
    public static ItemEsaverMainBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The component comes first in the ViewDataBinding.bind call, ahead of the view and layout id.
     */
    @Deprecated
    @NonNull
    public static ItemEsaverMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEsaverMainBinding) ViewDataBinding.bind(component, view, R.layout.item_esaver_main);
    }
}
