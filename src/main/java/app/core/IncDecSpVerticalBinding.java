/*
 * Data-binding class for the inc_dec_sp_vertical layout that exposes its views as final typed
 * fields. The overloads without a component argument fetch the default component and then delegate
 * to the deprecated overloads with a null component. Those overloads ask ViewDataBinding to
 * inflate or bind the layout and cast the result to this type. The class is abstract, so instances
 * come from a subclass that passes every view through the protected constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncDecSpVerticalBinding extends ViewDataBinding {
    public final CardView cardDec;
    public final CardView cardInc;
    public final Group grpAuto;
    public final Group grpSettings;
    public final CardView spCool;
    public final TextView spCoolVal;
    public final CardView spHeat;
    public final TextView spHeatVal;
    public final TextView tvSp;

    public static IncDecSpVerticalBinding inflate(LayoutInflater inflater) {
        // The returned component is not used; the call only runs before delegating with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    public static IncDecSpVerticalBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the inflated root is detached, and the caller
        // must add binding.getRoot() to a hierarchy.
        return (IncDecSpVerticalBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds3.inc_dec_sp_vertical, (ViewGroup) null, false, component);
    }

    public static IncDecSpVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    public static IncDecSpVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // LayoutInflater semantics apply: root supplies layout params, and the view is added to
        // root only when attachToRoot is true.
        return (IncDecSpVerticalBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds3.inc_dec_sp_vertical, root, attachToRoot, component);
    }

    public static IncDecSpVerticalBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static IncDecSpVerticalBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast assumes that view came from this same layout.
        return (IncDecSpVerticalBinding) ViewDataBinding.bind(component, view, LayoutIds3.inc_dec_sp_vertical);
    }

    protected IncDecSpVerticalBinding(Object bindingComponent, View root, int localFieldCount, CardView cardDec, CardView cardInc, Group grpAuto, Group grpSettings, CardView spCool, TextView spCoolVal, CardView spHeat, TextView spHeatVal, TextView tvSp) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its array of
        // observable-field listeners by it.
        super(bindingComponent, root, localFieldCount);
        this.cardDec = cardDec;
        this.cardInc = cardInc;
        this.grpAuto = grpAuto;
        this.grpSettings = grpSettings;
        this.spCool = spCool;
        this.spCoolVal = spCoolVal;
        this.spHeat = spHeat;
        this.spHeatVal = spHeatVal;
        this.tvSp = tvSp;
    }
}
