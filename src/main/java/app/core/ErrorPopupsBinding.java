/*
 * Binds a card-shaped error pop-up: a constraint container holding an error text and a title text.
 * The root view is stored both as rootView and as cardErrorPopUp, so those two fields refer to the
 * same card. inflate inflates the error_popups layout and hands the result to bind. bind either
 * returns a fully populated binding or throws.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorPopupsBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    /**
     * The same object as rootView, because bind passes the root card for both.
     */
    @NonNull
    public final MaterialCardView cardErrorPopUp;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final TextView tvPopError;

    @NonNull
    public final MaterialTextView tvPopTitle;

    private ErrorPopupsBinding(@NonNull MaterialCardView materialCardView,
        @NonNull MaterialCardView materialCardView2, @NonNull ConstraintLayout constraintLayout,
        @NonNull TextView textView, @NonNull MaterialTextView materialTextView) {
        this.rootView = materialCardView;
        this.cardErrorPopUp = materialCardView2;
        this.constraintLayout8 = constraintLayout;
        this.tvPopError = textView;
        this.tvPopTitle = materialTextView;
    }

    /**
     * The cast comes first, so a root that is not a MaterialCardView fails with ClassCastException
     * before any lookup. The children are then checked in this order: container, error text,
     * title. i tracks the id being looked up, so a layout lacking both tvPopError and tvPopTitle
     * reports tvPopError.
     */
    @NonNull
    public static ErrorPopupsBinding bind(@NonNull View view) {
        MaterialCardView materialCardView = (MaterialCardView) view;
        int i =
            ResourceIds2.constraintLayout8;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
            i);
        if (constraintLayout != null) {
            i =
                ResourceIds2.tvPopError;
            TextView textView = (TextView) ViewBindings.findChildViewById(view,
                i);
            if (textView != null) {
                i =
                    ResourceIds2.tvPopTitle;
                MaterialTextView materialTextView =
                    (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (materialTextView != null) {
                    return new ErrorPopupsBinding(materialCardView, materialCardView, constraintLayout, textView, materialTextView);
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ErrorPopupsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach, and addView runs only when z is true. Passing z as true
     * with a null viewGroup throws.
     */
    @NonNull
    public static ErrorPopupsBinding inflate(@NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds2.error_popups, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
