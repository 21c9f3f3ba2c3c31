/*
 * Gets and tests for attribute references keyed by a Netty AttributeKey.
 */
package app.core;

import io.netty.util.AttributeKey;

public interface AttributeHolder {

  <T> KeyedAtomicReference attr(AttributeKey key);

  <T> boolean hasAttr(AttributeKey key);
}
