/*
 * Abstract data-binding type for a layout with a label, template text, an add button, a card and a
 * forward arrow, exposed as final view fields. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.create_custom_template_name and casts the
 * result to this type. A concrete subclass passes the located views to the protected constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutChangeTemplateNameBinding extends ViewDataBinding {
   @NonNull
   public final TextView btnAddTemplateName;
   @NonNull
   public final MaterialCardView cardViewEdtTv;
   @NonNull
   public final AppCompatImageView imgForwardArrow;
   @NonNull
   public final TextView tvLabel;
   @NonNull
   public final TextView tvTemplate;

   /**
    * localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it;
    * the views must already belong to root.
    */
   protected LayoutChangeTemplateNameBinding(Object bindingComponent, View root, int localFieldCount, TextView btnAddTemplateName, MaterialCardView cardViewEdtTv, AppCompatImageView imgForwardArrow, TextView tvLabel, TextView tvTemplate) {
      super(bindingComponent, root, localFieldCount);
      this.btnAddTemplateName = btnAddTemplateName;
      this.cardViewEdtTv = cardViewEdtTv;
      this.imgForwardArrow = imgForwardArrow;
      this.tvLabel = tvLabel;
      this.tvTemplate = tvTemplate;
   }

   public static LayoutChangeTemplateNameBinding bind(@NonNull View view) {
      // The default component is fetched but not used; null is passed as the component.
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static LayoutChangeTemplateNameBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view tree that was already inflated from create_custom_template_name.
      return (LayoutChangeTemplateNameBinding)ViewDataBinding.bind(component, view, R.layout.create_custom_template_name);
   }

   @NonNull
   public static LayoutChangeTemplateNameBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   /**
    * With attachToRoot true the new tree is added to root; root also supplies the layout params.
    */
   @NonNull
   public static LayoutChangeTemplateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @NonNull
   @Deprecated
   public static LayoutChangeTemplateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (LayoutChangeTemplateNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_custom_template_name, root, attachToRoot, component);
   }

   /**
    * Inflates without a parent, so the root view gets no layout params from a container.
    */
   @NonNull
   @Deprecated
   public static LayoutChangeTemplateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (LayoutChangeTemplateNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_custom_template_name, (ViewGroup)null, false, component);
   }
}
