/*
 * Data-binding class for the dialog_change_full_name layout, exposing the full-name edit text, its
 * TextInputLayout and the title. The convenience bind and inflate overloads pass a null binding
 * component to the deprecated ones. The deprecated overloads resolve the layout through
 * ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangeFullNameDialogBinding extends ViewDataBinding {
    public final EditText edtFullName;
    public final TextInputLayout inputFullName;
    public final TextView title;

    /**
     * Called by the generated binding subclass; i is the local field count handed on to
     * ViewDataBinding.
     */
    protected ChangeFullNameDialogBinding(Object obj, View view, int i, EditText edtFullName, TextInputLayout inputFullName, TextView title) {
        super(obj, view, i);
        this.edtFullName = edtFullName;
        this.inputFullName = inputFullName;
        this.title = title;
    }

    public static ChangeFullNameDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * z decides whether the dialog content is attached to viewGroup during inflation.
     */
    public static ChangeFullNameDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ChangeFullNameDialogBinding bind(View view, Object obj) {
        return (ChangeFullNameDialogBinding) ViewDataBinding.bind(obj, view, LayoutIds3.dialog_change_full_name);
    }

    @Deprecated
    public static ChangeFullNameDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ChangeFullNameDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds3.dialog_change_full_name, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent and without attaching; the caller places the returned root itself.
     */
    public static ChangeFullNameDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * Same as the four-argument inflate with a null parent and attach set to false.
     */
    @Deprecated
    public static ChangeFullNameDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ChangeFullNameDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds3.dialog_change_full_name, null, false, obj);
    }
}
