/*
 * View-binding holder for a card layout whose root is a CardView holding an arrow icon, a logo
 * text view and a logo icon. inflate builds the view tree, attaches it to the parent only if
 * asked, and hands the root to bind. bind looks up each child by id and throws if any is absent,
 * so a returned binding always has all three views.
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

public final class CardMultiZoneHomeBinding implements ViewBinding {

    public final AppCompatImageView ivArrow;
    public final AppCompatTextView ivLogo;
    public final AppCompatImageView ivLogoIcon;
    private final CardView rootView;

    private CardMultiZoneHomeBinding(CardView rootView, AppCompatImageView ivArrow, AppCompatTextView ivLogo, AppCompatImageView ivLogoIcon) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.ivLogoIcon = ivLogoIcon;
    }

    /**
     * The children are looked up in a fixed order, and id always holds the id tried last, so the
     * exception names the first missing view; for example, if ivArrow is found but ivLogo is not,
     * the message uses ResourceIds2.ivLogo.
     */
    public static CardMultiZoneHomeBinding bind(View view) {
        AppCompatImageView ivLogoIcon;
        int id = ResourceIds2.ivArrow;
        AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivArrow != null) {
            id = ResourceIds2.ivLogo;
            AppCompatTextView ivLogo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            // id is reassigned inside the condition just before the ivLogoIcon lookup, so a
            // missing icon reports its own id rather than ivLogo's.
            if (ivLogo == null || (ivLogoIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, (id = ResourceIds2.ivLogoIcon))) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            // The root cast requires the view passed to bind to be a CardView.
            return new CardMultiZoneHomeBinding((CardView) view, ivArrow, ivLogo, ivLogoIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardMultiZoneHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static CardMultiZoneHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so bind always receives the
        // inflated root rather than the parent; viewGroup must be non-null when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(LayoutIds2.card_multi_zone_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
