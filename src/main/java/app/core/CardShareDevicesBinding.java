/*
 * View binding for the card_share_devices layout, whose root is a CardView holding an arrow image,
 * a text view in the field named ivLogo, and a logo icon image. Both inflate overloads inflate
 * without attaching, add the root to the parent themselves when asked, and then hand it to bind.
 * bind looks up the three children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardShareDevicesBinding implements ViewBinding {
    private final CardView rootView;
    public final AppCompatImageView ivArrow;
    public final AppCompatTextView ivLogo;
    public final AppCompatImageView ivLogoIcon;

    private CardShareDevicesBinding(CardView rootView, AppCompatImageView ivArrow, AppCompatTextView ivLogo, AppCompatImageView ivLogoIcon) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.ivLogoIcon = ivLogoIcon;
    }

    public static CardShareDevicesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CardShareDevicesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs. parent must not be null when attachToParent is true.
        View root = layoutInflater.inflate(LayoutIds2.card_share_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardShareDevicesBinding bind(View rootView) {
        // id always holds the view currently being looked up, so a failed lookup falls through
        // carrying that id. For example, if ivArrow is found but ivLogo is not, the message names
        // ivLogo.
        int id = ResourceIds2.ivArrow;
        AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ResourceIds2.ivArrow);
        if (ivArrow != null) {
            id = ResourceIds2.ivLogo;
            AppCompatTextView ivLogo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds2.ivLogo);
            if (ivLogo != null) {
                id = ResourceIds2.ivLogoIcon;
                AppCompatImageView ivLogoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ResourceIds2.ivLogoIcon);
                if (ivLogoIcon != null) {
                    // The cast means bind expects the layout root itself; passing a root that is
                    // not a CardView throws ClassCastException.
                    return new CardShareDevicesBinding((CardView) rootView, ivArrow, ivLogo, ivLogoIcon);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
