/*
 * Typed access to the touch lock screen's layout. Both inflate overloads end in bind, which looks
 * up eight child views by id and builds the binding only if it finds all of them. So a layout
 * missing a view fails during inflation with a NullPointerException that names it, not later when
 * the field is used. Nothing is kept besides the root and the found views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Holds the views with an id in the mini_split_breez_touch_fragment layout that the touch lock and
 * sensitivity screen uses. bind throws before construction if any is absent, so all public fields
 * are non-null.
 */
public final class TouchLockMiniSplitAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CardView cardSensitivity;

  @NonNull
  public final RadioButton high;

  @NonNull
  public final RadioButton low;

  @NonNull
  public final RadioButton med;

  /**
   * high, low and med are looked up from the root just like this group. Only their presence
   * somewhere under rootView is checked, not that they sit inside the group.
   */
  @NonNull
  public final RadioGroup myRadioGroupsensitivity;

  @NonNull
  public final MaterialSwitch swhChange;

  @NonNull
  public final MaterialToolbar topAppBar;

  private TouchLockMiniSplitAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CardView cardSensitivity,
      @NonNull RadioButton high, @NonNull RadioButton low, @NonNull RadioButton med,
      @NonNull RadioGroup myRadioGroupsensitivity, @NonNull MaterialSwitch swhChange,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardSensitivity = cardSensitivity;
    this.high = high;
    this.low = low;
    this.med = med;
    this.myRadioGroupsensitivity = myRadioGroupsensitivity;
    this.swhChange = swhChange;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchLockMiniSplitAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes are not applied until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchLockMiniSplitAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With true it would return the parent instead of the
    // inflated root, and bind would search the wrong tree.
    View root = inflater.inflate(LayoutIds.mini_split_breez_touch_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and only the first missing id is reported.
   */
  @NonNull
  public static TouchLockMiniSplitAcBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Any break jumps past the return to the error path below. The block ends in a return, so
    // control reaches that path only through a break.
    missingId: {
      id = ViewIds.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The resource entry is card_sensitivity; the field is its camel-case form.
      id = ViewIds.card_sensitivity;
      CardView cardSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (cardSensitivity == null) {
        break missingId;
      }

      id = ViewIds.high;
      RadioButton high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = ViewIds.low;
      RadioButton low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = ViewIds.med;
      RadioButton med = ViewBindings.findChildViewById(rootView, id);
      if (med == null) {
        break missingId;
      }

      id = ViewIds.myRadioGroupsensitivity;
      RadioGroup myRadioGroupsensitivity = ViewBindings.findChildViewById(rootView, id);
      if (myRadioGroupsensitivity == null) {
        break missingId;
      }

      id = ViewIds.swhChange;
      MaterialSwitch swhChange = ViewBindings.findChildViewById(rootView, id);
      if (swhChange == null) {
        break missingId;
      }

      id = ViewIds.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup. A root of another type throws
      // ClassCastException only when all eight children exist.
      return new TouchLockMiniSplitAcBinding((ConstraintLayout) rootView, btnNext, cardSensitivity,
          high, low, med, myRadioGroupsensitivity, swhChange, topAppBar);
    }
    // getResourceName gives the full package:id/entry form. A missing switch, for example, yields
    // a message ending in id/swhChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
