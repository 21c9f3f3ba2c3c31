/*
 * Binds the views of the fragment_reset layout to typed fields. inflate creates the layout without
 * attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by ID in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing ID. Once built, the fields never change and are
 * all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so callers can handle it like any other binding and reach the root
 * through getRoot.
 */
public final class FragmentResetBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to ConstraintLayout. It is the layout root and is not
     * looked up by ID.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field below holds the child whose ResourceIds3 ID has the same name as the
     * field. bind fills every one or throws.
     */
    public final AppBarLayout appBar;
    /**
     * The four Guideline fields are looked up like any other view, so a missing guideline fails
     * bind just as a missing button does.
     */
    public final Guideline bottomGuideline;
    /**
     * The buttons, cards and text views are exposed for the caller to attach listeners and set
     * content; this class sets none of them itself.
     */
    public final MaterialButton btnFactoryReset;
    public final MaterialButton btnReset;
    public final MaterialButton btnUnlinked;
    public final MaterialCardView cardFactoryReset;
    public final MaterialCardView cardResetPreference;
    public final MaterialCardView cardResetUnlinked;
    public final AppCompatImageView ivLogo;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final MaterialToolbar topAppBar;
    public final Guideline topGuideline;
    /**
     * These are typed as plain TextView, so any TextView subclass in the layout fits. A view of an
     * unrelated class at one of these IDs throws ClassCastException in bind.
     */
    public final TextView tvContent;
    public final TextView tvFactoryReset;
    public final TextView tvFactoryResetDesc;
    public final TextView tvResetPreference;
    public final TextView tvResetPreferenceDesc;
    public final TextView tvResetPreferenceDescUnlinked;
    public final TextView tvResetUnlinked;
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The argument
     * order must match the call in bind: many parameters share a type, so a swap would still
     * compile and bind the wrong views.
     */
    private FragmentResetBinding(ConstraintLayout rootView, AppBarLayout appBar, Guideline bottomGuideline, MaterialButton btnFactoryReset, MaterialButton btnReset, MaterialButton btnUnlinked, MaterialCardView cardFactoryReset, MaterialCardView cardResetPreference, MaterialCardView cardResetUnlinked, AppCompatImageView ivLogo, Guideline leftGuideline, Guideline rightGuideline, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvContent, TextView tvFactoryReset, TextView tvFactoryResetDesc, TextView tvResetPreference, TextView tvResetPreferenceDesc, TextView tvResetPreferenceDescUnlinked, TextView tvResetUnlinked, TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnFactoryReset = btnFactoryReset;
        this.btnReset = btnReset;
        this.btnUnlinked = btnUnlinked;
        this.cardFactoryReset = cardFactoryReset;
        this.cardResetPreference = cardResetPreference;
        this.cardResetUnlinked = cardResetUnlinked;
        this.ivLogo = ivLogo;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvFactoryReset = tvFactoryReset;
        this.tvFactoryResetDesc = tvFactoryResetDesc;
        this.tvResetPreference = tvResetPreference;
        this.tvResetPreferenceDesc = tvResetPreferenceDesc;
        this.tvResetPreferenceDescUnlinked = tvResetPreferenceDescUnlinked;
        this.tvResetUnlinked = tvResetUnlinked;
        this.tvTitle = tvTitle;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add the returned root to a
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent,
        // and bind receives the right view. Attaching is done by hand on the next line. Passing
        // the parent still lets the inflater build layout parameters from it. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View view = inflater.inflate(LayoutIds4.fragment_reset, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static FragmentResetBinding bind(@NonNull View view) {
        // id always holds the ID being looked up. When a lookup returns null, the nested ifs fall
        // through to the throw with id still set to that ID, so the order of these assignments
        // decides which missing view is reported.
        int id = ResourceIds3.appBar;
        // ViewBindings.findChildViewById searches the children of view for the ID and returns null
        // when none matches.
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        // Each level runs only if the previous view was found. If appBar is missing, nothing else
        // is looked up and the error names appBar.
        if (appBar != null) {
            id = ResourceIds3.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(view, id);
            if (bottomGuideline != null) {
                id = ResourceIds3.btnFactoryReset;
                MaterialButton btnFactoryReset = ViewBindings.findChildViewById(view, id);
                if (btnFactoryReset != null) {
                    id = ResourceIds3.btnReset;
                    MaterialButton btnReset = ViewBindings.findChildViewById(view, id);
                    if (btnReset != null) {
                        id = ResourceIds3.btnUnlinked;
                        MaterialButton btnUnlinked = ViewBindings.findChildViewById(view, id);
                        if (btnUnlinked != null) {
                            id = ResourceIds3.cardFactoryReset;
                            MaterialCardView cardFactoryReset = ViewBindings.findChildViewById(view, id);
                            if (cardFactoryReset != null) {
                                id = ResourceIds3.cardResetPreference;
                                MaterialCardView cardResetPreference = ViewBindings.findChildViewById(view, id);
                                if (cardResetPreference != null) {
                                    id = ResourceIds3.cardResetUnlinked;
                                    MaterialCardView cardResetUnlinked = ViewBindings.findChildViewById(view, id);
                                    if (cardResetUnlinked != null) {
                                        id = ResourceIds3.ivLogo;
                                        AppCompatImageView ivLogo = ViewBindings.findChildViewById(view, id);
                                        if (ivLogo != null) {
                                            id = ResourceIds3.leftGuideline;
                                            Guideline leftGuideline = ViewBindings.findChildViewById(view, id);
                                            if (leftGuideline != null) {
                                                id = ResourceIds3.rightGuideline;
                                                Guideline rightGuideline = ViewBindings.findChildViewById(view, id);
                                                if (rightGuideline != null) {
                                                    id = ResourceIds3.topAppBar;
                                                    MaterialToolbar topAppBar = ViewBindings.findChildViewById(view, id);
                                                    if (topAppBar != null) {
                                                        id = ResourceIds3.topGuideline;
                                                        Guideline topGuideline = ViewBindings.findChildViewById(view, id);
                                                        if (topGuideline != null) {
                                                            id = ResourceIds3.tvContent;
                                                            TextView tvContent = ViewBindings.findChildViewById(view, id);
                                                            if (tvContent != null) {
                                                                id = ResourceIds3.tvFactoryReset;
                                                                TextView tvFactoryReset = ViewBindings.findChildViewById(view, id);
                                                                if (tvFactoryReset != null) {
                                                                    id = ResourceIds3.tvFactoryResetDesc;
                                                                    TextView tvFactoryResetDesc = ViewBindings.findChildViewById(view, id);
                                                                    if (tvFactoryResetDesc != null) {
                                                                        id = ResourceIds3.tvResetPreference;
                                                                        TextView tvResetPreference = ViewBindings.findChildViewById(view, id);
                                                                        if (tvResetPreference != null) {
                                                                            id = ResourceIds3.tvResetPreferenceDesc;
                                                                            TextView tvResetPreferenceDesc = ViewBindings.findChildViewById(view, id);
                                                                            if (tvResetPreferenceDesc != null) {
                                                                                id = ResourceIds3.tvResetPreferenceDescUnlinked;
                                                                                TextView tvResetPreferenceDescUnlinked = ViewBindings.findChildViewById(view, id);
                                                                                if (tvResetPreferenceDescUnlinked != null) {
                                                                                    id = ResourceIds3.tvResetUnlinked;
                                                                                    TextView tvResetUnlinked = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvResetUnlinked != null) {
                                                                                        id = ResourceIds3.tvTitle;
                                                                                        TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                                                        if (tvTitle != null) {
                                                                                            // The cast requires the layout root to be a
                                                                                            // ConstraintLayout. Any other root type throws
                                                                                            // ClassCastException here, even after every child
                                                                                            // was found.
                                                                                            return new FragmentResetBinding((ConstraintLayout) view, appBar, bottomGuideline, btnFactoryReset, btnReset, btnUnlinked, cardFactoryReset, cardResetPreference, cardResetUnlinked, ivLogo, leftGuideline, rightGuideline, topAppBar, topGuideline, tvContent, tvFactoryReset, tvFactoryResetDesc, tvResetPreference, tvResetPreferenceDesc, tvResetPreferenceDescUnlinked, tvResetUnlinked, tvTitle);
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
        }
        // Reached only when a lookup returned null. getResourceName turns the ID into its full
        // resource name, so a missing tvTitle yields a message ending in id/tvTitle.
        String missingId = view.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
