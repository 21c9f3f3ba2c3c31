/*
 * Holds one shared zero-length DataSerializerType array, exposed as a plain static field through
 * @JvmField.
 */
package app.core;

import kotlin.jvm.JvmField;

public abstract class SerializerConstants {
    @JvmField
    public static final DataSerializerType[] EMPTY_SERIALIZER_ARRAY = new DataSerializerType[0];
}
