package app.core;

/**
 * Told how a request mapper's work ended (success, with or without data, or failure): the calls of
 * MapperCallback, under the name the screens and the mini split device loader use.
 */
public interface NetworkCallback extends MapperCallback {
}
