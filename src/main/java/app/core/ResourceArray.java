/*
 * Fixed-size array of Disposable slots that are disposed as a group. A slot holding DISPOSED
 * refuses new resources and disposes them on arrival; slot 0 holding DISPOSED marks the whole
 * array as disposed. setResource disposes the resource it displaces, while replaceResource hands
 * it back undisposed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ResourceArray extends AtomicReferenceArray<Disposable> implements Disposable {
    private static final long serialVersionUID = 2746389416410565408L;

    public ResourceArray(int capacity) {
        super(capacity);
    }

    @Override // app.core.Disposable5
    public void dispose() {
        Disposable previous;
        // Reads slot 0, so the array needs a capacity of at least one.
        if (get(0) != DisposableHelper.DISPOSED) {
            int length = length();
            for (int i = 0; i < length; i++) {
                Disposable current = get(i);
                DisposableHelper disposed = DisposableHelper.DISPOSED;
                // getAndSet lets only one thread receive each old resource, so a concurrent
                // dispose cannot dispose it twice.
                if (current != disposed && (previous = getAndSet(i, disposed)) != disposed && previous != null) {
                    previous.dispose();
                }
            }
        }
    }

    @Override // app.core.Disposable5
    public boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }

    /**
     * Returns the previous resource without disposing it, or null both when the slot was empty and
     * when it was already disposed.
     */
    public Disposable replaceResource(int index, Disposable resource) {
        Disposable current;
        do {
            current = get(index);
            if (current == DisposableHelper.DISPOSED) {
                resource.dispose();
                return null;
            }
        } while (!compareAndSet(index, current, resource));
        return current;
    }

    /**
     * Returns false only when the slot was already disposed; a replaced non-null resource is
     * disposed.
     */
    public boolean setResource(int index, Disposable resource) {
        Disposable current;
        do {
            current = get(index);
            if (current == DisposableHelper.DISPOSED) {
                resource.dispose();
                return false;
            }
        } while (!compareAndSet(index, current, resource));
        if (current == null) {
            return true;
        }
        current.dispose();
        return true;
    }
}
