package app.core;

/**
 * Comparable item with an id and a name
 */
public interface ModeItem extends Comparable {
    /**
     * Extends raw Comparable, so compareTo takes any Object and implementers must cast.
     */
    int id();

    String name();
}
