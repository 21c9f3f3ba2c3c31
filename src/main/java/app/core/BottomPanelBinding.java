/*
 * Data binding implementation for a bottom-sheet panel layout, holding 42 views besides the root.
 * A static table maps each view id to a fixed slot, and the public constructor uses that table to
 * collect the views from the root into an array. The private constructor then hands each view to
 * the superclass, links this binding to the roots and requests the first bind. No variables or
 * observed fields exist, so the dirty flag is the only shared state. invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class BottomPanelBinding extends MiniSplitBottomSheetBinding {
    /**
     * No included layouts are declared, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root frame layout, which is why view slots run from 1 to 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomTray, 1);
        sViewsWithIds.put(R.id.viewSlidingBg, 2);
        sViewsWithIds.put(R.id.cardTimer, 3);
        sViewsWithIds.put(R.id.imgTimer, 4);
        sViewsWithIds.put(R.id.txtTimer, 5);
        sViewsWithIds.put(R.id.cardTimerOff, 6);
        sViewsWithIds.put(R.id.imgTimerOff, 7);
        sViewsWithIds.put(R.id.txtTimerOff, 8);
        sViewsWithIds.put(R.id.cardComfy, 9);
        sViewsWithIds.put(R.id.imgComfy, 10);
        sViewsWithIds.put(R.id.txtComfy, 11);
        sViewsWithIds.put(R.id.cardComfyMax, 12);
        sViewsWithIds.put(R.id.imgComfyMax, 13);
        sViewsWithIds.put(R.id.txtComfyMax, 14);
        sViewsWithIds.put(R.id.cardTurbo, 15);
        sViewsWithIds.put(R.id.imgTurbo, 16);
        sViewsWithIds.put(R.id.txtTurbo, 17);
        sViewsWithIds.put(R.id.cardLed, 18);
        sViewsWithIds.put(R.id.imgLed, 19);
        sViewsWithIds.put(R.id.txtLed, 20);
        sViewsWithIds.put(R.id.cardFp, 21);
        sViewsWithIds.put(R.id.imgFp, 22);
        sViewsWithIds.put(R.id.txtFp, 23);
        sViewsWithIds.put(R.id.cardFollowMe, 24);
        sViewsWithIds.put(R.id.imgFollowMe, 25);
        sViewsWithIds.put(R.id.txtFollowMe, 26);
        sViewsWithIds.put(R.id.cardCustomDry, 27);
        sViewsWithIds.put(R.id.imgCustomDry, 28);
        sViewsWithIds.put(R.id.txtCustomDry, 29);
        sViewsWithIds.put(R.id.cardBreezAway, 30);
        sViewsWithIds.put(R.id.imgBreezAway, 31);
        sViewsWithIds.put(R.id.txtBreezAway, 32);
        sViewsWithIds.put(R.id.cardEcoMode, 33);
        sViewsWithIds.put(R.id.imgEcoMode, 34);
        sViewsWithIds.put(R.id.txtEcoMode, 35);
        sViewsWithIds.put(R.id.cardSelfClean, 36);
        sViewsWithIds.put(R.id.imgSelfClean, 37);
        sViewsWithIds.put(R.id.txtSelfClean, 38);
        sViewsWithIds.put(R.id.rltBottomExpendedView, 39);
        sViewsWithIds.put(R.id.imgExpArrow, 40);
        sViewsWithIds.put(R.id.viewBottomLine, 41);
        sViewsWithIds.put(R.id.flowBottomPanel, 42);
    }

    public BottomPanelBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills an array of 43 slots using the id table, so the count must be one more
        // than the highest slot, 42. The filled array goes to the private constructor.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 43, sIncludes, sViewsWithIds));
    }
    private BottomPanelBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, cardBreezAway (slot 30) comes before cardComfy (slot 9). The 0 is the
        // observed-field count, which is why onFieldChange never has a field to report.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[42]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[2]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root views.
        this.bottomFrameLayout.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so that the first bind is scheduled as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock in every method here, so a rebind
        // and an invalidation cannot interleave.
        synchronized(this) {
                // 0x1 is the only flag bit ever set, because there are no variables to track.
                mDirtyFlags = 0x1;
        }
        // Schedules executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. This includes the initial all-ones value and
            // the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables to set, so every id and value is accepted, reported as set and
        // not stored.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
