/*
 * Binds the address edit layout to typed view fields and keeps them in step with the included app
 * bar. The public constructor maps 20 view slots from the root: slot 0 is the root layout, slot 1
 * is the app_bar_base include, and slots 2 to 19 are found by view id. It then hands them to the
 * superclass in that class's parameter order. Pending work is tracked in mDirtyFlags:
 * invalidateAll sets 0x2, an app bar change sets 0x1, and executeBindings clears the flags and
 * rebinds only the app bar, since this layout binds no variables.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

public class AddressEditBinding extends app.core.AddressDetailBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and the private constructor reads those
     * slots back by number, so both lists must agree; for example btnSave is slot 13 and is passed
     * as the fourth argument after the field count.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Layout slot 0, the root, holds the app_bar_base include, whose binding is stored at slot
        // 1 of the 20-slot array.
        sIncludes.setIncludes(0, 
                new String[] {"app_bar_base"},
                new int[] {1},
                new int[] {app.core.LayoutIds.app_bar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.core.ViewIds.childConstraintLayout, 2);
        sViewsWithIds.put(app.core.ViewIds.txtTittle, 3);
        sViewsWithIds.put(app.core.ViewIds.editCardView, 4);
        sViewsWithIds.put(app.core.ViewIds.activeBright_layout, 5);
        sViewsWithIds.put(app.core.ViewIds.txtSelectedTitle, 6);
        sViewsWithIds.put(app.core.ViewIds.txtSelectedStateZip, 7);
        sViewsWithIds.put(app.core.ViewIds.viewLayout_address, 8);
        sViewsWithIds.put(app.core.ViewIds.txtEdit, 9);
        sViewsWithIds.put(app.core.ViewIds.editIcon, 10);
        sViewsWithIds.put(app.core.ViewIds.img_icon, 11);
        sViewsWithIds.put(app.core.ViewIds.tvxDetail, 12);
        sViewsWithIds.put(app.core.ViewIds.btnSave, 13);
        sViewsWithIds.put(app.core.ViewIds.txtInstallationGuide, 14);
        sViewsWithIds.put(app.core.ViewIds.group_empty_msg, 15);
        sViewsWithIds.put(app.core.ViewIds.group_card_address, 16);
        sViewsWithIds.put(app.core.ViewIds.bottomGuideline, 17);
        sViewsWithIds.put(app.core.ViewIds.leftGuideline, 18);
        sViewsWithIds.put(app.core.ViewIds.rightGuideline, 19);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AddressEditBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the root's view tree once and fills the 20 slots described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddressEditBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the app bar, matching case 0 in
        // onFieldChange. Several arguments share a type (three guidelines, many text views), so a
        // wrong slot index here would still compile.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (app.core.AppBarBinding) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
        // Registers the app bar as a child binding, so its changes arrive through onFieldChange
        // and its rebinds follow this one.
        setContainedBinding(this.appBar);
        this.mainConstraintLayout.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Sets the first dirty flag and schedules the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits rather than ORing them; any nonzero value
                // still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The included app bar is invalidated too, so a full refresh reaches its views.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock and the app bar is asked outside
            // it; either one alone makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared for this layout; every id, known or not, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((app.core.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(app.core.AppBarBinding AppBar, int fieldId) {
        // Only a whole-binding change (_all) sets bit 0x1 and returns true to request a rebind; a
        // change to a single property returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving during the rebind sets them
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the rebind only flushes the app bar's pending
        // bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
}
