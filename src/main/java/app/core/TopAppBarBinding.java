/*
 * Binding for a layout with fifteen views found by id, plus the root ConstraintLayout. A static
 * table maps each view id to a slot, mapBindings fills an array of sixteen views, and the private
 * constructor casts each slot to its view type for the superclass. The binding has no variables or
 * observed fields, so executeBindings only clears the dirty flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;

public class TopAppBarBinding extends ViewBindingBase3 {
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Each slot number here must match the index the private constructor casts, or a view is
	 * passed to the wrong superclass argument.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts at -1, every bit set, so hasPendingBindings reports true until executeBindings first
	 * runs.
	 */
	private long mDirtyFlags = -1;
	private final ConstraintLayout rootLayout;

	static {
		sViewsWithIds.put(R.id.cllTopAppBar, 1);
		sViewsWithIds.put(R.id.appBar, 2);
		sViewsWithIds.put(R.id.topAppBar, 3);
		sViewsWithIds.put(R.id.iv_add_member, 4);
		sViewsWithIds.put(R.id.topGuideline, 5);
		sViewsWithIds.put(R.id.bottomGuideline, 6);
		sViewsWithIds.put(R.id.leftGuideline, 7);
		sViewsWithIds.put(R.id.rightGuideline, 8);
		sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
		sViewsWithIds.put(R.id.mainConstraintLayout, 10);
		sViewsWithIds.put(R.id.ivLogo, 11);
		sViewsWithIds.put(R.id.tvTitle, 12);
		sViewsWithIds.put(R.id.tvContent, 13);
		sViewsWithIds.put(R.id.rcView, 14);
		sViewsWithIds.put(R.id.btnNext, 15);
	}

	public TopAppBarBinding(DataBindingComponent bindingComponent, View root) {
		// The array has 16 slots: slot 0 for the root and slots 1 to 15 for the ids in the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Marks the binding dirty; requestRebind then schedules executeBindings, which sets
			// the flags back to 0.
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
		// Returns true for any variable id without storing anything.
		return true;
	}

	private TopAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (Guideline) bindings[6], (MaterialButton) bindings[15], (ConstraintLayout) bindings[1], (ImageView) bindings[4], (AppCompatImageView) bindings[11], (Guideline) bindings[7], (ConstraintLayout) bindings[10], (RecyclerView) bindings[14], (Guideline) bindings[8], (SwipeRefreshLayout) bindings[9], (MaterialToolbar) bindings[3], (Guideline) bindings[5], (TextView) bindings[13], (TextView) bindings[12]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Removes the tag left on the root by the layout once mapBindings has found it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks everything dirty and requests the first rebind.
		invalidateAll();
	}
}
