/*
 * Handles the outcome of a sign-in call. When an account came back, it saves the account with its
 * options to the AccountStore for the context. In every case it wraps the account and status in a
 * SignInResult and passes that to the held operation.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

final class SignInResultCallback extends ResultCallback7
{
    final Context context;
    final GoogleSignInOptions options;
    final SignOutOperation holder;

    SignInResultCallback(SignOutOperation operation, Context context, GoogleSignInOptions googleSignInOptions)
    {
        super();
        this.context = context;
        options = googleSignInOptions;
        // The operation is mandatory; a null one fails here at construction rather than later in
        // onResult.
        Objects.requireNonNull(operation);
        holder = operation;
    }

    @Override
    public final void onResult(GoogleSignInAccount googleSignInAccount, Status status)
    {
        // A null account means there is nothing to save, but the result and its status are still
        // delivered.
        if (googleSignInAccount != null)
        {
            Context context = this.context;
            GoogleSignInOptions googleSignInOptions = this.options;
            AccountStore.getInstance(context).saveSignIn(googleSignInOptions, googleSignInAccount);
        }
        holder.setResult(new SignInResult(googleSignInAccount, status));
    }
}
