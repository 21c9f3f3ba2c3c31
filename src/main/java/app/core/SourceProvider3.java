/*
 * Interface whose single method supplies a SubscribeSource.
 */
package app.core;

public interface SourceProvider3 {

    SubscribeSource source();
}
