/*
 * Shows a choice between two indoor air handler types (wall-mounted or cassette) and, once one is
 * picked, opens MiniSplitUnitFragment with the chosen type plus the setup values given to
 * newInstance. newInstance writes those values into fields, and onViewCreated reads them to set up
 * the note, toolbar and listeners. In the registration flow the toolbar title comes from
 * AppController right away. Otherwise the fragment waits for DeviceViewModel to emit an
 * ApplianceRulesController and uses that device's name as the title.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.model.WifiModel

class AirHandlerTypeFragment : BaseFragment() {

    companion object {
        /**
         * Copies each argument directly into the new instance's fields, which are read only after
         * the view is created.
         */
        fun newInstance(
            isFromReg: Boolean,
            isFromGrp: Boolean,
            grpID: String,
            wifiDeviceInfo: WifiModel?,
            deviceName: String?,
            macAddress: String?
        ): AirHandlerTypeFragment {
            val myFragment = AirHandlerTypeFragment()
            myFragment.isFromRegistration = isFromReg
            myFragment.isFromGrp = isFromGrp
            myFragment.grpID = grpID
            myFragment.deviceWifiModel = wifiDeviceInfo
            myFragment.deviceName = deviceName
            myFragment.macAddress = macAddress
            return myFragment
        }
    }


    private var isFromRegistration: Boolean = false

    private var isFromGrp: Boolean = false
    private var deviceWifiModel: WifiModel? = null
    private var deviceName: String? = null
    private var macAddress: String? = null
    private val binding by lazy {
        FragmentRegSelectIndoorTypeBinding.inflate(layoutInflater)
    }
    /**
     * Set only outside registration, when the view model emits an ApplianceRulesController;
     * initToolBar reads its device name for the title.
     */
    private var entityDevice: ApplianceRulesController? = null

    private var grpID: String = "0"
    /**
     * 0 means nothing is chosen and keeps the add button disabled; the radio listeners set 1 for
     * wall-mounted and 2 for cassette.
     */
    private var airHandlerType: Int = 0


    /**
     * Must be assigned before onViewCreated outside registration, since initBaseSettings builds
     * the view model from it and an unset lateinit throws.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    lateinit var ctrlDeviceViewModel: DeviceViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseSettings()
        listeners()
    }

    private fun initBaseSettings() {
        binding.tvNoteDesc.text = getString(R.string.bi_device_other_info_note_cielo)
        // Runs before any selection, so with airHandlerType still 0 the add button starts
        // disabled.
        isButtonEnable()
        if (isFromRegistration) {
            binding.clNote.makeInVisible()
        } else {
            binding.clNote.makeVisible()
        }

        if (!isFromRegistration) {
            // Scoped to requireActivity(), so this DeviceViewModel instance is shared with the
            // activity's other fragments.
            ctrlDeviceViewModel =
                ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)

            ctrlDeviceViewModel.onDeviceReady2()
                .observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
                    override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                        // Other DeviceModel types are ignored, and the toolbar stays unset until a
                        // matching value arrives.
                        if (value is ApplianceRulesController) {
                            entityDevice = value
                            initToolBar()
                        }
                    }
                })
        } else {
            initToolBar()
        }
    }

    private fun initToolBar() {
        (activity as ToolbarActivity?)?.apply {
            setSupportActionBar(binding.appBar.toolbar)
            if (isFromRegistration) {
                binding.appBar.txtToolBarTitle.text =
                    AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).title
            } else {
                if (entityDevice != null) {
                    binding.appBar.txtToolBarTitle.text = entityDevice!!.deviceBasicInfo.deviceName
                } else {
                    // With no device name available, one entry is removed from the top of
                    // ActivityBackStack.
                    ActivityBackStack.removeFromTop(requireActivity(), 1)
                }
            }
            if (supportActionBar != null) {
                supportActionBar?.setDisplayShowTitleEnabled(false)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)

                binding.appBar.toolbar.setNavigationOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        ActivityBackStack.removeFromTop(requireActivity(), 1)
                    }
                })
            }
        }
    }

    private fun isButtonEnable() {
        binding.btnAddDev.isEnabled = airHandlerType != 0
    }

    private fun listeners() {
        binding.apply {
            // Tapping a card checks its radio button, which then runs that button's checked-change
            // listener below.
            cardWallMounted.setSafeOnClickListener { rbWallMounted.isChecked = true }
            cardCasette.setSafeOnClickListener { rbCasette.isChecked = true }
            // Each listener unchecks the other button so only one type stays selected; that
            // uncheck reaches the other listener with false, which does nothing.
            rbWallMounted.setOnCheckedChangeListener { _, isSelected ->
                if (isSelected) {
                    airHandlerType = 1
                    binding.rbCasette.isChecked = false
                    binding.clWallMounted.setBackgroundResource(R.drawable.selected_card_stroke_bg)
                    // A resource id of 0 removes the background, clearing the highlight from the
                    // card that is no longer selected.
                    binding.clCasette.setBackgroundResource(0)
                    isButtonEnable()
                }
            }

            rbCasette.setOnCheckedChangeListener { _, isSelected ->
                if (isSelected) {
                    airHandlerType = 2
                    binding.rbWallMounted.isChecked = false
                    binding.clCasette.setBackgroundResource(R.drawable.selected_card_stroke_bg)
                    binding.clWallMounted.setBackgroundResource(0)
                    isButtonEnable()
                }
            }

            // airHandlerType is 1 or 2 here, because the button is enabled only after a selection.
            btnAddDev.setSafeOnClickListener {
                val miniSplitFragment =
                    MiniSplitUnitFragment.newInstance(
                        isFromRegistration,
                        isFromGrp,
                        grpID,
                        deviceWifiModel,
                        deviceName,
                        airHandlerType,
                        macAddress
                    )
                FragmentNavigator(activity).addFragment(
                    miniSplitFragment,
                    R.id.fragContainer,
                    MiniSplitUnitFragment::class.java.getName()
                )
            }
        }
    }


}
