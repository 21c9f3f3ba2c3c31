/*
 * Shares one instance that stamps device actions with the device's Unix time. When its own
 * countdown timer finishes, it hands its appliance entry list to every registered revert listener.
 * Listeners are kept free of duplicates by object identity and are removed the same way. An
 * entry's action time is found by MAC address and user id, with 0 meaning not found.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumTimer;

import java.util.ArrayList;
import java.util.List;

public class DeviceActionManager implements CountDownListener {

    /**
     * Entries whose action times are looked up and whose whole list goes to listeners on revert;
     * updateActionLatestState only replaces matching entries and never appends.
     */
    private List<ApplianceRulesController> entityDeviceArrayList = new ArrayList<>();
    private List<ControlSheetListener> callbackRevertActionsList = new ArrayList<>();

    private boolean actionIsInQueue;

    private static DeviceActionManager instance;

    private CountDownTimerCustom countDownTimerCustom;

    private DeviceActionManager() {
        this.entityDeviceArrayList = new ArrayList<>();
        this.callbackRevertActionsList = new ArrayList<>();
        countDownTimerCustom = new CountDownTimerCustom(this);
    }

    /**
     * Synchronized so that two threads calling first at once cannot create two managers, each with
     * its own timer.
     */
    public static synchronized DeviceActionManager getInstance() {
        if (instance == null) {
            instance = new DeviceActionManager();
        }

        return instance;
    }

    /**
     * Uses reference equality, so a distinct object that equals an existing listener is still
     * added, while the same object twice is ignored.
     */
    private void insertCallbackIntoList(ControlSheetListener callback) {
        for (ControlSheetListener listener : callbackRevertActionsList) {
            if (listener == callback) {
                return;
            }
        }

        callbackRevertActionsList.add(callback);
    }

    private void revertActions() {
        setActionIsInQueue(false);


        // The queued flag is cleared even when nothing is dispatched because either list is empty.
        if (this.entityDeviceArrayList.isEmpty() || callbackRevertActionsList.isEmpty()) {
            return;
        }

        for (ControlSheetListener listener : callbackRevertActionsList) {
            listener.onActionRevert(this.entityDeviceArrayList);
        }
    }

    private void setActionIsInQueue(boolean stat) {
        this.actionIsInQueue = stat;
    }

    private void updateActionLatestState(ApplianceRulesController apis) {
        int position = 0;
        for (ApplianceRulesController apiEntityDevice : entityDeviceArrayList) {
            // The first MAC match is overwritten at its index; with no match the list stays as it
            // was.
            if (apiEntityDevice.deviceBasicInfo.getMacAddress().equals(apis.deviceBasicInfo.getMacAddress())) {
                entityDeviceArrayList.set(position, apis);
                break;
            }
            position++;
        }
    }

    public void addControlAction(ApplianceRulesController entityDevice, int position) {
        entityDevice.deviceBasicInfo.setActionTimeStamp(DateUtils.getUnixTimeStampOfDevice());
        setActionIsInQueue(true);
    }

    public void addControlAction(ApplianceRulesController entityDevice) {
        entityDevice.deviceBasicInfo.setActionTimeStamp(DateUtils.getUnixTimeStampOfDevice());
    }

    public void addRevertActionCallback(ControlSheetListener callback) {
        if (callbackRevertActionsList.isEmpty()) {
            callbackRevertActionsList.add(callback);
        } else {
            insertCallbackIntoList(callback);
        }
    }

    public long getRevertHelperDevTimeStamp(String macAddress, String userId) {

        if (entityDeviceArrayList == null) {
            return 0;
        }

        if (entityDeviceArrayList.size() == 0) {
            return 0;
        }

        for (ApplianceRulesController entityDevice : entityDeviceArrayList) {
            // Both MAC address and user id must match, and the first matching entry wins. No match
            // returns 0, the same value an empty list gives.
            if (entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress) && entityDevice.deviceBasicInfo.getUserId().equals(userId)) {
                return entityDevice.deviceBasicInfo.getActionTimeStamp();
            }

        }

        return 0;
    }

    @Override
    public void onTimerFinished(EnumTimer timer) {
        revertActions();
    }

    @Override
    public void onTimerProgress(EnumTimer timer, long timeRemaining) {

    }

    @Override
    public void onTimerMinute(EnumTimer timer, int minute) {

    }

    public void removeReturnedTimer() {
        setActionIsInQueue(false);
        if (this.countDownTimerCustom != null) {
            this.countDownTimerCustom.cancelTimer();
        }
    }

    public void removeRevertActionCallback(ControlSheetListener callback) {
        setActionIsInQueue(false);
        int index = 0;

        for (ControlSheetListener listener : callbackRevertActionsList) {
            if (listener == callback) {
                // Removing by index and then breaking at once stops the for-each from continuing
                // over a list it just changed, which would throw ConcurrentModificationException.
                callbackRevertActionsList.remove(index);
                break;
            }
            index++;
        }
    }
}
