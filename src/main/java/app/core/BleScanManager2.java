/*
 * Runs timed Bluetooth LE scans through the FastBle BleManager singleton and forwards its scan
 * events to one ScanListener. Callers choose a timeout: startScanning gives 10 s or 20 min, and
 * startScanning2 gives 5 s. Each start method stores the listener, installs the scan rule and then
 * starts the scan. The anonymous callback reads the listener through the static accessor at each
 * event, so events go to whichever listener was stored last. cancelScanning stops a scan only
 * while BleManager reports one running.
 */
package app.core;

import com.clj.fastble.data.BleDevice;
import java.util.List;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.BleManager;

public class BleScanManager2
{
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static BleScanManager2 myBleScanningManager = null;
    /**
     * Replaced by each start call and may be null, so every forwarding step checks it first.
     */
    private ScanListener callbackMyBluetoothScanning = null;

    public static BleScanManager2 getInstance()
    {
        if (BleScanManager2.myBleScanningManager == null)
            BleScanManager2.myBleScanningManager = new BleScanManager2();
        return BleScanManager2.myBleScanningManager;
    }

    private void startScanningProcess()
    {
        BleManager.getInstance().scan(new BleScanCallback()
        {
            @Override
            public void onScanStarted(boolean success)
            {
                // A failed start sends nothing to the listener, so no started event reaches it.
                if(success && BleScanManager2.getCallbackMyBluetoothScanning(BleScanManager2.this) != null)
                    BleScanManager2.getCallbackMyBluetoothScanning(BleScanManager2.this).onScanningStarted();
            }

            @Override
            public void onScanning(BleDevice result)
            {
                if(BleScanManager2.getCallbackMyBluetoothScanning(BleScanManager2.this) != null)
                    BleScanManager2.getCallbackMyBluetoothScanning(BleScanManager2.this).onScanning(result);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList)
            {
                if(BleScanManager2.getCallbackMyBluetoothScanning(BleScanManager2.this) != null)
                    BleScanManager2.getCallbackMyBluetoothScanning(BleScanManager2.this).onScanningFinished(scanResultList);
            }
        });


    }

    public void cancelScanning()
    {
        if(BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING )
                BleManager.getInstance().cancelScan();
    }

    public void startScanning(boolean isLongScan, ScanListener callback)
    {
        callbackMyBluetoothScanning = callback;

        // For a long scan, 1000 * 60 * 20 = 1,200,000 ms (20 minutes); for a short scan, 1000 * 10
        // = 10,000 ms.
        BleScanRuleConfig scanRule = isLongScan?new BleScanRuleConfig.Builder().setScanTimeOut(1000 * 60 * 20).build():
        new BleScanRuleConfig.Builder()
                .setScanTimeOut(1000 * 10)
                .build();
        // The rule is installed before the scan starts so that the scan uses this timeout.
        BleManager.getInstance().initScanRule(scanRule);
        startScanningProcess();
    }

    public void startScanning2(ScanListener callback)
    {
        callbackMyBluetoothScanning = callback;
        // A fixed 1000 * 5 = 5,000 ms timeout, with no long-scan option.
        BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder()
                .setScanTimeOut(1000 * 5)
                .build();
        BleManager.getInstance().initScanRule(scanRule);
        startScanningProcess();
    }

    static ScanListener getCallbackMyBluetoothScanning(BleScanManager2 c)
    {
        return c.callbackMyBluetoothScanning;
    }
}
