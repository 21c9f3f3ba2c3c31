/*
 * Declares the data-binding contract for the forget_pass layout: three typed view fields plus
 * static factories. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * LayoutIds2.forget_pass, and the library returns the concrete subclass for that layout, cast to
 * this type. The non-deprecated overloads pass a null binding component, while the deprecated ones
 * let the caller supply one.
 */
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

import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgetPassBinding extends ViewDataBinding {
   @NonNull
   public final TextInputLayout tilForgetPass;
   @NonNull
   public final EditText tilForgetPasstxt;
   @NonNull
   public final TextView title;

   /**
    * Subclasses pass their found views here, and localFieldCount goes unchanged to
    * ViewDataBinding.
    */
   protected ForgetPassBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout tilForgetPass, EditText tilForgetPasstxt, TextView title) {
      super(bindingComponent, root, localFieldCount);
      this.tilForgetPass = tilForgetPass;
      this.tilForgetPasstxt = tilForgetPasstxt;
      this.title = title;
   }

   @NonNull
   public static ForgetPassBinding bind(@NonNull View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @NonNull
   public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   @NonNull
   public static ForgetPassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The layout ID decides which concrete binding is built, and the result is cast to this
      // abstract type.
      return (ForgetPassBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds2.forget_pass);
   }

   @Deprecated
   @NonNull
   public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      // Here attachToParent goes straight into inflation, so the library attaches the root when
      // asked.
      return (ForgetPassBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds2.forget_pass, parent, attachToParent, bindingComponent);
   }

   @NonNull
   public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Inflates with no parent and no attaching, so layout parameters on the XML root are
      // dropped.
      return (ForgetPassBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds2.forget_pass, null, false, bindingComponent);
   }
}
