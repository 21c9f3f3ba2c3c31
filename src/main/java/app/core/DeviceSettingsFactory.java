/*
 * Provider of DeviceSettings. The factory itself is a lazily created singleton held in
 * InstanceHolder, while get and newInstance build a new DeviceSettings on every call.
 */
package app.core;

public final class DeviceSettingsFactory implements ValueHolder {

    @Override
    public DeviceSettings get() {
        return newInstance();
    }

    public static DeviceSettingsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeviceSettings newInstance() {
        return new DeviceSettings();
    }

    private static final class InstanceHolder {
        private static final DeviceSettingsFactory INSTANCE = new DeviceSettingsFactory();
    }
}
