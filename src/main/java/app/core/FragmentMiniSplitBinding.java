/*
 * Builds typed access to the mini-split system selection screen. inflate loads the layout without
 * attaching it, adds it to the parent itself when asked, and hands the root to bind. bind looks up
 * each child in a fixed order and wraps the app bar in its own binding. The first view it cannot
 * find aborts the lookup and produces a NullPointerException naming that view's resource. The
 * fields are final and set once through the private constructor, so an instance always holds every
 * view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_reg_select_mini_split_system: the single-unit and multi-unit cards with
 * their radio buttons, the note shown when updating an existing device, the app bar and the add
 * button. bind only returns an instance when every child view has been found.
 */
public final class FragmentMiniSplitBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Binding for the included app bar, made by AppBarBinding.bind inside bind rather than being a
   * raw view.
   */
  public final AppBarBinding appBar;

  public final MaterialButton btnAddDev;

  public final CardView cardMultiUnit;

  public final CardView cardSingleUnit;

  public final ConstraintLayout clMultiUnit;

  public final ConstraintLayout clNote;

  public final ConstraintLayout clSingleUnit;

  public final RadioButton rbMultiUnit;

  public final RadioButton rbSingleUnit;

  public final TextView tvNoteDesc;

  private FragmentMiniSplitBinding(ConstraintLayout rootView, AppBarBinding appBar,
      MaterialButton btnAddDev, CardView cardMultiUnit, CardView cardSingleUnit,
      ConstraintLayout clMultiUnit, ConstraintLayout clNote, ConstraintLayout clSingleUnit,
      RadioButton rbMultiUnit, RadioButton rbSingleUnit, TextView tvNoteDesc) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddDev = btnAddDev;
    this.cardMultiUnit = cardMultiUnit;
    this.cardSingleUnit = cardSingleUnit;
    this.clMultiUnit = clMultiUnit;
    this.clNote = clNote;
    this.clSingleUnit = clSingleUnit;
    this.rbMultiUnit = rbMultiUnit;
    this.rbSingleUnit = rbSingleUnit;
    this.tvNoteDesc = tvNoteDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMiniSplitBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  public static FragmentMiniSplitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches. The method adds the root itself, so the binding's root is always
    // the inflated view and never the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_reg_select_mini_split_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMiniSplitBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Labeled block. Every failed lookup breaks to the throw after it, and only a pass with every
    // view found reaches the return.
    missingId: {
      id = ViewIds.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is wrapped before the remaining lookups, so its binding exists even on a path
      // that later fails.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = ViewIds.btnAddDev;
      MaterialButton btnAddDev = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDev == null) {
        break missingId;
      }

      id = ViewIds.cardMultiUnit;
      CardView cardMultiUnit = ViewBindings.findChildViewById(rootView, id);
      if (cardMultiUnit == null) {
        break missingId;
      }

      id = ViewIds.cardSingleUnit;
      CardView cardSingleUnit = ViewBindings.findChildViewById(rootView, id);
      if (cardSingleUnit == null) {
        break missingId;
      }

      id = ViewIds.clMultiUnit;
      ConstraintLayout clMultiUnit = ViewBindings.findChildViewById(rootView, id);
      if (clMultiUnit == null) {
        break missingId;
      }

      id = ViewIds.clNote;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = ViewIds.clSingleUnit;
      ConstraintLayout clSingleUnit = ViewBindings.findChildViewById(rootView, id);
      if (clSingleUnit == null) {
        break missingId;
      }

      id = ViewIds.rbMultiUnit;
      RadioButton rbMultiUnit = ViewBindings.findChildViewById(rootView, id);
      if (rbMultiUnit == null) {
        break missingId;
      }

      id = ViewIds.rbSingleUnit;
      RadioButton rbSingleUnit = ViewBindings.findChildViewById(rootView, id);
      if (rbSingleUnit == null) {
        break missingId;
      }

      id = ViewIds.tvNoteDesc;
      TextView tvNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new FragmentMiniSplitBinding((ConstraintLayout) rootView, binding_appBar, btnAddDev,
          cardMultiUnit, cardSingleUnit, clMultiUnit, clNote, clSingleUnit, rbMultiUnit,
          rbSingleUnit, tvNoteDesc);
    }
    // Only the first missing view is reported. The lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
