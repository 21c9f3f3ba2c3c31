/*
 * Holds typed references to the views of the fragment_changeappliance layout, so callers need no
 * findViewById lookups. The static bind and inflate overloads all lead into ViewDataBinding's bind
 * or inflateInternal with that layout id and cast the result to this class. The overloads without
 * a component pass null for it. The protected constructor calls super and then only stores each
 * view it is given.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;

/**
 * Abstract: a concrete subclass provides the views, and instances come from the static factories
 * below.
 */
public abstract class FragmentChangeApplianceBinding extends ViewDataBinding {

  /**
   * Unlike the other fields this is an AppBarBinding, not a View, so its views are reached through
   * that object.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TextView applianceTitle;

  @NonNull
  public final TextView applianceValue;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline bottomSecondGuideline;

  @NonNull
  public final CardView btnDoneAppliance;

  @NonNull
  public final CardView btnUpdateAppliance;

  @NonNull
  public final ConstraintLayout childConstraintLayout;

  @NonNull
  public final LottieAnimationView dotsIndicator;

  @NonNull
  public final ImageView imgApplianceDownArrow;

  @NonNull
  public final ImageView imgManufacturerDownArrow;

  @NonNull
  public final Guideline leftChildGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * A ConstraintLayout Group is a helper that changes the visibility of several referenced views
   * at once; it does not contain them.
   */
  @NonNull
  public final Group manufacturerGroup;

  @NonNull
  public final TextView manufacturerTitle;

  @NonNull
  public final TextView manufacturerValue;

  @NonNull
  public final Guideline rightChildGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RelativeLayout rltAppliances;

  @NonNull
  public final RelativeLayout rltManufacturer;

  @NonNull
  public final RelativeLayout rltSendCommandMsg;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtCommandMsg;

  @NonNull
  public final TextView txtConfirmMsg;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUpdateTxt;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  protected FragmentChangeApplianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, TextView applianceTitle, TextView applianceValue,
      Guideline bottomGuideline, Guideline bottomSecondGuideline, CardView btnDoneAppliance,
      CardView btnUpdateAppliance, ConstraintLayout childConstraintLayout,
      LottieAnimationView dotsIndicator, ImageView imgApplianceDownArrow,
      ImageView imgManufacturerDownArrow, Guideline leftChildGuideline, Guideline leftGuideline,
      ConstraintLayout mainConstraintLayout, Group manufacturerGroup, TextView manufacturerTitle,
      TextView manufacturerValue, Guideline rightChildGuideline, Guideline rightGuideline,
      RelativeLayout rltAppliances, RelativeLayout rltManufacturer,
      RelativeLayout rltSendCommandMsg, Guideline topGuideline, TextView txtCommandMsg,
      TextView txtConfirmMsg, TextView txtDetail, TextView txtMsg, TextView txtTitle,
      TextView txtUpdateTxt, View viewOne, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.applianceTitle = applianceTitle;
    this.applianceValue = applianceValue;
    this.bottomGuideline = bottomGuideline;
    this.bottomSecondGuideline = bottomSecondGuideline;
    this.btnDoneAppliance = btnDoneAppliance;
    this.btnUpdateAppliance = btnUpdateAppliance;
    this.childConstraintLayout = childConstraintLayout;
    this.dotsIndicator = dotsIndicator;
    this.imgApplianceDownArrow = imgApplianceDownArrow;
    this.imgManufacturerDownArrow = imgManufacturerDownArrow;
    this.leftChildGuideline = leftChildGuideline;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.manufacturerGroup = manufacturerGroup;
    this.manufacturerTitle = manufacturerTitle;
    this.manufacturerValue = manufacturerValue;
    this.rightChildGuideline = rightChildGuideline;
    this.rightGuideline = rightGuideline;
    this.rltAppliances = rltAppliances;
    this.rltManufacturer = rltManufacturer;
    this.rltSendCommandMsg = rltSendCommandMsg;
    this.topGuideline = topGuideline;
    this.txtCommandMsg = txtCommandMsg;
    this.txtConfirmMsg = txtConfirmMsg;
    this.txtDetail = txtDetail;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
    this.txtUpdateTxt = txtUpdateTxt;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static FragmentChangeApplianceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Two arguments select the deprecated bind(View, Object) overload, which binds with a null
    // component.
    return bind(view, null);
  }

  @NonNull
  public static FragmentChangeApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component; root and attachToRoot reach
    // the inflater unchanged, so with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentChangeApplianceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Three arguments resolve to ViewDataBinding's static bind(Object, View, int); the cast throws
    // ClassCastException if the binding it returns is of another class.
    return (FragmentChangeApplianceBinding)bind(component, view, R.layout.fragment_changeappliance);
  }

  @Deprecated
  @NonNull
  public static FragmentChangeApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast fails with
    // ClassCastException if that binding is not of this class.
    return (FragmentChangeApplianceBinding)inflateInternal(inflater, R.layout.fragment_changeappliance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null second argument picks inflate(LayoutInflater, Object), which means no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentChangeApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflater ignores the XML layout parameters of the layout's root, so the
    // container the view is later added to decides them.
    return (FragmentChangeApplianceBinding)inflateInternal(inflater, R.layout.fragment_changeappliance, null, false, component);
  }
}
