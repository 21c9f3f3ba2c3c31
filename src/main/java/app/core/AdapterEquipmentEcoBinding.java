/*
 * Holds direct references to a linear row layout and its two text views. It can bind a view tree
 * that already exists, or inflate the layout and then bind it. Both inflate overloads end in bind,
 * so every path shares the same lookup and failure rules.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterEquipmentEcoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEquipmentName;

    @NonNull
    public final TextView tvEquipmentStages;

    private AdapterEquipmentEcoBinding(@NonNull LinearLayout linearLayout,
        @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.tvEquipmentName = textView;
        this.tvEquipmentStages = textView2;
    }

    /**
     * Looks up each child by id, in order. i is reassigned before each lookup, so the exception
     * names the first id that was not found. The root is cast to LinearLayout without a check.
     */
    @NonNull
    public static AdapterEquipmentEcoBinding bind(@NonNull View view) {
        int i =
            ResourceIds3.tvEquipmentName;
        TextView textView = (TextView) ViewBindings.findChildViewById(view,
            i);
        if (textView != null) {
            i =
                ResourceIds3.tvEquipmentStages;
            TextView textView2 =
                (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new AdapterEquipmentEcoBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdapterEquipmentEcoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached (false) and is added to viewGroup afterwards only when z is
     * true, so viewGroup must be non-null in that case. When viewGroup is given, the inflater
     * still uses it to build the root's layout parameters.
     */
    @NonNull
    public static AdapterEquipmentEcoBinding inflate(@NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds4.adapter_equipment_eco, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
