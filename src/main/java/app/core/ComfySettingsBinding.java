/*
 * Binds the settings layout to its views and three included sub-layouts, supplying
 * ComfyFragmentBinding with the view references it declares. The static tables tell mapBindings
 * where each view lands in a 30-slot array, and the private constructor hands those slots to the
 * superclass, registers the included bindings as children and then calls invalidateAll. Change
 * notices from the children arrive through onFieldChange, which sets one dirty bit per child.
 * executeBindings clears the bits and forwards execution to the children, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner likewise fan out to all three included bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.ComfySeekBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ComfySettingsBinding extends ComfyFragmentBinding {

    /**
     * Slot 1 holds the create_custom_template_name include, placed at slot 9. Slot 2 holds two
     * sch_custom_layout includes, placed at slots 7 and 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, covering slots 5, 6 and 10 to 29.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 is the upper settings, 2 the template name, 4 the lower settings, and 8 is set
     * by invalidateAll. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * Container views at slots 1, 3 and 4 that the superclass does not receive; they are kept here
     * so their tags can be cleared.
     */
    private final ConstraintLayout mboundView1;
    private final ConstraintLayout mboundView3;
    private final ConstraintLayout mboundView4;

    static {
        // Thirty matches the slot count passed to mapBindings. Each setIncludes call names the
        // parent slot, then the include tags, their target slots and their layouts.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes = includes;
        includes.setIncludes(1, new String[] { "create_custom_template_name" }, new int[] { 9 }, new int[] { R.layout.create_custom_template_name });
        sIncludes.setIncludes(2, new String[] { "sch_custom_layout", "sch_custom_layout" }, new int[] { 7, 8 }, new int[] { R.layout.sch_custom_layout, R.layout.sch_custom_layout });
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.layoutLowerPlusMinus, 5);
        sViewsWithIds.put(R.id.layoutUpperPlusMinus, 6);
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.topAppBar, 11);
        sViewsWithIds.put(R.id.comfyChildConstraintLayout2, 12);
        sViewsWithIds.put(R.id.comfyeNestedScrollView, 13);
        sViewsWithIds.put(R.id.topGuideline, 14);
        sViewsWithIds.put(R.id.bottomGuideline, 15);
        sViewsWithIds.put(R.id.leftTopGuideline, 16);
        sViewsWithIds.put(R.id.rightTopGuideline, 17);
        sViewsWithIds.put(R.id.tvHeading, 18);
        sViewsWithIds.put(R.id.viewLine5, 19);
        sViewsWithIds.put(R.id.leftGuideline, 20);
        sViewsWithIds.put(R.id.rightGuideline, 21);
        sViewsWithIds.put(R.id.cardControl, 22);
        sViewsWithIds.put(R.id.rangeSeekbar4, 23);
        sViewsWithIds.put(R.id.cardFallsBelow, 24);
        sViewsWithIds.put(R.id.txtBelowTemp, 25);
        sViewsWithIds.put(R.id.cardGoesAbove, 26);
        sViewsWithIds.put(R.id.txtUpperTemp, 27);
        sViewsWithIds.put(R.id.btnNext, 28);
        sViewsWithIds.put(R.id.txtLoggedIn, 29);
    }

    public ComfySettingsBinding(DataBindingComponent component, View root) {
        // The slot array is built first because the this(...) call must receive every view as a
        // single argument.
        this(component, root, mapBindings(component, root, 30, sIncludes, sViewsWithIds));

    }

    private ComfySettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange.
        // Slots 5 and 6 are wrapped with PlusMinusBinding.bind only when the view is present;
        // otherwise null is passed.
        super(component, root, 3, (AppBarLayout) bindings[10], (Guideline) bindings[15], (CardView) bindings[28], (CardView) bindings[22], (CardView) bindings[24], (CardView) bindings[26], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[0], (ScrollView) bindings[13], (ConstraintLayout) bindings[2], (CreateCustomTemplateNameBinding) bindings[9], bindings[5] != null ? PlusMinusBinding.bind((View) bindings[5]) : null, (SchCustomLayoutBinding) bindings[7], bindings[6] != null ? PlusMinusBinding.bind((View) bindings[6]) : null, (SchCustomLayoutBinding) bindings[8], (Guideline) bindings[20], (Guideline) bindings[16], (ComfySeekBar) bindings[23], (Guideline) bindings[21], (Guideline) bindings[17], (MaterialToolbar) bindings[11], (Guideline) bindings[14], (TextView) bindings[18], (TextView) bindings[25], (TextView) bindings[29], (TextView) bindings[27], (View) bindings[19]);
        // Marks every bit dirty; invalidateAll at the end of the constructor then sets the flags
        // to exactly 8.
        this.mDirtyFlags = -1L;
        this.comfyConstraintLayout.setTag(null);
        this.constrainChildView.setTag(null);
        // Registers each included binding as a child of this binding.
        this.setContainedBinding(this.layoutChangeTemplateName);
        this.setContainedBinding(this.layoutLowerSettings);
        this.setContainedBinding(this.layoutUpperSettings);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        // Requests the first binding pass for this binding and all three children.
        this.invalidateAll();

    }

    /**
     * A change with field id 0 from the template-name binding sets bit 2 and reports it as
     * handled. Any other field id is ignored and returns false.
     */
    private boolean onChangeLayoutChangeTemplateName(CreateCustomTemplateNameBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern as the template-name handler, using bit 4 for the lower settings.
     */
    private boolean onChangeLayoutLowerSettings(SchCustomLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern again, using bit 1 for the upper settings.
     */
    private boolean onChangeLayoutUpperSettings(SchCustomLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock before the children execute. A change that arrives
        // during execution therefore sets a fresh bit and is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // This binding evaluates no expressions of its own; it only runs the children, in the
        // order lower, upper, template name.
        executeBindingsOn(this.layoutLowerSettings);
        executeBindingsOn(this.layoutUpperSettings);
        executeBindingsOn(this.layoutChangeTemplateName);
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are checked first, under the lock. The children are asked only if this
        // binding is clean, and the first pending child ends the search.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutLowerSettings.hasPendingBindings()) {
            return true;
        } else if (this.layoutUpperSettings.hasPendingBindings()) {
            return true;
        } else if (this.layoutChangeTemplateName.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of OR-ing it in, which drops any child bits; the children are
            // invalidated directly below.
            this.mDirtyFlags = 8L;
        }

        this.layoutLowerSettings.invalidateAll();
        this.layoutUpperSettings.invalidateAll();
        this.layoutChangeTemplateName.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids number the children as 0 upper, 1 template name and 2 lower. Any other
        // id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutUpperSettings((SchCustomLayoutBinding) object, fieldId);
            case 1:
                return this.onChangeLayoutChangeTemplateName((CreateCustomTemplateNameBinding) object, fieldId);
            case 2:
                return this.onChangeLayoutLowerSettings((SchCustomLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutLowerSettings.setLifecycleOwner(lifecycleOwner);
        this.layoutUpperSettings.setLifecycleOwner(lifecycleOwner);
        this.layoutChangeTemplateName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
