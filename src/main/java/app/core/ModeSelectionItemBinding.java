/*
 * View binding for the mode-selection item layout: a MaterialCardView root containing an icon and
 * a name label. inflate builds the view tree and hands it to bind, which finds the two children by
 * id and throws if either is absent. The binding keeps the root and children as fields for callers
 * to fill.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModeSelectionItemBinding implements ViewBinding {
    public final MaterialCardView cardMode;
    public final AppCompatImageView imgIcon;
    /**
     * Holds the same object as cardMode, because the layout's root view is the card itself.
     */
    private final MaterialCardView rootView;
    public final TextView tvName;

    private ModeSelectionItemBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, AppCompatImageView appCompatImageView, TextView textView) {
        this.rootView = materialCardView;
        this.cardMode = materialCardView2;
        this.imgIcon = appCompatImageView;
        this.tvName = textView;
    }

    public static ModeSelectionItemBinding bind(View view) {
        // The passed view must be the card; any other view type fails with ClassCastException.
        MaterialCardView materialCardView = (MaterialCardView) view;
        // i tracks the id being looked up, so the error names whichever child was missing first.
        int i = ResourceIds3.imgIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = ResourceIds3.tvName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ModeSelectionItemBinding(materialCardView, materialCardView, appCompatImageView, textView);
            }
        }
        // Reached when a lookup returns null; i still holds that child's id, e.g. tvName when only
        // the label is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ModeSelectionItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so the XML root's layout params are not resolved.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ModeSelectionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params;
        // attaching happens explicitly below.
        View inflate = layoutInflater.inflate(LayoutIds4.adapter_mode_selection, viewGroup, false);
        if (z) {
            // viewGroup must be non-null whenever z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
