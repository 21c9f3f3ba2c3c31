/*
 * Edits one multi-zone group: it reads a JSON MultiZoneModel from its arguments, shows the name,
 * image, devices and mode-conflict rule, and sends create, update or delete requests through
 * NetworkClient with itself as listener. All setup runs in onAttach, and the fragment's views come
 * from a lazily built binding. The metadata and device-selection screens report back through the
 * "meta_result" and "devices_list" fragment results, which overwrite fields of the working copy. A
 * deep-copied snapshot of the first model is the baseline for enabling the save button, for
 * computing added and removed devices, and for freeing devices on delete. On success, each
 * affected device row is updated in the local DAO. After a one-second delay the zone list is
 * reloaded, posted on MultiZoneDataBus, and the screen pops back to the list.
 */
package com.brinono.smart.app.accontroller.multizone

import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.NetworkClient
import app.core.BackPressBroadcastReceiver
import app.core.BackPressHandler
import app.core.DeviceChangeType
import com.brinono.smart.app.core.model.multizone.MultiZoneReqDevices
import app.core.DeviceListAdapter3
import app.core.DeviceRepository
import app.core.DeviceScreenView
import app.core.DeviceUtils
import app.core.FragmentResults
import com.google.gson.Gson
import app.core.ProgressDialogs
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.MultiZoneConflictBinding
import app.core.MultiZoneDataBus
import app.core.MultiZoneModel
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.ReqMultiZone
import app.core.ResponseMultiZone
import app.core.SharedAppPreferences
import app.core.StringIds
import com.google.gson.reflect.TypeToken
import app.core.ViewClickUtils
import app.core.ViewIds3
import app.core.AlertDialogHelper3
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumGroupItem
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiZoneModeConflictManagementFragment : Fragment(), RecordUpdateListener, BackPressHandler {
    /**
     * Built on first access, which happens in setupData during onAttach, so onCreateView only
     * returns the root of views that are already filled in.
     */
    private val binding by lazy { MultiZoneConflictBinding.inflate(layoutInflater) }
    private val multiZoneDevicesAdapter by lazy { DeviceListAdapter3() }
    private val appProgressBar by lazy { ProgressDialogs(requireContext()) }
    /**
     * These three are set only in initData when an activity is attached. Code that reads them
     * before that, or without an activity, throws UninitializedPropertyAccessException.
     */
    private lateinit var networkClient: NetworkClient
    private lateinit var appPreferencesHelper: SharedAppPreferences
    private lateinit var deviceRepository: DeviceRepository
    /**
     * Set by casting the attach context, so an activity that does not implement DeviceScreenView
     * throws ClassCastException in onAttach.
     */
    private var homeScreenCallBack: DeviceScreenView? =
        null


    /**
     * Working copy that the toggles, result listeners and button handlers change. It is replaced
     * when the "reqData" argument is parsed.
     */
    private var multiZone = MultiZoneModel()
    /**
     * Defaults to create mode. It chooses the button label, the validateButton rules and the
     * create or update request.
     */
    private var isNewMultiZone = true
    private val backPressBroadcast by lazy {
        BackPressBroadcastReceiver(this)
    }
    /**
     * Baseline taken right after parsing. Because deepCopy is used, edits to multiZone never reach
     * it.
     */
    private var oldMultiZone = MultiZoneModel()

    /**
     * The order matters here. initData must set the repository and preferences before setupData
     * builds the recycler from the DAO, and listeners wires the same binding that setupData
     * filled.
     */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)

        homeScreenCallBack = context as DeviceScreenView
        initData()
        setupData()
        listeners()
        registerBroadcast()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root

    }

    /**
     * Requires the host activity to be an AppBaseProvider; any other activity throws
     * ClassCastException here.
     */
    private fun initData() {
        activity?.let {
            val appBaseRlr = it as AppBaseProvider
            networkClient = NetworkClient(it, this)
            appPreferencesHelper = appBaseRlr.provideAppPreferenceHelper()
            deviceRepository = appBaseRlr.provideDeviceRepository()


        }
    }

    private fun setupData() {
        with(binding) {
            arguments?.let {

                // The same Boolean is read with a default of true, so missing arguments mean
                // "create".
                isNewMultiZone = it.getBoolean("isNewMultiZone", true)
                btnNext.text = if (isNewMultiZone) getString(StringIds.dev_save) else getString(
                    StringIds.str_update
                )
                val jsonModel = it.getString("reqData", null)
                // When "reqData" is absent, multiZone keeps its defaults, and no recycler, toggle
                // state or button validation is set up.
                if (jsonModel != null) {
                    multiZone =
                        Gson().fromJson(jsonModel, MultiZoneModel::class.java)
                    oldMultiZone = multiZone.deepCopy()
                    setMultiZoneMetaData()
                    setupRecycler()
                    setupToggleButton()
                    validateButton()

                }


            }

        }
    }

    private fun listeners() = binding.apply {
        ViewClickUtils.setSafeOnClickListener(imgBack) {
            requireActivity().onBackPressed()

        }



        // The callback fires for both check and uncheck events, and onToggleActionPerform changes
        // the rule only on a check.
        toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->

            onToggleActionPerform(checkedId, isChecked)

        }
        ViewClickUtils.setSafeOnClickListener(btnNext) {

            onButtonClick()

        }

        ViewClickUtils.setSafeOnClickListener(btnChangeSettings) {

            // Sends the current name and image, and the edited values come back through the
            // "meta_result" listener below.
            val bundle = bundleOf(
                "isNewMultiZone" to false,
                "name" to multiZone.groupName,
                "image_id" to multiZone.imageId,
            )
            findNavController().navigate(
                ViewIds3.action_multiZoneModeConflictManagementFragment_to_multiZoneMetaDataFragment,
                bundle
            )

        }

        multiZoneDevicesAdapter.setOnAddDeviceClickListener {

            openAddDevices()

        }

        multiZoneDevicesAdapter.onDeviceRemove {
            validateButton()
        }

        // Keys missing from the result keep the current values. A null imageId falls back to 0, so
        // a later comparison with a null baseline counts as a change.
        FragmentResults.setFragmentResultListener(
            this@MultiZoneModeConflictManagementFragment,
            "meta_result"
        ) { key, bundle ->
            val name = bundle.getString("name", multiZone.groupName)
            val image_id = bundle.getInt("image_id", multiZone.imageId ?: 0)
            multiZone.groupName = name
            multiZone.imageId = image_id
            setMultiZoneMetaData()

            validateButton()

        }
        // Replaces the whole device list with the chosen devices and rebuilds the adapter. A
        // result without "devices" is ignored.
        FragmentResults.setFragmentResultListener(
            this@MultiZoneModeConflictManagementFragment,
            "devices_list"
        ) { key, bundle ->
            val devicesList = bundle.getString("devices", null)
            devicesList?.let {
                // A TypeToken keeps the generic List<MultiZoneReqDevices> type, which erasure would
                // otherwise lose during JSON parsing.
                val typeToken = object : TypeToken<List<MultiZoneReqDevices>>() {}.type
                val devicesInfoList: List<MultiZoneReqDevices> =
                    Gson().fromJson<MutableList<MultiZoneReqDevices>>(
                        it, typeToken
                    )
                multiZone.devicesList = devicesInfoList
                setupRecycler()
                validateButton()
            }

        }
        // The request tag 3 sends a successful reply to the delete branch of onSuccessRetrofit,
        // which frees every device in the baseline list.
        ViewClickUtils.setSafeOnClickListener(btnDelete) {

            appProgressBar.showProgressDialog(
                null, false, EnumAddDeviceType.CIELO
            )
            val reqBody = hashMapOf<String, String>()
            reqBody["id"] = multiZone.multiZoneSplitID
            // createdAt is sent as its string form, because the body map holds only strings.
            reqBody["createdAt"] = multiZone.createdAt.toString()

            networkClient.deleteMultiZone(
                3,
                reqBody
            )

        }

    }

    /**
     * Create mode sends the whole model with the adapter's devices. Update mode sends only the
     * differences by macAddress. Example: old [A,B,C] and selected [B,C,D] give addDevices [D] and
     * removeDevices [A].
     */
    private fun onButtonClick() {

        if (isNewMultiZone) {
            multiZone.devicesList = getSelectedDevicesList()
            val reqModel = multiZone
            appProgressBar.showProgressDialog(
                null, false, EnumAddDeviceType.CIELO
            )


            networkClient.createMultiZone(
                1,
                reqModel
            )
        } else {
            val selectedDevicesList = getSelectedDevicesList()
            val oldDevicesList = oldMultiZone.devicesList


            val addDevicesList = arrayListOf<MultiZoneReqDevices>()
            val removeDevicesList = arrayListOf<MultiZoneReqDevices>()

            addDevicesList.addAll(selectedDevicesList.filter { newDevice ->
                oldDevicesList.firstOrNull { oldDevice -> oldDevice.macAddress == newDevice.macAddress } == null
            })

            removeDevicesList.addAll(oldDevicesList.filter { oldDevice ->
                selectedDevicesList.firstOrNull { newDevice -> newDevice.macAddress == oldDevice.macAddress } == null
            })

            // devicesList is emptied, so the update request carries the added and removed lists
            // instead of the full list.
            multiZone.devicesList = arrayListOf()
            multiZone.addDevices = addDevicesList
            multiZone.removeDevices = removeDevicesList

            // When no device changed and the baseline holds fewer than two devices, an alert is
            // shown and no request is made.
            if (removeDevicesList.isEmpty() && addDevicesList.isEmpty() && oldMultiZone.devicesList.size < 2) {

                AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
                    requireContext(),
                    getString(StringIds.multi_zone_devices_out),
                    getString(StringIds.str_ok)
                )
                return
            }
            appProgressBar.showProgressDialog(
                null, false, EnumAddDeviceType.CIELO
            )


            networkClient.updateMultiZone(
                2,
                multiZone
            )
        }


    }

    /**
     * Checking btnFollow stores rule 1 and checking btnTurnOff stores rule 2. Unchecks leave the
     * rule as it is, but they still re-run validateButton.
     */
    private fun onToggleActionPerform(checkedId: Int, isChecked: Boolean) {

        with(binding) {


            if (isChecked) {
                when (checkedId) {
                    ViewIds3.btnFollow -> multiZone.modeConflictRule = 1
                    ViewIds3.btnTurnOff -> multiZone.modeConflictRule = 2
                }

            }

        }
        validateButton()


    }

    /**
     * Looks up the DAO device list with the same two queries setupRecycler uses. With fewer than
     * two entries it shows the "devices out" alert and does not navigate.
     */
    private fun openAddDevices() {
        val repository = deviceRepository.deviceDao
        val macAddressOfFreeDevices =
            repository.getMacAddressOfMultiZones(
                appPreferencesHelper.userId,
                multiZone.multiZoneSplitID,
                true
            )


        val freeDevicesList =
            deviceRepository.deviceDao.getFreeDevicesForMultiZoneMiniSplit(macAddressOfFreeDevices)

        if (freeDevicesList.size < 2) {
            AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
                requireContext(),
                getString(StringIds.multi_zone_devices_out),
                getString(StringIds.str_ok)
            )
            return

        }
        // The current adapter selection is sent as JSON, so the selection screen can start from
        // it, and its answer arrives through "devices_list".
        val devicesJson = Gson().toJson(getSelectedDevicesList())
        val bundle = bundleOf(
            "isNewMultiZone" to false,
            "devices" to devicesJson, "currentMultiZoneId" to multiZone.multiZoneSplitID
        )

        findNavController().navigate(
            ViewIds3.action_multiZoneModeConflictManagementFragment_to_multiZoneSelectDeviceFragment,
            bundle
        )

    }

    private fun registerBroadcast() {

        // A "com.brinono.discard" local broadcast reaches onBackPressed through this receiver. It is
        // registered in onAttach and unregistered in onDestroy.
        val backPressFilter = IntentFilter("com.brinono.discard")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            backPressBroadcast,
            backPressFilter
        )
    }

    private fun setMultiZoneMetaData() {
        with(binding) {

            tvMultiZoneName.text = multiZone.groupName
            // The image is matched by EnumGroupItem index. When no entry matches, the view keeps
            // whatever image it already had.
            val imgModel =
                EnumGroupItem.values().firstOrNull { it.index == multiZone.imageId }
            imgModel?.let {
                ivMultiZoneLogo.setImageResource(it.resImg)
            }

        }
    }

    /**
     * Passes the DAO devices and the zone's devicesList to DeviceUtils to build the adapter rows.
     * It reassigns the adapter on every call, so each result replaces the shown list.
     */
    private fun setupRecycler() = binding.apply {

        val repository = deviceRepository.deviceDao
        val macAddressOfFreeDevices =
            repository.getMacAddressOfMultiZones(
                appPreferencesHelper.userId,
                multiZone.multiZoneSplitID,
                true
            )


        val freeDevicesList =
            deviceRepository.deviceDao.getFreeDevicesForMultiZoneMiniSplit(macAddressOfFreeDevices)


        val devices = DeviceUtils.getEntityDevicesAgainstMultiZoneDevicesFromDb(
            requireContext(),
            freeDevicesList,
            multiZone.devicesList
        )
        multiZoneDevicesAdapter.initList(devices)

        rvDevices.adapter = multiZoneDevicesAdapter


    }

    /**
     * A rule other than 1 or 2 leaves both buttons' checked state untouched, so neither may be
     * checked.
     */
    private fun setupToggleButton() {
        with(binding) {
            btnTurnOff.isSelected = true
            btnFollow.isSelected = true

            if (multiZone.modeConflictRule == 1) {
                btnFollow.isChecked = true
                btnTurnOff.isChecked = false
            } else if (multiZone.modeConflictRule == 2) {
                btnFollow.isChecked = false
                btnTurnOff.isChecked = true
            }
        }
    }

    /**
     * Null adapter rows are skipped. Each selected device is rebuilt as a MultiZoneReqDevices holding only
     * createdAt, deviceTypeVersion and macAddress.
     */
    private fun getSelectedDevicesList(): List<MultiZoneReqDevices> {
        // Reads the adapter's current rows, so additions and removals made in the list show up in
        // every caller.
        val macList = arrayListOf<MultiZoneReqDevices>()
        multiZoneDevicesAdapter.data.forEach {
            it?.let {
                val macAddress = it.deviceBasicInfo.macAddress
                val deviceTypeVersion = it.deviceBasicInfo.deviceTypeVersion
                // createdAt fills the first constructor argument.
                val dbId = it.deviceBasicInfo.createdAt
                macList.add(MultiZoneReqDevices(dbId, deviceTypeVersion, macAddress))
            }

        }
        return macList
    }

    /**
     * The reload waits one second before requesting with tag 4. Because it runs in lifecycleScope,
     * it is cancelled if the fragment's lifecycle ends first.
     */
    private fun getMultiZoneData() {
        lifecycleScope.launch {
            delay(1000L)
            networkClient.getMultiZones(
                4
            )
        }
    }

    private fun validateButton() {
        with(binding) {

            val selectedDevicesList = getSelectedDevicesList()
            if (isNewMultiZone) {
                // New zones need 2 to 16 devices inclusive: 1 or 17 devices keep the button
                // disabled.
                btnNext.isEnabled = selectedDevicesList.size in 2..16
            } else {
                // In edit mode, more than 16 devices always disables the button, whatever else
                // changed.
                val isNewSize = selectedDevicesList.size <= 16
                val isNameUpdated = multiZone.groupName != oldMultiZone.groupName
                val isImageUpdated = multiZone.imageId != oldMultiZone.imageId
                val isConflictRuleUpdated =
                    multiZone.modeConflictRule != oldMultiZone.modeConflictRule
                // Order-insensitive match: sizes must be equal and every selected MAC must exist
                // in the baseline. For example, old [A,B] and selected [B,A] count as the same
                // list.
                val isSameDeviceList =
                    selectedDevicesList.size == oldMultiZone.devicesList.size && selectedDevicesList.all { newDevice ->
                        oldMultiZone.devicesList.any { oldDevice -> oldDevice.macAddress == newDevice.macAddress }
                    }

                // Disabled when nothing changed, or the device list is unchanged / too large
                btnNext.isEnabled =
                    isNewSize && !(!isNameUpdated && !isImageUpdated && !isConflictRuleUpdated && (!isNewSize || isSameDeviceList))
            }
        }

    }

    /**
     * Runs on the IO dispatcher: it writes the zone id and timestamp for the device's MAC, then
     * reads that device back for the current user. If a row is found, it switches to Main so the
     * activity force-refreshes its adapter. Each call launches its own coroutine, so calls for
     * several devices run concurrently.
     */
    private fun updateAndRefreshDevice(id: String, device: MultiZoneReqDevices, timeStamp: Long) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                deviceRepository.deviceDao.updateMultiZoneId(
                    id,
                    device.macAddress,
                    timeStamp.toString()
                )

                deviceRepository.deviceDao.getCieloMiniSplitDevice(
                    device.macAddress,
                    appPreferencesHelper.userId
                )?.let {
                    withContext(Dispatchers.Main) {
                        val myAppBaseProvider = requireActivity() as AppBaseProvider
                        myAppBaseProvider.onDevicesValuesChanged(
                            DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY,
                            it
                        )
                    }
                }

            }
        }
    }

    /**
     * Dismisses the progress dialog and shows the server message. multiZone keeps the user's
     * edits.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        appProgressBar.dismissProgressDialog()
        AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
            requireContext(),
            msg,
            getString(StringIds.str_ok)
        )
    }

    /**
     * Dismisses the progress dialog and sends the user to login through the attach context, which
     * must be an AppBaseProvider.
     */
    override fun onRedirect() {
        appProgressBar.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        appProgressBar.dismissProgressDialog()
        AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
            requireContext(),
            msg,
            getString(StringIds.str_ok)
        )


    }

    /**
     * The type value is the tag passed with each NetworkClient call in this class.
     */
    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType,
        type: Int,
        response: T
    ) {
        // 1: create, 2: update, 3: delete, 4: reload multi zones
        when (type) {
            1 -> {
                val model = response as ResponseMultiZone
                model.let {
                    val multiZoneId = it.data.multiZoneSplitId
                    // In create mode, devicesList still holds the list set in onButtonClick, so
                    // every selected device gets the new zone id and creation time.
                    multiZone.devicesList.forEach { device ->
                        updateAndRefreshDevice(multiZoneId, device, model.data.createdAt)

                    }
                }
                getMultiZoneData()

            }

            2 -> {
                val model = response as ResponseMultiZone
                model.let {

                    val multiZoneId = it.data.multiZoneSplitId
                    // Each list is applied only when the response reports that it was processed.
                    if (model.data.isDeviceListAdded) {
                        multiZone.addDevices.forEach { device ->
                            updateAndRefreshDevice(multiZoneId, device, model.data.createdAt)

                        }
                    }
                    if (model.data.isDeviceListRemoved) {
                        multiZone.removeDevices.forEach { device ->
                            device.createdAt = 0L
                            updateAndRefreshDevice("-1", device, model.data.createdAt)

                        }
                    }
                    getMultiZoneData()


                }

            }

            3 -> {
                // The deleted zone's units are freed, as the update frees the ones it removes.
                oldMultiZone.devicesList.forEach { device ->
                    updateAndRefreshDevice("-1", device, (response as ResponseMultiZone).data.createdAt)
                }
                getMultiZoneData()
            }

            4 -> {
                // The progress dialog shown for create, update or delete stays up until this reload
                // answers. After that, the list screen gets the fresh data and is returned to.
                appProgressBar.dismissProgressDialog()
                // The reload reply is a ReqMultiZone, not the ResponseMultiZone that the other
                // branches cast to.
                val model = response as ReqMultiZone
                MultiZoneDataBus.postData(model.data)

                findNavController().popBackStack(ViewIds3.multiZoneListFragment, false)
            }
        }
    }

    /**
     * Left empty: this listener callback does nothing on this screen.
     */
    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int,
    ) {


    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(backPressBroadcast)
    }

    /**
     * An enabled save button means there are edits by validateButton's rules, so the user is asked
     * before leaving. Otherwise the screen pops straight back to the list.
     */
    override fun onBackPressed() {

        if (binding.btnNext.isEnabled) {
            exitDialog()
        } else {
            findNavController().popBackStack(ViewIds3.multiZoneListFragment, false)
        }
    }

    /**
     * Only the OK callback navigates. The cancel and continue callbacks are empty, so those
     * choices just close the dialog and keep the screen.
     */
    private fun exitDialog() {
        AlertDialogHelper3().showConfirmationDialogWithTwoButton(requireActivity(),
            getString(StringIds.str_alert),
            getString(StringIds.discard),
            getString(StringIds.yes),
            getString(StringIds.no),
            EnumAppAlertAction.IGNORE,
            object : AppAlertDisplay {
                override fun <T> dismissWithCancelButton(
                    frag: T, action: EnumAppAlertAction, vararg data: String,
                ) {

                }

                override fun <T> dismissWithContinueButton(
                    frag: T, action: EnumAppAlertAction, vararg data: String,
                ) {
                }

                override fun <T> dismissWithOkButton(
                    frag: T, action: EnumAppAlertAction, vararg data: String,
                ) {
                    findNavController().popBackStack(ViewIds3.multiZoneListFragment, false)
                }
            })
    }


}
