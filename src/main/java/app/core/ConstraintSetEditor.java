/*
 * Interface whose implementers update constraints from a container, remove all ids and add
 * widgets.
 */
package app.core;

public interface ConstraintSetEditor {
    void updateConstraints(LayoutWidgetContainer constraintSet);
    void removeAllIds();
    void add(LayoutWidget child);
}
