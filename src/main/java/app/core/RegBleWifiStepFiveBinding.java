/*
 * View binding for the fragment_reg_ble_wifi_step_five_v2 layout, holding a typed reference to
 * each of its views. inflate builds the view tree and hands it to bind, which looks up every child
 * by id in a fixed order. Only once all are found does bind pass them to the private constructor.
 * If any lookup fails, bind throws with the resource name of the first missing id, so a binding
 * object never exists with a null view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegBleWifiStepFiveBinding implements ViewBinding {
    
    /**
     * The view that bind was called with; it is also stored as mainConstraintLayout.
     */
    private final ConstraintLayout rootView;
    
    /**
     * Every public view field is non-null, because bind throws before construction if any lookup
     * comes back empty.
     */
    public final LottieAnimationView animatedProcessView;
    
    public final LottieAnimationView animatedSuccessView;
    
    public final Barrier barrier2;
    
    public final Guideline bottomGuideline;
    
    public final MaterialButton btnCloseRegistration;
    
    public final MaterialButton btnProcess;
    
    public final MaterialButton btnReScanWifi;
    
    public final MaterialButton btnSkipWifi;
    
    public final ImageView deviceImgResource;
    
    public final ImageView imgError;
    
    public final Guideline leftGuideline;
    
    public final ConstraintLayout mainConstraintLayout;
    
    public final RecyclerView rcvWifiList;
    
    public final MaterialCardView rcvWifiListCardView;
    
    public final Guideline rightGuideline;
    
    public final Guideline topGuideline;
    
    public final TextView tvCounterTimeView;
    
    public final TextSwitcher tvHeading;
    
    public final TextSwitcher tvSubHeading;
    
    public final LottieAnimationView wifiScanningView;
    
    /**
     * Private, so bind is the only way to create a binding, and it calls this only after checking
     * every lookup.
     */
    private RegBleWifiStepFiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animatedProcessView,
            @NonNull LottieAnimationView animatedSuccessView, @NonNull Barrier barrier2,
            @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnCloseRegistration,
            @NonNull MaterialButton btnProcess, @NonNull MaterialButton btnReScanWifi,
            @NonNull MaterialButton btnSkipWifi, @NonNull ImageView deviceImgResource,
            @NonNull ImageView imgError, @NonNull Guideline leftGuideline,
            @NonNull ConstraintLayout mainConstraintLayout, @NonNull RecyclerView rcvWifiList,
            @NonNull MaterialCardView rcvWifiListCardView, @NonNull Guideline rightGuideline,
            @NonNull Guideline topGuideline, @NonNull TextView tvCounterTimeView,
            @NonNull TextSwitcher tvHeading, @NonNull TextSwitcher tvSubHeading,
            @NonNull LottieAnimationView wifiScanningView) {
        this.rootView = rootView;
        this.animatedProcessView = animatedProcessView;
        this.animatedSuccessView = animatedSuccessView;
        this.barrier2 = barrier2;
        this.bottomGuideline = bottomGuideline;
        this.btnCloseRegistration = btnCloseRegistration;
        this.btnProcess = btnProcess;
        this.btnReScanWifi = btnReScanWifi;
        this.btnSkipWifi = btnSkipWifi;
        this.deviceImgResource = deviceImgResource;
        this.imgError = imgError;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rcvWifiList = rcvWifiList;
        this.rcvWifiListCardView = rcvWifiListCardView;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvCounterTimeView = tvCounterTimeView;
        this.tvHeading = tvHeading;
        this.tvSubHeading = tvSubHeading;
        this.wifiScanningView = wifiScanningView;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as mainConstraintLayout, since bind uses the root for both.
        return rootView;
    }
    
    @NonNull
    public static RegBleWifiStepFiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no parent to build layout params from, so the root's
        // own layout_width and layout_height attributes are not applied.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RegBleWifiStepFiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below; a non-null parent
        // still lets the inflater build matching layout params for the root.
        View root = inflater.inflate(R.layout.fragment_reg_ble_wifi_step_five_v2, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Works on any inflated fragment_reg_ble_wifi_step_five_v2 tree, whether it comes from inflate
     * or from elsewhere, as long as rootView is its ConstraintLayout root.
     */
    @NonNull
    public static RegBleWifiStepFiveBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.animatedProcessView;
            // findChildViewById searches the root's descendants, and the cast throws
            // ClassCastException if the id belongs to a view of another type, before the null
            // check runs.
            LottieAnimationView animatedProcessView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animatedProcessView == null) {
                break missingId;
            }

            id = R.id.animatedSuccessView;
            LottieAnimationView animatedSuccessView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animatedSuccessView == null) {
                break missingId;
            }

            // Barrier and Guideline are constraint helpers, yet a missing one still ends binding
            // like any other view.
            id = R.id.barrier2;
            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.btnCloseRegistration;
            MaterialButton btnCloseRegistration = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCloseRegistration == null) {
                break missingId;
            }

            id = R.id.btnProcess;
            MaterialButton btnProcess = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnProcess == null) {
                break missingId;
            }

            id = R.id.btnReScanWifi;
            MaterialButton btnReScanWifi = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnReScanWifi == null) {
                break missingId;
            }

            id = R.id.btnSkipWifi;
            MaterialButton btnSkipWifi = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSkipWifi == null) {
                break missingId;
            }

            id = R.id.deviceImgResource;
            ImageView deviceImgResource = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deviceImgResource == null) {
                break missingId;
            }

            id = R.id.imgError;
            ImageView imgError = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgError == null) {
                break missingId;
            }

            id = R.id.leftGuideline;
            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            // No lookup and no null check here: the root itself serves as mainConstraintLayout, so
            // rootView must be a ConstraintLayout or this cast throws.
            ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

            // Lookups resume after the root, and the order of these checks decides which id an
            // error reports.
            id = R.id.rcvWifiList;
            RecyclerView rcvWifiList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvWifiList == null) {
                break missingId;
            }

            id = R.id.rcvWifiListCardView;
            MaterialCardView rcvWifiListCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (rcvWifiListCardView == null) {
                break missingId;
            }

            id = R.id.rightGuideline;
            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.tvCounterTimeView;
            TextView tvCounterTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCounterTimeView == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            TextSwitcher tvHeading = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tvSubHeading;
            TextSwitcher tvSubHeading = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading == null) {
                break missingId;
            }

            id = R.id.wifiScanningView;
            LottieAnimationView wifiScanningView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (wifiScanningView == null) {
                break missingId;
            }

            // Reached only when all 19 lookups found a view; the root is cast again here and
            // passed twice, as rootView and as mainConstraintLayout.
            return new RegBleWifiStepFiveBinding((ConstraintLayout) rootView, animatedProcessView,
                    animatedSuccessView, barrier2, bottomGuideline, btnCloseRegistration,
                    btnProcess, btnReScanWifi, btnSkipWifi, deviceImgResource, imgError,
                    leftGuideline, mainConstraintLayout, rcvWifiList, rcvWifiListCardView,
                    rightGuideline, topGuideline, tvCounterTimeView, tvHeading, tvSubHeading,
                    wifiScanningView);
        }
        // id still holds the first id that failed; if both btnProcess and imgError are absent, for
        // example, only btnProcess is named, because its check comes first.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException rather than returned as null, so callers
        // never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
