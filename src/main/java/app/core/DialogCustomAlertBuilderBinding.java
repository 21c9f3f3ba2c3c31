/*
 * Typed view holder for the dialog_custom_alert_builder layout, exposing the OK card, two
 * constraint containers, and the button, details and title texts. The static factories either bind
 * an existing view or inflate the layout, and every path ends in a ViewDataBinding call that uses
 * this layout resource. Each non-deprecated overload discards the default component and forwards
 * null to its deprecated counterpart.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class DialogCustomAlertBuilderBinding extends ViewDataBinding {
    public final CardView btnOk;
    public final ConstraintLayout childConstraintLayout;
    public final ConstraintLayout mainConstraintLayout;
    public final TextView txtBtnOk;
    public final TextView txtDetails;
    public final TextView txtTitle;

    /**
     * The six views are assigned in argument order, so a caller that swaps the two
     * ConstraintLayout or three TextView arguments mislabels them without any error.
     */
    protected DialogCustomAlertBuilderBinding(Object obj, View view, int i, CardView cardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.btnOk = cardView;
        this.childConstraintLayout = constraintLayout;
        this.mainConstraintLayout = constraintLayout2;
        this.txtBtnOk = textView;
        this.txtDetails = textView2;
        this.txtTitle = textView3;
    }

    public static DialogCustomAlertBuilderBinding bind(@NonNull View view) {
        // The result is unused, so a null component is what reaches bind.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static DialogCustomAlertBuilderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    @Deprecated
    public static DialogCustomAlertBuilderBinding bind(View view, Object obj) {
        // The cast assumes the layout resource maps to this binding type.
        return (DialogCustomAlertBuilderBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_custom_alert_builder);
    }

    @NonNull
    @Deprecated
    public static DialogCustomAlertBuilderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the root is attached to viewGroup during inflation.
        return (DialogCustomAlertBuilderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_alert_builder, viewGroup, z, obj);
    }

    @NonNull
    public static DialogCustomAlertBuilderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogCustomAlertBuilderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // With a null parent and attach false, the root is returned detached.
        return (DialogCustomAlertBuilderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_alert_builder, null, false, obj);
    }
}
