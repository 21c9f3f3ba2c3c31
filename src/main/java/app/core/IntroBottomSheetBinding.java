/*
 * Gives typed access to the views of the introducing_bottom_sheet layout: two buttons, two images,
 * two texts, a drag handle and four guidelines. Callers get an instance either by inflating the
 * layout through an inflate overload or by attaching to a view that already holds it through bind.
 * Each non-deprecated overload forwards a null component to a deprecated one. Only the deprecated
 * ones call into ViewDataBinding with the layout id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

public abstract class IntroBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnAccept;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final BottomSheetDragHandleView dragHandleView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;


    /**
     * Each view is stored exactly as passed. The four Guideline parameters share a type, and so do
     * the two TextView and the two MaterialButton ones. A caller that swaps any of them would
     * still compile but would put the wrong views in these fields.
     */
    protected IntroBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline bottomGuideline, MaterialButton btnAccept, MaterialButton btnCancel, BottomSheetDragHandleView dragHandleView, AppCompatImageView ivIcon, AppCompatImageView ivLogo, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.dragHandleView = dragHandleView;
        this.ivIcon = ivIcon;
        this.ivLogo = ivLogo;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static IntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Goes through the two-argument overload, so the layout is inflated with no parent and is not
     * attached to anything.
     */
    public static IntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static IntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates introducing_bottom_sheet and returns the binding the base class builds for it;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<IntroBottomSheetBinding>inflateInternal(inflater, R.layout.introducing_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    public static IntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IntroBottomSheetBinding>inflateInternal(inflater, R.layout.introducing_bottom_sheet, null, false, component);
    }

    public static IntroBottomSheetBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static IntroBottomSheetBinding bind(View view, Object component) {
        // Casts the result of the base bind to this type, so the view passed in is expected to be
        // the root of a layout inflated from introducing_bottom_sheet.
        return (IntroBottomSheetBinding)bind(component, view, R.layout.introducing_bottom_sheet);
    }
}
