/*
 * Abstract AuthBase subtype whose subclasses must expose a MultiFactorHint.
 */
package app.core;

public abstract class MultiFactorAuthBase extends AuthBase {
    public abstract MultiFactorHint getMultiFactorInfo();
}
