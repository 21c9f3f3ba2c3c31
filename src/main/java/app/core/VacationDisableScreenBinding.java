/*
 * Data-binding holder for the vocation_disable_screen layout. It keeps direct references to a
 * FrameLayout container, two text views and a background view. Its static factories either bind a
 * view that is already inflated or inflate the layout. Each path ends in ViewDataBinding.bind or
 * inflateInternal, and the result is cast to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class VacationDisableScreenBinding extends ViewDataBinding {
    public final FrameLayout rltVocationSchedule;
    public final TextView txtVTitle;
    public final TextView txtVacationFooter;
    public final View viewLocationBg;

    /**
     * The generated subclass supplies the four child views already resolved from the root.
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected VacationDisableScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rltVocationSchedule, TextView txtVTitle, TextView txtVacationFooter, View viewLocationBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rltVocationSchedule = rltVocationSchedule;
        this.txtVTitle = txtVTitle;
        this.txtVacationFooter = txtVacationFooter;
        this.viewLocationBg = viewLocationBg;
    }

    public static VacationDisableScreenBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // The public overloads forward a null binding component to the deprecated overloads that
        // take one.
        return bind(view, null);
    }

    public static VacationDisableScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VacationDisableScreenBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding returned for this layout is not of
        // this type.
        return (VacationDisableScreenBinding) ViewDataBinding.bind(component, view, R.layout.vocation_disable_screen);
    }

    @Deprecated
    public static VacationDisableScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot keep their LayoutInflater.inflate meaning and are passed through
        // unchanged.
        return (VacationDisableScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vocation_disable_screen, root, attachToRoot, component);
    }

    public static VacationDisableScreenBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static VacationDisableScreenBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the resulting root view is detached.
        return (VacationDisableScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vocation_disable_screen, null, false, component);
    }
}
