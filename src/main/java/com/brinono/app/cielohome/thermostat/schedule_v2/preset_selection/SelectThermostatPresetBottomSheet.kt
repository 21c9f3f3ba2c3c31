/*
 * Shows a bottom sheet that lists thermostat comfort presets, lets the user pick one and confirm
 * it. The caller passes the presets, equipment type and selected id through the secondary
 * constructor. It can override the title and description resources and registers a save callback
 * before the sheet is shown. On view creation, setupRecycler marks the matching preset, seeds the
 * view model's selection and binds only presets with non-empty titles. Item taps update the view
 * model, and Save hands the view model's current selection to the callback.
 */
package com.brinono.app.cielohome.thermostat.schedule_v2.preset_selection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brinono.app.cielohome.R
import app.core.BottomSheetSelectThermostatPresetBinding
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectThermostatPresetBottomSheet() : BottomSheetDialogFragment() {

   /**
    * Inflated lazily on first access in onCreateView, and the same root view is returned for this
    * fragment instance.
    */
   private val binding by lazy { BottomSheetSelectThermostatPresetBinding.inflate(layoutInflater) }
   private lateinit var onSaveClick : (ResThermostatComfortSettings) -> Unit
   /**
    * Scoped to this fragment, so the selection lives in the view model, not in the adapter.
    */
   private val viewModel by lazy { ViewModelProvider(this)[SelectThermostatPresetViewModel::class.java] }
   private lateinit var selectThermostatPresetAdapter : SelectThermostatPresetAdapter
   private val presetList : MutableList<ResThermostatComfortSettings> = mutableListOf()
   private var title : Int = R.string.select_preset
   private var description : Int = R.string.preset_schedule_desc
   private var deviceEquipmentType : Int = 0
   private var selectedPresetId : Int = 0
   private var isMainThermostatPro : Boolean = false

   /**
    * Elements are copied by reference, so setting isSelected in setupRecycler also changes the
    * caller's objects.
    */
   constructor(presetList: List<ResThermostatComfortSettings>, deviceEquipmentType: Int, selectedPresetId : Int, isMainThermostatPro : Boolean = false) : this() {
      this.presetList.clear()
      this.presetList.addAll(presetList)
      deviceEquipmentType.also { this.deviceEquipmentType = it }
      this.selectedPresetId = selectedPresetId
      this.isMainThermostatPro = isMainThermostatPro
   }

   /**
    * Takes a string resource id that is resolved in onViewCreated, so call it before the view is
    * created.
    */
   fun setTitle(title : Int){
      this.title = title
   }

   fun setDescription(description : Int){
      this.description = description
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
   }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
      bottomSheetDialog.behavior.isFitToContents = false
      // With isFitToContents off, the expanded sheet stops 200 pixels below the top instead of
      // sizing to its content.
      bottomSheetDialog.behavior.expandedOffset = 200
      bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
      return bottomSheetDialog
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      binding.tvTitle.text = getString(title)
      binding.tvContent.text = getString(description)
      initGui()
      setupRecycler()
      listeners()
   }

   /**
    * If this is never called, the isInitialized check in the Save handler skips the callback.
    */
   fun setOnSaveClickListener(onSaveClick: (ResThermostatComfortSettings) -> Unit) {
      this.onSaveClick = onSaveClick
   }


   private fun initGui() {
      binding.apply{
      }
   }

   private fun listeners() {
      binding.apply {
         btnSave.setSafeOnClickListener {
            // The dialog is closed first, then the selection is read from the view model.
            requireDialog().dismiss()
            // If no preset matched selectedPresetId and none was tapped, the value is null and
            // Save only closes the sheet.
            viewModel.selectedPreset.value?.let {
               if (::onSaveClick.isInitialized) onSaveClick(it)
            }
         }

         // Selection changes need no extra handling here
         viewModel.selectedPreset.observe(viewLifecycleOwner) { }

         tvCancel.setSafeOnClickListener { requireDialog().dismiss() }
      }
   }

   private fun setupRecycler() {

      // Runs before filtering, so a matching preset with an empty title is still selected in the
      // view model even though it is not listed.
      presetList.find { it.id == selectedPresetId }?.let { selectedSchedule ->
         presetList.indexOf(selectedSchedule).also { foundIndex ->
            this.presetList[foundIndex].isSelected = true
            viewModel.setSelectedPreset(selectedSchedule)
         }
      }

      val filterPresetList=   presetList.filter { it.title.isNotEmpty() }

      selectThermostatPresetAdapter = SelectThermostatPresetAdapter(filterPresetList,requireActivity(),isMainThermostatPro)
      selectThermostatPresetAdapter.apply {
         setOnItemClickListener {
            viewModel.setSelectedPreset(it)
         }
         // The equipment type is set after construction, once the click listener is attached.
         setEquipmentType(deviceEquipmentType)
      }
      binding.rvPreset.adapter = selectThermostatPresetAdapter
   }

}
