/*
 * Declares a Binder-style callback, since it extends IInterface, with one method for each kind of
 * result: account name, data holders, file descriptor, person, bundles, session or status. Several
 * of them take an int first argument next to a Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.plus.zzr;

public interface PlusCallback
    extends IInterface
{
    void onAccountNameResult(String accountName);

    void onDataPairResult(DataHolder dataHolder, String s, String s1);

    void onDataResult(DataHolder dataholder, String s);

    void onFileResult(int i, Bundle bundle, ParcelFileDescriptor parcelfiledescriptor);

    void onPersonResult(int i, zzr person);

    void onResult(int i, Bundle bundle);

    void onResultBundle(int i, Bundle bundle, Bundle bundle1);

    /**
     * The only method that also passes a PlusResultCallback.
     */
    void onResultWithCallback(int i, Bundle bundle, PlusResultCallback callback);

    void onSessionResult(String session);

    void onStatusResult(Status status);
}
