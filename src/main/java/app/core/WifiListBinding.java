/*
 * Data binding for the Wi-Fi list screen. At construction it maps the root view tree into 14 slots
 * and casts each slot to its view type. Slot 1 holds the included app bar binding. The class binds
 * no variables of its own. mDirtyFlags records pending work, with 0x2 set by invalidateAll and 0x1
 * set when the app bar reports field 0. Invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to the included app bar binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class WifiListBinding extends WifiListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1 with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, slot 1 the included app bar, and slots 2 to 13 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The app_bar_base layout is included under root slot 0 and stored in binding slot 1.
        sIncludes.setIncludes(0, new String[]{"app_bar_base"}, new int[]{1}, new int[]{R.layout.app_bar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.imgEmptyIcon, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
        sViewsWithIds.put(R.id.txtLoggedIn, 5);
        sViewsWithIds.put(R.id.txtDevTitle, 6);
        sViewsWithIds.put(R.id.rcvWifiList, 7);
        sViewsWithIds.put(R.id.leftGuideline, 8);
        sViewsWithIds.put(R.id.rightGuideline, 9);
        sViewsWithIds.put(R.id.topGuideline, 10);
        sViewsWithIds.put(R.id.bottomGuideline, 11);
        sViewsWithIds.put(R.id.grpEmptyScreen, 12);
        sViewsWithIds.put(R.id.grpWifiScreen, 13);
    }
    public WifiListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WifiListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the app bar, observed as local id 0 in
        // onFieldChange. Each array index must match its sViewsWithIds entry. For example, btnNext
        // is mapped to 4 and cast to CardView.
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (Guideline) bindings[11]
                , (CardView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (Group) bindings[12]
                , (Group) bindings[13]
                , (ImageView) bindings[3]
                , (Guideline) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[7]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Links the app bar binding to this binding as its container.
        setContainedBinding(this.appBar);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 bit is dropped here.
            mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, while the app bar is queried outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included app bar observes the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only field id 0 sets the 0x1 bit, and any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the app bar runs its own bindings, since
            // this class has no expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
}
