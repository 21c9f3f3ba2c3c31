/*
 * Declares a factory that builds a ModelLoader from ModelLoaderFactories and has a teardown hook.
 */
package app.core;

public interface ModelLoaderFactory {
   ModelLoader build(ModelLoaderFactories factories);

   void teardown();
}
