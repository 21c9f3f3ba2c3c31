/*
 * Contract for objects that produce a header string on demand.
 */
package app.core;

public interface HeaderBuilder {

  /**
   * Returns the complete header text.
   */
  String buildHeader();
}
