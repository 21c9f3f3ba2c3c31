/*
 * View binding for the fragment_multi_zone_meta_data layout. It inflates a root or takes an
 * existing one, looks up twelve child views by id, and exposes them as final fields, with the root
 * typed as ConstraintLayout. inflate always inflates without attaching; when asked, it adds the
 * root to the parent itself and then calls bind. bind fails fast with a NullPointerException that
 * names the first id it cannot find. The layout's ids and view types must stay in step with these
 * fields, because each lookup result is cast to the declared field type and a mismatch throws
 * ClassCastException.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMultiZoneMetaDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; unlike the child views it is private.
   */
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final MaterialButton btnNext;

  public final TextInputEditText etAddName;

  public final AppCompatImageView imgBack;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final RecyclerView rvMultiZoneIcons;

  public final TextInputLayout tilName;

  public final Guideline topGuideline;

  public final TextView tvChooseIcon;

  public final TextView tvContent;

  public final TextView tvHeading;

  private FragmentMultiZoneMetaDataBinding(ConstraintLayout rootView,
      Guideline bottomGuideline, MaterialButton btnNext,
      TextInputEditText etAddName, AppCompatImageView imgBack,
      Guideline leftGuideline, Guideline rightGuideline,
      RecyclerView rvMultiZoneIcons, TextInputLayout tilName,
      Guideline topGuideline, TextView tvChooseIcon, TextView tvContent,
      TextView tvHeading) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.etAddName = etAddName;
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvMultiZoneIcons = rvMultiZoneIcons;
    this.tilName = tilName;
    this.topGuideline = topGuideline;
    this.tvChooseIcon = tvChooseIcon;
    this.tvContent = tvContent;
    this.tvHeading = tvHeading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMultiZoneMetaDataBinding inflate(LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentMultiZoneMetaDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout root itself and not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_multi_zone_meta_data, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMultiZoneMetaDataBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that failed, and
    // the code after the block turns that id into a name.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etAddName;
      TextInputEditText etAddName = ViewBindings.findChildViewById(rootView, id);
      if (etAddName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rvMultiZoneIcons;
      RecyclerView rvMultiZoneIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiZoneIcons == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvChooseIcon;
      TextView tvChooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException.
      return new FragmentMultiZoneMetaDataBinding((ConstraintLayout) rootView, bottomGuideline,
          btnNext, etAddName, imgBack, leftGuideline, rightGuideline, rvMultiZoneIcons, tilName,
          topGuideline, tvChooseIcon, tvContent, tvHeading);
    }
    // Turns the numeric id into its full resource name; for example, a missing btnNext gives a
    // message ending in id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
