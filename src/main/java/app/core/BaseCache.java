/*
 * Empty abstract base class that holds no state and no behaviour.
 */
package app.core;

public abstract class BaseCache {
}
