/*
 * Holds typed references to the views of the error-code-check screen, a ConstraintLayout root with
 * an app bar, toolbar, logo, title and content texts, a RecyclerView, a button and four
 * guidelines. The two inflate methods create the view tree from the layout and then hand it to
 * bind. bind looks up each child by its ID and builds the binding only when all eleven are found;
 * otherwise it throws naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorCheckBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, unlike the public child-view fields.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final Guideline bottomGuideline;
    @NonNull public final MaterialButton btnNext;
    @NonNull public final AppCompatImageView ivLogo;
    @NonNull public final Guideline leftGuideline;
    @NonNull public final Guideline rightGuideline;
    @NonNull public final RecyclerView rvErrorCheck;
    @NonNull public final MaterialToolbar topAppBar;
    @NonNull public final Guideline topGuideline;
    @NonNull public final TextView tvContent;
    @NonNull public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, after every child view has been found.
     */
    private ErrorCheckBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
                              @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
                              @NonNull AppCompatImageView ivLogo, @NonNull Guideline leftGuideline,
                              @NonNull Guideline rightGuideline, @NonNull RecyclerView rvErrorCheck,
                              @NonNull MaterialToolbar topAppBar, @NonNull Guideline topGuideline,
                              @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.ivLogo = ivLogo;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.rvErrorCheck = rvErrorCheck;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * <p>Inflate instance.</p>
     * @param inflater {@link LayoutInflater} instance.
     * @return New instance of {@link ErrorCheckBinding}.
     */
    @NonNull
    public static ErrorCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * <p>{@link ErrorCheckBinding} instance.</p>
     * @param inflater {@link LayoutInflater} instance.
     * @param parent Root viewgroup to which to attach instance.
     * @param attachToParent Whether to attach it.
     * @return {@link ErrorCheckBinding} instance.
     */
    @NonNull
    public static ErrorCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the parent can still supply
        // layout parameters while the view is added by hand below.
        View root = inflater.inflate(LayoutIds.fragment_error_code_check, parent, false);
        // A true attachToParent needs a non-null parent, since parent.addView is called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a failing lookup throws with the view already
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static ErrorCheckBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it holds the ID of the first view
        // that was not found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path
        // below.
        missingId: {
            id = ViewIds3.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = ViewIds3.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }
            id = ViewIds3.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = ViewIds3.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = ViewIds3.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }
            id = ViewIds3.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }
            id = ViewIds3.rvErrorCheck;
            RecyclerView rvErrorCheck = ViewBindings.findChildViewById(rootView, id);
            if (rvErrorCheck == null) {
                break missingId;
            }
            id = ViewIds3.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }
            id = ViewIds3.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }
            id = ViewIds3.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = ViewIds3.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast needs the inflated root to be a ConstraintLayout, or a ClassCastException
            // is thrown instead of the missing-ID error.
            return new ErrorCheckBinding((ConstraintLayout) rootView, appBar, bottomGuideline,
                    btnNext, ivLogo, leftGuideline, rightGuideline, rvErrorCheck, topAppBar,
                    topGuideline, tvContent, tvTitle);
        }
        // Turns the numeric ID into its resource name so the message names the missing view, not
        // just a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
