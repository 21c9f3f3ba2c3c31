/*
 * Binds a profile layout whose root is a LinearLayout. A static table assigns nine view IDs to
 * slots 1 to 9, and the public constructor collects the views into a ten-slot array with
 * mapBindings. It then hands them to the superclass as typed views, with slot 0 kept as the root.
 * No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.core;

import android.view.View;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class UserProfileBinding extends ProfileContentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number is an index into the bindings array, so changing one means changing the
        // matching cast in the super call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCoverPhoto, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.tvUsername, 3);
        sViewsWithIds.put(R.id.tvEmail, 4);
        sViewsWithIds.put(R.id.lnr_full_name, 5);
        sViewsWithIds.put(R.id.txt_full_name, 6);
        sViewsWithIds.put(R.id.llpassword, 7);
        sViewsWithIds.put(R.id.llContact, 8);
        sViewsWithIds.put(R.id.tvContact, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 covers slot 0 (the root) plus the nine mapped slots, so it must stay above
        // the highest index, 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order; for example,
        // bindings[8] (llContact) is the second view passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brinono.smart.app.core.uiviews.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one dirty bit set, hasPendingBindings returns true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Any variable ID is accepted and nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
