/*
 * Abstract data-binding base for the share-member card layout: bind and inflate go through
 * ViewDataBinding with the default component and cast the result, and the two views are fixed in
 * the constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

/**
 * Binding for R.layout.adapter_share_member (one section of the sharing device picker): the card
 * container and the inner RecyclerView of the section's devices. InnerRecyclerBinding implements it.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final ConstraintLayout cardDevice;
    public final RecyclerView innerRcView;

    protected RecyclerViewBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.cardDevice = constraintLayout;
        this.innerRcView = recyclerView;
    }

    public static RecyclerViewBinding bind(View view) {
        // The result is cast to RecyclerViewBinding, so the data binding mapper must map this
        // layout to a subclass of it or the cast throws ClassCastException.
        return (RecyclerViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_share_member);
    }

    public static RecyclerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag, passed through to inflation.
        return (RecyclerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_share_member, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
