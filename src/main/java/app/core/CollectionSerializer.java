/*
 * Abstract value serializer whose subclasses supply an empty collection and render objects as
 * string lists.
 */
package app.core;

import java.util.List;

public abstract class CollectionSerializer extends ValueSerializer {
    public CollectionSerializer(boolean z) {
        super(z);
    }

    public abstract Object emptyCollection();

    public abstract List<String> serializeAsValues(Object obj);
}
