/*
 * Binds a card-style item layout to typed view references without any bound variables. The static
 * table maps thirteen view ids to slots in a bindings array. The public constructor has the data
 * binding runtime fill that array from the root view, and the private constructor hands each slot
 * to the base class. Because no variable or observable field is bound, executeBindings only clears
 * the dirty flags and a rebind does no view work.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.utils.SegmentedGroup;
import androidx.databinding.DataBindingComponent;

public class CardItemBinding extends CardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CardView mboundView0;

    static {
        sIncludes = null;
        // Each slot number here must match the index read in the private constructor; slot 0 is
        // left for the root CardView, which that constructor reads separately.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgResIcon, 1);
        sparseIntArray.put(R.id.txtTitle, 2);
        sparseIntArray.put(R.id.txtSubTitle, 3);
        sparseIntArray.put(R.id.txtTitle2, 4);
        sparseIntArray.put(R.id.imgWarningIcon, 5);
        sparseIntArray.put(R.id.imgBatteryStatus, 6);
        sparseIntArray.put(R.id.imgFwIcon, 7);
        sparseIntArray.put(R.id.imgForwardArrow, 8);
        sparseIntArray.put(R.id.switchToggle, 9);
        sparseIntArray.put(R.id.unitToggle, 10);
        sparseIntArray.put(R.id.rdo_turn_off, 11);
        sparseIntArray.put(R.id.rdo_turn_on, 12);
        sparseIntArray.put(R.id.viewLine1, 13);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the array size: slot 0 plus the thirteen mapped ids. sIncludes is null because
        // this layout embeds no other binding layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so pending work is simply marked as done.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding sets; it keeps hasPendingBindings true until the
            // next executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (SegmentedGroup) bindings[10]
            , (android.view.View) bindings[13]
            );
        // -1 marks every bit dirty during construction; invalidateAll below narrows it to 0x1 and
        // schedules the first bind.
        mDirtyFlags = -1;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
