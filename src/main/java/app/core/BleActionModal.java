/*
 * Turns appliance settings and pending requests into BLE command strings, or into a decision to
 * skip a step, and reports each outcome through listener callbacks instead of return values. The
 * interface overrides take Object arguments, cast them to ApplianceRulesController and forward to
 * typed overloads. Most preparers either build a string with a fresh
 * CommandStringFactory.BleCommandBuilder and pass it to a "ready" callback, or remove their own
 * action from the caller's pending TreeSet and report the next action to run. That set is owned by
 * the caller and changed in place, so callers see the removal. The class keeps no state of its
 * own.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.TreeSet;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

public class BleActionModal implements BleCallbacks.BlePreparer {
  @Override
  public void downloadFwModuleFile(final Context context, final PreparationListener listener) {
    // The firmware image is packaged as a raw app resource, so no network or file access is
    // involved.
    final InputStream openRawResource = context.getResources().openRawResource(ResourceIds.fw_module);
    try {
      // A stream reporting fewer than 16 available bytes is treated as having no usable image, and
      // the method returns without calling the listener at all.
      if (openRawResource.available() < 16) {
        return;
      }
      // The whole resource is read into memory and handed over in one array before the stream is
      // closed.
      listener.onBleFwModuleFileReady(StreamUtils.toByteArray(openRawResource));
      openRawResource.close();
    }
    catch (IOException ex) {
      // A read failure is only printed, so the listener gets no callback on this path either.
      ex.printStackTrace();
    }
  }

  @Override
  public void isActionReady(final Context context, final Object o, final boolean b, final BleActionListener connectionCallback) {
    // Every Object-typed override in this class casts its first argument this way, so passing
    // anything other than an ApplianceRulesController throws ClassCastException.
    isActionReady(context, (ApplianceRulesController) o, b, connectionCallback);
  }

  @Override
  public void prepareBleBtnStatus(final Object o, final TreeSet set, final PreparationListener strReadyListener) {
    prepareBleBtnStatus((ApplianceRulesController) o, set, strReadyListener);
  }

  @Override
  public void prepareBlePowerSaving(final Object o, final TreeSet set, final PreparationListener strReadyListener) {
    prepareBlePowerSaving((ApplianceRulesController) o, set, strReadyListener);
  }

  @Override
  public void prepareBluetoothPin(final Object o, final TreeSet set, final PreparationListener strReadyListener) {
    prepareBluetoothPin((ApplianceRulesController) o, set, strReadyListener);
  }

  @Override
  public void prepareComfyStr(final Object o, final TreeSet set, final PreparationListener strReadyListener) {
    prepareComfyStr((ApplianceRulesController) o, set, strReadyListener);
  }

  @Override
  public void prepareDevScreenPreference(final Object o, final TreeSet set, final PreparationListener strReadyListener) {
    prepareDevScreenPreference((ApplianceRulesController) o, set, strReadyListener);
  }

  @Override
  public void prepareRangeStr(final Object o, final TreeSet set, final PreparationListener strReadyListener) {
    prepareRangeStr((ApplianceRulesController) o, set, strReadyListener);
  }

  @Override
  public void prepareScheduleStr(final Object o, final List list, final TreeSet set, final PreparationListener strReadyListener) {
    prepareScheduleStr((ApplianceRulesController) o, list, set, strReadyListener);
  }

  @Override
  public void prepareServiceFunctionActionStr(final Object o, final TreeSet set, final EnumLastBleAction enumLastBleAction, final boolean[] array, final StringReadyListener commandCallback) {
    prepareServiceFunctionActionStr((ApplianceRulesController) o, set, enumLastBleAction, array, commandCallback);
  }

  @Override
  public void prepareStatSyncStr(final Object o, final TreeSet set, final PreparationListener strReadyListener) {
    prepareStatSyncStr((ApplianceRulesController) o, set, strReadyListener);
  }

  @Override
  public void prepareTimeSyncStr(final Object o, final TreeSet set, final PreparationListener strReadyListener) {
    prepareTimeSyncStr((ApplianceRulesController) o, set, strReadyListener);
  }

  @Override
  public void prepareTimerScheduleDelStr(final Object o, final EnumLastBleAction enumLastBleAction, final TreeSet set, final ReqDeleteSchedule reqDeleteSchedule, final TimerScheduleListener timerScheduleCallback) {
    prepareTimerScheduleDelStr((ApplianceRulesController) o, enumLastBleAction, set, reqDeleteSchedule, timerScheduleCallback);
  }

  @Override
  public void prepareTimerScheduleStr(final Object o, final TreeSet set, final ReqDevTimer reqDevTimer, final EnumLastBleAction enumLastBleAction, final TimerScheduleListener timerScheduleCallback) {
    prepareTimerScheduleStr((ApplianceRulesController) o, set, reqDevTimer, enumLastBleAction, timerScheduleCallback);
  }

  @Override
  public void prepareUnitConversion(final Object o, final TreeSet set, final PreparationListener strReadyListener) {
    prepareUnitConversion((ApplianceRulesController) o, set, strReadyListener);
  }

  @Override
  public void prepareVocationScheduleDelStr(final Object o, final TreeSet set, final ReqDeleteSchedule reqDeleteSchedule, final VocationScheduleListener bleStateListener) {
    prepareVocationScheduleDelStr((ApplianceRulesController) o, set, reqDeleteSchedule, bleStateListener);
  }

  @Override
  public void prepareVocationScheduleStr(final Object o, final TreeSet set, final Object schedule, final VocationScheduleListener bleStateListener) {
    prepareVocationScheduleStr((ApplianceRulesController) o, set, schedule, bleStateListener);
  }

  /**
   * The cloud-check callback always fires first, then exactly one of onBleConnected or onBleFailed
   * follows, depending on the readiness status BleManager reports for the device's MAC address.
   */
  public void isActionReady(final Context context, final ApplianceRulesController deviceEntity, final boolean b, final BleActionListener connectionCallback) {
    connectionCallback.onCheckBeforeSendToCloud(b);
    final EnumBleActionErrorStatus everythingReadyForAction = BleManager.getInstance().isEverythingReadyForAction(context, AppUtils.buildMacAddress(deviceEntity.deviceBasicInfo.getMacAddress()));
    if (everythingReadyForAction == EnumBleActionErrorStatus.SUCCESS) {
      connectionCallback.onBleConnected(BleManager.getInstance().getActiveBleDevice(), deviceEntity, b);
      return;
    }
    connectionCallback.onBleFailed(everythingReadyForAction);
  }

  public void prepareBleBtnStatus(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final PreparationListener strReadyListener) {
    // Uses a fixed argument of 1 and ignores both the device and the pending set.
    strReadyListener.onBleBtnStatusStrReady(new CommandStringFactory.BleCommandBuilder().build().fetchBleButtonStr(1));
  }

  public void prepareBlePowerSaving(ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final PreparationListener strReadyListener) {
    // Both builder arguments are fixed, so the result never depends on the device.
    strReadyListener.onBlePowerSavingStrReady(new CommandStringFactory.BleCommandBuilder().build().fetchPowerSavingStr(0, "40"));
  }

  public void prepareBluetoothPin(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final PreparationListener strReadyListener) {
    // Appends six '0' characters to the stored pin, for example pin "1234" gives "1234000000".
    strReadyListener.onBluetoothPinStrReady(String.format("%s%s", deviceEntity.entityDeviceMiniSplit.getBluetoothPin(), "000000"));
  }

  /**
   * Never produces a command; the rules lookup result is discarded, and the step only removes
   * ACTION_5 and moves on.
   */
  public void prepareComfyStr(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final PreparationListener strReadyListener) {
    deviceEntity.entityDeviceMiniSplit.getMyRules();
    // Removing this step's own action before picking the next one stops the same step from being
    // chosen again. TreeSet.iterator().next() returns the lowest remaining element in the set's
    // ordering, so a set of {ACTION_5, ACTION_6} yields ACTION_6, while {ACTION_5} alone yields
    // NOTHING_100.
    set.remove(BleAction.ACTION_5);
    BleAction o;
    if (set.isEmpty()) {
      o = BleAction.NOTHING_100;
    }
    else {
      o = set.iterator().next();
    }
    strReadyListener.onNextProcess(deviceEntity, o);
  }

  public void prepareDevScreenPreference(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final PreparationListener strReadyListener) {
    strReadyListener.onDevScreenPreferenceStrReady(new CommandStringFactory.BleCommandBuilder().build().fetchDisplayPreference(1));
  }

  /**
   * Same skip-only pattern as prepareComfyStr, removing ACTION_6 instead.
   */
  public void prepareRangeStr(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final PreparationListener strReadyListener) {
    deviceEntity.entityDeviceMiniSplit.getMyRules();
    set.remove(BleAction.ACTION_6);
    BleAction o;
    if (set.isEmpty()) {
      o = BleAction.NOTHING_100;
    }
    else {
      o = set.iterator().next();
    }
    strReadyListener.onNextProcess(deviceEntity, o);
  }

  public void prepareScheduleStr(final ApplianceRulesController deviceEntity, final List<ScheduleEntity> list, final TreeSet<BleAction> set, final PreparationListener strReadyListener) {
    // A null list and an empty list are handled identically: ACTION_4 is dropped and the flow
    // moves to the next pending action.
    if (list == null) {
      set.remove(BleAction.ACTION_4);
      BleAction o;
      if (set.isEmpty()) {
        o = BleAction.NOTHING_100;
      }
      else {
        o = set.iterator().next();
      }
      strReadyListener.onNextProcess(deviceEntity, o);
      return;
    }
    if (list.isEmpty()) {
      set.remove(BleAction.ACTION_4);
      BleAction o2;
      if (set.isEmpty()) {
        o2 = BleAction.NOTHING_100;
      }
      else {
        o2 = set.iterator().next();
      }
      strReadyListener.onNextProcess(deviceEntity, o2);
      return;
    }
    // Only a non-empty list reaches the builder, which also takes the device's time format and
    // current device type.
    strReadyListener.onScheduleStrReady(new CommandStringFactory.BleCommandBuilder().build().buildStrForSchedule(deviceEntity, list, deviceEntity.entityDeviceMiniSplit.getDevMniStatTimeFormat(), deviceEntity.deviceBasicInfo.getIsCurDeviceType()));
  }

  public void prepareServiceFunctionActionStr(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final EnumLastBleAction enumLastBleAction, final boolean[] array, final StringReadyListener commandCallback) {
    final StringBuilder sb = new StringBuilder();
    // The 16 slots are pre-filled with "0", so slots that no enabled function fills still
    // contribute padding characters to the output.
    final String[] array2 = new String[16];
    array2[0] = "0";
    // n is the next free slot. Slot 0 is reserved for the action type, so enabled functions start
    // at slot 1.
    int n = 1;
    array2[1] = "0";
    array2[2] = "0";
    array2[3] = "0";
    array2[4] = "0";
    array2[5] = "0";
    array2[6] = "0";
    array2[7] = "0";
    array2[8] = "0";
    array2[9] = "0";
    array2[10] = "0";
    array2[11] = "0";
    array2[12] = "0";
    array2[13] = "0";
    array2[14] = "0";
    array2[15] = "0";
    sb.append("TTM(AS,");
    // For example, with flags {false, true, true} slots 1 and 2 become "2" and "3", and slots 3 to
    // 15 stay "0". The flag array can hold at most 15 true entries, because a sixteenth would
    // index past slot 15 and throw.
    array2[0] = "" + EnumMiniStateActionType.ACTION_SERVICE_FUNCTION.getType();
    // each enabled service function writes its 1-based position into the next free slot
    int n2 = 1;
    for (final boolean b : array) {
      if (b) {
        array2[n] = "" + n2;
        ++n;
      }
      ++n2;
    }
    String s;
    // The slots are joined with no separator between them, inside the "TTM(AS," prefix.
    for (int i = 0; i < 16; ++i) {
      s = array2[i];
      sb.append(s);
    }
    // A CRLF terminator ends every command built here.
    sb.append(")\r\n");
    s = sb.toString();
    commandCallback.onStringReady(s);
  }

  public void prepareStatSyncStr(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final PreparationListener strReadyListener) {
    // The state-sync command is a fixed value from the enum and needs no device data.
    strReadyListener.onStatSyncStrReady(EnumMiniStateCommands.DEVICE_STATE.getCommand());
  }

  public void prepareTimeSyncStr(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final PreparationListener strReadyListener) {
    // The only device input is its stored time format, which chooses how the date string is
    // formatted for the builder.
    strReadyListener.onTimeSyncStrReady(new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(deviceEntity.entityDeviceMiniSplit.getDevMniStatTimeFormat())));
  }

  public void prepareTimerScheduleDelStr(final ApplianceRulesController deviceEntity, final EnumLastBleAction enumLastBleAction, final TreeSet<BleAction> set, final ReqDeleteSchedule reqDeleteSchedule, final TimerScheduleListener timerScheduleCallback) {
    // A null delete request means there is nothing to delete, so TIMER_SCHEDULE is dropped and the
    // next action is chosen.
    if (reqDeleteSchedule == null) {
      set.remove(BleAction.TIMER_SCHEDULE);
      BleAction o;
      if (set.isEmpty()) {
        o = BleAction.NOTHING_100;
      }
      else {
        o = set.iterator().next();
      }
      timerScheduleCallback.onNextProcess(deviceEntity, o);
      return;
    }
    // The delete string depends only on the last BLE action; the request's contents do not reach
    // the builder.
    timerScheduleCallback.onTimerScheduleStrReady(CieloMiniSplitProductsUtils.INSTANCE.buildDelStrForTimerSchedule(enumLastBleAction));
  }

  public void prepareTimerScheduleStr(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final ReqDevTimer reqDevTimer, final EnumLastBleAction enumLastBleAction, final TimerScheduleListener timerScheduleCallback) {
    // Same skip rule as the timer delete path, removing TIMER_SCHEDULE when no timer request is
    // given.
    if (reqDevTimer == null) {
      set.remove(BleAction.TIMER_SCHEDULE);
      BleAction o;
      if (set.isEmpty()) {
        o = BleAction.NOTHING_100;
      }
      else {
        o = set.iterator().next();
      }
      timerScheduleCallback.onNextProcess(deviceEntity, o);
      return;
    }
    timerScheduleCallback.onTimerScheduleStrReady(new CommandStringFactory.BleCommandBuilder().build().buildStrForTimerSchedule(reqDevTimer, enumLastBleAction, deviceEntity.entityDeviceMiniSplit.getDevMniStatTimeFormat()));
  }

  public void prepareUnitConversion(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final PreparationListener strReadyListener) {
    // Uses a fixed argument of 1, as in the button and display preference preparers.
    strReadyListener.onUnitConversionStrReady(new CommandStringFactory.BleCommandBuilder().build().fetchTempConversionStr(1));
  }

  @Override
  public void prepareVocationScheduleDelStr(final Object o, final TreeSet set, final ReqToggleSchedule reqToggleSchedule, final VocationScheduleListener bleStateListener) {
    // Because the third parameter's static type is ReqToggleSchedule, this call resolves to the
    // toggle overload below, not to the ReqDeleteSchedule one.
    prepareVocationScheduleDelStr((ApplianceRulesController) o, set, reqToggleSchedule, bleStateListener);
  }

  public void prepareVocationScheduleStr(ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final Object o, final VocationScheduleListener bleStateListener) {
    // A null schedule drops ACTION_7, which all three vacation schedule preparers share as their
    // action.
    if (o == null) {
      set.remove(BleAction.ACTION_7);
      BleAction o2;
      if (set.isEmpty()) {
        o2 = BleAction.NOTHING_100;
      }
      else {
        o2 = set.iterator().next();
      }
      bleStateListener.onNextProcess(deviceEntity, o2);
      return;
    }
    // Any non-null schedule is cast to ReqToggleSchedule, so another type throws
    // ClassCastException here.
    bleStateListener.onVocationScheduleStrReady(new CommandStringFactory.BleCommandBuilder().build().buildStrForVacationSchedule(deviceEntity, (ReqToggleSchedule) o, deviceEntity.entityDeviceMiniSplit.getDevMniStatTimeFormat()));
  }

  /**
   * Reached from the ReqDeleteSchedule interface method. It builds a delete string from the
   * request and time format without passing the device.
   */
  public void prepareVocationScheduleDelStr(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final ReqDeleteSchedule reqDeleteSchedule, final VocationScheduleListener bleStateListener) {
    if (reqDeleteSchedule == null) {
      set.remove(BleAction.ACTION_7);
      BleAction o;
      if (set.isEmpty()) {
        o = BleAction.NOTHING_100;
      }
      else {
        o = set.iterator().next();
      }
      bleStateListener.onNextProcess(deviceEntity, o);
      return;
    }
    bleStateListener.onVocationScheduleStrReady(new CommandStringFactory.BleCommandBuilder().build().buildDelStrForVacationSchedule(reqDeleteSchedule, deviceEntity.entityDeviceMiniSplit.getDevMniStatTimeFormat()));
  }

  /**
   * Reached from the ReqToggleSchedule interface method. It uses a builder overload that also
   * takes the device, but reports through the same vacation-ready callback as the delete path.
   */
  public void prepareVocationScheduleDelStr(final ApplianceRulesController deviceEntity, final TreeSet<BleAction> set, final ReqToggleSchedule reqToggleSchedule, final VocationScheduleListener bleStateListener) {
    if (reqToggleSchedule == null) {
      set.remove(BleAction.ACTION_7);
      BleAction o;
      if (set.isEmpty()) {
        o = BleAction.NOTHING_100;
      }
      else {
        o = set.iterator().next();
      }
      bleStateListener.onNextProcess(deviceEntity, o);
      return;
    }
    bleStateListener.onVocationScheduleStrReady(new CommandStringFactory.BleCommandBuilder().build().buildDelStrForVacationSchedule(deviceEntity, reqToggleSchedule, deviceEntity.entityDeviceMiniSplit.getDevMniStatTimeFormat()));
  }
}
