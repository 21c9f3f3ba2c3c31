/*
 * Gives typed, final access to every named child of one inflated screen layout so callers avoid
 * repeated ID lookups. The inflate overloads inflate the layout from LayoutIds and then pass the
 * root to bind. bind resolves each required child through ViewIds, stops at the first one not
 * found, and throws with that ID's resource name. If every lookup succeeds, bind hands all the
 * views to the private constructor. The root ConstraintLayout is stored twice: as the value
 * getRoot returns and as mainConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the screen through getRoot.
 * Instances come only from bind, so every public field is set once and is non-null after
 * construction.
 */
public final class ApplianceManualBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; it is the same object as
   * mainConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView applianceTitle;

  public final TextView applianceValue;

  public final Guideline bottomGuideline;

  public final Guideline bottomSecondGuideline;

  public final MaterialButton btnDoneAppliance;

  public final MaterialButton btnUpdateAppliance;

  public final MaterialCardView cardSupport;

  public final ConstraintLayout childConstraintLayout;

  public final LottieAnimationView dotsIndicator;

  public final ImageView imgApplianceDownArrow;

  public final AppCompatImageView imgBack;

  public final ImageView imgManufacturerDownArrow;

  public final AppCompatImageView imgSupport;

  public final AppCompatImageView ivPhone;

  public final Guideline leftChildGuideline;

  public final Guideline leftGuideline;

  /**
   * Not found by ID: bind casts the root itself into this field, so this lookup cannot be missing.
   */
  public final ConstraintLayout mainConstraintLayout;

  /**
   * A ConstraintLayout Group; setting its visibility applies to all the views it references, not
   * only to itself.
   */
  public final Group manufacturerGroup;

  public final TextView manufacturerTitle;

  public final TextView manufacturerValue;

  public final Guideline rightChildGuideline;

  public final Guideline rightGuideline;

  public final RelativeLayout rltAppliances;

  public final RelativeLayout rltManufacturer;

  public final MaterialButton rltSendCommandMsg;

  public final Guideline topGuideline;

  public final TextView tvSupport;

  public final TextView tvSupportDetail;

  public final TextView tvSupportHours;

  public final TextView txtDetail;

  public final TextView txtTitle;

  public final View viewOne;

  public final View viewThree;

  public final View viewTwo;

  /**
   * Private so that the null checks in bind cannot be bypassed; it only assigns the arguments, in
   * the same order as the parameter list.
   */
  private ApplianceManualBinding(ConstraintLayout rootView,
      TextView applianceTitle, TextView applianceValue,
      Guideline bottomGuideline, Guideline bottomSecondGuideline,
      MaterialButton btnDoneAppliance, MaterialButton btnUpdateAppliance,
      MaterialCardView cardSupport, ConstraintLayout childConstraintLayout,
      LottieAnimationView dotsIndicator, ImageView imgApplianceDownArrow,
      AppCompatImageView imgBack, ImageView imgManufacturerDownArrow,
      AppCompatImageView imgSupport, AppCompatImageView ivPhone,
      Guideline leftChildGuideline, Guideline leftGuideline,
      ConstraintLayout mainConstraintLayout, Group manufacturerGroup,
      TextView manufacturerTitle, TextView manufacturerValue,
      Guideline rightChildGuideline, Guideline rightGuideline,
      RelativeLayout rltAppliances, RelativeLayout rltManufacturer,
      MaterialButton rltSendCommandMsg, Guideline topGuideline,
      TextView tvSupport, TextView tvSupportDetail,
      TextView tvSupportHours, TextView txtDetail, TextView txtTitle,
      View viewOne, View viewThree, View viewTwo) {
    this.rootView = rootView;
    this.applianceTitle = applianceTitle;
    this.applianceValue = applianceValue;
    this.bottomGuideline = bottomGuideline;
    this.bottomSecondGuideline = bottomSecondGuideline;
    this.btnDoneAppliance = btnDoneAppliance;
    this.btnUpdateAppliance = btnUpdateAppliance;
    this.cardSupport = cardSupport;
    this.childConstraintLayout = childConstraintLayout;
    this.dotsIndicator = dotsIndicator;
    this.imgApplianceDownArrow = imgApplianceDownArrow;
    this.imgBack = imgBack;
    this.imgManufacturerDownArrow = imgManufacturerDownArrow;
    this.imgSupport = imgSupport;
    this.ivPhone = ivPhone;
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
    this.tvSupport = tvSupport;
    this.tvSupportDetail = tvSupportDetail;
    this.tvSupportHours = tvSupportHours;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type, which the ViewBinding contract allows as a
    // covariant return.
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ApplianceManualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called directly
   * and a null parent throws NullPointerException.
   */
  public static ApplianceManualBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated view rather than
    // the parent. The parent only supplies layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(LayoutIds.fragment_mini_split_change_appliance_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout with every required child present. A view of
   * another type fails with ClassCastException at the mainConstraintLayout cast; a missing child
   * fails with NullPointerException.
   */
  public static ApplianceManualBinding bind(View rootView) {
    // Always holds the ID of the most recent lookup, so when a break leaves the block it names the
    // child that was not found.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the code that
    // builds the error message.
    missingId: {
      id = ViewIds.applianceTitle;
      // A null result means no view with this ID exists under rootView. For example, if
      // applianceTitle and applianceValue are found but bottomGuideline is not, the break leaves
      // id equal to ViewIds.bottomGuideline.
      TextView applianceTitle = ViewBindings.findChildViewById(rootView, id);
      if (applianceTitle == null) {
        break missingId;
      }

      id = ViewIds.applianceValue;
      TextView applianceValue = ViewBindings.findChildViewById(rootView, id);
      if (applianceValue == null) {
        break missingId;
      }

      id = ViewIds.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds.bottomSecondGuideline;
      Guideline bottomSecondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondGuideline == null) {
        break missingId;
      }

      id = ViewIds.btnDoneAppliance;
      MaterialButton btnDoneAppliance = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneAppliance == null) {
        break missingId;
      }

      id = ViewIds.btnUpdateAppliance;
      MaterialButton btnUpdateAppliance = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAppliance == null) {
        break missingId;
      }

      id = ViewIds.cardSupport;
      MaterialCardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      id = ViewIds.childConstraintLayout;
      ConstraintLayout childConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (childConstraintLayout == null) {
        break missingId;
      }

      id = ViewIds.dotsIndicator;
      LottieAnimationView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ViewIds.imgApplianceDownArrow;
      ImageView imgApplianceDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgApplianceDownArrow == null) {
        break missingId;
      }

      id = ViewIds.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.imgManufacturerDownArrow;
      ImageView imgManufacturerDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgManufacturerDownArrow == null) {
        break missingId;
      }

      id = ViewIds.imgSupport;
      AppCompatImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = ViewIds.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = ViewIds.leftChildGuideline;
      Guideline leftChildGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftChildGuideline == null) {
        break missingId;
      }

      id = ViewIds.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // This cast sits between lookups, so a non-ConstraintLayout root is reported only after the
      // earlier children have all been found.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = ViewIds.manufacturerGroup;
      Group manufacturerGroup = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerGroup == null) {
        break missingId;
      }

      id = ViewIds.manufacturerTitle;
      TextView manufacturerTitle = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerTitle == null) {
        break missingId;
      }

      id = ViewIds.manufacturerValue;
      TextView manufacturerValue = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerValue == null) {
        break missingId;
      }

      id = ViewIds.rightChildGuideline;
      Guideline rightChildGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightChildGuideline == null) {
        break missingId;
      }

      id = ViewIds.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds.rltAppliances;
      RelativeLayout rltAppliances = ViewBindings.findChildViewById(rootView, id);
      if (rltAppliances == null) {
        break missingId;
      }

      id = ViewIds.rltManufacturer;
      RelativeLayout rltManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (rltManufacturer == null) {
        break missingId;
      }

      id = ViewIds.rltSendCommandMsg;
      MaterialButton rltSendCommandMsg = ViewBindings.findChildViewById(rootView, id);
      if (rltSendCommandMsg == null) {
        break missingId;
      }

      id = ViewIds.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = ViewIds.tvSupportDetail;
      TextView tvSupportDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDetail == null) {
        break missingId;
      }

      id = ViewIds.tvSupportHours;
      TextView tvSupportHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHours == null) {
        break missingId;
      }

      id = ViewIds.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = ViewIds.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = ViewIds.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = ViewIds.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The same root is passed twice, first as rootView and again as mainConstraintLayout, and
      // the argument order must match the constructor's parameter order.
      return new ApplianceManualBinding((ConstraintLayout) rootView, applianceTitle, applianceValue,
          bottomGuideline, bottomSecondGuideline, btnDoneAppliance, btnUpdateAppliance, cardSupport,
          childConstraintLayout, dotsIndicator, imgApplianceDownArrow, imgBack,
          imgManufacturerDownArrow, imgSupport, ivPhone, leftChildGuideline, leftGuideline,
          mainConstraintLayout, manufacturerGroup, manufacturerTitle, manufacturerValue,
          rightChildGuideline, rightGuideline, rltAppliances, rltManufacturer, rltSendCommandMsg,
          topGuideline, tvSupport, tvSupportDetail, tvSupportHours, txtDetail, txtTitle, viewOne,
          viewThree, viewTwo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as an immediate crash during
    // bind rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
