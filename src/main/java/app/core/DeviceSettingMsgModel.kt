package app.core

/**
 * A data class, so equality and copy cover all three fields.
 */
data class DeviceSettingMsgModel(
  val boolean: Boolean,
  val string: String,
  val entityDevice: EntityDevice,
)
