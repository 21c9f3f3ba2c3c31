/*
 * Each public entry point without a component argument forwards to a deprecated overload that
 * takes one, passing null. Those overloads call ViewDataBinding to inflate or bind
 * fragment_comfy_max_silder and cast the result to this base type. The six view fields are fixed
 * in the constructor, so screens drive the slider, dots and next button straight through them.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brinono.app.cielohome.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Base binding for fragment_comfy_max_silder, the comfy max introduction slider (pages, page
 * dots and the next button); OnboardingSliderBinding2 is its implementation.
 */
public abstract class OnboardingSliderBindingBase extends ViewDataBinding {
    public final CardView btnNavigate;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivBackground;
    public final TextView tvNavigate;
    public final SpringDotsIndicator vpIndicator;
    public final ViewPager2 vpSlider;

    protected OnboardingSliderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView btnNavigate, AppCompatImageView ivArrow, AppCompatImageView ivBackground, TextView tvNavigate, SpringDotsIndicator vpIndicator, ViewPager2 vpSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavigate = btnNavigate;
        this.ivArrow = ivArrow;
        this.ivBackground = ivBackground;
        this.tvNavigate = tvNavigate;
        this.vpIndicator = vpIndicator;
        this.vpSlider = vpSlider;
    }

    public static OnboardingSliderBindingBase bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, which the deprecated overload passes straight to
        // ViewDataBinding.bind.
        return OnboardingSliderBindingBase.bind(view, null);
    }

    public static OnboardingSliderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return OnboardingSliderBindingBase.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static OnboardingSliderBindingBase bind(View view, Object component) {
        return (OnboardingSliderBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_comfy_max_silder);
    }

    @Deprecated
    public static OnboardingSliderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id fixes which binding class the framework builds, and the cast assumes it is
        // this type or a subclass.
        return (OnboardingSliderBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comfy_max_silder, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent until
     * the caller adds it.
     */
    public static OnboardingSliderBindingBase inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return OnboardingSliderBindingBase.inflate(inflater, null);
    }

    @Deprecated
    public static OnboardingSliderBindingBase inflate(LayoutInflater inflater, Object component) {
        return (OnboardingSliderBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comfy_max_silder, null, false, component);
    }
}
