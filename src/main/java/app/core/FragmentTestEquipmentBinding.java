/*
 * Holds typed references to every view in the test equipment fragment layout, set once and then
 * read through public final fields. Callers either call inflate, which inflates the layout and
 * passes the root to bind, or call bind directly on a view that is already inflated. bind looks up
 * each required child in a fixed order, wraps the nested timer layout in its own binding, and
 * passes them all to the private constructor. If any child is missing, no binding is created and a
 * NullPointerException names the first absent id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTestEquipmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnCenter;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final CardView cardCaution;

  /**
   * Binding for the included timer layout, not a raw view, so its children are reached through
   * this object.
   */
  @NonNull
  public final TestEquipTimerBinding layoutTimer;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialButtonToggleGroup toggleGrpAction;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvCautionContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentTestEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline bottomGuideline,
      @NonNull MaterialButton btnCenter, @NonNull MaterialButton btnLeft,
      @NonNull MaterialButton btnRight, @NonNull CardView cardCaution,
      @NonNull TestEquipTimerBinding layoutTimer, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull MaterialButtonToggleGroup toggleGrpAction,
      @NonNull MaterialToolbar topAppBar, @NonNull Guideline topGuideline,
      @NonNull TextView tvCaution, @NonNull TextView tvCautionContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cardCaution = cardCaution;
    this.layoutTimer = layoutTimer;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.toggleGrpAction = toggleGrpAction;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvCaution = tvCaution;
    this.tvCautionContent = tvCautionContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params from a container are not applied and the root is left
   * unattached.
   */
  @NonNull
  public static FragmentTestEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs. Attaching is done separately by addView below. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds4.fragment_test_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestEquipmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Labeled block: any null lookup breaks out to the error path, while a complete set returns
    // from inside the block. Code after the block therefore runs only on failure.
    missingId: {
      id = ResourceIds3.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds3.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.btnCenter;
      MaterialButton btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = ResourceIds3.btnLeft;
      MaterialButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = ResourceIds3.btnRight;
      MaterialButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = ResourceIds3.cardCaution;
      CardView cardCaution = ViewBindings.findChildViewById(rootView, id);
      if (cardCaution == null) {
        break missingId;
      }

      id = ResourceIds3.layoutTimer;
      // Found as a plain View and then wrapped in TestEquipTimerBinding. That bind runs before the
      // remaining lookups, so any exception it throws comes before the later ids are checked.
      View layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }
      TestEquipTimerBinding binding_layoutTimer = TestEquipTimerBinding.bind(layoutTimer);

      id = ResourceIds3.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.toggleGrpAction;
      MaterialButtonToggleGroup toggleGrpAction = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpAction == null) {
        break missingId;
      }

      id = ResourceIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = ResourceIds3.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.tvCaution;
      TextView tvCaution = ViewBindings.findChildViewById(rootView, id);
      if (tvCaution == null) {
        break missingId;
      }

      id = ResourceIds3.tvCautionContent;
      TextView tvCautionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionContent == null) {
        break missingId;
      }

      id = ResourceIds3.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTestEquipmentBinding((ConstraintLayout) rootView, appBar, bottomGuideline,
          btnCenter, btnLeft, btnRight, cardCaution, binding_layoutTimer, leftGuideline,
          rightGuideline, toggleGrpAction, topAppBar, topGuideline, tvCaution, tvCautionContent,
          tvContent, tvTitle);
    }
    // id still holds the last lookup attempted. For example, if btnCenter is null, the appBar and
    // bottomGuideline lookups have passed and id equals ResourceIds3.btnCenter, so the message
    // names that resource. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
