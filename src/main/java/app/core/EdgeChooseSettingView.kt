package app.core

/**
 * The edge unit's setting picker, told by EdgeChooseSettingPresenter the choices the appliance
 * offers: modes, fan speeds, the temperature list of a mode, vertical and horizontal swings and the
 * light.
 */
interface EdgeChooseSettingView {
    fun onModeUI(data: List<RuleItem>)

    fun onFanSpeedUI(data: List<RuleItem>)

    fun onTempUI(data: List<Int>)

    fun onVerticalSwingUI(data: List<RuleItem>)

    fun onHorizontalSwingUI(data: List<RuleItem>)

    fun onLiteUI(data: List<RuleItem>)
}
