package app.core;

import app.core.ff2;
import app.core.vm9;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionControllerV2;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Control screen for a mini-split unit. It draws the bottom-sheet option states, the centre
 * temperature, the room readings and the pick lists for mode, fan and swing. Most methods read
 * entityDevice.entityDeviceMiniSplit and entityAppliance without a null check, so both must be set
 * before they run.
 */
public class MiniSplitControlFragment2 extends AcControlBase implements
        SeekArc.OnSeekChangeListener, ActionWaitTimerListener, ActionStringListener, vm9,
        ActionStateObserver, RecordUpdateListener, CountDownListener, TempAdjustListener,
        CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3, AlertDialogListener,
        DialogInterface.OnDismissListener, BlePermissionChecker.BlePermissionCallback,
        SelectionListener, AlertActionListener, FanSpeedSelectionListener, DeviceUpdateListener,
        OptionListBuilder.TempListListener {

    private Context _context;
    private DeviceEntity entityDevice;
    private ClimateControlBinding binding;
    private ActionControllerV2 actionController;
    private DeviceRulesListingModel deviceRulesListingModel;
    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;
    private ApplianceRemoteConfig entityAppliance;
    /**
     * Gates two things below: the outdoor temperature row and the separate fan-speed sheet for
     * protocol 2.
     */
    private boolean isBI11OnNewVersion = false;

    private void setUpClean() {
        // Any value above zero draws the option white. Zero or less uses the dimmed colour. Custom
        // dry, eco mode and breeze away follow the same rule.
        if (entityDevice.entityDeviceMiniSplit.getDevActiveClean() > 0) {
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ff2.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ff2.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ff2.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ff2.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    private void setUpComfy(boolean displayComfy) {
        isComfyImgWillDisplay = displayComfy;
    }

    /**
     * Each comfy flag is cleared when no rule was chosen for it. Otherwise the related image or
     * state is refreshed.
     */
    private void setUpComfyColors() {
        if (latestActivatedComfyRules != null) {
            updateRuleImageWithColor();
        } else {
            setUpComfy(false);
        }
        if (latestActivatedComfyMax != null) {
            updateComfyUiState();
        } else {
            setUpComfyMax(false);
        }
    }

    private void setUpComfyMax(boolean displayComfyMax) {
        isComfyMaxWillDisplay = displayComfyMax;
    }

    private void setUpCustomDry() {
        if (entityDevice.entityDeviceMiniSplit.getDevCustomDry() > 0) {
            binding.ctrlBottomSheet.imgCustomDry.setColorFilter(ff2.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtCustomDry.setTextColor(ff2.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgCustomDry.setColorFilter(ff2.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtCustomDry.setTextColor(ff2.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * The whole body is wrapped in a catch that only prints the stack trace. A failure part way
     * through leaves fpRules, the comfy rules and the display flags partly updated.
     */
    private void setUpDeviceRules() {
        try {
            if (entityDevice.entityDeviceMiniSplit == null) return;
            deviceRulesListingModel = MyRulesManager.INSTANCE.generateDeviceRules(entityDevice.entityDeviceMiniSplit.getMyRules());
            // fpRules is assigned before setUpFp runs because setUpFp picks its label and selected
            // state from whether fpRules is null.
            fpRules = deviceRulesListingModel.getFpComfyTemplate();
            if (fpRules != null) {
                setUpFp();
            }

            MyRulesManager.INSTANCE.syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMyRules());
            // The flag is raised first and lowered again only when neither the temperature list
            // nor the humidity list has entries.
            setUpComfy(true);

            // Rule choice order: when both lists have entries, the latest rule across both wins.
            // With one list, its enabled rule wins, or else its first entry.
            if (!deviceRulesListingModel.getComfyTemp().isEmpty() && !deviceRulesListingModel.getComfyHumidity().isEmpty()) {
                latestActivatedComfyRules = AppUtils3.getLatestRuleModel(deviceRulesListingModel.getComfyAndHumidity());
            } else if (!deviceRulesListingModel.getComfyTemp().isEmpty()) {
                if (deviceRulesListingModel.getComfyTempEnabledRule() == null) {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTemp().get(0);
                } else {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTempEnabledRule();
                }
            } else if (!deviceRulesListingModel.getComfyHumidity().isEmpty()) {
                if (deviceRulesListingModel.getComfyHumidityEnabledRule() == null) {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidity().get(0);
                } else {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidityEnabledRule();
                }
            } else {
                // latestActivatedComfyRules is not cleared here, so it keeps whatever it held
                // before; only the display flag drops.
                setUpComfy(false);
            }

            // Comfy max uses the same rule as a single comfy list: the enabled rule, or else the
            // first entry. latestActivatedComfyMax is also left as it was when the list is empty.
            if (!deviceRulesListingModel.getComfyMax().isEmpty()) {
                if (deviceRulesListingModel.getComfyMaxEnabledRule() == null) {
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMax().get(0);
                } else {
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMaxEnabledRule();
                }

                setUpComfyMax(true);
            } else setUpComfyMax(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpEcoMode() {
        if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {
            binding.ctrlBottomSheet.imgEcoMode.setColorFilter(ff2.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtEcoMode.setTextColor(ff2.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgEcoMode.setColorFilter(ff2.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtEcoMode.setTextColor(ff2.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * Null means the device rules held no freeze-point template. setUpDeviceRules sets this field.
     */
    private ResMyRules.MyRules fpRules = null;

    private void setUpFp() {
        boolean isFpSelected = false;
        String fpName = "";
        // With a rule, the label comes from the string resource and the item is selected only when
        // the rule's enabled flag is exactly 1. Without a rule, the label comes from the
        // appliance's freeze-point config and the item is selected when the device mode equals the
        // Freeze_Point default value.
        if (fpRules != null) {
            fpName = getString(R.string.control_str_fp);
            if (fpRules.getIsEnabled() == 1) isFpSelected = true;
        } else {
            FreezePointConfig.ThermostatConfigBuilder freezePoint = new FreezePointConfig.ThermostatConfigBuilder().
                    withConfigVal(entityAppliance.getFreezePointConfig());
            fpName = freezePoint.build().getFpModeName();
            isFpSelected = EnumDefaultSettingValue.Freeze_Point.getDefaultValue().equals(entityDevice.entityDeviceMiniSplit.getMode());
        }
        int color = ff2.getColor(_context, isFpSelected ? R.color.white : R.color.ctrl_selected_white);
        binding.ctrlBottomSheet.txtFp.setText(fpName);
        binding.ctrlBottomSheet.txtFp.setTextColor(color);
        binding.ctrlBottomSheet.imgFp.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    private void setUpHumidityTemperature() {
        // Fragment.getString throws when the fragment is not attached, so the method returns early
        // without an activity.
        if (getActivity() == null) return;
        DeviceFeatureSupport acCtrlMiniSplitRules = DeviceFeatureSupport.INSTANCE;

        if (acCtrlMiniSplitRules.willDisplayRoomTemp(entityDevice)) {
            binding.tvRoomTempLayout.tvRoomTemp.setVisibility(View.VISIBLE);
            binding.tvRoomTempLayout.tvRoomTemp.setText(String.format("%s %s", getString(R.string.indoor),
                    AppUtils3.mergeTwoStringsWithEmpty(AppUtils3.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()),
                            getString(R.string.temp_sign_degree))));
        } else {
            binding.tvRoomTempLayout.tvRoomTemp.setVisibility(View.GONE);
        }

        if (acCtrlMiniSplitRules.willDisplayRoomHumidity(entityDevice)) {
            binding.tvRoomTempLayout.grpHumidity.setVisibility(View.VISIBLE);
            binding.tvRoomTempLayout.tvHumidity.setText(AppUtils3.mergeTwoStringsWithEmpty(AppUtils3.convertIntToString(entityDevice.deviceBasicInfo.getRoomHumidity()), "%"));
        } else {
            binding.tvRoomTempLayout.grpHumidity.setVisibility(View.GONE);
        }

        // The outdoor row is hidden when the reading is exactly 255, and it is always hidden when
        // isBI11OnNewVersion is false.
        if (isBI11OnNewVersion && entityDevice.deviceBasicInfo.getOutDoorTemp() != 255) {
            binding.tvRoomTempLayout.grpOutdoor.setVisibility(View.VISIBLE);
            binding.tvRoomTempLayout.tvOutdoorTemp.setText(String.format("%s %s", _context.getResources().getString(R.string.outdoor),
                    AppUtils3.mergeTwoStringsWithEmpty(AppUtils3.convertIntToString(entityDevice.deviceBasicInfo.getOutDoorTemp()),
                            getString(R.string.temp_sign_degree))));
        } else {
            binding.tvRoomTempLayout.grpOutdoor.setVisibility(View.GONE);
        }
    }

    private void setUpLight() {
        // Nothing is recoloured unless the appliance has a display light and is not screenless.
        // Appliances of the "on/off" light type always show the item white. Others dim it only
        // when the device light is "off", ignoring case.
        if (entityAppliance.getIsDisplayLight() == 1 && entityAppliance.getIsScreenLess() == 0) {
            if (entityAppliance.getDisplayLight().equalsIgnoreCase("on/off")) {
                binding.ctrlBottomSheet.imgLed.setColorFilter(ff2.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtLed.setTextColor(ff2.getColor(_context, R.color.white));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ff2.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ff2.getColor(_context, R.color.ctrl_selected_white));
                } else {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ff2.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ff2.getColor(_context, R.color.white));
                }
            }
        }
    }

    private void setUpPowerValues() {
        // Power counts as on for "on" in any letter case. Any other value counts as off.
        actionController.isOn = entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on");
        initBottomSheetMenu();
        togglePower();
    }

    private String[] setUpScreenLessTempRange() {
        String value = entityAppliance.getApplianceTemp();
        List<String> tempList = new ArrayList<>();
        String[] tempArray = AppUtils3.splitConversion(value, ":");
        // The appliance range is a "min:max" string, and it needs at least two parts or indexing
        // fails. For example, "16:30" yields "16", "17" … "30", which is 15 entries. When min is
        // greater than max the result is an empty array.
        for (int i = AppUtils3.convertStringToInt(tempArray[0]); i <= AppUtils3.convertStringToInt(tempArray[1]); i++) {
            tempList.add(i + "");
        }

        String[] stringArray = new String[tempList.size()];
        for (int i = 0; i < tempList.size(); i++) {
            stringArray[i] = tempList.get(i);
        }
        return stringArray;
    }

    private void setUpSliderTemp(boolean isDegreeVisible, int temp) {
        if (getActivity() == null) return;

        // Precedence for the centre text: freeze point first, then turbo, then the plain
        // temperature with a degree sign. Each case applies only when the appliance allows that
        // display.
        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            FreezePointConfig.ThermostatConfigBuilder freezePointConfig = new FreezePointConfig.ThermostatConfigBuilder().
                    withConfigVal(entityAppliance.getFreezePointConfig());
            updateCenterPowerText(freezePointConfig.build().getFpDisplayTemp(AppUtils3.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))));
        } else {
            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                FreezePointConfig.ThermostatConfigBuilder turboPointConfig = new FreezePointConfig.ThermostatConfigBuilder().
                        withConfigVal(entityAppliance.getTurboConfig());
                updateCenterPowerText(turboPointConfig.build().getTurboDisplayTempVal(AppUtils3.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))));
            } else {
                String getTemp = AppUtils3.mergeTwoStringsWithEmpty(temp + "", getString(R.string.temp_sign_degree));
                updateCenterPowerText(getTemp);
            }
        }
    }

    private void setUpTimer() {
        // When the timer feature is not displayed, the timer item colours are left unchanged.
        if (DeviceFeatureSupport.INSTANCE.isTimerFeatureWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ff2.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ff2.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ff2.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ff2.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    private void setUpTurbo() {
        if (entityAppliance.getIsTurboDisplay() == 1) {
            FreezePointConfig.ThermostatConfigBuilder turboPointConfig = new FreezePointConfig.ThermostatConfigBuilder().
                    withConfigVal(entityAppliance.getTurboConfig());
            // The turbo name is lowercased in the default locale and its first character
            // capitalised. The result is then used to look up the label resource.
            String turboText = turboPointConfig.build().getTurboName().toLowerCase(Locale.getDefault());
            binding.ctrlBottomSheet.txtTurbo.setText(AppUtils3.getResourceIdentifierValue(_context, AppUtils3.capFirstCharacter(turboText)));
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ff2.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ff2.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ff2.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ff2.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    private void setupBlurView() {
        if (getActivity() == null) return;

        // A Handler built with no Looper argument posts to the current thread's looper. The
        // activity and device are checked again inside run because the fragment can detach before
        // the post runs.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && getEntityDevice(MiniSplitControlFragment2.this).entityDeviceMiniSplit != null) {
                    // The blur is applied only while the overlay is hidden, so repeated calls blur
                    // and show it once.
                    if (getBinding(MiniSplitControlFragment2.this).vocationDisableScreen.rltVocationSchedule.getVisibility() == View.GONE) {
                        BlurImageLoader.with(getActivity()).
                                radius(8).
                                sampling(2).
                                async().
                                onto(getBinding(MiniSplitControlFragment2.this).acConstraintLayout);

                        getBinding(MiniSplitControlFragment2.this).vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void setupCardBreezeAway() {
        if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() > 0) {
            binding.ctrlBottomSheet.imgBreezAway.setColorFilter(ff2.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtBreezAway.setTextColor(ff2.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgBreezAway.setColorFilter(ff2.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtBreezAway.setTextColor(ff2.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    private void setupFollowMe() {
        if (entityAppliance.getIsFollowMeDisplay() == 1 && DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            // Follow-me counts as active only when the value is exactly 1, unlike the other
            // options, which accept any value above zero.
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ff2.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFollowMe.setTextColor(ff2.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ff2.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFollowMe.setTextColor(ff2.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    private void showDialog(int tryId, String heading, String msg, boolean isShowEverTime) {
        showAlertWithMsgUsingContinueBtn(heading, msg, _context.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new AlertDialogListener() {
            @Override
            public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... code) {

            }

            @Override
            public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... code) {
                if (action == EnumAppAlertAction.CONFIRM_MSG) {
                    // Only the continue button acts, and only for CONFIRM_MSG. It restores the
                    // previous state. Cancel and OK do nothing.
                    invokeSyncOldState(MiniSplitControlFragment2.this);
                }
            }

            @Override
            public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... code) {

            }
        });
    }
    private void showFanSpeedList(Context context, String value, DeviceEntity entityDevice, EnumComfyType selectionType) {
        // On the new version with equipment protocol 2, the dedicated fan-speed sheet opens and
        // value is ignored.
        if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            openFanSpeedBottomSheet();
            return;
        }

        String fanSpeed = entityDevice.entityDeviceMiniSplit.getFanSpeed();
        // A null or empty list of allowed values shows nothing.
        if (value == null || value.isEmpty()) {
            return;
        }
        List<RuleItem> mItemList = new ArrayList<>();
        int itemIndex = 0;
        List<String> fanData = FanSpeedFilter.INSTANCE.getFanValuesAccordingToDevice(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(), value);
        for (String fans : fanData) {
            RuleItem rulesModel = new RuleItem();
            rulesModel.setOriginalValue(fans);
            rulesModel.setDisplayValue(AppUtils3.getResourceIdentifierValue(context, fans));
            rulesModel.setImageResource(AppUtils3.getFanSpeedScheduleResourceViaValue(context, fans));

            // An item is marked old and selected only when the current fan speed is non-blank and
            // matches exactly. The id is the item's position in the list.
            if (fanSpeed != null && !fanSpeed.trim().isEmpty()) {
                rulesModel.setOld(fanSpeed.equals(fans));
                rulesModel.setSelected(rulesModel.isOld());
            }
            rulesModel.setType(3);
            rulesModel.setId(itemIndex);
            mItemList.add(rulesModel);
            itemIndex++;
        }
        showRcvItemsList(mItemList, fanSpeed, selectionType);
    }

    private void showFpAndTurboDialog(String msg) {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), msg, _context.getString(R.string.str_ok));
    }

    private void showModeList(Context context, String value, String oldValue, EnumComfyType selectionType) {
        if (value == null || value.isEmpty())
            return;
        List<RuleItem> mItemList = new ArrayList<>();
        for (String modes : AppUtils3.splitConversion(value, ":")) {
            RuleItem rulesModel = new RuleItem();
            rulesModel.setOriginalValue(modes);
            rulesModel.setDisplayValue(AppUtils3.getResourceIdentifierValue(context, modes));
            rulesModel.setImageResource(AppUtils3.getModeScheduleResourceViaValue(context, modes));

            if (oldValue != null && !oldValue.trim().isEmpty()) {
                rulesModel.setOld(oldValue.equals(modes));
                rulesModel.setSelected(rulesModel.isOld());
            }
            // The id comes from the Modes entry whose name matches. A mode with no match gets no
            // id from this loop.
            for (int i = 0; i < ThermostatBaseSettings.Modes.values().length; i++) {
                if (rulesModel.getOriginalValue().equals(ThermostatBaseSettings.Modes.values()[i].getName())) {
                    rulesModel.setId(ThermostatBaseSettings.Modes.values()[i].getId());
                    break;
                }
            }
            rulesModel.setType(0);
            mItemList.add(rulesModel);
        }
        showRcvItemsList(mItemList, oldValue, selectionType);
    }

    private void showSelfCleanWarning() {
        showConfirmationDialogWithTwoButton(_context, getString(R.string.active_cleaning),
                getString(R.string.self_clean_warning), getString(R.string.continu), getString(R.string.str_cancel), EnumAppAlertAction.ACTIVE_CLEAN_WARNING, this);
    }

    private void showSwingBottomSheet(List<RuleItem> mItemListVertical, List<RuleItem> mItemListHorizontal) {
        // Without an appliance config no swing sheet is shown.
        if (entityAppliance == null) return;
        SwingBottomSheet swingBottomSheet = new SwingBottomSheet(mItemListVertical, mItemListHorizontal, entityAppliance, acBottomSheetEnumSetting, this);
        swingBottomSheet.show(getChildFragmentManager(), "swingBottomSheet");
    }

    private void showSwingList(Context context, String value, String oldValue, EnumComfyType selectionType, boolean isHorizontalSwing) {
        if (value == null || value.isEmpty()) {
            return;
        }
        List<RuleItem> mItemList = new ArrayList<>();
        String[] swingArray = AppUtils3.splitConversion(value, ":");
        int itemIndex = 0;
        for (String swings : swingArray) {
            // In eco mode without breeze-away, auto and pos2 swing positions are not offered
            if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 1 && entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0 &&
                    (swings.contains("auto") || swings.contains("pos2"))) {
                continue;
            }
            RuleItem rulesModel = new RuleItem();
            rulesModel.setOriginalValue(swings);
            rulesModel.setDisplayValue(AppUtils3.getResourceIdentifierValue(context, swings));
            rulesModel.setImageResource(AppUtils3.getSwingScheduleResourceViaValue(context, swings));

            if (oldValue != null && !oldValue.trim().isEmpty()) {
                rulesModel.setOld(oldValue.equals(swings));
                rulesModel.setSelected(rulesModel.isOld());
            }
            // Horizontal and vertical swing items are told apart by type 10 versus type 2.
            rulesModel.setType(isHorizontalSwing ? 10 : 2);
            // itemIndex counts only the kept items, so ids stay contiguous after the eco-mode
            // filter skips entries.
            rulesModel.setId(itemIndex);
            mItemList.add(rulesModel);
            itemIndex++;
        }
        showRcvItemsList(mItemList, oldValue, selectionType);
    }
}
