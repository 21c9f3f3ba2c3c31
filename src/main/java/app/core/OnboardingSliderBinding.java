/*
 * View binding for the onboarding slider layout. The static table assigns each id-bearing view a
 * slot, mapBindings fills an eleven-slot array from the root view, and the private constructor
 * casts those slots into the superclass view fields. The layout binds no variables or observed
 * fields. The single dirty flag is set by invalidateAll and cleared by executeBindings without
 * touching any view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brinono.app.cielohome.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import androidx.databinding.DataBindingComponent;

public class OnboardingSliderBinding extends LinkIntroBinding {
   /**
    * No included layouts, so mapBindings receives null for them.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   // Maps each view id of the layout to its slot in the bindings array
   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.ivBackground, 1);
      sViewsWithIds.put(R.id.ivDevicesHeader, 2);
      sViewsWithIds.put(R.id.tvSkip, 3);
      sViewsWithIds.put(R.id.vpSlider, 4);
      sViewsWithIds.put(R.id.vpIndicator, 5);
      sViewsWithIds.put(R.id.btnNavigate, 6);
      sViewsWithIds.put(R.id.tvNavigate, 7);
      sViewsWithIds.put(R.id.ivLinkDevice, 8);
      sViewsWithIds.put(R.id.tvWalkMeThrough, 9);
      sViewsWithIds.put(R.id.guideline5, 10);
   }

   public OnboardingSliderBinding(DataBindingComponent bindingComponent, View root) {
      // Eleven slots: slot 0 has no entry in the id table and becomes the ConstraintLayout, while
      // slots 1 to 10 come from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private OnboardingSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each index must agree with the id table; a view of the wrong type in a slot would make its
      // cast throw during construction.
      super(bindingComponent, root, 0, (CardView)bindings[6], (ConstraintLayout)bindings[0], (Guideline)bindings[10], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[8], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[9], (SpringDotsIndicator)bindings[5], (ViewPager2)bindings[4]);
      // Starts with every bit dirty; invalidateAll below then narrows it to 1, which still counts
      // as pending.
      this.mDirtyFlags = -1L;
      // Clears the container's tag, then setRootTag attaches this binding to the root.
      this.clMain.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Clearing the flags is the whole binding step, because there are no variables or
         // expressions to apply.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so field changes never request a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports success for every id although no variable is stored.
      return true;
   }
}
