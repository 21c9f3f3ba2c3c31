/*
 * Binds the bottom_sheet_preset_sch layout to the fields of BottomSheetPresetBinding by walking
 * the inflated tree once into an 18-entry array keyed by sViewsWithIds. Four ids mark included
 * layouts, which are bound through their own bind methods; the rest are cast to their view types.
 * No variables are declared, so the rebind cycle only sets and clears a dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * Binds the bottom_sheet_preset_sch layout: each view with an id goes to its slot in the bindings array.
 */
public class BottomSheetPresetSchBinding extends BottomSheetPresetBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    // The ids are listed in name order, and each number is the slot the super call reads. Slot 0
    // is the root, so 17 ids need 18 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSave, 1);
    sViewsWithIds.put(R.id.cardPreset, 2);
    sViewsWithIds.put(R.id.cardPresets, 3);
    sViewsWithIds.put(R.id.coolLayout, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.dragHandleView, 6);
    sViewsWithIds.put(R.id.freezePointLayout, 7);
    sViewsWithIds.put(R.id.heatLayout, 8);
    sViewsWithIds.put(R.id.ivLogo, 9);
    sViewsWithIds.put(R.id.ivPresetIcon, 10);
    sViewsWithIds.put(R.id.powerOffLayout, 11);
    sViewsWithIds.put(R.id.rvPreset, 12);
    sViewsWithIds.put(R.id.tvCancel, 13);
    sViewsWithIds.put(R.id.tvContent, 14);
    sViewsWithIds.put(R.id.tvPreset, 15);
    sViewsWithIds.put(R.id.tvPresetDetail, 16);
    sViewsWithIds.put(R.id.tvTitle, 17);
  }

  public BottomSheetPresetSchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private BottomSheetPresetSchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 7, 8 and 11 hold included layouts. Each gets its own binding when its view is found
    // and null when it is absent, so callers must check those fields. Other slots are cast as they
    // stand, and a wrong view type throws ClassCastException.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (CardView) bindings[2]
        , (CardView) bindings[3]
        , bindings[4] != null ? CoolingPresetSetSchBinding.bind((View) bindings[4]) : null
        , (MaterialDivider) bindings[5]
        , (BottomSheetDragHandleView) bindings[6]
        , bindings[7] != null ? FreezePointPresetBinding.bind((View) bindings[7]) : null
        , bindings[8] != null ? HeatLayoutBinding.bind((View) bindings[8]) : null
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , bindings[11] != null ? LayoutPowerOffPresetSchBinding.bind((View) bindings[11]) : null
        , (RecyclerView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        );
    // Mapping put the root at slot 0. It must be a FrameLayout, and its tag is cleared once
    // mapping has read it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
    // so a check from another thread sees a settled value.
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
