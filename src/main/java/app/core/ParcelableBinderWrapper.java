/*
 * Safe-parcelable holder of a name, a binder payload and two flags. writeToParcel writes them as
 * fields 1 to 4. The IBinder constructor rebuilds the payload from a received binder by fetching
 * its byte array and wrapping it in a BytesPayload.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableBinderWrapper extends AbstractSafeParcelable {
    private final PayloadBinder payload;
    private final String name;
    private final boolean enabled;
    private final boolean visible;

    ParcelableBinderWrapper(String name, PayloadBinder payload, boolean enabled, boolean visible) {
        this.name = name;
        this.payload = payload;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerSize = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeString(parcel, 1, name, false);
        // The payload is written as a binder, and false for writeIfNull means a null payload
        // writes no field at all.
        SafeParcelWriter.writeIBinder(parcel, 2, payload == null ? null : payload, false);
        SafeParcelWriter.writeBoolean(parcel, 3, enabled);
        SafeParcelWriter.writeBoolean(parcel, 4, visible);
        SafeParcelWriter.finishObjectHeader(parcel, headerSize);
    }

    public static final Parcelable.Creator<ParcelableBinderWrapper> CREATOR = new ParcelableBinderWrapperCreator();

    ParcelableBinderWrapper(String name, IBinder payload, boolean enabled, boolean visible) {
        BytesPayload payload1 = null;
        this.name = name;
        // A null binder, a null wrapper, a null unwrapped array or a remote failure all leave the
        // payload null.
        if (payload != null) {
            byte[] payloadArray = null;
            try {
                LoadCallback wrapper = PayloadBinderStub.asInterface(payload).getBytesWrapper();
                if (wrapper != null) {
                    // The cast requires the object held by the wrapper to be a byte array.
                    payloadArray = (byte[]) ObjectWrapper.unwrap(wrapper);
                }
                if (payloadArray != null) {
                    payload1 = new BytesPayload(payloadArray);
                }
            } catch (RemoteException e) {
                // the payload stays unset
            }
        }

        this.payload = payload1;
        this.enabled = enabled;
        this.visible = visible;
    }
}
