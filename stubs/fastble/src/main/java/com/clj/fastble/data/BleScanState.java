// Stand-in for FastBle (com.clj.fastble, not served by any registry): the scan states the app compares against.
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
