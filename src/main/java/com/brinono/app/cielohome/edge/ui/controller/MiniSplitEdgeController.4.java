package com.brinono.app.cielohome.edge.ui.controller;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.databinding.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.edge.ui.helper.EdgeRangeCheckerHelper;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.DualSwingBottomSheet;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.core.base.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.home.EnumHomeAdapterState;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;

import jp.wasabeef.blurry.Blurry;
import kotlin.Unit;

public class MiniSplitEdgeController extends MiniSplitBaseController implements SeekArc.OnSeekArcChangeListener,
        MqttCommunicationCallBack, NetworkResponse, CountDownTimerCallBack,
        CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule, CallbackAppAlertBuilder,
        DialogInterface.OnDismissListener, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, IMiniSplitControllerView {

    private Context _context;
    private NetworkClient networkClient;
    private AppProgressDialogs appProgressDialogs;
    private int timerType;
    private FragmentEdgeControllerBinding binding;
    private CieloMiniSplitDeviceModel entityDevice;
    private EntityAppliance entityAppliance;
    private MiniSplitControllerPresenter miniSplitPresenter;
    @Inject
    DeviceRepository deviceRepository;
    EdgeRangeCheckerHelper edgeRangeCheckerHelper;

    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;
    private int curSpIndex = 0, oldSpIndex = 0;

    private void sendTimerRequest(String cs0, String cs1, String dps, String actionString, String command, MiniSplitActionDetail miniSplitActionDetail) {
        ReqDevTimer reqDevTimer = new ReqDevTimer();
        reqDevTimer.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqDevTimer.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDevTimer.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqDevTimer.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        reqDevTimer.setApplicationVersion("6.2.4");
        reqDevTimer.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqDevTimer.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqDevTimer.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());
        ReqDevTimer.ApplianceObject applianceObject = new ReqDevTimer.ApplianceObject();
        applianceObject.setApplianceId("" + entityAppliance.getApplianceId());
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqDevTimer.setApplianceObject(applianceObject);
        reqDevTimer.setActionString(actionString);
        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        actions.setFanSpeed(miniSplitActionDetail.getFanSpeed());
        actions.setMode(miniSplitActionDetail.getMode());
        actions.setPower(miniSplitActionDetail.getPower());
        actions.setTemp("" + miniSplitActionDetail.getTemp());
        // A null cs0 or cs1 is sent as AppUtils.EMPTY_VALUES rather than null.
        reqDevTimer.setCs0(cs0 == null ? AppUtils.EMPTY_VALUES : cs0);
        reqDevTimer.setCs1(cs1 == null ? AppUtils.EMPTY_VALUES : cs1);
        reqDevTimer.setDps("" + dps);
        // The time is taken from the hour and minute text on screen, e.g. "07" and "30" give
        // "07:30".
        reqDevTimer.setScheduleDateTime(binding.timerView.txtHrs.getText().toString() + ":" + binding.timerView.txtMinute.getText().toString());
        reqDevTimer.setActions(actions);

        // The working base string tells whether light and swing are handled by it
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            reqDevTimer.setIsLightBaseString(0);
        } else {
            reqDevTimer.setIsLightBaseString(1);
        }
        // Either "S" or "J" counts as swing being in the base string; as with light, a match gives
        // 0 and no match gives 1.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            reqDevTimer.setIsSwingBaseString(0);
        } else {
            reqDevTimer.setIsSwingBaseString(1);
        }
        reqDevTimer.setFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");
        // The progress dialog is shown before the post and is not dismissed in this method.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        networkClient.postTimerCall(reqDevTimer, 4);
    }


    private void setTimerSavedSettingIfIsInProgress() {
        String val = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.POWER_SETTING.getDevTimerIndex(),
                entityDevice.entityDeviceMiniSplit.getPower());
        // Only the exact value "on" gives the turning-on title; every other value shows turning
        // off.
        if (val.equals("on"))
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
        else
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
    }

    private void setupBlurView() {

        if (getActivity() == null) return;
        // The work is deferred to a later message on this thread's looper, so the activity is
        // checked again inside because the fragment may detach in between.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // check the activity is still there before continuing
                if (getActivity() == null) return;
                if (entityDevice.entityDeviceMiniSplit == null) return;
                // Any state other than GONE means the overlay is already up, so the blur is
                // applied at most once per showing.
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() != View.GONE)
                    return;
                Blurry.with(getActivity())
                        .radius(8)
                        .sampling(2)
                        .async()
                        .onto(binding.acConstraintLayout);
                binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
            }
        });
    }

    private void updateHeatingSelection() {
        // Once the pop view is enabled, further calls return early, which keeps the timer reset
        // and animation from running twice. The arc stays disabled while the pop view is shown.
        if (binding.seekArc.isPopViewEnabled()) return;
        reset10SecondOpenWindowTimer();
        binding.seekArc.setEnabled(false);
        float fromDp = _context.getResources()
                .getDimension(R.dimen._14sdp);
        // The text grows from _14sdp to _30sdp for Fahrenheit or to _20sdp for Celsius over the
        // one-second animation below.
        float toDp = entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? _context.getResources()
                .getDimension(R.dimen._30sdp) : _context.getResources()
                .getDimension(R.dimen._20sdp);
        startTvAnimation(fromDp, toDp);
        binding.seekArc.setPopViewEnabled(true);
        // Both indexes start at the slider position for the current temperature, so
        // willNeedToSendSpAction stays true until the slider moves curSpIndex away from
        // oldSpIndex.
        curSpIndex = miniSplitPresenter.fetchSliderCurPosition(entityDevice.entityDeviceMiniSplit.getTemp());
        oldSpIndex = curSpIndex;
        binding.tvRoomTemp.setText(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()));
    }

    private void updateCenterPowerText(String val) {
        if (getActivity() == null) return;
        binding.tvHeatingVal.setText(val);
    }

    private void startTvAnimation(float fromDp, float toDp) {
        startAnimateView(binding.tvIndoor);
        startAnimateView(binding.tvHumidity);
        ValueAnimator slideAnimator = ValueAnimator
                .ofFloat(fromDp, toDp);
        slideAnimator.setDuration(1000);
        slideAnimator.addUpdateListener(animation -> {
            try {
                Float value = (Float) animation.getAnimatedValue();
                // getDimension returns pixels, so the size is set in PX. Any exception from a
                // single frame is dropped so it cannot stop the animation.
                binding.tvHeatingVal.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
            } catch (Exception ignored) {
            }
        });
        slideAnimator.start();
    }

    private void startAnimateView(View v) {
        // The animator starts on its own without start(); the view ends fully transparent after
        // one second. Each call also hides the setting button, so startTvAnimation hides it twice.
        v.animate().alphaBy(1f)
                .alpha(0)
                .setDuration(1000);
        hideSettingImgBtn(true);
    }

    private boolean willNeedToSendSpAction() {
        return curSpIndex == oldSpIndex;
    }

    private void udpateDeviceUiWithThread() {
        // Rebuilds the screen on the main thread so callers on other threads can use it. Nothing
        // happens once the fragment has no activity.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> setUpGuiMainScreen());
    }

    /**
     * Changes the given rule and returns the same object. A null list leaves it as is, an empty
     * list marks it synced (1), and otherwise it takes the sync flag and updatedAt from the first
     * child with the same rule type. With no match, nothing changes.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> childData, ResMyRules.MyRules myRules) {
        if (childData == null) return myRules;
        if (childData.size() == 0) {
            myRules.setIsSyncedWithDevice(1);
            return myRules;
        }
        for (ResSyncComfy.ChildData child : childData) {
            if (myRules.getRuleType() == child.getRuleType()) {
                myRules.setIsSyncedWithDevice(child.getIsSyncedWithDevice());
                myRules.setUpdatedAt(child.getUpdatedAt());
                break;
            }
        }
        return myRules;
    }

    // A missing value means off; the "on/off" value is shown as on
    private String updateLight(String val) {
        String indicatorLightVal = val;
        if (indicatorLightVal == null) {
            indicatorLightVal = "off";
        } else if (indicatorLightVal.equalsIgnoreCase("on/off")) {
            indicatorLightVal = "on";
        }
        return indicatorLightVal;
    }

    private void visibleOverlayLayout() {
        // Starting at alpha 0 lets the list fade in. The background is made visible and faded in
        // over 300 ms while the 500 ms list animation runs.
        binding.rcvListing.setAlpha(0f);
        binding.rcvListing.animate().alpha(1.0f).rotationXBy(0.5f).setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        binding.bgContainer.setAlpha(0f);
                        binding.rcvListing.setVisibility(View.VISIBLE);
                        binding.bgContainer.setVisibility(View.VISIBLE);
                        binding.bgContainer.animate().alpha(1.0f).setDuration(300);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * Exactly one of consumer or runnable runs per check: the alert message goes to consumer when
     * the max is out of range. Unit.INSTANCE satisfies the Kotlin function type of the callback.
     */
    private void validateComfyMax(ResMyRules.MyRules myRulesLocalData, Consumer<String> consumer, Runnable runnable) {
        edgeRangeCheckerHelper.checkComfyMaxIsInRange(myRulesLocalData, (isComfyMaxOutOfRange, alertMessage) -> {
            if (isComfyMaxOutOfRange) {
                consumer.accept(alertMessage);
            } else {
                runnable.run();
            }
            return Unit.INSTANCE;
        });
    }

    private void updateComfyRules(int isComfyFlagChanged) {
        miniSplitPresenter.setUpDeviceESaverRules(true);
        miniSplitPresenter.refreshComfyAndComfyMaxView();
    }

    private void showSwingBottomSheet(List<MTFSModel> localList, List<MTFSModel> remoteState) {
        // Without an appliance no swing sheet is shown.
        if (entityAppliance == null) return;
        DualSwingBottomSheet frag = new DualSwingBottomSheet(localList, remoteState, entityAppliance, acBottomSheetEnumSetting, this);
        frag.show(getChildFragmentManager(), "swingBottomSheet");
    }

    private void showFpAndTurboDialog(String msg) {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), msg, _context.getString(R.string.str_ok));
    }

    private void syncOldState() {
        // The stored action detail is looked up by MAC address. The cast requires _context to be
        // an AppBaseProvider, or a ClassCastException is thrown.
        MiniSplitActionDetail miniSplitActionDetail = deviceRepository.getDeviceDao().fetchOldActionDetail(entityDevice.deviceBasicInfo.getMacAddress());
        entityDevice.entityDeviceMiniSplit.setMiniSplitActionDetail(miniSplitActionDetail);
        ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }

    private void setUpFp() {
        binding.ctrlBottomSheet.txtFp.setText(new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName());
        // White marks Freeze Point as the active mode; any other mode uses the ctrl_selected_white
        // color.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }
}
