/*
 * Holds typed references to views in the frag_change_wifi layout, including a nested binding for
 * the app bar, so fragment code can reach them directly. Instances come from the static inflate
 * overloads, which create the layout, or from bind, which wraps an existing root. Overloads
 * without a component argument forward to their deprecated counterparts with null. The constructor
 * only stores the objects it receives.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class FragChangeWifiBinding extends ViewDataBinding {

  /**
   * This is a nested binding object, not a view, so the app bar's own views are reached through
   * its fields.
   */
  public final AppBarBinding appBar;

  public final Guideline bottomGuideline;

  public final CardView btnNext;

  public final ConstraintLayout childConstraintLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * changes that whole set at once.
   */
  public final Group grpEmptyScreen;

  public final Group grpWifiScreen;

  public final Guideline halfScreen;

  public final ImageView imgCaseFirst;

  public final ImageView imgCaseSecond;

  public final Guideline leftGuideline;

  public final ConstraintLayout mainConstraintLayout;

  public final RecyclerView rcvWifiList;

  public final Guideline rightGuideline;

  public final Guideline thirdHalf;

  public final Guideline topGuideline;

  public final TextView txtCase1;

  public final TextView txtCase2;

  public final TextView txtCaseFirstMsg;

  public final TextView txtCaseSecondMsg;

  public final TextView txtChangePwdTitle;

  public final TextView txtDevTitle;

  public final TextView txtLoggedIn;

  public final TextView txtReturnBackMsg;

  public final View viewLine1;

  /**
   * Arguments map to fields by position, not by type. For example, guideline goes to
   * bottomGuideline, guideline2 to halfScreen and guideline6 to topGuideline, while
   * constraintLayout becomes childConstraintLayout and constraintLayout2 becomes
   * mainConstraintLayout. Reordering parameters of the same type would therefore swap views
   * without any error. The int i goes to ViewDataBinding as its count of observed local fields.
   */
  protected FragChangeWifiBinding(Object obj, View view, int i, AppBarBinding appBarBinding, Guideline guideline, CardView cardView, ConstraintLayout constraintLayout, Group group, Group group2, Guideline guideline2, ImageView imageView, ImageView imageView2, Guideline guideline3, ConstraintLayout constraintLayout2, RecyclerView recyclerView, Guideline guideline4, Guideline guideline5, Guideline guideline6, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view2) {
    super(obj, view, i);
    this.appBar = appBarBinding;
    this.bottomGuideline = guideline;
    this.btnNext = cardView;
    this.childConstraintLayout = constraintLayout;
    this.grpEmptyScreen = group;
    this.grpWifiScreen = group2;
    this.halfScreen = guideline2;
    this.imgCaseFirst = imageView;
    this.imgCaseSecond = imageView2;
    this.leftGuideline = guideline3;
    this.mainConstraintLayout = constraintLayout2;
    this.rcvWifiList = recyclerView;
    this.rightGuideline = guideline4;
    this.thirdHalf = guideline5;
    this.topGuideline = guideline6;
    this.txtCase1 = textView;
    this.txtCase2 = textView2;
    this.txtCaseFirstMsg = textView3;
    this.txtCaseSecondMsg = textView4;
    this.txtChangePwdTitle = textView5;
    this.txtDevTitle = textView6;
    this.txtLoggedIn = textView7;
    this.txtReturnBackMsg = textView8;
    this.viewLine1 = view2;
  }

  /**
   * Inflates detached from any parent, so the root has no parent layout params.
   */
  public static FragChangeWifiBinding inflate(LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, (Object) null);
  }

  @Deprecated
  public static FragChangeWifiBinding inflate(LayoutInflater layoutInflater, Object obj) {
    return (FragChangeWifiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_change_wifi, (ViewGroup) null, false, obj);
  }

  /**
   * The view should be the root inflated from frag_change_wifi, since the binding is looked up by
   * that layout id.
   */
  public static FragChangeWifiBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object) null);
  }

  @Deprecated
  public static FragChangeWifiBinding bind(View view, Object obj) {
    return (FragChangeWifiBinding) ViewDataBinding.bind(obj, view, R.layout.frag_change_wifi);
  }

  /**
   * With z true the root is added to viewGroup; with z false, viewGroup only supplies the root's
   * layout params.
   */
  public static FragChangeWifiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, z, (Object) null);
  }

  @Deprecated
  public static FragChangeWifiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    return (FragChangeWifiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_change_wifi, viewGroup, z, obj);
  }
}
