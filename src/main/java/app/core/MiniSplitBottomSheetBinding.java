/*
 * Data-binding class for the ctrl_bottom_sheet_mini_split layout that holds final references to
 * its frame, tray, cards with their images and labels, Flow helper, arrow and divider views. The
 * static bind and inflate methods hand a view or inflater to ViewDataBinding, which builds the
 * concrete binding and passes these views into the protected constructor. Overloads without a
 * component argument call DataBindingUtil.getDefaultComponent(), discard its result and forward
 * null. Every path therefore ends in ViewDataBinding.bind or inflateInternal with the same layout
 * id, and the result is cast to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Abstract with a protected constructor, so callers obtain instances only through the static bind
 * and inflate methods.
 */
public abstract class MiniSplitBottomSheetBinding extends ViewDataBinding {

  public final FrameLayout bottomFrameLayout;
  public final ConstraintLayout bottomTray;
  /**
   * Twelve cards, each matched by name suffix with one img field and one txt field below.
   */
  public final CardView cardBreezAway;
  public final CardView cardComfy;
  public final CardView cardComfyMax;
  public final CardView cardCustomDry;
  public final CardView cardEcoMode;
  public final CardView cardFollowMe;
  public final CardView cardFp;
  public final CardView cardLed;
  public final CardView cardSelfClean;
  public final CardView cardTimer;
  public final CardView cardTimerOff;
  public final CardView cardTurbo;
  /**
   * ConstraintLayout helper that positions the views it references; it is not a container of them.
   */
  public final Flow flowBottomPanel;
  public final ImageView imgBreezAway;
  public final ImageView imgComfy;
  public final ImageView imgComfyMax;
  public final ImageView imgCustomDry;
  public final ImageView imgEcoMode;
  /**
   * The one image with no matching card or label.
   */
  public final ImageView imgExpArrow;
  public final ImageView imgFollowMe;
  public final ImageView imgFp;
  public final ImageView imgLed;
  public final ImageView imgSelfClean;
  public final ImageView imgTimer;
  public final ImageView imgTimerOff;
  public final ImageView imgTurbo;
  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  public final View rltBottomExpendedView;
  public final TextView txtBreezAway;
  public final TextView txtComfy;
  public final TextView txtComfyMax;
  public final TextView txtCustomDry;
  public final TextView txtEcoMode;
  public final TextView txtFollowMe;
  public final TextView txtFp;
  public final TextView txtLed;
  public final TextView txtSelfClean;
  public final TextView txtTimer;
  public final TextView txtTimerOff;
  public final TextView txtTurbo;
  public final View viewBottomLine;
  public final View viewSlidingBg;

  /**
   * All views arrive positionally, and many share a type, so swapping two CardView or TextView
   * arguments still compiles but attaches the wrong views to the fields.
   */
  protected MiniSplitBottomSheetBinding(
      Object bindingComponent,
      View view,
      int localFieldCount,
      FrameLayout bottomFrameLayout,
      ConstraintLayout bottomTray,
      CardView cardBreezAway,
      CardView cardComfy,
      CardView cardComfyMax,
      CardView cardCustomDry,
      CardView cardEcoMode,
      CardView cardFollowMe,
      CardView cardFp,
      CardView cardLed,
      CardView cardSelfClean,
      CardView cardTimer,
      CardView cardTimerOff,
      CardView cardTurbo,
      Flow flowBottomPanel,
      ImageView imgBreezAway,
      ImageView imgComfy,
      ImageView imgComfyMax,
      ImageView imgCustomDry,
      ImageView imgEcoMode,
      ImageView imgExpArrow,
      ImageView imgFollowMe,
      ImageView imgFp,
      ImageView imgLed,
      ImageView imgSelfClean,
      ImageView imgTimer,
      ImageView imgTimerOff,
      ImageView imgTurbo,
      View rltBottomExpendedView,
      TextView txtBreezAway,
      TextView txtComfy,
      TextView txtComfyMax,
      TextView txtCustomDry,
      TextView txtEcoMode,
      TextView txtFollowMe,
      TextView txtFp,
      TextView txtLed,
      TextView txtSelfClean,
      TextView txtTimer,
      TextView txtTimerOff,
      TextView txtTurbo,
      View viewBottomLine,
      View viewSlidingBg) {
    // The superclass keeps the root view and the count of observed local fields; the assignments
    // below store each reference as given, with no null checks.
    super(bindingComponent, view, localFieldCount);
    this.bottomFrameLayout = bottomFrameLayout;
    this.bottomTray = bottomTray;
    this.cardBreezAway = cardBreezAway;
    this.cardComfy = cardComfy;
    this.cardComfyMax = cardComfyMax;
    this.cardCustomDry = cardCustomDry;
    this.cardEcoMode = cardEcoMode;
    this.cardFollowMe = cardFollowMe;
    this.cardFp = cardFp;
    this.cardLed = cardLed;
    this.cardSelfClean = cardSelfClean;
    this.cardTimer = cardTimer;
    this.cardTimerOff = cardTimerOff;
    this.cardTurbo = cardTurbo;
    this.flowBottomPanel = flowBottomPanel;
    this.imgBreezAway = imgBreezAway;
    this.imgComfy = imgComfy;
    this.imgComfyMax = imgComfyMax;
    this.imgCustomDry = imgCustomDry;
    this.imgEcoMode = imgEcoMode;
    this.imgExpArrow = imgExpArrow;
    this.imgFollowMe = imgFollowMe;
    this.imgFp = imgFp;
    this.imgLed = imgLed;
    this.imgSelfClean = imgSelfClean;
    this.imgTimer = imgTimer;
    this.imgTimerOff = imgTimerOff;
    this.imgTurbo = imgTurbo;
    this.rltBottomExpendedView = rltBottomExpendedView;
    this.txtBreezAway = txtBreezAway;
    this.txtComfy = txtComfy;
    this.txtComfyMax = txtComfyMax;
    this.txtCustomDry = txtCustomDry;
    this.txtEcoMode = txtEcoMode;
    this.txtFollowMe = txtFollowMe;
    this.txtFp = txtFp;
    this.txtLed = txtLed;
    this.txtSelfClean = txtSelfClean;
    this.txtTimer = txtTimer;
    this.txtTimerOff = txtTimerOff;
    this.txtTurbo = txtTurbo;
    this.viewBottomLine = viewBottomLine;
    this.viewSlidingBg = viewSlidingBg;
  }

  /**
   * Binds an already inflated view with no binding component.
   */
  public static MiniSplitBottomSheetBinding bind(View view) {
    // The returned default component is discarded and null is forwarded instead.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * With attachToParent true the inflated root is added to viewGroup; with false, viewGroup only
   * supplies layout parameters.
   */
  public static MiniSplitBottomSheetBinding inflate(
      LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, null);
  }

  /**
   * The cast assumes ViewDataBinding.bind returns the binding generated for this layout; any other
   * binding type would raise ClassCastException here.
   */
  @Deprecated
  public static MiniSplitBottomSheetBinding bind(View view, Object bindingComponent) {
    return (MiniSplitBottomSheetBinding)
        ViewDataBinding.bind(bindingComponent, view, R.layout.ctrl_bottom_sheet_mini_split);
  }

  /**
   * Full form that the three-argument inflate delegates to, passing the layout id explicitly.
   */
  @Deprecated
  public static MiniSplitBottomSheetBinding inflate(
      LayoutInflater layoutInflater,
      ViewGroup viewGroup,
      boolean attachToParent,
      Object bindingComponent) {
    return (MiniSplitBottomSheetBinding)
        ViewDataBinding.inflateInternal(
            layoutInflater,
            R.layout.ctrl_bottom_sheet_mini_split,
            viewGroup,
            attachToParent,
            bindingComponent);
  }

  /**
   * Inflates with no parent, so the root is left unattached.
   */
  public static MiniSplitBottomSheetBinding inflate(LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  /**
   * Passes a null parent and false, so layout parameters declared on the root are not resolved
   * against any parent.
   */
  @Deprecated
  public static MiniSplitBottomSheetBinding inflate(
      LayoutInflater layoutInflater, Object bindingComponent) {
    return (MiniSplitBottomSheetBinding)
        ViewDataBinding.inflateInternal(
            layoutInflater, R.layout.ctrl_bottom_sheet_mini_split, null, false, bindingComponent);
  }
}
