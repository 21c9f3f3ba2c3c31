/*
 * Data-binding implementation for the timer screen layout. The constructor maps the twelve views
 * into the parent binding's fields, then marks the binding dirty and requests a rebind. The layout
 * has no variables or observed fields, so executeBindings only clears the dirty flag, which
 * hasPendingBindings reads under the object's lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import androidx.databinding.DataBindingComponent;

public class TimerScreenBinding extends TimerViewBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, and the constructor casts slots back to
     * view types, so the two must stay in step; for example txtHrs takes slot 5 and is cast to
     * TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgTimerScreenClose,1);
        sViewsWithIds.put(R.id.txtHeading,2);
        sViewsWithIds.put(R.id.txtTitle,3);
        sViewsWithIds.put(R.id.circularTimerBar,4);
        sViewsWithIds.put(R.id.txtHrs,5);
        sViewsWithIds.put(R.id.txtHrsUnit,6);
        sViewsWithIds.put(R.id.txtMinute,7);
        sViewsWithIds.put(R.id.txtMinuteUnit,8);
        sViewsWithIds.put(R.id.btnSendTimerRequest,9);
        sViewsWithIds.put(R.id.topTimerGuideline,10);
        sViewsWithIds.put(R.id.bottomGuideline,11);
    }

    /**
     * Starts at -1 so every bit reads as dirty; any nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public TimerScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover ids 1 to 11 plus slot 0, which holds the root CardView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TimerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[11]
                , (AppCompatButton) bindings[9]
                , (CircleSeekBarTimerUtils) bindings[4]
                , (ImageView) bindings[1]
                , (CardView) bindings[0]
                , (Guideline) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        this.rltTimerScreen.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
