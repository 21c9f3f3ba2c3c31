/*
 * Abstract base activity for a home screen that lists devices and groups, keeping the row list
 * devModalList, its HomeDeviceAdapter, the control-screen DeviceViewModel and home-screen app
 * widgets in step with device state. Incoming reported and desired MQTT messages are matched to a
 * row by MAC address and section type, written through the device DAO where needed, then handed to
 * revParseMiniSplit or revParseThermostat with this activity as listener. Reverted actions either
 * clear a row's pending state or restore stored state, depending on connection type and group
 * membership. The class also builds device and appliance lookup requests for networkClient and
 * wraps AlertDialogHelper3 so each alert first dismisses the previous one. Subclasses implement
 * the abstract screen, firmware and provider hooks and must assign the public collaborator fields
 * before any callback runs.
 */
package com.brinono.app.cielohome.activities;

import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import app.core.ApplianceRulesController;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import app.core.AlertDialogHelper3;
import app.core.NetworkClient;
import app.core.ApiRequestType;
import app.core.ApplianceActionListener;
import app.core.ApplianceDeviceView;
import app.core.ApplianceDetailLoader;
import app.core.ApplianceManager;
import app.core.AppAlertDisplay;
import app.core.AppBaseProvider;
import app.core.ActionRecord;
import app.core.BaseInjectingActivity;
import app.core.BaseStringParser;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import app.core.NetworkStatusChecker;
import app.core.DeviceActionCallback;
import app.core.DeviceChangeType;
import app.core.DeviceListItem;
import app.core.DeviceModel;
import app.core.DeviceRepository;
import app.core.NetworkRequestMapper;
import app.core.DeviceViewModel;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import app.core.GroupDao;
import app.core.GroupInfo;
import app.core.HomeDeviceAdapter;
import app.core.HomeScreenMqttListener;
import app.core.LoadingDialog;
import app.core.ProgressDialogs;
import app.core.LocaleUtils;
import app.core.ManufacturerDao;
import app.core.MqttConnectionManager;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import app.core.RatingAlgoDao;
import com.brinono.smart.app.core.dagger.db.entities.EntityRatingAlgo;
import app.core.RatingManager;
import app.core.ScheduleRepository;
import app.core.SharedAppPreferences;
import app.core.SpSetpointController;
import app.core.ThermostatMsgParser;
import app.core.ThermostatUiController;
import app.core.MyActionChecker;
import app.core.WidgetPreferences;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.LoadMoreDeviceM;
import com.brinono.app.cielohome.widgets.WidgetConfigHelper;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.GroupSettingCallBack;
import com.brinono.smart.app.core.enums.IHomeScreenMqttMsgReceived;
import com.brinono.smart.app.core.enums.revertActions.EnumRevertActionErrors;
import com.brinono.smart.app.core.network.request.ReqDevFpTurboCounter;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqDeviceByMacAddressViaLogin;
import com.brinono.smart.app.core.network.request.ReqMacAddresses;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public abstract class HomeDeviceBaseActivity extends BaseInjectingActivity implements IHomeScreenMqttMsgReceived, DeviceActionCallback,
        HomeScreenMqttListener, ApplianceDeviceView, LoadingDialog, ApplianceActionListener, AppBaseProvider {

    private ComponentName miniSplitWidgetComponent, thermostatWidgetComponent;

    /**
     * Used by updateThermostatDeviceAtPosition and updateMiniSplitDeviceAtPosition to find placed
     * widgets; these fields are not assigned in this class, so a subclass sets them, and a failure
     * while using them is caught and only logged there.
     */
    protected AppWidgetManager appWidgetManager;
    protected ComponentName miniSplitAppComponentName, thermostatAppComponentName;

    /**
     * Data-access collaborators shared by every method below; none is created here, so each must
     * be assigned before the first message, revert or list update arrives, as they are
     * dereferenced without null checks.
     */
    public CodesRulesRepository codesRulesRepository;
    public NetworkRequestMapper networkRequestMapper;
    public RatingManager ratingAlgoRepository;
    public SharedAppPreferences appPreferencesHelper;
    public ScheduleRepository scheduleRepository;
    public DeviceRepository deviceRepository;
    public ApplianceManager applianceRepository;
    public GroupDao groupDao;
    public ManufacturerDao manufacturerDao;

    /**
     * Each structural change to devModalList below is paired with a notifyItemInserted,
     * notifyItemRemoved or notifyItemChanged at the same index, which keeps the adapter's view of
     * positions equal to the list.
     */
    public HomeDeviceAdapter adapterHomeDevice;
    /**
     * Rows are told apart by section type: addDeviceInAdapter puts non-thermostat models in
     * section 1 and thermostat models in section 5, and addGroupInAdapter puts GroupInfo rows in
     * section 2. Lookups match a MAC within a section and take findAny, so with duplicate rows for
     * one MAC the row chosen is not specified.
     */
    public List<DeviceListItem> devModalList = new ArrayList<>();
    public NetworkClient networkClient;
    /**
     * Full-payload parsers; each parse call receives this activity twice as listener arguments, so
     * parsed results can come back through the callback interfaces this class implements.
     */
    public BaseStringParser revParseMiniSplit;
    public ThermostatMsgParser revParseThermostat;
    public ProgressDialogs appProgressDialogs;
    /**
     * Created lazily by the first show method and reused afterwards; while it is still null,
     * dismissAlertDialog has nothing to dismiss.
     */
    private AlertDialogHelper3 appAlertBuilders;
    public boolean isGetWireStatusSendingFromHome = false;
    DeviceViewModel.DeviceViewModelFactory factory;

    /**
     * Control-screen view model; its getControlScreenOpened value and current device decide
     * whether an incoming update is also pushed to that screen. A null LiveData value is treated
     * as closed wherever Boolean.TRUE.equals is used.
     */
    public DeviceViewModel ctrlDeviceViewModel;
    /**
     * Only used here to cancel the "Loader" send timer when a hands-off completes.
     */
    protected SpSetpointController deviceHomeActions;

    /**
     * Reads the owner id stored for this MAC and the signed-in user id; both a null result and the
     * value "-1" come back as null, which callers then pass straight to ReqDevice.setOwnerID.
     */
    private String getOwnerID(String mMac) {
        String mOwnerId = deviceRepository.getDeviceDao().getOwnerId(mMac, AppController.getInstance().getAppPreferencesHelper().getUserId());
        if (mOwnerId != null && !mOwnerId.equals("-1"))
            return mOwnerId;
        return null;
    }

    /**
     * True only when the control screen is flagged open and its current device has the same MAC as
     * updateDeviceStat. The model type picks the cast because each model class carries its own
     * deviceBasicInfo. Example: screen open on MAC A, revert for MAC B gives false, so the revert
     * refreshes only the list row and leaves the control view model alone.
     */
    private boolean isCtrlVMIsActive(DeviceTypeDb updateDeviceStat) {
        boolean isControlScreenOn = Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue());
        if (isControlScreenOn) {
            DeviceModel mController = ctrlDeviceViewModel.getDevice();
            if (mController != null) {
                if (mController.isDeviceThermostat()) {
                    CieloThermostatDeviceModel thermDev = (CieloThermostatDeviceModel) mController;
                    return thermDev.deviceBasicInfo.getMacAddress().equals(updateDeviceStat.getMacAddress());
                } else {
                    ApplianceRulesController applianceDev = (ApplianceRulesController) mController;
                    return applianceDev.deviceBasicInfo.getMacAddress().equals(updateDeviceStat.getMacAddress());
                }
            } else {
                return false;
            }
        }
        // Reached only when the screen is not open, so the result here is always false.
        return isControlScreenOn;
    }

    /**
     * Full revert for a device outside any group: records a REVERTED_ACTION rating event, then
     * restores the list row from stored data. Thermostats get their controller reloaded from the
     * thermostat DAO and their UI settings reset; other devices get their previous action details
     * from fetchOldActionDetail and the action-sent flag cleared. Both paths end in an
     * update*AtPosition call with STAT_RESET_UI, which also updates the control view model when
     * that screen shows this device and refreshes any bound widget.
     */
    private void proceedToRevertProcess(DeviceTypeDb updateDeviceStat) {

        // Without a DAO the rating bookkeeping is skipped, but the UI restore below still runs.
        RatingAlgoDao ratingAlgoDao = ratingAlgoRepository.getRatingAlgoDao();

        // -------------------------------------------------- //
        //-------- DETERMINE APP REVERTED BASED ON DB FLAG ----//
        //----------------------------------------------------//
        if (ratingAlgoDao != null) {
            EntityRatingAlgo entry = ratingAlgoDao.getSingleActionWithType(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION.getType());
            if (entry != null) {
                // A new rating action is recorded only when this revert is newer than the stored
                // entry's rating time: stored 1000 and revert at 1200 records one, while a revert
                // at 1000 or 900 records nothing.
                if (updateDeviceStat.getActionTimeStamp() > entry.getUserRatingTimeStamp()) {
                    ratingAlgoRepository.insertRatingAlgoAction(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION, 1);
                }
            } else {
                // No stored entry yet, so the first revert is always recorded.
                ratingAlgoRepository.insertRatingAlgoAction(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION, 1);
            }
        }
        // Evaluated before any model changes; it becomes the updateCtrlVM argument, deciding
        // whether the reset also reaches the control screen.
        boolean shouldRefreshControlDevUI = isCtrlVMIsActive(updateDeviceStat);
        if (updateDeviceStat.isDeviceThermostat()) {
            // If the thermostat DAO has no controller for this MAC, the row is left exactly as it
            // was.
            ThermostatUiController mDeviceThermostat = deviceRepository.getThermostatDeviceDao().getThermostatViaMacAddress(updateDeviceStat.getMacAddress());
            if (mDeviceThermostat != null) {
                // Looks only in section 5, and the isDeviceThermostat check makes the cast below
                // match the model type.
                DeviceModel entityAdapterRef = fetchDeviceFromAdapter(updateDeviceStat, 5);
                if (entityAdapterRef != null && entityAdapterRef.isDeviceThermostat()) {
                    CieloThermostatDeviceModel mThermostat = (CieloThermostatDeviceModel) entityAdapterRef;
                    // The row's model takes the freshly loaded controller before its UI settings
                    // are reset, so the redraw shows the reloaded settings instead of the values
                    // from the reverted action.
                    mThermostat.deviceThermostat = mDeviceThermostat;
                    mDeviceThermostat.resetThermostatUISettings(this, mThermostat.deviceBasicInfo, false);
                    updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, mThermostat, shouldRefreshControlDevUI, false);

                }
            }
        } else {
            // @ Reset mini split workaround //
            DeviceModel entityAdapterRef = fetchDeviceFromAdapter(updateDeviceStat, 1);
            // Section 1 holds non-thermostat models, which is what the ApplianceRulesController
            // cast relies on.
            if (entityAdapterRef != null) {
                ApplianceRulesController mDeviceEntity = (ApplianceRulesController) entityAdapterRef;
                // Stored previous action details for this MAC; when none exist nothing is changed
                // and the row keeps its current state.
                MiniSplitActionDetail entityDeviceMiniSplitDao = deviceRepository.getDeviceDao().fetchOldActionDetail(updateDeviceStat.getMacAddress());
                if (entityDeviceMiniSplitDao != null) {
                    // Clears the flag marking an action as sent, then puts the stored details back
                    // on the mini split entity before the row and control screen are refreshed.
                    mDeviceEntity.setActionSentToDevice(false);
                    mDeviceEntity.entityDeviceMiniSplit.setMiniSplitActionDetail(entityDeviceMiniSplitDao);
                    updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, mDeviceEntity, shouldRefreshControlDevUI, false);
                }
            }
        }
    }

    /**
     * Finds the row for this MAC in the given section and rebinds it; a thermostat row in section
     * 5 first has its UI settings reset from its own basic info. onGlobalActionFired passes 5 for
     * thermostats and 1 otherwise. When no row matches, nothing happens.
     */
    private void refreshAdapter(DeviceTypeDb updateDeviceStat, int refAdapterType) {
        devModalList.stream().filter(item -> item.getEntityDevice() != null && ((item.getSectionType() == refAdapterType && item.getEntityDevice().isDeviceThermostat() &&
                ((CieloThermostatDeviceModel) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(updateDeviceStat.getMacAddress())) ||
                (item.getSectionType() == refAdapterType && !item.getEntityDevice().isDeviceThermostat() &&
                        ((ApplianceRulesController) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(updateDeviceStat.getMacAddress())))).findAny().ifPresent(val -> {
            if (val.getSectionType() == 5 && val.getEntityDevice() != null && val.getEntityDevice().isDeviceThermostat()) {
                CieloThermostatDeviceModel updatedThermostat = (CieloThermostatDeviceModel) val.getEntityDevice();
                updatedThermostat.deviceThermostat.resetThermostatUISettings(this, updatedThermostat.deviceBasicInfo, false);
            } else if (val.getSectionType() == 1 && val.getEntityDevice() != null) {
                val.getEntityDevice().isDeviceThermostat();
            }

            /**
             * update adapter positions
             */
            devModalList.set(devModalList.indexOf(val), val);
            // notifyItemChanged makes the adapter rebind the row so the reset state becomes
            // visible.
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(val));
        });
    }

    /**
     * Ends the loading state of one device's row without restoring stored data: section 5
     * thermostats have their UI settings reset, section 1 devices have their action-sent flag
     * cleared, then the row is rebound. onGlobalActionReverted uses it for devices with a
     * connection type above 0 while the bridge is connected.
     */
    private void stopLoadingStat(DeviceTypeDb updateDeviceStat) {
        devModalList.stream().filter(item -> item.getEntityDevice() != null && ((item.getSectionType() == 5 && item.getEntityDevice().isDeviceThermostat() &&
                ((CieloThermostatDeviceModel) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(updateDeviceStat.getMacAddress())) ||
                (item.getSectionType() == 1 && !item.getEntityDevice().isDeviceThermostat() &&
                        ((ApplianceRulesController) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(updateDeviceStat.getMacAddress())))).findAny().ifPresent(val -> {
            if (val.getSectionType() == 5 && val.getEntityDevice() != null && val.getEntityDevice().isDeviceThermostat()) {
                CieloThermostatDeviceModel updatedThermostat = (CieloThermostatDeviceModel) val.getEntityDevice();
                updatedThermostat.deviceThermostat.resetThermostatUISettings(this, updatedThermostat.deviceBasicInfo, false);
            } else if (val.getSectionType() == 1 && val.getEntityDevice() != null) {
                // The filter already demands a non-thermostat in section 1; the check keeps the
                // cast consistent with that.
                if (!val.getEntityDevice().isDeviceThermostat()) {
                    ((ApplianceRulesController) val.getEntityDevice()).setActionSentToDevice(false);
                }
            }
            /**
             * update adapter positions
             */
            devModalList.set(devModalList.indexOf(val), val);
            // Rebinding is needed because the models were changed in place and the adapter is not
            // otherwise told.
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(val));
        });
    }

    /**
     * Returns the model of the row whose section type equals deviceType and whose device MAC
     * equals stateObj's, or null when nothing matches. The isDeviceThermostat test inside the
     * filter only picks which cast reads the MAC, so callers that cast the result check the model
     * type themselves where it matters.
     */
    private DeviceModel fetchDeviceFromAdapter(DeviceTypeDb stateObj, int deviceType) {
        /**
         * find particular list item
         * for comparision
         */
        DeviceListItem item2check = devModalList.stream().filter(obj -> obj.getEntityDevice() != null && ((obj.getSectionType() == deviceType && obj.getEntityDevice().isDeviceThermostat() &&
                ((CieloThermostatDeviceModel) obj.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(stateObj.getMacAddress())) ||
                (obj.getSectionType() == deviceType && !obj.getEntityDevice().isDeviceThermostat() &&
                        ((ApplianceRulesController) obj.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(stateObj.getMacAddress())))).findAny().orElse(null);

        if (item2check == null) return null;

        if (item2check.getSectionType() == deviceType && item2check.getEntityDevice() != null) {
            return item2check.getEntityDevice();
        }

        /**
         * if not exits
         */
        return null;
    }

    /**
     * Implemented by the subclass to fill devModalList and the adapter; initAdapterToDefaultDbStat
     * calls it with a LoadMoreDeviceM built from the database.
     */
    @Override
    public abstract void setUpDevicesInAdapter(boolean clear, LoadMoreDeviceM loadMoreDevices, boolean showLoader, boolean isRefreshing);

    /**
     * Rebuilds the whole list from the database: networkRequestMapper assembles devices and groups
     * from the repositories, with the "-1" id and 10 passed as given, and the subclass shows them
     * with showLoader true and isRefreshing false. It is also the fallback whenever an insert
     * finds no existing rows of its section.
     */
    public void initAdapterToDefaultDbStat(boolean clear) {
        /**
         * update ui based on current devices and group values
         */
        setUpDevicesInAdapter(clear, networkRequestMapper.fetchAllDevicesForCieloLinked(this, new ArrayList<>(),
                false, "-1", deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 10), true, false);
    }

    /**
     * Inserts a new device row in place instead of rebuilding. It counts owned rows in section 1
     * or 5; isTypeFirst puts the row at index 1, otherwise just after those owned rows. Example: 3
     * owned rows and isTypeFirst false give index 4, true gives 1. With no owned device rows there
     * is no known place to insert, so the list is rebuilt from the database instead.
     */
    public void addDeviceInAdapter(DeviceModel entityDevice, boolean isMiniSplit, boolean isTypeFirst) {

        /**
         * update adapter
         * devices list
         *
         */
        long ctMiniSplitItems = devModalList.stream().filter(item -> item.getSectionType() == 1 && item.isOwnerDevice()
                || item.getSectionType() == 5 && item.isOwnerDevice()).count();
        if (ctMiniSplitItems > 0) {
            // Kept as long so it can add the long count, then cast to int for List.add and the
            // notify call.
            long curIndex = 1;
            if (!isTypeFirst) {
                curIndex += ctMiniSplitItems;
            }

            DeviceListItem item = new DeviceListItem();
            item.setEntityDevice(entityDevice);
            item.setSectionType(isMiniSplit ? 1 : 5);
            // The same index is used for the insert and for notifyItemInserted, so the adapter
            // inserts at the row's real position.
            devModalList.add((int) curIndex, item);

            /**
             * update data and set position
             */
            adapterHomeDevice.notifyItemInserted((int) curIndex);
        } else {
            /**
             * init adapter to default
             */
            initAdapterToDefaultDbStat(false);
        }
    }

    /**
     * Removes the row for a MAC, matched as a thermostat in section 5 or a non-thermostat in
     * section 1. When isMiniSplit is true the device record is first deleted by MAC from the
     * device DAO; the thermostat reset and unlink paths below also pass true. Afterwards the
     * subclass's setUpWelcomeAdapterValues learns whether devices and groups are now empty.
     */
    @Override
    public void removeDeviceFromAdapter(String mMac, boolean isMiniSplit) {

        /**
         * update data in
         * db here
         */
        if (isMiniSplit) {
            deviceRepository.getDeviceDao().deleteViaMacAddress(mMac);
        }

        /**
         * remove item from adpater
         */
        devModalList.stream().filter(item -> item.getEntityDevice() != null && ((item.getSectionType() == 5 && item.getEntityDevice().isDeviceThermostat() &&
                ((CieloThermostatDeviceModel) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(mMac)) ||
                (item.getSectionType() == 1 && !item.getEntityDevice().isDeviceThermostat() &&
                        ((ApplianceRulesController) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(mMac)))).findAny().ifPresent(val -> {
            // The index is read before removal so the adapter is told the position the row
            // occupied.
            int pos = devModalList.indexOf(val);
            devModalList.remove(val);
            adapterHomeDevice.notifyItemRemoved(pos);
        });

        /**
         * update view values
         */
        setUpWelcomeAdapterValues(isDeviceAndGroupValueEmpty());
    }

    /**
     * Appends a group row in section 2 at the end of the list when at least one group row already
     * exists, notifying at size minus one: a list of 8 rows after the add notifies index 7. With
     * no group rows yet, the whole list is rebuilt through initAdapterToDefaultDbStat instead.
     */
    public void addGroupInAdapter(GroupInfo groupInfo) {

        /**
         * update adapter
         * devices list
         *
         */
        long ctMiniSplitItems = devModalList.stream().filter(item -> item.getSectionType() == 2).count();
        if (ctMiniSplitItems > 0) {

            DeviceListItem item = new DeviceListItem();
            item.setEntityGroup(groupInfo);
            item.setSectionType(2);
            devModalList.add(item);

            /**
             * update data and set position
             */
            adapterHomeDevice.notifyItemInserted(devModalList.size() - 1);
        } else {
            /**
             * init adapter to default
             */
            initAdapterToDefaultDbStat(false);
        }
    }

    /**
     * Removes the section 2 row with this group id; when isZone is true the group record is first
     * deleted through groupDao. If no row has the id the list is unchanged, but the welcome values
     * are still refreshed at the end.
     */
    public void removeGroupFromAdapter(String mGroupId, boolean isZone) {

        /**
         * update data in
         * db here
         */
        if (isZone) {
            groupDao.deleteGroupViaId(mGroupId);
        }

        /**
         * remove item from adpater
         */
        devModalList.stream().filter(item -> item.getEntityGroup() != null && item.getSectionType() == 2 &&
                item.getEntityGroup().getGroupId().equals(mGroupId)).findAny().ifPresent(val -> {
            int pos = devModalList.indexOf(val);
            devModalList.remove(val);
            adapterHomeDevice.notifyItemRemoved(pos);
        });

        /**
         * update view values
         */
        setUpWelcomeAdapterValues(isDeviceAndGroupValueEmpty());
    }

    /**
     * Handles a reported message for a non-thermostat device. The target is the control screen's
     * model when that screen is open on a non-thermostat with this MAC (isControlDevice true),
     * otherwise the section 1 list row; a MAC with neither is dropped. Status, room temperature,
     * humidity and connection type are then written through the device DAO, and either only status
     * fields are copied (updateStatusOnly) or the whole payload goes to revParseMiniSplit.
     */
    @Override
    public void onMiniSplitMsgReceivedFromDevice(DeviceReportedResponce cloudAck, DeviceTypeDb updateDeviceStat, boolean updateStatusOnly) {
        ApplianceRulesController controlDeviceModal = null;
        boolean isControlDevice = false;

        if (ctrlDeviceViewModel.getDevice() != null && !ctrlDeviceViewModel.getDevice().isDeviceThermostat() && Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
            controlDeviceModal = (ApplianceRulesController) ctrlDeviceViewModel.getDevice();
            if (controlDeviceModal.deviceBasicInfo.getMacAddress().equals(updateDeviceStat.getMacAddress())) {
                isControlDevice = true;
            } else {
                // The screen shows another device, so the list row is used instead and the control
                // screen is left alone.
                controlDeviceModal = null;
                DeviceModel mModalAdapter = fetchDeviceFromAdapter(updateDeviceStat, 1);
                if (mModalAdapter != null) {
                    controlDeviceModal = (ApplianceRulesController) mModalAdapter;
                }
            }
        } else {
            DeviceModel mModalAdapter = fetchDeviceFromAdapter(updateDeviceStat, 1);
            if (mModalAdapter != null) {
                controlDeviceModal = (ApplianceRulesController) mModalAdapter;
            }
        }

        /**
         * do nothing if both
         * values are null
         */
        if (controlDeviceModal == null)
            return;

        // A reported status of 2 is changed to 1 before the DAO write and before it is copied to
        // the model; other values pass through unchanged.
        if (updateDeviceStat.getDeviceStatus() == 2) {
            updateDeviceStat.setDeviceStatus(1);
        }

        /**
         * update values to db
         */
        deviceRepository.getDeviceDao().updateDeviceStatus(updateDeviceStat.getDeviceStatus(), updateDeviceStat.getRoomTemp(),
                updateDeviceStat.getRoomHumidity(), updateDeviceStat.getMacAddress(), updateDeviceStat.getConnectionType());
        // isProApp is reset on every report, in both branches below.
        controlDeviceModal.deviceBasicInfo.setIsProApp(0);
        if (updateStatusOnly) {
            // Status-only path: only the list row and, for the open control device, the view model
            // receive the new status fields; the parser and widget refresh are skipped.
            updateMiniSplitDeviceStatusMsg(updateDeviceStat, isControlDevice);
        } else {
            controlDeviceModal.deviceBasicInfo.setDeviceStatus(updateDeviceStat.getDeviceStatus());
            // Any status above 0 also clears the Wi-Fi-disabled flag; a status of 0 leaves the
            // stored flag as it was.
            if (controlDeviceModal.deviceBasicInfo.getDeviceStatus() > 0) {
                controlDeviceModal.entityDeviceMiniSplit.setIsWifiDisabled(0);
            }
            controlDeviceModal.deviceBasicInfo.setRoomTemp(updateDeviceStat.getRoomTemp());
            controlDeviceModal.deviceBasicInfo.setOutDoorTemp(updateDeviceStat.getOutDoorTemp());
            controlDeviceModal.deviceBasicInfo.setRoomHumidity(updateDeviceStat.getRoomHumidity());
            controlDeviceModal.deviceBasicInfo.setConnectionType(updateDeviceStat.getConnectionType());
            /**
             * check reported msg
             * from other user or not
             */
            boolean isFromOtherUser = MyActionChecker.INSTANCE.isThisMyAction(controlDeviceModal.deviceBasicInfo, AppController.getInstance().getMobileDevId(), cloudAck.state, cloudAck.state.reported.CMD);

            // The parser gets the result of MyActionChecker.isThisMyAction for this phone's mobile
            // device id as its isFromOtherUser argument, together with the repositories and
            // whether the target is the open control device.
            revParseMiniSplit.parseMqttMsgReceived(appPreferencesHelper, deviceRepository, scheduleRepository,
                    ratingAlgoRepository, applianceRepository, cloudAck, controlDeviceModal, isControlDevice, isFromOtherUser, this, this);
        }
    }

    /**
     * Desired-state counterpart of the reported handler: the target model is chosen the same way,
     * but nothing is written to the database and no status field is copied here; the whole payload
     * goes to parseMqttDesiredMsg.
     */
    @Override
    public void onMiniSplitMsgDesiredMsgReceived(DeviceReportedResponce cloudAck, DeviceTypeDb updateDeviceStat) {
        ApplianceRulesController controlDeviceModal = null;
        boolean isControlDevice = false;

        if (ctrlDeviceViewModel.getDevice() != null && !ctrlDeviceViewModel.getDevice().isDeviceThermostat() && Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
            controlDeviceModal = (ApplianceRulesController) ctrlDeviceViewModel.getDevice();
            if (controlDeviceModal.deviceBasicInfo.getMacAddress().equals(updateDeviceStat.getMacAddress())) {
                isControlDevice = true;
            } else {
                controlDeviceModal = null;
                DeviceModel mModalAdapter = fetchDeviceFromAdapter(updateDeviceStat, 1);
                if (mModalAdapter != null) {
                    controlDeviceModal = (ApplianceRulesController) mModalAdapter;
                }
            }
        } else {
            DeviceModel mModalAdapter = fetchDeviceFromAdapter(updateDeviceStat, 1);
            if (mModalAdapter != null) {
                controlDeviceModal = (ApplianceRulesController) mModalAdapter;
            }
        }

        /**
         * do nothing if both
         * values are null
         */
        if (controlDeviceModal == null)
            return;

        revParseMiniSplit.parseMqttDesiredMsg(appPreferencesHelper, deviceRepository, scheduleRepository, applianceRepository, cloudAck,
                controlDeviceModal, isControlDevice, this, this);
    }

    /**
     * Thermostat counterpart of the reported handler: the control device must be a thermostat and
     * the fallback searches section 5. Unlike the mini split path, status 2 is stored as reported,
     * outdoor temperature is not copied and no Wi-Fi flag is touched; the DAO write and isProApp
     * reset happen the same way.
     */
    @Override
    public void onThermostatMsgReceivedFromDevice(DeviceReportedResponce cloudAck, DeviceTypeDb updateDeviceStat, boolean updateStatusOnly) {
        CieloThermostatDeviceModel controlDeviceModal = null;
        boolean isControlDevice = false;

        if (ctrlDeviceViewModel.getDevice() != null && ctrlDeviceViewModel.getDevice().isDeviceThermostat() && Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
            controlDeviceModal = (CieloThermostatDeviceModel) ctrlDeviceViewModel.getDevice();
            if (controlDeviceModal.deviceBasicInfo.getMacAddress().equals(updateDeviceStat.getMacAddress())) {
                isControlDevice = true;
            } else {
                controlDeviceModal = null;
                DeviceModel mModalAdapter = fetchDeviceFromAdapter(updateDeviceStat, 5);
                if (mModalAdapter != null) {
                    controlDeviceModal = (CieloThermostatDeviceModel) mModalAdapter;
                }
            }
        } else {
            DeviceModel mModalAdapter = fetchDeviceFromAdapter(updateDeviceStat, 5);
            if (mModalAdapter != null) {
                controlDeviceModal = (CieloThermostatDeviceModel) mModalAdapter;
            }
        }

        /**
         * do nothing if both
         * values are null
         */
        if (controlDeviceModal == null)
            return;

        // The database is updated before the in-memory models, so a later rebuild from the
        // database reflects this report.
        deviceRepository.getDeviceDao().updateDeviceStatus(updateDeviceStat.getDeviceStatus(), updateDeviceStat.getRoomTemp(),
                updateDeviceStat.getRoomHumidity(), updateDeviceStat.getMacAddress(), updateDeviceStat.getConnectionType());
        controlDeviceModal.deviceBasicInfo.setIsProApp(0);
        if (updateStatusOnly) {
            updateThermostatDeviceStatusMsg(updateDeviceStat, isControlDevice);
        } else {
            controlDeviceModal.deviceBasicInfo.setDeviceStatus(updateDeviceStat.getDeviceStatus());
            controlDeviceModal.deviceBasicInfo.setRoomTemp(updateDeviceStat.getRoomTemp());
            controlDeviceModal.deviceBasicInfo.setRoomHumidity(updateDeviceStat.getRoomHumidity());
            controlDeviceModal.deviceBasicInfo.setConnectionType(updateDeviceStat.getConnectionType());
            /**
             * check reported msg
             * from other user or not
             */
            boolean isFromOtherUser = MyActionChecker.INSTANCE.isThisMyAction(controlDeviceModal.deviceBasicInfo, AppController.getInstance().getMobileDevId(), cloudAck.state, cloudAck.state.reported.CMD);

            // The full payload goes to the thermostat parser, which also receives this activity as
            // its first argument.
            revParseThermostat.parseMqttMsgReceived(this, appPreferencesHelper, deviceRepository, scheduleRepository,
                    ratingAlgoRepository, cloudAck, controlDeviceModal, isControlDevice, isFromOtherUser, this, this);
        }
    }

    /**
     * Reacts to parser outcomes that need screen changes, keyed by ackCmdType and by comparing
     * errorMessage with ack names, so errorMessage must be non-null for these two ack types. A
     * factory reset from the device removes the row silently; a reset by another user removes it
     * and shows an alert; an unlink removes it and alerts only when the control screen shows that
     * device. "ConfigStarted" on reconfiguration shows a not-configured alert; other combinations
     * do nothing.
     */
    @Override
    public void onThermostatMsgParsedSuccessfully(CieloThermostatDeviceModel updatedDevice, String errorMessage, ThermostatAckCmd ackCmdType, boolean fromDevice) {
        //---------------------------------------------------------------------------------------------------------------------------//
        //                                           HANDLE CASES FROM SETTINGS HERE                                                 //
        //---------------------------------------------------------------------------------------------------------------------------//
        if (ackCmdType == ThermostatAckCmd.CMD_SETTING_ACK) {
            if (errorMessage.equals(ThermostatAckCmd.CMD_SETTING_FACTORY_RESET_MSG.getAckName())) {
                /**
                 * thermostat reset from device itself
                 */
                removeDeviceFromAdapter(updatedDevice.deviceBasicInfo.getMacAddress(), true);
            } else if (errorMessage.equals(ThermostatAckCmd.CMD_SETTING_FACTORY_RESET_MSG_FROM_OTHER.getAckName())) {
                /**
                 * thermostat reset from
                 * other user
                 */
                removeDeviceFromAdapter(updatedDevice.deviceBasicInfo.getMacAddress(), true);
                // The row is removed before the alert appears; only the continue button acts,
                // closing every fragment so no screen for the removed thermostat stays open.
                showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.thermostat_vacation_unlink_other_msg), getResources().getString(R.string.str_ok),
                        EnumAppAlertAction.ACTION_FAILED, new AppAlertDisplay() {
                            @Override
                            public <T> void dismissWithContinueButton(T value, EnumAppAlertAction alertAction, String... args) {
                                closeAllFragment();
                            }

                            // OK and cancel have no effect for this alert.
                            @Override
                            public <T> void dismissWithOkButton(T value, EnumAppAlertAction alertAction, String... args) {

                            }

                            @Override
                            public <T> void dismissWithCancelButton(T value, EnumAppAlertAction alertAction, String... args) {

                            }
                        });

            } else if (errorMessage.equals(ThermostatAckCmd.CMD_DEVICE_UNLINK.getAckName())) {
                /**
                 * reqest sent from other user
                 */
                if (ctrlDeviceViewModel.isDeviceActiveInCtrl(updatedDevice.deviceBasicInfo.getMacAddress())) {
                    // An unlink for a device not shown on the control screen leaves its list row
                    // in place here.
                    removeDeviceFromAdapter(updatedDevice.deviceBasicInfo.getMacAddress(), true);
                    showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.thermostat_vacation_unlink_other_msg), getResources().getString(R.string.str_ok),
                            EnumAppAlertAction.ACTION_FAILED, new AppAlertDisplay() {
                                @Override
                                public <T> void dismissWithContinueButton(T value, EnumAppAlertAction alertAction, String... args) {
                                    closeAllFragment();
                                }

                                @Override
                                public <T> void dismissWithOkButton(T value, EnumAppAlertAction alertAction, String... args) {

                                }

                                @Override
                                public <T> void dismissWithCancelButton(T value, EnumAppAlertAction alertAction, String... args) {

                                }
                            });

                }
            }
        } else if (ackCmdType == ThermostatAckCmd.CMD_EQUIPMENT_RE_CONFIG_ACK) {
            // Matched against a literal string rather than an ack name; any other text for this
            // ack shows nothing.
            if (errorMessage.equals("ConfigStarted")) {
                showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.thermostat_not_configure), getResources().getString(R.string.str_ok),
                        EnumAppAlertAction.ACTION_FAILED, new AppAlertDisplay() {
                            @Override
                            public <T> void dismissWithContinueButton(T value, EnumAppAlertAction alertAction, String... args) {
                                closeAllFragment();
                            }

                            @Override
                            public <T> void dismissWithOkButton(T value, EnumAppAlertAction alertAction, String... args) {

                            }

                            @Override
                            public <T> void dismissWithCancelButton(T value, EnumAppAlertAction alertAction, String... args) {

                            }
                        });

            }
        }
    }

    /**
     * Redraws the row of a device touched by a global action, using section 5 for thermostats and
     * 1 for all others.
     */
    @Override
    public void onGlobalActionFired(DeviceTypeDb updatedStat) {
        refreshAdapter(updatedStat, updatedStat.isDeviceThermostat() ? 5 : 1);
    }

    /**
     * Each map value orders action records by a long key, and only the record under the highest
     * key is handled: records at keys 10, 20 and 30 for one entry use only 30's device. Devices
     * with connection type above 0 while the bridge is connected just stop loading; otherwise the
     * full revert runs, but only for devices whose group id is "-1". Any exception ends the loop
     * for every remaining entry and is only logged to Crashlytics.
     */
    @Override
    public void onGlobalActionReverted(HashMap<String, TreeMap<Long, ActionRecord>> actionTreeMap, EnumRevertActionErrors errorMsg) {
        /**
         * fetch versions of all actions
         */
        try {
            for (Map.Entry<String, TreeMap<Long, ActionRecord>> mActionEntry : actionTreeMap.entrySet()) {
                // Empty trees are skipped; for a non-empty TreeMap lastEntry always returns an
                // entry.
                if (!mActionEntry.getValue().isEmpty() && mActionEntry.getValue().lastEntry() != null) {
                    // requireNonNull turns an unexpected null into an exception, which the catch
                    // below logs.
                    DeviceTypeDb updateDeviceStat = Objects.requireNonNull(mActionEntry.getValue().lastEntry()).getValue().getDevice();
                    /**
                     * check connection type
                     * and revert accordingly
                     */
                    if (updateDeviceStat.getConnectionType() > 0 && MqttConnectionManager.getInstance().isBridgeConnected()) {
                        /**
                         * stop loading from home screen
                         */
                        stopLoadingStat(updateDeviceStat);
                    } else {
                        /**
                         * check if devices does'nt belongs to
                         * any group
                         */
                        if (updateDeviceStat.getGroupId().equals("-1")) {
                            // Devices in a group, meaning any group id other than "-1", get no UI
                            // revert in this branch.
                            proceedToRevertProcess(updateDeviceStat);
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Exception in action revert home");
        }
    }

    /**
     * Swaps a new basic-info object into the matching row and rebinds it, after optionally pushing
     * it to the control view model. The filter casts by section type alone, relying on section 5
     * rows holding thermostat models and section 1 rows holding other models; since && binds
     * tighter than ||, each section test pairs with its own MAC test. Unlike the update*AtPosition
     * methods, no widget is refreshed.
     */
    @Override
    public void updateDeviceBasicInfoAtPosition(EnumVMState type, EntityDeviceBasicInfoCopy deviceBasicInfo, boolean updateCtrlVM, boolean saveToDb) {
        // @ update info in view model //
        if (updateCtrlVM) {
            ctrlDeviceViewModel.updateDeviceBasicInfo(deviceBasicInfo, type);
        }

        /**
         * find particular list item
         */
        devModalList.stream().filter(item -> item.getSectionType() == 5 &&
                ((CieloThermostatDeviceModel) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceBasicInfo.getMacAddress())
                || (item.getSectionType() == 1 &&
                ((ApplianceRulesController) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceBasicInfo.getMacAddress()))).findAny().ifPresent(val -> {

            // The row now holds the caller's object itself, so later changes to that
            // deviceBasicInfo show up in the row too.
            if (val.getEntityDevice() != null && val.getEntityDevice().isDeviceThermostat()) {
                CieloThermostatDeviceModel updatedThermostat = (CieloThermostatDeviceModel) val.getEntityDevice();
                updatedThermostat.deviceBasicInfo = deviceBasicInfo;
                val.setEntityDevice(updatedThermostat);
            } else {
                ApplianceRulesController updatedMiniSplit = (ApplianceRulesController) val.getEntityDevice();
                updatedMiniSplit.deviceBasicInfo = deviceBasicInfo;
                val.setEntityDevice(updatedMiniSplit);
            }

            /**
             * update adapter positions
             */
            devModalList.set(devModalList.indexOf(val), val);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(val));
        });
    }

    /**
     * Puts the given thermostat model into its section 5 row, optionally forwards it to the
     * control view model, then refreshes a home-screen widget bound to the same MAC. Widget work
     * needs at least one thermostat widget and a stored widget id above 0; the status string is
     * built from the preference settings and Fahrenheit flag, saved, and the widget redrawn with
     * false as last argument. A widget failure is logged, and the list update has already happened
     * by then.
     */
    @Override
    public void updateThermostatDeviceAtPosition(EnumVMState type, CieloThermostatDeviceModel mDevice, boolean updateCtrlVM, boolean saveToDb) {
        // @ update info in view model //
        if (updateCtrlVM) {
            ctrlDeviceViewModel.updateCieloThermostatDevice(mDevice, type);
        }

        /**
         * find particular list item
         */
        devModalList.stream().filter(item -> item.getSectionType() == 5 &&
                (((CieloThermostatDeviceModel) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(mDevice.deviceBasicInfo.getMacAddress()))).findAny().ifPresent(val -> {

            /**
             * update data and set position
             */
            val.setEntityDevice(mDevice);

            /**
             * update adapter positions
             */
            devModalList.set(devModalList.indexOf(val), val);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(val));
        });

        // @ update device status in widget //
        try {
            // Checked first so that, with no thermostat widgets placed, the per-MAC preference
            // lookup is skipped.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thermostatAppComponentName);
            if (appWidgetIds.length > 0) {
                int widgetID = WidgetPreferences.INSTANCE.getWidgetIdByMacAddress(this, mDevice.deviceBasicInfo.getMacAddress());
                // An id of 0 or below is treated as no widget bound to this MAC.
                if (widgetID > 0) {
                    String status = WidgetConfigHelper.INSTANCE.prepareThermostatWidgetStat(mDevice.deviceThermostat.getResThermostatPreferenceSettings(), mDevice.deviceBasicInfo.getIsFahrenheit());
                    WidgetPreferences.INSTANCE.setStatOfDeviceWidget(this, mDevice.deviceBasicInfo.getMacAddress(), status);
                    WidgetConfigHelper.INSTANCE.updateWidget(this, mDevice.deviceBasicInfo.getMacAddress(), widgetID, false);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Widget error when Thermostat mqtt message received from device!");
        }

    }

    /**
     * Lighter update for status-only thermostat reports: copies status, humidity, room temperature
     * and connection type into the row's existing basic info, clears isProApp and rebinds, leaving
     * thermostat settings and widgets untouched. The control view model gets the raw DeviceTypeDb
     * only when updateCtrlVM is true, which the report handler sets just for the device on the
     * open control screen.
     */
    @Override
    public void updateThermostatDeviceStatusMsg(DeviceTypeDb deviceStat, boolean updateCtrlVM) {
        if (updateCtrlVM) {
            ctrlDeviceViewModel.updateDeviceBasicInfo(deviceStat);
        }
        /**
         * find particular list item
         * for comparision
         */
        devModalList.stream().filter(item -> item.getEntityDevice() != null && item.getSectionType() == 5 && item.getEntityDevice().isDeviceThermostat() &&
                ((CieloThermostatDeviceModel) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceStat.getMacAddress())).findAny().ifPresent((val) -> {
            CieloThermostatDeviceModel updatedThermostat = (CieloThermostatDeviceModel) val.getEntityDevice();
            updatedThermostat.deviceBasicInfo.setDeviceStatus(deviceStat.getDeviceStatus());
            updatedThermostat.deviceBasicInfo.setRoomHumidity(deviceStat.getRoomHumidity());
            updatedThermostat.deviceBasicInfo.setRoomTemp(deviceStat.getRoomTemp());
            updatedThermostat.deviceBasicInfo.setConnectionType(deviceStat.getConnectionType());
            updatedThermostat.deviceBasicInfo.setIsProApp(0);

            val.setEntityDevice(updatedThermostat);

            /**
             * update data and set positions
             */
            devModalList.set(devModalList.indexOf(val), val);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(val));
        });
    }

    /**
     * Mini split counterpart of updateThermostatDeviceAtPosition: replaces the section 1 row's
     * model, optionally updates the control view model, then refreshes a bound widget with a
     * status built from entityDeviceMiniSplit and true as last updateWidget argument. Its filter
     * casts every section 1 row, relying on those rows holding ApplianceRulesController models.
     */
    @Override
    public void updateMiniSplitDeviceAtPosition(EnumVMState type, ApplianceRulesController mMiniSplit, boolean updateCtrlVM, boolean saveToDb) {
        // @ update info in view model //
        if (updateCtrlVM) {
            ctrlDeviceViewModel.updateCieloMiniSplitDevice(mMiniSplit, type);
        }

        /**
         * find particular list item
         */
        devModalList.stream().filter(item -> item.getSectionType() == 1 && (((ApplianceRulesController) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(mMiniSplit.deviceBasicInfo.getMacAddress()))).findAny().ifPresent(val -> {

            /**
             * update data and set position
             */
            val.setEntityDevice(mMiniSplit);

            /**
             * update adapter positions
             */
            devModalList.set(devModalList.indexOf(val), val);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(val));
        });

        try {
            // With no mini split widgets placed, the lookup and redraw below are skipped entirely.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(miniSplitAppComponentName);
            if (appWidgetIds.length > 0) {
                int widgetID = WidgetPreferences.INSTANCE.getWidgetIdByMacAddress(this, mMiniSplit.deviceBasicInfo.getMacAddress());
                if (widgetID > 0) {
                    String status = WidgetConfigHelper.INSTANCE.prepareMiniSplitWidgetStat(mMiniSplit.entityDeviceMiniSplit);
                    WidgetPreferences.INSTANCE.setStatOfDeviceWidget(this, mMiniSplit.deviceBasicInfo.getMacAddress(), status);
                    WidgetConfigHelper.INSTANCE.updateWidget(this, mMiniSplit.deviceBasicInfo.getMacAddress(), widgetID, true);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Widget error when mqtt message received from device!");
        }
    }

    /**
     * Mini split counterpart of updateThermostatDeviceStatusMsg; it additionally copies outdoor
     * temperature and, for any status above 0, clears the Wi-Fi-disabled flag, matching the full
     * report path.
     */
    @Override
    public void updateMiniSplitDeviceStatusMsg(DeviceTypeDb deviceStat, boolean updateCtrlVM) {
        if (updateCtrlVM) {
            ctrlDeviceViewModel.updateDeviceBasicInfo(deviceStat);
        }
        /**
         * find particular list item
         * for comparision
         */
        devModalList.stream().filter(item -> item.getEntityDevice() != null && item.getSectionType() == 1 && !item.getEntityDevice().isDeviceThermostat() &&
                ((ApplianceRulesController) item.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceStat.getMacAddress())).findAny().ifPresent((val) -> {
            ApplianceRulesController updatedThermostat = (ApplianceRulesController) val.getEntityDevice();
            updatedThermostat.deviceBasicInfo.setDeviceStatus(deviceStat.getDeviceStatus());
            if (deviceStat.getDeviceStatus() > 0) {
                updatedThermostat.entityDeviceMiniSplit.setIsWifiDisabled(0);
            }
            updatedThermostat.deviceBasicInfo.setOutDoorTemp(deviceStat.getOutDoorTemp());
            updatedThermostat.deviceBasicInfo.setRoomHumidity(deviceStat.getRoomHumidity());
            updatedThermostat.deviceBasicInfo.setRoomTemp(deviceStat.getRoomTemp());
            updatedThermostat.deviceBasicInfo.setConnectionType(deviceStat.getConnectionType());
            updatedThermostat.deviceBasicInfo.setIsProApp(0);

            val.setEntityDevice(updatedThermostat);

            /**
             * update data and set positions
             */
            devModalList.set(devModalList.indexOf(val), val);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(val));
        });
    }

    @Override
    public abstract void updateFwProgress(int percentage);

    @Override
    public abstract void dismissFwProgressBar();

    @Override
    public abstract void displayFwErrorMsg(int type, boolean showBtnAlways);

    @Override
    public abstract void redirectToLoginFromUIAlertDialog();

    /**
     * Does nothing when the subclass has not created appProgressDialogs.
     */
    @Override
    public void dismissProgressDialog() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    @Override
    public abstract void dismissLoadingBar(boolean showOnLoading);

    /**
     * Requests one device's details by MAC, only while Wi-Fi is connected. With isLogin the
     * control view model shows its loading bar and getDeviceByMacAddressViaLogin is called,
     * carrying a sign-in object from stored preferences when isLoginRequired. Without isLogin, a
     * plain getDeviceInfoByMacAddress request is sent, optionally behind a progress dialog, and a
     * pro user's local record for the MAC is deleted first. Without Wi-Fi, the progress dialog is
     * dismissed only when isLoading is false.
     */
    @Override
    public void loadDeviceViaMacAddress(String mMac, boolean isLoading, boolean isProUser, boolean isLogin, boolean isLoginRequired) {
        if (new NetworkStatusChecker.Builder().checkWifi(this).build().isWifiConnected()) {
            /**
             * display loading bar
             */
            if (isLogin) {
                ctrlDeviceViewModel.setDeviceByMacAddressLoadingBarStatus(true);

                ReqDevice mDevice = new ReqDevice();
                mDevice.setMacAddress(mMac);
                mDevice.setOwnerID(getOwnerID(mMac));

                ReqDeviceByMacAddressViaLogin mNetworkDevice = new ReqDeviceByMacAddressViaLogin();

                // The sign-in object reuses the stored user id, local password and login type,
                // asks for the device count and adds the phone name and mobile device id.
                if (isLoginRequired) {
                    ReqSignIn.User mUserObj = new ReqSignIn.User();
                    mUserObj.setUserId(appPreferencesHelper.getUserId());
                    mUserObj.setPassword(appPreferencesHelper.getLocalPwd());
                    mUserObj.setLocale(LocaleUtils.getLanguage(this));
                    mUserObj.setSocialAccountType(appPreferencesHelper.getLoginType());
                    // A social token is attached only for a login type other than 0.
                    if (appPreferencesHelper.getLoginType() != 0) {
                        mUserObj.setSocialToken(appPreferencesHelper.getSocialTokenId());
                    }
                    mUserObj.setIsDeviceCountRequired(1);
                    mUserObj.setBasicAppInfo(AppController.getInstance().getPhoneName(), AppController.getInstance().getMobileDevId());

                    ReqSignIn mSignInObj = new ReqSignIn();
                    mSignInObj.setUser(mUserObj);
                    mNetworkDevice.setReqSignIn(mSignInObj);
                }

                mNetworkDevice.setReqDevice(mDevice);

                networkClient.getDeviceByMacAddressViaLogin(mNetworkDevice, 0);

            } else {
                // When appProgressDialogs is null the whole non-login request is skipped, not only
                // the dialog.
                if (appProgressDialogs != null) {
                    if (isLoading) {
                        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                    }

                    // @ check fetch owner id accordingly //
                    String mOwnerId = getOwnerID(mMac);

                    // The owner id is read just above, before this delete, because the delete
                    // removes the record getOwnerID reads from.
                    if (isProUser) {
                        deviceRepository.getDeviceDao().deleteViaMacAddress(mMac);
                    }

                    ReqDevice mDevice = new ReqDevice();
                    mDevice.setMacAddress(mMac);
                    mDevice.setOwnerID(mOwnerId);

                    networkClient.getDeviceInfoByMacAddress(mDevice, 0);
                }
            }
        } else {
            // Offline: the dialog is dismissed only for callers that did not ask for a loader.
            if (!isLoading) {
                appProgressDialogs.dismissProgressDialog();
            }
        }
    }

    @Override
    public abstract void beginRegistration(boolean isEditApp);

    /**
     * Routes to the subclass's openScreenDialog with the same model.
     */
    @Override
    public void openScreenLessDialog(ApplianceRulesController mDevice) {
        openScreenDialog(mDevice);
    }

    protected abstract void openScreenDialog(ApplianceRulesController mDevice);

    @Override
    public abstract void openWireStatusScreen(String mMac, String name, boolean showErrorDialog);

    /**
     * Loads appliance information for a MAC; isFirst first closes every fragment. A model id of 0
     * reloads the whole device through the non-login path with the loader and pro-user flags set,
     * which deletes the local record before requesting. Any other id sends
     * loadSpecificApplianceInfo with a one-element appliance list, only on Wi-Fi; offline, nothing
     * is sent and no message is shown.
     */
    @Override
    public void loadApplianceDetail(int modelId, String mac, boolean isFirst, boolean isLoading) {
        if (isFirst) {
            closeAllFragment();
        }
        if (modelId == 0) {
            loadDeviceViaMacAddress(mac, true, true, false, false);
        } else {
            NetworkStatusChecker hNetworkDetails = new NetworkStatusChecker.Builder().checkWifi(this).build();
            if (hNetworkDetails.isWifiConnected()) {
                if (isLoading) {
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                }
                List<Integer> appList = new ArrayList<>();
                appList.add(modelId);
                ReqNetworkCommon mObj = new ReqNetworkCommon();
                mObj.setMacAddress(mac);
                mObj.setApplianceList(appList);

                this.networkClient.loadSpecificApplianceInfo(mObj, 0);
            }
        }
    }

    @Override
    public abstract boolean isCodeAndRulesAvailableForAppliance(int model);

    @Override
    public abstract void notifyToCloudIfVocationStateChange(int szUserId, int mVocationStat, ApplianceRulesController mDeviceModel);

    /**
     * Sharing turned on goes straight to the subclass's next step. When sharing turns off for the
     * device open on the control screen, the next step waits until the user presses continue on a
     * warning, which closes all fragments first; for any other device it runs at once.
     */
    @Override
    public void onDeviceSharingStatus(boolean isOn, String mMac) {
        if (isOn) {
            proceedToNextSharingDevStatus(true);
        } else if (ctrlDeviceViewModel.isDeviceActiveInCtrl(mMac)) {
            // device is open in control screen, inform user before moving on
            showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.str_warning), getResources().getString(R.string.str_device_remove_msg_child),
                    getResources().getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithContinueButton(T value, EnumAppAlertAction alertAction, String... args) {
                            closeAllFragment();
                            proceedToNextSharingDevStatus(false);
                        }

                        @Override
                        public <T> void dismissWithOkButton(T value, EnumAppAlertAction alertAction, String... args) {

                        }

                        @Override
                        public <T> void dismissWithCancelButton(T value, EnumAppAlertAction alertAction, String... args) {

                        }
                    });
        } else {
            proceedToNextSharingDevStatus(false);
        }
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract void proceedToNextSharingDevStatus(boolean isOn);

    @Override
    public abstract void updateHomeDueToTimer(boolean isDeviceRefresh);

    /**
     * With isActiveOnly, one pop is requested per back-stack entry, or a single pop when the stack
     * reports none; otherwise every fragment is closed. popBackStack is asynchronous, so the count
     * is read once up front instead of after each pop.
     */
    public void closeScreenDueToState(boolean isActiveOnly) {
        FragmentManager fragment = this.getSupportFragmentManager();
        if (isActiveOnly) {
            if (fragment.getBackStackEntryCount() > 0) {
                int count = fragment.getBackStackEntryCount();
                while (count >= 1) {
                    fragment.popBackStack();
                    count--;
                }
            } else {
                fragment.popBackStack();
            }
        } else {
            closeAllFragment();
        }
    }

    @Override
    public abstract void sendFwSuccessCall(ApplianceRulesController mDeviceModel);

    @Override
    public abstract void updateStatusBarColor(boolean shouldChangeBackground, int drawable);

    @Override
    public abstract void edtZone(GroupInfo mGroup);

    @Override
    public abstract void deleteZoneRequest(GroupInfo mGroup);

    @Override
    public abstract int edtZoneCurIndex(GroupInfo mGroup);

    @Override
    public abstract void deletedDeviceFromCloud(EntityDeviceBasicInfoCopy mDevice, boolean fromMain);

    /**
     * Called after each device or group removal with the result of isDeviceAndGroupValueEmpty.
     */
    @Override
    public abstract void setUpWelcomeAdapterValues(boolean addNewVal);

    @Override
    public abstract void onDevicesValuesChanged(DeviceChangeType changeType, ApplianceRulesController controlDeviceModal);

    @Override
    public abstract void onDevicesValuesChanged(DeviceChangeType changeType, CieloThermostatDeviceModel controlDeviceModal, boolean shouldRefresh);

    @Override
    public abstract void onBasicDevicesValuesChanged(DeviceChangeType changeType, EntityDeviceBasicInfoCopy controlDeviceModal, boolean shouldRefresh);

    @Override
    public abstract void onExtraValues(EnumDevSettingCallback changeType, String... value);

    @Override
    public abstract void onGroupValuesChanged(DeviceChangeType changeType, GroupInfo controlDeviceModal);

    @Override
    public abstract void onGroupValuesChanged(GroupSettingCallBack changeType, GroupInfo controlDeviceModal, boolean shouldRefresh);

    /**
     * Starting a firmware process only triggers the subclass's home refresh with isDeviceRefresh
     * false.
     */
    @Override
    public void startFwProcess(EntityDeviceBasicInfoCopy deviceBasicInfo) {
        updateHomeDueToTimer(false);
    }

    @Override
    public abstract void reqForMiniStatFw(ApplianceRulesController mDeviceModel);

    @Override
    public abstract void sendDevBleSettingToCloud(ApplianceRulesController mApplianceDevice);

    @Override
    public abstract void displayBleLoaderWithBle(boolean isScanning, int msgId);

    @Override
    public void closeAllFragment() {
        // The count is read once when the loop starts and the loop runs down to 0 inclusive, so it
        // queues one pop more than the entries present: 2 entries queue 3 pops.
        for (int count = getSupportFragmentManager().getBackStackEntryCount(); count >= 0; count--) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public abstract void sendDevActionCall(List updatedStat, ApplianceRulesController mApplianceDevice);

    /**
     * Single-button error alert; the helper receives title before msg, the reverse of this
     * method's parameter order.
     */
    public void showErrorAppDialogWithSingleBtn(String msg, String title, String btnMsg, EnumAppAlertAction cancelAction) {
        // Each show method first dismisses the helper's current dialog and creates the helper on
        // first use.
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(this, title, msg, btnMsg);
    }

    /**
     * Same alert path as the other show methods, but with the helper's plain OK-button layout.
     */
    public void showErrorAppDialogWithSingleBtn(String title, String msg) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(this, title, msg);
    }

    /**
     * Continue-button alert whose button presses are reported through mAlertDisplay, which
     * receives cancelAction back.
     */
    public void showAlertWithMsgUsingContinueBtn(String title, String btnMsg, EnumAppAlertAction cancelAction, AppAlertDisplay mAlertDisplay) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(this, title, btnMsg, cancelAction, mAlertDisplay);
    }

    /**
     * Variant with a separate message under the title; onDeviceSharingStatus uses it for its
     * warning.
     */
    public void showAlertWithMsgUsingContinueBtn(String title, String msg, String btnMsg, EnumAppAlertAction cancelAction, AppAlertDisplay mAlertDisplay) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(this, title, msg, btnMsg, cancelAction, mAlertDisplay);
    }

    public void showAlertWithMsgAndBtnTitle(String title, String msg, String btnTitle) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(this, title, msg, btnTitle);
    }

    public void showAlertWithMsgAndBtnTitle(String title, String msg) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(this, title, msg);
    }

    /**
     * Two-button confirmation whose result comes back through mAlertDisplay.
     */
    public void showConfirmationDialogWithTwoButton(String title, String btnTitle, String msg, EnumAppAlertAction cancelAction, AppAlertDisplay mAlertDisplay) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(this, title, btnTitle, msg, cancelAction, mAlertDisplay);
    }

    /**
     * Unlike the other show methods, this one builds the dialog on the supplied context rather
     * than this activity and takes its own cancel button label.
     */
    public void showConfirmationDialogWithTwoButton(Context mContext, String title, String btnTitle, String msg, String cancelTitle, EnumAppAlertAction cancelAction, AppAlertDisplay mAlertDisplay) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, title, btnTitle, msg, cancelTitle, cancelAction, mAlertDisplay);
    }

    /**
     * Strings are read from mContext, while the dialog itself is shown on this activity.
     */
    public void showOfflineMsg(Context mContext) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(this, mContext.getString(R.string.device_offline), mContext.getString(R.string.control_str_unable_to_perform));
    }

    /**
     * dismiss particular alert dialog
     */
    public void dismissAlertDialog() {
        // Before the first alert there is no helper, and therefore nothing to dismiss.
        if (appAlertBuilders != null) {
            appAlertBuilders.dismissAlertBuilderDialog();
        } else {
            return;
        }
    }

    /**
     * Generic internet error alert built from this activity's string resources.
     */
    public void showNetworkError() {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(this, getString(R.string.error), getString(R.string.error_internet));
    }

    /**
     * Sends one named counter for a device to the server: key becomes the counter name and num its
     * value, with 20 passed to the client as given.
     */
    @Override
    public void updateBIO3FpAndTurboStatus(String mId, String mMac, int num, String key) {
        ReqDevFpTurboCounter mCounter = new ReqDevFpTurboCounter();
        mCounter.setCounterName(key);
        mCounter.setCounterValue(num);
        mCounter.setDeviceId(mId);
        mCounter.setMacAddress(mMac);
        networkClient.updateDevFpTurboCounter(mCounter, 20);
    }

    @Override
    public abstract void showErrorMsg(int source, String msg, boolean shouldClose);

    /**
     * Cancels the "Loader" send timer, then asks the server for fresh records of every handed-off
     * MAC in a single REQ_DEVICES_BY_MAC_ADDRESSES request.
     */
    @Override
    public void onDeviceHandsOffCompleted(final List<String> mList) {
        deviceHomeActions.cancelSendMsgToDeviceTimer("Loader");
        ReqMacAddresses mObj = new ReqMacAddresses(mList);
        networkClient.loadDevicesByMacAddresses(ApiRequestType.REQ_DEVICES_BY_MAC_ADDRESSES.getType(), mObj);
    }

    @Override
    public abstract void deleteDeviceFromControlScreen(EntityDeviceBasicInfoCopy controlDeviceModal, boolean controlDeviceHandsOff, boolean currentControlDeviceWasUnlinked);

    /**
     * Reported test messages cause no change on this screen.
     */
    @Override
    public void onReportedTestReceived() {
    }

    @Override
    public abstract void dismissLoadingBars();

    /**
     * With show, a dialog asks the user and receives this activity as its ApplianceDetailLoader;
     * otherwise details load at once without closing fragments. The loader appears only when the
     * control screen's value is exactly false, so a null value or an open screen means no loader.
     */
    @Override
    public void miniSplitApplianceChanged(int modal, boolean show, String mac) {
        if (show) {
            miniSplitChangeApplianceDialog(getString(R.string.str_important),
                    getString(R.string.change_app_str_mqtt_changed_appliance),
                    getString(R.string.str_ok), modal, mac, this);
        } else {
            boolean isControlDevice = Boolean.FALSE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue());
            loadApplianceDetail(modal, mac, false, isControlDevice);
        }
    }

    /**
     * Appliance-change dialog; mListener receives modelId and mac so the chosen action can load
     * the new appliance details.
     */
    public void miniSplitChangeApplianceDialog(final String mTitle, final String msg, String btnTitle, int modelId, String mac, ApplianceDetailLoader mListener) {

        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.miniSplitChangeApplianceDialog(this, mTitle, msg, btnTitle, modelId, mac, mListener);

    }

    /**
     * Entry point for basic-info changes: optionally persists through the device DAO, then finds
     * the row by MAC in the section matching the device type and routes through the matching
     * update*AtPosition method, so the control view model and widgets follow as well. Passing the
     * object to fetchDeviceFromAdapter requires EntityDeviceBasicInfoCopy to be a DeviceTypeDb. If
     * no row matches, only the database write happens.
     */
    @Override
    public void onUpdateDeviceBasicInfo(EnumVMState type, EntityDeviceBasicInfoCopy deviceBasicInfo, boolean updateCtrlVM, boolean saveToDb) {
        if (saveToDb) {
            deviceRepository.getDeviceDao().update(deviceBasicInfo);
        }
        if (deviceBasicInfo.isDeviceThermostat()) {
            DeviceModel entityAdapterRef = fetchDeviceFromAdapter(deviceBasicInfo, 5);
            if (entityAdapterRef != null && entityAdapterRef.isDeviceThermostat()) {
                CieloThermostatDeviceModel mThermostat = (CieloThermostatDeviceModel) entityAdapterRef;
                // The row's model takes this exact object, so the list and the caller share one
                // basic-info instance afterwards.
                mThermostat.deviceBasicInfo = deviceBasicInfo;
                updateThermostatDeviceAtPosition(type, mThermostat, updateCtrlVM, false);
            }
        } else {
            DeviceModel entityAdapterRef = fetchDeviceFromAdapter(deviceBasicInfo, 1);
            if (entityAdapterRef != null && !entityAdapterRef.isDeviceThermostat()) {
                ApplianceRulesController mMiniSplit = (ApplianceRulesController) entityAdapterRef;
                mMiniSplit.deviceBasicInfo = deviceBasicInfo;
                updateMiniSplitDeviceAtPosition(type, mMiniSplit, updateCtrlVM, false);
            }
        }
    }

    @Override
    public String provideMobileDeviceId() {
        // Comes from AppController, the same id used when building the sign-in request and for
        // MyActionChecker.
        return AppController.getInstance().getMobileDevId();
    }

    @Override
    public abstract DeviceRepository provideDeviceRepository();

    @Override
    public abstract SharedAppPreferences provideAppPreferenceHelper();

    @Override
    public abstract NetworkClient provideNetworkClient();

    @Override
    public abstract FragmentManager provideFragmentManager();

    @Override
    public abstract DeviceModel getEntityDeviceFromVM();

    @Override
    public abstract boolean isDeviceAndGroupValueEmpty();

    @Override
    public abstract ScheduleRepository provideAppSchedulerHelper();

    @Override
    public abstract void redirectToLogin();
}
