/*
 * Empty abstract base class; subclasses inherit no fields or methods from it.
 */
package app.core;

public abstract class ViewState {}
