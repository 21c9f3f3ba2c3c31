package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.network.response.ResMyRules;
import java.util.List;

// This file is one part of the MiniSplitControlFragment3 class. It covers the mini-split
// control actions (fresh, self clean, silence, sleep, follow me), the screen-less temperature
// step, and the UI setup.
public class MiniSplitControlFragment3 extends AcControlBase2
        implements SeekArc.OnSeekArcChangeListener, ActionWaitTimerListener, ActionStringListener,
        ActionStateObserver, RecordUpdateListener, CountDownListener, TempAdjustListener, ControlSheetListener,
        CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3,AppAlertDisplay, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener,
        AlertDismissListener, BlePermissionChecker.BlePermissionCallback, SelectionListener {

    private ActionController actionController;
    private CountDownTimerCustom countDownTimerCustom;
    private LoadingDialogHelper appProgressDialogs;
    private FragmentAcControlMiniStateBinding binding;
    protected CodesRulesRepository codesRulesRepository;
    private ApiRequestHandler networkClient;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private ApplianceRulesController entityDevice;
    private ApplianceRemoteConfig entityAppliance;
    private UiRulesApplier uiRulesUtils;
    private String[] tempParts = new String[2];
    private Handler handler = new Handler();
    private boolean isDevMiniState = false;
    private EnumMiniStateActionType enumMiniStateActionType;


    private EnumAddDeviceType enumAddDeviceType;

    private Context _context;

    private ResMyRules.MyRules latestActivatedComfyMax;

    /**
     * Passed to actionWithIncDec to mark a temperature step.
     */
    public static int ACTION_TEMP = 1;

    @Override
    public void openBottomSheet(List<DeviceAction> deviceActions, String applianceType,
                                AcBottomSheetSetting listCell){

        /*Show the bottom sheet if it is not shown yet, otherwise dismiss the one already shown*/
        Fragment fragment = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        // The tag lookup makes this a toggle: a second call dismisses the open sheet instead of
        // stacking another.
        if(fragment == null) {
            new AcBottomSheet(
                    deviceActions,entityAppliance,enumAddDeviceType,listCell,
                    this
            ).show(getChildFragmentManager(), "acBottomSheet");
        }else {
            ((AcBottomSheet)fragment).dismiss();
        }

    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void openRcvWithOverlay(List<DeviceAction> modelList, String tempSize, EnumComfyType enumComfyType) {

        if(modelList.size() <= 5){
            final List<DeviceAction> modelList2 = modelList;

            // Up to five entries fill the row exactly instead of scrolling. checkLayoutParams
            // rewrites each child's width to the RecyclerView width divided by the entry count,
            // e.g. 1000 px with four entries gives 250 px each, and returning true makes the
            // layout accept the rewritten params.
            binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // force the width of every child to be a fraction of the RecyclerView
                    lp.width = getWidth()/ (modelList2.size() );
                    return true;
                }

                // LinearLayoutManager's constructor passes its default orientation through
                // setOrientation, so this override keeps the row horizontal whatever value is
                // passed in.
                @Override
                public void setOrientation(int orientation) {
                    super.setOrientation(HORIZONTAL);
                }
            });




        }else{
            // More than five entries keep their own widths and scroll horizontally.
            LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(layoutManager);
        }

        binding.rcvListing.setBackgroundResource(
                ColorHelper.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode())
        );
        TemperatureListAdapter temperatureAdapter = new TemperatureListAdapter(modelList, entityAppliance.getIsFahrenheit() == 1, this, enumComfyType,tempSize);
        binding.rcvListing.setAdapter(temperatureAdapter);
        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        // The power-off card stays disabled while the overlay list is shown.
        binding.cardPowerOff.setEnabled(false);
    }

    /**
     * Steps the screen-less set temperature by one within tempParts, where index 0 is the lower
     * bound and index 1 the upper bound. Both step buttons are disabled first so repeated taps
     * cannot queue several steps. They come back after 600 ms, or immediately when the bound is
     * already reached and nothing is sent.
     */
    @Override
    public void performScreenLessAction(boolean isIncrement) {

        if(handler == null){
            handler = new Handler();
        }
        binding.cardTempInc.setEnabled(false);
        binding.cardTempDec.setEnabled(false);
        if(isIncrement){
            int tempVal = entityDevice.entityDeviceMiniSplit.getTemp();
            // At or above the upper bound no step is taken, e.g. with an upper bound of 30 and a
            // current value of 30.
            if(tempVal >= AppUtils3.convertStringToInt(tempParts[1])) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }

            entityDevice.entityDeviceMiniSplit.setIncremented(true);
            entityDevice.entityDeviceMiniSplit.setTemp(++tempVal);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);


        }else{
            int tempVal = entityDevice.entityDeviceMiniSplit.getTemp();
            if(tempVal <= AppUtils3.convertStringToInt(tempParts[0])) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }

            entityDevice.entityDeviceMiniSplit.setIncremented(false);
            entityDevice.entityDeviceMiniSplit.setTemp(--tempVal);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);

        }

        // Only reached after a step was sent. The early returns above re-enable the buttons
        // themselves.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
            }
        },600);

    }

    /**
     * The checks run in this order: vacation or disabled state, then whether Follow Me is
     * supported in the current mode, then the Bluetooth path for mini-state devices. The Bluetooth
     * path returns before the Wi-Fi, online and Comfy Max checks, which apply only to the cloud
     * path.
     */
    @Override
    public void proceedFollowMeAction() {
        if(isVocationModeAvailable || willDisableBehindActions){
            return;
        }

        if(!entityAppliance.checkRemoteConfig(
                entityDevice.entityDeviceMiniSplit.getMode(),
                RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME,
                RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE
        )){
            showAlertWithMsgAndBtnTitle(
                _context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.control_str_follow_me_warning_msg), generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME))),
                _context.getString(R.string.str_ok));
            return;
        }

        if(isDevMiniState){

            entityDevice.entityDeviceMiniSplit.setDevFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);

            EnumBleActionErrorStatus enumBleActionErrorStatus =  BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils3.
                    buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
            );

            // A failed Bluetooth connection is still treated as ready and the command is built.
            // Every other non-success status only shows an error.
            if(enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED){
                enumActionType = EnumAcActionPerformed.FOLLOWME;
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_FOLLOW_ME;

                setupFollowMe();
                generateAcString();
                return;
            }
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus,
                    _context, enumAddDeviceType, this);
            return;

        }

        if(!isWifiConnected()){
            showNetworkError(_context);
            return;
        }

        if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
            showOfflineMsg(_context);
            return;
        }

        /*If Comfy Max is enabled on the range of this action*/
        if(latestActivatedComfyMax != null){
            if(latestActivatedComfyMax.getIsEnabled() == 1){
                showAlertWithMsgAndBtnTitle(
                        _context.getString(R.string.str_important),
                        String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), AppUtils3.capFirstCharacter(_context.getString(R.string.control_str_follow_me))),
                        _context.getString(R.string.str_ok)
                );
                return;
            }
        }

        enumActionType = EnumAcActionPerformed.FOLLOWME;

        // Toggles between 1 and 0, and any value other than 1 becomes 1.
        entityDevice.entityDeviceMiniSplit.setDevFollowMe(
                entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);
        setupFollowMe();
        generateAcString();
    }

    /**
     * Fresh goes through the Bluetooth readiness check only. If sleep is active and shown on this
     * device version, it is handed to disableSleepIfAllow before the command is built.
     */
    public void proceedFreshAction(){

        EnumBleActionErrorStatus enumBleActionErrorStatus =  BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils3.
                buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
        );



        if(enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED){

            enumMiniStateActionType = EnumMiniStateActionType.ACTION_FRESH;
            enumActionType = EnumAcActionPerformed.FRESH;

            if(DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1){
                disableSleepIfAllow(EnumDefaultActionNames.FRESH.getActionName());
            }

            generateAcString();
        }else{
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus,
                    _context, enumAddDeviceType, this);
            return;
        }

    }

    public void proceedSelfCleanAction(){
        // The active-clean flag is set to 1 before readiness is checked, not toggled.
        entityDevice.entityDeviceMiniSplit.setDevActiveClean(1);

        EnumBleActionErrorStatus enumBleActionErrorStatus =  BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils3.
                buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
        );

        if(enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED){
            enumActionType = EnumAcActionPerformed.SELF_CLEAN;
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_SELF_CLEAN;
            setupSelfClean();
            generateAcString();
        }else{
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus,
                    _context, enumAddDeviceType, this);
            return;
        }
    }


    public void proceedSilenceAction(){

        // 0 becomes 1 and any other value becomes 0. An active sleep is then handed to
        // disableSleepIfAllow before the command is built.
        entityDevice.entityDeviceMiniSplit.setDevSilence(entityDevice.entityDeviceMiniSplit.getDevSilence() == 0 ? 1 : 0);


        EnumBleActionErrorStatus enumBleActionErrorStatus =  BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils3.
                buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
        );

        if(enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED){
            enumActionType = EnumAcActionPerformed.SILENCE;
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_SILENCE;

            if(DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() > 0){
                disableSleepIfAllow(EnumDefaultActionNames.SLEEP.getActionName());
            }
            setupSilence();
            generateAcString();
        }else{
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus,
                    _context, enumAddDeviceType, this);
            return;
        }
    }

    /**
     * Sleep is offered only in modes that isSleepVisibleOnThisMode allows. Otherwise a warning is
     * shown and no Bluetooth check is made. The toggle happens only once the device is ready. An
     * active silence is handed to disableSilenceIfAllow whether sleep was just turned on or off.
     */
    public void proceedSleepAction(){

        if(isSleepVisibleOnThisMode(entityDevice.entityDeviceMiniSplit.getMode())) {

            EnumBleActionErrorStatus enumBleActionErrorStatus = BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils3.
                    buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
            );

            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS ||
                    enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {

                // Sleep goes out as a normal mini-state action, not a dedicated action type.
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;


                enumActionType = EnumAcActionPerformed.SLEEP;

                entityDevice.entityDeviceMiniSplit.setDevSleep(entityDevice.entityDeviceMiniSplit.getDevSleep() == 1 ? 0 : 1);

                if (DeviceFeatureSupport.INSTANCE.willDisplaySilenceFeature(entityDevice)
                        && entityDevice.entityDeviceMiniSplit.getDevSilence() > 0) {
                    disableSilenceIfAllow(EnumDefaultActionNames.SILENCE.getActionName());
                }


                setupSleep();
                generateAcString();
            }
            else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus,
                        _context, enumAddDeviceType, this);
                return;
            }
        }else{
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    _context.getString(R.string.control_str_sleep_warning_msg),
                    _context.getString(R.string.str_ok));
        }
    }

    @Override
    public void resetCountDownTimerWithType(EnumTimer eventType) {
        // Each call restarts the countdown for this event with a value of 5.
        countDownTimerCustom.startTimerWithTime(eventType, 5L);
    }

    @Override
    public void rulesVisibility(int[] applianceProtocolValue,EnumRulesUtils enumRulesUtils, String modeType) {
        actionController.uIRulesVisibility = applianceProtocolValue;

        // Index 3 carries mode visibility: 1 shows the mode group fully, and any other value dims
        // it to 30 percent opacity. Arrays of three or fewer entries leave it fully visible.
        if(applianceProtocolValue.length > 3) {
            if(applianceProtocolValue[3] == 1){
                /*If that visibility is present then apply it accordingly*/
                binding.grpMode.setAlpha(1);
            }else {
                binding.grpMode.setAlpha(0.3f);
            }
        }else{
            binding.grpMode.setAlpha(1);
        }

    }

    @Override
    public void sendApplianceChangedCallToCloud(int code)
    {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        ReqChangeAppliance reqChangeAppliance = new ReqChangeAppliance();
        ReqChangeAppliance.ApplianceObject applianceObject = new ReqChangeAppliance.ApplianceObject();
        // The id is sent as a string, so a numeric id of 42 becomes "42".
        applianceObject.setApplianceId("" + entityAppliance.getApplianceId());
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqChangeAppliance.setApplianceObject(applianceObject);
        reqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeAppliance.setCreatedAt(Long.toString(entityDevice.deviceBasicInfo.getCreatedAt()));
        reqChangeAppliance.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqChangeAppliance.setDeviceTokenId(AppController.getInstance().mAppComponents.
                getAppPreferencesHelper().getPushToken()
        );
        reqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeAppliance.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());

        new JsonConverter().toJson(reqChangeAppliance);

        networkClient.changeApplianceCall(reqChangeAppliance, code);
    }

    @Override
    public void sendSyncScreenLessTempMsg(String firstValue, String secondValue, String thirdValue, String fourthValue) {
    }

    /**
     * Only unsynced screen-less appliances get a default here. A non-positive temperature becomes
     * 78 in Fahrenheit or 26 in Celsius, e.g. 0 shows as 26 °C. A positive value is kept.
     */
    @Override
    public void setScreenLessSetTemp()
    {
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
            if (entityDevice != null) {

                // If the temp is 0 then we need to show the default temperature for the individual temperature unit
                if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
                    if (entityAppliance.getIsFahrenheit() == 1) { // If the UI is in Fahrenheit
                        entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : entityDevice.entityDeviceMiniSplit.getTemp());
                    } else {
                        entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : entityDevice.entityDeviceMiniSplit.getTemp());
                    }
                }
            }
        }
    }

    /**
     * The type codes below mean 1 for a dynamic control, 2 for increment and decrement buttons,
     * and 3 for a static control. Screen-less appliances take their fan and mode style from the
     * appliance strings and always use increment and decrement for temperature and swing. Other
     * appliances apply the rules and use dynamic controls for everything.
     */
    @Override
    public void setUpGuiMainScreen(){
        syncVocationModeWithFlag(entityDevice);
        // If the SCREEN LESS - Mode is INC:DEC than we need to update the UI accordingly
        if (entityAppliance.getIsScreenLess() == 1) {
            // Runs before the temperature control is built, so that control never starts at zero
            // or below.
            setScreenLessSetTemp();

            // The comparison ignores case, so "INC:DEC" also selects the increment and decrement
            // style.
            if (entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                // Indices 0, 1 and 2 of uIRulesVisibility are written on this path, so the array
                // must hold at least three entries.
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 2;
            } else if (entityAppliance.getFan().equalsIgnoreCase("fanspeed")) {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 3;
            } else {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 1;
            }

            actionController.tempType = 2;

            if (entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec")) {
                actionController.modeType = 2;
                actionController.uIRulesVisibility[0] = 1;
            } else if (entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                actionController.uIRulesVisibility[0] = 1;
                actionController.modeType = 3;
            } else {
                // On the screen-less path only the dynamic mode style runs the rule engine. It
                // uses the turbo variant when turbo is displayed and currently "on".
                if (entityAppliance.getIsTurboDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                }
                else {
                    uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                }

                actionController.modeType = 1;
            }

            actionController.swingType = 2;
            actionController.swingHorizontalType = 2;
            actionController.uIRulesVisibility[1] = 1;
        }
        else {
            if (entityAppliance.getIsTurboDisplay() == 1 &&
                    entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice,codesRulesRepository);
            } else {
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice,codesRulesRepository);
            }

            actionController.tempType = 1; // Dynamic action type.
            actionController.fanType = 1; // Dynamic action type.
            actionController.modeType = 1; // Dynamic action type.
            actionController.swingType = 1; // Dynamic action type.
            actionController.swingHorizontalType = 1;
        }

        // tempType has no static case, so any value other than 1 or 2 builds no temperature
        // control.
        switch (actionController.tempType){
            case 1:
                guiWithDynamic(ControlAction.TEMP);
                break;
            case 2:
                guiWithIncDec(ControlAction.TEMP);
                break;
        }

        // A blank swing string, including one of only spaces, hides the whole swing section.
        if(!entityAppliance.getApplianceSwing().trim().isEmpty()){

            switch (actionController.swingType){
                case 1:
                    guiWithDynamic(ControlAction.SWING);
                    break;
                case 2:
                    guiWithIncDec(ControlAction.SWING);
                    break;
                case 3:
                    guiWithStatic(ControlAction.SWING);
            }

        }else{
            binding.rltSwingContainer.setVisibility(View.GONE);
        }

        switch (actionController.fanType){
            case 1:
                guiWithDynamic(ControlAction.FAN);
                break;
            case 2:
                guiWithIncDec(ControlAction.FAN);
                break;
            case 3:
                guiWithStatic(ControlAction.FAN);
        }


        switch (actionController.modeType){
            case 1:
                guiWithDynamic(ControlAction.MODE);
                break;
            case 2:
                guiWithIncDec(ControlAction.MODE);
                break;
            case 3:
                guiWithStatic(ControlAction.MODE);
        }



        updateUIColors();

        setUpComfyColors();




        setUpHumidityTemperature();
        setUpPowerValues();

        checkIsVocationScheduleIsWorking();

        setMaxPresetAssets();
    }

    /**
     * Applies only when the timer-off feature is shown. White marks an applied timer and
     * ctrl_selected_white an idle one.
     */
    public void setUpTimerOff(){
        if(DeviceFeatureSupport.INSTANCE.isTimerOffFeatureWillDisplay(entityDevice)){
            if(entityDevice.deviceBasicInfo.isTimerAppliedOnDev()){
                binding.ctrlBottomSheet.imgTimerOff.setColorFilter(ColorUtils.getColor(_context,R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimerOff.setTextColor(ColorUtils.getColor(_context,R.color.white));
            }else{
                binding.ctrlBottomSheet.imgTimerOff.setColorFilter(ColorUtils.getColor(_context,R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimerOff.setTextColor(ColorUtils.getColor(_context,R.color.ctrl_selected_white));
            }
        }
    }

    /**
     * This method only ever sets the highlighted white color and never resets it.
     */
    @Override
    public void setupFresh() {
        if(DeviceFeatureSupport.INSTANCE.isFreshVisibleOnThisVersion(entityDevice)){
            binding.ctrlBottomSheet.imgFresh.setColorFilter(ColorUtils.getColor(_context,R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFresh.setTextColor( ColorUtils.getColor(_context,R.color.white));
        }
    }

    public void setupSelfClean() {
        if(DeviceFeatureSupport.INSTANCE.willDisplaySelfCleanFeature(entityDevice)){
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ColorUtils.getColor(_context,R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ColorUtils.getColor(_context,R.color.white));
        }
    }


}
