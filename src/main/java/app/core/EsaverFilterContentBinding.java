/*
 * Abstract data binding for the esaver_filter_content layout, holding the included app bar
 * binding, six guidelines, two constraint layouts, two cards, a SeekArcFilter and four text views.
 * Static factories either inflate a new tree or bind an existing view against that layout. Each
 * non-deprecated overload calls DataBindingUtil.getDefaultComponent() and then forwards a null
 * component to its deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.acfilter.SeekArcFilter;

public abstract class EsaverFilterContentBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; the app bar's own views are reached through it.
   */
  public final AppBarBinding appBar;

  public final Guideline bottomGuideline;

  public final CardView btnAcClean;

  public final CardView btnInstallationGuide;

  public final ConstraintLayout esaverChildConstraintLayout;

  public final ConstraintLayout esaverConstraintLayout;

  public final Guideline leftGuideline;

  public final Guideline leftParentGuideline;

  public final Guideline rightGuideline;

  public final Guideline rightParentGuideline;

  /**
   * Custom arc view from the acfilter package; like every field here it is final and set once in
   * the constructor.
   */
  public final SeekArcFilter seekArc;

  public final Guideline topGuideline;

  public final TextView txtInstallationGuide;

  public final TextView txtLoggedIn;

  public final TextView txtPercentage;

  public final TextView txtPercentageDetail;

  /**
   * Parameters follow the field order; _localFieldCount passes straight to ViewDataBinding as the
   * count of observed fields.
   */
  protected EsaverFilterContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, Guideline bottomGuideline, CardView btnAcClean,
      CardView btnInstallationGuide, ConstraintLayout esaverChildConstraintLayout,
      ConstraintLayout esaverConstraintLayout, Guideline leftGuideline, Guideline leftParentGuideline,
      Guideline rightGuideline, Guideline rightParentGuideline, SeekArcFilter seekArc,
      Guideline topGuideline, TextView txtInstallationGuide, TextView txtLoggedIn,
      TextView txtPercentage, TextView txtPercentageDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnAcClean = btnAcClean;
    this.btnInstallationGuide = btnInstallationGuide;
    this.esaverChildConstraintLayout = esaverChildConstraintLayout;
    this.esaverConstraintLayout = esaverConstraintLayout;
    this.leftGuideline = leftGuideline;
    this.leftParentGuideline = leftParentGuideline;
    this.rightGuideline = rightGuideline;
    this.rightParentGuideline = rightParentGuideline;
    this.seekArc = seekArc;
    this.topGuideline = topGuideline;
    this.txtInstallationGuide = txtInstallationGuide;
    this.txtLoggedIn = txtLoggedIn;
    this.txtPercentage = txtPercentage;
    this.txtPercentageDetail = txtPercentageDetail;
  }

  public static EsaverFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards null as the component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static EsaverFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree stays
    // detached from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.esaver_filter_content, root, attachToRoot, component);
  }

  public static EsaverFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and a null component, so the returned root is detached.
    return inflate(inflater, null);
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static EsaverFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.esaver_filter_content, null, false, component);
  }

  public static EsaverFilterContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds to an existing view instead of inflating; the cast in the deprecated overload expects
    // a view from esaver_filter_content.
    return bind(view, null);
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static EsaverFilterContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EsaverFilterContentBinding)ViewDataBinding.bind(component, view, R.layout.esaver_filter_content);
  }
}
