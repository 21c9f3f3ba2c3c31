/*
 * Holds typed references to the views of the fragment_date_time_setting layout so callers reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind, which looks up each of the 21 required child views in turn and constructs the binding
 * only when all are found; otherwise it throws, naming the first missing id. getRoot returns the
 * ConstraintLayout that bind received, so a caller inflates or binds first, then places getRoot()
 * in its hierarchy.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class FragmentDateTimeSettingBinding implements ViewBinding {
    /**
     * The view passed to bind, already cast; it is non-null in any constructed instance because
     * bind reaches the constructor only after finding child views inside it.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and non-null: bind passes a value only after checking it, so
     * callers may use these without null checks for the life of the binding.
     */
    public final AppBarLayout appBar;
    public final Guideline bottomGuideline;
    public final MaterialButton btnNext;
    public final MaterialCardView cardCurrentTimeDetail;
    public final MaterialCardView cardTimeFormat;
    public final AppCompatImageView ivLogo;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final MaterialSwitch swhTimeFormat;
    public final MaterialToolbar topAppBar;
    public final Guideline topGuideline;
    public final TextView tvContent;
    public final TextView tvCurrentTime;
    public final TextView tvDate;
    public final TextView tvDateValue;
    public final TextView tvTime;
    public final TextView tvTimeFormat;
    public final TextView tvTimeValue;
    public final TextView tvTimeZone;
    public final TextView tvTimeZoneValue;
    public final TextView tvTitle;

    /**
     * Only stores the references and does no lookups or validation, which is why it is private and
     * reached solely through bind.
     */
    private FragmentDateTimeSettingBinding(ConstraintLayout rootView, AppBarLayout appBar, Guideline bottomGuideline,
            MaterialButton btnNext, MaterialCardView cardCurrentTimeDetail, MaterialCardView cardTimeFormat,
            AppCompatImageView ivLogo, Guideline leftGuideline, Guideline rightGuideline, MaterialSwitch swhTimeFormat,
            MaterialToolbar topAppBar, Guideline topGuideline, TextView tvContent, TextView tvCurrentTime,
            TextView tvDate, TextView tvDateValue, TextView tvTime, TextView tvTimeFormat, TextView tvTimeValue,
            TextView tvTimeZone, TextView tvTimeZoneValue, TextView tvTitle) {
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

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root gets no layout params from a parent, and the
     * caller must add it to a container itself.
     */
    public static FragmentDateTimeSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires parent to be non-null when attachToParent is true, since parent.addView is then
     * called directly.
     */
    public static FragmentDateTimeSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while returning the layout's own root rather than parent, which bind needs because it
        // casts that root to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_date_time_setting, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root, not parent, as the view bind receives.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view already inflated from this layout; rootView must be a ConstraintLayout or the
     * cast throws ClassCastException, and each of the 21 ids must resolve to a view of the
     * declared type.
     */
    public static FragmentDateTimeSettingBinding bind(View rootView) {
        // Tracks the id being looked up so that, whenever a lookup fails, it already names the
        // failing view for the exception below.
        int id;
        // The labeled block groups the nested lookups; a null at any level skips all deeper
        // lookups and falls out of the block to the throw.
        missingId: {
            // Lookups run in a fixed order matching the constructor parameters, and that order
            // decides which id is reported when several are missing: with both btnNext and tvTitle
            // absent, the walk stops at btnNext, third in line.
            id = R.id.appBar;
            // ViewBindings.findChildViewById searches beneath rootView and returns null when the
            // id is absent, which the next check turns into the failure path.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.bottomGuideline;
                Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
                if (bottomGuideline != null) {
                    id = R.id.btnNext;
                    MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
                    if (btnNext != null) {
                        id = R.id.cardCurrentTimeDetail;
                        MaterialCardView cardCurrentTimeDetail = ViewBindings.findChildViewById(rootView, id);
                        if (cardCurrentTimeDetail != null) {
                            id = R.id.cardTimeFormat;
                            MaterialCardView cardTimeFormat = ViewBindings.findChildViewById(rootView, id);
                            if (cardTimeFormat != null) {
                                id = R.id.ivLogo;
                                AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                                if (ivLogo != null) {
                                    id = R.id.leftGuideline;
                                    Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
                                    if (leftGuideline != null) {
                                        id = R.id.rightGuideline;
                                        Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
                                        if (rightGuideline != null) {
                                            id = R.id.swhTimeFormat;
                                            MaterialSwitch swhTimeFormat = ViewBindings.findChildViewById(rootView, id);
                                            if (swhTimeFormat != null) {
                                                id = R.id.topAppBar;
                                                MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
                                                if (topAppBar != null) {
                                                    id = R.id.topGuideline;
                                                    Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
                                                    if (topGuideline != null) {
                                                        id = R.id.tvContent;
                                                        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvContent != null) {
                                                            id = R.id.tvCurrentTime;
                                                            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvCurrentTime != null) {
                                                                id = R.id.tvDate;
                                                                TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvDate != null) {
                                                                    id = R.id.tvDateValue;
                                                                    TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvDateValue != null) {
                                                                        id = R.id.tvTime;
                                                                        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTime != null) {
                                                                            id = R.id.tvTimeFormat;
                                                                            TextView tvTimeFormat = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTimeFormat != null) {
                                                                                id = R.id.tvTimeValue;
                                                                                TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTimeValue != null) {
                                                                                    id = R.id.tvTimeZone;
                                                                                    TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTimeZone != null) {
                                                                                        id = R.id.tvTimeZoneValue;
                                                                                        TextView tvTimeZoneValue = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvTimeZoneValue != null) {
                                                                                            // Last lookup; reaching the constructor means all 21
                                                                                            // references are non-null.
                                                                                            id = R.id.tvTitle;
                                                                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTitle != null) {
                                                                                                // rootView is cast only here, after every lookup
                                                                                                // succeeded, so a layout lacking one of the ids
                                                                                                // fails with the missing-view message rather than a
                                                                                                // cast error.
                                                                                                return new FragmentDateTimeSettingBinding((ConstraintLayout) rootView, appBar, bottomGuideline,
                                                                                                        btnNext, cardCurrentTimeDetail, cardTimeFormat, ivLogo, leftGuideline,
                                                                                                        rightGuideline, swhTimeFormat, topAppBar, topGuideline, tvContent,
                                                                                                        tvCurrentTime, tvDate, tvDateValue, tvTime, tvTimeFormat, tvTimeValue,
                                                                                                        tvTimeZone, tvTimeZoneValue, tvTitle);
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
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name, so with tvDate missing the message ends with a name of the form
        // package:id/tvDate; it throws Resources.NotFoundException instead if the id is unknown to
        // rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
