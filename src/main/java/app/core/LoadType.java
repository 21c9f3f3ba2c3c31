/*
 * Three load kinds: automatic load, loading more and pull-to-refresh.
 */
package app.core;

public enum LoadType {
    AUTO_LOAD,
    LOADING_MORE,
    PULL_TO_REFRESH
}
