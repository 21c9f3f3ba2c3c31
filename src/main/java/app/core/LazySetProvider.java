/*
 * Queues value providers and builds a set of their values on the first get, then drops the
 * provider set. Until that build, add queues a provider. After it, add evaluates the provider
 * immediately and stores the value. get uses double-checked locking on the volatile actualSet and
 * returns a read-only view.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class LazySetProvider implements ValueProvider {

    private volatile Set<Object> actualSet = null;
    private volatile Set<ValueProvider> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());

    LazySetProvider(Collection<ValueProvider> initialValueProviders) {
        providers.addAll(initialValueProviders);
    }

    static LazySetProvider fromCollection(Collection<ValueProvider> initialValueProviders) {
        // Any collection of providers is accepted.
        return new LazySetProvider(initialValueProviders);
    }

    private synchronized void updateSet() {
        Set<Object> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
        for (ValueProvider provider : providers) {
            // A null value throws because the ConcurrentHashMap-backed set rejects nulls, and
            // equal values collapse to one entry.
            set.add(provider.get());
        }
        // add never reaches the nulled field afterwards, because it holds the same lock and sees a
        // non-null actualSet.
        providers = null;
        actualSet = set;
    }

    synchronized void add(ValueProvider provider) {
        if (actualSet == null) {
            providers.add(provider);
        }else {
            actualSet.add(provider.get());
        }
    }

    @Override
    public Set<Object> get() {
        if (actualSet == null) {
            synchronized (this) {
                if (actualSet == null) {
                    updateSet();
                }
            }
        }
        return Collections.unmodifiableSet(actualSet);
    }
}
