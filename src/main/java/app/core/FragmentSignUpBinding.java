/*
 * Abstract data-binding class for the fragment_sign_up layout, holding public final references to
 * the sign-up form's guidelines, edit texts, text input layouts, text views and card, all set once
 * by the constructor. The static inflate and bind methods go through ViewDataBinding's
 * inflateInternal and bind with R.layout.fragment_sign_up and cast the result to this type, so the
 * cast only succeeds when the binding returned for that layout is a subclass of this class.
 * Overloads without a component argument call DataBindingUtil.getDefaultComponent and then
 * delegate to the deprecated overloads with a null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignUpBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final CardView btnCardLoggedIn;
    @NonNull
    public final AppCompatEditText edtCPwd;
    @NonNull
    public final AppCompatEditText edtEmail;
    @NonNull
    public final AppCompatEditText edtFirstName;
    @NonNull
    public final AppCompatEditText edtLastName;
    @NonNull
    public final AppCompatEditText edtPwd;
    @NonNull
    public final Guideline footerGuideline;
    @NonNull
    public final TextInputLayout inputCPwd;
    @NonNull
    public final TextInputLayout inputEmail;
    @NonNull
    public final TextInputLayout inputFirstName;
    @NonNull
    public final TextInputLayout inputLastName;
    @NonNull
    public final TextInputLayout inputPwd;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final ConstraintLayout signUpConstraintLayout;
    @NonNull
    public final TextView txtLoggedIn;
    @NonNull
    public final TextView txtSignUp;
    @NonNull
    public final TextView txtSignUpLine;
    @NonNull
    public final View viewSelectSignUp;

    /**
     * Called by a subclass with the views it has already located; the first three arguments go
     * unchanged to ViewDataBinding, and each remaining one is stored in the field of the same name
     * without checks.
     */
    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,


                                    Guideline bottomGuideline,
                                    CardView btnCardLoggedIn,
                                    AppCompatEditText edtCPwd,
                                    AppCompatEditText edtEmail,
                                    AppCompatEditText edtFirstName,
                                    AppCompatEditText edtLastName,
                                    AppCompatEditText edtPwd,
                                    Guideline footerGuideline,
                                    TextInputLayout inputCPwd,
                                    TextInputLayout inputEmail,
                                    TextInputLayout inputFirstName,
                                    TextInputLayout inputLastName,
                                    TextInputLayout inputPwd,
                                    Guideline leftGuideline,
                                    Guideline rightGuideline,
                                    ConstraintLayout signUpConstraintLayout,
                                    TextView txtLoggedIn,
                                    TextView txtSignUp,
                                    TextView txtSignUpLine,
                                    View viewSelectSignUp) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bottomGuideline = bottomGuideline;
        this.btnCardLoggedIn = btnCardLoggedIn;
        this.edtCPwd = edtCPwd;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtPwd = edtPwd;
        this.footerGuideline = footerGuideline;
        this.inputCPwd = inputCPwd;
        this.inputEmail = inputEmail;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputPwd = inputPwd;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.signUpConstraintLayout = signUpConstraintLayout;
        this.txtLoggedIn = txtLoggedIn;
        this.txtSignUp = txtSignUp;
        this.txtSignUpLine = txtSignUpLine;
        this.viewSelectSignUp = viewSelectSignUp;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component's value is discarded; the call below passes null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Deprecated overload that takes the binding component explicitly.
     */
    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
                                                Object component) {
        // Inflated with no parent and no attachment, so the returned binding's root is the layout
        // root.
        return (FragmentSignUpBinding) inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, keeping root and attachToRoot as given.
        return inflate(inflater, root,
                attachToRoot, null);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot, Object component) {
        // root and attachToRoot are passed through unchanged, so attaching follows the usual
        // LayoutInflater rules for those two arguments.
        return (FragmentSignUpBinding) inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view with a null component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentSignUpBinding bind(@NonNull View view, Object component) {
        // The returned binding is cast to this type, so this fails with ClassCastException if the
        // binding created for view is of another type.
        return (FragmentSignUpBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sign_up);
    }
}
