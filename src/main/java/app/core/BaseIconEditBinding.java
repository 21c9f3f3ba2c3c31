/*
 * Gives the zone naming screen typed access to its name field, icon list, toolbar and next button.
 * Six static factories return the binding: four inflate new views and two wrap a view already
 * inflated. Each non-deprecated overload hands on to a deprecated one with a null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_create_grp_zone, the screen that names a zone and picks its icon. Each
 * final field holds one view from that layout and is assigned once, in the constructor.
 */
public abstract class BaseIconEditBinding extends ViewDataBinding {
    public final MaterialButton btnNext;
    /**
     * edtName holds the typed text; inputName is the separate TextInputLayout view, where hint and
     * error display belong.
     */
    public final TextInputEditText edtName;
    public final TextInputLayout inputName;
    public final RecyclerView rvMultiZoneIcons;
    public final MaterialToolbar topAppBar;

    protected BaseIconEditBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnNext, TextInputEditText edtName, TextInputLayout inputName, RecyclerView rvMultiZoneIcons, MaterialToolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtName = edtName;
        this.inputName = inputName;
        this.rvMultiZoneIcons = rvMultiZoneIcons;
        this.topAppBar = topAppBar;
    }

    @Deprecated
    public static BaseIconEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BaseIconEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_grp_zone, root, attachToRoot, component);
    }

    @Deprecated
    public static BaseIconEditBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the inflater ignores the root element's layout_ attributes, so whoever
        // adds the view must give it layout parameters.
        return (BaseIconEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_grp_zone, null, false, component);
    }

    @Deprecated
    public static BaseIconEditBinding bind(View view, Object component) {
        // The view must be the root of a fragment_create_grp_zone inflation for the library to
        // match it to that layout id.
        return (BaseIconEditBinding) bind(component, view, R.layout.fragment_create_grp_zone);
    }

    public static BaseIconEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BaseIconEditBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument deprecated inflate, so it ends with a null root,
        // attachToRoot false and a null component.
        return inflate(inflater, null);
    }

    public static BaseIconEditBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
