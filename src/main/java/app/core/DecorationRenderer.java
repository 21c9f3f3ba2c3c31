/*
 * Declares a single callback taking a content function of ComposeContext and Integer, a composer
 * and change flags.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface DecorationRenderer {
    void Decoration(Function2<? super ComposeContext, ? super Integer, Unit> content, ComposeContext composer, int changed);
}
