/*
 * Binds the my-links fragment layout to typed view references. At construction, mapBindings walks
 * the root view and fills a 22-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 21
 * are the views whose ids appear in the static table. Those views are cast and passed to the
 * superclass in its constructor order. The layout has no variables or observed fields, so the
 * dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.DataBindingComponent;

public class MyLinksBinding extends FragmentMyLinksBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot numbers must match the casts in
     * the private constructor: R.id.toolbar goes to slot 2, which is cast to Toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending. invalidateAll narrows it to bit
     * 0 and executeBindings clears it. It is read and written only under this object's lock.
     */
    private long mDirtyFlags = (-1L);

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgBackArrow, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.txtAddDev, 5);
        sViewsWithIds.put(R.id.imgInfo, 6);
        sViewsWithIds.put(R.id.lnrProgressBar, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.appCompatImageView, 9);
        sViewsWithIds.put(R.id.btnMyLinks, 10);
        sViewsWithIds.put(R.id.tvMyLink, 11);
        sViewsWithIds.put(R.id.btnSuggested, 12);
        sViewsWithIds.put(R.id.tvSuggested, 13);
        sViewsWithIds.put(R.id.btnPopular, 14);
        sViewsWithIds.put(R.id.tvPopular, 15);
        sViewsWithIds.put(R.id.tvLinkTitle, 16);
        sViewsWithIds.put(R.id.rvMyLinks, 17);
        sViewsWithIds.put(R.id.clAddLink, 18);
        sViewsWithIds.put(R.id.ivCieloLinkLogo, 19);
        sViewsWithIds.put(R.id.tvDescription, 20);
        sViewsWithIds.put(R.id.fabAddLink, 21);
    }

    public MyLinksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus 21 id-mapped views. sIncludes is null because the
        // layout includes no other binding layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MyLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the base class tracks; this layout has none.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (CardView) bindings[10]
                , (CardView) bindings[14]
                , (CardView) bindings[12]
                , (ConstraintLayout) bindings[18]
                , (FloatingActionButton) bindings[21]
                , (AppCompatImageButton) bindings[3]
                , (AppCompatImageButton) bindings[6]
                , (AppCompatImageView) bindings[19]
                , (LinearProgressIndicator) bindings[7]
                , (RecyclerView) bindings[17]
                , (SwipeRefreshLayout) bindings[8]
                , (Toolbar) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
        );
        // Slot 0 is the layout root. setRootTag stores this binding on the root view so it can be
        // found from that view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the bindings pending and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id reports success while nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending state, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
