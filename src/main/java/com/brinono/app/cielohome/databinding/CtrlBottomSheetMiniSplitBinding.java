package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.app.cielohome.R;

/**
 * View binding for the ctrl_bottom_sheet_mini_split layout (the feature tray of the AC control
 * screen). It holds one reference per view id and is built only through inflate or bind.
 */
public final class CtrlBottomSheetMiniSplitBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final ConstraintLayout bottomTray;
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
  public final Flow flowBottomPanel;
  public final ImageView imgBreezAway;
  public final ImageView imgComfy;
  public final ImageView imgComfyMax;
  public final ImageView imgCustomDry;
  public final ImageView imgEcoMode;
  public final ImageView imgExpArrow;
  public final ImageView imgFollowMe;
  public final ImageView imgFp;
  public final ImageView imgLed;
  public final ImageView imgSelfClean;
  public final ImageView imgTimer;
  public final ImageView imgTimerOff;
  public final ImageView imgTurbo;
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

  private CtrlBottomSheetMiniSplitBinding(FrameLayout rootView, ConstraintLayout bottomTray, CardView cardBreezAway, CardView cardComfy, CardView cardComfyMax, CardView cardCustomDry, CardView cardEcoMode, CardView cardFollowMe, CardView cardFp, CardView cardLed, CardView cardSelfClean, CardView cardTimer, CardView cardTimerOff, CardView cardTurbo, Flow flowBottomPanel, ImageView imgBreezAway, ImageView imgComfy, ImageView imgComfyMax, ImageView imgCustomDry, ImageView imgEcoMode, ImageView imgExpArrow, ImageView imgFollowMe, ImageView imgFp, ImageView imgLed, ImageView imgSelfClean, ImageView imgTimer, ImageView imgTimerOff, ImageView imgTurbo, View rltBottomExpendedView, TextView txtBreezAway, TextView txtComfy, TextView txtComfyMax, TextView txtCustomDry, TextView txtEcoMode, TextView txtFollowMe, TextView txtFp, TextView txtLed, TextView txtSelfClean, TextView txtTimer, TextView txtTimerOff, TextView txtTurbo, View viewBottomLine, View viewSlidingBg) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtrlBottomSheetMiniSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlBottomSheetMiniSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ctrl_bottom_sheet_mini_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id must be present under rootView; a missing one throws NullPointerException naming it.
   */
  @NonNull
  public static CtrlBottomSheetMiniSplitBinding bind(@NonNull View rootView) {
    String missingId;
    ConstraintLayout bottomTray = ViewBindings.findChildViewById(rootView, R.id.bottomTray);
    if (bottomTray == null) {
      missingId = rootView.getResources().getResourceName(R.id.bottomTray);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardBreezAway = ViewBindings.findChildViewById(rootView, R.id.cardBreezAway);
    if (cardBreezAway == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardBreezAway);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardComfy = ViewBindings.findChildViewById(rootView, R.id.cardComfy);
    if (cardComfy == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardComfy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardComfyMax = ViewBindings.findChildViewById(rootView, R.id.cardComfyMax);
    if (cardComfyMax == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardComfyMax);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardCustomDry = ViewBindings.findChildViewById(rootView, R.id.cardCustomDry);
    if (cardCustomDry == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardCustomDry);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardEcoMode = ViewBindings.findChildViewById(rootView, R.id.cardEcoMode);
    if (cardEcoMode == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardEcoMode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardFollowMe = ViewBindings.findChildViewById(rootView, R.id.cardFollowMe);
    if (cardFollowMe == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardFollowMe);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardFp = ViewBindings.findChildViewById(rootView, R.id.cardFp);
    if (cardFp == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardFp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardLed = ViewBindings.findChildViewById(rootView, R.id.cardLed);
    if (cardLed == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardLed);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardSelfClean = ViewBindings.findChildViewById(rootView, R.id.cardSelfClean);
    if (cardSelfClean == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardSelfClean);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardTimer = ViewBindings.findChildViewById(rootView, R.id.cardTimer);
    if (cardTimer == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardTimer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardTimerOff = ViewBindings.findChildViewById(rootView, R.id.cardTimerOff);
    if (cardTimerOff == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardTimerOff);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView cardTurbo = ViewBindings.findChildViewById(rootView, R.id.cardTurbo);
    if (cardTurbo == null) {
      missingId = rootView.getResources().getResourceName(R.id.cardTurbo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    Flow flowBottomPanel = ViewBindings.findChildViewById(rootView, R.id.flowBottomPanel);
    if (flowBottomPanel == null) {
      missingId = rootView.getResources().getResourceName(R.id.flowBottomPanel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgBreezAway = ViewBindings.findChildViewById(rootView, R.id.imgBreezAway);
    if (imgBreezAway == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgBreezAway);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgComfy = ViewBindings.findChildViewById(rootView, R.id.imgComfy);
    if (imgComfy == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgComfy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgComfyMax = ViewBindings.findChildViewById(rootView, R.id.imgComfyMax);
    if (imgComfyMax == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgComfyMax);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgCustomDry = ViewBindings.findChildViewById(rootView, R.id.imgCustomDry);
    if (imgCustomDry == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgCustomDry);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgEcoMode = ViewBindings.findChildViewById(rootView, R.id.imgEcoMode);
    if (imgEcoMode == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgEcoMode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgExpArrow = ViewBindings.findChildViewById(rootView, R.id.imgExpArrow);
    if (imgExpArrow == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgExpArrow);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgFollowMe = ViewBindings.findChildViewById(rootView, R.id.imgFollowMe);
    if (imgFollowMe == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgFollowMe);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgFp = ViewBindings.findChildViewById(rootView, R.id.imgFp);
    if (imgFp == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgFp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgLed = ViewBindings.findChildViewById(rootView, R.id.imgLed);
    if (imgLed == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgLed);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgSelfClean = ViewBindings.findChildViewById(rootView, R.id.imgSelfClean);
    if (imgSelfClean == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgSelfClean);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgTimer = ViewBindings.findChildViewById(rootView, R.id.imgTimer);
    if (imgTimer == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgTimer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgTimerOff = ViewBindings.findChildViewById(rootView, R.id.imgTimerOff);
    if (imgTimerOff == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgTimerOff);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgTurbo = ViewBindings.findChildViewById(rootView, R.id.imgTurbo);
    if (imgTurbo == null) {
      missingId = rootView.getResources().getResourceName(R.id.imgTurbo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    View rltBottomExpendedView = ViewBindings.findChildViewById(rootView, R.id.rltBottomExpendedView);
    if (rltBottomExpendedView == null) {
      missingId = rootView.getResources().getResourceName(R.id.rltBottomExpendedView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtBreezAway = ViewBindings.findChildViewById(rootView, R.id.txtBreezAway);
    if (txtBreezAway == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtBreezAway);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtComfy = ViewBindings.findChildViewById(rootView, R.id.txtComfy);
    if (txtComfy == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtComfy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtComfyMax = ViewBindings.findChildViewById(rootView, R.id.txtComfyMax);
    if (txtComfyMax == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtComfyMax);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtCustomDry = ViewBindings.findChildViewById(rootView, R.id.txtCustomDry);
    if (txtCustomDry == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtCustomDry);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtEcoMode = ViewBindings.findChildViewById(rootView, R.id.txtEcoMode);
    if (txtEcoMode == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtEcoMode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtFollowMe = ViewBindings.findChildViewById(rootView, R.id.txtFollowMe);
    if (txtFollowMe == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtFollowMe);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtFp = ViewBindings.findChildViewById(rootView, R.id.txtFp);
    if (txtFp == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtFp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtLed = ViewBindings.findChildViewById(rootView, R.id.txtLed);
    if (txtLed == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtLed);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtSelfClean = ViewBindings.findChildViewById(rootView, R.id.txtSelfClean);
    if (txtSelfClean == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtSelfClean);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtTimer = ViewBindings.findChildViewById(rootView, R.id.txtTimer);
    if (txtTimer == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtTimer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtTimerOff = ViewBindings.findChildViewById(rootView, R.id.txtTimerOff);
    if (txtTimerOff == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtTimerOff);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView txtTurbo = ViewBindings.findChildViewById(rootView, R.id.txtTurbo);
    if (txtTurbo == null) {
      missingId = rootView.getResources().getResourceName(R.id.txtTurbo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    View viewBottomLine = ViewBindings.findChildViewById(rootView, R.id.viewBottomLine);
    if (viewBottomLine == null) {
      missingId = rootView.getResources().getResourceName(R.id.viewBottomLine);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    View viewSlidingBg = ViewBindings.findChildViewById(rootView, R.id.viewSlidingBg);
    if (viewSlidingBg == null) {
      missingId = rootView.getResources().getResourceName(R.id.viewSlidingBg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CtrlBottomSheetMiniSplitBinding((FrameLayout) rootView, bottomTray, cardBreezAway, cardComfy, cardComfyMax, cardCustomDry, cardEcoMode, cardFollowMe, cardFp, cardLed, cardSelfClean, cardTimer, cardTimerOff, cardTurbo, flowBottomPanel, imgBreezAway, imgComfy, imgComfyMax, imgCustomDry, imgEcoMode, imgExpArrow, imgFollowMe, imgFp, imgLed, imgSelfClean, imgTimer, imgTimerOff, imgTurbo, rltBottomExpendedView, txtBreezAway, txtComfy, txtComfyMax, txtCustomDry, txtEcoMode, txtFollowMe, txtFp, txtLed, txtSelfClean, txtTimer, txtTimerOff, txtTurbo, viewBottomLine, viewSlidingBg);
  }
}
