/*
 * Abstract data-binding class for the fragment_action_type layout, holding direct references to
 * its views. The screen has an included app bar, a title and four option rows: change power state,
 * change settings, delay action and send notification. Each row has a card, a constraint layout,
 * an icon, a trailing arrow and a label. The static bind and inflate methods pass a null binding
 * component and the layout id to ViewDataBinding. ViewDataBinding then creates the concrete
 * generated subclass, whose constructor fills every field.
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

import com.brinono.app.cielohome.R;

public abstract class FragmentActionTypeBinding extends ViewDataBinding {
    /**
     * Binding object of the included app bar layout, exposed as its own binding rather than as a
     * plain view.
     */
    public final AppBarLinkBinding appBar;
    public final AppCompatImageView appCompatImageView;
    /**
     * The four row layouts; each pairs with the CardView, icon, arrow and label that share its
     * suffix.
     */
    public final ConstraintLayout clChangePowerState;
    public final ConstraintLayout clChangeSettings;
    public final ConstraintLayout clDelayAction;
    public final ConstraintLayout clSendNotification;
    /**
     * Card containers, one per action row, in the same order as the layouts above.
     */
    public final CardView cvChangePowerState;
    public final CardView cvChangeSettings;
    public final CardView cvDelayAction;
    public final CardView cvSendNotification;
    /**
     * Each row has an icon and a separate arrow image, both held as AppCompatImageView.
     */
    public final AppCompatImageView ivChangePowerState;
    public final AppCompatImageView ivChangePowerStateArrow;
    public final AppCompatImageView ivChangeSettings;
    public final AppCompatImageView ivChangeSettingsArrow;
    public final AppCompatImageView ivDelayAction;
    public final AppCompatImageView ivDelayActionArrow;
    public final AppCompatImageView ivSendNotification;
    public final AppCompatImageView ivSendNotificationArrow;
    public final TextView tvChangePowerState;
    public final TextView tvChangeSettings;
    public final TextView tvDelayAction;
    /**
     * Screen title text, separate from the four row labels.
     */
    public final TextView tvLinkTitle;
    public final TextView tvSendNotification;

    /**
     * Arguments are positional: callers must pass the nine image views as the unsuffixed image
     * first, then icon and arrow pairs row by row. They must also pass the five text views with
     * the title fourth, or the fields end up pointing at the wrong views.
     */
    protected FragmentActionTypeBinding(Object obj, View view, int i, AppBarLinkBinding appBarLinkBinding, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.appBar = appBarLinkBinding;
        this.appCompatImageView = appCompatImageView;
        this.clChangePowerState = constraintLayout;
        this.clChangeSettings = constraintLayout2;
        this.clDelayAction = constraintLayout3;
        this.clSendNotification = constraintLayout4;
        this.cvChangePowerState = cardView;
        this.cvChangeSettings = cardView2;
        this.cvDelayAction = cardView3;
        this.cvSendNotification = cardView4;
        this.ivChangePowerState = appCompatImageView2;
        this.ivChangePowerStateArrow = appCompatImageView3;
        this.ivChangeSettings = appCompatImageView4;
        this.ivChangeSettingsArrow = appCompatImageView5;
        this.ivDelayAction = appCompatImageView6;
        this.ivDelayActionArrow = appCompatImageView7;
        this.ivSendNotification = appCompatImageView8;
        this.ivSendNotificationArrow = appCompatImageView9;
        this.tvChangePowerState = textView;
        this.tvChangeSettings = textView2;
        this.tvDelayAction = textView3;
        this.tvLinkTitle = textView4;
        this.tvSendNotification = textView5;
    }

    public static FragmentActionTypeBinding bind(View view) {
        // The returned component is ignored; binding goes ahead with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static FragmentActionTypeBinding bind(View view, Object obj) {
        // Passing the layout id lets the data-binding mapper pick the generated subclass for
        // fragment_action_type.
        return (FragmentActionTypeBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_action_type);
    }

    /**
     * z is attachToParent: when true, the inflated root is added to viewGroup; either way
     * viewGroup supplies the layout params.
     */
    public static FragmentActionTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static FragmentActionTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentActionTypeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_action_type, viewGroup, z, obj);
    }

    public static FragmentActionTypeBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static FragmentActionTypeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's XML layout params are not resolved and the view stays
        // detached until someone adds it.
        return (FragmentActionTypeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_action_type, (ViewGroup) null, false, obj);
    }
}
