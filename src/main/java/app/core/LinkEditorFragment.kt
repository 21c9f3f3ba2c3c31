package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.link.DeviceTypeEnum
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getIcons
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.model.link.MyLinkResponse
import com.brinono.smart.app.core.model.link.SelectedDevice
import app.core.ProgressDialogs

// Fragment that manages the creation and update of a Link's configuration (e.g., Trigger and Actions)
class LinkEditorFragment(
    // Callback invoked with the links returned by the API after a link is created or updated
    private val onNewLinkCreated: (List<MyLink>) -> Unit,
    // Passed on to the general trigger screens
    private val isMultipleDevicesAvailable: Boolean,
) : BaseFragment2(), RecordUpdateListener, AppAlertDisplay, ErrorLogger by ErrorLogHelper() {

    // State variables tracking the object being edited and its source/status
    private lateinit var myLink: MyLink // Local copy of the link being created or updated
    private var isUpdate = false // True if the fragment was launched to edit an existing link
    private var isDeviceShared = false // Tracks whether the action devices are shared
    private var isUpdated = false // Tracks if any changes were made to the link

    // Lazy-initialized view binding instance
    private val binding by lazy { LinkConditionsBinding.inflate(layoutInflater) }
    // Lazy-initialized adapter for the RecyclerView showing the list of Action devices
    private val actionAdapter: LinkAdapter by lazy { LinkAdapter(context = requireContext()) }
    // Lazy-initialized API client for network operations (create/update)
    private val apiClient by lazy { NetworkClient(requireContext(), this) }
    // Lazy-initialized progress bar for API calls
    private val appProgressBar: ProgressDialogs by lazy { ProgressDialogs(requireContext()) }
    // Lazy-initialized utility for displaying alerts
    private val appAlertBuilders: AlertDialogHelper3 by lazy { AlertDialogHelper3() }

    // A list of all devices currently selected as Action or Trigger devices
    private val selectedDevices: MutableList<SelectedDevice> = mutableListOf()

    // Callback implementation for the device loading error dialog
    private val callBackListener = object : AppAlertDisplay {
        // Cancel does nothing for the device loading error dialog.
        override fun <T> dismissWithCancelButton(data: T?, action: EnumAppAlertAction?, vararg args: String?) {}

        // Closes the fragment when the user continues
        override fun <T> dismissWithContinueButton(data: T?, action: EnumAppAlertAction?, vararg args: String?) {
            // Only CONTINUE_PROCESS closes the screen; other actions are ignored.
            if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                FragmentNavigator(requireActivity()).getManager().popBackStack()
            }
        }

        // OK does nothing for the device loading error dialog.
        override fun <T> dismissWithOkButton(data: T?, action: EnumAppAlertAction?, vararg args: String?) {}
    }

    // Initiates the network call for creating or updating the link
    private fun callApi() {
        // Validation must pass before proceeding
        if (!validation()) return

        val type = EnumAddDeviceType.CIELO
        // Every network callback below dismisses this dialog before showing anything else.
        appProgressBar.showProgressDialog(null, false, type) // Show loading indicator

        // Update sends request code 2 and create sends 1. The `return` keeps an update from also
        // posting a new link.
        if (isUpdate) {
            // If editing, ensure the link is set to enabled and not read-only before update
            myLink.isEnabled = 1
            myLink.isReadOnly = null
            // Update the existing link
            apiClient.updateLink(myLink, 2)
            return
        }
        // Otherwise, create a new link
        apiClient.postLink(myLink, 1)
    }

    // Creates the trigger configuration fragment for an indoor humidity trigger
    private fun createAccessoryTypeFragment(
        deviceState: DeviceTypeDb, isEditing: Boolean, link: MyLink
    ): Fragment {
        // Retrieve the corresponding CieloThermostatDevice entity
        val cieloThermostatDevice = deviceRepository.getDeviceDao()
            .getCieloThermostatDevice(deviceState.macAddress, deviceState.userId)

        // The humidity trigger always uses the thermostat lookup, whatever the device type.
        return HumidityTriggerFragment(cieloThermostatDevice, isEditing, link)
    }

    /**
     * Creates the appropriate trigger configuration fragment based on the selected device type
     * (Thermostat or Mini-Split/Standard appliance).
     */
    private fun createGeneralTriggerFragment(
        deviceState: DeviceTypeDb, isEditing: Boolean, link: MyLink
    ): Fragment {
        if (deviceState.isDeviceThermostat()) {
            val cieloThermostatDevice = deviceRepository.getDeviceDao()
                .getCieloThermostatDevice(deviceState.macAddress, deviceState.userId)
            return TriggerSelectionFragment(
                cieloThermostatDevice!!, isEditing, link, isMultipleDevicesAvailable
            )
        } else {
            // Fetch the Mini-Split device entity
            val cieloMiniSplitDevice = deviceRepository.getDeviceDao()
                .getCieloMiniSplitDevice(deviceState.macAddress, deviceState.userId)

            // Populate the appliance entity if missing for rule access
            if (cieloMiniSplitDevice.entityAppliance == null) {
                // The appliance detail and its rules and codes DAOs are attached before
                // TriggerSettingsFragment receives the device.
                val applianceDetail = applianceRepository?.getApplianceDao()
                    ?.getApplianceDetail(cieloMiniSplitDevice.entityDeviceMiniSplit.applianceId)
                cieloMiniSplitDevice.setEntityAppliance(
                    applianceDetail,
                    applianceRepository!!.applianceRulesDao,
                    applianceRepository!!.applianceCodesDao
                )
            }

            return TriggerSettingsFragment(
                cieloMiniSplitDevice!!, isEditing, link, isMultipleDevicesAvailable
            )
        }
    }

    // Creates the trigger configuration fragment for an indoor temperature trigger
    private fun createIndoorTempFragment(
        deviceState: DeviceTypeDb, isEditing: Boolean, link: MyLink
    ): Fragment {
        return if (deviceState.isDeviceThermostat()) {
            // Retrieve the Thermostat entity from the local DB
            val cieloThermostatDevice =
                deviceRepository.getDeviceDao().getCieloThermostatDevice(deviceState.macAddress, deviceState.userId)
            TriggerLinkFragment(TriggerTypes.INDOOR_TEMPERATURE, cieloThermostatDevice!!, isEditing, link)
        } else {
            // Retrieve the Mini-Split entity from the local DB
            val cieloMiniSplitDevice = deviceRepository.getDeviceDao()
                .getCieloMiniSplitDevice(deviceState.macAddress, deviceState.userId)
            LinkTriggerFragment(TriggerTypes.INDOOR_TEMPERATURE, cieloMiniSplitDevice!!, isEditing, link)
        }
    }

    private fun createTriggerFragment(
        deviceState: DeviceTypeDb, isEditing: Boolean, link: MyLink
    ): Fragment {
        // Pick the next screen by the trigger type's title
        return when (val triggerType = link.triggerType) {
            // Trigger types are matched by their title string, not by enum value.
            TriggerTypes.INDOOR_TEMPERATURE.title -> createIndoorTempFragment(deviceState, isEditing, link)
            TriggerTypes.INDOOR_HUMIDITY.title -> createAccessoryTypeFragment(deviceState, isEditing, link)
            else -> createGeneralTriggerFragment(deviceState, isEditing, link)
        }
    }

    // Shows a confirmation dialog when the user tries to exit an unsaved editing session (onBackPressed implementation)
    private fun exitDialog() {
        // The user's answer arrives in this fragment's dismissWithOkButton.
        showConfirmationDialogWithTwoButton(
            requireActivity(),
            getString(R.string.str_alert),
            getString(R.string.discard),
            getString(R.string.yes),
            getString(R.string.no),
            EnumAppAlertAction.IGNORE,
            this
        )
    }

    // Fetches the OwnerID of a device from the local database (used to determine if a device is shared)
    private fun getOwnerID(addr: String): String? {
        // Any query failure is reported as null, the same as having no owner.
        return try {
            // Query the local database
            val ownerId = deviceRepository.getDeviceDao()
                .getOwnerId(addr, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId())
            // A null or '-1' value means there is no owner ID
            if (ownerId == null || ownerId == "-1") null else ownerId
        } catch (_: Exception) {
            // Return null if query fails
            null
        }
    }

    // Sets up all click listeners for the view elements
    private fun listeners() {
        // Listener for adding a new Action device ('Then')
        binding.ivAddThen.setSafeOnClickListener { selectDevicesFragment() }
        // The text and the icon both open action selection.
        binding.tvAddAction.setSafeOnClickListener { selectDevicesFragment() }

        // Listener for adding a Trigger device ('If')
        binding.ivAddIf.setSafeOnClickListener { selectDevicesFragment(true) }
        // Passing true opens selection for the trigger.
        binding.tvAddTriger.setSafeOnClickListener { selectDevicesFragment(true) }

        // Back button in the app bar, calls custom back handling
        binding.appBar.imgBackArrow.setSafeOnClickListener { onBackPressed() }

        // Receives a configured Action
        setFragmentResultListener("action") { requestKey, bundle ->
            val isEditing = bundle.getBoolean("is_update")
            val parcelable = bundle.getParcelable<Link>("link")
            parcelable?.let { link ->
                receiveAction(isEditing, link)
            }
        }

        // Receives a configured Trigger
        setFragmentResultListener("trigger") { requestKey, bundle ->
            val parcelable = bundle.getParcelable<MyLink>("link")
            // `::myLink.isInitialized` is passed as isEditing, so the first trigger ever received
            // starts a new link, while later ones keep the existing actions, trigger id and
            // enabled state.
            parcelable?.let { link -> receiveTrigger(::myLink.isInitialized, link) }
        }

        // Click listener on an item in the Action Adapter list - allows editing the existing Action
        actionAdapter.setOnItemClickListener {
            // Retrieve the DeviceState for the clicked action, using local user ID
            val device = deviceRepository.getDeviceDao().getDeviceTypeFromDb(
                it.macAddress, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId()
            )
            if (device != null) {
                // Navigate to the specific settings fragment
                onAdapterClickCalledFragment(device, it.linkCopy())
            } else {
                // Log and show an error if the device details are not in the local db
                logException(Exception(), "Homely linked Crashed, group devices not loaded in local db")
                showErrorDeviceLoadingIssue()
            }
        }

        // Create/Update button click listener
        binding.btnNext.setSafeOnClickListener {
            callApi()
        }

        // Click listener on the Trigger card. Navigates to the Trigger settings.
        binding.clTrigger.setSafeOnClickListener {
            // An empty MAC means the trigger has no device. It opens the self-trigger screen
            // without any DB lookup.
            val triggerMac = myLink.macAddress
            if (triggerMac.isEmpty()) {
                openSelfTriggerOutDoorFragment(myLink)
            } else {
                val device = deviceRepository.getDeviceDao().getDeviceTypeFromDb(
                    myLink.macAddress, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId()
                )
                if (device != null) {
                    // Open the next trigger setup fragment
                    triggerNextFragment(
                        device, link = myLink.myLinkCopy()
                    )
                } else {
                    // Log and show an error if the device details are not in the local db
                    logException(Exception(), "Homely linked Crashed, group devices not loaded in local db")
                    showErrorDeviceLoadingIssue()
                }
            }
        }
    }

    // Navigates to the appropriate configuration fragment for the selected Action device
    private fun onAdapterClickCalledFragment(
        deviceState: DeviceTypeDb, myLink: Link
    ) {
        val fragmentNext: Fragment
        if (deviceState.isDeviceThermostat()) {
            // Retrieve Thermostat details
            val cieloThermostatDevice =
                deviceRepository.getDeviceDao().getCieloThermostatDevice(deviceState.macAddress, deviceState.userId)
            // Open the action settings for a thermostat
            fragmentNext = DeviceAddressFragment(cieloThermostatDevice!!, true, myLink)
        } else {
            val cieloMiniSplitDevice =
                deviceRepository.getDeviceDao().getCieloMiniSplitDevice(deviceState.macAddress, deviceState.userId)
            // Open the settings for BreezeMax/BreezEdge or other Mini-Split devices
            fragmentNext = if (deviceState.isDeviceBreezeMax() || deviceState.isDeviceBreezEdge()) WeatherAddressFragment(
                cieloMiniSplitDevice!!, myLink
            )
            else MiniSplitSettingsFragment(deviceState.macAddress, myLink)
        }
        // Add the next fragment on top of this one
        FragmentNavigator(requireActivity()).addFragment(
            fragmentNext, R.id.fragContainer, fragmentNext.javaClass.name
        )
    }

    // Opens the self-trigger screen for a trigger without a device and passes the current local link data
    private fun openSelfTriggerOutDoorFragment(myLink: MyLink) {
        val fragment = ThermostatTriggerFragment(myLink)
        FragmentNavigator(requireActivity()).addFragment(
            fragment, R.id.fragContainer, ThermostatTriggerFragment::class.java.name
        )
    }

    // Callback to receive a newly configured or updated Action (Link)
    private fun receiveAction(isEditing: Boolean, link: Link) {
        if (isEditing) {
            // Find and update the edited Action in the existing list
            val index = myLink.links.indexOfFirst { it.macAddress == link.macAddress }
            // Actions are matched by MAC address, so the first action with the same MAC is
            // replaced.
            myLink.links.set(index, link)
            actionAdapter.notifyItemChanged(index)
        } else {
            // Add the new Action to the list
            myLink.links.add(link)
            selectedDevices.add(SelectedDevice(link.macAddress, DeviceTypeEnum.ACTION))
            // The adapter also receives the whole list again through submitList when the trigger
            // changes.
            actionAdapter.notifyItemInserted(myLink.links.size - 1)
            // Show the 'Then' separator and add icon, hide the 'Add Action' text
            binding.viewThenSeparator.makeVisible()
            binding.tvAddAction.makeVisibilityGone()
            binding.ivAddThen.makeVisible()
        }

        // Re-evaluate the Owner ID status based on the added/edited link
        val ownerID = getOwnerID(link.macAddress)
        // This is recomputed from the latest received action alone and overwrites the previous
        // value.
        isDeviceShared = ownerID != null
        myLink.owner_id = ownerID.orEmpty()

        // Mark the link as updated and limit the number of action items
        isUpdated = true
        // The limit is five actions. At 5 or more the add icon is dimmed to 0.3 and disabled; at 4
        // or fewer it is usable again.
        if (myLink.links.size > 4) {
            binding.ivAddThen.alpha = 0.3f
            binding.ivAddThen.isEnabled = false
        } else {
            binding.ivAddThen.alpha = 1f
            binding.ivAddThen.isEnabled = true
        }
        // At least one action now exists, so Next is shown and enabled.
        binding.btnNext.enableButton(requireContext())
        binding.btnNext.makeVisible()
    }

    // Callback to receive a newly configured or updated Trigger (MyLink)
    private fun receiveTrigger(isEditing: Boolean, myLink: MyLink) {
        // The old link's actions, trigger id and enabled flag are read before `this.myLink` is
        // replaced below; after the assignment those values would be gone.
        var link = mutableListOf<Link>()

        // Preserve existing Links, TriggerID, and Enabled status if editing a trigger
        if (isEditing) {
            // This reuses the previous link's list instance, not a copy, so the new trigger holds
            // the same action objects.
            link = this.myLink.links
        }
        // A new link gets an empty trigger id and starts enabled (1); an edited one keeps its
        // stored values.
        val triggerId = if (isEditing) this.myLink.triggerId else ""
        val isEnables = if (isEditing) this.myLink.isEnabled else 1

        // Set the new Trigger data
        this.myLink = myLink
        this.myLink.isReadOnly = null // Mark trigger as editable
        this.myLink.links = link

        // If editing and the link list isn't empty, recheck the Owner ID
        if (isEditing && this.myLink.links.isNotEmpty()) {
            // The owner is taken from the first action only, so later actions do not affect it.
            val ownerId = getOwnerID(this.myLink.links[0].macAddress)
            this.myLink.owner_id = ownerId.orEmpty()
        }
        this.myLink.triggerId = triggerId
        this.myLink.isEnabled = isEnables
        isUpdated = true

        // Enable the Next/Update button if there are actions defined
        if (this.myLink.links.isNotEmpty()) {
            // Without actions, the button keeps its previous state.
            binding.btnNext.enableButton(requireContext())
        }

        // This redraws the trigger card, resubmits the action list and updates the trigger entry
        // in selectedDevices.
        setupTriggerAndActions()
        binding.rvActions.scrollToPosition(0)
    }

    // Opens the device selection screen for either the Trigger ('If') or Action ('Then')
    private fun selectDevicesFragment(isEditing: Boolean = false) {

        // A preset trigger is one with a type but no device MAC. It only applies when adding an
        // action, not when choosing the trigger.
        val isTriggerPreset =
            !isEditing && myLink.macAddress.isEmpty() && myLink.triggerType.length > 0

        // Check if the current trigger is a sensor type (Indoor Temp or Humidity)
        val isSensorTrigger =
            ::myLink.isInitialized && (myLink.triggerType == TriggerTypes.INDOOR_TEMPERATURE.title || myLink.triggerType == TriggerTypes.INDOOR_HUMIDITY.title)

        // Determine the owner ID of the trigger device for ownership checks
        val ownerId = if (::myLink.isInitialized) {
            // A preset trigger has no MAC to look up, so the owner comes from the first action's
            // stored ownerId instead of the DB.
            if (isTriggerPreset && myLink.links.isNotEmpty()) {
                myLink.links[0].ownerId
            } else {
                getOwnerID(myLink.macAddress)
            }
        } else {
            // No link exists yet, so there is no owner to check against.
            null
        }

        // Create the LinkDeviceSelectionFragment with all necessary state (selected devices, edit status, owner status)
        val fragmentNext = LinkDeviceSelectionFragment(
            selectedDevices, isEditing, isSensorTrigger, isTriggerPreset, isDeviceShared, ownerId
        )

        // Navigate to the device selection fragment
        FragmentNavigator(requireActivity()).addFragment(
            fragmentNext,
            R.id.fragContainer,
            LinkDeviceSelectionFragment::class.java.name
        )
    }

    // Sets up swipe-to-delete functionality for the Action RecyclerView
    private fun setUpItemTouchHelper() {
        // Drag flags are 0 and only a left swipe is allowed.
        val callback = object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.LEFT // No drag, swipe left to delete
        ) {
            // Drawables and state for custom swipe UI
            var background: Drawable? = null
            var xMark: Drawable? = null
            var xMarkMargin = 0
            var initiated = false

            // Initializes drawables for the swipe background
            private fun init() {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.swap_to_delete_red)
                xMark = ContextCompat.getDrawable(requireContext(), R.drawable.ic_svg_thermostat_swap_delete)

                // This is opaque white in ARGB. SRC_ATOP tints the icon white while keeping its
                // own shape and transparency.
                val colorFilter = 0xFFFFFFFF.toInt()
                xMark!!.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP)
                xMarkMargin = resources.getDimension(R.dimen.ic_clear_margin).toInt()
                initiated = true
            }

            // Drag is not supported
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Get the Link object at the swiped position
                val index = viewHolder.adapterPosition
                // The item is read from the adapter's current list and then removed from myLink's
                // list by equality.
                val x = actionAdapter.currentList[index] as Link

                // Remove the action from the local MyLink list
                myLink.links.remove(x)

                // Remove the device from the selected devices list used for selection state
                selectedDevices.firstOrNull { it.macAddress == x.macAddress }?.let {
                    // Only the first entry with this MAC is removed.
                    selectedDevices.remove(it)
                }

                // Notify adapter of the removed item
                actionAdapter.notifyItemRemoved(viewHolder.adapterPosition)

                // If no actions remain, revert the UI to the 'Add Action' state
                if (myLink.links.isEmpty()) {
                    // With no actions left, Next is hidden and disabled. validation() would also
                    // reject an empty list.
                    binding.ivAddThen.makeInVisible()
                    binding.tvAddAction.makeVisible()
                    binding.viewThenSeparator.makeInVisible()
                    binding.btnNext.makeVisibilityGone()
                    binding.btnNext.disableButton(requireContext())
                } else {
                    // Re-enable the Add button since an action was removed
                    binding.ivAddThen.alpha = 1f
                    binding.ivAddThen.isEnabled = true
                    binding.btnNext.enableButton(requireContext())
                }
                isUpdated = true // Mark as updated
            }

            // Draws the red 'Delete' background and white 'X' icon during swipe
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float, // Horizontal movement
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                val itemView = viewHolder.itemView
                // The holder has no adapter position (-1) while it is being removed, so nothing is
                // drawn for it.
                if (viewHolder.getAdapterPosition() == -1) return // Safety check

                // Drawables are loaded on the first draw, once the fragment has a context.
                if (!initiated) init() // Initialize drawables if not done

                // 1. Draw the red background based on the horizontal swipe distance (dX)
                background!!.setBounds(
                    itemView.right + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
                background!!.draw(c)

                // 2. Calculate positioning for the 'X' icon
                val itemHeight = itemView.bottom - itemView.top
                val intrinsicWidth = xMark!!.intrinsicWidth
                val xMarkHeight = xMark!!.intrinsicHeight
                val xMarkLeft = itemView.right - xMarkMargin - intrinsicWidth
                val xMarkRight = itemView.right - xMarkMargin
                // This centres the icon vertically. For example, an item height of 120 and an icon
                // height of 48 give a top offset of 36.
                val xMarkTop = itemView.top + (itemHeight - xMarkHeight) / 2
                val xMarkBottom = xMarkTop + xMarkHeight

                // 3. Draw the 'X' icon
                xMark!!.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)
                xMark!!.draw(c)

                // super runs last so the translated item view is drawn over the background.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        // Attach the custom ItemTouchHelper to the RecyclerView
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.rvActions)
    }

    // Initializes data if an existing link is provided via fragment arguments
    private fun setupData() {
        // A "link" argument means an existing link is being edited. Without one the screen creates
        // a new link.
        arguments?.getParcelable<MyLink?>("link")?.let {
            myLink = it
            isUpdate = true

            // Setup UI for existing link (show trigger and action areas)
            binding.viewThenSeparator.makeVisible()
            binding.tvAddAction.makeVisibilityGone()
            binding.ivAddThen.makeVisible()
            // Control action addition limit
            if (myLink.links.size > 4) {
                binding.ivAddThen.disableView()
            } else {
                binding.ivAddThen.enableView()
            }

            // Populate selectedDevices list for the device selection fragment upon subsequent editing
            it.links.forEachIndexed { index, link ->
                if (index == 0) {
                    selectedDevices.add(SelectedDevice(link.macAddress, DeviceTypeEnum.ACTION))
                    // The device counts as shared when an owner is found in the local DB and
                    // equals the first action's stored ownerId, compared case-sensitively.
                    isDeviceShared = getOwnerID(link.macAddress)?.equals(link.ownerId, false) == true

                } else {
                    selectedDevices.add(SelectedDevice(link.macAddress, DeviceTypeEnum.ACTION))
                }
            }
            binding.tvNext.text = getString(R.string.update_link)
            // The Update button stays disabled until a change arrives.
            binding.btnNext.disableButton(requireContext())

            // Load Trigger and Action details into the UI list
            setupTriggerAndActions()
            return
        }

        // Setup UI for new link creation
        isUpdate = false
        binding.tvNext.text = getString(R.string.create_link)
        // The Create button stays hidden until the first action is added.
        binding.btnNext.makeVisibilityGone()
    }

    // Initializes the RecyclerView and its touch helper
    private fun setupRecycler() {
        // The adapter may already hold a list submitted by setupData before it is attached here.
        binding.rvActions.adapter = actionAdapter
        setUpItemTouchHelper()
    }

    // Populates the main trigger UI card and the Actions RecyclerView with data from the `myLink` object
    private fun setupTriggerAndActions() {
        // The device is looked up by MAC without a user id. A missing device counts as not Pro.
        val deviceState =
            deviceRepository.getDeviceDao().getDeviceTypeWithoutUserId(myLink.macAddress)

        val isMainThermostatPro = deviceState?.isMainThermostatPro() ?: false

        binding.clTrigger.makeVisible()
        binding.viewIfSeparator.makeVisible()
        binding.tvAddTriger.makeVisibilityGone()

        binding.viewCenterLine.makeVisible()
        binding.cvThen.makeVisible()

        // Disable the 'If' button since a trigger now exists
        binding.ivAddIf.alpha = 0.3f
        binding.ivAddIf.isEnabled = false

        // Populate Trigger UI details
        binding.tvTriggerTitle.text = myLink.title
        binding.tvTriggerDevice.text = myLink.deviceName
        // Set the trigger's icon based on its type and value
        binding.ivTriggerIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), getIcons(myLink.triggerType, myLink.value, isMainThermostatPro))
        )

        // Populate Actions RecyclerView
        actionAdapter.setIsWakePresetSupported(deviceState?.isMainThermostatPro() ?: false)
        actionAdapter.submitList(myLink.links)
        binding.rvActions.scrollToPosition(0)

        // Update the selected devices list with the Trigger device's MAC address
        selectedDevices.firstOrNull { it.deviceTypeEnum == DeviceTypeEnum.TRIGGER }?.let {
            val pos = selectedDevices.indexOf(it)
            selectedDevices[pos] =
                SelectedDevice(myLink.macAddress, DeviceTypeEnum.TRIGGER)
            // This `return` leaves setupTriggerAndActions itself, so the `add` below runs only
            // when no TRIGGER entry exists. This keeps at most one TRIGGER entry in
            // selectedDevices.
            return
        }
        selectedDevices.add(
            SelectedDevice(myLink.macAddress, DeviceTypeEnum.TRIGGER)
        )
    }

    // Displays a generic error dialog when device loading fails
    private fun showErrorDeviceLoadingIssue() {
        // Continue is routed to callBackListener, which pops this screen.
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(
            requireContext(),
            resources.getString(R.string.str_warning),
            resources.getString(R.string.thermostat_something_went_wrong),
            getString(R.string.str_ok),
            EnumAppAlertAction.CONTINUE_PROCESS,
            callBackListener
        )
    }

    // Opens the correct trigger configuration fragment based on the selected trigger device
    private fun triggerNextFragment(
        deviceState: DeviceTypeDb, isEditing: Boolean = true, link: MyLink
    ) {
        val fragmentNext: Fragment = createTriggerFragment(deviceState, isEditing, link)
        FragmentNavigator(requireActivity()).addFragment(
            fragmentNext,
            R.id.fragContainer,
            fragmentNext.javaClass.name
        )
    }

    // Validates if a trigger is selected and at least one action is present
    private fun validation(): Boolean = ::myLink.isInitialized && myLink.links.isNotEmpty()

    /**
     * Cancel and Continue leave the editor open.
     */
    override fun <T> dismissWithCancelButton(data: T?, action: EnumAppAlertAction?, vararg args: String?) {}
    override fun <T> dismissWithContinueButton(data : T?, action: EnumAppAlertAction?, vararg args: String?) {}
    /**
     * Any OK on a dialog that uses this fragment as its listener closes the screen. The discard
     * dialog is the one shown here.
     */
    override fun <T> dismissWithOkButton(data: T?, action: EnumAppAlertAction?, vararg args: String?) {
        // Close the fragment when the discard dialog is confirmed
        FragmentNavigator(requireActivity()).getManager().popBackStack()
    }

    override fun initBaseSettings() {}

    override fun initToolBar() {}

    // Custom logic for handling the system back button press
    fun onBackPressed() {
        // If no data present, just pop back
        if (!::myLink.isInitialized) {
            // Nothing has been set yet, so there is nothing to discard.
            FragmentNavigator(requireActivity()).getManager().popBackStack()
            return
        }
        // If it's a new link creation, confirm exit before discarding all changes
        if (!isUpdate) {
            // A new link always asks before leaving, whether or not anything was entered after the
            // trigger.
            exitDialog()
            return
        }
        // If it's editing and changes were made, confirm before discarding
        if (isUpdated) {
            // An edited link asks only when something changed since it was opened.
            exitDialog()
            return
        }
        // If editing and no changes were made, safely pop back
        FragmentNavigator(requireActivity()).getManager().popBackStack()
    }

    // Inflates the binding view root
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = binding.root

    override fun openNextFragmentScreen() {}

    // Callback for API call failure
    override fun onFailedRetrofit(request: NetworkReqType, statusCode: Int, message: String) {
        // The dialog is dismissed before the error alert is shown.
        appProgressBar.dismissProgressDialog()
        appAlertBuilders.showAlertWithMsgAndBtnTitle(requireContext(), message, getString(R.string.str_ok))
    }

    // Callback for redirecting to the login screen
    override fun onRedirect() {
        // This assumes the host context implements AppBaseProvider.
        appProgressBar.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    // Callback for API call retry attempts
    override fun onRetry(request: NetworkReqType, statusCode: Int, message: String) {
        // The retry case shows the same message alert as a failure.
        appProgressBar.dismissProgressDialog()
        appAlertBuilders.showAlertWithMsgAndBtnTitle(requireContext(), message, getString(R.string.str_ok))
    }

    // Callback for successful API call (new link created or existing link updated)
    override fun <T> onSuccessRetrofit(response: Any?, request: NetworkReqType, statusCode: Int, data: T?) {
        appProgressBar.dismissProgressDialog()
        // A null list skips the callback, but the screen still closes.
        val t = data as MyLinkResponse<List<MyLink>>
        val links = t.getData()
        // Pass the returned links to the caller
        if (links != null) {
            onNewLinkCreated(links)
        }

        // Remove this screen from the back stack
        ActivityBackStack.removeFromTop(requireActivity(), 1)
    }

    override fun willUserUpdatedRecord(
        request: NetworkReqType, statusCode: Int, isSuccess: Boolean, message: String, codeRequest: Int
    ) {}

    // Binds data and sets up all listeners/UI components
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupData runs first so the edit state and any existing link are in place before the
        // listeners and the list are set up.
        setupData() // Load initial data/UI state
        listeners() // Setup all click listeners
        setupRecycler() // Setup the RecyclerView
    }
}
