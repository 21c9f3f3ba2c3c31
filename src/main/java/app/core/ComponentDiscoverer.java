/*
 * Declares one no-argument, no-result method, discoverComponents, for implementers to supply.
 */
package app.core;

public interface ComponentDiscoverer {
    void discoverComponents();
}
