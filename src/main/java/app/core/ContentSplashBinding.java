/*
 * Holds typed references to the four views of the content_splash layout: two image views, the root
 * constraint layout and a Lottie animation view. Every static inflate and bind overload ends in a
 * ViewDataBinding call that either inflates that layout or wraps an already inflated view, and
 * casts the result to this type. The overloads without a component argument pass null as the
 * component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;

public abstract class ContentSplashBinding extends ViewDataBinding {
    public final ImageView imgCieloLogo;
    public final ImageView imgLeaf;
    public final ConstraintLayout mainConstraintLayout;
    public final LottieAnimationView wifiLottieAnimation;

    public static ContentSplashBinding bind(View v) {
        DataBindingUtil.getDefaultComponent();
        return bind(v, null);
    }

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields; the
     * four views are stored unchanged and never reassigned.
     */
    protected ContentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCieloLogo, ImageView imgLeaf, ConstraintLayout mainConstraintLayout, LottieAnimationView wifiLottieAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCieloLogo = imgCieloLogo;
        this.imgLeaf = imgLeaf;
        this.mainConstraintLayout = mainConstraintLayout;
        this.wifiLottieAnimation = wifiLottieAnimation;
    }

    public static ContentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ContentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if ViewDataBinding maps R.layout.content_splash to a subclass of
        // this type; root and attachToRoot follow the usual LayoutInflater meaning.
        return (ContentSplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_splash, root, attachToRoot, component);
    }

    public static ContentSplashBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ContentSplashBinding inflate(LayoutInflater inflater, Object component) {
        return (ContentSplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_splash, null, false, component);
    }

    @Deprecated
    public static ContentSplashBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which binding class to build around the given view.
        return (ContentSplashBinding) ViewDataBinding.bind(component, view, R.layout.content_splash);
    }
}
