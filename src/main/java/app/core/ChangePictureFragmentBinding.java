/*
 * Data-binding holder for the changepicture_fragment layout. It exposes the app bar and inner
 * content as their own binding objects and offers static inflate and bind entry points. The public
 * overloads fetch the default binding component, discard it, and forward with a null component to
 * the deprecated overloads. Those pass R.layout.changepicture_fragment to the ViewDataBinding
 * inflate or bind routines, which return the binding object built for that layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class ChangePictureFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final ChangePictureContentBinding innerContent;

    /**
     * Receives child bindings the framework has already located. The base constructor records the
     * binding component, the root view and how many observable local fields it will track.
     */
    protected ChangePictureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding appBar, ChangePictureContentBinding innerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.innerContent = innerContent;
    }

    @NonNull
    public static ChangePictureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is unused, so the null-component overload below decides the
        // result.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ChangePictureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.changepicture_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ChangePictureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component and no parent, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ChangePictureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.changepicture_fragment, null, false, component);
    }

    public static ChangePictureFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ChangePictureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a changepicture_fragment inflation.
        return (ChangePictureFragmentBinding)bind(component, view, R.layout.changepicture_fragment);
    }
}
