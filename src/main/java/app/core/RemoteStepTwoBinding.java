/*
 * Holds typed references to the views of the fragment_remote_step_two layout. Among them are an
 * included app bar binding, four guidelines, title and detail texts, two images and a Lottie
 * animation. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent, then pass null as the component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;

public abstract class RemoteStepTwoBinding extends ViewDataBinding {
    /**
     * This is the binding of the included app bar layout, not a plain view.
     */
    public final AppBarBinding appBar;
    public final Guideline bottomGuideline;
    public final TextView btmTitle;
    public final ImageView centerImg;
    public final ConstraintLayout childConstraintLayout;
    public final Guideline leftGuideline;
    public final ConstraintLayout mainConstraintLayout;
    public final ImageView remoteImage;
    public final Guideline rightGuideline;
    public final RelativeLayout rltCenterImg;
    public final Guideline topGuideline;
    public final TextView txtDetails;
    public final TextView txtTitle;
    public final LottieAnimationView wifiLottieAnimation;

    /**
     * A concrete subclass calls this with the views it found in the layout; localFieldCount is
     * passed unchanged to ViewDataBinding.
     */
    protected RemoteStepTwoBinding(Object bindingComponent, View view, int localFieldCount, AppBarBinding appBar, Guideline bottomGuideline, TextView btmTitle, ImageView centerImg, ConstraintLayout childConstraintLayout, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, ImageView remoteImage, Guideline rightGuideline, RelativeLayout rltCenterImg, Guideline topGuideline, TextView txtDetails, TextView txtTitle, LottieAnimationView wifiLottieAnimation) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btmTitle = btmTitle;
        this.centerImg = centerImg;
        this.childConstraintLayout = childConstraintLayout;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.remoteImage = remoteImage;
        this.rightGuideline = rightGuideline;
        this.rltCenterImg = rltCenterImg;
        this.topGuideline = topGuideline;
        this.txtDetails = txtDetails;
        this.txtTitle = txtTitle;
        this.wifiLottieAnimation = wifiLottieAnimation;
    }

    /**
     * Use this for a view that was already inflated from fragment_remote_step_two.
     */
    public static RemoteStepTwoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * attachToParent follows LayoutInflater: true adds the root to viewGroup, while false only
     * takes layout parameters from viewGroup.
     */
    public static RemoteStepTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * This overload takes an explicit binding component, which is used instead of null.
     */
    @Deprecated
    public static RemoteStepTwoBinding bind(View view, Object bindingComponent) {
        return (RemoteStepTwoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_remote_step_two);
    }

    @Deprecated
    public static RemoteStepTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (RemoteStepTwoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_remote_step_two, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Goes through the two-argument overload with a null parent, so the root is neither attached
     * nor given layout parameters from a parent.
     */
    public static RemoteStepTwoBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static RemoteStepTwoBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Because the parent is null and attach is false, the caller has to add getRoot() to a
        // view hierarchy itself.
        return (RemoteStepTwoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_remote_step_two, null, false, bindingComponent);
    }
}
