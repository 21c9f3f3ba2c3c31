/*
 * Shows the trigger kinds that can be chosen for a link on one appliance, and opens a detail
 * screen for whichever row is tapped. Each row passes the existing link on only when that link's
 * trigger type matches the row, so an edit opens prefilled just for the matching kind. Which rows
 * show depends on isMultipleDevicesAvailable, the device kind and whether the appliance is
 * screenless. onViewCreated must set appliance before the visibility checks run, because they read
 * it.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.model.link.MyLink

/**
 * isUpdate and entityDevice are passed unchanged to every screen opened from here, and link is
 * passed only after it is filtered by trigger type.
 */
class TriggerSettingsFragment(private val entityDevice: ApplianceRulesController, private val isUpdate: Boolean = false, private val link: MyLink? = null, private val isMultipleDevicesAvailable: Boolean)
    : BaseFragment2() {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appliance: EntityAppliance
    /**
     * Inflated on first access, which is in onCreateView, and the same binding is reused for every
     * later access.
     */
    private val binding: DeviceControlBinding by lazy {
        DeviceControlBinding.inflate(layoutInflater)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before triggerVisibilityChecks, which can reach checkIsScreenLess and
        // read appliance.
        appliance =  entityDevice.entityAppliance
        listeners()
        triggerVisibilityChecks()
    }

    /**
     * This runs after its caller has made the set-temperature row visible, so for a screenless
     * appliance it hides the row again.
     */
    private fun checkIsScreenLess() {
        binding.apply {
            if (appliance.isApplianceScreeLess())
              clChangeInSetTemp.makeVisibilityGone()
            else
                clChangeInSetTemp.makeVisible()

        }
    }

    private fun listeners() {
        binding.apply {
            clChangeOutdoorTemp.setSafeOnClickListener {
                var outdoor = TriggerTypes.OUTDOOR_TEMPERATURE
                // takeIf keeps the link only when its triggerType equals this row's title, and
                // otherwise null is passed.
                nextFragment(
                    LinkTriggerFragment(
                        outdoor,
                        entityDevice,
                        isUpdate,
                        link?.takeIf { it.triggerType == outdoor.title })
                )
            }
            clChangeIndoorTemp.setSafeOnClickListener {
                var indoor = TriggerTypes.INDOOR_TEMPERATURE
                nextFragment(
                    LinkTriggerFragment(
                        indoor,
                        entityDevice,
                        isUpdate,
                        link?.takeIf { it.triggerType == indoor.title })
                )
            }

            clChangeInSetTemp.setSafeOnClickListener {
                var setTemp = TriggerTypes.TEMPERATURE
                nextFragment(
                    LinkTemperatureFragment(
                        setTemp,
                        entityDevice,
                        isUpdate,
                        link?.takeIf { it.triggerType == setTemp.title })
                )
            }
            clChangeRoomTemp.setSafeOnClickListener {
                var roomTemp = TriggerTypes.ROOM_TEMPERATURE
                nextFragment(
                    LinkTemperatureFragment(
                        roomTemp,
                        entityDevice,
                        isUpdate,
                        link?.takeIf { it.triggerType == roomTemp.title })
                )
            }


        clChangePowerState.setSafeOnClickListener {
            nextFragment(
                PowerLinkFragment(
                    entityDevice,
                    isUpdate,
                    link?.takeIf { it.triggerType == TriggerTypes.POWER.title })
            )
        }
        // A link with a null value also falls back to -1 through the elvis operator.
        clChangePreset.setSafeOnClickListener {
            // -1 when the existing link is not a preset trigger
            nextFragment(MiniSplitPresetFragment(
                entityDevice,
                isUpdate = isUpdate,
                selectedMode = link?.takeIf { it.triggerType == TriggerTypes.AC_PRESET.title }?.value?.toInt() ?: -1))
        }

        // The back arrow uses the activity's own back handling instead of popping a fragment
        // directly.
        appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        }
    }

    /**
     * Each tap builds a new fragment instance and adds it into fragContainer, tagged with its
     * class name.
     */
    private fun nextFragment(fragment: Fragment) {
        FragmentNavigator(requireActivity()).addFragment(
            fragment,
            R.id.fragContainer,
            fragment.javaClass.name
        )
    }

    private fun triggerVisibilityChecks() {
        with(binding) {
            // The outdoor row is hidden in both branches, and the room-temperature row is never
            // changed here.
            clChangeOutdoorTemp.makeVisibilityGone()
            if(isMultipleDevicesAvailable) {
                clChangeIndoorTemp.makeVisible()
                clChangeInSetTemp.makeVisible()
                clChangePowerState.makeVisible()
                // The preset row shows only for the two device kinds checked here.
                if(entityDevice.deviceBasicInfo.isDeviceBreezeMax() || entityDevice.deviceBasicInfo.isDeviceBreezEdge() )
                    clChangePreset.makeVisible() else clChangePreset.makeVisibilityGone()
                checkIsScreenLess()
            } else {
                // With a single device, only the indoor-temperature row stays visible among the
                // rows this method handles.
                clChangeIndoorTemp.makeVisible()
                clChangeInSetTemp.makeVisibilityGone()
                clChangePowerState.makeVisibilityGone()
                clChangePreset.makeVisibilityGone()
            }
        }
    }

    /**
     * These base hooks are left empty, because all setup happens in onViewCreated.
     */
    override fun openNextFragmentScreen() {}
    override fun initBaseSettings() {}
    override fun initToolBar() {}

}
