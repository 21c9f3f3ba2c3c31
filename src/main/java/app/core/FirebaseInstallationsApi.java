/*
 * Asynchronous contract for an installation identifier: fetch or delete it, get its token,
 * optionally forcing a refresh, and register ID listeners.
 */
package app.core;

import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.InstallationTokenResult;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstallationsApi
{
	Task<String> getId();

	Task<Void> delete();

	Task<com.google.firebase.installations.InstallationTokenResult> getToken(boolean forceRefresh);

	Registration registerFidListener(FidListener fidListener);
}
