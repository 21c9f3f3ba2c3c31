/*
 * Chooses a DataSerializer from the serializers of a type's type arguments. One variant computes
 * it with a provider function; the other always returns one fixed serializer and ignores the
 * arguments.
 */
package app.core

sealed class SerializerFactory {

    class ProviderSerializerFactory(
        val provider: (List<DataSerializer<*>>) -> DataSerializer<*>
    ) : SerializerFactory() {
        override fun invoke(typeArgumentsSerializers: List<DataSerializer<*>>): DataSerializer<*> {
            return provider(typeArgumentsSerializers)
        }
    }

    class SingleSerializerFactory(
        val serializer: DataSerializer<*>
    ) : SerializerFactory() {

        override fun invoke(typeArgumentsSerializers: List<DataSerializer<*>>): DataSerializer<*> {
            return serializer
        }

        /**
         * Two single factories are equal when their serializers are equal, and hashCode follows
         * that serializer; provider factories keep reference equality.
         */
        override fun equals(other: Any?): Boolean {
            return other is SingleSerializerFactory && other.serializer == serializer
        }

        override fun hashCode(): Int {
            return serializer.hashCode()
        }
    }

    abstract operator fun invoke(typeArgumentsSerializers: List<DataSerializer<*>>): DataSerializer<*>
}
