/*
 * Wraps a tile overlay delegate of type zzaw and exposes its cache clearing, removal, fade-in,
 * transparency, visibility and z-index through plain methods. Every method forwards to the
 * delegate, and every binder RemoteException is rethrown as an unchecked RuntimeRemoteException.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzaw;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class TileOverlayWrapper {
    private final zzaw delegate;

    public TileOverlayWrapper(zzaw delegate) {
        // checkNotNull rejects a null delegate at construction, so the methods below never check
        // it.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public void clearTileCache() {
        try {
            this.delegate.zzh();
        } catch (RemoteException remoteException) {
            // RemoteException is checked; wrapping it in RuntimeRemoteException spares callers
            // from declaring it.
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public boolean equals(Object object) {
        // instanceof rejects null and other types; the delegates of the two wrappers decide
        // equality.
        if (!(object instanceof TileOverlayWrapper)) {
            return false;
        }
        try {
            return this.delegate.zzn(((TileOverlayWrapper) object).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean getFadeIn() {
        try {
            return this.delegate.zzo();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public String getId() {
        try {
            return this.delegate.zzg();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getTransparency() {
        try {
            return this.delegate.zzd();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getZIndex() {
        try {
            return this.delegate.zze();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * hashCode also comes from the delegate, so both equality and hashing are decided by it.
     */
    public int hashCode() {
        try {
            return this.delegate.zzf();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isVisible() {
        try {
            return this.delegate.zzp();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void remove() {
        try {
            this.delegate.zzi();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setFadeIn(boolean fadeIn) {
        try {
            this.delegate.zzj(fadeIn);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setTransparency(float transparency) {
        try {
            this.delegate.zzk(transparency);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setVisible(boolean visible) {
        try {
            this.delegate.zzl(visible);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setZIndex(float zIndex) {
        try {
            this.delegate.zzm(zIndex);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }
}
