package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Views of the fragment_ac_control_mini_state layout, one public field per view with an id; ControlPanelBinding4 binds them.
 */
public abstract class ControlBinding extends ViewDataBinding {
  public final ConstraintLayout acConstraintLayout;

  public final FrameLayout bgContainer;

  public final View bgView;

  public final CardView cardFanSpeed;

  public final CardView cardFanSpeedDec;

  public final CardView cardFanSpeedInc;

  public final CardView cardFanSpeedSingle;

  public final CardView cardMode;

  public final CardView cardModeDec;

  public final CardView cardModeInc;

  public final CardView cardModeSingle;

  public final TextView cardPowerOff;

  public final CardView cardPreset;

  public final CardView cardSwing;

  public final CardView cardSwingSingle;

  public final CardView cardTempDec;

  public final CardView cardTempInc;

  public final CtrlBottomSheetBinding vocationDisableScreen;

  public final TextView downTempTxt;

  public final Group grpFanSpeed;

  public final Group grpFanSpeedIncDec;

  public final Group grpFanSpeedSingle;

  public final Group grpMode;

  public final Group grpModeIncDec;

  public final Group grpModeSingle;

  public final Group grpPreset;

  public final Group grpSwing;

  public final Group grpSwingSingle;

  public final Group grpTempIncDec;

  public final TextView imgFanInc;

  public final ImageView imgFanSpeed;

  public final TextView imgFanSpeedDec;

  public final ImageView imgFanSpeedSingle;

  public final ImageView imgMode;

  public final TextView imgModeDec;

  public final TextView imgModeInc;

  public final ImageView imgModeSingle;

  public final ImageView imgPreset;

  public final ImageView imgSwing;

  public final ImageView imgSwingSingle;

  public final RecyclerView rcvListing;

  public final ConstraintLayout rltFanSpeedContainer;

  public final ConstraintLayout rltModeContainer;

  public final ConstraintLayout rltPresetContainer;

  public final ConstraintLayout rltSwingContainer;

  public final SeekArc seekArc;

  public final SlidingUpPanelLayout slidingPanel;

  public final TimerViewBinding ctrlBottomSheet;

  public final Flow topBarFlow;

  public final Guideline topGuideline;

  public final Guideline topParentGuideline;

  public final TextView tvHumidity;

  public final TextView tvRoomTemp;

  public final TextView tvTemp;

  public final TextView txtFanSpeed;

  public final TextView txtFanSpeedIncVal;

  public final TextView txtFanSpeedSingle;

  public final TextView txtMode;

  public final TextView txtModeIncVal;

  public final TextView txtModeSingle;

  public final TextView txtPreset;

  public final TextView txtSwing;

  public final TextView txtSwingSingle;

  public final TextView upTempText;

  public final View viewFanInc;

  public final View viewFanSpeed;

  public final View viewFanSpeedDec;

  public final View viewFanSpeedSingle;

  public final View viewMode;

  public final View viewModeDec;

  public final View viewModeInc;

  public final View viewModeSingle;

  public final View viewPreset;

  public final View viewSwing;

  public final View viewSwingSingle;

  public final VocationDisableScreenBinding timerView;

  protected ControlBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout acConstraintLayout, FrameLayout bgContainer, View bgView, CardView cardFanSpeed, CardView cardFanSpeedDec, CardView cardFanSpeedInc, CardView cardFanSpeedSingle, CardView cardMode, CardView cardModeDec, CardView cardModeInc, CardView cardModeSingle, TextView cardPowerOff, CardView cardPreset, CardView cardSwing, CardView cardSwingSingle, CardView cardTempDec, CardView cardTempInc, CtrlBottomSheetBinding vocationDisableScreen, TextView downTempTxt, Group grpFanSpeed, Group grpFanSpeedIncDec, Group grpFanSpeedSingle, Group grpMode, Group grpModeIncDec, Group grpModeSingle, Group grpPreset, Group grpSwing, Group grpSwingSingle, Group grpTempIncDec, TextView imgFanInc, ImageView imgFanSpeed, TextView imgFanSpeedDec, ImageView imgFanSpeedSingle, ImageView imgMode, TextView imgModeDec, TextView imgModeInc, ImageView imgModeSingle, ImageView imgPreset, ImageView imgSwing, ImageView imgSwingSingle, RecyclerView rcvListing, ConstraintLayout rltFanSpeedContainer, ConstraintLayout rltModeContainer, ConstraintLayout rltPresetContainer, ConstraintLayout rltSwingContainer, SeekArc seekArc, SlidingUpPanelLayout slidingPanel, TimerViewBinding ctrlBottomSheet, Flow topBarFlow, Guideline topGuideline, Guideline topParentGuideline, TextView tvHumidity, TextView tvRoomTemp, TextView tvTemp, TextView txtFanSpeed, TextView txtFanSpeedIncVal, TextView txtFanSpeedSingle, TextView txtMode, TextView txtModeIncVal, TextView txtModeSingle, TextView txtPreset, TextView txtSwing, TextView txtSwingSingle, TextView upTempText, View viewFanInc, View viewFanSpeed, View viewFanSpeedDec, View viewFanSpeedSingle, View viewMode, View viewModeDec, View viewModeInc, View viewModeSingle, View viewPreset, View viewSwing, View viewSwingSingle, VocationDisableScreenBinding timerView) {
    super(bindingComponent, root, localFieldCount);
    this.acConstraintLayout = acConstraintLayout;
    this.bgContainer = bgContainer;
    this.bgView = bgView;
    this.cardFanSpeed = cardFanSpeed;
    this.cardFanSpeedDec = cardFanSpeedDec;
    this.cardFanSpeedInc = cardFanSpeedInc;
    this.cardFanSpeedSingle = cardFanSpeedSingle;
    this.cardMode = cardMode;
    this.cardModeDec = cardModeDec;
    this.cardModeInc = cardModeInc;
    this.cardModeSingle = cardModeSingle;
    this.cardPowerOff = cardPowerOff;
    this.cardPreset = cardPreset;
    this.cardSwing = cardSwing;
    this.cardSwingSingle = cardSwingSingle;
    this.cardTempDec = cardTempDec;
    this.cardTempInc = cardTempInc;
    this.vocationDisableScreen = vocationDisableScreen;
    this.downTempTxt = downTempTxt;
    this.grpFanSpeed = grpFanSpeed;
    this.grpFanSpeedIncDec = grpFanSpeedIncDec;
    this.grpFanSpeedSingle = grpFanSpeedSingle;
    this.grpMode = grpMode;
    this.grpModeIncDec = grpModeIncDec;
    this.grpModeSingle = grpModeSingle;
    this.grpPreset = grpPreset;
    this.grpSwing = grpSwing;
    this.grpSwingSingle = grpSwingSingle;
    this.grpTempIncDec = grpTempIncDec;
    this.imgFanInc = imgFanInc;
    this.imgFanSpeed = imgFanSpeed;
    this.imgFanSpeedDec = imgFanSpeedDec;
    this.imgFanSpeedSingle = imgFanSpeedSingle;
    this.imgMode = imgMode;
    this.imgModeDec = imgModeDec;
    this.imgModeInc = imgModeInc;
    this.imgModeSingle = imgModeSingle;
    this.imgPreset = imgPreset;
    this.imgSwing = imgSwing;
    this.imgSwingSingle = imgSwingSingle;
    this.rcvListing = rcvListing;
    this.rltFanSpeedContainer = rltFanSpeedContainer;
    this.rltModeContainer = rltModeContainer;
    this.rltPresetContainer = rltPresetContainer;
    this.rltSwingContainer = rltSwingContainer;
    this.seekArc = seekArc;
    this.slidingPanel = slidingPanel;
    this.ctrlBottomSheet = ctrlBottomSheet;
    this.topBarFlow = topBarFlow;
    this.topGuideline = topGuideline;
    this.topParentGuideline = topParentGuideline;
    this.tvHumidity = tvHumidity;
    this.tvRoomTemp = tvRoomTemp;
    this.tvTemp = tvTemp;
    this.txtFanSpeed = txtFanSpeed;
    this.txtFanSpeedIncVal = txtFanSpeedIncVal;
    this.txtFanSpeedSingle = txtFanSpeedSingle;
    this.txtMode = txtMode;
    this.txtModeIncVal = txtModeIncVal;
    this.txtModeSingle = txtModeSingle;
    this.txtPreset = txtPreset;
    this.txtSwing = txtSwing;
    this.txtSwingSingle = txtSwingSingle;
    this.upTempText = upTempText;
    this.viewFanInc = viewFanInc;
    this.viewFanSpeed = viewFanSpeed;
    this.viewFanSpeedDec = viewFanSpeedDec;
    this.viewFanSpeedSingle = viewFanSpeedSingle;
    this.viewMode = viewMode;
    this.viewModeDec = viewModeDec;
    this.viewModeInc = viewModeInc;
    this.viewModeSingle = viewModeSingle;
    this.viewPreset = viewPreset;
    this.viewSwing = viewSwing;
    this.viewSwingSingle = viewSwingSingle;
    this.timerView = timerView;
  }
}
