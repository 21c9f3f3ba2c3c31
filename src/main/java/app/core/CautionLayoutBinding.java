/*
 * Holds typed references to the card and the two text views of the caution layout, and creates
 * bindings for that layout. The inflate and bind overloads that take a component pass it to the
 * ViewDataBinding helpers together with the caution layout id. The overloads without a component
 * call DataBindingUtil.getDefaultComponent, leave its result unused, and delegate with a null
 * component. The bind methods attach a binding to a view that is already inflated rather than
 * creating new views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the caution layout.
 */
public abstract class CautionLayoutBinding extends ViewDataBinding {
    /**
     * Card view from the caution layout; final and assigned once in the constructor.
     */
    @NonNull
    public final CardView cardCaution;

    /**
     * Text view from the caution layout, kept apart from tvCautionContent.
     */
    @NonNull
    public final TextView tvCaution;

    @NonNull
    public final TextView tvCautionContent;

    /**
     * Only subclasses construct this; the three views are received as arguments and stored
     * unchanged, while the component, root view and local field count go to ViewDataBinding.
     */
    protected CautionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CardView cardCaution, TextView tvCaution, TextView tvCautionContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCaution = cardCaution;
        this.tvCaution = tvCaution;
        this.tvCautionContent = tvCautionContent;
    }

    @NonNull
    public static CautionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned component is not used; the call below passes a null component explicitly.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CautionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // A null parent with attachToRoot false gives back a detached root view that the caller
        // must add to a hierarchy itself.
        return ViewDataBinding.<CautionLayoutBinding>inflateInternal(inflater, LayoutIds3.layout_caution, null,
                false, component);
    }

    @NonNull
    public static CautionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CautionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with a null root the view stays detached whatever
        // attachToRoot says.
        return ViewDataBinding.<CautionLayoutBinding>inflateInternal(inflater, LayoutIds3.layout_caution, root,
                attachToRoot, component);
    }

    @NonNull
    public static CautionLayoutBinding bind(@NonNull View view) {
        // Binding an existing view reuses it instead of inflating new views.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static CautionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the caution layout for the lookup by that layout id to produce a
        // binding that this cast accepts.
        return (CautionLayoutBinding)bind(component, view, LayoutIds3.layout_caution);
    }
}
