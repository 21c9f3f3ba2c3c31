package app.core;

/**
 * 数据同步模式
 */
public enum SyncMode {

    /**
     * 默认
     */
    DEFAULT,
    /**
     * 只通过网络发送数据
     */
    SYNC_CLOUD_ONLY,
    /**
     * 只通过蓝牙发送数据
     */
    SYNC_BLE_ONLY,
}
