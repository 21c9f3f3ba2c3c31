/*
 * Gives typed access to the views of a status card layout. The static table gives each view id a
 * slot number; mapBindings fills a 40-slot array from the root; the private constructor casts each
 * slot to its widget type and passes it up. A single bit mask, guarded by the instance lock,
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. No variables or observed fields are declared, so a rebind only
 * resets the mask.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class HomeStatusBinding extends BindingBase2 {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array, using slots 1 to 39; slot 0 is
     * not listed and is cast to the card view in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainConstraintLayout, 1);
        sViewsWithIds.put(R.id.guidelineSeparator, 2);
        sViewsWithIds.put(R.id.guidelineSeparatorBar, 3);
        sViewsWithIds.put(R.id.viewLeftBar, 4);
        sViewsWithIds.put(R.id.rltProgressBarHumidifier2, 5);
        sViewsWithIds.put(R.id.progressBarHumidifier2, 6);
        sViewsWithIds.put(R.id.rltProgressBar2, 7);
        sViewsWithIds.put(R.id.progressBar2, 8);
        sViewsWithIds.put(R.id.rltProgressBarAux2, 9);
        sViewsWithIds.put(R.id.progressBarAux2, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.txtDateValue, 12);
        sViewsWithIds.put(R.id.tvCooling, 13);
        sViewsWithIds.put(R.id.tvCoolingVal, 14);
        sViewsWithIds.put(R.id.tvHeating, 15);
        sViewsWithIds.put(R.id.tvHeatingValue, 16);
        sViewsWithIds.put(R.id.tvFan, 17);
        sViewsWithIds.put(R.id.tvFanValue, 18);
        sViewsWithIds.put(R.id.tvAux, 19);
        sViewsWithIds.put(R.id.tvAuxValue, 20);
        sViewsWithIds.put(R.id.tvHumidifier, 21);
        sViewsWithIds.put(R.id.tvHumidifierVal, 22);
        sViewsWithIds.put(R.id.grpTvCooling, 23);
        sViewsWithIds.put(R.id.grpTvHeating, 24);
        sViewsWithIds.put(R.id.grpTvFan, 25);
        sViewsWithIds.put(R.id.grpHumidifier, 26);
        sViewsWithIds.put(R.id.grpTvAux, 27);
        sViewsWithIds.put(R.id.rltProgressBarHumidifier, 28);
        sViewsWithIds.put(R.id.progressBarHumidifier, 29);
        sViewsWithIds.put(R.id.rltProgressBar, 30);
        sViewsWithIds.put(R.id.progressBar, 31);
        sViewsWithIds.put(R.id.rltProgressBarAux, 32);
        sViewsWithIds.put(R.id.progressBarAux, 33);
        sViewsWithIds.put(R.id.tvDuration, 34);
        sViewsWithIds.put(R.id.btmTime, 35);
        sViewsWithIds.put(R.id.lnrBottomLayout, 36);
        sViewsWithIds.put(R.id.rcvHistoryRecords, 37);
        sViewsWithIds.put(R.id.btnMore, 38);
        sViewsWithIds.put(R.id.grpExpanded, 39);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public HomeStatusBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 40 covers slot 0 plus the highest table slot, 39; a smaller size would
        // leave bindings[39] out of range.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private HomeStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must match the table, e.g. bindings[35] is the slot for btmTime and
        // is cast to ImageView. The arguments must keep the superclass's parameter order, since a
        // swapped slot fails its cast or reaches the wrong field.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatButton) bindings[38]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[39]
                , (androidx.constraintlayout.widget.Group) bindings[26]
                , (androidx.constraintlayout.widget.Group) bindings[27]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.LinearLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.brinono.app.cielohome.utils.MyHorizontalProgessView) bindings[31]
                , (com.brinono.app.cielohome.utils.MyHorizontalProgessView) bindings[8]
                , (com.brinono.app.cielohome.utils.MyHorizontalProgessView) bindings[33]
                , (com.brinono.app.cielohome.utils.MyHorizontalProgessView) bindings[10]
                , (com.brinono.app.cielohome.utils.MyHorizontalProgessView) bindings[29]
                , (com.brinono.app.cielohome.utils.MyHorizontalProgessView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[4]
        );
        // Clears the card view's tag after mapBindings has read the tags, then ties this binding
        // to the root view.
        this.cardview.setTag(null);
        setRootTag(root);
        // Marks the mask dirty so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is read and written under the same lock as hasPendingBindings and
        // executeBindings, so a set and a clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the initial -1 or 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id as set without storing anything, as the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the mask is reset; with no bound expressions there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }
}
