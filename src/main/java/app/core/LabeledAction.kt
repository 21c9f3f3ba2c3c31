/*
 * Pairs an optional label with an optional action and gives them value equality.
 */
package app.core

class LabeledAction(
    val label: String?,
    val action: Function<Boolean>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabeledAction) return false
        if (label != other.label) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        // Null fields count as 0, so equal label and action always produce equal hashes.
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AccessibilityAction(label=$label, action=$action)"
}
