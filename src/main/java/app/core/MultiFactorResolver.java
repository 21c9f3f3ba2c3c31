package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Abstract view of a sign-in that still needs a second factor. Hints, auth instance and session
 * are all declared non-null, and resolveSignIn completes the sign-in with an assertion.
 */
public abstract class MultiFactorResolver extends AbstractSafeParcelable {

  /** Returns the list of {@link MultiFactorHint}s for this resolver. */
  @NonNull
  public abstract List<MultiFactorHint> getHints();

  /** Returns the {@link FirebaseAuth} instance associated with this {@link MultiFactorResolver}. */
  @NonNull
  public abstract FirebaseAuth getFirebaseAuth();

  /** Returns the session for this resolver. */
  @NonNull
  public abstract BaseScreen getSession();

  /**
   * Resolves the sign-in with the given second factor.
   *
   * @param assertion second factor assertion.
   * @return a {@link Task} with the {@link AuthResult} of the sign-in
   */
  @NonNull
  public abstract Task<AuthResult> resolveSignIn(@NonNull AuthFactor assertion);
}
