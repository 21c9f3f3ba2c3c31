/*
 * Data-binding type for the activity_webview layout that exposes the web view, the progress bar,
 * and the top and bottom bar views as final fields. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_webview. The result is cast to
 * this type, so a concrete subclass for that layout is what callers get back. The overloads
 * without a component argument pass null in its place.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    public final View bottomNavigationBar;
    public final ProgressBar progressBar;
    public final View topStatusBar;
    public final WebView webview;

    /**
     * Subclasses pass in views already found in the inflated layout, and the base constructor
     * stores the component, the root view and the count of observed local fields.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomNavigationBar, ProgressBar progressBar, View topStatusBar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationBar = bottomNavigationBar;
        this.progressBar = progressBar;
        this.topStatusBar = topStatusBar;
        this.webview = webview;
    }

    public static ActivityWebviewBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * z is the attach-to-parent flag, passed unchanged into inflation under viewGroup.
     */
    public static ActivityWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static ActivityWebviewBinding bind(View view, Object obj) {
        return (ActivityWebviewBinding) ViewDataBinding.bind(obj, view, R.layout.activity_webview);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ActivityWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_webview, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityWebviewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_webview, null, false, obj);
    }
}
