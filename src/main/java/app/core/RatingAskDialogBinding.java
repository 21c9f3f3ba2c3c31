/*
 * Abstract data-binding class for the dialog_rating_ask layout, exposing two text buttons, a
 * checkbox and two plain views. The static bind and inflate methods pass a null binding component
 * and the layout id to ViewDataBinding, which creates the concrete generated subclass that fills
 * these fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class RatingAskDialogBinding extends ViewDataBinding {
    public final TextView btnNo;
    public final TextView btnYes;
    public final CheckBox chkRating;
    public final View line;
    public final View separator;

    /**
     * Arguments are positional: the first text view becomes btnNo and the second btnYes, so
     * swapping them swaps the buttons.
     */
    protected RatingAskDialogBinding(Object obj, View view, int i, TextView textView, TextView textView2, CheckBox checkBox, View view2, View view3) {
        super(obj, view, i);
        this.btnNo = textView;
        this.btnYes = textView2;
        this.chkRating = checkBox;
        this.line = view2;
        this.separator = view3;
    }

    public static RatingAskDialogBinding bind(View view) {
        // The returned component is ignored; binding goes ahead with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static RatingAskDialogBinding bind(View view, Object obj) {
        // The layout id lets the data-binding mapper choose the generated subclass for
        // dialog_rating_ask.
        return (RatingAskDialogBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_rating_ask);
    }

    /**
     * z is attachToParent: when true, the inflated root is added to viewGroup.
     */
    public static RatingAskDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static RatingAskDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RatingAskDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_rating_ask, viewGroup, z, obj);
    }

    public static RatingAskDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static RatingAskDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's XML layout params are not resolved and the view is returned
        // detached.
        return (RatingAskDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_rating_ask, (ViewGroup) null, false, obj);
    }
}
