/*
 * Keeps autofill children keyed by id and passes a filled value to the matching child's fill
 * callback, after registration through plusAssign.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutofillRegistry {
    public static final int $stable = 8;
    /**
     * Keeps insertion order; registering a second child with the same id replaces the first.
     */
    private final Map<Integer, AutofillChild> children = new LinkedHashMap<>();

    public final Map<Integer, AutofillChild> getChildren() {
        return this.children;
    }

    /**
     * Returns null when no child has this id or it has no callback, otherwise Unit.INSTANCE after
     * invoking it.
     */
    public final Unit performAutofill(int virtualId, String value) {
        Function1<String, Unit> onFill;
        AutofillChild child = this.children.get(virtualId);
        if (child == null || (onFill = child.getOnFill()) == null) {
            return null;
        }
        onFill.invoke(value);
        return Unit.INSTANCE;
    }

    public final void plusAssign(AutofillChild autofillChild) {
        this.children.put(autofillChild.getId(), autofillChild);
    }
}
