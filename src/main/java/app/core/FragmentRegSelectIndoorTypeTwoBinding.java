/*
 * View-binding holder for the `fragment_reg_select_indoor_type_two` layout: `bind` looks up each
 * required child by id and fails if any is absent, and `inflate` inflates the layout and then
 * binds it. The lookups run in a fixed order inside a labelled block, and `id` always holds the
 * last id tried, so the failure message names the first missing view. The root must be a
 * `ConstraintLayout`, which `getRoot` returns.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final and built only through `bind`, so every public field is non-null once an instance exists.
 */
public final class FragmentRegSelectIndoorTypeTwoBinding
    implements
    ViewBinding {

  /**
   * Kept private and exposed through `getRoot`, which narrows the `ViewBinding` return type to
   * `ConstraintLayout`.
   */
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final MaterialButton btnAddDev;

  public final CardView cardMultiUnit;

  public final CardView cardSingleUnit;

  public final ConstraintLayout clMultiUnit;

  public final ConstraintLayout clSingleUnit;

  public final AppCompatImageView imgBack;

  public final Guideline leftGuideline;

  public final RadioButton rbMultiUnit;

  public final RadioButton rbSingleUnit;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final TextView tvMultiUnit;

  public final TextView tvMultiUnitDesc;

  public final TextView tvSingleUnit;

  public final TextView tvSingleUnitDesc;

  public final TextView txtHeading;

  public final View view1;

  public final View view2;

  public final ConstraintLayout vpIndicator;

  /**
   * Private: the only caller is `bind`, after all twenty child lookups have succeeded.
   */
  private FragmentRegSelectIndoorTypeTwoBinding(
      ConstraintLayout rootView,
      Guideline bottomGuideline,
      MaterialButton btnAddDev,
      CardView cardMultiUnit,
      CardView cardSingleUnit,
      ConstraintLayout clMultiUnit,
      ConstraintLayout clSingleUnit,
      AppCompatImageView imgBack,
      Guideline leftGuideline,
      RadioButton rbMultiUnit,
      RadioButton rbSingleUnit,
      Guideline rightGuideline,
      Guideline topGuideline,
      TextView tvMultiUnit,
      TextView tvMultiUnitDesc,
      TextView tvSingleUnit,
      TextView tvSingleUnitDesc,
      TextView txtHeading,
      View view1,
      View view2,
      ConstraintLayout vpIndicator
  ) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnAddDev = btnAddDev;
    this.cardMultiUnit = cardMultiUnit;
    this.cardSingleUnit = cardSingleUnit;
    this.clMultiUnit = clMultiUnit;
    this.clSingleUnit = clSingleUnit;
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.rbMultiUnit = rbMultiUnit;
    this.rbSingleUnit = rbSingleUnit;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvMultiUnit = tvMultiUnit;
    this.tvMultiUnitDesc = tvMultiUnitDesc;
    this.tvSingleUnit = tvSingleUnit;
    this.tvSingleUnitDesc = tvSingleUnitDesc;
    this.txtHeading = txtHeading;
    this.view1 = view1;
    this.view2 = view2;
    this.vpIndicator = vpIndicator;
  }

  /**
   * Each view must be found before the next is tried. A null result falls out of the nested ifs to
   * the end of the labelled block, and then to the exception below.
   */
  public static FragmentRegSelectIndoorTypeTwoBinding bind(View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds that view's id. For
    // example, if `rbSingleUnit` is absent, the lookups up to `rbMultiUnit` succeed, `id` is
    // `ViewIds3.rbSingleUnit`, and the message names that resource.
    int id;
    // Leaving this block, whether by the `break` or by falling out of the nested ifs, always means
    // a required view was missing; success returns from inside it.
    missingId:
    {
      id = ViewIds3.bottomGuideline;
      // `findChildViewById` searches the descendants of `rootView` and returns null when no view
      // has that id.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline != null) {
        id = ViewIds3.btnAddDev;
        MaterialButton btnAddDev = ViewBindings.findChildViewById(rootView, id);
        if (btnAddDev != null) {
          id = ViewIds3.cardMultiUnit;
          CardView cardMultiUnit = ViewBindings.findChildViewById(rootView, id);
          if (cardMultiUnit != null) {
            id = ViewIds3.cardSingleUnit;
            CardView cardSingleUnit = ViewBindings.findChildViewById(rootView, id);
            if (cardSingleUnit != null) {
              id = ViewIds3.clMultiUnit;
              ConstraintLayout clMultiUnit = ViewBindings.findChildViewById(rootView, id);
              if (clMultiUnit != null) {
                id = ViewIds3.clSingleUnit;
                ConstraintLayout clSingleUnit = ViewBindings.findChildViewById(rootView, id);
                if (clSingleUnit != null) {
                  id = ViewIds3.imgBack;
                  AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
                  if (imgBack != null) {
                    id = ViewIds3.leftGuideline;
                    Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
                    if (leftGuideline != null) {
                      id = ViewIds3.rbMultiUnit;
                      RadioButton rbMultiUnit = ViewBindings.findChildViewById(rootView, id);
                      if (rbMultiUnit != null) {
                        id = ViewIds3.rbSingleUnit;
                        RadioButton rbSingleUnit = ViewBindings.findChildViewById(rootView, id);
                        if (rbSingleUnit != null) {
                          id = ViewIds3.rightGuideline;
                          Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
                          if (rightGuideline != null) {
                            id = ViewIds3.topGuideline;
                            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
                            if (topGuideline != null) {
                              id = ViewIds3.tvMultiUnit;
                              TextView tvMultiUnit = ViewBindings.findChildViewById(rootView, id);
                              if (tvMultiUnit != null) {
                                id = ViewIds3.tvMultiUnitDesc;
                                TextView tvMultiUnitDesc = ViewBindings.findChildViewById(rootView, id);
                                if (tvMultiUnitDesc != null) {
                                  id = ViewIds3.tvSingleUnit;
                                  TextView tvSingleUnit = ViewBindings.findChildViewById(rootView, id);
                                  if (tvSingleUnit != null) {
                                    id = ViewIds3.tvSingleUnitDesc;
                                    TextView tvSingleUnitDesc = ViewBindings.findChildViewById(rootView, id);
                                    if (tvSingleUnitDesc != null) {
                                      id = ViewIds3.txtHeading;
                                      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
                                      if (txtHeading != null) {
                                        id = ViewIds3.view1;
                                        View view1 = ViewBindings.findChildViewById(rootView, id);
                                        if (view1 != null) {
                                          id = ViewIds3.view2;
                                          View view2 = ViewBindings.findChildViewById(rootView, id);
                                          if (view2 != null) {
                                            id = ViewIds3.vpIndicator;
                                            ConstraintLayout vpIndicator = ViewBindings.findChildViewById(rootView, id);
                                            if (vpIndicator != null) {
                                              // The cast requires the inflated root to be a
                                              // `ConstraintLayout`; any other root type throws
                                              // `ClassCastException`.
                                              return new FragmentRegSelectIndoorTypeTwoBinding(
                                                  (ConstraintLayout) rootView,
                                                  bottomGuideline,
                                                  btnAddDev,
                                                  cardMultiUnit,
                                                  cardSingleUnit,
                                                  clMultiUnit,
                                                  clSingleUnit,
                                                  imgBack,
                                                  leftGuideline,
                                                  rbMultiUnit,
                                                  rbSingleUnit,
                                                  rightGuideline,
                                                  topGuideline,
                                                  tvMultiUnit,
                                                  tvMultiUnitDesc,
                                                  tvSingleUnit,
                                                  tvSingleUnitDesc,
                                                  txtHeading,
                                                  view1,
                                                  view2,
                                                  vpIndicator
                                              );
                                            }

                                            // Reached only when `vpIndicator`, the last lookup, is
                                            // null; earlier misses skip past this point when their
                                            // `if` blocks end.
                                            break missingId;
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Turns the numeric id into its resource name for a readable message; an id that is not a
    // resource makes `getResourceName` throw instead.
    String missingId1 =
        rootView.getResources().getResourceName(id);
    // A missing view is reported as `NullPointerException` rather than as a null field, so a
    // layout that does not match fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }

  /**
   * No parent, so the inflated root gets no layout parameters from a container.
   */
  public static FragmentRegSelectIndoorTypeTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegSelectIndoorTypeTwoBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // Always inflated with attach set to false, so the call returns the layout's own root; with
    // attach true, `inflate` would return `parent`, and `bind` would fail the `ConstraintLayout`
    // cast or the lookups.
    View root =
        inflater.inflate(LayoutIds.fragment_reg_select_indoor_type_two, parent, false);
    // Attaching is done by hand after inflation; `attachToParent` with a null `parent` throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
