/*
 * Generated data binding for an item layout with temperature rows. The static table maps view ids
 * to slots in a bindings array, and the constructor casts those slots into the superclass fields.
 * A single dirty flag tracks pending work. The layout has no variables or expressions, so
 * execution only clears the flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class TemperatureItemBinding extends AdapterRadioBinding3 {
   /**
    * The layout has no included layouts, so mapBindings receives null here.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to slots 1 to 14 of the bindings array; slot 0 holds the root container.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.ivImage, 1);
      sViewsWithIds.put(R.id.tvValue, 2);
      sViewsWithIds.put(R.id.ivDone, 3);
      sViewsWithIds.put(R.id.flow, 4);
      sViewsWithIds.put(R.id.llCoolTemp, 5);
      sViewsWithIds.put(R.id.ivCoolTemperature, 6);
      sViewsWithIds.put(R.id.tvCoolTemperature, 7);
      sViewsWithIds.put(R.id.llHeatTemp, 8);
      sViewsWithIds.put(R.id.ivHeatTemperature, 9);
      sViewsWithIds.put(R.id.tvHeatTemperature, 10);
      sViewsWithIds.put(R.id.llFP, 11);
      sViewsWithIds.put(R.id.ivFP, 12);
      sViewsWithIds.put(R.id.tvFP, 13);
      sViewsWithIds.put(R.id.txtPower, 14);
   }

   public TemperatureItemBinding(DataBindingComponent bindingComponent, View root) {
      // 15 slots means the root plus the 14 ids in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
   }

   private TemperatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts must follow the slot numbers in sViewsWithIds, e.g. slot 4 is the Flow and slot 14
      // the power text; a mismatch causes ClassCastException.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (Flow)bindings[4], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[1], (LinearLayout)bindings[5], (LinearLayout)bindings[11], (LinearLayout)bindings[8], (TextView)bindings[7], (TextView)bindings[13], (TextView)bindings[10], (TextView)bindings[2], (TextView)bindings[14]);
      // The all-bits value is replaced with 1 by invalidateAll at the end of this constructor.
      this.mDirtyFlags = -1L;
      this.container.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Nothing needs evaluating, so executing only marks the binding clean.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero flag value means a rebind is still pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // A single dirty bit suffices because the layout has no variables.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so no change ever triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Every variable id is reported as handled and then ignored.
      return true;
   }
}
