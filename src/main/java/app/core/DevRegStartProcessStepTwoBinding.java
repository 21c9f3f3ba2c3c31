/*
 * Data binding for the layout fragment_dev_reg_start_process_step_two: it keeps references to the
 * layout's views, including the nested app bar binding, and offers bind and inflate factories.
 * Each factory without a binding component argument calls DataBindingUtil.getDefaultComponent(),
 * ignores the result and delegates to the deprecated overload with a null component. That overload
 * does the actual binding or inflation through ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class DevRegStartProcessStepTwoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final CardView btnAddDev;
    @NonNull
    public final ConstraintLayout childConstraintLayout;
    @NonNull
    public final ImageView imgThird;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline leftParentGuideline;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline rightParentGuideline;
    @NonNull
    public final RelativeLayout rltThirdImg;
    @NonNull
    public final TextView txtDevTitle;
    @NonNull
    public final TextView txtDevTitleDetail;
    @NonNull
    public final TextView txtLoggedIn;
    @NonNull
    public final TextView txtStepFourDetail;
    @NonNull
    public final TextView txtStepThree;
    @NonNull
    public final TextView txtStepThreeDetail;

    /**
     * Each view argument is stored in the field of the same name, in the same order;
     * bindingComponent, the root view and localFieldCount go unchanged to ViewDataBinding.
     */
    protected DevRegStartProcessStepTwoBinding(Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull AppBarBinding appBar, @NonNull Guideline bottomGuideline, @NonNull CardView btnAddDev, @NonNull ConstraintLayout childConstraintLayout, @NonNull ImageView imgThird, @NonNull Guideline leftGuideline, @NonNull Guideline leftParentGuideline, @NonNull ConstraintLayout mainConstraintLayout, @NonNull Guideline rightGuideline, @NonNull Guideline rightParentGuideline, @NonNull RelativeLayout rltThirdImg, @NonNull TextView txtDevTitle, @NonNull TextView txtDevTitleDetail, @NonNull TextView txtLoggedIn, @NonNull TextView txtStepFourDetail, @NonNull TextView txtStepThree, @NonNull TextView txtStepThreeDetail) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnAddDev = btnAddDev;
        this.childConstraintLayout = childConstraintLayout;
        this.imgThird = imgThird;
        this.leftGuideline = leftGuideline;
        this.leftParentGuideline = leftParentGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rightGuideline = rightGuideline;
        this.rightParentGuideline = rightParentGuideline;
        this.rltThirdImg = rltThirdImg;
        this.txtDevTitle = txtDevTitle;
        this.txtDevTitleDetail = txtDevTitleDetail;
        this.txtLoggedIn = txtLoggedIn;
        this.txtStepFourDetail = txtStepFourDetail;
        this.txtStepThree = txtStepThree;
        this.txtStepThreeDetail = txtStepThreeDetail;
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static DevRegStartProcessStepTwoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup.
     */
    public static DevRegStartProcessStepTwoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * The deprecated overloads take the binding component explicitly; the non-deprecated ones
     * always pass null.
     */
    @Deprecated
    public static DevRegStartProcessStepTwoBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this class.
        return (DevRegStartProcessStepTwoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_dev_reg_start_process_step_two);
    }

    @Deprecated
    public static DevRegStartProcessStepTwoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (DevRegStartProcessStepTwoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dev_reg_start_process_step_two, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout parameters from a
     * parent.
     */
    public static DevRegStartProcessStepTwoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DevRegStartProcessStepTwoBinding inflate(@NonNull LayoutInflater layoutInflater, Object bindingComponent) {
        return (DevRegStartProcessStepTwoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dev_reg_start_process_step_two, null, false, bindingComponent);
    }
}
