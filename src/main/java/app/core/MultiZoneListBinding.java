/*
 * Binds the views of the fragment_multi_zone_list layout into typed final fields, so callers hold
 * direct references instead of repeating lookups. The inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id in a fixed order and creates the binding only
 * when every child is found. The root is a MotionLayout that also fills the motionLayout field, so
 * both refer to one object. A missing child stops binding with a NullPointerException that names
 * the id that failed.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiZoneListBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind passes this same object as
     * motionLayout.
     */
    private final MotionLayout rootView;
    /**
     * All four guidelines (top, bottom, left, right) are required children in bind.
     */
    public final Guideline bottomGuideline;
    /**
     * Both buttons are required, so bind fails if either is absent from the layout.
     */
    public final MaterialButton btnNext;
    public final MaterialButton btnRetry;
    /**
     * ConstraintLayout Groups set the visibility of their referenced views together. bind treats
     * both groups as required.
     */
    public final Group grpCreate;
    public final Group grpList;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView ivLogo;
    /**
     * Typed as a LottieAnimationView even though its name uses the iv prefix of the image views.
     */
    public final LottieAnimationView ivModeConflict;
    public final Guideline leftGuideline;
    /**
     * Same instance as rootView. It comes from a cast of the root, not from a child lookup.
     */
    public final MotionLayout motionLayout;
    public final Guideline rightGuideline;
    public final RecyclerView rvMultiZone;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Guideline topGuideline;
    /**
     * Seven TextViews, each a required child in bind.
     */
    public final TextView tvContent;
    public final TextView tvCreateMultiZone;
    public final TextView tvError;
    public final TextView tvHeading;
    public final TextView tvInternetConnection;
    public final TextView tvLearnMore;
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private MultiZoneListBinding(MotionLayout rootView, Guideline bottomGuideline, MaterialButton btnNext, MaterialButton btnRetry, Group grpCreate, Group grpList, AppCompatImageView imgBack, AppCompatImageView ivLogo, LottieAnimationView ivModeConflict, Guideline leftGuideline, MotionLayout motionLayout, Guideline rightGuideline, RecyclerView rvMultiZone, SwipeRefreshLayout swipeRefreshLayout, Guideline topGuideline, TextView tvContent, TextView tvCreateMultiZone, TextView tvError, TextView tvHeading, TextView tvInternetConnection, TextView tvLearnMore, TextView tvTitle) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.btnRetry = btnRetry;
        this.grpCreate = grpCreate;
        this.grpList = grpList;
        this.imgBack = imgBack;
        this.ivLogo = ivLogo;
        this.ivModeConflict = ivModeConflict;
        this.leftGuideline = leftGuideline;
        this.motionLayout = motionLayout;
        this.rightGuideline = rightGuideline;
        this.rvMultiZone = rvMultiZone;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvCreateMultiZone = tvCreateMultiZone;
        this.tvError = tvError;
        this.tvHeading = tvHeading;
        this.tvInternetConnection = tvInternetConnection;
        this.tvLearnMore = tvLearnMore;
        this.tvTitle = tvTitle;
    }

    @Override
    public MotionLayout getRoot() {
        return this.rootView;
    }

    public static MultiZoneListBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so nothing is attached and the XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static MultiZoneListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than the parent. Attaching is then done by hand below.
        View root = inflater.inflate(LayoutIds.fragment_multi_zone_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tracks the id being looked up in id, so that on the first null lookup it can report exactly
     * which view was missing. Every child is searched for under rootView, and rootView itself must
     * be a MotionLayout.
     */
    public static MultiZoneListBinding bind(View rootView) {
        // id is overwritten before each lookup, so after an early exit it still holds the failing
        // id. For example, if btnRetry is missing, the nesting stops at the third check and id
        // equals ViewIds3.btnRetry.
        int id = ViewIds3.bottomGuideline;
        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (bottomGuideline != null) {
            id = ViewIds3.btnNext;
            MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNext != null) {
                id = ViewIds3.btnRetry;
                MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnRetry != null) {
                    id = ViewIds3.grpCreate;
                    Group grpCreate = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (grpCreate != null) {
                        id = ViewIds3.grpList;
                        Group grpList2 = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (grpList2 != null) {
                            id = ViewIds3.imgBack;
                            AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgBack != null) {
                                id = ViewIds3.ivLogo;
                                AppCompatImageView ivLogo2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivLogo2 != null) {
                                    id = ViewIds3.ivModeConflict;
                                    LottieAnimationView ivModeConflict2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivModeConflict2 != null) {
                                        id = ViewIds3.leftGuideline;
                                        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (leftGuideline != null) {
                                            // The root is cast rather than looked up, so it never
                                            // sets id. A root of another type throws
                                            // ClassCastException here instead of the missing-view
                                            // error.
                                            MotionLayout motionLayout = (MotionLayout) rootView;
                                            id = ViewIds3.rightGuideline;
                                            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (rightGuideline != null) {
                                                id = ViewIds3.rvMultiZone;
                                                RecyclerView rvMultiZone = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (rvMultiZone != null) {
                                                    id = ViewIds3.swipeRefreshLayout;
                                                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (swipeRefreshLayout2 != null) {
                                                        id = ViewIds3.topGuideline;
                                                        Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                        if (topGuideline != null) {
                                                            id = ViewIds3.tvContent;
                                                            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvContent != null) {
                                                                id = ViewIds3.tvCreateMultiZone;
                                                                TextView tvCreateMultiZone = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvCreateMultiZone != null) {
                                                                    id = ViewIds3.tvError;
                                                                    TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvError != null) {
                                                                        id = ViewIds3.tvHeading;
                                                                        TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvHeading != null) {
                                                                            id = ViewIds3.tvInternetConnection;
                                                                            TextView tvInternetConnection = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvInternetConnection != null) {
                                                                                id = ViewIds3.tvLearnMore;
                                                                                TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvLearnMore != null) {
                                                                                    id = ViewIds3.tvTitle;
                                                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTitle != null) {
                                                                                        // motionLayout is passed twice, once as rootView and
                                                                                        // once as the motionLayout field.
                                                                                        return new MultiZoneListBinding(motionLayout, bottomGuideline, btnNext, btnRetry, grpCreate, grpList2, imgBack, ivLogo2, ivModeConflict2, leftGuideline, motionLayout, rightGuideline, rvMultiZone, swipeRefreshLayout2, topGuideline, tvContent, tvCreateMultiZone, tvError, tvHeading, tvInternetConnection, tvLearnMore, tvTitle);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null and the nesting fell through.
        String error = "Missing required view with ID: ";
        // getResourceName turns the numeric id into its package:type/name form for a readable
        // message.
        String resName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a mismatch between layout and binding fails at
        // bind time, not later at first use of a field.
        throw new NullPointerException(error.concat(resName));
    }
}
