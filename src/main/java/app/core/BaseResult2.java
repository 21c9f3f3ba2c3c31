/*
 * An empty abstract class; subclasses inherit nothing from it beyond Object.
 */
package app.core;

public abstract class BaseResult2 {}
