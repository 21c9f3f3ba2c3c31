/*
 * Typed view-binding base for the adapter_select_member layout. It exposes seven views of one
 * member row (card, content layout, arrow, email, name, type and icon) as final fields. Its static
 * factories either inflate that layout or bind an existing view. The non-deprecated factories pass
 * a null component to their deprecated counterparts, which call the ViewDataBinding helpers with
 * the fixed layout id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;

public abstract class AdapterSelectMemberBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialCardView cardDevice;

    public final ConstraintLayout cllMainContent;

    public final AppCompatImageView ivArrow;

    public final AppCompatTextView tvUserEmail;

    public final AppCompatTextView tvUserName;

    public final AppCompatTextView tvUserType;

    public final AppCompatImageView userIcon;

    /**
     * Subclasses pass in views already found in the inflated hierarchy; because the fields are
     * final, each binding keeps the same view instances for its whole life.
     */
    protected AdapterSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MaterialCardView cardDevice, ConstraintLayout cllMainContent, AppCompatImageView ivArrow,
                                         AppCompatTextView tvUserEmail, AppCompatTextView tvUserName, AppCompatTextView tvUserType,
                                         AppCompatImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDevice = cardDevice;
        this.cllMainContent = cllMainContent;
        this.ivArrow = ivArrow;
        this.tvUserEmail = tvUserEmail;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
        this.userIcon = userIcon;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static AdapterSelectMemberBinding inflate(
            LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdapterSelectMemberBinding inflate(
            LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterSelectMemberBinding>inflateInternal(
                inflater, R.layout.adapter_select_member, null, false, component);
    }

    /**
     * The parent and attachToParent arguments are handed on unchanged to the layout inflation,
     * together with a null component.
     */
    public static AdapterSelectMemberBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static AdapterSelectMemberBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterSelectMemberBinding>inflateInternal(
                inflater, R.layout.adapter_select_member, root, attachToRoot, component);
    }

    /**
     * Wraps a view that already holds the adapter_select_member hierarchy; the generic result is
     * cast to this type.
     */
    public static AdapterSelectMemberBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AdapterSelectMemberBinding bind(View view, Object component) {
        return (AdapterSelectMemberBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.adapter_select_member);
    }
}
