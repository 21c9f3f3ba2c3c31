/*
 * A weak reference to any object, which can be collected once no strong reference remains.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class ObjectWeakReference extends WeakReference {
    public static final int $stable = 8;

    public ObjectWeakReference(Object obj) {
        super(obj);
    }
}
