/*
 * Blocks work specs that require charging whenever the tracked Boolean value is false.
 */
package app.core

class ChargingConstraintController(
    tracker: ConstraintTracker2
) : ConstraintController<Boolean>(tracker) {

    override val reason: Int = 6

    override fun hasConstraint(workSpec: WorkSpec2) =
        workSpec.constraints.requiresCharging()

    override fun isConstrained(value: Boolean) = !value
}
