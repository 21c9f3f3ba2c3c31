/*
 * Sign-out request run against a Google API client. doExecute casts the connected client to
 * GoogleSignInClient and calls signOut on its SignInService. It passes a SignInResultCallback
 * bound to this operation, the context and the options. A failure becomes a GoogleSignInScope with
 * no account.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

final class SignOutOperation extends StatusOperation {
   final Context context;
   final GoogleSignInOptions signInOptions;

   SignOutOperation(com.google.android.gms.common.api.c client, Context context, GoogleSignInOptions options) {
      super(client);
      this.context = context;
      this.signInOptions = options;
   }

   @Override
   protected final OperationResult createFailedResult(Status status) {
      // A failure carries only the status, with null in the account position.
      return new GoogleSignInScope(null, status);
   }

   @Override
   protected final void doExecute(com.google.android.gms.common.api.a_2.b client) {
      ((SignInService)((GoogleSignInClient)client).getService()).signOut(new SignInResultCallback(this, this.context, this.signInOptions), this.signInOptions);
   }
}
