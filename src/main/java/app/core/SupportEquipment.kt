package app.core

/**
 * Represents support equipment data models.
 *
 * @property enum The brand type of the equipment.
 * @property title The title of the equipment.
 * @property details Additional details about the equipment.
 * @property supportHours The support hours for the equipment.
 * @property phoneNumber The phone number for support.
 */
data class SupportEquipment(
  val enum: BrandType,
  val title: String,
  val details: String,
  val supportHours: String,
  val phoneNumber: String,
)
