// Stand-in for FastBle (com.clj.fastble, not served by any registry): what an MTU request reports.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleMtuCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
