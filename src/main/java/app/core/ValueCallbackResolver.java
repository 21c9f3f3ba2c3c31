/*
 * Declares two operations: adding a value callback for a property, and resolving a key path at a
 * depth into a list.
 */
package app.core;

import java.util.List;

public interface ValueCallbackResolver {
   <T> void addValueCallback(T property, AnimatedValueHolder callback);

   void resolveKeyPath(PropertyPath keyPath, int depth, List<PropertyPath> accumulator, PropertyPath currentPartialKeyPath);
}
