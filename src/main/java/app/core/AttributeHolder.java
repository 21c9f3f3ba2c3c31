package app.core;

/**
 * Exposes attributes looked up by AttributeKey, each held in a KeyedAtomicReference.
 */
public interface AttributeHolder {

  <T> KeyedAtomicReference attr(AttributeKey key);

  <T> boolean hasAttr(AttributeKey key);
}
