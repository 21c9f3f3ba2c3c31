/*
 * Continuation that turns a finished AccessToken task into a new task: failures pass on as a
 * failed task with the same exception, successes become a task holding the token mapped through
 * TokenMapper with the unwrapped provider.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;
import com.google.android.gms.common.internal.Preconditions;

final class TokenResultContinuation implements Continuation {

    private final TokenProvider tokenSource;

    TokenResultContinuation(TokenProvider tokenSource) {
        Objects.requireNonNull(tokenSource);
        this.tokenSource = tokenSource;
    }

    @Override
    public final Object then(Task wrappedTokenTask) {
        if (!wrappedTokenTask.isSuccessful()) {
            // checkNotNull throws if a failed task reports no exception.
            return Tasks.forException(
                    Preconditions.checkNotNull(wrappedTokenTask.getException()));
        }
        AccessToken wrappedToken = (AccessToken) wrappedTokenTask.getResult();
        Object mappedToken = TokenMapper.map(wrappedToken.getToken(),
                TokenProvider.unwrap(tokenSource));
        return Tasks.forResult(mappedToken);
    }
}
