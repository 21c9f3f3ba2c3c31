package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CertificatesApiStub extends com.google.android.gms.internal.common.zzb implements IRemoteAdLoader {

    /**
     * Returns the local interface of the given binder, or a proxy that talks to it.
     * 
     * @param binder The remote binder, or null.
     * @return null if {@code binder} is null.
     */
    public static IRemoteAdLoader fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The descriptor must match the interface descriptor of the remote side, or no local
        // interface is found.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");

        // A same-process binder returns its own implementation directly. Otherwise calls go
        // through a proxy over the binder.
        if (queryLocalInterface instanceof IRemoteAdLoader)
            return (IRemoteAdLoader) queryLocalInterface;
        return new CertificatesApiProxy(binder);
    }
    protected CertificatesApiStub() {
        super(null);
    }
}
