/*
 * Keeps a last-in-first-out stack of weakly held values. Each operation first drains the reference
 * queue, so entries whose referents were collected and enqueued are removed from the list before
 * it is used.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakValueStack {

    public static final int $stable = 8;
    private final ReferenceQueue<Object> referenceQueue = new ReferenceQueue();
    private final ReferenceList values = new ReferenceList(new Reference[16], 0);

    private final void clearWeakReferences() {
        Reference reference;
        do {
            reference = this.referenceQueue.poll();
            // A null poll skips the removal, and the while test then ends the loop.
            if (reference == null) continue;
            this.values.remove(reference);
        } while (reference != null);
    }

    public final int getSize() {
        this.clearWeakReferences();
        return values.getSize();
    }

    public final Object pop() {
        this.clearWeakReferences();
        while (this.values.getSize() != 0) {
            Reference reference = (Reference) this.values.removeAt(this.values.getSize() - 1);
            Object result = reference.get();
            // A referent that is cleared but not yet enqueued is skipped here, so pop moves to the
            // next lower entry and returns null only once the list is empty.
            if (result == null) continue;
            return result;
        }
        return null;
    }

    public final void push(Object obj) {
        this.clearWeakReferences();
        this.values.add(new WeakReference(obj, this.referenceQueue));
    }
}
