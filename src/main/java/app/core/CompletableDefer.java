/*
 * Completable that calls its supplier once for each subscription and subscribes the downstream to
 * whatever source it returns. A null result or a thrown error goes to the downstream through
 * w84.error instead.
 */
package app.core;

import java.util.Objects;

import app.core.d02;
import app.core.gg4;
import app.core.lw1;
import app.core.mfe;
import app.core.qz1;
import app.core.w84;

public final class CompletableDefer extends lw1 {

    final mfe completableSupplier;

    public CompletableDefer(mfe supplier) {
        completableSupplier = supplier;
    }

    @Override
    protected void subscribeActual(qz1 downstream) {
        d02 c;

        try {
            c = (d02) Objects.requireNonNull(completableSupplier.get(), "The completableSupplier returned a null CompletableSource");
        } catch (Throwable e) {
            // gg4.throwIfFatal runs before the error reaches the downstream.
            gg4.throwIfFatal(e);
            w84.error(e, downstream);
            return;
        }

        c.subscribe(downstream);
    }
}
