/*
 * Reports the single Class this object supports through one getter.
 */
package app.core;

public interface SupportedTypeProvider {

    Class<?> getSupportedType();
}
