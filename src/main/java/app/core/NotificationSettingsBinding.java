/*
 * Concrete binding for the settings card layout, built on SettingsContentBinding. A static table
 * maps fifteen view ids to slots 1 to 15; the constructor has ViewDataBinding.mapBindings fill a
 * 16-slot array from root, reads slot 0 as the root CardView, and passes the other slots to the
 * superclass as typed views. No values are bound, so executeBindings only clears mDirtyFlags,
 * invalidateAll sets it and requests a rebind, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R;
import androidx.databinding.DataBindingComponent;

public class NotificationSettingsBinding extends SettingsContentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;

    /**
     * Starts at -1, which is non-zero, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right, 1);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.swnotification, 2);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.right1, 3);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.alertFilterNotificationToogle, 4);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.lnrEmailFilter, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.emailNotificationToogle, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewEmailAlert, 7);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rlfeedback, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.right4, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtchangelanguage, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.right6, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.spn_Languages, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rlPricePerUnit, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.right8, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnPpU, 15);
    }

    public NotificationSettingsBinding(DataBindingComponent bindingComponent,
                                       View root) {
        // 16 is the slot count: slot 0 plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; for example slot 4
        // (alertFilterNotificationToogle) is a SwitchCompat and slot 15 (btnPpU) a Button.
        super(bindingComponent, root, 0
                , (SwitchCompat) bindings[4]
                , (Button) bindings[15]
                , (SwitchCompat) bindings[6]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[8]
                , (Spinner) bindings[12]
                , (SwitchCompat) bindings[2]
                , (TextView) bindings[10]
                , (View) bindings[7]
        );
        this.mboundView0 = (CardView) bindings[0];
        // The root's tag is cleared and setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is all that ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
