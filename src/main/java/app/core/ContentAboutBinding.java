/*
 * Data-binding class for the content_about layout, holding typed references to its image view, two
 * guidelines, version text view and web view. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.content_about. The
 * overloads without a component argument call DataBindingUtil.getDefaultComponent() and then pass
 * null as the component to the deprecated overloads.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class ContentAboutBinding extends ViewDataBinding {
  public final ImageView imageView5;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final TextView txtVersion;

  public final WebView webViewTxt;

  /**
   * Subclasses pass the first three arguments straight to ViewDataBinding, where the int is the
   * number of observed local fields; the views come from the subclass's own lookup.
   */
  protected ContentAboutBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, Guideline paramGuideline1, Guideline paramGuideline2, TextView paramTextView, WebView paramWebView) {
    super(paramObject, paramView, paramInt);
    this.imageView5 = paramImageView;
    this.leftGuideline = paramGuideline1;
    this.rightGuideline = paramGuideline2;
    this.txtVersion = paramTextView;
    this.webViewTxt = paramWebView;
  }

  /**
   * Binds an already inflated view; the cast in the next overload fails if the view was not
   * inflated from content_about.
   */
  public static ContentAboutBinding bind(View paramView) {
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  @Deprecated
  public static ContentAboutBinding bind(View paramView, Object paramObject) {
    // ViewDataBinding.bind chooses the binding class by layout id, so the cast holds only while
    // R.layout.content_about produces a ContentAboutBinding subclass.
    return (ContentAboutBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.content_about);
  }

  public static ContentAboutBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  /**
   * With paramBoolean true, the inflated view is added to paramViewGroup; with false, the group
   * only supplies layout parameters.
   */
  public static ContentAboutBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  @Deprecated
  public static ContentAboutBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    // No parent and attachToParent false, so the root view comes back detached and its layout
    // parameters are not taken from any container.
    return (ContentAboutBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.content_about, null, false, paramObject);
  }

  @Deprecated
  public static ContentAboutBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (ContentAboutBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.content_about, paramViewGroup, paramBoolean, paramObject);
  }
}
