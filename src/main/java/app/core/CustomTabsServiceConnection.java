/*
 * Bridges Android service binding to Custom Tabs: setApplicationContext must be called before the
 * service connects, after which onServiceConnected wraps the binder in a CustomTabsSession and
 * passes it to the subclass.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    private Context mApplicationContext;

    Context getApplicationContext() {
        return mApplicationContext;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Without a context the session cannot be built, so a connection that arrives too early
        // fails with IllegalStateException.
        if (mApplicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext " +
                    "has been provided.");
        }
        CustomTabsSession customTabsSession = new CustomTabsSession(
                CustomTabsService.Stub.asInterface(service), name, mApplicationContext) {
        };
        onCustomTabsServiceConnected(name, customTabsSession);
    }

    /**
     * Receives the session built from the bound service; subclasses still implement
     * onServiceDisconnected themselves.
     */
    public abstract void onCustomTabsServiceConnected(ComponentName name,
                                                      CustomTabsSession client);

    void setApplicationContext(Context context) {
        mApplicationContext = context;
    }
}
