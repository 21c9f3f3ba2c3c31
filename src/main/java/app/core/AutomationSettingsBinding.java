/*
 * Binds a layout that holds an app bar, an image, a title and four card rows (change settings,
 * change power state, delay action, send notification), each with a container, icon, label and
 * arrow. The layout has no data variables. The static table gives each view with an id a slot, and
 * the public constructor has mapBindings fill a 24-slot array from the view tree. The private
 * constructor then hands those slots to the superclass in the superclass's own parameter order.
 * Binding state is one dirty-flag word: invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class AutomationSettingsBinding extends FragmentActionTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the object reports pending bindings even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array mapBindings returns. Slot 0 is kept for the
        // root, so ids take 1 to 23, and the 24 passed below must stay one past the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.tvLinkTitle, 3);
        sViewsWithIds.put(R.id.cvChangeSettings, 4);
        sViewsWithIds.put(R.id.clChangeSettings, 5);
        sViewsWithIds.put(R.id.ivChangeSettings, 6);
        sViewsWithIds.put(R.id.tvChangeSettings, 7);
        sViewsWithIds.put(R.id.ivChangeSettingsArrow, 8);
        sViewsWithIds.put(R.id.cvChangePowerState, 9);
        sViewsWithIds.put(R.id.clChangePowerState, 10);
        sViewsWithIds.put(R.id.ivChangePowerState, 11);
        sViewsWithIds.put(R.id.tvChangePowerState, 12);
        sViewsWithIds.put(R.id.ivChangePowerStateArrow, 13);
        sViewsWithIds.put(R.id.cvDelayAction, 14);
        sViewsWithIds.put(R.id.clDelayAction, 15);
        sViewsWithIds.put(R.id.ivDelayAction, 16);
        sViewsWithIds.put(R.id.tvDelayAction, 17);
        sViewsWithIds.put(R.id.ivDelayActionArrow, 18);
        sViewsWithIds.put(R.id.cvSendNotification, 19);
        sViewsWithIds.put(R.id.clSendNotification, 20);
        sViewsWithIds.put(R.id.ivSendNotification, 21);
        sViewsWithIds.put(R.id.tvSendNotification, 22);
        sViewsWithIds.put(R.id.ivSendNotificationArrow, 23);
    }


    public AutomationSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AutomationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the app bar's included layout, which is bound through AppBarLinkBinding
        // only when mapBindings found it. The casts follow the superclass's parameter order, not
        // slot order: for example, slot 10 (clChangePowerState) comes before slot 5
        // (clChangeSettings). Reordering these arguments would put views into the wrong fields.
        super(bindingComponent, root, 0
                , bindings[1] != null ? AppBarLinkBinding.bind((View) bindings[1]) : null
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[20]
                , (CardView) bindings[9]
                , (CardView) bindings[4]
                , (CardView) bindings[14]
                , (CardView) bindings[19]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[23]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
        );
        // Slot 0 is the root ConstraintLayout; its layout tag is cleared and the binding is then
        // stored on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, since there are no variables or observed fields to track
            // separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change never calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
