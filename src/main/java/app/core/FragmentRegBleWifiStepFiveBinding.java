/*
 * Data-binding holder for the `fragment_reg_ble_wifi_step_five` layout, with one public field for
 * each identified view, including groups, guidelines, buttons, texts, a list with its refresh
 * wrapper, and two included layouts. The static `bind` and `inflate` overloads delegate to
 * `ViewDataBinding`, which builds the concrete subclass for this layout and returns it cast to
 * this type. The non-deprecated overloads call the deprecated ones with a null binding component,
 * and the two-argument `inflate` inflates with no parent and without attaching.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.PulsatorLayout;

/**
 * Abstract because `ViewDataBinding` supplies the concrete implementation for this layout; callers
 * get one through `bind` or `inflate`.
 */
public abstract class FragmentRegBleWifiStepFiveBinding extends ViewDataBinding {

    public final PulsatorLayout animationView;

    /**
     * Binding of an included layout rather than a plain view, so its child views are reached
     * through this object.
     */
    public final AppBarBinding appBar;

    public final Guideline bottomGuideline;

    public final AppCompatButton btnError;

    public final AppCompatButton btnScanWifiNetwork;

    public final AppCompatButton btnTitleSuccess;

    /**
     * Included-layout binding; `grpChangeWifiSuccessScreen` is a separate constraint group, so its
     * views can be shown or hidden together.
     */
    public final ChangeWifiSuccessScreenBinding changeWifiSuccessScreen;

    public final ConstraintLayout childConstraintLayout;

    /**
     * A `Group` changes visibility for all of its referenced views together. The five groups here
     * split the screen into animation, success, error, listing and scanning sets.
     */
    public final Group grpAnimation;

    public final Group grpChangeWifiSuccessScreen;

    public final Group grpError;

    public final Group grpListing;

    public final Group grpScanning;

    public final ImageView imgDev2;

    public final ImageView imgError;

    public final ImageView imgWifi;

    public final Guideline leftGuideline;

    public final ConstraintLayout mainConstraintLayout;

    public final SwipeRefreshLayout rcvRefresh;

    public final RecyclerView rcvWifiList;

    public final Guideline rightGuideline;

    public final View secondAnimateView;

    public final Guideline topGuideline;

    public final TextView tvCounterTime;

    public final TextView tvErrorDetail;

    public final TextView tvScanWifiDetail;

    public final TextView tvSuccessDetail;

    public final TextSwitcher txtDevTitle;

    /**
     * Called by the concrete subclass with views that have already been found in `root`; `index`
     * and `bindingComponent` pass straight through to `ViewDataBinding`.
     */
    protected FragmentRegBleWifiStepFiveBinding(Object bindingComponent, View root, int index, PulsatorLayout animationView, AppBarBinding appBar, Guideline bottomGuideline, AppCompatButton btnError, AppCompatButton btnScanWifiNetwork, AppCompatButton btnTitleSuccess, ChangeWifiSuccessScreenBinding changeWifiSuccessScreen, ConstraintLayout childConstraintLayout, Group grpAnimation, Group grpChangeWifiSuccessScreen, Group grpError, Group grpListing, Group grpScanning, ImageView imgDev2, ImageView imgError, ImageView imgWifi, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, SwipeRefreshLayout rcvRefresh, RecyclerView rcvWifiList, Guideline rightGuideline, View secondAnimateView, Guideline topGuideline, TextView tvCounterTime, TextView tvErrorDetail, TextView tvScanWifiDetail, TextView tvSuccessDetail, TextSwitcher txtDevTitle) {
        super(bindingComponent, root, index);
        this.animationView = animationView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnError = btnError;
        this.btnScanWifiNetwork = btnScanWifiNetwork;
        this.btnTitleSuccess = btnTitleSuccess;
        this.changeWifiSuccessScreen = changeWifiSuccessScreen;
        this.childConstraintLayout = childConstraintLayout;
        this.grpAnimation = grpAnimation;
        this.grpChangeWifiSuccessScreen = grpChangeWifiSuccessScreen;
        this.grpError = grpError;
        this.grpListing = grpListing;
        this.grpScanning = grpScanning;
        this.imgDev2 = imgDev2;
        this.imgError = imgError;
        this.imgWifi = imgWifi;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rcvRefresh = rcvRefresh;
        this.rcvWifiList = rcvWifiList;
        this.rightGuideline = rightGuideline;
        this.secondAnimateView = secondAnimateView;
        this.topGuideline = topGuideline;
        this.tvCounterTime = tvCounterTime;
        this.tvErrorDetail = tvErrorDetail;
        this.tvScanWifiDetail = tvScanWifiDetail;
        this.tvSuccessDetail = tvSuccessDetail;
        this.txtDevTitle = txtDevTitle;
    }

    /**
     * Binds a view that was already inflated from this layout, using the null binding component.
     */
    public static FragmentRegBleWifiStepFiveBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Inflates the layout into `parent`, attaching it only when `attachToParent` is true, with the
     * null binding component.
     */
    public static FragmentRegBleWifiStepFiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Binds to an existing view with an explicit binding component; the view must come from
     * `fragment_reg_ble_wifi_step_five`, or the cast fails.
     */
    @Deprecated
    public static FragmentRegBleWifiStepFiveBinding bind(View view, Object bindingComponent) {
        return (FragmentRegBleWifiStepFiveBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_reg_ble_wifi_step_five);
    }

    /**
     * Inflation with an explicit binding component; `parent` supplies layout parameters even when
     * `attachToParent` is false.
     */
    @Deprecated
    public static FragmentRegBleWifiStepFiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (FragmentRegBleWifiStepFiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reg_ble_wifi_step_five, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the root view has no layout parameters from a
     * container.
     */
    public static FragmentRegBleWifiStepFiveBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Same as the one-argument form, but with a caller-chosen binding component.
     */
    @Deprecated
    public static FragmentRegBleWifiStepFiveBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentRegBleWifiStepFiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reg_ble_wifi_step_five, null, false, bindingComponent);
    }
}
