/*
 * Concrete binding for the share-add-device bottom sheet. The static table gives each view with an
 * id a slot from 1 to 12, and mapBindings fills a 13-slot array whose slot 0 is the root
 * FrameLayout. The constructor casts each slot into the parent's typed fields in slot order. With
 * no variables, a rebind does nothing beyond clearing the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the share_add_device_bottom_sheet layout: each view with an id goes to its slot in the bindings array.
 */
public class ShareAddDeviceBottomSheetBinding2 extends ShareAddDeviceBottomSheetBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Keys are view ids and values are slots. The slot numbers must match the casts in the private
   * constructor, or a view lands in the wrong field and the cast throws ClassCastException.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomGuideline, 1);
    sViewsWithIds.put(R.id.btnAccept, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
    sViewsWithIds.put(R.id.btnReject, 4);
    sViewsWithIds.put(R.id.dragHandleView, 5);
    sViewsWithIds.put(R.id.ivLogo, 6);
    sViewsWithIds.put(R.id.leftGuideline, 7);
    sViewsWithIds.put(R.id.listOfDevices, 8);
    sViewsWithIds.put(R.id.rightGuideline, 9);
    sViewsWithIds.put(R.id.topGuideline, 10);
    sViewsWithIds.put(R.id.tvContent, 11);
    sViewsWithIds.put(R.id.tvTitle, 12);
  }

  public ShareAddDeviceBottomSheetBinding2(DataBindingComponent bindingComponent, View root) {
    // 13 is the twelve id views plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ShareAddDeviceBottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. The views follow the slot order of
    // sViewsWithIds; for example, bindings[2] is btnAccept, cast to MaterialButton.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (BottomSheetDragHandleView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (Guideline) bindings[7]
        , (RecyclerView) bindings[8]
        , (Guideline) bindings[9]
        , (Guideline) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind; that rebind runs executeBindings, which only
    // clears the flag.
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
    // The layout declares no variables, so none is accepted.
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
