/*
 * Builds the sign-in client for the Google API client framework by casting the options to
 * GoogleSignInOptions and passing them, with the context, looper, settings and callbacks, into a
 * new GoogleSignInApiClient. The scopes a connection implies come from those options, or an empty
 * list when none are given.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import app.core.ClientSettings;

import java.util.Collections;
import java.util.List;

final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		// A null options object passes the cast, while any other type throws ClassCastException.
		GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
		return new GoogleSignInApiClient(context, looper, clientSettings, googleSignInOptions, connectionCallbacks, connectionFailedListener);
	}

	@Override
	public final List getImpliedScopes(Object options) {
		GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
		// Null options yield the shared empty list rather than failing.
		return googleSignInOptions == null ? Collections.EMPTY_LIST : googleSignInOptions.getScopes();
	}
}
