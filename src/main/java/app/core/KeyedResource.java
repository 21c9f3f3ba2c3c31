package app.core;

/**
 * A resource identified by a key.
 */
public abstract class KeyedResource extends Observable2 {

    /**
     * Set once at construction, so getKey always returns this same object.
     */
    final Object key;

    protected KeyedResource(final Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }
}
