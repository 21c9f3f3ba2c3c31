/*
 * Holds typed references to the views of the fragment_add_device layout: two constraint layouts,
 * an image, a card, three text views and three guidelines. Instances come from the static inflate
 * and bind methods, which hand R.layout.fragment_add_device to ViewDataBinding helpers. Those
 * helpers return a binding whose fields were filled through the protected constructor. Each
 * non-deprecated overload forwards to its deprecated twin with a null binding component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class FragmentAddDeviceBinding extends ViewDataBinding {
  public final ConstraintLayout addDevConstraintLayout;

  public final Guideline bottomGuideline;

  public final CardView btnResetPwd;

  public final ConstraintLayout childConstraintLayout;

  public final ImageView imgAddDevHome;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final TextView txtForgetPwd;

  public final TextView txtLoggedIn;

  public final TextView txtUserName;

  /**
   * Only stores the views it is given; the binding component, root and local field count pass
   * straight to ViewDataBinding.
   */
  protected FragmentAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout addDevConstraintLayout, Guideline bottomGuideline, CardView btnResetPwd, ConstraintLayout childConstraintLayout, ImageView imgAddDevHome, Guideline leftGuideline, Guideline rightGuideline, TextView txtForgetPwd, TextView txtLoggedIn, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevConstraintLayout=addDevConstraintLayout;
    this.bottomGuideline=bottomGuideline;
    this.btnResetPwd=btnResetPwd;
    this.childConstraintLayout=childConstraintLayout;
    this.imgAddDevHome=imgAddDevHome;
    this.leftGuideline=leftGuideline;
    this.rightGuideline=rightGuideline;
    this.txtForgetPwd=txtForgetPwd;
    this.txtLoggedIn=txtLoggedIn;
    this.txtUserName=txtUserName;
  }

  /**
   * Inflates detached with no parent, so the caller attaches getRoot() itself.
   */
  public static FragmentAddDeviceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentAddDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentAddDeviceBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_device,null, false, _bindingComponent);
  }

  @Deprecated
  public static FragmentAddDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_device, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_add_device, and the result is cast to this type.
   */
  public static FragmentAddDeviceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddDeviceBinding bind(View view, Object _bindingComponent) {
    return (FragmentAddDeviceBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_add_device);
  }
}
