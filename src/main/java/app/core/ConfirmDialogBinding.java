/*
 * Concrete binding for a dialog layout with a title, a details text and an OK button, built by
 * mapping views from an existing root. The static table gives each id an index into the array that
 * mapBindings fills, with slot 0 reserved for the root card. The private constructor then passes
 * those entries to the parent in the parent's parameter order. There are no variables or observed
 * fields, so the dirty flag only tracks whether the initial rebind has run.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ConfirmDialogBinding extends DialogCustomAlertBuilderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView rootCardView;
    /**
     * Starts with all bits set so the binding counts as pending even before the constructor's
     * invalidateAll call narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 6 point into the seven-slot array requested below.
        sViewsWithIds.put(R.id.mainConstraintLayout, 1);
        sViewsWithIds.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtDetails, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
        sViewsWithIds.put(R.id.txtBtnOk, 6);
    }

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the six mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: 5 (btnOk), 2
        // (childConstraintLayout), 1 (mainConstraintLayout), 6 (txtBtnOk), 4 (txtDetails), 3
        // (txtTitle).
        super(bindingComponent, root, 0, (CardView)bindings[5], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[1], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[3]);
        this.rootCardView = (CardView)bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, where
        // later lookups of the view's binding read it.
        this.rootCardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit under the lock, then schedules executeBindings outside it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set, but stores no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no binding expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
