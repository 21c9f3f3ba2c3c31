/*
 * Data-binding class for the fragment_select_device_for_share layout that holds the views passed
 * to it as final fields. Its static inflate and bind overloads create or attach the binding
 * through ViewDataBinding, always with that layout resource. The overloads without a component
 * argument call DataBindingUtil.getDefaultComponent and then delegate to the deprecated overloads
 * with a null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class SelectDeviceForShareBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Guideline bottomGuideline;

  public final MaterialButton btnNext;

  public final ConstraintLayout cllMainViewForDetails;

  public final ConstraintLayout cllStepper;

  public final TextView emptyViews;

  public final AppCompatEditText etSearch;

  public final Guideline leftGuideline;

  public final RecyclerView rcView;

  public final Guideline rightGuideline;

  public final MaterialToolbar topAppBar;

  public final Guideline topGuideline;

  public final TextView tvDetail;

  public final TextView tvEmail;

  public final TextView tvTitle;

  public final TextView tvUserName;

  public final View viewStepper1;

  public final View viewStepper2;

  public final View viewStepper3;

  public final View viewStepper4;

  /**
   * The first three arguments go to ViewDataBinding. Every other argument is stored unchanged in
   * the field of the same name, so the fields are fixed after construction.
   */
  protected SelectDeviceForShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Guideline bottomGuideline, MaterialButton btnNext,
      ConstraintLayout cllMainViewForDetails, ConstraintLayout cllStepper, TextView emptyViews,
      AppCompatEditText etSearch, Guideline leftGuideline, RecyclerView rcView,
      Guideline rightGuideline, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvDetail,
      TextView tvEmail, TextView tvTitle, TextView tvUserName, View viewStepper1, View viewStepper2,
      View viewStepper3, View viewStepper4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.cllMainViewForDetails = cllMainViewForDetails;
    this.cllStepper = cllStepper;
    this.emptyViews = emptyViews;
    this.etSearch = etSearch;
    this.leftGuideline = leftGuideline;
    this.rcView = rcView;
    this.rightGuideline = rightGuideline;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvDetail = tvDetail;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewStepper1 = viewStepper1;
    this.viewStepper2 = viewStepper2;
    this.viewStepper3 = viewStepper3;
    this.viewStepper4 = viewStepper4;
  }

  /**
   * The default component is fetched but its value is not used, and a null component is passed on
   * to the two-argument overload.
   */
  public static SelectDeviceForShareBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static SelectDeviceForShareBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the view is inflated standalone, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<SelectDeviceForShareBinding>inflateInternal(inflater, R.layout.fragment_select_device_for_share, null, false, component);
  }

  /**
   * The parent supplies layout parameters for the inflated root, and attachToRoot decides whether
   * the root is also added to that parent.
   */
  public static SelectDeviceForShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SelectDeviceForShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SelectDeviceForShareBinding>inflateInternal(inflater, R.layout.fragment_select_device_for_share, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static SelectDeviceForShareBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SelectDeviceForShareBinding bind(View view, Object component) {
    // The inherited bind resolves the binding for this layout id, and the result is cast to this
    // class.
    return (SelectDeviceForShareBinding)bind(component, view, R.layout.fragment_select_device_for_share);
  }
}
