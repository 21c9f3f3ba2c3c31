/*
 * Builds a typed holder for the views of the scanned-list item layout. Both inflate overloads
 * inflate that layout and then call bind, which looks up each required child by ID and stores it
 * in a final field; getRoot returns the outer card view. A missing child makes bind throw, so a
 * holder exists only once every child was found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ScannedListItemBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imgBluetooth;

    @NonNull
    public final ImageView imgForwardArrow;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final MaterialDivider viewLine1;

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    private ScannedListItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgBluetooth, @NonNull ImageView imgForwardArrow, @NonNull TextView txtTitle, @NonNull MaterialDivider viewLine1) {
        this.rootView = rootView;
        this.imgBluetooth = imgBluetooth;
        this.imgForwardArrow = imgForwardArrow;
        this.txtTitle = txtTitle;
        this.viewLine1 = viewLine1;
    }

    /**
     * Inflates with no parent and never attaches.
     */
    @NonNull
    public static ScannedListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ScannedListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent goes to inflate with attach set to false so layout params can come from it,
        // and the view is added by hand only when attachToParent is true; true with a null parent
        // fails at addView.
        View view = layoutInflater.inflate(LayoutIds2.adapter_ble_scanned_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScannedListItemBinding bind(@NonNull View view) {
        // The imgBluetooth local doubles as the ID of the first missing view: each failed branch
        // reassigns it, so a missing title sets it to ViewIds2.txtTitle and the exception message
        // names that resource.
        int imgBluetooth = ViewIds2.imgBluetooth;
        ImageView bluetoothView = (ImageView) ViewBindings.findChildViewById(view, imgBluetooth);
        if (bluetoothView != null) {
            int imgForwardArrow = ViewIds2.imgForwardArrow;
            ImageView forwardArrowView = (ImageView) ViewBindings.findChildViewById(view, imgForwardArrow);
            if (forwardArrowView != null) {
                int txtTitle = ViewIds2.txtTitle;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, txtTitle);
                if (titleView != null) {
                    int viewLine1 = ViewIds2.viewLine1;
                    MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(view, viewLine1);
                    if (divider != null) {
                        // The root is cast to MaterialCardView, so a layout with another root type
                        // fails here with a ClassCastException.
                        return new ScannedListItemBinding((MaterialCardView) view, bluetoothView, forwardArrowView, titleView, divider);
                    }
                    imgBluetooth = viewLine1;
                } else {
                    imgBluetooth = txtTitle;
                }
            } else {
                imgBluetooth = imgForwardArrow;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imgBluetooth)));
    }
}
