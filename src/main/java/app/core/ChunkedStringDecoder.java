/*
 * Declares one operation that passes decoded string content to a caller-supplied Kotlin callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ChunkedStringDecoder {

    void decodeStringChunked(Function1<? super String, Unit> c);

}
