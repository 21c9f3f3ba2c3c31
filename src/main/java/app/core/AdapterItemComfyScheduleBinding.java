/*
 * Maps the views of an inflated comfy-schedule row to typed fields for the parent binding, without
 * binding any variables or expressions. The public constructor gets a nineteen-entry array from
 * mapBindings using the static id table, and the private one casts each entry into the parent's
 * constructor in slot order. The root FrameLayout is held separately. Afterward only the dirty
 * flag changes: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings resets it to zero.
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
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binds the adapter_item_comfy_schedule layout: each view with an id goes to its slot in the bindings array.
 */
public class AdapterItemComfyScheduleBinding extends ComfyScheduleItemBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Every bit is set at creation, so hasPendingBindings is true even before the constructor calls
   * invalidateAll, which leaves only bit 1.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardSch, 1);
    sViewsWithIds.put(R.id.clDisable, 2);
    sViewsWithIds.put(R.id.clSchTypeComfyHumidity, 3);
    sViewsWithIds.put(R.id.clSchTypeComfyMax, 4);
    sViewsWithIds.put(R.id.clSchTypeComfyTemp, 5);
    sViewsWithIds.put(R.id.clTemplateName, 6);
    sViewsWithIds.put(R.id.imgWarning, 7);
    sViewsWithIds.put(R.id.ivSchIconComfy, 8);
    sViewsWithIds.put(R.id.ivSchIconComfyHumidity, 9);
    sViewsWithIds.put(R.id.ivSchIconComfyMax, 10);
    sViewsWithIds.put(R.id.ivSelected, 11);
    sViewsWithIds.put(R.id.swhIsActive, 12);
    sViewsWithIds.put(R.id.tvDays, 13);
    sViewsWithIds.put(R.id.tvDisable, 14);
    sViewsWithIds.put(R.id.tvTemplateName, 15);
    sViewsWithIds.put(R.id.tvTime, 16);
    sViewsWithIds.put(R.id.vCircle, 17);
    sViewsWithIds.put(R.id.vLine, 18);
  }

  public AdapterItemComfyScheduleBinding(DataBindingComponent bindingComponent, View root) {
    // Nineteen slots: index 0 for the root and 1 to 18 for the ids listed above. For example,
    // R.id.swhIsActive maps to 12, so that view reaches the parent as a MaterialSwitch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private AdapterItemComfyScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 as the field count means no observable is tracked, which matches onFieldChange
    // always returning false. If a slot was not filled it is null here, and a view of the wrong
    // type makes its cast fail.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (MaterialSwitch) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        );
    // Slot 0 is the layout's own root; this cast requires it to be a FrameLayout, and the tag that
    // mapBindings read is cleared afterward.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the rebind it requests sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the lock so it cannot interleave with executeBindings;
        // requestRebind is called after the lock is released.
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
    // No variable id is accepted; false tells the caller the value was ignored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply, so a rebind only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
