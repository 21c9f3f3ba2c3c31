/*
 * Wraps one DataSerializer in a final public field.
 */
package app.core;

import kotlin.jvm.JvmField;

final class SerializerHolder {

    @JvmField
    public final DataSerializer serializer;

    public SerializerHolder(DataSerializer serializer) {
        this.serializer = serializer;
    }
}
