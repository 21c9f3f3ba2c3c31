package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ResourceArray extends AtomicReferenceArray<Disposable> implements Disposable {
    private static final long serialVersionUID = 2746389416410565408L;

    public ResourceArray(int i) {
        super(i);
    }

    @Override // app.core.Disposable5
    public void dispose() {
        Disposable disposable;
        Disposable disposable2 = DisposableHelper.DISPOSED;
        // Slot 0 doubles as the disposed flag for the whole array, matching isDisposed. An array
        // of length 0 throws here.
        if (get(0) != disposable2) {
            int length = length();
            for (int i = 0; i < length; i++) {
                Disposable disposable3 = get(i);
                DisposableHelper disposableHelper2 = DisposableHelper.DISPOSED;
                // getAndSet ensures each resource is disposed once, even when dispose runs
                // concurrently.
                if (disposable3 != disposableHelper2 && (disposable = getAndSet(i, disposableHelper2)) != disposableHelper2 && disposable != null) {
                    disposable.dispose();
                }
            }
        }
    }

    @Override // app.core.Disposable5
    public boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }

    /**
     * Returns the previous resource without disposing it. After disposal, the incoming one is
     * disposed and null returned.
     */
    public Disposable replaceResource(int i, Disposable disposable5) {
        Disposable disposable;
        do {
            disposable = get(i);
            if (disposable == DisposableHelper.DISPOSED) {
                disposable5.dispose();
                return null;
            }
        } while (!compareAndSet(i, disposable, disposable5));
        return disposable;
    }

    public boolean setResource(int i, Disposable disposable) {
        Disposable disposable2;
        do {
            disposable2 = get(i);
            if (disposable2 == DisposableHelper.DISPOSED) {
                disposable.dispose();
                return false;
            }
        } while (!compareAndSet(i, disposable2, disposable));
        // Unlike replaceResource, the replaced resource is disposed here.
        if (disposable2 == null) {
            return true;
        }
        disposable2.dispose();
        return true;
    }
}
