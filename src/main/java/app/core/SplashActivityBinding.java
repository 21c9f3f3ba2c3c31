/*
 * Binds the splash layout resource to typed view fields through Android data binding. Each static
 * bind or inflate method hands this layout's id to ViewDataBinding and casts the result. The short
 * overloads look up the default component, discard it, and delegate with a null component to the
 * deprecated overloads. The constructor only stores views already found in the root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView imgCieloLogo;
    public final ImageView imgLeaf;
    public final ConstraintLayout mainConstraintLayout;
    public final ImageView topCieloAlgo;
    public final TextView txtSignUpLine;

    /**
     * obj is the binding component and i is the count of observed local fields, both passed on to
     * ViewDataBinding.
     */
    protected SplashActivityBinding(Object obj, View view, int i, FrameLayout container, ImageView imgCieloLogo, ImageView imgLeaf, ConstraintLayout mainConstraintLayout, ImageView topCieloAlgo, TextView txtSignUpLine) {
        super(obj, view, i);
        this.container = container;
        this.imgCieloLogo = imgCieloLogo;
        this.imgLeaf = imgLeaf;
        this.mainConstraintLayout = mainConstraintLayout;
        this.topCieloAlgo = topCieloAlgo;
        this.txtSignUpLine = txtSignUpLine;
    }

    public static SplashActivityBinding bind(View view) {
        // The lookup's result is unused, so binding always proceeds with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static SplashActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static SplashActivityBinding bind(View view, Object obj) {
        // The cast holds only when the view's binding was created for this splash layout id.
        return (SplashActivityBinding) ViewDataBinding.bind(obj, view, R.layout.activity_kt_splash_cielo);
    }

    @Deprecated
    public static SplashActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // When attachToParent is false, viewGroup only supplies layout parameters.
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_kt_splash_cielo, viewGroup, attachToParent, obj);
    }

    public static SplashActivityBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static SplashActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent, so the root gets no container layout parameters.
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_kt_splash_cielo, null, false, obj);
    }
}
