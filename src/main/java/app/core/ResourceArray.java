package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResourceArray extends AtomicReferenceArray<Disposable5> implements Disposable5 {
    private static final long serialVersionUID = 2746389416410565408L;

    public ResourceArray(int i) {
        super(i);
    }

    @Override // app.core.Disposable5
    public void dispose() {
        Disposable5 disposable;
        Disposable5 disposable2 = DisposableHelper2.DISPOSED;
        // Slot 0 doubles as the disposed flag for the whole array, matching isDisposed. An array
        // of length 0 throws here.
        if (get(0) != disposable2) {
            int length = length();
            for (int i = 0; i < length; i++) {
                Disposable5 disposable3 = get(i);
                DisposableHelper2 disposableHelper2 = DisposableHelper2.DISPOSED;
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
        return get(0) == DisposableHelper2.DISPOSED;
    }

    /**
     * Returns the previous resource without disposing it. After disposal, the incoming one is
     * disposed and null returned.
     */
    public Disposable5 replaceResource(int i, Disposable5 disposable5) {
        Disposable5 disposable;
        do {
            disposable = get(i);
            if (disposable == DisposableHelper2.DISPOSED) {
                disposable5.dispose();
                return null;
            }
        } while (!compareAndSet(i, disposable, disposable5));
        return disposable;
    }

    public boolean setResource(int i, Disposable5 disposable) {
        Disposable5 disposable2;
        do {
            disposable2 = get(i);
            if (disposable2 == DisposableHelper2.DISPOSED) {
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
