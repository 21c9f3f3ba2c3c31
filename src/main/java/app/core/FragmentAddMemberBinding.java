/*
 * Data-binding holder for the fragment_add_member layout that keeps final references to its views,
 * among them an app bar and toolbar, four Guidelines, an email TextInputLayout with its edit text,
 * a MaterialButton, two TextViews and four plain Views. Static factories inflate that layout or
 * bind an existing view of it. The public non-deprecated factories fetch the default component and
 * delegate to the deprecated overloads with a null component; those pass
 * R.layout.fragment_add_member to ViewDataBinding.bind or inflateInternal and cast the result to
 * this type. Fields are set once in the protected constructor and never reassigned.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddMemberBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final TextInputEditText edtEmail;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewStepper1;

    @NonNull
    public final View viewStepper2;

    @NonNull
    public final View viewStepper3;

    @NonNull
    public final View viewStepper4;

    /**
     * Subclasses call this with views already looked up from the inflated layout, in this
     * parameter order; localFieldCount is handed to ViewDataBinding as the number of observable
     * fields to track.
     */
    protected FragmentAddMemberBinding(Object obj, View view, int localFieldCount, AppBarLayout appBar, Guideline bottomGuideline, MaterialButton btnNext, TextInputEditText edtEmail, Guideline leftGuideline, Guideline rightGuideline, TextInputLayout tilEmail, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvContent, TextView tvTitle, View viewStepper1, View viewStepper2, View viewStepper3, View viewStepper4) {
        super(obj, view, localFieldCount);
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.edtEmail = edtEmail;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.tilEmail = tilEmail;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewStepper1 = viewStepper1;
        this.viewStepper2 = viewStepper2;
        this.viewStepper3 = viewStepper3;
        this.viewStepper4 = viewStepper4;
    }

    @Deprecated
    public static FragmentAddMemberBinding bind(@NonNull View view, @Nullable Object obj) {
        // Finds the binding for an existing view of this layout; obj is forwarded as the data
        // binding component.
        return (FragmentAddMemberBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_add_member);
    }

    @NonNull
    public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The fetched component is discarded; the overload called passes null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @NonNull
    public static FragmentAddMemberBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @NonNull
    @Deprecated
    public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Inflates with viewGroup as parent, attaching only when attachToParent is true.
        return (FragmentAddMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_add_member, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @NonNull
    @Deprecated
    public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the root view is not attached and no parent supplies its layout
        // params.
        return (FragmentAddMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_add_member, (ViewGroup) null, false, obj);
    }
}
