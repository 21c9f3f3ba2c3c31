package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for fragment_max_preset_edit; each final field holds one view of that layout and is set
 * once by the constructor.
 */
public abstract class MaxPresetEditBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final AppCompatImageView appCompatImageView;

    public final CardView btnSave;

    public final ConstraintLayout clMode;

    public final AppCompatImageButton imgBackArrow;

    public final AppCompatImageView ivModeArrow;

    public final RecyclerView rvMaxPresetEdit;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final TextView tvMode;

    public final TextView tvModeValue;

    public final TextView tvNext;

    /**
     * Inflates the view and obtains the root, from the given inflater.
     */
    public static MaxPresetEditBinding inflate(LayoutInflater inflater) {
        // The default component is fetched but not kept; null is then passed as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    /**
     * Inflates the view and obtains the root, from the given inflater.
     * @param obj The bindingComponent or {@code null}.
     */
    @Deprecated
    public static MaxPresetEditBinding inflate(LayoutInflater inflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to
        // its hierarchy.
        return (MaxPresetEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_max_preset_edit, null, false, obj);
    }

    /**
     * Inflates the view and obtains the root, from the given inflater.
     * @param viewGroup The root into which the inflated view is added, or optionally
     *                  {@code null} if no root is used.
     * @param z         Whether the inflated view is added to the root.
     */
    public static MaxPresetEditBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, (Object) null);
    }

    /**
     * Inflates the view and obtains the root, from the given inflater.
     * @param viewGroup The root into which the inflated view is added, or optionally
     *                  {@code null} if no root is used.
     * @param z         Whether the inflated view is added to the root.
     * @param obj       The bindingComponent or {@code null}.
     */
    @Deprecated
    public static MaxPresetEditBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The result is cast to this type, so the layout must map to this binding class.
        return (MaxPresetEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_max_preset_edit, viewGroup, z, obj);
    }

    /**
     * Binds the view (from the provided root view), from the default component.
     */
    public static MaxPresetEditBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * Binds the view (from the provided root view), from the given component.
     * @param view The root view to bind.
     * @param obj The bindingComponent or {@code null}.
     */
    @Deprecated
    public static MaxPresetEditBinding bind(View view, Object obj) {
        // Binds an already inflated view; the view must come from fragment_max_preset_edit.
        return (MaxPresetEditBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_max_preset_edit);
    }

    /**
     * View arguments map to fields in order: cardView to btnSave, appCompatImageView2 to
     * ivModeArrow, and textView through textView4 to toolbarTitle, tvMode, tvModeValue and tvNext.
     */
    protected MaxPresetEditBinding(Object obj, View view, int i, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, CardView cardView, ConstraintLayout constraintLayout, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // The component, root view and int go to ViewDataBinding unchanged.
        super(obj, view, i);
        this.appBarLayout = appBarLayout;
        this.appCompatImageView = appCompatImageView;
        this.btnSave = cardView;
        this.clMode = constraintLayout;
        this.imgBackArrow = appCompatImageButton;
        this.ivModeArrow = appCompatImageView2;
        this.rvMaxPresetEdit = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = textView;
        this.tvMode = textView2;
        this.tvModeValue = textView3;
        this.tvNext = textView4;
    }
}
