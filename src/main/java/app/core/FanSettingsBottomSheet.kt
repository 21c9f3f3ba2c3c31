package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.Fan
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for picking a fan mode and, in custom or timer mode, a duration from a picker.
 * setData and setEntityDevice must be called before the view is created, because selectFan reads
 * both in onViewCreated. Picker edits go to a copy of the preference settings, and the device
 * model is changed only when Next is pressed.
 */
class FanSettingsBottomSheet : BottomSheetDialogFragment() {
  
  
  /**
   * Filled by setData. Each originalValue is trimmed and parsed as a fan id, so a non-numeric
   * value throws NumberFormatException in selectFan or onButtonClick.
   */
  private val data: MutableList<RuleItem> = mutableListOf()
  private var entityDevice: CieloThermostatDeviceModel? = null
  private var fanListener: FanSelectionListener? = null
  
  /**
   * Working copy made in setEntityDevice. Picker changes are written here, so the device's own
   * settings stay untouched until onButtonClick copies them back.
   */
  private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings? = null
  
  /**
   * Inflated on first access, which is onCreateView, using the fragment's layoutInflater.
   */
  val binding: FanSettingPlusBinding by lazy {
    FanSettingPlusBinding.inflate(layoutInflater)
  }
  
  private val fanTimerArray by lazy {
    FanTimeUtils.setFanTimerTimeValues()
  }
  
  private val fanCustomArray by lazy {
    FanTimeUtils.setFanCustomTimeValues()
  }
  
  private var fanType = Fan.FAN_AUTO
  /**
   * Baseline values that checkButtonState compares against. oldFanID stays 0 unless selectFan
   * finds a selected item.
   */
  private var oldFanID: Int = 0
  private var oldCustomDuration: Int = 0
  private var oldFanTimerDuration: Int = 0
  
  /**
   * Next is enabled only when the mode or either duration differs from the baseline, so switching
   * modes and back with unchanged durations disables it again. If no settings copy exists, the
   * Int-to-null comparisons are false and the button stays enabled.
   */
  private fun checkButtonState() {
    binding.btnNext.isEnabled =
            !(oldFanID == fanType.id && oldCustomDuration == resThermostatPreferenceSettings?.customFanDuration
                    && oldFanTimerDuration == resThermostatPreferenceSettings?.fanTimerDuration)
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeForCompose)
  }
  
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    val bottomSheetDialog = dialog as BottomSheetDialog
    // Opens fully expanded instead of at the peek height.
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    return dialog
  }
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = binding.root
  
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Exactly one mode button is checked at a time, and tapping the checked one cannot uncheck it.
    binding.toggleGrpAction.apply {
      isSelectionRequired = true
      isSingleSelection = true
    }
    listeners()
    // Restores the mode marked selected in data, which sets fanType and shows the picker when the
    // mode needs one.
    selectFan()
  }
  
  private fun listeners() {
    binding.btnNext.setSafeOnClickListener {
      onButtonClick()
    }
    binding.toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->
      onToggleActionPerform(checkedId, isChecked)
    }
    binding.fanPicker.apply {
      setOnValueChangedListener { _, _, newVal ->
        onFanValueChange(newVal)
      }
    }
  }
  
  
  /**
   * Writes both working durations into the device model, using 0 when no copy exists. It then
   * finds the rule item whose parsed id equals the chosen mode. The sheet is dismissed and the
   * listener called only if that item exists; otherwise the sheet stays open, but the durations
   * are already written.
   */
  private fun onButtonClick() {
    /*Set the PreferenceSetting Data to Device*/
    entityDevice?.deviceThermostat?.resThermostatPreferenceSettings?.customFanDuration =
      resThermostatPreferenceSettings?.customFanDuration ?: 0
    
    entityDevice?.deviceThermostat?.resThermostatPreferenceSettings?.fanTimerDuration =
      resThermostatPreferenceSettings?.fanTimerDuration ?: 0
    
    val item = data.find { it.originalValue.trim().toInt() == fanType.id }
    item?.let {
      requireDialog().dismiss()
      entityDevice?.let {
        fanListener?.onFanSelection(item, it)
      }
    }
  }
  
  /**
   * index is the picker's new position and is used as an index into the array for the current
   * mode. Hour entries are stored as minutes, so FanData(2, HOURS) stores 120; other types are
   * stored unchanged. In auto or on mode neither duration is written.
   */
  private fun onFanValueChange(
    index: Int,
  ) {
    val fanData = (when (fanType) {
      Fan.FAN_CUSTOM -> fanCustomArray[index]
      Fan.FAN_TIMER -> fanTimerArray[index]
      else -> FanData(0, FanTimeType.AUTO)
    })
    
    val fanValue = when (fanData.fanTimeType) {
      FanTimeType.HOURS -> {
        val hours = fanData.value
        (hours * 60)
      }
      
      else -> {
        fanData.value
      }
    }
    if (fanType == Fan.FAN_CUSTOM) {
      resThermostatPreferenceSettings?.customFanDuration = fanValue
    } else if (fanType == Fan.FAN_TIMER) {
      resThermostatPreferenceSettings?.fanTimerDuration = fanValue
    }
    setDesc(fanType, fanData)
    checkButtonState()
  }
  
  private fun onToggleActionPerform(checkedId: Int, isChecked: Boolean) {
    with(binding) {
      // Only check events act here; the uncheck of the previously checked button is ignored.
      if (isChecked) {
        when (checkedId) {
          btnFanAuto.id -> selectFanAuto()
          btnFanTimer.id -> selectFanTimer()
          btnFanCustom.id -> selectFanCustom()
          btnFanOn.id -> selectFanOn()
        }
        checkButtonState()
      }
    }
  }
  
  /**
   * For every rule item, maps the parsed id to a Fan using the device's new-version flag. Each
   * selected item sets oldFanID and activates the matching button, with unknown ids falling back
   * to the fan-on button. If several items are selected, the last one wins.
   */
  private fun selectFan() {
    with(binding) {
      repeat(data.size) {
        val item = data[it]
        val itemID = item.originalValue.trim().toInt()
        
        val fan =
          ThermostatBaseSettings.getFanById(
            itemID,
            entityDevice?.deviceBasicInfo?.isDeviceThermostatWithNewVersion() == true
          )
        
        if (item.isSelected) {
          oldFanID = fan.id
          val id = when (fan.id) {
            Fan.FAN_ON.id -> btnFanOn.id
            Fan.FAN_AUTO.id -> btnFanAuto.id
            Fan.FAN_CUSTOM.id -> btnFanCustom.id
            Fan.FAN_TIMER.id -> btnFanTimer.id
            else -> btnFanOn.id
          }
          onToggleActionPerform(id, true)
        }
      }
      // Sets the initial Next state once the mode has been restored.
      checkButtonState()
    }
  }
  
  /**
   * Marks only the auto button as selected, hides the picker and shows the auto note.
   */
  private fun selectFanAuto() {
    fanType = Fan.FAN_AUTO
    with(binding) {
      btnFanTimer.isSelected = false
      btnFanOn.isSelected = false
      btnFanCustom.isSelected = false
      
      btnFanAuto.isSelected = true
      btnFanAuto.isChecked = true
      
      grpPicker.makeVisibilityGone()
      setDesc(fanType, FanData(0, FanTimeType.AUTO))
    }
  }
  
  private fun selectFanCustom() {
    fanType = Fan.FAN_CUSTOM
    with(binding) {
      btnFanTimer.isSelected = false
      btnFanOn.isSelected = false
      btnFanAuto.isSelected = false
      
      btnFanCustom.isSelected = true
      btnFanCustom.isChecked = true
      
      setupPicker(fanCustomArray)
      grpPicker.makeVisible()
    }
  }
  
  /**
   * Labels come from each entry's displayed value, so picker positions match list indices.
   */
  private fun setupPicker(list: List<FanData>) {
    val labels = arrayListOf<String>().apply {
      repeat(list.size) {
        add(list[it].getDisplayedValue(requireActivity()))
      }
    }
    with(binding.fanPicker) {
      // NumberPicker throws if maxValue exceeds the current displayedValues array, so the old
      // labels are cleared before the range changes.
      displayedValues = null
      minValue = 0
      maxValue = labels.lastIndex
      wrapSelectorWheel = true
      displayedValues = labels.toTypedArray()
      
      // Stored minutes are converted with minToHours and then matched against each entry's value.
      // If nothing matches, item is null, and the picker position and description are left as they
      // were.
      val value = when (fanType) {
        Fan.FAN_CUSTOM -> {
          val value = resThermostatPreferenceSettings?.customFanDuration
          FanTimeUtils.minToHours(value)
        }
        
        Fan.FAN_TIMER -> {
          val value = resThermostatPreferenceSettings?.fanTimerDuration
          FanTimeUtils.minToHours(value)
        }
        
        else -> {
          0
        }
      }
      val item = when (fanType) {
        Fan.FAN_CUSTOM -> fanCustomArray.find { it.value == value }
        Fan.FAN_TIMER -> fanTimerArray.find { it.value == value }
        else -> FanData(0, FanTimeType.AUTO)
      }
      item?.let { element ->
        this.value = when (fanType) {
          // element came from this same array, so indexOf gives its position; the ?: 0 covers only
          // the other modes.
          Fan.FAN_CUSTOM -> fanCustomArray.indexOf(element)
          Fan.FAN_TIMER -> fanTimerArray.indexOf(element)
          else -> null
        } ?: 0
        setDesc(fanType, element)
      }
    }
  }
  
  /**
   * Marks only the fan-on button as selected, hides the picker and shows the permanent-on note.
   */
  private fun selectFanOn() {
    fanType = Fan.FAN_ON
    with(binding) {
      btnFanAuto.isSelected = false
      btnFanTimer.isSelected = false
      btnFanCustom.isSelected = false
      
      btnFanOn.isSelected = true
      btnFanOn.isChecked = true
      grpPicker.makeVisibilityGone()
      setDesc(fanType, FanData(0, FanTimeType.AUTO))
    }
  }
  
  /**
   * Marks only the timer button as selected, then loads the timer entries into the picker and
   * shows it.
   */
  private fun selectFanTimer() {
    fanType = Fan.FAN_TIMER
    with(binding) {
      btnFanAuto.isSelected = false
      btnFanOn.isSelected = false
      btnFanCustom.isSelected = false
      
      btnFanTimer.isSelected = true
      btnFanTimer.isChecked = true
      
      setupPicker(fanTimerArray)
      grpPicker.makeVisible()
    }
  }
  
  /**
   * In custom mode, an AUTO-typed entry gets a fixed note; otherwise the entry's value is
   * formatted into the note. Timer and auto modes get fixed texts, and any other mode, such as
   * FAN_ON, gets the permanent-on text.
   */
  private fun setDesc(
    type: Fan,
    element: FanData,
  ) {
    val description = when (type) {
      Fan.FAN_CUSTOM -> {
        if (element.fanTimeType == FanTimeType.AUTO) {
          getString(R.string.thermostat_fan_auto_note_desc_2)
        } else {
          String.format(getString(R.string.thermostat_fan_auto_note_desc), element.value.toString())
        }
      }
      
      Fan.FAN_TIMER -> {
        getString(R.string.thermostat_fan_on_note_desc)
      }
      
      Fan.FAN_AUTO -> {
        getString(R.string.the_fan_will_running_in_auto_mode)
      }
      
      else -> {
        getString(R.string.the_fan_will_be_on_permanently)
      }
    }
    // Parsed as HTML so that markup in the string resources is rendered.
    binding.tvNoteDesc.text = Html.fromHtml(description)
  }
  
  /**
   * Replaces the list's contents while keeping the same list object.
   */
  fun setData(data: List<RuleItem>) {
    this.data.clear()
    this.data.addAll(data)
  }
  
  /**
   * Keeps a reference to the device but edits only a copy of its preference settings. The copy's
   * durations become the baseline for checkButtonState.
   */
  fun setEntityDevice(entityDevice: CieloThermostatDeviceModel) {
    this.entityDevice = entityDevice
    resThermostatPreferenceSettings =
      entityDevice.deviceThermostat.resThermostatPreferenceSettings.copy()
    oldCustomDuration = resThermostatPreferenceSettings?.customFanDuration ?: 0
    oldFanTimerDuration = resThermostatPreferenceSettings?.fanTimerDuration ?: 0
  }
  
  /**
   * The listener is called only from onButtonClick, after the dialog is dismissed.
   */
  fun setFanListener(fanListener: FanSelectionListener) {
    this.fanListener = fanListener
  }
  
}
