/*
 * Data binding for a layout whose root is a ConstraintLayout holding one RecyclerView. It declares
 * no variables, so a binding pass only clears the dirty flag and never writes to the views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public class InnerRecyclerBinding extends RecyclerViewBinding {
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps innerRcView to array slot 1; slot 0 is always the root view.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags;

	static {
		sViewsWithIds.put(R.id.innerRcView, 1);
	}

	public InnerRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
		// mapBindings fills a two-slot array: the root at index 0 and the RecyclerView at index 1.
		this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	private InnerRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
		super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (RecyclerView) objArr[1]);
		// Starts fully dirty; invalidateAll below narrows this to 1 and schedules the first pass.
		this.mDirtyFlags = -1L;
		this.cardDevice.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int i, Object obj, int i2) {
		// No observable fields are registered, so field changes never cause a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int i, Object obj) {
		// Returns true for any id without storing the value, so setting a variable never schedules
		// a rebind.
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// After construction this reports true until executeBindings resets the flag to zero.
			if (this.mDirtyFlags == 0) {
				return false;
			}
			return true;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
