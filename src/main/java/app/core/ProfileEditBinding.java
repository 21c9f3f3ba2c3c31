/*
 * Binds a profile editing screen with back button, avatar, name, email, password and phone rows,
 * guidelines and divider views to the fields of ProfileEditBindingBase, with no variables or
 * expressions. The static block gives each view id a slot from 1 to 29, mapBindings fills a
 * 30-slot array from those ids, and the constructor casts each slot into the argument position the
 * base class expects. After construction only the dirty flag changes: invalidateAll sets it, and
 * executeBindings clears it without writing to any view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CircleImageView;
import androidx.databinding.DataBindingComponent;

public class ProfileEditBinding extends ProfileEditBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View view) {
        // Thirty slots are needed because the highest slot registered below is 29 and slot 0 holds
        // the root ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so indices jump
        // around. For example, the first argument is slot 2, which the static block assigns to
        // imgBack, cast to ImageButton. The second is slot 27, leftGuideline, cast to Guideline.
        // Renumbering a slot below means changing the matching index here, or a cast fails or a
        // field gets the wrong view.
        super(bindingComponent, view, 0
                , (ImageButton) bindings[2]
                , (Guideline) bindings[27]
                , (ConstraintLayout) bindings[0]
                , (CircleImageView) bindings[5]
                , (Guideline) bindings[29]
                , (Guideline) bindings[28]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (View) bindings[1]
                , (View) bindings[4]
                , (View) bindings[17]
                , (View) bindings[21]
                , (View) bindings[25]
                , (View) bindings[9]
                , (View) bindings[13]
                , (View) bindings[18]
                , (View) bindings[10]
                , (View) bindings[14]
                , (View) bindings[26]
                , (View) bindings[22]
        );
        // Starts with all bits set, and invalidateAll immediately narrows this to 1 and schedules
        // a rebind.
        this.mDirtyFlags = -1L;
        // Clears the root layout's tag after mapping, and then setRootTag puts this binding on the
        // root view.
        this.profileConstraintLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so executing bindings only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because with a local field count of 0 there are no observed fields whose
        // changes could need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Reports every variable as accepted without storing it, because the layout declares none
        // to bind.
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each pair links a view id to its index in the bindings array. For example, profile_image
        // maps to 5, which the constructor casts to CircleImageView. Slot 0 is never listed
        // because the root takes that index.
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.viewImgBg, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.txtSubTitle, 6);
        sViewsWithIds.put(R.id.txtFname, 7);
        sViewsWithIds.put(R.id.txtFnameVal, 8);
        sViewsWithIds.put(R.id.viewLine4, 9);
        sViewsWithIds.put(R.id.viewSelectFnameState, 10);
        sViewsWithIds.put(R.id.txtLname, 11);
        sViewsWithIds.put(R.id.txtLnameVal, 12);
        sViewsWithIds.put(R.id.viewLine5, 13);
        sViewsWithIds.put(R.id.viewSelectLNameState, 14);
        sViewsWithIds.put(R.id.txtEmail, 15);
        sViewsWithIds.put(R.id.txtEmailVal, 16);
        sViewsWithIds.put(R.id.viewLine1, 17);
        sViewsWithIds.put(R.id.viewSelectEmailState, 18);
        sViewsWithIds.put(R.id.txtPwd, 19);
        sViewsWithIds.put(R.id.txtPwdVal, 20);
        sViewsWithIds.put(R.id.viewLine2, 21);
        sViewsWithIds.put(R.id.viewSelectPwdState, 22);
        sViewsWithIds.put(R.id.txtPhone, 23);
        sViewsWithIds.put(R.id.txtPhoneVal, 24);
        sViewsWithIds.put(R.id.viewLine3, 25);
        sViewsWithIds.put(R.id.viewSelectPhoneState, 26);
        sViewsWithIds.put(R.id.leftGuideline, 27);
        sViewsWithIds.put(R.id.topGuideline, 28);
        sViewsWithIds.put(R.id.rightGuideline, 29);
    }
}
