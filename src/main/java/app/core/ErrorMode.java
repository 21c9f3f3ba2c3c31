/*
 * Names three error modes as constants, with no behaviour attached.
 */
package app.core;

public enum ErrorMode {
  IMMEDIATE,
  BOUNDARY,
  END;
}
