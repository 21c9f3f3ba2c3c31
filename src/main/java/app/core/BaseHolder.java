/*
 * Memberless abstract class; subclasses gain nothing from it except the common supertype.
 */
package app.core;

public abstract class BaseHolder {
}
