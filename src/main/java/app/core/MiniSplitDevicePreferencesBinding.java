/*
 * Holds typed references to the views of the mini-split device preferences layout, each looked up
 * once when the binding is built. Callers get an instance from inflate, which inflates the layout
 * resource and passes its root to bind, or they call bind directly on a root that is already
 * inflated. bind requires all sixteen child views to be present and throws on the first one that
 * is missing, so a binding never holds a null view field. The root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniSplitDevicePreferencesBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, typed as ConstraintLayout instead of plain
     * View.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final Guideline bottomGuideline;

    public final MaterialCardView cardCieloLinkedSupport;

    public final AppCompatImageView ivEditDeviceName;

    public final AppCompatImageView ivLogo;

    public final AppCompatImageView ivVerified;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final RecyclerView rvPreferences;

    public final MaterialToolbar topAppBar;

    public final Guideline topGuideline;

    public final TextView tvCieloLinkedSupported;

    public final TextView tvDeviceType;

    public final TextView tvLearMore;

    public final TextView tvTitle;

    public final View viewChangeName;

    /**
     * Private, so bind is the only caller, and it calls this only after every lookup has returned
     * a non-null view.
     */
    private MiniSplitDevicePreferencesBinding(ConstraintLayout rootView, AppBarLayout appBar, Guideline bottomGuideline, MaterialCardView cardCieloLinkedSupport, AppCompatImageView ivEditDeviceName, AppCompatImageView ivLogo, AppCompatImageView ivVerified, Guideline leftGuideline, Guideline rightGuideline, RecyclerView rvPreferences, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvCieloLinkedSupported, TextView tvDeviceType, TextView tvLearMore, TextView tvTitle, View viewChangeName) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.cardCieloLinkedSupport = cardCieloLinkedSupport;
        this.ivEditDeviceName = ivEditDeviceName;
        this.ivLogo = ivLogo;
        this.ivVerified = ivVerified;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.rvPreferences = rvPreferences;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvCieloLinkedSupported = tvCieloLinkedSupported;
        this.tvDeviceType = tvDeviceType;
        this.tvLearMore = tvLearMore;
        this.tvTitle = tvTitle;
        this.viewChangeName = viewChangeName;
    }

    /**
     * Looks up each required child of rootView by its ID in a fixed order and nests each next step
     * inside the previous null check. A single missing view therefore skips every later lookup and
     * falls through to the exception.
     */
    public static MiniSplitDevicePreferencesBinding bind(View rootView) {
        AppCompatImageView ivEditDeviceName;
        // id is reassigned just before each lookup, so when a lookup returns null it still holds
        // the ID that failed, and the exception below can name that ID.
        int id = ViewIds.appBar;
        // The cast assumes the view with this ID has the expected class; a view of another class
        // would raise ClassCastException instead of the missing-view message.
        AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ViewIds.bottomGuideline;
            Guideline bottomGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline != null) {
                id = ViewIds.cardCieloLinkedSupport;
                MaterialCardView cardCieloLinkedSupport = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                if (cardCieloLinkedSupport != null) {
                    id = ViewIds.ivEditDeviceName;
                    ivEditDeviceName = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivEditDeviceName != null) {
                        id = ViewIds.ivLogo;
                        AppCompatImageView ivLogo = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                        if (ivLogo != null) {
                            id = ViewIds.ivVerified;
                            AppCompatImageView ivVerified = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                            if (ivVerified != null) {
                                id = ViewIds.leftGuideline;
                                Guideline leftGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
                                if (leftGuideline != null) {
                                    id = ViewIds.rightGuideline;
                                    Guideline rightGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
                                    if (rightGuideline != null) {
                                        id = ViewIds.rvPreferences;
                                        RecyclerView rvPreferences = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                        if (rvPreferences != null) {
                                            id = ViewIds.topAppBar;
                                            MaterialToolbar topAppBar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, id);
                                            if (topAppBar != null) {
                                                id = ViewIds.topGuideline;
                                                Guideline topGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
                                                if (topGuideline != null) {
                                                    id = ViewIds.tvCieloLinkedSupported;
                                                    TextView tvCieloLinkedSupported = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCieloLinkedSupported != null) {
                                                        id = ViewIds.tvDeviceType;
                                                        TextView tvDeviceType = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDeviceType != null) {
                                                            id = ViewIds.tvLearMore;
                                                            TextView tvLearMore = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (tvLearMore != null) {
                                                                id = ViewIds.tvTitle;
                                                                TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTitle != null) {
                                                                    id = ViewIds.viewChangeName;
                                                                    // viewChangeName is used as a plain View, so this
                                                                    // lookup has no cast.
                                                                    View viewChangeName = ViewBindings.findChildViewById(rootView, id);
                                                                    // This is the only return path. It is reached only
                                                                    // when all sixteen lookups succeed, and it casts the
                                                                    // root to ConstraintLayout.
                                                                    if (viewChangeName != null)
                                                                        return new MiniSplitDevicePreferencesBinding((ConstraintLayout)rootView, appBar, bottomGuideline, cardCieloLinkedSupport, ivEditDeviceName, ivLogo, ivVerified, leftGuideline, rightGuideline, rvPreferences, topAppBar, topGuideline, tvCieloLinkedSupported, tvDeviceType, tvLearMore, tvTitle, viewChangeName);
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
        // Reached whenever any lookup returned null. For example, if tvTitle is absent, id still
        // holds ViewIds.tvTitle, and the message ends with that ID's full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    public static MiniSplitDevicePreferencesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    public static MiniSplitDevicePreferencesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and not the
        // parent. bind depends on this, since it casts that root to ConstraintLayout.
        View root = layoutInflater.inflate(LayoutIds.fragment_mini_split_device_preferences, parent, false);
        // Attaching happens by hand after inflation, which keeps the returned root the same object
        // either way.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
