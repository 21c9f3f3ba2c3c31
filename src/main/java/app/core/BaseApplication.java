/*
 * Fills the injector field by running the subclass's applicationInjector() on this application, at
 * onCreate or on the first androidInjector() call, whichever comes first. Subclasses also supply
 * the preferences, device repository, user state and broadcast hooks.
 */
package app.core;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public abstract class BaseApplication extends Application implements HasAndroidInjector, DeviceInfoProvider {
    /**
     * Volatile so that the unlocked null check in injectIfNecessary sees a value another thread
     * wrote under the lock.
     */
    volatile DispatchingAndroidInjector androidInjector;

    protected abstract AndroidInjector applicationInjector();

    public abstract SharedAppPreferences getAppPreferencesHelper();

    public abstract DeviceRepository getDeviceRepository();

    public abstract String getCurrentUserId();

    public abstract boolean isUserLoggedIn();

    public abstract void sendMqttBroadcastMsg(int mqttType, String... tempBleActiveStatus);

    @Override
    public AndroidInjector androidInjector() {
        injectIfNecessary();
        return this.androidInjector;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        injectIfNecessary();
    }

    private void injectIfNecessary() {
        if (this.androidInjector == null) {
            synchronized (this) {
                if (this.androidInjector == null) {
                    applicationInjector().inject(this);
                    // inject() must assign androidInjector on this object; if it stays null,
                    // androidInjector() would hand callers null, so this fails fast instead.
                    if (this.androidInjector == null) {
                        throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the BaseApplication");
                    }
                }
            }
        }
    }
}
