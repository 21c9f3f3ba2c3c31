package app.core;

/**
 * Interface representing a predicate (boolean-valued function) of one argument.
 */
public interface ObjectPredicate2
{
    /**
     * Returns whether the given object satisfies this predicate.
     */
    boolean apply(Object input);

    /**
     * Only redeclares equality; it adds no behavior.
     */
    @Override
    boolean equals(Object obj);
}
