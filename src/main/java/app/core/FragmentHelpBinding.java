/*
 * Data-binding class for the fragment_help layout, holding the app bar binding, two constraint
 * layouts, three guidelines and the listing RecyclerView. The static bind and inflate methods pass
 * the fragment_help layout id to ViewDataBinding, which builds the binding, and the result is cast
 * to this type. The overloads without a component argument delegate to the deprecated ones with a
 * null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class FragmentHelpBinding extends ViewDataBinding {
    public final AppBarBinding appBar;
    public final ConstraintLayout childConstraintLayout;
    public final Guideline leftGuideline;
    public final ConstraintLayout profileConstraintLayout;
    public final RecyclerView rcvListing;
    public final Guideline rightGuideline;
    public final Guideline topGuideline;

    protected FragmentHelpBinding(Object obj, View view, int i, AppBarBinding appBarBinding, ConstraintLayout constraintLayout, Guideline guideline, ConstraintLayout constraintLayout2, RecyclerView recyclerView, Guideline guideline2, Guideline guideline3) {
        // obj, view and i pass unchanged to ViewDataBinding, and the remaining arguments are
        // stored as-is in the public fields.
        super(obj, view, i);
        this.appBar = appBarBinding;
        this.childConstraintLayout = constraintLayout;
        this.leftGuideline = guideline;
        this.profileConstraintLayout = constraintLayout2;
        this.rcvListing = recyclerView;
        this.rightGuideline = guideline2;
        this.topGuideline = guideline3;
    }

    @Deprecated
    public static FragmentHelpBinding bind(View view, Object obj) {
        return (FragmentHelpBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_help);
    }

    @Deprecated
    public static FragmentHelpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z chooses whether the inflated root is attached to viewGroup, and obj is the binding
        // component.
        return (FragmentHelpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_help, viewGroup, z, obj);
    }

    @Deprecated
    public static FragmentHelpBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment, so no parent's layout params are applied to
        // the root.
        return (FragmentHelpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_help, null, false, obj);
    }

    public static FragmentHelpBinding bind(View view) {
        // The default component is fetched but its result is discarded, and the call then
        // delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentHelpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static FragmentHelpBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }
}
