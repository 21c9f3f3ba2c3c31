/*
 * Holds typed references to the views of the settings_content layout and offers factories that
 * create the binding, either by binding an existing view or by inflating the layout. The views are
 * a button, a spinner, a text view, several switches and several containers. A subclass passes
 * each view into the constructor, which keeps it in a public final field. The factories without a
 * component argument call DataBindingUtil.getDefaultComponent, ignore its result, and delegate to
 * the deprecated overloads with a null component. Those overloads pass R.layout.settings_content
 * to ViewDataBinding.bind or inflateInternal and cast the result to this class.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class SettingsContentBinding extends ViewDataBinding {

    public final SwitchCompat alertFilterNotificationToogle;

    public final Button btnPpU;

    public final SwitchCompat emailNotificationToogle;

    public final LinearLayout lnrEmailFilter;

    public final RelativeLayout right;

    public final RelativeLayout right1;

    public final RelativeLayout right4;

    public final RelativeLayout right6;

    public final RelativeLayout right8;

    public final RelativeLayout rlPricePerUnit;

    public final RelativeLayout rlfeedback;

    public final Spinner spnLanguages;

    public final SwitchCompat swnotification;

    public final TextView txtchangelanguage;

    public final View viewEmailAlert;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored in the field
     * of the same name, so arguments must keep this exact order.
     */
    protected SettingsContentBinding(Object bindingComponent, View view, int localFieldCount, SwitchCompat alertFilterNotificationToogle, Button btnPpU, SwitchCompat emailNotificationToogle, LinearLayout lnrEmailFilter, RelativeLayout right, RelativeLayout right1, RelativeLayout right4, RelativeLayout right6, RelativeLayout right8, RelativeLayout rlPricePerUnit, RelativeLayout rlfeedback, Spinner spnLanguages, SwitchCompat swnotification, TextView txtchangelanguage, View viewEmailAlert) {
        super(bindingComponent, view, localFieldCount);
        this.alertFilterNotificationToogle = alertFilterNotificationToogle;
        this.btnPpU = btnPpU;
        this.emailNotificationToogle = emailNotificationToogle;
        this.lnrEmailFilter = lnrEmailFilter;
        this.right = right;
        this.right1 = right1;
        this.right4 = right4;
        this.right6 = right6;
        this.right8 = right8;
        this.rlPricePerUnit = rlPricePerUnit;
        this.rlfeedback = rlfeedback;
        this.spnLanguages = spnLanguages;
        this.swnotification = swnotification;
        this.txtchangelanguage = txtchangelanguage;
        this.viewEmailAlert = viewEmailAlert;
    }

    /**
     * Passes a null binding component to bind(view, null); the value returned by
     * getDefaultComponent is not used.
     */
    public static SettingsContentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static SettingsContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static SettingsContentBinding bind(View view, Object bindingComponent) {
        // The cast relies on the view being the root of an inflated settings_content layout.
        return (SettingsContentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.settings_content);
    }

    @Deprecated
    public static SettingsContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to viewGroup. The binding is
        // returned in either case.
        return (SettingsContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.settings_content, viewGroup, attachToParent, bindingComponent);
    }

    public static SettingsContentBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, which inflates the layout without a parent.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static SettingsContentBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the root view comes back
        // detached and the caller must add it to a hierarchy.
        return (SettingsContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.settings_content, null, false, bindingComponent);
    }
}
