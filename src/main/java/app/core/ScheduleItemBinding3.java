/*
 * Binds a schedule item card layout to view fields. The static table gives each view id a slot in
 * the array that mapBindings fills from the inflated root, and the private constructor casts those
 * slots for the superclass. No variables or observable fields are bound, so the dirty flags only
 * record whether the initial binding pass has run.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ScheduleItemBinding3 extends ScheduleEdgeCustomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set means a new binding reports pending work until executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;

    // Slot 0 is the root card, so ids begin at 1. For example, R.id.grpLight maps to slot 29, and
    // bindings[29] becomes a Group passed as the fourth view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivScheduleIcon, 1);
    sViewsWithIds.put(R.id.tvComfyType, 2);
    sViewsWithIds.put(R.id.ivArrow, 3);
    sViewsWithIds.put(R.id.tvConfigureSettings, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.ivMode, 6);
    sViewsWithIds.put(R.id.tvMode, 7);
    sViewsWithIds.put(R.id.tvModeValue, 8);
    sViewsWithIds.put(R.id.ivTemp, 9);
    sViewsWithIds.put(R.id.tvTemp, 10);
    sViewsWithIds.put(R.id.tvTempValue, 11);
    sViewsWithIds.put(R.id.ivFan, 12);
    sViewsWithIds.put(R.id.tvFan, 13);
    sViewsWithIds.put(R.id.tvFanValue, 14);
    sViewsWithIds.put(R.id.ivSwing, 15);
    sViewsWithIds.put(R.id.tvSwing, 16);
    sViewsWithIds.put(R.id.tvSwingValue, 17);
    sViewsWithIds.put(R.id.ivSwingInternal, 18);
    sViewsWithIds.put(R.id.tvSwingInternal, 19);
    sViewsWithIds.put(R.id.tvSwingInternalValue, 20);
    sViewsWithIds.put(R.id.ivLight, 21);
    sViewsWithIds.put(R.id.tvLight, 22);
    sViewsWithIds.put(R.id.tvLightValue, 23);
    sViewsWithIds.put(R.id.grpMode, 24);
    sViewsWithIds.put(R.id.grpTemp, 25);
    sViewsWithIds.put(R.id.grpFan, 26);
    sViewsWithIds.put(R.id.grpSwing, 27);
    sViewsWithIds.put(R.id.grpSwingInternal, 28);
    sViewsWithIds.put(R.id.grpLight, 29);
  }

  public ScheduleItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 slots: 29 mapped ids plus the root in slot 0. Adding a view to the table means raising
    // this count.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound from variables, a pass only marks the binding clean.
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
        // Bit 0 makes hasPendingBindings true until the requested rebind runs executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variableId and keeps no reference to the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  private ScheduleItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Each cast must match the widget type in the layout at that id, or construction throws
    // ClassCastException. The argument order follows the superclass constructor, not slot order;
    // for example, slot 5's MaterialDivider comes second.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.google.android.material.divider.MaterialDivider) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[26]
        , (androidx.constraintlayout.widget.Group) bindings[29]
        , (androidx.constraintlayout.widget.Group) bindings[24]
        , (androidx.constraintlayout.widget.Group) bindings[27]
        , (androidx.constraintlayout.widget.Group) bindings[28]
        , (androidx.constraintlayout.widget.Group) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    cardPreset.setTag(null);
    // Tags root with this binding so it can be looked up from the view.
    setRootTag(root);
    // Called last, so the first rebind happens only after all view fields and the root tag are
    // set.
    invalidateAll();
  }

}
