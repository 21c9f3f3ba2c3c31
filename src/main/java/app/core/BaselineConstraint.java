/*
 * Dependency node whose update copies the widget's baseline distance into the run's baseline
 * margin and marks the node resolved.
 */
package app.core;

class BaselineConstraint extends DependencyWidgetRun {
    public void update(DependencyNode dependencyNode) {
        WidgetRun widgetRun = this.mRun;
        // Assumes the owning run is a ConstraintWidgetRun; any other run type throws
        // ClassCastException.
        ConstraintWidgetRun constraintWidgetRun = (ConstraintWidgetRun) widgetRun;
        constraintWidgetRun.baseline.mMargin = widgetRun.mWidget.getBaselineDistance();
        this.resolved = true;
    }

    BaselineConstraint(WidgetRun widgetRun) {
        super(widgetRun);
    }
}
