/*
 * Holds typed references to the views of the adapter_link_outdoor_selection layout: a card, help
 * and outdoor icons, a selection radio button and a device-name text, so callers can reach them
 * without looking views up by id. The public bind and inflate overloads call
 * DataBindingUtil.getDefaultComponent, then pass a null component to the deprecated overloads.
 * Those overloads hand the layout resource id to ViewDataBinding and cast the result to this
 * abstract type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterLinkOutdoorSelectionBinding extends ViewDataBinding {
    public final CardView cvDevice;
    public final AppCompatImageView ivHelp;
    public final AppCompatImageView ivOutdoor;
    public final RadioButton rbIsSelected;
    public final TextView tvDeviceName;

    /**
     * The view references are fixed here and never reassigned. The component object, the root view
     * and the int go unchanged to ViewDataBinding.
     */
    protected AdapterLinkOutdoorSelectionBinding(Object obj, View view, int i, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RadioButton radioButton, TextView textView) {
        super(obj, view, i);
        this.cvDevice = cardView;
        this.ivHelp = appCompatImageView;
        this.ivOutdoor = appCompatImageView2;
        this.rbIsSelected = radioButton;
        this.tvDeviceName = textView;
    }

    public static AdapterLinkOutdoorSelectionBinding bind(View view) {
        // The default component returned here is discarded, and null is passed as the component
        // instead.
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    public static AdapterLinkOutdoorSelectionBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static AdapterLinkOutdoorSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup and z follow LayoutInflater.inflate: the inflated root is attached to
        // viewGroup only when z is true, and obj is the binding component.
        return (AdapterLinkOutdoorSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_link_outdoor_selection, viewGroup, z, obj);
    }

    @Deprecated
    public static AdapterLinkOutdoorSelectionBinding bind(View view, Object obj) {
        // Binds a view tree that already exists instead of inflating a new one; obj is the binding
        // component.
        return (AdapterLinkOutdoorSelectionBinding) ViewDataBinding.bind(obj, view, R.layout.adapter_link_outdoor_selection);
    }

    public static AdapterLinkOutdoorSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static AdapterLinkOutdoorSelectionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and attach set to false, the root comes back detached, so the caller must
        // add it to a view hierarchy itself.
        return (AdapterLinkOutdoorSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_link_outdoor_selection, (ViewGroup) null, false, obj);
    }
}
