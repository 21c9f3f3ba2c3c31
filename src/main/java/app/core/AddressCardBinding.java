/*
 * Concrete binding for an address card screen that binds no variables. A static table maps 27 view
 * ids to slots 1 through 27. mapBindings fills a 28-slot array from the root, with slot 0 holding
 * the root itself. The private constructor casts each slot to its widget type and passes it to the
 * base class. A single dirty-flag field, guarded by synchronizing on this, records only whether a
 * rebind is pending. executeBindings just clears that field, because there are no expressions to
 * evaluate.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AddressCardBinding extends AddressCardBindingBase {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; index 0 is never used here because it is
     * reserved for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index numbers must agree with the casts in the private constructor, e.g.
        // address_material_card is put at 20 and bindings[20] is cast to MaterialCardView.
        sViewsWithIds.put(ResourceIds2.viewAppBarBg, 1);
        sViewsWithIds.put(ResourceIds2.appBar, 2);
        sViewsWithIds.put(ResourceIds2.topAppBar, 3);
        sViewsWithIds.put(ResourceIds2.bg_main, 4);
        sViewsWithIds.put(ResourceIds2.cont_add_address, 5);
        sViewsWithIds.put(ResourceIds2.guideline_text_top, 6);
        sViewsWithIds.put(ResourceIds2.guideline_btn_bottom, 7);
        sViewsWithIds.put(ResourceIds2.tv_address_title, 8);
        sViewsWithIds.put(ResourceIds2.tv_address_description, 9);
        sViewsWithIds.put(ResourceIds2.appCompatImageView2, 10);
        sViewsWithIds.put(ResourceIds2.btnSave, 11);
        sViewsWithIds.put(ResourceIds2.btni_ll_do_later, 12);
        sViewsWithIds.put(ResourceIds2.guideline_text_start, 13);
        sViewsWithIds.put(ResourceIds2.guideline_text_end, 14);
        sViewsWithIds.put(ResourceIds2.const_edit_address, 15);
        sViewsWithIds.put(ResourceIds2.ivIcon, 16);
        sViewsWithIds.put(ResourceIds2.ivLogo, 17);
        sViewsWithIds.put(ResourceIds2.tvTitle, 18);
        sViewsWithIds.put(ResourceIds2.tvContent, 19);
        sViewsWithIds.put(ResourceIds2.address_material_card, 20);
        sViewsWithIds.put(ResourceIds2.txtSelectedTitle, 21);
        sViewsWithIds.put(ResourceIds2.txtSelectedStateZip, 22);
        sViewsWithIds.put(ResourceIds2.btnEdit, 23);
        sViewsWithIds.put(ResourceIds2.groupEmptyMsg, 24);
        sViewsWithIds.put(ResourceIds2.groupCardAddress, 25);
        sViewsWithIds.put(ResourceIds2.guideline7, 26);
        sViewsWithIds.put(ResourceIds2.guideline8, 27);
    }

    /**
     * Starts at -1 so that every bit is set; hasPendingBindings therefore reports true until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public AddressCardBinding(DataBindingComponent bindingComponent, View root) {
        // 28 slots are the 27 mapped ids plus slot 0 for the root.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the write
        // in invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is set, e.g. -1 right after construction or 1 after
        // invalidateAll, and false only once executeBindings has cleared the flags.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, but requestRebind is called after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every variableId.
        return true;
    }

    private AddressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter order exactly; each index
        // refers back to the slot assigned in the static table.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[20]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.view.View) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[23]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , (androidx.constraintlayout.widget.Guideline) bindings[27]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.view.View) bindings[1]
        );
        // Clears the layout tag on the root ConstraintLayout (slot 0), and setRootTag then
        // associates this binding with the root view.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so construction ends with a
        // binding pass pending.
        invalidateAll();
    }

}
