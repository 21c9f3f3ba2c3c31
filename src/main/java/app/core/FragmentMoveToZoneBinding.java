/*
 * Data-binding class for the fragment_move_to_zone layout, holding typed references to that
 * layout's views. The static factories either inflate the layout or bind an already inflated root,
 * and they return this abstract type. The one-, two- and three-argument shortcuts call
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads with null as
 * the component. Those deprecated overloads do the actual work through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMoveToZoneBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final Guideline bottomGuideline;
  public final CardView btnCreateNewZone;
  public final MaterialButton btnDone;
  public final ConstraintLayout childConstraintLayout;
  public final ConstraintLayout grpConstraintLayout;
  public final Group grpEmptyScreen;
  public final Group grpVisibleScreen;
  public final ImageView imgEmptyIcon;
  public final AppCompatImageView ivLogo;
  public final Guideline leftGuideline;
  public final RecyclerView rcvListing;
  public final Guideline rightGuideline;
  public final MaterialToolbar topAppBar;
  public final TextView tvContent;
  public final TextView tvTitle;
  public final TextView txtEmptyMsg;
  public final TextView txtInstallationGuide;

  /**
   * Each view must arrive in the position of its field. Both ConstraintLayouts go to
   * childConstraintLayout and then grpConstraintLayout, and both Groups go to grpEmptyScreen and
   * then grpVisibleScreen. The four TextViews go to tvContent, tvTitle, txtEmptyMsg and
   * txtInstallationGuide in that order. Swapping same-typed arguments still compiles but wires the
   * wrong views. The first three arguments are passed to ViewDataBinding unchanged.
   */
  protected FragmentMoveToZoneBinding(Object object, View root, int i,
                                      AppBarLayout appBarLayout, Guideline guideline,
                                      CardView cardView, MaterialButton materialButton,
                                      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Group group,
                                      Group group2, ImageView imageView, AppCompatImageView appCompatImageView,
                                      Guideline guideline2, RecyclerView recyclerView, Guideline guideline3,
                                      MaterialToolbar materialToolbar, TextView textView, TextView textView2, TextView textView3,
                                      TextView textView4) {
    super(object, root, i);
    this.appBar = appBarLayout;
    this.bottomGuideline = guideline;
    this.btnCreateNewZone = cardView;
    this.btnDone = materialButton;
    this.childConstraintLayout = constraintLayout;
    this.grpConstraintLayout = constraintLayout2;
    this.grpEmptyScreen = group;
    this.grpVisibleScreen = group2;
    this.imgEmptyIcon = imageView;
    this.ivLogo = appCompatImageView;
    this.leftGuideline = guideline2;
    this.rcvListing = recyclerView;
    this.rightGuideline = guideline3;
    this.topAppBar = materialToolbar;
    this.tvContent = textView;
    this.tvTitle = textView2;
    this.txtEmptyMsg = textView3;
    this.txtInstallationGuide = textView4;
  }

  @Deprecated
  public static FragmentMoveToZoneBinding bind(View root, Object object) {
    // Binds an existing root view against R.layout.fragment_move_to_zone with the given component
    // and casts the result to this type.
    return (FragmentMoveToZoneBinding) ViewDataBinding.bind(object, root, R.layout.fragment_move_to_zone);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any ViewGroup.
   */
  public static FragmentMoveToZoneBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentMoveToZoneBinding bind(View root) {
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  /**
   * The boolean is passed on as the attach flag: true adds the inflated root to parent, and false
   * only uses parent for layout parameters.
   */
  public static FragmentMoveToZoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, z, null);
  }

  @Deprecated
  public static FragmentMoveToZoneBinding inflate(LayoutInflater layoutInflater, Object object) {
    // Same as the four-argument form with a null parent and no attaching.
    return (FragmentMoveToZoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_move_to_zone, null, false, object);
  }

  @Deprecated
  public static FragmentMoveToZoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z, Object component) {
    return (FragmentMoveToZoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_move_to_zone, parent, z, component);
  }
}
