/*
 * Abstract data binding for the manual_reg_content layout that holds references to one Button, one
 * CardView and one ImageView. The non-deprecated entry points call
 * DataBindingUtil.getDefaultComponent and then delegate to the deprecated overloads with a null
 * component. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * R.layout.manual_reg_content id and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Data binding for <code>manual_reg_content.xml</code> file.
 */
public abstract class ManualRegContentBinding extends ViewDataBinding {

    public final Button btnOpenWifiSettings;

    public final CardView cardView;

    public final ImageView ivimage;

    /**
     * Stores the three child views supplied by the concrete subclass; _localFieldCount is passed
     * on unchanged to ViewDataBinding.
     */
    protected ManualRegContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnOpenWifiSettings,
                                      CardView cardView, ImageView ivimage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenWifiSettings = btnOpenWifiSettings;
        this.cardView = cardView;
        this.ivimage = ivimage;
    }

    public static ManualRegContentBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot) {
        // The returned default component is discarded, and the component passed on is always null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ManualRegContentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ManualRegContentBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot,
                                                  Object component) {
        // The cast assumes the binding created for this layout id is a subclass of
        // ManualRegContentBinding.
        return (ManualRegContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manual_reg_content, root,
                attachToRoot, component);
    }

    @Deprecated
    public static ManualRegContentBinding bind(View view, Object component) {
        return (ManualRegContentBinding)bind(component, view, R.layout.manual_reg_content);
    }

    public static ManualRegContentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the overload taking an Object component and passes null, so the view is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ManualRegContentBinding inflate(LayoutInflater inflater, Object component) {
        return (ManualRegContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manual_reg_content, null, false, component);
    }
}
