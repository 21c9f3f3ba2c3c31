/*
 * Task whose run always fails, since throw null raises a NullPointerException.
 */
package app.core;

final class UnsupportedTask extends BaseTask {

    DeviceEvents.Callback callback;

    UnsupportedTask(DeviceEvents deviceEvents, DeviceEvents.Callback callback) {
    }

    @Override
    public final void run() {
        throw null;
    }
}
