/*
 * Concrete binding for a profile row whose root is a CardView, placing its views into the
 * RowGroupBinding fields. With no variables or observed fields, binding work reduces to a dirty
 * flag that invalidateAll raises and executeBindings clears.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ProfileItemBinding extends RowGroupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its index in the mapBindings array; index 0 is the root card, hence six
     * slots for the root and five views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView rootCard;
    /**
     * The value -1 marks a new binding as pending until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.profileConstraintLayout, 1);
        sViewsWithIds.put(R.id.viewBg, 2);
        sViewsWithIds.put(R.id.imgGroupIcon, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.imgSetting, 5);
    }

    public ProfileItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ProfileItemBinding.sIncludes, ProfileItemBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object mObservable, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private ProfileItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Order follows the RowGroupBinding parameters, not slot order: group icon (3), settings
        // image (5), constraint layout (1), title (4), background view (2).
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[5], (ConstraintLayout)bindings[1], (TextView)bindings[4], (View)bindings[2]);
        this.rootCard = (CardView) bindings[0];
        // Clears the root card's tag before setRootTag stores this binding on the root view.
        this.rootCard.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
