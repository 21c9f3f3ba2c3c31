/*
 * Declares the events that a BLE connection layer reports to its owner: connecting, MTU
 * negotiation, characteristic subscriptions, interval reads and writes, message delivery and
 * receipt, firmware characteristic data and MAC scanning. Most callbacks carry an
 * EnumMiniStateCommands value, so an implementation can tell which step of its state machine an
 * event belongs to. It extends ScanListener and redeclares that interface's three scan events. It
 * adds a separate start and finish pair for MAC scanning.
 */
package app.core;

import android.bluetooth.BluetoothGatt;

import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;

import com.clj.fastble.data.BleDevice;
import java.util.List;
import com.clj.fastble.exception.BleException;

public interface BleDeviceCallback extends ScanListener {

   void forceConnectionClosed();

   void onMtuSetForScanWifi(BleDevice device, boolean successful);

   void onConnectFail(BleDevice device, BleException bleException, EnumMiniStateCommands states_machine);

   /**
    * The status value comes with the BluetoothGatt that reported the disconnect, so
    * implementations can inspect both together.
    */
   void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status, EnumMiniStateCommands states_machine);

   void onStartConnect(EnumMiniStateCommands states_machine);

   void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status, EnumMiniStateCommands states_machine);

   void onMtuSuccessful(BleDevice device, int newMtu, EnumMiniStateCommands states_machine);

   void onMtuFailed(BleDevice device, EnumMiniStateCommands states_machine, int originalMTU);

   void onNackReceived(BleDevice device, EnumMiniStateCommands stateMachine);

   void onNotifySuccess(BleDevice device, EnumMiniStateCommands stateMachine);

   void onReadConnectionIntervalTimeFailed(BleDevice device, EnumMiniStateCommands stateMachine);

   /**
    * Read results arrive as int, but the matching write callbacks report a String value, so they
    * cannot share one handler signature.
    */
   void onReadConnectionIntervalTimeSuccessful(BleDevice device, int Value, EnumMiniStateCommands stateMachine);

   void onWriteConnectionIntervalTimeFailed(BleDevice device, EnumMiniStateCommands stateMachine);

   void onWriteConnectionIntervalTimeSuccessful(BleDevice device, String Value, EnumMiniStateCommands stateMachine);

   void onReadCommunicationIntervalTimeFailed(BleDevice device, EnumMiniStateCommands stateMachine);

   void onReadCommunicationIntervalTimeSuccessful(BleDevice device, int Value, EnumMiniStateCommands stateMachine);

   void onWriteCommunicationIntervalTimeFailed(BleDevice device, EnumMiniStateCommands stateMachine);

   void onWriteCommunicationIntervalTimeSuccessful(BleDevice device, String Value, EnumMiniStateCommands stateMachine);

   void subscribeFwModuleFailed(BleDevice device, EnumMiniStateCommands stateMachine);

   void subscribeReceivingPinCharFailed(BleDevice device, BleException error, EnumMiniStateCommands stateMachine);

   void subscribeReceivingPinCharSuccessful(BleDevice device, EnumMiniStateCommands stateMachine);

   /**
    * This is the only subscription callback without an EnumMiniStateCommands argument, so
    * implementations must track the current step themselves here.
    */
   void subscribeReceivingMsgCharFailed(BleDevice device, BleException error);

   void subscribeReceivingMsgCharSuccessful(BleDevice device, EnumMiniStateCommands stateMachine);

   void deviceIsReadyForCommunication(BleDevice device, boolean isFirstTimeConnect);

   /**
    * No BleDevice is passed, so an implementation that needs the device must keep its own
    * reference.
    */
   void onMsgSuccessfullyDelivered(String value, EnumMiniStateCommands stateMachine);

   void onMsgDeliveryFailed(BleDevice device, BleException exception, EnumMiniStateCommands stateMachine);

   void onMsgReceivedFromModulePin(BleDevice bleDevice, String message, EnumMiniStateCommands stateMachine);

   /**
    * Delivers both the message as text and the decoded bytes, letting implementations use
    * whichever form they need.
    */
   void onMsgReceiveFromDevice(BleDevice bleDevice, String message, EnumMiniStateCommands stateMachine, byte[] decodedByte);

   void onBleModuleFwWritingChar(BleDevice device, byte[] firmwareBytes, EnumMiniStateCommands stateMachine);

   void onBleModuleFwReadingChar(BleDevice device, byte[] firmwareBytes, EnumMiniStateCommands stateMachine);

   void invalidateMacAddress();

   /**
    * These redeclarations add no new contract: one implementation satisfies both this interface
    * and ScanListener.
    */
   @Override
   void onScanningStarted();

   @Override
   void onScanning(BleDevice device);

   @Override
   void onScanningFinished(List<BleDevice> devices);

   void onScanningMacStarted();

   /**
    * The result flag arrives alongside the found device, so the validity decision is reported in
    * the same call.
    */
   void onScanningMacFinished(BleDevice device, EnumMiniStateCommands stateMachine, boolean isValidMacAddress);
}
