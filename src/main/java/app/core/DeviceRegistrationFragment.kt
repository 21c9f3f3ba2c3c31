/*
 * Registers a newly configured Wi-Fi device for the signed-in user when the add button is tapped
 * and the connectivity checks pass. continueNextProcess builds a local record (basic info plus
 * mini-split state) from deviceWifiModel and the appliance chosen in setUp, and registerDevice
 * turns that record into a ReqRegisterDev. For four device types the request and record are stored
 * on AppController and ChangeApplianceFragment takes over. For other types the record replaces any
 * row with the same MAC, is saved locally and, on Wi-Fi, sent through
 * networkClient.localDeviceCall. The network and mapper callbacks then update or persist the
 * record, notify the host AppBaseProvider and open DevRegStepFiveFragment, with the flag showing
 * whether the server accepted it.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy

import com.brinono.smart.app.core.mapper.AppDbMapper
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumFragmentTags
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumProductTypeVersion
import com.brinono.smart.app.core.model.WifiModel
import com.brinono.smart.app.core.network.request.ReqLocalDevices
import com.brinono.smart.app.core.network.request.ReqRegisterDev
import com.brinono.smart.app.core.network.response.ResMultiRegDev
import java.util.Locale
import java.util.TimeZone
import com.google.gson.Gson
import app.core.DateUtils

/**
 * Implements RecordUpdateListener and MapperCallback, and initBaseSettings passes this instance to
 * NetworkClient, so the registration response and the later database mapping both report back to
 * the override methods below.
 */
class DeviceRegistrationFragment :
        BaseFragment2(), RecordUpdateListener, MapperCallback {
    companion object Factory {
        /**
         * Stores the values straight into fields; airHandlerType and miniSplitType are later
         * copied into both the request and the mini-split entity.
         */
        fun newInstance(deviceWifiModel: WifiModel, deviceName: String?, airHandlerType: Int, miniSplitType: Int): DeviceRegistrationFragment {
            val fragment = DeviceRegistrationFragment()
            fragment.deviceWifiModel = deviceWifiModel
            fragment.deviceName = deviceName
            fragment.airHandlerType = airHandlerType
            fragment.miniSplitType = miniSplitType
            return fragment
        }
    }

    /**
     * setUp reads this in onViewCreated, so the fragment has to come from newInstance; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceWifiModel: WifiModel
    private var deviceName: String? = null

    private var airHandlerType: Int = 0

    private var miniSplitType: Int = 0

    /**
     * Inflated on first access and cached, so onCreateView and initToolBar work on the same view
     * tree.
     */
    private val binding: FragmentDevRegConnectInternetBinding by lazy {
        FragmentDevRegConnectInternetBinding.inflate(
                layoutInflater
        )
    }

    /**
     * Assigned in initBaseSettings; onSuccessRetrofit depends on it having run first.
     */
    private lateinit var networkRequestMapper: MiniSplitDeviceLoader
    /**
     * setUp either replaces this default with a stored entity or only sets its applianceId, so
     * fields such as isDetailDone and isFahrenheit keep their defaults in the latter case.
     */
    private var currentApplianceModel: EntityAppliance = EntityAppliance()
    /**
     * Holds the device record built by continueNextProcess and completed by registerDevice; the
     * callbacks update and report this same object.
     */
    private var localDeviceDTO: ApplianceRulesController = ApplianceRulesController()

    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first read from
     * the click handler.
     */
    private val internetConnectionUtils by lazy {
        NetworkStatusChecker(requireActivity())
    }

    /**
     * The checks run in order, so the builder's static-appliance flag wins even for BI03 or BI04;
     * type comparisons ignore case, e.g. "bi03" with the flag off loads entity 1663.
     */
    private fun setUp() {
        val config = DeviceInfo6.Builder()
            .withDeviceTypeVersion(deviceWifiModel.deviceType)
            .build()
        if (config.isDevPreferredWithStaticApplianceId) {
            // The whole model is replaced, so continueNextProcess later reads isDetailDone,
            // isFahrenheit and swing from the stored entity.
            currentApplianceModel = applianceRepository.getApplianceEntity(2258)
        } else if (deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BI03.type, true) || deviceWifiModel.deviceType.equals(
                EnumProductTypeVersion.BI04.type, true)) {
            currentApplianceModel = applianceRepository.getApplianceEntity(1663)
        } else if (deviceWifiModel.deviceType.equals(EnumProductTypeVersion.EC0NI.type, true)) {
            currentApplianceModel.applianceId = AppConfig.appRunningMode.econiApplianceId
        } else {
            // An id of 0 makes registerDevice send codesRequired "0" without querying the codes
            // table.
            currentApplianceModel.applianceId = 0
        }
    }

    /**
     * Only set to true, in continueNextProcess, and never reset; it makes registerDevice hand off
     * to the change-appliance screen instead of saving.
     */
    private var willOpenChangeApplianceScreen: Boolean = false
    private fun continueNextProcess() {
        // The new device is placed after the user's existing ones, e.g. a maximum of 4 gives
        // priorityNumber 5.
        val maxPriorityNumber = deviceRepository.deviceDao.getMaxPriority(
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId
        )
        val deviceBasicInfo = EntityDeviceBasicInfoCopy()
        val miniSplitModel = EntityDeviceMiniSplitCopy()
        deviceBasicInfo.priorityNumber = (maxPriorityNumber + 1).toLong()
        deviceBasicInfo.macAddress = deviceWifiModel.macAddress
        // The first branch covers ten enum types and copies the appliance id and unit flag chosen
        // in setUp; the EC0NI type uses the running mode's id; any other type gets id 48 with
        // power on.
        when {
            deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BE01.type, true)
                    || deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BI00.type, true)
                    || deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BI01.type, true)
                    || deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BI02.type, true)
                    || deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BI03.type, true)
                    || deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BI04.type, true)
                    || deviceWifiModel.deviceType.equals(
                EnumProductTypeVersion.BREEZ_PRO_01.type, true
            )
                    || deviceWifiModel.deviceType.equals(
                EnumProductTypeVersion.BREEZ_PRO_02.type, true
            )
                    || deviceWifiModel.deviceType.equals(
                EnumProductTypeVersion.BREEZ_BB_01.type, true
            )
                    || deviceWifiModel.deviceType.equals(
                EnumProductTypeVersion.BREEZ_BB_02.type, true
            ) -> {
                miniSplitModel.applianceId = currentApplianceModel.applianceId
                miniSplitModel.power = "off"
                deviceBasicInfo.isFahrenheit = currentApplianceModel.isFahrenheit
            }
            deviceWifiModel.deviceType.equals(EnumProductTypeVersion.EC0NI.type, true) -> {
                miniSplitModel.applianceId = AppConfig.appRunningMode.econiApplianceId
                miniSplitModel.power = "off"
            }
            else -> {
                miniSplitModel.applianceId = 48
                miniSplitModel.power = "on"
            }
        }

        // Only these four types go through ChangeApplianceFragment; BI03, BI04 and every other
        // type are registered directly.
        if (deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BE01.type, true)
            || deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BI00.type, true)
            || deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BI01.type, true)
            || deviceWifiModel.deviceType.equals(EnumProductTypeVersion.BI02.type, true)
        ) {
            willOpenChangeApplianceScreen = true
        }

        deviceBasicInfo.deviceName = deviceName
        deviceBasicInfo.deviceType = deviceWifiModel.deviceType
        deviceBasicInfo.broadcastName = deviceWifiModel.ssid
        deviceBasicInfo.deviceTimeZone = AppUtils.timeZone()
        // Uri.encode percent-encodes the router SSID, e.g. "My Net" becomes "My%20Net", and this
        // encoded value is what the request sends as wifiName.
        deviceBasicInfo.wifiName = Uri.encode(deviceWifiModel.routerSSID)

        // Overwrites the deviceType set above with a family name, matched on the lowercased code,
        // e.g. "BI03" becomes "bi03" and falls into the second group; unmatched codes keep the raw
        // type and leave applianceType unset here.
        when (deviceWifiModel.deviceType.lowercase(Locale.getDefault())) {
            "be01", "be" -> {
                deviceBasicInfo.deviceType = "BREEZ"
                miniSplitModel.applianceType = "AC"
            }
            "bi01", "bi", "bi03", "bi04", "bi02", "bi00" -> {
                deviceBasicInfo.deviceType = "BREEZ-I"
                miniSplitModel.applianceType = "AC"
            }
            "ec01", "ec" -> {
                deviceBasicInfo.deviceType = "ECONI"
                miniSplitModel.applianceType = "ECONI"
            }
            "bb01", "bb02" -> {
                deviceBasicInfo.deviceType = EnumCieloProduct.BREEZ_ECO.cieloProductType
                miniSplitModel.applianceType = "AC"
            }
            "bp01", "bp02" -> {
                deviceBasicInfo.deviceType = EnumCieloProduct.BREEZ_PLUS.cieloProductType
                miniSplitModel.applianceType = "AC"
            }
        }
        // Default climate settings are applied only when the appliance record has isDetailDone ==
        // 1; otherwise temp, fanSpeed, mode and swing keep the entity defaults.
        if (currentApplianceModel.isDetailDone == 1) {
            // isFahrenheit 1 gives 78/high/cool and 2 gives 45/low/target, and both copy the flag
            // to deviceBasicInfo; any other value gives 26/high/cool and leaves the flag as set
            // earlier.
            if (currentApplianceModel.isFahrenheit == 1) {
                miniSplitModel.temp = 78
                miniSplitModel.fanSpeed = "high"
                miniSplitModel.mode = "cool"
                deviceBasicInfo.isFahrenheit = currentApplianceModel.isFahrenheit
            } else {
                if (currentApplianceModel.isFahrenheit == 2) {
                    miniSplitModel.temp = 45
                    miniSplitModel.fanSpeed = "low"
                    miniSplitModel.mode = "target"
                    deviceBasicInfo.isFahrenheit = currentApplianceModel.isFahrenheit
                } else {
                    miniSplitModel.temp = 26
                    miniSplitModel.fanSpeed = "high"
                    miniSplitModel.mode = "cool"
                }
            }
            // Swing is only set for a positive appliance id: empty swing becomes "auto", and when
            // isScreenLess is 0 only the first element returned by AppUtils.splitConversion(swing,
            // ":") is kept.
            if (currentApplianceModel.applianceId > 0) {
                var swing = currentApplianceModel.applianceSwing
                if (swing.isEmpty()) {
                    miniSplitModel.swing = "auto"
                } else {
                    if (currentApplianceModel.isScreenLess == 0) {
                        swing = AppUtils.splitConversion(swing, ":")[0]
                    }
                    miniSplitModel.swing = swing
                }
            }
        }
        localDeviceDTO.deviceBasicInfo = deviceBasicInfo
        localDeviceDTO.entityDeviceMiniSplit = miniSplitModel
        // registerDevice reads localDeviceDTO, so both parts must be assigned before this call.
        registerDevice()
    }

    /**
     * Builds the registration request from localDeviceDTO, fills in the local-only fields, then
     * either hands off to the change-appliance screen or saves locally and sends the request.
     */
    private fun registerDevice() {
        val reqRegisterDev = ReqRegisterDev()
        val appliance = ReqRegisterDev.Appliance()
        appliance.applianceId =
            this.localDeviceDTO.entityDeviceMiniSplit.applianceId
        appliance.applianceType =
            this.localDeviceDTO.entityDeviceMiniSplit.applianceType
        reqRegisterDev.appliance = appliance
        reqRegisterDev.applicationType = AppUtils.APPLICATION_TYPE
        reqRegisterDev.applicationVersion = "6.7.2"
        reqRegisterDev.broadcastName =
            this.localDeviceDTO.deviceBasicInfo.broadcastName
        reqRegisterDev.airHandlerType = this.airHandlerType
        reqRegisterDev.miniSplitType = this.miniSplitType
        this.localDeviceDTO.entityDeviceMiniSplit.airHandlerType =
            this.airHandlerType
        this.localDeviceDTO.entityDeviceMiniSplit.miniSplitType =
            this.miniSplitType
        // Decides whether the server must return appliance codes: id 0 never asks for codes; codes
        // already stored locally mean no request and hasApplianceCodes 1; otherwise both request
        // flags are set to 1 and hasApplianceCodes stays 0.
        if (this.localDeviceDTO.entityDeviceMiniSplit.applianceId == 0) {
            reqRegisterDev.codesRequired = "0"
            reqRegisterDev.isReturnRequired = 0
            this.localDeviceDTO.entityDeviceMiniSplit.hasApplianceCodes = 0
        } else {
            if (this.applianceRepository.applianceCodesDao.isCodeAlreadyExist(
                    this.localDeviceDTO.entityDeviceMiniSplit.applianceId
                ) > 0) {
                reqRegisterDev.codesRequired = "0"
                reqRegisterDev.isReturnRequired = 0
                this.localDeviceDTO.entityDeviceMiniSplit.hasApplianceCodes = 1
            } else {
                reqRegisterDev.codesRequired = "1"
                reqRegisterDev.isReturnRequired = 1
                this.localDeviceDTO.entityDeviceMiniSplit.hasApplianceCodes = 0
            }
        }
        // The local row starts unsynced, in group "-1" and flagged for pull-to-refresh until a
        // server response is mapped.
        this.localDeviceDTO.deviceBasicInfo.isDeviceSyncedWithCloud = 0
        this.localDeviceDTO.deviceBasicInfo.createdAt =
            AppUtils.getCurrentTimeStamp()
        this.localDeviceDTO.deviceBasicInfo.groupId = "-1"
        this.localDeviceDTO.entityDeviceMiniSplit.devMniStatTimeFormat = 1
        this.localDeviceDTO.deviceBasicInfo.userId =
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId
        this.localDeviceDTO.deviceBasicInfo.isPullToRefreshRequired = 1
        localDeviceDTO.deviceBasicInfo.deviceStatus = 0
        localDeviceDTO.deviceBasicInfo.errorMessage = ""
        localDeviceDTO.deviceBasicInfo.deviceTypeVersion = deviceWifiModel.deviceType

        reqRegisterDev.deviceCoordinates = "0,0"
        reqRegisterDev.priority =
            this.localDeviceDTO.deviceBasicInfo.priorityNumber
        reqRegisterDev.deviceName =
            this.localDeviceDTO.deviceBasicInfo.deviceName
        reqRegisterDev.deviceRegion = ""
        reqRegisterDev.deviceTimeZone =
            this.localDeviceDTO.deviceBasicInfo.deviceTimeZone
        reqRegisterDev.macAddress =
            this.localDeviceDTO.deviceBasicInfo.macAddress
        // lastDeviceSync is the current time in milliseconds passed through
        // DateUtils.convertTimeStampToUtc with its flag set to false.
        reqRegisterDev.lastDeviceSync =
            DateUtils.convertTimeStampToUtc(
                false,
                AppUtils.getCurrentTimeStampInMilliSeconds()
            )
        reqRegisterDev.wifiName =
            this.localDeviceDTO.deviceBasicInfo.wifiName
        reqRegisterDev.deviceTimeZoneName =
            TimeZone.getDefault().id
        // The JSON snapshot is taken after every request field is set, so the stored unSyncDevReq
        // matches what is sent.
        this.localDeviceDTO.deviceBasicInfo.unSyncDevReq =
            Gson().toJson(reqRegisterDev)
        val arrayList = ArrayList<ReqRegisterDev>()
        arrayList.add(reqRegisterDev)
        val reqLocalDevices = ReqLocalDevices()
        reqLocalDevices.devices = arrayList
        // On this path nothing is written to the database; the next screen gets the request and
        // record from AppController, and the early return skips the save and the network call.
        if (willOpenChangeApplianceScreen) {
            AppController.getInstance().setReqRegisterDev(reqRegisterDev)
            AppController.getInstance().setLocalDummyDevice(this.localDeviceDTO)
            FragmentNavigator(
                this.activity
            ).addFragment(
                ChangeApplianceFragment.newInstance(
                    this.localDeviceDTO.deviceBasicInfo.macAddress,
                    false,
                    true,
                    AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).title
                ), R.id.fragContainer,
                EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FIVE.tag
            )
            return
        }
        // getDeviceIdViaMacAddress > 0 is used as an existence test; the old row is deleted and
        // reported as removed first, so the MAC maps to one device row. The hard cast requires the
        // host context to be an AppBaseProvider.
        if (deviceRepository.deviceDao.getDeviceIdViaMacAddress(this.localDeviceDTO.deviceBasicInfo.macAddress) > 0) {
            deviceRepository.deviceDao.deleteViaMacAddress(reqRegisterDev.macAddress)
            (context as AppBaseProvider).onDevicesValuesChanged(
                DeviceChangeType.REMOVE_DEVICE, this.localDeviceDTO
            )
        }
        this.localDeviceDTO.deviceBasicInfo.deviceStatus = 0
        // The basic-info row is inserted first and its id is read back by MAC, because the
        // mini-split row needs that deviceLocalId as its link.
        deviceRepository.deviceDao.insert(this.localDeviceDTO.deviceBasicInfo)
        val deviceLocalId: Long = deviceRepository.deviceDao.getDeviceIdViaMacAddress(this.localDeviceDTO.deviceBasicInfo.macAddress).toLong()
        this.localDeviceDTO.deviceBasicInfo.id = deviceLocalId
        this.localDeviceDTO.entityDeviceMiniSplit.deviceLocalId = deviceLocalId
        this.localDeviceDTO.entityDeviceMiniSplit.miniSplitMacAddress =
            this.localDeviceDTO.deviceBasicInfo.macAddress
        deviceRepository.deviceDao.insert(this.localDeviceDTO.entityDeviceMiniSplit)
        // With Wi-Fi, a progress dialog is shown and the outcome arrives through the callbacks
        // below. Without it, the device stays unsynced, is reported as added, and step five opens
        // with isDeviceSyncedWithServer false.
        if (NetworkStatusChecker.Builder().checkWifi(
                context
            ).build().isWifiConnected) {
            appProgressDialogs.showProgressDialog(
                null,
                false,
                EnumAddDeviceType.CIELO
            )
            networkClient.localDeviceCall(reqLocalDevices, 1)
            return
        }
        (context as AppBaseProvider).onDevicesValuesChanged(
                DeviceChangeType.NEW_DEVICE_ADDED, this.localDeviceDTO
            )
        openNextFragmentScreen(false)
    }

    override fun openNextFragmentScreen() {}

    /**
     * Returns without navigating once the fragment has no activity.
     */
    private fun openNextFragmentScreen(isDeviceSyncedWithServer: Boolean) {
        if (this.activity == null) {
            return
        }
        // Step five receives the local record, the add-device title and whether the server
        // registration and mapping succeeded.
        FragmentNavigator(
            this.activity
        ).addFragment(
            DevRegStepFiveFragment.newInstance(
                this.localDeviceDTO, AppController.getInstance()
                    .getAddCieloDeviceM(EnumAddDeviceType.CIELO).title, isDeviceSyncedWithServer, false
            ), R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FIVE.tag
        )
    }

    override fun willUserUpdatedRecord(
        reqType: NetworkReqType,
        retryTime: Int,
        isTokenFailed: Boolean,
        msg: String?,
        httpCode: Int
    ) {
    }

    /**
     * The as? cast means nothing is redirected when the context is null or not an AppBaseProvider.
     */
    override fun onRedirect() {
        this.appProgressDialogs.dismissProgressDialog()
        (context as? AppBaseProvider)?.redirectToLogin()
    }

    /**
     * The request failed, so the server message is stored on the already inserted row, the device
     * is still reported as added, and step five opens as unsynced.
     */
    override fun onFailedRetrofit(
        reqType: NetworkReqType,
        retryTime: Int,
        msg: String?
    ) {
        this.appProgressDialogs.dismissProgressDialog()
        this.localDeviceDTO.deviceBasicInfo.errorMessage = msg
        this.localDeviceDTO.deviceBasicInfo.deviceStatus = 0
        deviceRepository.deviceDao.update(this.localDeviceDTO.deviceBasicInfo)
        (context as? AppBaseProvider)?.onDevicesValuesChanged(
                DeviceChangeType.NEW_DEVICE_ADDED, this.localDeviceDTO
            )
        this.openNextFragmentScreen(false)
    }

    /**
     * Only dismisses the dialog and reports the device; unlike the failure path it neither updates
     * the row nor navigates.
     */
    override fun onRetry(reqType: NetworkReqType, retryTime: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        (context as? AppBaseProvider)?.onDevicesValuesChanged(
                DeviceChangeType.NEW_DEVICE_ADDED, this.localDeviceDTO
            )
    }

    /**
     * Casts the response to ResMultiRegDev, which throws if another type arrives, and passes its
     * data to MiniSplitDeviceLoader with this fragment as the callback, so the result returns
     * through onMapperSuccess or onMapperFailure. The application instance stands in when the
     * fragment has no context.
     */
    override fun <T : Any?> onSuccessRetrofit(anyObject: Any?, reqType: NetworkReqType, retryTime: Int, response: T) {
        networkRequestMapper.saveMiniSplitInfo(
            context ?: AppController.getInstance(), this, EnumNetworkMapper.ADD_DEVICE, (response as ResMultiRegDev).data,
            deviceRepository.deviceDao, applianceRepository,
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId,
            false, AppDbMapper()
        )
    }

    /**
     * The mapped object is reported in place of localDeviceDTO, and step five opens as synced.
     */
    override fun <T> onMapperSuccess(networkMapper: EnumNetworkMapper?, obj: T) {
        appProgressDialogs.dismissProgressDialog()
        val device: ApplianceRulesController = obj as ApplianceRulesController
        (context as? AppBaseProvider)?.onDevicesValuesChanged(
                DeviceChangeType.NEW_DEVICE_ADDED, device
            )
        openNextFragmentScreen(true)
    }

    override fun onMapperSuccess(networkMapper: EnumNetworkMapper?) {
    }


    /**
     * Mapping failed after a server response, so the row is updated with the refresh flag still
     * set, and step five opens as unsynced.
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper) {
        this.localDeviceDTO.deviceBasicInfo.isPullToRefreshRequired = 1
        this.appProgressDialogs.dismissProgressDialog()
        deviceRepository.deviceDao.update(this.localDeviceDTO.deviceBasicInfo)
        (context as? AppBaseProvider)?.onDevicesValuesChanged(
                DeviceChangeType.NEW_DEVICE_ADDED, this.localDeviceDTO
            )
        this.openNextFragmentScreen(false)
    }

    /**
     * Must run before any click: the dialogs, the network client and the mapper used by
     * registerDevice and the callbacks are created here.
     */
    override fun initBaseSettings() {
        this.appProgressDialogs = ProgressDialogs(this.requireContext())
        this.networkClient = NetworkClient(this.context, this)
        this.networkRequestMapper = MiniSplitDeviceLoader()
    }

    /**
     * Requires the host activity to be a ToolbarActivity; the title comes from the add-device
     * model, the built-in title and up arrow are turned off, and the navigation click pops one
     * fragment through NavigationHelper.removeFromTop.
     */
    override fun initToolBar() {
        activity?.let {
            val baseActivity = it as ToolbarActivity
            baseActivity.setSupportActionBar(
                binding
                    .appBar.toolbar
            )
            this.binding.appBar.txtToolBarTitle.text = AppController.getInstance()
                .getAddCieloDeviceM(EnumAddDeviceType.CIELO).title
            if (baseActivity.supportActionBar != null) {
                if (baseActivity.supportActionBar != null) {
                    baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
                }
                if (baseActivity.supportActionBar != null) {
                    baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }
                this.binding.appBar.toolbar.setNavigationOnClickListener(object :
                    SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        NavigationHelper.removeFromTop(requireActivity(), 1)
                    }
                })
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        return this.binding.root
    }

    /**
     * The order matters: setUp needs deviceWifiModel before clicks are possible, and listeners are
     * attached last, after the client and dialogs exist.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initBaseSettings()
        setUp()
        initToolBar()
        listeners()
    }

    private fun listeners() {
        // Registration starts only when isNetworkAvailable is true and isConnectedWithCielo is
        // false; every other case shows the network error and sends nothing.
        ViewClickUtils.setSafeOnClickListener(binding.btnAddDev) {
            if (this.internetConnectionUtils.isNetworkAvailable()) {
                if (!this.internetConnectionUtils.isConnectedWithCielo()) {
                    continueNextProcess()
                    return@setSafeOnClickListener
                }
                showNetworkError(requireContext())
                return@setSafeOnClickListener
            }
            showNetworkError(requireContext())
        }
    }
}
