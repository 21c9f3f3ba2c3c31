/*
 * Binds the template-name dialog layout. The public constructor maps the view tree into ten slots
 * using sViewsWithIds. The private one passes slots 1 to 9 (guidelines, buttons, handle and text
 * fields) to the base class and keeps slot 0 as the root CoordinatorLayout. No variables or
 * observable fields are bound, so executing bindings only clears the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;

public class TemplateNameDialogBinding extends BaseTemplateNameDialogBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CoordinatorLayout mboundView0;
    /**
     * Starts at -1 and is set to 1 by invalidateAll; executeBindings resets it to 0, the only
     * value hasPendingBindings treats as clean.
     */
    private long mDirtyFlags = -1L;

    public TemplateNameDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private TemplateNameDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (Guideline) objects[2], (MaterialButton) objects[6], (MaterialButton) objects[7], (View) objects[5], (TextInputEditText) objects[9], (TextInputLayout) objects[8], (Guideline) objects[3], (Guideline) objects[4], (Guideline) objects[1]);
        this.mboundView0 = (CoordinatorLayout) objects[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int position, Object t, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(ViewIds2.topGuideline, 1);
        sViewsWithIds.put(ViewIds2.bottomGuideline, 2);
        sViewsWithIds.put(ViewIds2.leftGuideline, 3);
        sViewsWithIds.put(ViewIds2.rightGuideline, 4);
        sViewsWithIds.put(ViewIds2.draggableHandle, 5);
        sViewsWithIds.put(ViewIds2.btnCancel, 6);
        sViewsWithIds.put(ViewIds2.btnDone, 7);
        sViewsWithIds.put(ViewIds2.inputEdt, 8);
        sViewsWithIds.put(ViewIds2.edtTemplateName, 9);
    }
}
