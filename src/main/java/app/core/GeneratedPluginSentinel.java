/*
 * Holds one package-visible marker object, NULL, distinct from every other object, for comparisons
 * by identity.
 */
package app.core;

/** Holds a shared marker object. */
public abstract class GeneratedPluginSentinel {
  static final Object NULL = new Object();

  private static final String deprecationMessage =
      "This class is used only by the plugin in generated code and should not be used directly. "
          + "Use corresponding factory functions instead";
}
