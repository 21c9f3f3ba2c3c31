/*
 * Contract for types that configure a supplied EncoderRegistry in one call.
 */
package app.core;

public interface Configurable {
   void configure(EncoderRegistry registry);
}
