/*
 * Base binding for the links intro slider. Eleven final fields, each set once in the constructor
 * from the view with the matching id, give callers typed access to the navigate card, the
 * background and header images, the skip and walk-me-through labels, the page indicator and the
 * ViewPager2. The three static methods inflate fragment_linked_intro or bind an existing view
 * through ViewDataBinding with the default DataBindingComponent, and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brinono.app.cielohome.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Binding for fragment_linked_intro (the links intro slider); each field is the view with the
 * matching ID. OnboardingSliderBinding implements it.
 */
public abstract class LinkIntroBinding extends ViewDataBinding {
    @NonNull
    public final CardView btnNavigate;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final AppCompatImageView ivDevicesHeader;
    @NonNull
    public final AppCompatImageView ivLinkDevice;
    @NonNull
    public final TextView tvNavigate;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvWalkMeThrough;
    @NonNull
    public final SpringDotsIndicator vpIndicator;
    @NonNull
    public final ViewPager2 vpSlider;

    /**
     * localFieldCount is passed on to ViewDataBinding unchanged and sizes the set of observable
     * fields it can watch for this binding.
     */
    protected LinkIntroBinding(Object bindingComponent, View root, int localFieldCount,
            CardView btnNavigate,
            ConstraintLayout clMain,
            Guideline guideline5,
            AppCompatImageView ivBackground,
            AppCompatImageView ivDevicesHeader,
            AppCompatImageView ivLinkDevice,
            TextView tvNavigate,
            TextView tvSkip,
            TextView tvWalkMeThrough,
            SpringDotsIndicator vpIndicator,
            ViewPager2 vpSlider) {
        super(bindingComponent, root, localFieldCount);
        this.btnNavigate = btnNavigate;
        this.clMain = clMain;
        this.guideline5 = guideline5;
        this.ivBackground = ivBackground;
        this.ivDevicesHeader = ivDevicesHeader;
        this.ivLinkDevice = ivLinkDevice;
        this.tvNavigate = tvNavigate;
        this.tvSkip = tvSkip;
        this.tvWalkMeThrough = tvWalkMeThrough;
        this.vpIndicator = vpIndicator;
        this.vpSlider = vpSlider;
    }

    @NonNull
    public static LinkIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The cast assumes the binding
        // registered for fragment_linked_intro extends this class; otherwise ClassCastException is
        // thrown.
        return (LinkIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_linked_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LinkIntroBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_linked_intro, with the same cast rule as
        // inflate.
        return (LinkIntroBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_linked_intro);
    }
}
