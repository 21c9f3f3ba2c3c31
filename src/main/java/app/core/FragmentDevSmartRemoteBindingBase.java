/*
 * Abstract holder for eight views: a Lottie animation, two images, three guidelines and two text
 * views. A concrete binding maps the layout and passes the views to the protected constructor,
 * which stores them in public final fields. The base keeps no other state.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;

/**
 * Views of the breez_lite_reg_ble_wifi_error layout, one public field per view with an id; FragmentDevSmartRemoteBinding binds them.
 */
public abstract class FragmentDevSmartRemoteBindingBase extends ViewDataBinding {
  public final LottieAnimationView animateDeviceEco;

  public final ImageView imgDevBreezMax;

  public final ImageView imgDevSmartRemote;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final TextView txtDevFindSmartRemoteTitle;

  public final TextView txtDevSmartRemoteFindMsg;

  /**
   * Forwards the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then assigns each view to the field of the same name. A subclass must pass
   * the views in this parameter order.
   */
  protected FragmentDevSmartRemoteBindingBase(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animateDeviceEco, ImageView imgDevBreezMax, ImageView imgDevSmartRemote, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline, TextView txtDevFindSmartRemoteTitle, TextView txtDevSmartRemoteFindMsg) {
    super(bindingComponent, root, localFieldCount);
    this.animateDeviceEco = animateDeviceEco;
    this.imgDevBreezMax = imgDevBreezMax;
    this.imgDevSmartRemote = imgDevSmartRemote;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.txtDevFindSmartRemoteTitle = txtDevFindSmartRemoteTitle;
    this.txtDevSmartRemoteFindMsg = txtDevSmartRemoteFindMsg;
  }
}
