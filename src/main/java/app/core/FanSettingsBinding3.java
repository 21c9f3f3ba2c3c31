/*
 * Data-binding class that links a fan-settings layout's views to the fields of its base binding,
 * and has no variables or observed fields of its own. A static table maps eight view ids to slots
 * in a nine-slot bindings array, and slot zero holds the root ConstraintLayout. The public
 * constructor fills that array through mapBindings and passes it to the private constructor, which
 * casts each slot into a superclass field. One dirty-flag word, guarded by synchronizing on this,
 * records whether a rebind is pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class FanSettingsBinding3 extends BreezFlowSetSchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1 and
     * executeBindings clears it to 0, and hasPendingBindings only checks for non-zero.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivHeat, 1);
        sViewsWithIds.put(R.id.tvCoolSetPoint, 2);
        sViewsWithIds.put(R.id.tvTemp, 3);
        sViewsWithIds.put(R.id.ivFan, 4);
        sViewsWithIds.put(R.id.tvFanName, 5);
        sViewsWithIds.put(R.id.tvFan, 6);
        sViewsWithIds.put(R.id.grpFanSettings, 7);
        sViewsWithIds.put(R.id.grpCoolSetPoint, 8);
    }

    public FanSettingsBinding3(DataBindingComponent bindingComponent, View root) {
        // Nine is the slot count: the root plus the eight ids in sViewsWithIds; sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only clears the dirty
            // flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    private FanSettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 8, 7, 4, 1, 2, 6, 5, 3 must match the base constructor's parameter types,
        // and the 0 declares no observed local fields.
        super(bindingComponent, root, 0, (Group) bindings[8], (Group) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The root's layout tag is only needed by mapBindings, so it is cleared, and setRootTag
        // then records this binding on the root view.
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }
}
