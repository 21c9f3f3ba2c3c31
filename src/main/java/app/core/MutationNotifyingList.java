package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Wraps an ObjectVector so that every change made through this class is followed by a call to a
 * supplied callback. Insertion at an index, removal at an index and clearing each change the
 * vector first and then invoke the callback. Reads such as get, forEach, getSize and asList never
 * notify.
 */
public final class MutationNotifyingList {
    public static final int $stable = ObjectVector.$stable;
    private final Function0<Unit> onVectorMutated;
    private final ObjectVector vector;

    public MutationNotifyingList(ObjectVector vector, Function0<Unit> function0) {
        this.vector = vector;
        this.onVectorMutated = function0;
    }

    public final Function0<Unit> getOnVectorMutated() {
        return this.onVectorMutated;
    }

    public final ObjectVector getVector() {
        return this.vector;
    }

    public final Object removeAt(int index) {
        Object objRemoveAt = this.vector.removeAt(index);
        // Runs only after removeAt returns, so if removeAt throws on a bad index, the callback is
        // skipped.
        this.onVectorMutated.invoke();
        return objRemoveAt;
    }

    public final List<Object> asList() {
        return getVector().asMutableList();
    }

    public final int getSize() {
        return getVector().getSize();
    }

    public final void add(int index, Object obj) {
        this.vector.add(index, obj);
        this.onVectorMutated.invoke();
    }

    public final void clear() {
        this.vector.clear();
        this.onVectorMutated.invoke();
    }

    public final void forEach(Function1<Object, Unit> function1) {
        ObjectVector vector = getVector();
        Object[] objArr = vector.content;
        // Size is read once before the loop, so elements that function1 adds during iteration are
        // not visited.
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            function1.invoke(objArr[i]);
        }
    }

    public final Object get(int i) {
        // Reads the backing array directly, so the index is bounded by the array length rather
        // than by getSize.
        return getVector().content[i];
    }
}
