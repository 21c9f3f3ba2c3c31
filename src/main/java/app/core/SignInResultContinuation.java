/*
 * Continuation that maps a finished sign-in task. Success becomes a task holding a
 * SignInResultImpl built from the result's user, its additional info and the owner's provider.
 * Failure stays a failed task with the same exception.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import java.util.Objects;

final class SignInResultContinuation implements Continuation {
  private final AuthHelper owner;

  SignInResultContinuation(AuthHelper owner) {
    Objects.requireNonNull(owner);
    this.owner = owner;
  }

  @Override
  public final Object then(Task task) {
    // Without a provider the task is returned as is, so success and failure pass through
    // unchanged.
    if (AuthHelper.getProvider(owner) == null) {
      return task;
    }

    if (task.isSuccessful()) {
      AuthOutcome authResult = (AuthOutcome) task.getResult();
      return Tasks.forResult(new SignInResultImpl(
          (SignedInUser) authResult.getUser(),
          (ParcelData) authResult.getAdditionalUserInfo(),
          AuthHelper.getProvider(owner)));
    } else {
      Exception exception = task.getException();
      // A user-collision failure gets the provider through zza before being returned in a failed
      // task.
      if (exception instanceof FirebaseAuthUserCollisionException) {
        ((FirebaseAuthUserCollisionException) exception).zza(AuthHelper.getProvider(owner));
      }
      return Tasks.forException(exception);
    }
  }
}
