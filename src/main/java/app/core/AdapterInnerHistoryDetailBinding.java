/*
 * Maps the views of an inflated history-detail row to typed fields and runs the data-binding
 * lifecycle with nothing to bind. The public constructor has mapBindings fill a twelve-entry array
 * from the id table. The private constructor casts those entries into the parent's view fields,
 * keeps the root FrameLayout, tags the root and marks the binding dirty. The dirty flag is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CircleImageView;

/**
 * Binds the adapter_inner_history_detail layout: each view with an id goes to its slot in the bindings array.
 */
public class AdapterInnerHistoryDetailBinding extends InnerHistoryDetailBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so the binding counts as pending from the start; the constructor's
   * invalidateAll narrows it to the single bit 1, and zero means no rebind is waiting.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView_layout, 1);
    sViewsWithIds.put(R.id.imgTimeline, 2);
    sViewsWithIds.put(R.id.imgUserProfile, 3);
    sViewsWithIds.put(R.id.layoutInner, 4);
    sViewsWithIds.put(R.id.lnrTop, 5);
    sViewsWithIds.put(R.id.txtDetail, 6);
    sViewsWithIds.put(R.id.txtTime, 7);
    sViewsWithIds.put(R.id.txtTimeScreenLess, 8);
    sViewsWithIds.put(R.id.viewCardView, 9);
    sViewsWithIds.put(R.id.viewDividerBottom, 10);
    sViewsWithIds.put(R.id.viewDividerTop, 11);
  }

  public AdapterInnerHistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The count 12 is one root slot plus the eleven ids above. For example, R.id.txtTime maps to
    // 7, so the view with that id lands in bindings[7] and is cast to TextView below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AdapterInnerHistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero is the local field count, so nothing is observed. Arguments follow slot order 1 to
    // 11; each cast throws ClassCastException if the layout's view under that id has another type.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[2]
        , (CircleImageView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (View) bindings[11]
        );
    // Slot 0 holds the layout root, so the root must be a FrameLayout or this cast throws;
    // clearing its tag removes the marker that mapBindings used to recognise it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view; invalidateAll then asks the library for a first pass
    // of executeBindings, which only clears the flag.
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
