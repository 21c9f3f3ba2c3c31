/*
 * Single-method interface for objects that supply a Metric on demand.
 */
package app.core;

public interface MetricProvider {
    Metric metric();
}
