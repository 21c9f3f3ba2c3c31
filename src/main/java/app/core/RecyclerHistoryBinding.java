/*
 * Generated data-binding implementation for a layout with a ConstraintLayout root and one
 * RecyclerView; it has no variables or observed fields. Its only state is a dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class RecyclerHistoryBinding extends RecyclerHistoryBindingBase {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Maps the RecyclerView id to slot 1 of the bindings array; slot 0 holds the root.
      viewsWithIds.put(R.id.recyclerViewHistory, 1);
   }

   public RecyclerHistoryBinding(DataBindingComponent bindingComponent, View root) {
      // 2 is the number of binding slots: the root ConstraintLayout and the RecyclerView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private RecyclerHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (RecyclerView)bindings[1]);
      // -1 marks every bit dirty until invalidateAll below sets the flag to 1.
      this.mDirtyFlags = -1L;
      this.mainConstraintLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so executing bindings only clears the dirty flag under the lock.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
