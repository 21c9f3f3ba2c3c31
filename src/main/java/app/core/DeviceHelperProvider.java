package app.core;

import dagger.internal.Factory;

/**
 * The provider is one shared instance, but each get() builds a new MqttSubscribeEncoder.
 */
public final class DeviceHelperProvider implements Factory {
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

    private static final class SingletonHolder {
        private static final DeviceHelperProvider INSTANCE = new DeviceHelperProvider();
    }
}
