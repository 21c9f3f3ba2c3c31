/*
 * Binds the activity_kt_user_registration layout to a typed object that exposes its one TextView
 * as topView. The inflate and bind overloads without a component call
 * DataBindingUtil.getDefaultComponent(). They then forward a null component to the Object-taking
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class ActivityKtUserRegistrationBinding extends ViewDataBinding {
    public final TextView topView;

    /**
     * The subclass passes obj, view and i to ViewDataBinding unchanged, and the layout's TextView
     * becomes topView.
     */
    protected ActivityKtUserRegistrationBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.topView = textView;
    }

    public static ActivityKtUserRegistrationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ActivityKtUserRegistrationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With attachToParent true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies layout parameters and the root is returned unattached.
        return (ActivityKtUserRegistrationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_kt_user_registration, viewGroup, attachToParent, obj);
    }

    public static ActivityKtUserRegistrationBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityKtUserRegistrationBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityKtUserRegistrationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_kt_user_registration, null, false, obj);
    }

    public static ActivityKtUserRegistrationBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityKtUserRegistrationBinding bind(View view, Object obj) {
        // Wraps a view of this layout that is already inflated, rather than inflating a new one.
        return (ActivityKtUserRegistrationBinding) ViewDataBinding.bind(obj, view, R.layout.activity_kt_user_registration);
    }
}
