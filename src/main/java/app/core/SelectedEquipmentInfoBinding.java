/*
 * View binding for the fragment_selected_equipment_info layout, whose root is a ConstraintLayout.
 * inflate inflates the layout, optionally adds it to the parent, and passes the root to bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding or throws
 * NullPointerException naming the first id it could not find. The public fields give callers typed
 * access to the app bar, card, guidelines, two RecyclerViews, scroll view and text views without
 * repeated lookups.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectedEquipmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View appBarBorder;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialCardView cardEquipmentInfo;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RecyclerView rViewStagesType;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvWires;

  @NonNull
  public final NestedScrollView scrollView3;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSelectOrDeselect;

  /**
   * Private, so instances come only from bind, which has already checked that every child view
   * argument is non-null.
   */
  private SelectedEquipmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View appBarBorder,
      @NonNull Guideline bottomGuideline, @NonNull MaterialCardView cardEquipmentInfo,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout6,
      @NonNull Guideline leftGuideline, @NonNull RecyclerView rViewStagesType,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvWires,
      @NonNull NestedScrollView scrollView3, @NonNull MaterialToolbar topAppBar,
      @NonNull Guideline topGuideline, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvSelectOrDeselect) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBorder = appBarBorder;
    this.bottomGuideline = bottomGuideline;
    this.cardEquipmentInfo = cardEquipmentInfo;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout6 = constraintLayout6;
    this.leftGuideline = leftGuideline;
    this.rViewStagesType = rViewStagesType;
    this.rightGuideline = rightGuideline;
    this.rvWires = rvWires;
    this.scrollView3 = scrollView3;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSelectOrDeselect = tvSelectOrDeselect;
  }

  /**
   * Returns the view passed to bind; the same object is also exposed as constraintLayout12.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. That root is what bind must receive, which is why attaching is done by hand
    // afterwards.
    View root = inflater.inflate(LayoutIds4.fragment_selected_equipment_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedEquipmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if appBar is found but appBarBorder is not, the block
    // exits with id equal to ViewIds3.appBarBorder, and the message names that view.
    missingId: {
      id = ViewIds3.appBar;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds3.appBarBorder;
      View appBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (appBarBorder == null) {
        break missingId;
      }

      id = ViewIds3.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds3.cardEquipmentInfo;
      MaterialCardView cardEquipmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardEquipmentInfo == null) {
        break missingId;
      }

      // Not looked up: constraintLayout12 is the root itself. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout12 = (ConstraintLayout) rootView;

      id = ViewIds3.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = ViewIds3.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ViewIds3.rViewStagesType;
      RecyclerView rViewStagesType = ViewBindings.findChildViewById(rootView, id);
      if (rViewStagesType == null) {
        break missingId;
      }

      id = ViewIds3.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds3.rvWires;
      RecyclerView rvWires = ViewBindings.findChildViewById(rootView, id);
      if (rvWires == null) {
        break missingId;
      }

      id = ViewIds3.scrollView3;
      NestedScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = ViewIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = ViewIds3.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds3.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds3.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = ViewIds3.tvSelectOrDeselect;
      TextView tvSelectOrDeselect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrDeselect == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. rootView is passed twice, once as
      // the binding root and once as constraintLayout12.
      return new SelectedEquipmentInfoBinding((ConstraintLayout) rootView, appBar, appBarBorder,
          bottomGuideline, cardEquipmentInfo, constraintLayout12, constraintLayout6, leftGuideline,
          rViewStagesType, rightGuideline, rvWires, scrollView3, topAppBar, topGuideline, tv1, tv2,
          tvSelectOrDeselect);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
