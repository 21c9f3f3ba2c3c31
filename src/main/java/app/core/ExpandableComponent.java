/*
 * Extends Expandable with an integer id hint that can be read and set alongside the expanded
 * state.
 */
package app.core;

public interface ExpandableComponent extends Expandable {
    int getExpandedComponentIdHint();

    @Override // app.core.Expandable
    boolean isExpanded();

    @Override // app.core.Expandable
    boolean setExpanded(boolean expanded);

    void setExpandedComponentIdHint(int id);
}
