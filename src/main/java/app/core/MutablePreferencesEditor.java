/*
 * Declares batch-edit begin and end calls returning booleans, an edit taking a Kotlin function
 * over ItemPayload, and two long mappings.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MutablePreferencesEditor {
    boolean beginBatchEdit();

    boolean endBatchEdit();

    void edit(Function1<? super ItemPayload, Unit> listenerFun);

    long mapFromTransformed_GEjPoXI(long value);

    long mapToTransformed_GEjPoXI(long value);
}
