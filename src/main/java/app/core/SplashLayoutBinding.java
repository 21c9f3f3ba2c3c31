package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_splash: the splash content is an included content_splash layout.
 */
public abstract class SplashLayoutBinding extends ViewDataBinding {
    public final ContentSplashBinding innerContent;

    protected SplashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentSplashBinding innerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerContent = innerContent;
    }
}
