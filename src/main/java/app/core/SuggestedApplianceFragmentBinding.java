/*
 * Abstract data-binding class for the suggested-appliance fragment layout, holding final
 * references to its views and to an included app bar binding. Every static bind and inflate
 * overload ends in ViewDataBinding, either through its bind with this layout id or through
 * inflateInternal, and casts the result to this type. The overloads that take no component pass
 * null. Because the class is abstract, any instance is of a concrete subclass that calls the
 * protected constructor with views it has already located.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;

public abstract class SuggestedApplianceFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of an included app bar layout, not a plain View, so its own views are
   * reached through this object.
   */
  public final AppBarBinding appBar;

  public final Guideline bottomGuideline;

  public final ConstraintLayout childConstraintLayout;

  public final LottieAnimationView dotsIndicator;

  public final ImageView imgArrow;

  public final Guideline leftGuideline;

  public final Guideline leftParentGuideline;

  public final LinearLayout lnrSelectAppliance;

  public final ConstraintLayout mainConstraintLayout;

  public final CardView okBtn;

  public final Guideline rightGuideline;

  public final Guideline rightParentGuideline;

  public final RelativeLayout rltCenter;

  public final RelativeLayout rltSendCommandMsg;

  public final Guideline topGuideline;

  public final TextView txtApplianceTitle;

  public final TextView txtCommandMsg;

  public final TextView txtLoggedIn;

  public final TextView txtMsg;

  public final TextView txtRemote;

  public final TextView txtTitle;

  protected SuggestedApplianceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, Guideline bottomGuideline,
      ConstraintLayout childConstraintLayout, LottieAnimationView dotsIndicator,
      ImageView imgArrow, Guideline leftGuideline, Guideline leftParentGuideline,
      LinearLayout lnrSelectAppliance, ConstraintLayout mainConstraintLayout, CardView okBtn,
      Guideline rightGuideline, Guideline rightParentGuideline, RelativeLayout rltCenter,
      RelativeLayout rltSendCommandMsg, Guideline topGuideline, TextView txtApplianceTitle,
      TextView txtCommandMsg, TextView txtLoggedIn, TextView txtMsg, TextView txtRemote,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored exactly as passed, with no null checks.
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.childConstraintLayout = childConstraintLayout;
    this.dotsIndicator = dotsIndicator;
    this.imgArrow = imgArrow;
    this.leftGuideline = leftGuideline;
    this.leftParentGuideline = leftParentGuideline;
    this.lnrSelectAppliance = lnrSelectAppliance;
    this.mainConstraintLayout = mainConstraintLayout;
    this.okBtn = okBtn;
    this.rightGuideline = rightGuideline;
    this.rightParentGuideline = rightParentGuideline;
    this.rltCenter = rltCenter;
    this.rltSendCommandMsg = rltSendCommandMsg;
    this.topGuideline = topGuideline;
    this.txtApplianceTitle = txtApplianceTitle;
    this.txtCommandMsg = txtCommandMsg;
    this.txtLoggedIn = txtLoggedIn;
    this.txtMsg = txtMsg;
    this.txtRemote = txtRemote;
    this.txtTitle = txtTitle;
  }

  public static SuggestedApplianceFragmentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, the same as calling the deprecated two-argument bind
    // directly.
    return bind(view, null);
  }

  public static SuggestedApplianceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; root and attachToRoot pass through unchanged, so
    // inflateInternal decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SuggestedApplianceFragmentBinding bind(View view,
      Object component) {
    // Binds an existing view tree against the suggested-appliance layout id; the cast throws
    // ClassCastException if ViewDataBinding returns a binding of another type.
    return (SuggestedApplianceFragmentBinding)bind(component, view, R.layout.fragment_suggested_appliance);
  }

  @Deprecated
  public static SuggestedApplianceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation and binding happen in a single inflateInternal call, which gets the layout id,
    // parent, attach flag and component as given.
    return (SuggestedApplianceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_suggested_appliance, root, attachToRoot, component);
  }

  public static SuggestedApplianceFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the component overload below with a null component, so the layout is inflated
    // with no parent and is not attached; the caller must add the root to a view hierarchy itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static SuggestedApplianceFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SuggestedApplianceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_suggested_appliance, null, false, component);
  }
}
