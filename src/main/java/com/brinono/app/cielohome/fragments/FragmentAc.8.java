package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.enumeration.EnumActionController;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.DualSwingBottomSheet;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.base.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.home.EnumHomeAdapterState;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.FanSpeedSettingsUtils;
import com.brinono.smart.app.core.utils.LanguageHelper;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.blurry.Blurry;

/**
 * This is the control screen for a mini split AC. It renders device state into
 * FragmentAcControlBinding and builds the mode, fan and swing pick lists. binding, entityDevice,
 * entityAppliance and _context must be set before the update methods run, since most use them
 * without checks.
 */
public class FragmentAc extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, MqttCommunicationCallBack, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {
    private FragmentAcControlBinding binding;
    private ActionController actionController;
    private CieloMiniSplitDeviceModel entityDevice;
    @Inject
    ApplianceRepository applianceRepository;
    @Inject
    DeviceRepository deviceRepository;
    private Context _context;
    private EntityAppliance entityAppliance;
    private ResMyRules.MyRules latestActivatedComfyRules=null;
    private ResMyRules.MyRules latestActivatedComfyMax=null;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;
   private boolean isBI11OnNewVersion = false;

    private void setupBlurView() {
        if (getActivity() == null) {
            return;
        }
        // The post runs after the current message finishes, and the activity can be gone by then,
        // so getActivity is checked again inside run.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                if (getEntityDevice(FragmentAc.this).entityDeviceMiniSplit == null) {
                    return;
                }
                // This check keeps the blur from stacking. The blur is applied only while the
                // vacation overlay is hidden, and the overlay is shown right after, so a repeat
                // call does nothing.
                if (getBinding(FragmentAc.this).vocationDisableScreen
                        .rltVocationSchedule.getVisibility() == View.GONE) {
                    // The view is downsampled by 2 before a radius 8 blur, which is computed off
                    // the main thread and then drawn over the whole control layout.
                    Blurry.with(
                            getActivity())
                            .radius(8)
                            .sampling(2)
                            .async()
                            .onto(getBinding(FragmentAc.this).acConstraintLayout);
                    getBinding(FragmentAc.this).vocationDisableScreen
                            .rltVocationSchedule.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void setupCardBreezeAway() {
        // Any positive breeze away value counts as enabled. Enabled tints icon and label white,
        // otherwise ctrl_selected_white.
        boolean isBreezAwayEnabled = entityDevice.entityDeviceMiniSplit.getDevBreezAway() > 0;
        if (isBreezAwayEnabled) {
            binding.ctrlBottomSheet.imgBreezAway.setColorFilter(
                    ContextCompat.getColor(_context, R.color.white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtBreezAway.setTextColor(ContextCompat.getColor(_context,
                    R.color.white));
        } else {
            binding.ctrlBottomSheet.imgBreezAway.setColorFilter(
                    ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtBreezAway.setTextColor(ContextCompat.getColor(_context,
                    R.color.ctrl_selected_white));
        }
    }

    private void setupFollowMe() {
        // Nothing is restyled unless the appliance's follow me display flag is exactly 1 and the
        // device version supports it. Then only a value of exactly 1 counts as enabled.
        if (entityAppliance.getIsFollowMeDisplay() != 1 || !CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            return;
        }
        boolean isFollowMeEnabled = entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1;
        if (isFollowMeEnabled) {
            binding.ctrlBottomSheet.imgFollowMe.setColorFilter(
                    ContextCompat.getColor(_context, R.color.white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context,
                    R.color.white));
        } else {
            binding.ctrlBottomSheet.imgFollowMe.setColorFilter(
                    ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context,
                    R.color.ctrl_selected_white));
        }
    }

    private void showDialog(int index, String title, String message, boolean isLocalizationMsg) {
        showAlertWithMsgUsingContinueBtn(title, message, _context.getString(R.string.str_ok),
                EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithContinueButton(T result, EnumAppAlertAction alertAction, String... message) {
                        // Only the continue button restores the previous device state; OK and
                        // cancel dismissals change nothing.
                        if (alertAction == EnumAppAlertAction.CONFIRM_MSG) {
                            delegateSyncOldState(FragmentAc.this);
                        }
                    }

                    @Override
                    public <T> void dismissWithOkButton(T result, EnumAppAlertAction alertAction, String... message) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T result, EnumAppAlertAction alertAction, String... message) {

                    }
                }
        );
    }

    private void showFanSpeedList(Context context, String fanSpeedValues, CieloMiniSplitDeviceModel entityDevice, EnumComfyType enumComfyType) {
        // With the new-version BI11 flag and equipment protocol 2, the fan speed bottom sheet
        // replaces this list, and the value checks below are skipped.
        if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            openFanSpeedBottomSheet();
            return;
        }
        String currentFanSpeed = entityDevice.entityDeviceMiniSplit.getFanSpeed();
        // A null or empty value list shows nothing.
        if (fanSpeedValues == null) {
            return;
        }
        if (fanSpeedValues.isEmpty()) {
            return;
        }
        MTFSModel fsModel;
        List<MTFSModel> fsModelList = new ArrayList<>();
        int i = 0;
        // The values are filtered for the device and version first, and ids follow positions in
        // that filtered list, so the third entry gets id 2.
        for (String item : FanSpeedSettingsUtils.INSTANCE.getFanValuesAccordingToDevice(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(), fanSpeedValues)) {
            fsModel = new MTFSModel();
            fsModel.setOriginalValue(item);
            fsModel.setDisplayValue(AppUtils.getResourceIdentifierValue(context, item));
            fsModel.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(context, item));
            // Old and selected are set only when the current value is non-blank, and matching is
            // exact and case-sensitive. Otherwise every entry keeps the model defaults.
            if (currentFanSpeed != null) {
                if (!currentFanSpeed.trim().isEmpty()) {
                    fsModel.setOld(currentFanSpeed.equals(item));
                    fsModel.setSelected(fsModel.isOld());
                }
            }
            // Type 3 marks fan speed entries here; mode entries use 0, and swing entries use 2, or
            // 10 for schedules.
            fsModel.setType(3);
            fsModel.setId(i);
            fsModelList.add(fsModel);
            i++;
        }
        showRcvItemsList(fsModelList, currentFanSpeed, enumComfyType);
    }

    private void showFpAndTurboDialog(String message) {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                message,
                _context.getString(R.string.str_ok)
        );
    }

    private void showModeList(Context context, String modeValues, String currentMode, EnumComfyType enumComfyType) {
        if (modeValues == null) {
            return;
        }
        if (modeValues.isEmpty()) {
            return;
        }
        List<MTFSModel> listModeValues = new ArrayList<>();
        // Values are colon separated, so "a:b:c" gives three entries in that order.
        String[] modeValuesTemp = AppUtils.splitConversion(modeValues, ":");
        MTFSModel modeItem;
        for (String s : modeValuesTemp) {
            modeItem = new MTFSModel();
            modeItem.setOriginalValue(s);
            modeItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, s));
            modeItem.setImageResource(AppUtils.getModeScheduleResourceViaValue(context, s));
            if (currentMode != null){
                if (!currentMode.trim().isEmpty()) {
                    modeItem.setOld(currentMode.equals(s));
                    modeItem.setSelected(modeItem.isOld());
                }
            }
            // The id comes from the ThermostatBaseSettings mode with the same name, not from the
            // list position. A value with no matching name keeps the model's default id.
            for (int i = 0; i < ThermostatBaseSettings.Modes.values().length; i++) {
                if (modeItem.getOriginalValue().equals(ThermostatBaseSettings.Modes.values()[i].getName())) {
                    modeItem.setId(ThermostatBaseSettings.Modes.values()[i].getId());
                    break;
                }
            }
            modeItem.setType(0);
            listModeValues.add(modeItem);
        }
        showRcvItemsList(listModeValues, currentMode, enumComfyType);
    }

    private void showSelfCleanWarning() {
        // The answer returns through this fragment's CallbackAppAlertBuilder tagged
        // ACTIVE_CLEAN_WARNING.
        showConfirmationDialogWithTwoButton(_context,
                getString(R.string.active_cleaning),
                getString(R.string.self_clean_warning),
                getString(R.string.continu),
                getString(R.string.str_cancel),
                EnumAppAlertAction.ACTIVE_CLEAN_WARNING,
                this);
    }

    private void showSwingBottomSheet(List<MTFSModel> list, List<MTFSModel> dualList) {
        // The field is read once, so the null check and the constructor see the same reference.
        EntityAppliance entityAppliance = this.entityAppliance;
        if (entityAppliance == null) {
            return;
        }
        // The sheet gets the current acBottomSheetEnumSetting and reports back to this fragment
        // through AcBottomSheetInterface.
        DualSwingBottomSheet bts = new DualSwingBottomSheet(list, dualList, entityAppliance, acBottomSheetEnumSetting, this);
        bts.show(getChildFragmentManager(), "swingBottomSheet");
    }

    private void showSwingList(Context context, String swingValues, String currentSwing, EnumComfyType enumComfyType, boolean isScheduleType) {
        if (swingValues == null) {
            return;
        }
        if (swingValues.isEmpty()) {
            return;
        }
        MTFSModel modeItem;
        List<MTFSModel> swingList = new ArrayList<>();
        String[] temp = AppUtils.splitConversion(swingValues, ":");
        // i counts only the entries that are kept, so ids stay contiguous. For example,
        // "auto:pos1:pos2:pos3" in eco mode without breeze away gives pos1 id 0 and pos3 id 1.
        int i = 0;
        for (String s : temp) {
            // contains matches substrings, so any value holding "auto" or "pos2" is dropped while
            // eco mode is 1 and breeze away is 0.
            if (entityDevice.entityDeviceMiniSplit.getDevEcoMode()  == 1 && entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0 && (s.contains("auto") || s.contains("pos2"))) {
                // auto and pos2 are not offered in eco mode without breeze away
            } else {
                modeItem = new MTFSModel();
                modeItem.setOriginalValue(s);
                modeItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, s));
                modeItem.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, s));
                if (currentSwing != null) {
                    if (!currentSwing.trim().isEmpty()) {
                        modeItem.setOld(currentSwing.equals(s));
                        modeItem.setSelected(modeItem.isOld());
                    }
                }
                // isScheduleType picks type 10 for schedule lists instead of 2.
                modeItem.setType(isScheduleType ? 10 : 2);
                modeItem.setId(i);
                swingList.add(modeItem);
                i++;
            }
        }
        showRcvItemsList(swingList, currentSwing, enumComfyType);
    }

    /**
     * The in-memory action detail is replaced with the stored old one for this MAC address, then
     * the app-level provider is told to refresh. _context must be an AppBaseProvider or the cast
     * throws ClassCastException.
     */
    private void syncOldState() {
        MiniSplitActionDetail entityMiniSplit = deviceRepository.getDeviceDao().fetchOldActionDetail(
                entityDevice.deviceBasicInfo.getMacAddress()
        );
        entityDevice.entityDeviceMiniSplit.setMiniSplitActionDetail(entityMiniSplit);
        ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }

    /**
     * This static package-level entry point lets code in the same package call the private method
     * on a given instance.
     */
    static void invokeSetMaxPresetAssets(FragmentAc cModel) {
        cModel.setMaxPresetAssets();
    }

    private void togglePower() {

        // In French only, the temperature text is set to _50sdp while on and _25sdp while off;
        // other languages keep their size. setUpTimer runs in both states.
        if (actionController.isOn) {
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_off_ac));
            needToDisableControlWithPowerStatus(false);

            if (_context != null && LanguageHelper.getLanguage(_context).equals("fr")) {
                float textSize = getResources().getDimension(R.dimen._50sdp);
                binding.tvRoomTempLayout.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

        } else {
            needToDisableControlWithPowerStatus(true);
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_on_ac));
           if (_context != null && LanguageHelper.getLanguage(_context).equals("fr")) {
                float textSize = getResources().getDimension(R.dimen._25sdp);
                binding.tvRoomTempLayout.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
        setUpTimer();
    }

    /**
     * This static package-level entry point forwards to showDialog with the index only.
     */
    static void invokeShowDialog(FragmentAc cModel, int index) {
        cModel.showDialog(index);
    }

    private void udpateDeviceUiWithThread() {
        if (getActivity() != null) {
            // setUpGuiMainScreen touches views, so it runs on the UI thread; without an attached
            // activity nothing happens.
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
        }
    }

    /**
     * This only applies to equipment protocol 2 while power is exactly "on". A missing repository,
     * DAO or blank rule leaves the swing controls as they are.
     */
    private void uiApplyOnSwing() {
        if (entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() != 2 || !entityDevice.entityDeviceMiniSplit.getPower().equals("on"))
            return;
        if (applianceRepository == null || applianceRepository.getApplianceRulesDao() == null)
            return;
        String sswUiRule = applianceRepository.getApplianceRulesDao().getUiRuleOfMode(entityDevice.entityDeviceMiniSplit.getApplianceId(), entityDevice.entityDeviceMiniSplit.getMode());
        if (sswUiRule == null || sswUiRule.trim().isEmpty()) return;
        // The rule string is colon separated. A second field of "default" sets
        // uIRulesVisibility[1] to 1 and any other value sets it to 0; for example "x:default"
        // gives 1. A rule with a single field leaves the flag unchanged.
        String[] arryVisibilities = sswUiRule.split(":");

        if (arryVisibilities.length > 1) {
            actionController.uIRulesVisibility[1] = arryVisibilities[1].equals("default") ? 1 : 0;
            guiWithDynamic(EnumActionController.SWING);
        }
    }

    private void updateCenterPowerText(String roomTemp) {
        if (getActivity() == null){
            return;
        }
        // Room temperature is shown only when power is exactly "on"; any other value shows the off
        // string.
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("on"))
            binding.tvRoomTempLayout.tvTemp.setText(roomTemp);
        else binding.tvRoomTempLayout.tvTemp.setText(getString(R.string.off));
    }

    private void updateComfyRules(int test) {
        setUpDeviceRules();
        setUpComfyColors();
    }

    private void updateComfyUiState() {
        // This does nothing until a Comfy Max rule has been recorded; enabled means getIsEnabled()
        // is 1.
        if(latestActivatedComfyMax == null)
            return;
        boolean isComfyMaxEnabled = latestActivatedComfyMax.getIsEnabled()==1 ? true : false;
        if(isComfyMaxEnabled){
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(
                    ContextCompat.getColor(_context, R.color.white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor( ContextCompat.getColor(_context,
                    R.color.white));
        }else{
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(
                    ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context,
                    R.color.ctrl_selected_white));
        }
    }


    //Set values on fan ui
    private void updateFanUI() {
        if (entityAppliance != null) {
            if (entityAppliance.getIsScreenLess() == 0) {
                // When turbo display is 1 and turbo is "on", the label shows the turbo display
                // value mapped from the current fan speed by the appliance's turbo config, not the
                // raw speed.
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    String tDsiplayVal = new FpAndTurboUtils.Builder()
                            .withConfigVal(entityAppliance.getTurboConfig())
                            .build()
                            .getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                    binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, tDsiplayVal));
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, tDsiplayVal));

                } else {
                    binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                }
            } else {
                // For screenless appliances nothing is updated when the fan setting is blank,
                // "fanspeed" or "inc:dec". All three matches ignore case, but only the first two
                // trim first.
                if (!(entityAppliance.getFan().trim().isEmpty() || entityAppliance.getFan().trim().equalsIgnoreCase("fanspeed") || entityAppliance.getFan().equalsIgnoreCase("inc:dec"))) {
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, new FpAndTurboUtils.Builder()
                                .withConfigVal(entityAppliance.getTurboConfig())
                                .build()
                                .getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed())));
                    } else {
                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    }
                }
            }
        }
    }

    private String updateLight(String light) {
        // Null becomes "off" and "on/off" in any case becomes "on"; every other value is returned
        // unchanged.
        if (light == null) light = "off";
        else if (light.equalsIgnoreCase("on/off")) light = "on";
        return light;
    }

    /**
     * Shows the current mode, or the mode used before freeze point while freeze point is active.
     */
    private void updateModeValues() {
        if(entityDevice.entityDeviceMiniSplit == null){
            return;
        }
        // Freeze point is detected by an exact match with the Freeze_Point default value; the
        // label and image then use the last mode before freeze point.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
        } else {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }

    }

    private void updateRuleImageWithColor() {
        // This does nothing until a comfy rule has been recorded. The image is picked from the
        // rule type before it is tinted by the enabled state.
        if(latestActivatedComfyRules == null)
            return;
        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(latestActivatedComfyRules.getRuleType()));
        boolean isComfyEnabled = (latestActivatedComfyRules!=null && latestActivatedComfyRules.getIsEnabled()==1) ? true : false;
        if(isComfyEnabled){
            binding.ctrlBottomSheet.imgComfy.setColorFilter(
                    ContextCompat.getColor(_context, R.color.white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor( ContextCompat.getColor(_context,
                    R.color.white));
        }else{
            binding.ctrlBottomSheet.imgComfy.setColorFilter(
                    ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context,
                    R.color.ctrl_selected_white));
        }


    }
}
