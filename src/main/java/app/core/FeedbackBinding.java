/*
 * Data-binding base class for the R.layout.feedback layout; it exposes the input layout, its text
 * field and a title view. The no-component bind and inflate overloads call
 * DataBindingUtil.getDefaultComponent, discard the result, and forward with a null component to
 * the deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal and cast
 * the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FeedbackBinding extends ViewDataBinding {
    /**
     * Nullable, unlike the other two views, so callers must check it before use.
     */
    @Nullable
    public final TextInputLayout tilForgetPass;
    @NonNull
    public final EditText tilForgetPasstxt;
    @NonNull
    public final TextView title;

    /**
     * Only stores the three views; the root view and the integer go unchanged to ViewDataBinding.
     */
    protected FeedbackBinding(Object obj, View view, int i, @Nullable TextInputLayout textInputLayout, @NonNull EditText editText, @NonNull TextView textView) {
        super(obj, view, i);
        this.tilForgetPass = textInputLayout;
        this.tilForgetPasstxt = editText;
        this.title = textView;
    }

    public static FeedbackBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Resolves to the two-argument overload taking an Object, so the layout is inflated with no
     * parent and is not attached.
     */
    public static FeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * The boolean decides whether the inflated root is attached to viewGroup.
     */
    public static FeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static FeedbackBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FeedbackBinding) ViewDataBinding.bind(obj, view, R.layout.feedback);
    }

    @Deprecated
    public static FeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FeedbackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.feedback, viewGroup, z, obj);
    }

    @Deprecated
    public static FeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FeedbackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.feedback, null, false, obj);
    }
}
