package app.core;

/**
 * This interface describes an entity that provides support for string serialization and deserialization.
 */
public interface StringSerializer extends SerialFormat {

    /**
     * Serializes the given [value] into an equivalent string using given serializer.
     */
    public abstract <T> String encodeToString(SerializationStrategy serializer, T value);
    /**
     * Deserializes the given [string] into a value of type [T] using given serializer.
     */
    public abstract <T> T decodeFromString(Deserializer deserializer, String string);

    /**
     * Redeclared from SerialFormat; implementations expose the serializers module they use here.
     */
    @Override
    SerializersModule getSerializersModule();

}
