/*
 * View binding for the crop_image_activity layout, whose root view is itself the CropImageView, so
 * the root and the exposed cropImageView field are the same object.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canhub.cropper.CropImageView;
import androidx.viewbinding.ViewBinding;

public final class CropImageActivityBinding implements ViewBinding {
   private final CropImageView rootView;
   public final CropImageView cropImageView;

   private CropImageActivityBinding(CropImageView rootView, CropImageView cropImageView) {
      this.rootView = rootView;
      this.cropImageView = cropImageView;
   }

   @Override
   public CropImageView getRoot() {
      return this.rootView;
   }

   public static CropImageActivityBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CropImageActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToParent false and adds the view afterwards, so parent must be
      // non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.crop_image_activity, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public static CropImageActivityBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // No child lookup happens: the root is cast directly, throwing ClassCastException if the
      // layout root is not a CropImageView.
      CropImageView cropImageView = (CropImageView)rootView;
      return new CropImageActivityBinding(cropImageView, cropImageView);
   }
}
