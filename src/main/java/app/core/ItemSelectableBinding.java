/*
 * Finds the five child views of the adapter_bottom_sheet_ac row and keeps them as final fields.
 * Both inflate methods inflate without attaching, add the row to root only when asked, and then
 * call bind. bind checks each id in turn and throws a NullPointerException naming the first one it
 * could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of a selectable row (icon, name, selection circle) of the AC bottom sheet and the mode
 * lists.
 */
public final class ItemSelectableBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView cardInfo;

    public final ConstraintLayout clItem;

    public final ImageView imgIcon;

    public final TextView tvName;

    public final View viewCircle;

    private ItemSelectableBinding(ConstraintLayout rootView, CardView cardInfo, ConstraintLayout clItem,
                                  ImageView imgIcon, TextView tvName, View viewCircle) {
        this.rootView = rootView;
        this.cardInfo = cardInfo;
        this.clItem = clItem;
        this.imgIcon = imgIcon;
        this.tvName = tvName;
        this.viewCircle = viewCircle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSelectableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params here; the row is added to it separately below.
        View rootView = inflater.inflate(LayoutIds.adapter_bottom_sheet_ac, root, false);
        if (attachToRoot) {
            // root must not be null when attachToRoot is true.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static ItemSelectableBinding inflate(LayoutInflater inflater) {
        // With no parent, the row gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * id is updated before each lookup, so when a check fails it still holds the id that failed; a
     * missing tvName leaves id as R.id.tvName for the message.
     */
    public static ItemSelectableBinding bind(View rootView) {
        int id = R.id.cardInfo;
        CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
        if (cardInfo != null) {
            id = R.id.clItem;
            ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem != null) {
                id = R.id.imgIcon;
                ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
                if (imgIcon != null) {
                    id = R.id.tvName;
                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        id = R.id.viewCircle;
                        View viewCircle = ViewBindings.findChildViewById(rootView, id);
                        if (viewCircle != null) {
                            // All five views were found; the root must be a ConstraintLayout for
                            // this cast to succeed.
                            return new ItemSelectableBinding((ConstraintLayout) rootView, cardInfo, clItem, imgIcon, tvName, viewCircle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
