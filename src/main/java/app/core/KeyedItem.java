/*
 * Abstract base that holds one final key, set once by the constructor and returned unchanged by
 * getKey.
 */
package app.core;

public abstract class KeyedItem extends AbstractKeyedBase {
    final Object key;
    
    protected KeyedItem(Object key) {
        this.key = key;
    }
    
    public Object getKey() {
        return key;
    }
    
}
