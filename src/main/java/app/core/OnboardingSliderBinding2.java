/*
 * Binding for an onboarding slider layout that binds no variables. Six view ids map to slots 1
 * through 6, and mapBindings fills a 7-slot array whose slot 0 is the root ConstraintLayout. The
 * private constructor casts each slot to its widget (card, two images, text, dots indicator,
 * ViewPager2) and passes them to the base class. It keeps the root itself in mboundView0. A
 * synchronized dirty-flag field only records whether a rebind is pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brinono.app.cielohome.R;

public class OnboardingSliderBinding2 extends OnboardingSliderBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor, e.g. vpSlider at 1 becomes
        // the ViewPager2 argument.
        sViewsWithIds.put(R.id.vpSlider, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.vpIndicator, 3);
        sViewsWithIds.put(R.id.btnNavigate, 4);
        sViewsWithIds.put(R.id.tvNavigate, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
    }

    /**
     * The root is kept here because the base constructor takes no parameter for it.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so a rebind counts as pending until executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public OnboardingSliderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so clearing the flags completes the binding pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true; requestRebind runs after the lock
            // is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every variableId.
        return true;
    }

    private OnboardingSliderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag associates this binding with the root view
        // before the first rebind is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
