/*
 * Source of UUID values, with each call to next returning one.
 */
package app.core;

import java.util.UUID;

public interface UuidGenerator {
  UUID next();
}
