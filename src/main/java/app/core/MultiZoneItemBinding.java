/*
 * Wraps one multi-zone card layout and looks up its two icon views and three text views, failing
 * at once when any of them is absent. Both inflate overloads inflate the layout detached and hand
 * the root to bind; bind looks up each child id in turn and builds the binding only when every
 * lookup succeeded.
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

/**
 * View binding for adapter_multi_zone, one multi-zone card of the list. The root is the card
 * itself, and every child reference is non-null once bind() returns.
 */
public final class MultiZoneItemBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final MaterialCardView cardMultiZone;

    public final AppCompatImageView ivModeConflict;

    public final AppCompatImageView ivMultiZoneLogo;

    public final TextView tvDevices;

    public final TextView tvModeConflict;

    public final TextView tvTitle;

    private MultiZoneItemBinding(MaterialCardView rootView, MaterialCardView cardMultiZone,
            AppCompatImageView ivModeConflict, AppCompatImageView ivMultiZoneLogo,
            TextView tvDevices, TextView tvModeConflict, TextView tvTitle) {
        this.rootView = rootView;
        this.cardMultiZone = cardMultiZone;
        this.ivModeConflict = ivModeConflict;
        this.ivMultiZoneLogo = ivMultiZoneLogo;
        this.tvDevices = tvDevices;
        this.tvModeConflict = tvModeConflict;
        this.tvTitle = tvTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout root's XML layout parameters have nothing to resolve against, and
     * the card is returned unattached.
     */
    public static MultiZoneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MultiZoneItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the card and not the
        // parent; when attachToParent is true the card is added afterwards, which needs a non-null
        // parent or addView throws.
        View root = inflater.inflate(LayoutIds.adapter_multi_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MultiZoneItemBinding bind(View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the throw with id still set to the missing view; if only tvDevices is absent, the
        // lookups of ivModeConflict and ivMultiZoneLogo succeed, id is left at ViewIds.tvDevices,
        // and the message names that resource.
        missingId: {
            // The root itself is the card, so cardMultiZone and rootView are the same view.
            MaterialCardView cardMultiZone = (MaterialCardView) rootView;

            id = ViewIds.ivModeConflict;
            AppCompatImageView ivModeConflict = ViewBindings.findChildViewById(rootView, id);
            if (ivModeConflict == null) {
                break missingId;
            }

            id = ViewIds.ivMultiZoneLogo;
            AppCompatImageView ivMultiZoneLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMultiZoneLogo == null) {
                break missingId;
            }

            id = ViewIds.tvDevices;
            TextView tvDevices = ViewBindings.findChildViewById(rootView, id);
            if (tvDevices == null) {
                break missingId;
            }

            id = ViewIds.tvModeConflict;
            TextView tvModeConflict = ViewBindings.findChildViewById(rootView, id);
            if (tvModeConflict == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same root is passed twice because the root and cardMultiZone are one view; the
            // cast throws ClassCastException if the layout root is not a MaterialCardView.
            return new MultiZoneItemBinding((MaterialCardView) rootView, cardMultiZone,
                    ivModeConflict, ivMultiZoneLogo, tvDevices, tvModeConflict, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
