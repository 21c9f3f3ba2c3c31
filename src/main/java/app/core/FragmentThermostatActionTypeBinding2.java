/*
 * Turns the inflated fragment_thermostat_action_type view tree into typed fields. The constructor
 * asks mapBindings for a 21-slot array, casts each slot into the base class's fields, then marks
 * everything dirty and schedules a rebind. The layout has no variables and no observed fields, so
 * executeBindings only clears the dirty flags and does no view work.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Binds the fragment_thermostat_action_type layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentThermostatActionTypeBinding2 extends FragmentThermostatActionTypeBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its array slot; slot 0 is kept for the root, so the ids use slots 1 to
   * 20.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set; invalidateAll narrows it to bit 0, executeBindings clears it, and
   * hasPendingBindings reports whether a pass is still owed.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.appCompatImageView, 2);
    sViewsWithIds.put(R.id.cardAddress, 3);
    sViewsWithIds.put(R.id.cardOthers, 4);
    sViewsWithIds.put(R.id.clChangeHumidityControl, 5);
    sViewsWithIds.put(R.id.clChangeMode, 6);
    sViewsWithIds.put(R.id.clChangePreset, 7);
    sViewsWithIds.put(R.id.ivChangeHumControl, 8);
    sViewsWithIds.put(R.id.ivChangeHumControlArrow, 9);
    sViewsWithIds.put(R.id.ivChangeMode, 10);
    sViewsWithIds.put(R.id.ivChangeModeArrow, 11);
    sViewsWithIds.put(R.id.ivChangePreset, 12);
    sViewsWithIds.put(R.id.ivChangePresetArrow, 13);
    sViewsWithIds.put(R.id.tvAddAddress, 14);
    sViewsWithIds.put(R.id.tvChangeHumControl, 15);
    sViewsWithIds.put(R.id.tvChangeMode, 16);
    sViewsWithIds.put(R.id.tvChangePreset, 17);
    sViewsWithIds.put(R.id.tvDescription, 18);
    sViewsWithIds.put(R.id.tvLinkTitle, 19);
    sViewsWithIds.put(R.id.tvNoAddress, 20);
  }

  public FragmentThermostatActionTypeBinding2(DataBindingComponent bindingComponent, View root) {
    // 21 is the root slot plus the 20 ids in sViewsWithIds; a view whose id is not found in the
    // tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentThermostatActionTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is an included layout, so it is bound through AppBarLinkBinding, or passed on as null
    // when the view is absent. The other slots are cast straight to their widget types, and a view
    // of another type throws ClassCastException.
    super(bindingComponent, root, 0
        , bindings[1] != null ? AppBarLinkBinding.bind((View) bindings[1]) : null
        , (AppCompatImageView) bindings[2]
        , (CardView) bindings[3]
        , (CardView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        );
    // The root must be a FrameLayout, or this cast fails.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
