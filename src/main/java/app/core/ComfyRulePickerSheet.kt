/*
 * Shows a bottom sheet where the user picks one rule template of a given schedule type, or picks
 * the option that disables it, and hands the choice back through a callback. onViewCreated runs a
 * fixed sequence: initList filters the rule string into comfyList, initGui sets texts and
 * visibility for the schedule type, setupRecycler marks the preselected template and fills the
 * adapter, and listeners wires the clicks. The current choice lives in three places kept in step:
 * the isSelected flags in comfyList, the adapter's selected item, and the ivSelected and
 * grpDetails visibility. Save dismisses the sheet and passes on the adapter's selection, which the
 * disable card sets to null.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.network.response.ResMyRules
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.core.AppUtils
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

class ComfyRulePickerSheet : BottomSheetDialogFragment {

    private val binding by lazy { ComfySchBottomSheetBinding.inflate(layoutInflater) }

    private val comfyList = mutableListOf<ResMyRules.MyRules>()

    private val comfyMaxSchAdapter by lazy { ComfyMaxSchAdapter() }

    private var myRules: String? = null
    private var entityAppliance: EntityAppliance? = null
    /**
     * Stays COMFY_TEMP when the no-argument constructor is used.
     */
    private var scheduleTypesEnum: ScheduleTypesEnum = ScheduleTypesEnum.COMFY_TEMP
    private var selectedTemplateID: Int? = null

    /**
     * Must be set through setOnDoneClickListener before Save is tapped, since reading an unset
     * lateinit property throws.
     */
    private lateinit var onDone: ((ResMyRules.MyRules?) -> Unit)

    constructor()

    /**
     * Only stores the arguments; onViewCreated reads them later. A null selectedTemplateID
     * preselects the first template, a positive one that template, and zero or a negative value
     * the disable option.
     */
    constructor(
        myRules: String?,
        entityAppliance: EntityAppliance,
        scheduleTypesEnum: ScheduleTypesEnum,
        selectedTemplateID : Int? = null

    ) : this() {
        this.myRules = myRules
        this.entityAppliance = entityAppliance
        this.scheduleTypesEnum = scheduleTypesEnum
        this.selectedTemplateID = selectedTemplateID

    }



    private fun initGui() {
        binding.apply {
            tvTitle.setText(getString(scheduleTypesEnum.addScreenName))
            tvContent.setText(getString(scheduleTypesEnum.content))
            rvMaxComfy.adapter = comfyMaxSchAdapter

            // COMFY_MAX shows the detail group and toggles the cool setpoint, heat and fan
            // sections by what the appliance supports; every other type hides the details and
            // varies only the disable wording between temperature and humidity.
            when (scheduleTypesEnum) {

                ScheduleTypesEnum.COMFY_MAX -> {
                    grpDetails.makeVisible()
                    ivLogo.setImageResource(ScheduleTypesEnum.COMFY_MAX.image)
                    tvDisableDesc.setText(getString(R.string.disables_the_comfy_max_template_applied_if_any_at_the_time_when_schedule_is_executed))
                    tvDisable.setText(getString(R.string.disable_comfy_max))
                    heatLayout.grpFanSettings.makeVisibilityGone()

                    // With no appliance the mode sections keep their layout defaults.
                    entityAppliance?.let {
                        if (it.isCoolModeAvailable())
                            coolLayout.grpCoolSetPoint.makeVisible()
                        else coolLayout.grpCoolSetPoint.makeVisibilityGone()

                        if (it.isHeatModeAvailable())
                            heatLayout.root.makeVisible() else heatLayout.root.makeVisibilityGone()

                        if (it.isFanModeAvailable())
                            coolLayout.grpFanSettings.makeVisible() else coolLayout.grpFanSettings.makeVisibilityGone()

                    }

                }

                else -> {
                    grpDetails.makeVisibilityGone()
                    ivLogo.setImageResource(ScheduleTypesEnum.COMFY_TEMP.image)
                    tvDisableDesc.setText(getString(R.string.disables_the_comfy_template_applied_if_any_at_the_time_when_schedule_is_executed))
                    if (scheduleTypesEnum == ScheduleTypesEnum.COMFY_TEMP) {
                        tvDisable.setText(getString(R.string.disable_comfy_1))
                    }else{
                        tvDisable.setText(getString(R.string.disable_comfy_humidity))
                    }

                }
            }
        }
    }

    private fun initList() {
        // Any type other than COMFY_TEMP or COMFY_MAX maps to the humidity rule type.
        val type = when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_TEMP -> AppUtils.TYPE_COMFY
            ScheduleTypesEnum.COMFY_MAX -> AppUtils.TYPE_COMFY_MAX
            else -> {
                AppUtils.TYPE_COMFY_HUMIDITY
            }
        }

        comfyList.addAll(MyRulesManager.getRuleTypesForSchedule(myRules, type))
    }

    private fun listeners() {
        binding.apply {

            // Picking a template hides the disable check mark and, for COMFY_MAX only, reveals the
            // details before filling them from the template.
            comfyMaxSchAdapter.setOnItemClickListener {
                ivSelected.makeVisibilityGone()
                if (scheduleTypesEnum == ScheduleTypesEnum.COMFY_MAX)
                    grpDetails.makeVisible()
                onItemSelection(it)

            }

            tvCancel.setSafeOnClickListener {
                requireDialog().dismiss()
            }

            // Dismisses first, then reports whatever the adapter currently holds as selected.
            btnSave.setSafeOnClickListener {
                requireDialog().dismiss()
                onDone.invoke(comfyMaxSchAdapter.getSelectedItem())
            }

            // Disable option: shows the check mark, clears isSelected on every template, reloads
            // the adapter and clears its selection so Save reports null.
            cardDisables.setSafeOnClickListener {
                ivSelected.makeVisible()
                grpDetails.makeVisibilityGone()
                comfyList.map {
                    it.isSelected = false
                }
                comfyMaxSchAdapter.setData(comfyList)
                comfyMaxSchAdapter.setSelectedItem(null)
            }
        }
    }

    /**
     * coolFan 0 reads as disabled and any other value as enabled; temperatures pass through
     * getValueInTemp as strings.
     */
    private fun onItemSelection(item: ResMyRules.MyRules) {
        binding.apply {
            tvPreset.text = item.templateName
            heatLayout.tvTemp.text = getValueInTemp(item.heatTemp.toString())
            coolLayout.tvTemp.text = getValueInTemp(item.coolTemp.toString())
            coolLayout.tvFan.text = if (item.coolFan == 0) getString(R.string.disabled) else getString(R.string.enabled)
        }
    }


    /**
     * Picks the starting selection. For example, with templates 3 and 7, an ID of 7 marks the
     * second, no ID marks the first, and 0 shows the disable check mark. An empty list leaves
     * everything unselected.
     */
    private fun setupRecycler() {
        var selectedItem: ResMyRules.MyRules? =null
        if(comfyList.isNotEmpty()){
             if (selectedTemplateID==null){
                    comfyList[0].isSelected=true
                 selectedItem=comfyList[0]
            }else if(selectedTemplateID!! >0){
                val item=comfyList.firstOrNull {it.templateId==selectedTemplateID }
                if (item !=null){
                    comfyList[comfyList.indexOf(item)].isSelected=true
                    selectedItem=comfyList[comfyList.indexOf(item)]
                }

                // A positive ID hides the disable mark even when no template matches it.
                binding.ivSelected.makeVisibilityGone()
                if (scheduleTypesEnum==ScheduleTypesEnum.COMFY_MAX)
                    binding.grpDetails.makeVisible()

            }else{
                binding.ivSelected.makeVisible()
                binding.grpDetails.makeVisibilityGone()
            }

        }

        // The flags are set before the list goes to the adapter, so the marked row renders
        // selected; the preview and the adapter selection change only when a template was found.
        comfyMaxSchAdapter.setData(comfyList)
        selectedItem?.let {
            onItemSelection(it)
            comfyMaxSchAdapter.setSelectedItem(it)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the theme here because it has to be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With fit-to-contents off, the expanded sheet stops 200 pixels below the top of its
        // parent, and it opens already expanded.
        bottomSheetDialog.behavior.isFitToContents = false
        bottomSheetDialog.behavior.expandedOffset = 200
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The lazy binding inflates on first access here, using the fragment's layoutInflater
        // rather than the inflater parameter.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupRecycler reads the list initList fills, and it overrides the
        // visibility and adapter setup that initGui applies.
        initList()
        initGui()
        setupRecycler()
        listeners()
    }


    /**
     * Save invokes this callback with the chosen template, or null for the disable option.
     */
    fun setOnDoneClickListener(onDone: (ResMyRules.MyRules?) -> Unit) {
        this.onDone = onDone
    }


}
