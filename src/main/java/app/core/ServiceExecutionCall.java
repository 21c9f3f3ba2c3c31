/*
 * Runs one call against a sign-in client service and reports failure as the Status itself.
 */
package app.core;

import com.google.android.gms.common.api.Status;

final class ServiceExecutionCall extends SignInResultBase {
  ServiceExecutionCall(com.google.android.gms.common.api.c googleApiClient) {
    super(googleApiClient);
  }

  @Override
  protected final void doExecute(com.google.android.gms.common.api.a_2.b anyClient) {
    // The client is cast to GoogleSignInClient, and SetResultCallback(this) is handed to the
    // service's execute call so the result comes back to this object.
    GoogleSignInClient client = (GoogleSignInClient) anyClient;
    ((SignInService) client.getService()).execute(new SetResultCallback(this), client.getOptions());
  }

  @Override
  protected final PendingResultValue createFailedResult(Status status) {
    // The failure Status is itself the result.
    return status;
  }
}
