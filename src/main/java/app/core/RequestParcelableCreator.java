/*
 * Writes and rebuilds AccountRequest objects in the SafeParcel format, where each field is stored
 * under a numeric id inside an object header. writeRequest emits ids 1 to 8 and 10 to 15.
 * createFromParcel reads fields in whatever order they appear until it reaches the header's end
 * position, skips id 9 and any unknown id, and keeps a default for each field that is absent. Both
 * methods must agree on which id carries which field, so a change to one needs the matching change
 * in the other.
 */
package app.core;

import app.core.el4;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RequestParcelableCreator implements Parcelable.Creator {
    static void writeRequest(AccountRequest request, Parcel dest, int flags) {
        // beginObjectHeader reserves the header and returns its position. finishObjectHeader uses
        // that position to record the object's length, so every field write must sit between the
        // two calls.
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, request.versionCode);
        SafeParcelWriter.writeInt(dest, 2, request.requestType);
        SafeParcelWriter.writeInt(dest, 3, request.clientVersion);
        SafeParcelWriter.writeString(dest, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(dest, 5, request.binder, false);
        SafeParcelWriter.writeTypedArray(dest, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(dest, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(dest, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 10, request.defaultFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 11, request.requestedFeatures, flags, false);
        SafeParcelWriter.writeBoolean(dest, 12, request.enabled);
        SafeParcelWriter.writeInt(dest, 13, request.count);
        SafeParcelWriter.writeBoolean(dest, 14, request.confirmed);
        // Id 15 is taken from getAttributionTag rather than from a field.
        SafeParcelWriter.writeString(dest, 15, request.getAttributionTag(), false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        // Returns the end position of this object's data, which bounds the read loop and is
        // checked again by ensureAtEnd.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(source);
        int versionCode = 0;
        int requestType = 0;
        String packageName = null;
        IBinder binder = null;
        // These defaults survive when a field is absent from the parcel. Scopes and both feature
        // arrays start as the AccountRequest constants, and the extras start as an empty Bundle.
        Scope[] scopes = AccountRequest.DEFAULT_SCOPES;
        Bundle bundle = new Bundle();
        el4[] defaultFeatures = AccountRequest.DEFAULT_FEATURES;
        // Starts as the same array as defaultFeatures until id 11 replaces it.
        el4[] requestedFeatures = defaultFeatures;
        Account account = null;
        String attributionTag = null;
        boolean enabled = false;
        int count = 0;
        int version = 0;
        boolean confirmed = false;
        while (source.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(source, header);
                    break;
                case 2:
                    requestType = SafeParcelReader.readInt(source, header);
                    break;
                case 3:
                    // Id 3 carries the clientVersion written by writeRequest, and it is passed as
                    // the constructor's third argument.
                    version = SafeParcelReader.readInt(source, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(source, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(source, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(source, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(source, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(source, header, Account.CREATOR);
                    break;
                // writeRequest never writes id 9, so it falls through to default and its data is
                // skipped rather than rejected. Because every case breaks, placing cases after
                // default does not change matching.
                case 9:
                default:
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
                case 10:
                    defaultFeatures = SafeParcelReader.createTypedArray(source, header, el4.CREATOR);
                    break;
                case 11:
                    requestedFeatures = SafeParcelReader.createTypedArray(source, header, el4.CREATOR);
                    break;
                case 12:
                    enabled = SafeParcelReader.readBoolean(source, header);
                    break;
                case 13:
                    count = SafeParcelReader.readInt(source, header);
                    break;
                case 14:
                    confirmed = SafeParcelReader.readBoolean(source, header);
                    break;
                case 15:
                    attributionTag = SafeParcelReader.createString(source, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(source, validateObjectHeader);
        return new AccountRequest(versionCode, requestType, version, packageName, binder, scopes, bundle, account, defaultFeatures, requestedFeatures, enabled, count, confirmed, attributionTag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the concrete AccountRequest type, not Object, so typed-array reads
        // can store instances in it.
        return new AccountRequest[size];
    }
}
