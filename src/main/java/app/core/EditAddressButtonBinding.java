/*
 * Exposes a data-binding class for a layout that holds a button and a title, created either by
 * inflating the layout or by binding an existing view. The plain overloads pass a null component
 * to the deprecated overloads that take one. Those call the data-binding framework with the layout
 * ID and cast the result, so the object returned is a concrete generated subclass of this abstract
 * type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class EditAddressButtonBinding extends ViewDataBinding {
    public final MaterialButton editNewButton;
    public final TextView tvTitle;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then keeps the two child
     * views passed in by the generated subclass.
     */
    protected EditAddressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton editNewButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editNewButton = editNewButton;
        this.tvTitle = tvTitle;
    }

    public static EditAddressButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result of getDefaultComponent is not kept, and a null component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static EditAddressButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the framework adds the inflated view to root, so root must then
        // be non-null.
        return (EditAddressButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.item_edit_address_button, root, attachToRoot, component);
    }

    public static EditAddressButtonBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static EditAddressButtonBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, in the same way as the parent-taking
        // overload with null and false.
        return (EditAddressButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.item_edit_address_button, null, false, component);
    }

    public static EditAddressButtonBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static EditAddressButtonBinding bind(View view, Object component) {
        // Binds a view that has already been inflated from this layout, not one from another
        // layout.
        return (EditAddressButtonBinding) ViewDataBinding.bind(component, view, LayoutIds2.item_edit_address_button);
    }
}
