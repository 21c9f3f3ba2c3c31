/*
 * Holds typed references to the views of the changeappliance_content layout: an update button, a
 * root relative layout, a manufacturer card and labels, an offline notice, an image and a
 * searchable model spinner. A subclass passes the views through the protected constructor into
 * final fields. The static bind and inflate factories either wrap an existing view or inflate the
 * layout, and the short overloads pass a null binding component to the deprecated ones, which call
 * ViewDataBinding with the layout id and cast the result.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SearchableSpinner;

public abstract class ChangeApplianceContentBinding extends ViewDataBinding {
    public final Button btnUpdate;
    public final RelativeLayout changeapplianceContent;
    public final CardView crdManufacturer;
    public final TextView deviceOffline;
    public final ImageView imageView;
    public final LinearLayout lnrManufacturer;
    public final LinearLayout lnrSpinnerModel;
    /**
     * Typed as the app's SearchableSpinner, so spinner-specific methods are available without
     * casting.
     */
    public final SearchableSpinner spnModelNumber;
    public final TextView txtManufacturer;
    public final TextView txtTitle;

    /**
     * Each view argument lands in the same-named field after the base class receives the
     * component, root and localFieldCount; argument order must match the parameter list.
     */
    protected ChangeApplianceContentBinding(Object bindingComponent, View view, int localFieldCount, Button btnUpdate, RelativeLayout changeapplianceContent, CardView crdManufacturer, TextView deviceOffline, ImageView imageView, LinearLayout lnrManufacturer, LinearLayout lnrSpinnerModel, SearchableSpinner spnModelNumber, TextView txtManufacturer, TextView txtTitle) {
        super(bindingComponent, view, localFieldCount);
        this.btnUpdate = btnUpdate;
        this.changeapplianceContent = changeapplianceContent;
        this.crdManufacturer = crdManufacturer;
        this.deviceOffline = deviceOffline;
        this.imageView = imageView;
        this.lnrManufacturer = lnrManufacturer;
        this.lnrSpinnerModel = lnrSpinnerModel;
        this.spnModelNumber = spnModelNumber;
        this.txtManufacturer = txtManufacturer;
        this.txtTitle = txtTitle;
    }

    public static ChangeApplianceContentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ChangeApplianceContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ChangeApplianceContentBinding bind(View view, Object bindingComponent) {
        // Casts whatever binding the view's layout id yields; a view from another layout makes the
        // cast throw ClassCastException.
        return (ChangeApplianceContentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.changeappliance_content);
    }

    @Deprecated
    public static ChangeApplianceContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ChangeApplianceContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.changeappliance_content, viewGroup, attachToParent, bindingComponent);
    }

    public static ChangeApplianceContentBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // The null selects the (LayoutInflater, Object) overload, so it is the binding component,
        // and the layout is inflated without a parent and left unattached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ChangeApplianceContentBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ChangeApplianceContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.changeappliance_content, null, false, bindingComponent);
    }
}
