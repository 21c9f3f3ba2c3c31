/*
 * Wraps arbitrary objects in Entry nodes, appends them to the inherited NodeList, and returns the
 * entry so callers keep a handle.
 */
package app.core;

public class ElementList extends NodeList {
    public Entry add(Object obj) {
        Entry entry = new Entry(obj);
        add(entry);
        return entry;
    }

    public static class Entry extends NodeList.Node {
        private final Object element;

        Entry(Object obj) {
            this.element = obj;
        }

        public Object getElement() {
            return this.element;
        }
    }
}
