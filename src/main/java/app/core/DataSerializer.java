/*
 * Joins SerializationStrategy and Deserializer in one type, redeclaring serialize, deserialize and
 * getDescriptor unchanged.
 */
package app.core;

public interface DataSerializer extends SerializationStrategy, Deserializer{
    @Override
    void serialize(Encoder2 encoder, Object value);

    @Override
    Object deserialize(Decoder decoder);

    @Override
    SerialDescriptor getDescriptor();
}
