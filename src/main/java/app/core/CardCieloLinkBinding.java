/*
 * Abstract data binding that holds typed, final references to the views of the card_cielo_link
 * layout. Its static factories either inflate that layout or bind an existing view through
 * ViewDataBinding, then cast the result to this type. The overloads without a component argument
 * call DataBindingUtil.getDefaultComponent(), ignore what it returns, and delegate with a null
 * component. The fields are set once in the constructor and never change, so a binding always
 * refers to the views it was built with.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardCieloLinkBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout2;
    public final CardView cvExplore;
    public final CardView cvlinked;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivCieloLinkLogo;
    public final AppCompatImageView ivHomeArchLogo;
    public final TextView tvDescription;
    public final TextView tvExplore;

    /**
     * localFieldCount goes straight to ViewDataBinding and is the number of observable fields a
     * concrete subclass tracks.
     */
    protected CardCieloLinkBinding(Object component, View root, int localFieldCount, ConstraintLayout constraintLayout2,
            CardView cvExplore, CardView cvlinked, AppCompatImageView ivArrow, AppCompatImageView ivCieloLinkLogo,
            AppCompatImageView ivHomeArchLogo, TextView tvDescription, TextView tvExplore) {
        super(component, root, localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.cvExplore = cvExplore;
        this.cvlinked = cvlinked;
        this.ivArrow = ivArrow;
        this.ivCieloLinkLogo = ivCieloLinkLogo;
        this.ivHomeArchLogo = ivHomeArchLogo;
        this.tvDescription = tvDescription;
        this.tvExplore = tvExplore;
    }

    public static CardCieloLinkBinding bind(View view) {
        // The default component is fetched but not used, and null is passed as the component
        // instead.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static CardCieloLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CardCieloLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the layout id maps to a CardCieloLinkBinding subclass;
        // otherwise the language throws ClassCastException.
        return (CardCieloLinkBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.card_cielo_link, root, attachToRoot, component);
    }

    @Deprecated
    public static CardCieloLinkBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // hierarchy itself.
        return (CardCieloLinkBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.card_cielo_link, null, false, component);
    }

    @Deprecated
    public static CardCieloLinkBinding bind(View view, Object component) {
        return (CardCieloLinkBinding) ViewDataBinding.bind(component, view, LayoutIds2.card_cielo_link);
    }

    public static CardCieloLinkBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The only two-argument inflate takes (LayoutInflater, Object), so this null is the
        // component, not a parent.
        return inflate(inflater, null);
    }
}
