/*
 * Data-binding class for the fragment_tips layout: it holds one final reference per exposed view,
 * from the MotionLayout and RecyclerView to a WebView, each set once by the constructor. Callers
 * get an instance through the static inflate overloads, which build the view tree from
 * R.layout.fragment_tips, or through bind, which wraps a view that is already inflated. The
 * overloads without a component argument call DataBindingUtil.getDefaultComponent() and then
 * forward null as the component to the deprecated overloads, which hand the work to
 * ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class FragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final Group groupItem;

  @NonNull
  public final ImageView imagBookIcon;

  @NonNull
  public final ImageView imagHomeIcon;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RecyclerView listingView;

  @NonNull
  public final MotionLayout motionBase;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View roundCorner;

  @NonNull
  public final ImageView savingImag;

  @NonNull
  public final TextView tvContentHeading;

  @NonNull
  public final AppCompatTextView txtBookHeading;

  @NonNull
  public final AppCompatTextView txtHeading;

  @NonNull
  public final AppCompatTextView txtSavingHeading;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBgImage;

  @NonNull
  public final WebView webView;

  /**
   * Reachable only from a subclass because the class is abstract; the root view and local field
   * count go to ViewDataBinding, and each view argument is stored in the field of the same name.
   */
  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupItem, ImageView imagBookIcon, ImageView imagHomeIcon, AppCompatImageView imgBack,
      Guideline leftGuideline, RecyclerView listingView, MotionLayout motionBase,
      NestedScrollView nestedScrollView, Guideline rightGuideline, View roundCorner,
      ImageView savingImag, TextView tvContentHeading, AppCompatTextView txtBookHeading,
      AppCompatTextView txtHeading, AppCompatTextView txtSavingHeading, View view2,
      View viewBgImage, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupItem = groupItem;
    this.imagBookIcon = imagBookIcon;
    this.imagHomeIcon = imagHomeIcon;
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.listingView = listingView;
    this.motionBase = motionBase;
    this.nestedScrollView = nestedScrollView;
    this.rightGuideline = rightGuideline;
    this.roundCorner = roundCorner;
    this.savingImag = savingImag;
    this.tvContentHeading = tvContentHeading;
    this.txtBookHeading = txtBookHeading;
    this.txtHeading = txtHeading;
    this.txtSavingHeading = txtSavingHeading;
    this.view2 = view2;
    this.viewBgImage = viewBgImage;
    this.webView = webView;
  }

  /**
   * Inflates fragment_tips under the optional parent; with attachToRoot true the new tree is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container and must be added by the caller.
   */
  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_tips, using null as the binding
   * component.
   */
  public static FragmentTipsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type, with the layout id
    // selecting which binding is built.
    return (FragmentTipsBinding)bind(component, view, R.layout.fragment_tips);
  }
}
