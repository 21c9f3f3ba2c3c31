/*
 * Binds a thermostat settings layout to view fields. The static table gives each view id a slot in
 * the array that mapBindings fills from the inflated root, and the private constructor casts those
 * slots and hands them to the superclass. No variables or observable fields are bound, so the
 * dirty-flag methods only track whether the initial binding pass has run.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ChangeSettingsBinding extends ThermostatTriggerTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set so a new binding reports pending work. invalidateAll narrows this to
   * bit 0, and executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;

    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
    // the ids start at 1. For example, R.id.cvOthers goes to slot 4, and bindings[4] later becomes
    // the CardView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.appCompatImageView, 2);
    sViewsWithIds.put(R.id.tvLinkTitle, 3);
    sViewsWithIds.put(R.id.cvOthers, 4);
    sViewsWithIds.put(R.id.clChangeOutdoorTemp, 5);
    sViewsWithIds.put(R.id.ivChangeOutdoorTemp, 6);
    sViewsWithIds.put(R.id.tvChangeOutdoorTemp, 7);
    sViewsWithIds.put(R.id.ivChangeOutdoorTempArrow, 8);
    sViewsWithIds.put(R.id.clChangeIndoorTemp, 9);
    sViewsWithIds.put(R.id.ivChangeIndoorTemp, 10);
    sViewsWithIds.put(R.id.tvChangeIndoorTemp, 11);
    sViewsWithIds.put(R.id.ivChangeIndoorTempArrow, 12);
    sViewsWithIds.put(R.id.clChangeAccessory, 13);
    sViewsWithIds.put(R.id.ivChangeAccessory, 14);
    sViewsWithIds.put(R.id.tvChangeAccessory, 15);
    sViewsWithIds.put(R.id.ivChangeArrowAccessory, 16);
    sViewsWithIds.put(R.id.clChangeMode, 17);
    sViewsWithIds.put(R.id.ivChangeMode, 18);
    sViewsWithIds.put(R.id.tvChangeMode, 19);
    sViewsWithIds.put(R.id.ivChangeModeArrow, 20);
    sViewsWithIds.put(R.id.clChangePreset, 21);
    sViewsWithIds.put(R.id.ivChangePreset, 22);
    sViewsWithIds.put(R.id.tvChangePreset, 23);
    sViewsWithIds.put(R.id.ivChangePresetArrow, 24);
    sViewsWithIds.put(R.id.clChangeEquipmentStatus, 25);
    sViewsWithIds.put(R.id.ivChangeEquipmentStatus, 26);
    sViewsWithIds.put(R.id.tvChangeEquipmentStatus, 27);
    sViewsWithIds.put(R.id.ivChangeArrowEquipmentStatus, 28);
  }

  public ChangeSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the array size: 28 mapped ids in slots 1 to 28, plus the root in slot 0. Adding a view
    // to the table means raising this count too.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from variables, so a pass only marks the binding clean, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, so the rebind requested next runs executeBindings, which clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change asks for a rebind.
    return false;
  }

  private ChangeSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Each slot is cast to the widget type the layout has at that id, so changing a view's type in
    // the layout makes construction throw ClassCastException. Slot 1, the included app bar, is
    // wrapped in its own AppBarLinkBinding, or passed as null when absent. Arguments follow the
    // superclass parameter order, not slot order; for example, slot 13 comes third.
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? AppBarLinkBinding.bind((View) bindings[1]) : null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after the root layout's tag is cleared and root is tagged with this binding, so
    // the first rebind sees every field in place.
    invalidateAll();
  }

}
