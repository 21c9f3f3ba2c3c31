/*
 * Data-binding class for the activity_user_registration layout. It exposes eight views as final
 * fields set once by the constructor. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a component
 * argument call DataBindingUtil.getDefaultComponent() and then delegate with a null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class UserRegistrationBinding extends ViewDataBinding {
    public final View bottomNavigationBar;
    public final RelativeLayout childUserConstraintLayout;
    public final FrameLayout container;
    public final ImageView imgCieloLogo;
    public final ImageView imgLeaf;
    public final ImageView imgShadow;
    public final RelativeLayout mainConstraintLayout;
    public final ImageView topCieloAlgo;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it for observable-field tracking. The
     * remaining arguments are the views stored in the public fields.
     */
    protected UserRegistrationBinding(Object bindingComponent, View root, int localFieldCount, View bottomNavigationBar, RelativeLayout childUserConstraintLayout, FrameLayout container, ImageView imgCieloLogo, ImageView imgLeaf, ImageView imgShadow, RelativeLayout mainConstraintLayout, ImageView topCieloAlgo) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigationBar = bottomNavigationBar;
        this.childUserConstraintLayout = childUserConstraintLayout;
        this.container = container;
        this.imgCieloLogo = imgCieloLogo;
        this.imgLeaf = imgLeaf;
        this.imgShadow = imgShadow;
        this.mainConstraintLayout = mainConstraintLayout;
        this.topCieloAlgo = topCieloAlgo;
    }

    /**
     * Binds an already-inflated view. The cast assumes the view's layout is
     * activity_user_registration.
     */
    public static UserRegistrationBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * b is attachToParent: when true, the inflated root is added to viewGroup.
     */
    public static UserRegistrationBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, null);
    }
    @Deprecated
    public static UserRegistrationBinding bind(final View view, final Object o) {
        // Results for other layout ids would fail this cast.
        return (UserRegistrationBinding)ViewDataBinding.bind(o, view, R.layout.activity_user_registration);
    }
    @Deprecated
    public static UserRegistrationBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (UserRegistrationBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_user_registration, viewGroup, b, o);
    }
    /**
     * Inflates with no parent and attachToParent false, so the caller must add the root view
     * itself.
     */
    public static UserRegistrationBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }
    @Deprecated
    public static UserRegistrationBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Same as the four-argument inflate, but with a null parent and no attachment.
        return (UserRegistrationBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_user_registration, null, false, o);
    }
}
