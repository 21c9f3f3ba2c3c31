/*
 * Data binding for the control panel bottom sheet, with 43 binding slots that hold the tray, the
 * cards with their images and labels, the flow and the dividers. The static table maps each view
 * id to its slot, and the public constructor collects the views into an array indexed by those
 * slots. The private constructor then hands them to the superclass by index. No variables or
 * observable fields are bound, so the dirty flags only record whether a rebind is pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ControlPanelBinding2 extends CtrlBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the slot in the bindings array where that view lands, for example
     * R.id.cardComfy goes to slot 9, which the private constructor passes as the first CardView;
     * changing a slot here requires changing the matching index there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; guarded by synchronizing on this.
     */
    private long mDirtyFlags;

    static {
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
        sViewsWithIds.put(R.id.cardSleep, 27);
        sViewsWithIds.put(R.id.imgSleep, 28);
        sViewsWithIds.put(R.id.txtSleep, 29);
        sViewsWithIds.put(R.id.cardFresh, 30);
        sViewsWithIds.put(R.id.imgFresh, 31);
        sViewsWithIds.put(R.id.txtFresh, 32);
        sViewsWithIds.put(R.id.cardSilence, 33);
        sViewsWithIds.put(R.id.imgSilence, 34);
        sViewsWithIds.put(R.id.txtSilence, 35);
        sViewsWithIds.put(R.id.cardSelfClean, 36);
        sViewsWithIds.put(R.id.imgSelfClean, 37);
        sViewsWithIds.put(R.id.txtSelfClean, 38);
        sViewsWithIds.put(R.id.rltBottomExpendedView, 39);
        sViewsWithIds.put(R.id.imgExpArrow, 40);
        sViewsWithIds.put(R.id.viewBottomLine, 41);
        sViewsWithIds.put(R.id.flowBottomPanel, 42);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings has reset the flags to zero.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * The slot count 43 must be one more than the highest slot in the table (42); slot 0 is the
     * root FrameLayout, which the table does not list.
     */
    public ControlPanelBinding2(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 43, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Setting the flag before requestRebind makes hasPendingBindings report true until the
        // scheduled executeBindings runs.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ControlPanelBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass parameter order, which groups the views by type and
        // sorts them by name within each group, not by slot; each cast must match the type of the
        // view in that slot.
        super(bindingComponent, roots[0], 0, (FrameLayout) bindings[0], (ConstraintLayout) bindings[1], (CardView) bindings[9], (CardView) bindings[12], (CardView) bindings[24], (CardView) bindings[21], (CardView) bindings[30], (CardView) bindings[18], (CardView) bindings[36], (CardView) bindings[33], (CardView) bindings[27], (CardView) bindings[3], (CardView) bindings[6], (CardView) bindings[15], (Flow) bindings[42], (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[40], (ImageView) bindings[25], (ImageView) bindings[22], (ImageView) bindings[31], (ImageView) bindings[19], (ImageView) bindings[37], (ImageView) bindings[34], (ImageView) bindings[28], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[16], (View) bindings[39], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[26], (TextView) bindings[23], (TextView) bindings[32], (TextView) bindings[20], (TextView) bindings[38], (TextView) bindings[35], (TextView) bindings[29], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[17], (View) bindings[41], (View) bindings[2]);
        // Marks everything dirty before invalidateAll replaces the value with 1 and schedules the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.bottomFrameLayout.setTag(null);
        // Associates this binding with the root views so it can later be looked up from them.
        setRootTag(roots);
        invalidateAll();
    }
}
