/*
 * Data-binding class for the promotion_dialog layout: it holds typed references to the layout's
 * views and offers static bind and inflate entry points. Each non-deprecated overload calls
 * DataBindingUtil.getDefaultComponent, then delegates with a null component to its deprecated
 * counterpart. That counterpart calls ViewDataBinding.bind or inflateInternal with
 * R.layout.promotion_dialog and casts the result. The view references are final and assigned once
 * in the constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so instances come only through the static factories or a subclass that supplies the
 * views.
 */
public abstract class PromotionDialogBinding extends ViewDataBinding {
    /**
     * Each public view field is filled once, in parameter order, by the protected constructor.
     */
    public final ImageView btnClose;
    public final MaterialButton btnShopNow;
    public final ConstraintLayout cllTvCoupanValue;
    public final ConstraintLayout cllTvDiscount;
    public final AppCompatImageView imgDevices;
    public final ImageView ivCopyIcon;
    public final LinearLayout lnrCoupon;
    public final ConstraintLayout mainConstraintLayout;
    public final MaterialTextView tvCoupon;
    public final AppCompatTextView tvCouponCheckout;
    public final TextView tvCouponValue;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvDiscountTile;
    public final AppCompatTextView tvDiscountValue;
    public final AppCompatTextView tvLimitedTimeOffer;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvTitle;
    public final View viewGet;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields from
     * it; every view argument is stored as given.
     */
    protected PromotionDialogBinding(Object bindingComponent, View view, int localFieldCount, ImageView btnClose, MaterialButton btnShopNow, ConstraintLayout cllTvCoupanValue, ConstraintLayout cllTvDiscount, AppCompatImageView imgDevices, ImageView ivCopyIcon, LinearLayout lnrCoupon, ConstraintLayout mainConstraintLayout, MaterialTextView tvCoupon, AppCompatTextView tvCouponCheckout, TextView tvCouponValue, AppCompatTextView tvDescription, AppCompatTextView tvDiscountTile, AppCompatTextView tvDiscountValue, AppCompatTextView tvLimitedTimeOffer, AppCompatTextView tvSave, AppCompatTextView tvTitle, View viewGet) {
        super(bindingComponent, view, localFieldCount);
        this.btnClose = btnClose;
        this.btnShopNow = btnShopNow;
        this.cllTvCoupanValue = cllTvCoupanValue;
        this.cllTvDiscount = cllTvDiscount;
        this.imgDevices = imgDevices;
        this.ivCopyIcon = ivCopyIcon;
        this.lnrCoupon = lnrCoupon;
        this.mainConstraintLayout = mainConstraintLayout;
        this.tvCoupon = tvCoupon;
        this.tvCouponCheckout = tvCouponCheckout;
        this.tvCouponValue = tvCouponValue;
        this.tvDescription = tvDescription;
        this.tvDiscountTile = tvDiscountTile;
        this.tvDiscountValue = tvDiscountValue;
        this.tvLimitedTimeOffer = tvLimitedTimeOffer;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.viewGet = viewGet;
    }

    public static PromotionDialogBinding bind(View view) {
        // The component returned here is not used; null is what gets passed on.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PromotionDialogBinding bind(View view, Object bindingComponent) {
        return (PromotionDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.promotion_dialog);
    }

    public static PromotionDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static PromotionDialogBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and attachToParent false, the root's XML layout params are not
        // resolved, and the caller must add the returned root view to a container.
        return (PromotionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.promotion_dialog, null, false, bindingComponent);
    }

    /**
     * Supplying viewGroup lets the root's XML layout params be resolved against it; attachToParent
     * true also adds the inflated root to viewGroup.
     */
    public static PromotionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static PromotionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PromotionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.promotion_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
