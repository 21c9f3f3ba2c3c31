/*
 * A data binding for a note layout: a root ConstraintLayout and two TextViews, with no variables
 * to bind. mDirtyFlags tracks whether a rebind is pending. It starts at -1, invalidateAll sets it
 * to 1 and requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NoteBindingImpl extends NoteLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Maps the two text view ids to binding slots 1 and 2; slot 0 is the root, so mapBindings
        // is asked for 3 slots.
        sViewsWithIds.put(ViewIds4.tvNote, 1);
        sViewsWithIds.put(ViewIds4.tvNoteDesc, 2);
    }

    public NoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private NoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the root's tag, then setRootTag tags the root with this binding so the binding
        // can be found from the view.
        this.clNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
