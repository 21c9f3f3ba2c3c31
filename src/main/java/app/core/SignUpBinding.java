/*
 * Data-binding class that looks up one layout's views by id and hands them to the fields of its
 * SplashActivityBinding parent, then tracks whether a rebind is pending. Construction maps the
 * views, passes them up, marks everything dirty and requests a rebind. Because the layout declares
 * no variables or expressions, executeBindings only clears the dirty flag and setVariable accepts
 * any id.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

import androidx.databinding.DataBindingComponent;

public class SignUpBinding extends SplashActivityBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Pending-change bits, guarded by this: invalidateAll sets it to 1 and executeBindings sets it
    * back to 0.
    */
   private long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.imgLeaf, 1);
      sViewsWithIds.put(R.id.topCieloAlgo, 2);
      sViewsWithIds.put(R.id.imgCieloLogo, 3);
      sViewsWithIds.put(com.karumi.dexter.R.id.container, 4);
      sViewsWithIds.put(R.id.txtSignUpLine, 5);
   }

   public SignUpBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots are mapped. Ids 1 to 5 come from sViewsWithIds, and slot 0 holds the
      // ConstraintLayout that the next constructor passes up as the main layout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[4], (ImageView)bindings[3], (ImageView)bindings[1], (ConstraintLayout)bindings[0], (ImageView)bindings[2], (TextView)bindings[5]);
      // Starts fully dirty so that the first hasPendingBindings call reports true even before
      // invalidateAll runs.
      this.mDirtyFlags = -1L;
      this.mainConstraintLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // There are no expressions to apply, so running the bindings only marks the binding as
         // clean.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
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
