/*
 * Data binding for a layout with no variables or observable fields, so executing bindings only
 * clears a dirty flag. The static table maps each view ID to a slot in the array filled by
 * mapBindings. The private constructor passes those slots, cast to their view types, to the base
 * class, then tags the root and marks everything dirty. setVariable accepts any ID and ignores the
 * value.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class TempSettingsBinding extends DataBindingBase2
{

    /**
     * No included layouts are registered; the app bar in slot 1 is bound in the constructor
     * through AppBarLinkBinding instead.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means bindings are pending; the constructor's invalidateAll sets it to 1
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;

        // Slots run from 1 to 19 and must match the array indexes read in the private constructor;
        // slot 0 is the root and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.clSystemMode, 4);
        sViewsWithIds.put(R.id.tvSystemMode, 5);
        sViewsWithIds.put(R.id.tvSystemModeValue, 6);
        sViewsWithIds.put(R.id.ivSystemModeArrow, 7);
        sViewsWithIds.put(R.id.separateOne, 8);
        sViewsWithIds.put(R.id.clPreferHeatTemp, 9);
        sViewsWithIds.put(R.id.tvPreferHeatTemp, 10);
        sViewsWithIds.put(R.id.tvPreferHeatTempValue, 11);
        sViewsWithIds.put(R.id.ivPreferHeatTempArrow, 12);
        sViewsWithIds.put(R.id.separateTwo, 13);
        sViewsWithIds.put(R.id.clPreferCoolTemp, 14);
        sViewsWithIds.put(R.id.tvPreferCoolTemp, 15);
        sViewsWithIds.put(R.id.tvPreferCoolTempValue, 16);
        sViewsWithIds.put(R.id.ivPreferCoolTempArrow, 17);
        sViewsWithIds.put(R.id.btnNext, 18);
        sViewsWithIds.put(R.id.tvNext, 19);
    }

    public TempSettingsBinding(DataBindingComponent bindingComponent, View view)
    {
        // 20 is the slot count, the root at 0 plus the 19 mapped views, and it sets the size of
        // the array mapBindings returns.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Reads under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returning true reports every variable as handled, though none is stored.
        return true;
    }

    private TempSettingsBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings)
    {
        // The 0 means no observable fields are tracked. Each slot is cast in the order the base
        // constructor expects, and a null app bar slot is passed as null rather than bound.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? app.core.AppBarLinkBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (CardView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root by inflation, then setRootTag stores this binding on the
        // root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so its first execution is scheduled.
        invalidateAll();
    }

}
