/*
 * Abstract data-binding class for the progress_bar_layout_with_timeline layout, exposing its
 * ProgressBar, ConstraintLayout and RelativeLayout; a generated subclass supplies the binding
 * logic. Each static bind and inflate overload resolves to the library's bind or inflateInternal
 * with this layout id. The overloads without a component argument pass a null binding component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class ProgressBarLayoutBinding3 extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout progressConstraintLayout;
    public final RelativeLayout rltProgress;


    /**
     * Called by the generated subclass with the views it found under _root; _localFieldCount is
     * passed through unchanged to the library.
     */
    protected ProgressBarLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ConstraintLayout progressConstraintLayout, RelativeLayout rltProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressConstraintLayout = progressConstraintLayout;
        this.rltProgress = rltProgress;
    }

    public static ProgressBarLayoutBinding3 bind(View view) {
        // The default component returned here is discarded; the delegate always receives null.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ProgressBarLayoutBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ProgressBarLayoutBinding3 bind(View view, Object bindingComponent) {
        // The layout id tells the data-binding library which binding class to create for the view,
        // and the cast expects that class to extend this one.
        return (ProgressBarLayoutBinding3) bind(bindingComponent, view, R.layout.progress_bar_layout_with_timeline);
    }

    @Deprecated
    public static ProgressBarLayoutBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout and creates its binding in one step; with attachToRoot true, the new
        // view is also added to root.
        return (ProgressBarLayoutBinding3) inflateInternal(inflater, R.layout.progress_bar_layout_with_timeline, root, attachToRoot, bindingComponent);
    }

    public static ProgressBarLayoutBinding3 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ProgressBarLayoutBinding3 inflate(LayoutInflater inflater, Object bindingComponent) {
        // Behaves like the four-argument form with no parent and no attaching.
        return (ProgressBarLayoutBinding3) inflateInternal(inflater, R.layout.progress_bar_layout_with_timeline, null, false, bindingComponent);
    }

}
