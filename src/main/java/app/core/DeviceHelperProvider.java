/*
 * A provider whose get builds a new MqttSubscribeEncoder on every call, while create hands out one
 * shared provider.
 */
package app.core;

public final class DeviceHelperProvider implements ValueHolder {
    public static MqttSubscribeEncoder newInstance() {
        return new MqttSubscribeEncoder();
    }

    @Override
    public MqttSubscribeEncoder get() {
        return newInstance();
    }

    public static DeviceHelperProvider create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on first access, so the shared instance is created lazily
     * and once.
     */
    private static final class SingletonHolder {
        private static final DeviceHelperProvider INSTANCE = new DeviceHelperProvider();
    }
}
