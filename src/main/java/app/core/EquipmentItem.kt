package app.core

/**
 * One row of the detected-equipment lists: the equipment's name and its stage text.
 */
data class EquipmentItem(
    val title: String,
    val subTitle: String
)
