package app.core;

import app.core.d02;
import app.core.lw1;
import app.core.qz1;

public final class SourceObservable3 extends lw1 {

    /**
     * Fixed at construction; every subscription reaches this same source.
     */
    final d02 source;

    public SourceObservable3(d02 source) {
        this.source = source;
    }

    // Hands the observer straight to the wrapped source.
    @Override
    protected void subscribeActual(qz1 observer) {
        source.subscribe(observer);
    }

}
