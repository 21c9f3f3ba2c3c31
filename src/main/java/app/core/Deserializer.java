package app.core;

/**
 * A general service interface that knows how to deserialize.
 */
public interface Deserializer {
    /**
     * Reads one value from the decoder and returns it as an untyped Object.
     */
    Object deserialize(Decoder decoder);
    SerialDescriptor getDescriptor();
}
