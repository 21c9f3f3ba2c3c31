/*
 * Binds a fragment's inflated layout to typed view references, so callers get direct fields
 * instead of repeated lookups. Both inflate overloads build the view tree from
 * LayoutIds.fragment_edge_device_motion_detection and then delegate to bind. bind looks up each of
 * the nineteen required child views by its ViewIds entry in a fixed order. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its resource, so a
 * returned binding has every field set. The root is kept privately and exposed through getRoot.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEdgeDeviceMotionDetectionBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Guidelines draw nothing; they are positioning anchors that still carry ids, so they are
     * bound like any other view.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialCardView cardMotionDetectionControl;

    @NonNull
    public final MaterialCardView cardSmartAway;

    /**
     * A ConstraintLayout Group, which applies its visibility to the views it references rather
     * than holding them as children.
     */
    @NonNull
    public final Group grpSmartAwayHome;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final MaterialSwitch swhMotionDetectionControl;

    @NonNull
    public final MaterialSwitch swhSmartAway;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvMotionDetectionControl;

    @NonNull
    public final AppCompatTextView tvMotionStage;

    @NonNull
    public final AppCompatTextView tvSmartAway;

    @NonNull
    public final AppCompatTextView tvSmartHomeAwayDesc;

    @NonNull
    public final AppCompatTextView tvTitle;


    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor just stores the references.
     */
    private FragmentEdgeDeviceMotionDetectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
            @NonNull MaterialCardView cardMotionDetectionControl,
            @NonNull MaterialCardView cardSmartAway, @NonNull Group grpSmartAwayHome,
            @NonNull AppCompatImageView ivLogo,
            @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
            @NonNull MaterialSwitch swhMotionDetectionControl,
            @NonNull MaterialSwitch swhSmartAway, @NonNull MaterialToolbar topAppBar,
            @NonNull Guideline topGuideline, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvMotionDetectionControl,
            @NonNull AppCompatTextView tvMotionStage, @NonNull AppCompatTextView tvSmartAway,
            @NonNull AppCompatTextView tvSmartHomeAwayDesc,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.cardMotionDetectionControl = cardMotionDetectionControl;
        this.cardSmartAway = cardSmartAway;
        this.grpSmartAwayHome = grpSmartAwayHome;
        this.ivLogo = ivLogo;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.swhMotionDetectionControl = swhMotionDetectionControl;
        this.swhSmartAway = swhSmartAway;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvMotionDetectionControl = tvMotionDetectionControl;
        this.tvMotionStage = tvMotionStage;
        this.tvSmartAway = tvSmartAway;
        this.tvSmartHomeAwayDesc = tvSmartHomeAwayDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root already typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout parameters are not
     * generated and the caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentEdgeDeviceMotionDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                null,
                false);
    }

    @NonNull
    public static FragmentEdgeDeviceMotionDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, using parent only to generate layout
        // parameters, and adds the view separately below. Inflating with true would return the
        // parent instead of the layout root, which would break bind.
        View view = inflater
                .inflate(LayoutIds.fragment_edge_device_motion_detection,
                        parent,
                        false);
        // A non-null parent is required when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so a missing view still throws even though the view is
        // already in parent.
        return bind(view);
    }

    /**
     * Accepts an already-inflated view, which must contain every required id below.
     */
    @NonNull
    public static FragmentEdgeDeviceMotionDetectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A labeled block replaces nineteen nested ifs. Any failed lookup breaks out to the error
        // path after the block with id still holding the failing view's id, while success returns
        // from inside the block.
        missingId:
        {
            // Lookup order decides which view is reported when several are missing: only the first
            // null in this sequence is named. For example, if both ivLogo and tvTitle are absent,
            // the message names ivLogo.
            id = ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = ViewIds.cardMotionDetectionControl;
            MaterialCardView cardMotionDetectionControl = ViewBindings.findChildViewById(rootView, id);
            if (cardMotionDetectionControl == null) {
                break missingId;
            }

            id = ViewIds.cardSmartAway;
            MaterialCardView cardSmartAway = ViewBindings.findChildViewById(rootView, id);
            if (cardSmartAway == null) {
                break missingId;
            }

            // A Group is looked up like any view, so a layout whose Group lacks this id fails here
            // even if the views it references exist.
            id = ViewIds.grpSmartAwayHome;
            Group grpSmartAwayHome = ViewBindings.findChildViewById(rootView, id);
            if (grpSmartAwayHome == null) {
                break missingId;
            }

            id = ViewIds.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = ViewIds.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = ViewIds.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = ViewIds.swhMotionDetectionControl;
            MaterialSwitch swhMotionDetectionControl = ViewBindings.findChildViewById(rootView, id);
            if (swhMotionDetectionControl == null) {
                break missingId;
            }

            id = ViewIds.swhSmartAway;
            MaterialSwitch swhSmartAway = ViewBindings.findChildViewById(rootView, id);
            if (swhSmartAway == null) {
                break missingId;
            }

            id = ViewIds.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            id = ViewIds.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tvMotionDetectionControl;
            AppCompatTextView tvMotionDetectionControl = ViewBindings.findChildViewById(rootView, id);
            if (tvMotionDetectionControl == null) {
                break missingId;
            }

            id = ViewIds.tvMotionStage;
            AppCompatTextView tvMotionStage = ViewBindings.findChildViewById(rootView, id);
            if (tvMotionStage == null) {
                break missingId;
            }

            id = ViewIds.tvSmartAway;
            AppCompatTextView tvSmartAway = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartAway == null) {
                break missingId;
            }

            id = ViewIds.tvSmartHomeAwayDesc;
            AppCompatTextView tvSmartHomeAwayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartHomeAwayDesc == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all nineteen views were found, so every
            // field of the new binding is non-null as its annotations state.
            id = ViewIds.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is only typed as View, so a layout rooted in anything but a
            // ConstraintLayout throws ClassCastException here, after all lookups have succeeded.
            return new FragmentEdgeDeviceMotionDetectionBinding((ConstraintLayout) rootView,
                    appBar,
                    bottomGuideline, btnNext, cardMotionDetectionControl, cardSmartAway, grpSmartAwayHome, ivLogo, leftGuideline, rightGuideline, swhMotionDetectionControl, swhSmartAway, topAppBar, topGuideline, tvContent, tvMotionDetectionControl, tvMotionStage, tvSmartAway, tvSmartHomeAwayDesc, tvTitle);
        }
        // Reached only through a break. getResourceName turns the id into its package:type/entry
        // string, so a missing tvTitle yields text ending in id/tvTitle. It throws
        // Resources.NotFoundException if the id is not a resource.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
