package app.core

/**
 * One choice of an AC setting list (a mode, fan speed, swing or light value): its name, icon, the
 * colour of the mode, and whether it is the current one.
 */
data class SettingItem(
    val name: String,
    val image: Int,
    val modeColor: Int,
    var isSelected: Boolean = false
)
