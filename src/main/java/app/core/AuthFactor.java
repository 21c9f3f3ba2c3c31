package app.core;

/**
 * Base class for an authentication factor.
 */
public abstract class AuthFactor
{
    /** Returns the identifier of this authentication factor. */
    public abstract String getFactorId();
}
