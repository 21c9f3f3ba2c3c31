package app.core;

/**
 * Joins Injectable and GlideOptionsApplier into one type, adding no members.
 */
public interface FragmentInjectorBinding extends Injectable, GlideOptionsApplier  {

}
