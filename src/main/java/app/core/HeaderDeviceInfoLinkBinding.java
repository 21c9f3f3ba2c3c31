/*
 * Data-binding class for the header_device_info_link layout, holding final references to its card,
 * device image, name, description, temperature and humidity views, background and four guidelines.
 * The fields are set once by the constructor that generated subclasses call. Every static bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with the same layout id. The
 * overloads without a component call DataBindingUtil.getDefaultComponent(), discard its result and
 * pass null as the component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderDeviceInfoLinkBinding extends ViewDataBinding {
   public final CardView cardView;
   public final Guideline guideline1;
   public final Guideline guideline2;
   public final Guideline guideline3;
   public final Guideline guideline4;
   public final AppCompatImageView ivDeviceImage;
   public final LinearLayout llHumidity;
   public final TextView tvDeviceDescription;
   public final TextView tvDeviceHumidity;
   public final TextView tvDeviceName;
   public final TextView tvDeviceTemperature;
   public final ConstraintLayout viewBg;

   /**
    * Receives views already found in the inflated tree; bindingComponent, root and localFieldCount
    * go straight to ViewDataBinding.
    */
   protected HeaderDeviceInfoLinkBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, AppCompatImageView ivDeviceImage, LinearLayout llHumidity, TextView tvDeviceDescription, TextView tvDeviceHumidity, TextView tvDeviceName, TextView tvDeviceTemperature, ConstraintLayout viewBg) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.guideline1 = guideline1;
      this.guideline2 = guideline2;
      this.guideline3 = guideline3;
      this.guideline4 = guideline4;
      this.ivDeviceImage = ivDeviceImage;
      this.llHumidity = llHumidity;
      this.tvDeviceDescription = tvDeviceDescription;
      this.tvDeviceHumidity = tvDeviceHumidity;
      this.tvDeviceName = tvDeviceName;
      this.tvDeviceTemperature = tvDeviceTemperature;
      this.viewBg = viewBg;
   }

   public static HeaderDeviceInfoLinkBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static HeaderDeviceInfoLinkBinding bind(View view, Object component) {
      // Binds an already inflated view against the header_device_info_link layout id and casts the
      // generic result to this type.
      return (HeaderDeviceInfoLinkBinding)bind(component, view, LayoutIds3.header_device_info_link);
   }

   public static HeaderDeviceInfoLinkBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   /**
    * attachToRoot decides whether the new tree is added to root; the returned binding covers the
    * new tree either way.
    */
   public static HeaderDeviceInfoLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static HeaderDeviceInfoLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (HeaderDeviceInfoLinkBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds3.header_device_info_link, root, attachToRoot, component);
   }

   @Deprecated
   public static HeaderDeviceInfoLinkBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with a null parent and attachToRoot false, so the caller must add the returned
      // root view to a parent itself.
      return (HeaderDeviceInfoLinkBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds3.header_device_info_link, null, false, component);
   }
}
