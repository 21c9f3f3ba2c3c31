package app.core;

public final class DisposableHolder2 implements Consumer2 {
    public  Disposable5 disposable;

    @Override
    public void accept(Object o) {
        // Casts the untyped value, so anything that is not a Disposable5 throws
        // ClassCastException.
        accept((Disposable5) o);
    }

    public void accept(Disposable5 disposable) {
        // Keeps only the most recent disposable, replacing any earlier one.
        this.disposable = disposable;
    }
}
