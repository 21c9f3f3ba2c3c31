/*
 * Typed handles to each view with an id in fragment_shop_now, filled once by the subclass's
 * constructor. inflate and bind go through DataBindingUtil, which builds the concrete subclass
 * registered for that layout and returns it as this type. Callers then read the fields right after
 * inflating. Nothing here sets text, images or listeners; the screen using the binding does that.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the fragment_shop_now layout, one public field per view with an id; HomeShopBinding binds them.
 */
public abstract class ShopBinding extends ViewDataBinding {
  /**
   * All view fields are public and final: callers use the views directly, and none can be replaced
   * after construction.
   */
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

  public final androidx.cardview.widget.CardView cardView;

  public final androidx.cardview.widget.CardView cardView2;

  public final androidx.appcompat.widget.AppCompatImageButton imgBackArrow;

  public final androidx.appcompat.widget.AppCompatImageView ivMax;

  public final androidx.appcompat.widget.AppCompatImageView ivPlus;

  public final androidx.appcompat.widget.AppCompatImageView ivThermo;

  public final androidx.recyclerview.widget.RecyclerView rcvShop;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final android.widget.TextView toolbarTitle;

  public final android.widget.TextView tvMaxDes;

  public final android.widget.TextView tvMaxTitle;

  public final android.widget.TextView tvPlusDes;

  public final android.widget.TextView tvPlusTitle;

  public final android.widget.TextView tvShopNow;

  public final android.widget.TextView tvSupportedDev;

  public final android.widget.TextView tvTaskAndDevices;

  public final android.widget.TextView tvThermoDes;

  public final android.widget.TextView tvThermoTitle;

  public final android.view.View vSep1;

  public final android.view.View vSep2;

  public final android.view.View vSep3;

  /**
   * localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * the same order as the fields above and are stored as given.
   */
  protected ShopBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.cardview.widget.CardView cardView, androidx.cardview.widget.CardView cardView2, androidx.appcompat.widget.AppCompatImageButton imgBackArrow, androidx.appcompat.widget.AppCompatImageView ivMax, androidx.appcompat.widget.AppCompatImageView ivPlus, androidx.appcompat.widget.AppCompatImageView ivThermo, androidx.recyclerview.widget.RecyclerView rcvShop, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle, android.widget.TextView tvMaxDes, android.widget.TextView tvMaxTitle, android.widget.TextView tvPlusDes, android.widget.TextView tvPlusTitle, android.widget.TextView tvShopNow, android.widget.TextView tvSupportedDev, android.widget.TextView tvTaskAndDevices, android.widget.TextView tvThermoDes, android.widget.TextView tvThermoTitle, android.view.View vSep1, android.view.View vSep2, android.view.View vSep3) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.imgBackArrow = imgBackArrow;
    this.ivMax = ivMax;
    this.ivPlus = ivPlus;
    this.ivThermo = ivThermo;
    this.rcvShop = rcvShop;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvMaxDes = tvMaxDes;
    this.tvMaxTitle = tvMaxTitle;
    this.tvPlusDes = tvPlusDes;
    this.tvPlusTitle = tvPlusTitle;
    this.tvShopNow = tvShopNow;
    this.tvSupportedDev = tvSupportedDev;
    this.tvTaskAndDevices = tvTaskAndDevices;
    this.tvThermoDes = tvThermoDes;
    this.tvThermoTitle = tvThermoTitle;
    this.vSep1 = vSep1;
    this.vSep2 = vSep2;
    this.vSep3 = vSep3;
  }

  /**
   * With attachToRoot false, the view takes its layout params from root but is not added to it, so
   * the caller must add getRoot() itself.
   */
  public static ShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_shop_now, root, attachToRoot);
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not applied; the container the root
   * is later added to decides its size.
   */
  public static ShopBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_shop_now, null, false);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_shop_now
   * layout, since the cast to ShopBinding holds only for that layout.
   */
  public static ShopBinding bind(View view) {
    return (ShopBinding) bind(null, view, R.layout.fragment_shop_now);
  }

}
