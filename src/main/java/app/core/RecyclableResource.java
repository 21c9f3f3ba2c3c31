/*
 * Exposes a held object together with its class and size, plus a recycle method.
 */
package app.core;

public interface RecyclableResource {
   Class<Object> getResourceClass();

   Object get();

   int getSize();

   void recycle();
}
