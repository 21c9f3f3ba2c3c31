/*
 * Reports a work spec as blocked by this controller whenever it requires battery-not-low and the
 * tracked value is false.
 */
package app.core

class BatteryNotLowController(tracker: ConstraintTracker) :
    ConstraintController<Boolean>(tracker) {
    override val reason: Int = 5

    override fun hasConstraint(workSpec: WorkSpec2): Boolean {
        return workSpec.constraints.requiresBatteryNotLow()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
