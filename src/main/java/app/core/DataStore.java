/*
 * Data store contract: a flow of values and a Kotlin suspend update that applies a transform.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataStore {

    Flow2 getData();

    Object updateData(Function2<Object, ? super Continuation<Object>, ? extends Object> transform, Continuation<Object> continuation);
}
