/*
 * Holds typed references to the views of the fragment_shared_manage_screen layout and creates them
 * through static factories. The inflate and bind overloads without a component argument call
 * DataBindingUtil.getDefaultComponent(), then hand over to the deprecated overloads with a null
 * component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id. Every view field is final and is set once in the protected
 * constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The class is abstract, so callers get instances from the static factories, which return whatever
 * ViewDataBinding builds for this layout id, typed as this class.
 */
public abstract class FragmentSharedManageScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final MaterialButton cardViewRevokeAccess;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowAccess;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAddNewDevice;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvManagerSharedDevice;

  @NonNull
  public final TextView tvUpdateAccessSharedDevice;

  @NonNull
  public final TextView tvUserName;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * each view. Several parameters share a type (four Guidelines, five AppCompatImageViews, six
   * TextViews), so swapping two of them would still compile but would bind the wrong views to
   * those fields.
   */
  protected FragmentSharedManageScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView appCompatImageView5,
      AppCompatImageView appCompatImageView6, Guideline bottomGuideline,
      MaterialCardView cardView4, MaterialCardView cardView5, MaterialButton cardViewRevokeAccess,
      AppCompatImageView ivArrow, AppCompatImageView ivArrowAccess, AppCompatImageView ivLogo,
      Guideline leftGuideline, ConstraintLayout mainConstraintLayout, Guideline rightGuideline,
      MaterialToolbar topAppBar, Guideline topGuideline, TextView tvAddNewDevice, TextView tvDetail,
      TextView tvEmail, TextView tvManagerSharedDevice, TextView tvUpdateAccessSharedDevice,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.bottomGuideline = bottomGuideline;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardViewRevokeAccess = cardViewRevokeAccess;
    this.ivArrow = ivArrow;
    this.ivArrowAccess = ivArrowAccess;
    this.ivLogo = ivLogo;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvAddNewDevice = tvAddNewDevice;
    this.tvDetail = tvDetail;
    this.tvEmail = tvEmail;
    this.tvManagerSharedDevice = tvManagerSharedDevice;
    this.tvUpdateAccessSharedDevice = tvUpdateAccessSharedDevice;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentSharedManageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned default component is discarded, and null is what gets passed on as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSharedManageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated hierarchy is attached nowhere and
    // gets no parent layout params. The caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentSharedManageScreenBinding>inflateInternal(inflater, R.layout.fragment_shared_manage_screen, null, false, component);
  }

  @NonNull
  public static FragmentSharedManageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. When attachToRoot is true and root is non-null, the
    // inflated views are added under root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSharedManageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the two-argument form, and both use the same layout id.
    // Changing the id in only one place would make the overloads inflate different layouts.
    return ViewDataBinding.<FragmentSharedManageScreenBinding>inflateInternal(inflater, R.layout.fragment_shared_manage_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharedManageScreenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, in the same way as the inflate overloads.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSharedManageScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout. The cast narrows ViewDataBinding.bind's
    // generic result to this binding type.
    return (FragmentSharedManageScreenBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shared_manage_screen);
  }
}
