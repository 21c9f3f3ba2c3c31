/*
 * Holds typed references to the views of the dialog_change_name layout: a text input layout, its
 * edit text and a title, each set once by the constructor. Callers get an instance from inflate,
 * which builds the views from that layout, or from bind, which wraps a view already inflated from
 * it. The short overloads pass a null component to the deprecated ones, which do the work through
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangeNameDialogBinding extends ViewDataBinding {
  public final TextInputLayout tilForgetPass;

  public final EditText tilForgetPasstxt;

  public final TextView title;

  protected ChangeNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout tilForgetPass, EditText tilForgetPasstxt, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tilForgetPass = tilForgetPass;
    this.tilForgetPasstxt = tilForgetPasstxt;
    this.title = title;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  public static ChangeNameDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChangeNameDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ChangeNameDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  public static ChangeNameDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChangeNameDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ChangeNameDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_name, null, false, component);
  }

  public static ChangeNameDialogBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static ChangeNameDialogBinding bind(View view, Object component) {
    return (ChangeNameDialogBinding)bind(component, view, R.layout.dialog_change_name);
  }
}
