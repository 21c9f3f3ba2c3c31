/*
 * Keeps the most recent Disposable it receives; the Object overload casts its argument to
 * Disposable first.
 */
package app.core;

import io.reactivex.disposables.Disposable;

public final class DisposableHolder2 implements Consumer2 {
    public  Disposable disposable;

    @Override
    public void accept(Object o) {
        accept((Disposable) o);
    }

    public void accept(Disposable disposable) {
        this.disposable = disposable;
    }
}
