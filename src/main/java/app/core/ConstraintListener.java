/*
 * Single-method callback that receives the changed layout as an untyped Object.
 */
package app.core;

public interface ConstraintListener {
    void onConstraintChanged(Object constraintLayout);
}
