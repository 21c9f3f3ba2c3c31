/*
 * Lets an object write a description of itself into a DescriptionSink.
 */
package app.core;

public interface Describable {
    void describeTo(DescriptionSink descriptionSink);
}
