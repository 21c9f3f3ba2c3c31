/*
 * Abstract data-binding class for the change_pass layout, whose resource id comes from LayoutIds.
 * It exposes the screen's title and three password entries: current, new and confirm. Each entry
 * has a TextInputEditText for the text and a TextInputLayout for its hint and error display. All
 * fields are final and set once in the constructor. Every bind and inflate overload delegates to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with LayoutIds.change_pass and casts the
 * result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePassBinding extends ViewDataBinding {

    public final TextInputEditText edtCnfirmPassword;

    public final TextInputEditText edtCurrentPassword;

    public final TextInputEditText edtnewPassword;

    public final TextInputLayout tilcnfrmNewPass;

    public final TextInputLayout tilcurrentPass;

    public final TextInputLayout tilnewPass;

    public final TextView title;

    /**
     * The constructor parameters follow the field order: the edit texts first, then their layouts,
     * then the title. A subclass must pass the views in this order, or fields get the wrong views.
     */
    protected ChangePassBinding(Object bindingComponent, View view, int localFieldCount, TextInputEditText edtCnfirmPassword, TextInputEditText edtCurrentPassword, TextInputEditText edtnewPassword, TextInputLayout tilcnfrmNewPass, TextInputLayout tilcurrentPass, TextInputLayout tilnewPass, TextView title) {

        super(bindingComponent, view, localFieldCount);
        this.edtCnfirmPassword = edtCnfirmPassword;
        this.edtCurrentPassword = edtCurrentPassword;
        this.edtnewPassword = edtnewPassword;
        this.tilcnfrmNewPass = tilcnfrmNewPass;
        this.tilcurrentPass = tilcurrentPass;
        this.tilnewPass = tilnewPass;
        this.title = title;
    }

    public static ChangePassBinding bind(View view) {

        DataBindingUtil.getDefaultComponent();
        return bind(view, null);

    }

    /**
     * atchToRoot is the parent ViewGroup. The 4-argument overload is called with a null component.
     */
    public static ChangePassBinding inflate(LayoutInflater layoutInflater, ViewGroup atchToRoot, boolean attachToRoot) {

        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, atchToRoot, attachToRoot, null);

    }

    @Deprecated
    public static ChangePassBinding bind(View view, Object bindingComponent) {

        // The cast holds only when the view came from the change_pass layout.
        return (ChangePassBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.change_pass);

    }

    @Deprecated
    public static ChangePassBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {

        return (ChangePassBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.change_pass, viewGroup, attachToRoot, bindingComponent);

    }

    /**
     * Inflates without a parent and without attaching. The result must be added to a view
     * hierarchy by the caller.
     */
    public static ChangePassBinding inflate(LayoutInflater layoutInflater) {

        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);

    }

    @Deprecated
    public static ChangePassBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {

        return (ChangePassBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.change_pass, null, false, bindingComponent);

    }
}
