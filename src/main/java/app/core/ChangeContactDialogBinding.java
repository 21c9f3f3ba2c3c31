package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.dialog_change_contact. It exposes the title, the TextInputLayout and its
 * EditText, each assigned once in the constructor.
 */
public abstract class ChangeContactDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextInputLayout tilForgetPass;

  @NonNull
  public final EditText tilForgetPasstxt;

  @NonNull
  public final TextView title;

  protected ChangeContactDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout tilForgetPass, EditText tilForgetPasstxt, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tilForgetPass = tilForgetPass;
    this.tilForgetPasstxt = tilForgetPasstxt;
    this.title = title;
  }

  @NonNull
  public static ChangeContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used. This overload always passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ChangeContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, like the four-argument form with a null
    // root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This version of the method is mainly for use in Android data binding generated
   * binding classes. External usage of data binding should use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ChangeContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeContactDialogBinding>inflateInternal(inflater, R.layout.dialog_change_contact, root, attachToRoot, component);
  }

  /**
   * This version of the method is mainly for use in Android data binding generated
   * binding classes. External usage of data binding should use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChangeContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeContactDialogBinding>inflateInternal(inflater, R.layout.dialog_change_contact, null, false, component);
  }

  @NonNull
  public static ChangeContactDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This version of the method is mainly for use in Android data binding generated
   * binding classes. External usage of data binding should use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChangeContactDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_change_contact; the result is cast to this binding type.
    return (ChangeContactDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_change_contact);
  }
}
