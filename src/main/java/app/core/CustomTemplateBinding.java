/*
 * Binds the custom-template creation screen. A static index table maps view ids and three included
 * layouts into one 28-slot array, and the constructor hands those slots to the parent binding.
 * Change notices from the two schedule-settings children and the template-name child set bits in a
 * shared dirty mask. invalidateAll, hasPendingBindings and executeBindings each read or reset that
 * mask under the binding's lock, then forward the same call to the three children.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.ComfySeekBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

 public class CustomTemplateBinding extends FragmentEdgeComfyCreateBinding {

     /**
      * Declares that slot 1 holds three included layouts whose bindings land in slots 6, 7 and 8.
      */
     private static final ViewDataBinding.IncludedLayouts sIncludes;

     /**
      * Maps each plain view id to its slot in the array that mapBindings fills, so the constructor
      * can cast slots by index.
      */
     private static final SparseIntArray sViewsWithIds;

     // views

     private final ConstraintLayout mboundView2;

     private final ConstraintLayout mboundView3;

     /**
      * Holds one dirty bit per child binding plus bit 3 (0x8) for a full rebind. Starting at -1
      * sets every bit until invalidateAll in the constructor narrows it.
      */
     private long mDirtyFlags = -1L;

     static {

         // 28 is the highest slot index, 27, plus one; a smaller count would leave btnNext and
         // other views without a slot.
         sIncludes = new ViewDataBinding.IncludedLayouts(28);

         sIncludes.setIncludes(1,

                 new String[] {"sch_custom_layout", "sch_custom_layout", "create_custom_template_name"},

                 new int[] {6, 7, 8},

                 new int[] {R.layout.sch_custom_layout, R.layout.sch_custom_layout, R.layout.create_custom_template_name});


         sViewsWithIds = new SparseIntArray();

         // Slots 4 and 5 hold plain views that the constructor wraps with PlusMinusBinding.bind,
         // rather than included bindings.
         sViewsWithIds.put(R.id.layoutLowerPlusMinus, 4);

         sViewsWithIds.put(R.id.layoutUpperPlusMinus, 5);

         sViewsWithIds.put(R.id.appBar, 9);

         sViewsWithIds.put(R.id.topAppBar, 10);

         sViewsWithIds.put(R.id.comfyChildConstraintLayout2, 11);

         sViewsWithIds.put(R.id.comfyeNestedScrollView, 12);

         sViewsWithIds.put(R.id.topGuideline, 13);

         sViewsWithIds.put(R.id.bottomGuideline, 14);

         sViewsWithIds.put(R.id.leftTopGuideline, 15);

         sViewsWithIds.put(R.id.rightTopGuideline, 16);

         sViewsWithIds.put(R.id.tvHeading, 17);

         sViewsWithIds.put(R.id.viewLine5, 18);

         sViewsWithIds.put(R.id.leftGuideline, 19);

         sViewsWithIds.put(R.id.rightGuideline, 20);

         sViewsWithIds.put(R.id.cardControl, 21);

         sViewsWithIds.put(R.id.rangeSeekbar4, 22);

         sViewsWithIds.put(R.id.cardFallsBelow, 23);

         sViewsWithIds.put(R.id.tvTempFallsBelow, 24);

         sViewsWithIds.put(R.id.cardGoesAbove, 25);

         sViewsWithIds.put(R.id.tvTempGoesAbove, 26);

         sViewsWithIds.put(R.id.btnNext, 27);

     }

     public CustomTemplateBinding(DataBindingComponent bindingComponent, View root) {

         // mapBindings walks the view tree once and returns the 28-slot array that the private
         // constructor unpacks.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));

     }

     private CustomTemplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

         // The 3 is the number of observed child bindings, matching the local field ids 0 to 2
         // handled in onFieldChange.
         super(bindingComponent, root, 3

                 , (AppBarLayout) bindings[9]

                 , (Guideline) bindings[14]

                 , (MaterialButton) bindings[27]

                 , (CardView) bindings[21]

                 , (CardView) bindings[23]

                 , (CardView) bindings[25]

                 , (ConstraintLayout) bindings[11]

                 , (ConstraintLayout) bindings[0]

                 , (ScrollView) bindings[12]

                 , (ConstraintLayout) bindings[1]

                 , (CreateCustomTemplateNameBinding) bindings[8]

                 , bindings[4] != null ? PlusMinusBinding.bind((View) bindings[4]) : null

                 , (SchCustomLayoutBinding) bindings[6]

                 , bindings[5] != null ? PlusMinusBinding.bind((View) bindings[5]) : null

                 , (SchCustomLayoutBinding) bindings[7]

                 , (Guideline) bindings[19]

                 , (Guideline) bindings[15]

                 , (ComfySeekBar) bindings[22]

                 , (Guideline) bindings[20]

                 , (Guideline) bindings[16]

                 , (MaterialToolbar) bindings[10]

                 , (Guideline) bindings[13]

                 , (TextView) bindings[17]

                 , (TextView) bindings[24]

                 , (TextView) bindings[26]

                 , (View) bindings[18]

         );
         // Clearing the tags removes the binding markers that mapBindings used to locate these
         // views.
         this.comfyConstraintLayout.setTag(null);
         this.constrainChildView.setTag(null);
         // Registers each included binding as a child of this one, so its rebinds are driven from
         // here.
         setContainedBinding(this.layoutChangeTemplateName);
         setContainedBinding(this.layoutLowerSettings);
         setContainedBinding(this.layoutUpperSettings);
         this.mboundView2 = (ConstraintLayout) bindings[2];
         this.mboundView2.setTag(null);
         this.mboundView3 = (ConstraintLayout) bindings[3];
         this.mboundView3.setTag(null);
         // setRootTag links the root view back to this binding; invalidateAll then schedules the
         // first bind.
         setRootTag(root);
         invalidateAll();
     }

     @Override

     public void invalidateAll() {

         synchronized(this) {

                 // Uses assignment rather than OR, so bit 3 alone marks a full rebind and also
                 // replaces the initial -1.
                 mDirtyFlags = 0x8L;

         }

         // The children are invalidated as well, so their own views refresh on the next pass.
         layoutLowerSettings.invalidateAll();

         layoutUpperSettings.invalidateAll();

         layoutChangeTemplateName.invalidateAll();

         requestRebind();

     }




     @Override

     public boolean hasPendingBindings() {

         synchronized(this) {

             // Own flags are checked first under the lock; the children are asked only when this
             // mask is zero. For example, a mask of 0x4 returns true here.
             if (mDirtyFlags != 0) {

                 return true;

             }

         }

        if (layoutLowerSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutUpperSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutChangeTemplateName.hasPendingBindings()) {
            return true;
        }
        return false;
     }

     @Override

     public boolean setVariable(int variableId, Object variable)  {

          // Reports every id as handled and stores nothing.
          return true;

     }

     @Override

     public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

         super.setLifecycleOwner(lifecycleOwner);

         // Each child gets the same owner, so it observes under the same lifecycle as this
         // binding.
         layoutLowerSettings.setLifecycleOwner(lifecycleOwner);

         layoutUpperSettings.setLifecycleOwner(lifecycleOwner);

         layoutChangeTemplateName.setLifecycleOwner(lifecycleOwner);

     }

     @Override

     protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

         // Local field ids follow registration order: 0 is upper settings, 1 is the template name
         // and 2 is lower settings. Each handler reacts only to field id 0.
         switch (localFieldId) {

             case 0 :

                 return onChangeLayoutUpperSettings((SchCustomLayoutBinding) object, fieldId);

             case 1 :

                 return onChangeLayoutChangeTemplateName((CreateCustomTemplateNameBinding) object, fieldId);

             case 2 :

                 return onChangeLayoutLowerSettings((SchCustomLayoutBinding) object, fieldId);

         }

         // An unknown local id leaves the mask untouched and reports no change.
         return false;

     }



private boolean onChangeLayoutLowerSettings(SchCustomLayoutBinding LayoutLowerSettings, int fieldId) {

    switch (fieldId) {

        // Field id 0 is the whole-object change. After it, mDirtyFlags holds 0x4, so
        // hasPendingBindings returns true until executeBindings clears the mask.
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }

    }

    return false;

}

private boolean onChangeLayoutUpperSettings(SchCustomLayoutBinding LayoutUpperSettings, int fieldId) {

    switch (fieldId) {

        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

    }

    return false;

}

private boolean onChangeLayoutChangeTemplateName(CreateCustomTemplateNameBinding LayoutChangeTemplateName, int fieldId) {

    switch (fieldId) {

        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }

    }

    return false;

}

@Override

protected void executeBindings() {

    synchronized(this) {

        // The mask is reset before the children run, so any change raised during their binding
        // sets a fresh bit for the next pass.
        mDirtyFlags = 0;

    }

    // This binding evaluates no expressions of its own. Its work is running each child's pending
    // bindings in a fixed order: lower, upper, then template name.
    ViewDataBinding.executeBindingsOn(layoutLowerSettings);

    ViewDataBinding.executeBindingsOn(layoutUpperSettings);

    ViewDataBinding.executeBindingsOn(layoutChangeTemplateName);

}

/* flag mapping

flag 0 (0x1L): layoutUpperSettings

flag 1 (0x2L): layoutChangeTemplateName

flag 2 (0x4L): layoutLowerSettings

flag 3 (0x8L): null

flag mapping end*/

 }
