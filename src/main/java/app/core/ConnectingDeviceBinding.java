/*
 * Data-binding class for the connecting-device screen. It collects the inflated layout's views
 * into a 13-slot array and passes them to the superclass. It also keeps one included app-bar
 * binding in step with itself. It declares no variables, so a rebind only clears its dirty flags
 * and then runs the app bar's bindings. A change reported by the app bar sets a dirty bit,
 * invalidateAll marks everything dirty, and hasPendingBindings reports pending work from either
 * binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ConnectingDeviceBinding extends DevRegStepFiveBinding {

    /**
     * Records one include under slot 0: the app_bar_base layout, bound at array index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Pending-work bits: 1 means the app bar changed, 2 is set by invalidateAll, and any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    static {
        // 13 is the total slot count: index 0 is the root, 1 is the include and 2 to 12 are the
        // views listed below; it must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"app_bar_base"}, new int[]{1}, new int[]{R.layout.app_bar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.connectingAnimation, 4);
        sViewsWithIds.put(R.id.imgDev2, 5);
        sViewsWithIds.put(R.id.animationTick, 6);
        sViewsWithIds.put(R.id.txtBottomLine, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
        sViewsWithIds.put(R.id.txtLoggedIn, 9);
        sViewsWithIds.put(R.id.bottomGuideline, 10);
        sViewsWithIds.put(R.id.leftGuideline, 11);
        sViewsWithIds.put(R.id.rightGuideline, 12);
    }

    public ConnectingDeviceBinding(DataBindingComponent dVar, View view) {
        // mapBindings fills an Object[13] from the two tables above, and the private constructor
        // then casts each slot by index.
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Only property id 0 of the app bar is tracked; any other id returns false, so no rebind is
     * scheduled.
     */
    private boolean onChangeAppBar(AppBarBinding toolbarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared first, and then the app bar's pending changes are applied in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout is checked as well, so a change only in the app bar still counts as
        // pending.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The app bar is invalidated too, so a full rebind refreshes both layouts.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) obj, i2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // No variables are declared, so every id is reported as handled and its value is ignored.
        return true;
    }

    private ConnectingDeviceBinding(DataBindingComponent dVar, View view, Object[] objArr) {
        // Each slot index must match sViewsWithIds: for example, objArr[6] is animationTick and
        // objArr[3] is txtTitle. The 1 is the number of observed fields, which here is the app bar
        // alone.
        super(dVar, view, 1, (LottieAnimationView) objArr[6], (AppBarBinding) objArr[1], (Guideline) objArr[10], (CardView) objArr[8], (ConstraintLayout) objArr[2], (LottieAnimationView) objArr[4], (ImageView) objArr[5], (Guideline) objArr[11], (Guideline) objArr[12], (TextView) objArr[7], (TextView) objArr[9], (TextSwitcher) objArr[3]);
        // Registers the app bar so that its changes reach onFieldChange as field id 0.
        setContainedBinding(this.appBar);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }
}
