package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

/**
 * A CorruptionHandler that always rethrows the corruption exception.
 */
public final class RethrowingCorruptionHandler implements CorruptionHandler {

  @Nullable
  @Override
  public Object handleCorruption(
          @NonNull CorruptionException exception,
          @NonNull Continuation<Object> continuation) {
    // Writing throw before the call lets the method compile without a return. The
    // CorruptionException propagates unwrapped.
    throw sneakyThrow(exception);
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // T is inferred as RuntimeException, so no checked exception needs declaring. The cast is
    // erased at run time.
    throw (T) throwable;
  }

}
