/*
 * Data-binding base for the profile_content layout: holds nine view references and offers bind and
 * inflate factories that all end in ViewDataBinding.bind or inflateInternal with that layout's id.
 * The returned binding is cast to this abstract type. The non-deprecated overloads forward to the
 * deprecated ones with a null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CircleImageView;

public abstract class ProfileContentBinding extends ViewDataBinding {
   public final ImageView ivCoverPhoto;
   public final LinearLayout llContact;
   public final LinearLayout llpassword;
   public final LinearLayout lnrFullName;
   public final CircleImageView profileImage;
   public final TextView tvContact;
   public final TextView tvEmail;
   public final TextView tvUsername;
   public final TextView txtFullName;

   /**
    * Protected, so only a subclass builds it; bindingComponent, root and localFieldCount go to
    * ViewDataBinding, and the views are stored as given.
    */
   protected ProfileContentBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView ivCoverPhoto,
      LinearLayout llContact,
      LinearLayout llpassword,
      LinearLayout lnrFullName,
      CircleImageView profileImage,
      TextView tvContact,
      TextView tvEmail,
      TextView tvUsername,
      TextView txtFullName
   ) {
      super(bindingComponent, root, localFieldCount);
      this.ivCoverPhoto = ivCoverPhoto;
      this.llContact = llContact;
      this.llpassword = llpassword;
      this.lnrFullName = lnrFullName;
      this.profileImage = profileImage;
      this.tvContact = tvContact;
      this.tvEmail = tvEmail;
      this.tvUsername = tvUsername;
      this.txtFullName = txtFullName;
   }

   @Deprecated
   public static ProfileContentBinding bind(View view, Object component) {
      // Binds an already inflated view of this layout with the given component.
      return (ProfileContentBinding)ViewDataBinding.bind(component, view, R.layout.profile_content);
   }

   public static ProfileContentBinding bind(View view) {
      // Calls DataBindingUtil.getDefaultComponent, then forwards with a null component.
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   public static ProfileContentBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // Inflates with no parent and without attaching.
      return inflate(inflater, null);
   }

   public static ProfileContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Forwards the parent and attach choice with a null component.
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ProfileContentBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and without attaching, using the given component.
      return (ProfileContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_content, null, false, component);
   }

   @Deprecated
   public static ProfileContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // With attachToRoot true, root must be the parent the inflated layout is added to.
      return (ProfileContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_content, root, attachToRoot, component);
   }
}
