/*
 * Maps the views of an inflated max-preset row to typed fields of the parent binding, and nothing
 * is bound to them. The public constructor asks mapBindings for twelve slots using the id table,
 * and the private one hands slots 1 to 11 to the parent and keeps slot 0, the root FrameLayout. A
 * dirty flag shared under the object's lock tracks pending work: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings resets it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Binds the adapter_max_preset layout: each view with an id goes to its slot in the bindings array.
 */
public class AdapterMaxPresetBinding2 extends AdapterMaxPresetBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Initialised to all ones so a binding still under construction reports pending work.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgArrow, 1);
    sViewsWithIds.put(R.id.ivComfy, 2);
    sViewsWithIds.put(R.id.ivFP, 3);
    sViewsWithIds.put(R.id.llFP, 4);
    sViewsWithIds.put(R.id.tvCoolTemp, 5);
    sViewsWithIds.put(R.id.tvFP, 6);
    sViewsWithIds.put(R.id.tvHeatTemp, 7);
    sViewsWithIds.put(R.id.tvIsActive, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.txtPower, 10);
    sViewsWithIds.put(R.id.viewCircle, 11);
  }

  public AdapterMaxPresetBinding2(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root plus the eleven ids. For example, R.id.tvHeatTemp maps to 7, so
    // bindings[7] is the TextView passed as the seventh view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AdapterMaxPresetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero field count means no observable is registered. Each cast must match the layout's
    // view type, and an id missing from the layout gives the parent a null.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[11]
        );
    // Slot 0 is the root and must be a FrameLayout; its binding tag is cleared here.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag to 1 under the lock; the rebind is requested after the lock is released.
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
    // No variable is declared, so false is returned for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so this only marks the row as up to date.
        mDirtyFlags = 0;
    }
  }
}
