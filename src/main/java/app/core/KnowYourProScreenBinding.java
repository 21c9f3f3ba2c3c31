/*
 * Abstract data-binding class for the fragment_know_your_pro_screen layout that exposes each of
 * its views as a public final field. Every static entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout's ID, and the result is
 * cast to this type. The overloads without a component call DataBindingUtil.getDefaultComponent,
 * ignore its result and forward a null component to the matching deprecated overload. Because the
 * class is abstract, instances come from a subclass that passes the views to the constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class KnowYourProScreenBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final Guideline bottomGuideline;
   public final MaterialCardView cardInfo;
   public final MaterialDivider divider1;
   public final MaterialDivider divider2;
   public final Group grpEmail;
   public final AppCompatImageView iconCalling;
   public final AppCompatImageView iconEmail;
   public final ImageView ivLogo;
   public final ConstraintLayout ivLogoContainer;
   public final Guideline leftGuideline;
   public final AppCompatImageView proPreview;
   public final ProgressBar progressBar;
   public final Guideline rightGuideline;
   public final MaterialToolbar topAppBar;
   public final Guideline topGuideline;
   public final TextView tvCompanyName;
   public final TextView tvContactInfo;
   public final TextView tvEmail;
   public final TextView tvPhone;
   public final TextView tvPhoneNo;
   public final TextView tvProEmail;
   public final TextView tvProName;

   /**
    * Passes bindingComponent, root and localFieldCount to ViewDataBinding unchanged, then stores
    * the twenty-three view references without null checks.
    */
   protected KnowYourProScreenBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, Guideline bottomGuideline, MaterialCardView cardInfo, MaterialDivider divider1, MaterialDivider divider2, Group grpEmail, AppCompatImageView iconCalling, AppCompatImageView iconEmail, ImageView ivLogo, ConstraintLayout ivLogoContainer, Guideline leftGuideline, AppCompatImageView proPreview, ProgressBar progressBar, Guideline rightGuideline, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvCompanyName, TextView tvContactInfo, TextView tvEmail, TextView tvPhone, TextView tvPhoneNo, TextView tvProEmail, TextView tvProName) {
      super(bindingComponent, root, localFieldCount);
      this.appBar = appBar;
      this.bottomGuideline = bottomGuideline;
      this.cardInfo = cardInfo;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.grpEmail = grpEmail;
      this.iconCalling = iconCalling;
      this.iconEmail = iconEmail;
      this.ivLogo = ivLogo;
      this.ivLogoContainer = ivLogoContainer;
      this.leftGuideline = leftGuideline;
      this.proPreview = proPreview;
      this.progressBar = progressBar;
      this.rightGuideline = rightGuideline;
      this.topAppBar = topAppBar;
      this.topGuideline = topGuideline;
      this.tvCompanyName = tvCompanyName;
      this.tvContactInfo = tvContactInfo;
      this.tvEmail = tvEmail;
      this.tvPhone = tvPhone;
      this.tvPhoneNo = tvPhoneNo;
      this.tvProEmail = tvProEmail;
      this.tvProName = tvProName;
   }

   /**
    * Default-component entry point; parent and attachToParent are forwarded unchanged to
    * inflateInternal through the deprecated overload.
    */
   public static KnowYourProScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static KnowYourProScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The cast assumes the binding built for this layout ID is an instance of this class;
      // otherwise it throws ClassCastException.
      return (KnowYourProScreenBinding)ViewDataBinding.inflateInternal(inflater, DataBindingLayoutIds.fragment_know_your_pro_screen, parent, attachToParent, component);
   }

   /**
    * Inflates with no parent and no attachment, through the two-argument deprecated overload.
    */
   public static KnowYourProScreenBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   @Deprecated
   public static KnowYourProScreenBinding inflate(LayoutInflater inflater, Object component) {
      // Uses the same layout ID as the three-argument path, with a null parent and attachToParent
      // fixed to false.
      return (KnowYourProScreenBinding)ViewDataBinding.inflateInternal(inflater, DataBindingLayoutIds.fragment_know_your_pro_screen, (ViewGroup)null, false, component);
   }

   /**
    * Binds a view of this layout that is already inflated instead of inflating a new one.
    */
   public static KnowYourProScreenBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static KnowYourProScreenBinding bind(View view, Object component) {
      // The argument order differs from inflateInternal: the component comes first, then the view,
      // then the layout ID.
      return (KnowYourProScreenBinding)ViewDataBinding.bind(component, view, DataBindingLayoutIds.fragment_know_your_pro_screen);
   }
}
