/*
 * Data-binding class for the row_device_header layout that exposes the header container, the
 * "more" button and its text, the arrow image and the device name text as public fields. Static
 * bind and inflate overloads create an instance either from an existing view or by inflating the
 * layout. The overloads without a component argument call DataBindingUtil.getDefaultComponent()
 * and then delegate to the deprecated overloads with a null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class DeviceHeaderRowBinding extends ViewDataBinding {
   public final ConstraintLayout btnMore;
   public final ConstraintLayout headerContainer;
   public final AppCompatImageView ivArrow;
   public final TextView tvDevName;
   public final TextView tvMore;

   /**
    * The five views are assigned once here and stay fixed because the fields are final;
    * localFieldCount is passed unchanged to ViewDataBinding.
    */
   protected DeviceHeaderRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout btnMore, ConstraintLayout headerContainer, AppCompatImageView ivArrow, TextView tvDevName, TextView tvMore) {
      super(bindingComponent, root, localFieldCount);
      this.btnMore = btnMore;
      this.headerContainer = headerContainer;
      this.ivArrow = ivArrow;
      this.tvDevName = tvDevName;
      this.tvMore = tvMore;
   }

   @Deprecated
   public static DeviceHeaderRowBinding bind(View view, Object component) {
      // The generic binding for the row_device_header layout id is cast to this type, so the view
      // is expected to be the root of that layout.
      return (DeviceHeaderRowBinding)ViewDataBinding.bind(component, view, R.layout.row_device_header);
   }

   public static DeviceHeaderRowBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static DeviceHeaderRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // When attachToParent is false, the parent can still supply layout params while the root is
      // left unattached.
      return (DeviceHeaderRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_device_header, parent, attachToParent, component);
   }

   public static DeviceHeaderRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static DeviceHeaderRowBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with a null parent and no attaching, so no container supplies layout params to
      // the root.
      return (DeviceHeaderRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_device_header, null, false, component);
   }

   public static DeviceHeaderRowBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }
}
