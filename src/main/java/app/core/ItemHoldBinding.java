/*
 * Binds the adapter_hold_setting_selection layout, whose root must be a MaterialCardView, to typed
 * fields for its child views and a nested PlusMinusBinding. The inflate methods inflate without
 * attaching, add the root to the parent themselves when asked, then hand it to bind. bind finds
 * each child by id and either builds the binding or throws for the first view it cannot find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHoldBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * cardHold is not looked up by id; bind stores the root itself here, so cardHold and getRoot()
     * return the same object.
     */
    @NonNull
    public final MaterialCardView cardHold;

    @NonNull
    public final MaterialCardView cardTillTime;

    @NonNull
    public final PlusMinusBinding layoutChangeValues;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnit;

    private ItemHoldBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardHold, @NonNull MaterialCardView cardTillTime,
            @NonNull PlusMinusBinding layoutChangeValues, @NonNull TextView tvName,
            @NonNull TextView tvTime, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.cardHold = cardHold;
        this.cardTillTime = cardTillTime;
        this.layoutChangeValues = layoutChangeValues;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoldBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching; the caller must add the returned
        // root to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters; attaching
        // is done separately below. With attachToParent true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(LayoutIds4.adapter_hold_setting_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoldBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its id.
        int id;
        // id is set before every lookup, so when a null result breaks out of the labeled block, id
        // still holds the id of the view that was not found.
        missingId: {
            id = ViewIds3.cardTillTime;
            MaterialCardView cardTillTime = ViewBindings.findChildViewById(rootView, id);
            if (cardTillTime == null) {
                break missingId;
            }

            id = ViewIds3.layoutChangeValues;
            View layoutChangeValues = ViewBindings.findChildViewById(rootView, id);
            if (layoutChangeValues == null) {
                break missingId;
            }
            // The found child is wrapped in its own binding before the next lookup runs.
            PlusMinusBinding binding_layoutChangeValues = PlusMinusBinding.bind(layoutChangeValues);

            id = ViewIds3.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds3.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ViewIds3.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // No lookup guards this cast; a root that is not a MaterialCardView makes it throw
            // ClassCastException.
            MaterialCardView cardHold = (MaterialCardView) rootView;

            return new ItemHoldBinding((MaterialCardView) rootView, cardHold, cardTillTime,
                    binding_layoutChangeValues, tvName, tvTime, tvUnit);
        }
        // Reached only through a break: getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
