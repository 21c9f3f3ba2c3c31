/*
 * Data-binding class for the fragment_dev_reg_start_process_step_five layout. It keeps final
 * references to the layout's views and to the included app bar binding. The static factories pass
 * that layout id to ViewDataBinding and cast the result to this type. The three factories without
 * a component call DataBindingUtil.getDefaultComponent(), ignore what it returns, and pass null to
 * the deprecated overloads.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;

public abstract class DevRegStepFiveBinding extends ViewDataBinding {
    public final LottieAnimationView animationTick;
    public final AppBarBinding appBar;
    public final Guideline bottomGuideline;
    public final CardView btnDone;
    public final ConstraintLayout childConstraintLayout;
    public final LottieAnimationView connectingAnimation;
    public final ImageView imgDev2;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final TextView txtBottomLine;
    public final TextView txtLoggedIn;
    public final TextSwitcher txtTitle;

    /**
     * Each view reference is set once here and never changes. _bindingComponent, _root and
     * _localFieldCount pass straight to ViewDataBinding.
     */
    protected DevRegStepFiveBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationTick, AppBarBinding appBar, Guideline bottomGuideline, CardView btnDone, ConstraintLayout childConstraintLayout, LottieAnimationView connectingAnimation, ImageView imgDev2, Guideline leftGuideline, Guideline rightGuideline, TextView txtBottomLine, TextView txtLoggedIn, TextSwitcher txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationTick = animationTick;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnDone = btnDone;
        this.childConstraintLayout = childConstraintLayout;
        this.connectingAnimation = connectingAnimation;
        this.imgDev2 = imgDev2;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.txtBottomLine = txtBottomLine;
        this.txtLoggedIn = txtLoggedIn;
        this.txtTitle = txtTitle;
    }

    @Deprecated
    public static DevRegStepFiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while this layout id produces a binding of this type. Any other
        // binding type makes it throw ClassCastException.
        return (DevRegStepFiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dev_reg_start_process_step_five, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DevRegStepFiveBinding bind(View root, Object bindingComponent) {
        return (DevRegStepFiveBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_dev_reg_start_process_step_five);
    }

    @Deprecated
    public static DevRegStepFiveBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view is returned unattached. The
        // caller must add it to a container.
        return (DevRegStepFiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dev_reg_start_process_step_five, null, false, bindingComponent);
    }

    public static DevRegStepFiveBinding inflate(LayoutInflater inflater) {
        // The component returned here is not used, and null goes on as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DevRegStepFiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Binds views that already exist under root instead of inflating new ones, again with a null
     * component.
     */
    public static DevRegStepFiveBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }
}
