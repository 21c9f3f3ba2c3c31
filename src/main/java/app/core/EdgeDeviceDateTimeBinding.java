/*
 * Wraps an inflated date-and-time screen layout with direct references to its app bar, toolbar,
 * logo, four guidelines, two cards, format switch, next button and text views. The inflate
 * overloads build the view tree from the layout resource and hand it to bind. bind resolves every
 * child by id and constructs the immutable binding only if all of them are found. Callers either
 * inflate fresh views or bind an existing tree whose root is a ConstraintLayout, and getRoot then
 * returns that root as the screen's content.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EdgeDeviceDateTimeBinding implements ViewBinding {
    /**
     * The layout's top-level view, private and reachable only through getRoot, which satisfies the
     * ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Guidelines occupy no screen space; holding references lets callers read or move the layout's
     * anchor positions at run time.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialCardView cardCurrentTimeDetail;

    @NonNull
    public final MaterialCardView cardTimeFormat;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final MaterialSwitch swhTimeFormat;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateValue;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeFormat;

    @NonNull
    public final TextView tvTimeValue;

    @NonNull
    public final TextView tvTimeZone;

    @NonNull
    public final TextView tvTimeZoneValue;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; no field is reassigned after this.
     */
    private EdgeDeviceDateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
            @NonNull MaterialCardView cardCurrentTimeDetail, @NonNull MaterialCardView cardTimeFormat,
            @NonNull AppCompatImageView ivLogo, @NonNull Guideline leftGuideline,
            @NonNull Guideline rightGuideline, @NonNull MaterialSwitch swhTimeFormat,
            @NonNull MaterialToolbar topAppBar, @NonNull Guideline topGuideline,
            @NonNull TextView tvContent, @NonNull TextView tvCurrentTime, @NonNull TextView tvDate,
            @NonNull TextView tvDateValue, @NonNull TextView tvTime, @NonNull TextView tvTimeFormat,
            @NonNull TextView tvTimeValue, @NonNull TextView tvTimeZone,
            @NonNull TextView tvTimeZoneValue, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.cardCurrentTimeDetail = cardCurrentTimeDetail;
        this.cardTimeFormat = cardTimeFormat;
        this.ivLogo = ivLogo;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.swhTimeFormat = swhTimeFormat;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDate = tvDate;
        this.tvDateValue = tvDateValue;
        this.tvTime = tvTime;
        this.tvTimeFormat = tvTimeFormat;
        this.tvTimeValue = tvTimeValue;
        this.tvTimeZone = tvTimeZone;
        this.tvTimeZoneValue = tvTimeZoneValue;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root that bind received, typed as ConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
     */
    @NonNull
    public static EdgeDeviceDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets LayoutInflater create suitable layout params for the root, while
     * attach=false makes it return the root itself instead of the parent; attaching is then done
     * by hand. attachToParent=true requires a non-null parent.
     */
    @NonNull
    public static EdgeDeviceDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_edge_device_date_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the 21 child views in field order and returns a binding only if all are
     * present.
     */
    @NonNull
    public static EdgeDeviceDateTimeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labelled block to the error path with id still
        // holding the failing view's id, so only the first missing view in this order is reported;
        // if both tvDate and tvTitle were absent, the message would name tvDate.
        missingId: {
            id = ViewIds.appBar;
            // The lookup's type is inferred from the variable, so a view with this id but an
            // incompatible class fails here with ClassCastException rather than being reported as
            // missing.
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

            id = ViewIds.cardCurrentTimeDetail;
            MaterialCardView cardCurrentTimeDetail = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrentTimeDetail == null) {
                break missingId;
            }

            id = ViewIds.cardTimeFormat;
            MaterialCardView cardTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (cardTimeFormat == null) {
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

            id = ViewIds.swhTimeFormat;
            MaterialSwitch swhTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (swhTimeFormat == null) {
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
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tvCurrentTime;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = ViewIds.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = ViewIds.tvDateValue;
            TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDateValue == null) {
                break missingId;
            }

            id = ViewIds.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ViewIds.tvTimeFormat;
            TextView tvTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeFormat == null) {
                break missingId;
            }

            id = ViewIds.tvTimeValue;
            TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeValue == null) {
                break missingId;
            }

            id = ViewIds.tvTimeZone;
            TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeZone == null) {
                break missingId;
            }

            id = ViewIds.tvTimeZoneValue;
            TextView tvTimeZoneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeZoneValue == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeeded; the cast requires the layout's root
            // element to be a ConstraintLayout.
            return new EdgeDeviceDateTimeBinding((ConstraintLayout) rootView, appBar, bottomGuideline,
                    btnNext, cardCurrentTimeDetail, cardTimeFormat, ivLogo, leftGuideline,
                    rightGuideline, swhTimeFormat, topAppBar, topGuideline, tvContent, tvCurrentTime,
                    tvDate, tvDateValue, tvTime, tvTimeFormat, tvTimeValue, tvTimeZone,
                    tvTimeZoneValue, tvTitle);
        }
        // getResourceName gives the full package:type/entry name, so the message pinpoints the id;
        // it throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Aborting here means no partially filled binding is ever created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
