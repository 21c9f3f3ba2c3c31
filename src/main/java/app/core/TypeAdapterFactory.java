/*
 * Creates a TypeAdapter for a requested type, given the JsonConverter in use.
 */
package app.core;

public interface TypeAdapterFactory {
    <T> TypeAdapter create(JsonConverter gson, TypeToken<T> type);
}
