/*
 * Runs one step of adding a device: on a button tap it checks the network, builds a local device
 * record from the scanned WifiModel, and registers it. setUp picks the appliance entity by device
 * type. continueNextProcess fills a basic-info row and a mini-split row into the shared
 * localDeviceDTO, and registerDevice turns that into a ReqRegisterDev. The request then either
 * goes to ChangeApplianceFragment through AppController, or the rows are written to the database
 * and, when Wi-Fi is connected, sent through NetworkClient. The network and mapper callbacks
 * update the row, notify the host activity and open the step-five screen. newInstance must supply
 * the fields before onViewCreated runs setUp.
 */
package com.brinono.app.cielohome.fragments

import app.core.ApplianceRulesController
import app.core.BaseFragment2
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import app.core.FragmentDevRegConnectInternetBinding
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper
import app.core.AppBaseProvider
import app.core.MapperCallback
import app.core.DeviceChangeType
import app.core.AppUtils as CommonMethods
import com.brinono.smart.app.core.consts.AppMode
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumFragmentTags
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumProductTypeVersion
import com.brinono.smart.app.core.mapper.AppDbMapper
import com.brinono.smart.app.core.model.WifiModel
import app.core.NetworkReqType
import app.core.NetworkClient
import app.core.RecordUpdateListener
import com.brinono.smart.app.core.network.request.ReqLocalDevices
import com.brinono.smart.app.core.network.request.ReqRegisterDev
import com.brinono.smart.app.core.network.response.ResMultiRegDev
import app.core.ProgressDialogs
import app.core.FragmentNavigator
import com.brinono.smart.app.core.utils.AppUtils
import app.core.DeviceInfo6
import app.core.ChangeApplianceFragment
import app.core.DevRegStepFiveFragment
import app.core.DateUtils
import app.core.ActivityBackStack
import app.core.NetworkStatusChecker
import app.core.SingleClickListener
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.gson.Gson
import java.util.Locale
import java.util.TimeZone

class FragmentDevRegConnectInternet : BaseFragment2(), RecordUpdateListener,
    MapperCallback {
    /**
     * Source of the device type, MAC address, broadcast SSID and router SSID. It is dereferenced
     * with !! from setUp onward, so newInstance must receive a non-null model.
     */
    private var deviceWifiModel: WifiModel? = null
    private var deviceName: String? = null
    /**
     * Both values are passed through unchanged into the registration request and into the
     * mini-split row.
     */
    private var airHandlerType = 0
    private var miniSplitType = 0
    /**
     * Assigned in initBaseSettings and used only in onSuccessRetrofit, so the network call must
     * not finish before initBaseSettings has run.
     */
    private lateinit var networkRequestMapper: MiniSplitRequestMapper
    /**
     * Inflated on first access and reused afterwards, so every call to onCreateView returns the
     * same root view.
     */
    private val binding: FragmentDevRegConnectInternetBinding by lazy {
        FragmentDevRegConnectInternetBinding.inflate(layoutInflater)
    }

    /**
     * Only ever set to true, and only for BE01 and BI00–BI02. Once set, registerDevice routes to
     * ChangeApplianceFragment instead of saving and sending.
     */
    private var willOpenChangeApplianceScreen = false
    /**
     * Starts as an empty entity. setUp may replace it or only set its applianceId, and
     * continueNextProcess reads its unit and detail flags.
     */
    private var currentApplianceModel: EntityAppliance = EntityAppliance()
    /**
     * Holds the basic-info and mini-split rows built by continueNextProcess. Every later callback
     * reads or updates this same object.
     */
    private var localDeviceDTO: ApplianceRulesController = ApplianceRulesController()
    /**
     * The lazy getter calls requireActivity, so it must first be touched while attached. The click
     * listener is its only user.
     */
    private val internetConnectionUtils: NetworkStatusChecker by lazy {
        NetworkStatusChecker(
            requireActivity()
        )
    }

    /**
     * The no-argument override does nothing. Navigation goes through the private Boolean overload
     * further down.
     */
    override fun openNextFragmentScreen() {
    }

    /**
     * Must run before listeners, because the click path uses appProgressDialogs, networkClient and
     * networkRequestMapper. NetworkClient receives this fragment as the target of its callbacks.
     */
    override fun initBaseSettings() {
        appProgressDialogs = ProgressDialogs(requireContext())
        networkClient = NetworkClient(context, this)
        networkRequestMapper = MiniSplitRequestMapper()
    }

    /**
     * Picks the appliance that later supplies the appliance id, unit flag and swing for the new
     * device. It throws if deviceWifiModel is null.
     */
    private fun setUp() {
        if (DeviceInfo6.Builder()
                .withDeviceTypeVersion(deviceWifiModel!!.deviceType)
                .build()
                .isDevPreferredWithStaticApplianceId
        ) {
            // The DeviceInfo6 check takes priority over the type-specific branches below. When it
            // holds, the whole entity is loaded from the repository by this fixed id.
            currentApplianceModel = applianceRepository.getApplianceEntity(2258)
        } else {
            // The branches are tested in order and the first true one wins. Only BI03 and BI04
            // load a full entity. EC0NI keeps the empty entity and just gets an id. Every other
            // type gets id 0, which registerDevice treats as needing no appliance codes.
            when (true) {
                deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI03.type, true),
                deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI04.type, true),
                    -> {
                    currentApplianceModel = applianceRepository.getApplianceEntity(1663)
                }
                deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.EC0NI.type, true) -> {
                    currentApplianceModel.applianceId =
                        AppMode.appRunningMode.econiApplianceId
                }
                else -> {
                    currentApplianceModel.applianceId = 0
                }
            }

        }
    }

    private fun listeners() {
        // Only the action wrapped by setSafeOnClickListener is shown here. The work runs only when
        // a network is present and isConnectedWithCielo returns false. Every other case shows the
        // same network error.
        binding.btnAddDev.setSafeOnClickListener {
            if (internetConnectionUtils.isNetworkAvailable()) {
                if (!internetConnectionUtils.isConnectedWithCielo()) {
                    continueNextProcess()
                } else {
                    showNetworkError(requireContext())
                }
            } else {
                showNetworkError(requireContext())
            }
        }
    }

    /**
     * Builds both rows from the Wi-Fi model and currentApplianceModel, then calls registerDevice.
     */
    private fun continueNextProcess() {
        val priorityMaxValue =
            deviceRepository.deviceDao.getMaxPriority(AppController.getInstance().mAppComponents.appPreferencesHelper.userId)
        val deviceBasicInfoCopy: EntityDeviceBasicInfoCopy = EntityDeviceBasicInfoCopy()
        val deviceMiniSplitCopy: EntityDeviceMiniSplitCopy = EntityDeviceMiniSplitCopy()
        // A new device goes after the user's highest priority. For example, if the maximum is 3,
        // this device gets 4.
        deviceBasicInfoCopy.priorityNumber = (priorityMaxValue + 1).toLong()
        deviceBasicInfoCopy.macAddress = deviceWifiModel!!.macAddress
        // For these ten types the appliance id comes from setUp, so BE01 and BI00–BI02 get 0
        // unless the static-id check matched. EC0NI reads the running-mode id directly. Any other
        // type gets a fixed id of 48 with power "on".
        if (deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BE01.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI00.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI01.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI02.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI03.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI04.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BREEZ_PRO_01.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BREEZ_PRO_02.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BREEZ_BB_01.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BREEZ_BB_02.type, true)
        ) {
            deviceMiniSplitCopy.applianceId = currentApplianceModel.applianceId
            deviceMiniSplitCopy.power = "off"
            deviceBasicInfoCopy.isFahrenheit = currentApplianceModel.isFahrenheit
        } else if (deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.EC0NI.type, true)) {
            deviceMiniSplitCopy.applianceId = AppMode.appRunningMode.econiApplianceId
            deviceMiniSplitCopy.power = "off"
        } else {
            deviceMiniSplitCopy.applianceId = 48
            deviceMiniSplitCopy.power = "on"
        }
        // This is a subset of the list above. Only these four types continue through the
        // appliance-selection screen.
        if (deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BE01.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI00.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI01.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI02.type, true)
        ) {
            willOpenChangeApplianceScreen = true
        }
        deviceBasicInfoCopy.deviceName = deviceName
        deviceBasicInfoCopy.deviceType = deviceWifiModel!!.deviceType
        deviceBasicInfoCopy.broadcastName = deviceWifiModel!!.ssid
        deviceBasicInfoCopy.deviceTimeZone = CommonMethods.timeZone()
        // The router SSID is stored percent-encoded, so "My Net" becomes "My%20Net".
        deviceBasicInfoCopy.wifiName = Uri.encode(deviceWifiModel!!.routerSSID)
        // The matching is on the lowercased raw type. A type that matches no branch keeps its raw
        // deviceType and leaves applianceType unset. The raw value is kept separately in
        // deviceTypeVersion.
        when (deviceWifiModel!!.deviceType.lowercase(Locale.ROOT)) {
            "be", "be01" -> {
                deviceBasicInfoCopy.deviceType = "BREEZ"
                deviceMiniSplitCopy.applianceType = "AC"
            }
            "bi", "bi00", "bi01", "bi02", "bi03", "bi04" -> {
                deviceBasicInfoCopy.deviceType = "BREEZ-I"
                deviceMiniSplitCopy.applianceType = "AC"
            }
            "ec", "ec01" -> {
                deviceBasicInfoCopy.deviceType = "ECONI"
                deviceMiniSplitCopy.applianceType = "ECONI"
            }
            "bb01", "bb02" -> {
                deviceBasicInfoCopy.deviceType = EnumCieloProduct.BREEZ_ECO.cieloProductType
                deviceMiniSplitCopy.applianceType = "AC"
            }
            "bp01", "bp02" -> {
                deviceBasicInfoCopy.deviceType = EnumCieloProduct.BREEZ_PLUS.cieloProductType
                deviceMiniSplitCopy.applianceType = "AC"
            }
        }
        // Defaults are set only when the appliance's details are complete. isFahrenheit 1 gives
        // 78, high, cool. isFahrenheit 2 gives 45, low, target. Any other value gives 26, high,
        // cool and does not copy the unit flag.
        if (currentApplianceModel.isDetailDone == 1) {
            if (currentApplianceModel.isFahrenheit == 1) {
                deviceMiniSplitCopy.temp = 78
                deviceMiniSplitCopy.fanSpeed = "high"
                deviceMiniSplitCopy.mode = "cool"
                deviceBasicInfoCopy.isFahrenheit = currentApplianceModel.isFahrenheit
            } else if (currentApplianceModel.isFahrenheit == 2) {
                deviceMiniSplitCopy.temp = 45
                deviceMiniSplitCopy.fanSpeed = "low"
                deviceMiniSplitCopy.mode = "target"
                deviceBasicInfoCopy.isFahrenheit = currentApplianceModel.isFahrenheit
            } else {
                deviceMiniSplitCopy.temp = 26
                deviceMiniSplitCopy.fanSpeed = "high"
                deviceMiniSplitCopy.mode = "cool"
            }
            // The swing is set only for a real appliance id. An empty swing becomes "auto".
            // Appliances with isScreenLess 0 keep only element 0 of the swing split on ":".
            if (currentApplianceModel.applianceId > 0) {
                var swing = currentApplianceModel.applianceSwing
                if (swing.isEmpty()) {
                    deviceMiniSplitCopy.swing = "auto"
                } else {
                    if (currentApplianceModel.isScreenLess == 0) {
                        swing = AppUtils.splitConversion(swing, ":")[0]
                    }
                    deviceMiniSplitCopy.swing = swing
                }
            }
        }
        localDeviceDTO.deviceBasicInfo = deviceBasicInfoCopy
        localDeviceDTO.entityDeviceMiniSplit = deviceMiniSplitCopy
        registerDevice()
    }

    /**
     * Builds the server request from localDeviceDTO, adds cloud-sync defaults to the rows, and
     * then either hands off to the appliance screen or saves and sends.
     */
    private fun registerDevice() {
        val registerDev = ReqRegisterDev()
        val appliance = ReqRegisterDev.Appliance()
        appliance.applianceId = localDeviceDTO.entityDeviceMiniSplit.applianceId
        appliance.applianceType = localDeviceDTO.entityDeviceMiniSplit.applianceType
        registerDev.appliance = appliance
        registerDev.applicationType = AppUtils.APPLICATION_TYPE
        registerDev.applicationVersion = "6.2.4"
        registerDev.broadcastName = localDeviceDTO.deviceBasicInfo.broadcastName
        registerDev.airHandlerType = airHandlerType
        registerDev.miniSplitType = miniSplitType
        localDeviceDTO.entityDeviceMiniSplit.airHandlerType = airHandlerType
        localDeviceDTO.entityDeviceMiniSplit.miniSplitType = miniSplitType
        // There are three outcomes. Id 0 asks for no codes. An id whose codes exist locally asks
        // for none and marks the row as having codes. Otherwise codes are requested and returned.
        if (localDeviceDTO.entityDeviceMiniSplit.applianceId == 0) {
            registerDev.codesRequired = "0"
            registerDev.isReturnRequired = 0
            localDeviceDTO.entityDeviceMiniSplit.setHasApplianceCodes(0)
        } else {
            // codes for this appliance are already stored locally, so they are not requested again
            if (applianceRepository.applianceCodesDao.isCodeAlreadyExist(localDeviceDTO.entityDeviceMiniSplit.applianceId) > 0) {
                registerDev.codesRequired = "0"
                registerDev.isReturnRequired = 0
                (localDeviceDTO.entityDeviceMiniSplit.setHasApplianceCodes(1))
            } else {
                registerDev.codesRequired = "1"
                registerDev.isReturnRequired = 1
                localDeviceDTO.entityDeviceMiniSplit.setHasApplianceCodes(0)
            }
        }
        // A new row always starts unsynced, outside any group (groupId "-1") and flagged for
        // pull-to-refresh.
        localDeviceDTO.deviceBasicInfo.isDeviceSyncedWithCloud = 0
        localDeviceDTO.deviceBasicInfo.createdAt = AppUtils.getCurrentTimeStamp()
        localDeviceDTO.deviceBasicInfo.groupId = "-1"
        localDeviceDTO.entityDeviceMiniSplit.devMniStatTimeFormat = 1
        localDeviceDTO.deviceBasicInfo.userId =
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId
        localDeviceDTO.deviceBasicInfo.isPullToRefreshRequired = 1
        localDeviceDTO.deviceBasicInfo.deviceStatus = 0
        localDeviceDTO.deviceBasicInfo.errorMessage = ""
        localDeviceDTO.deviceBasicInfo.deviceTypeVersion = deviceWifiModel!!.deviceType
        registerDev.deviceCoordinates = "0,0"
        registerDev.priority = localDeviceDTO.deviceBasicInfo.priorityNumber
        registerDev.deviceName = localDeviceDTO.deviceBasicInfo.deviceName
        registerDev.deviceRegion = ""
        registerDev.deviceTimeZone = localDeviceDTO.deviceBasicInfo.deviceTimeZone
        registerDev.macAddress = localDeviceDTO.deviceBasicInfo.macAddress
        registerDev.lastDeviceSync = DateUtils.convertTimeStampToUtc(
            false,
            AppUtils.getCurrentTimeStampInMilliSeconds()
        )
        registerDev.wifiName = localDeviceDTO.deviceBasicInfo.wifiName
        // This is the platform's zone id, for example "America/New_York". The separate
        // deviceTimeZone field comes from CommonMethods.timeZone.
        registerDev.deviceTimeZoneName = TimeZone.getDefault().id
        // Serialized after every request field is set, so the JSON stored on the row matches
        // exactly what would be sent.
        val unSyncDevReq = Gson().toJson(registerDev)
        localDeviceDTO.deviceBasicInfo.unSyncDevReq = unSyncDevReq
        val registerDevReqLists = ArrayList<ReqRegisterDev>()
        registerDevReqLists.add(registerDev)
        val reqLocalDevices = ReqLocalDevices()
        reqLocalDevices.setDevices(registerDevReqLists)
        // This path writes nothing to the database and makes no network call. The request and the
        // local DTO are parked on AppController for ChangeApplianceFragment to use.
        if (willOpenChangeApplianceScreen) {
            AppController.getInstance().setReqRegisterDev(registerDev)
            AppController.getInstance().setLocalDummyDevice(localDeviceDTO)
            FragmentNavigator(activity).addFragment(
                ChangeApplianceFragment.newInstance(
                    localDeviceDTO.deviceBasicInfo.macAddress, false, true,
                    AppController.getInstance()
                        .getAddCieloDeviceM(EnumAddDeviceType.CIELO).title
                ),
                R.id.fragContainer,
                EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FIVE.tag
            )
        } else {
            // An existing row with the same MAC is deleted, and listeners are told, before the
            // insert, so the device is not stored twice.
            if (deviceRepository!!.deviceDao
                    .getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.macAddress) > 0
            ) {
                deviceRepository!!.deviceDao.deleteViaMacAddress(registerDev.macAddress)
                (context as AppBaseProvider?)!!.onDevicesValuesChanged(
                    DeviceChangeType.REMOVE_DEVICE, localDeviceDTO
                )
            }
            localDeviceDTO.deviceBasicInfo.deviceStatus = 0
            deviceRepository!!.deviceDao.insert(localDeviceDTO.deviceBasicInfo)
            // The new local id is read back by MAC. It links the mini-split row to its basic-info
            // row before the second insert.
            val deviceId = deviceRepository!!.deviceDao
                .getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.macAddress)
            localDeviceDTO.deviceBasicInfo.id = deviceId.toLong()
            localDeviceDTO.entityDeviceMiniSplit.setDeviceLocalId(deviceId.toLong())
            localDeviceDTO.entityDeviceMiniSplit.miniSplitMacAddress =
                localDeviceDTO.deviceBasicInfo.macAddress
            deviceRepository!!.deviceDao.insert(localDeviceDTO.entityDeviceMiniSplit)
            // Despite the variable name, this asks only whether Wi-Fi is connected. Without Wi-Fi,
            // the device stays saved locally as unregistered and the flow moves on.
            val isConnectedWithCielo =
                NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected
            if (isConnectedWithCielo) {
                appProgressDialogs!!.showProgressDialog(
                    null,
                    false,
                    EnumAddDeviceType.CIELO
                )
                // The outcome arrives through onSuccessRetrofit, onFailedRetrofit, onRetry or
                // onRedirect. The progress dialog stays open until one of them dismisses it.
                networkClient!!.localDeviceCall(reqLocalDevices, 1)
            } else {
                (context as AppBaseProvider?)!!.onDevicesValuesChanged(
                    DeviceChangeType.NEW_DEVICE_ADDED, localDeviceDTO
                )
                openNextFragmentScreen(false)
            }
        }
    }

    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        // The response is cast without a check, so any other type throws. The data goes to the
        // mapper with this fragment as callback, and the mapper's result arrives in
        // onMapperSuccess or onMapperFailure.
        val resMultiRegDev = response as ResMultiRegDev
        val resData = resMultiRegDev.data
        networkRequestMapper.saveMiniSplitInfo(
            requireContext(), this, EnumNetworkMapper.ADD_DEVICE, resData,
            deviceRepository.deviceDao, applianceRepository,
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId, false, AppDbMapper()
        )
    }

    /**
     * On failure, the row saved in registerDevice is kept with the server message and status 0.
     * The flow continues to step five as unregistered.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialogs!!.dismissProgressDialog()
        localDeviceDTO.deviceBasicInfo.errorMessage = msg
        localDeviceDTO.deviceBasicInfo.deviceStatus = 0
        deviceRepository.deviceDao.update(localDeviceDTO.deviceBasicInfo)
        (context as AppBaseProvider?)!!.onDevicesValuesChanged(
            DeviceChangeType.NEW_DEVICE_ADDED, localDeviceDTO
        )
        openNextFragmentScreen(false)
    }

    /**
     * The overload without a response is ignored. Only the one carrying the saved object moves the
     * flow on.
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper?) {
    }

    /**
     * Listeners receive the object returned by the mapper. The step-five screen is opened with the
     * localDeviceDTO field and marked as registered.
     */
    override fun <T> onMapperSuccess(networkMapper: EnumNetworkMapper?, response: T) {
        appProgressDialogs!!.dismissProgressDialog()
        val localDeviceDTO1 = response as ApplianceRulesController
        (context as AppBaseProvider?)!!.onDevicesValuesChanged(
            DeviceChangeType.NEW_DEVICE_ADDED, localDeviceDTO1
        )
        openNextFragmentScreen(true)
    }

    /**
     * This dismisses the dialog and reports the device as added, but opens no screen, so the user
     * stays here.
     */
    override fun onRetry(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialogs!!.dismissProgressDialog()
        (context as AppBaseProvider?)!!.onDevicesValuesChanged(
            DeviceChangeType.NEW_DEVICE_ADDED, localDeviceDTO
        )
    }

    /**
     * The row is updated and the flow continues as unregistered, like onFailedRetrofit but without
     * storing an error message.
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper?) {
        localDeviceDTO.deviceBasicInfo.isPullToRefreshRequired = 1
        appProgressDialogs!!.dismissProgressDialog()
        deviceRepository.deviceDao.update(localDeviceDTO.deviceBasicInfo)
        (context as AppBaseProvider?)!!.onDevicesValuesChanged(
            DeviceChangeType.NEW_DEVICE_ADDED, localDeviceDTO
        )
        openNextFragmentScreen(false)
    }

    /**
     * The dialog is dismissed and the host activity handles the redirect to login.
     */
    override fun onRedirect() {
        appProgressDialogs!!.dismissProgressDialog()
        (context as AppBaseProvider?)!!.redirectToLogin()
    }

    /**
     * Uses the toolbar as the action bar, hides its title and up arrow, and shows the add-device
     * title in a text view instead.
     */
    override fun initToolBar() {
        if (activity != null) {
            val activity = activity as AppCompatActivity?
            activity!!.setSupportActionBar(binding.appBar.toolbar)
            binding.appBar.txtToolBarTitle.text =
                AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).title
            if (activity.supportActionBar == null) return
            if (activity.supportActionBar != null) {
                activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
            }
            if (activity.supportActionBar != null) {
                activity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            }
            binding.appBar.toolbar.setNavigationOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Back navigation removes one entry from ActivityBackStack instead of relying
                    // on the default up behavior.
                    ActivityBackStack.removeFromTop(
                        requireActivity(),
                        1
                    )
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The order matters. initBaseSettings creates the helpers, setUp picks the appliance before
     * any click can read it, and listeners is attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseSettings()
        setUp()
        initToolBar()
        listeners()
    }

    /**
     * This returns without navigating when the fragment is detached, which can happen when a
     * network callback arrives late. The step-five screen receives the DTO, the title and whether
     * registration succeeded.
     */
    private fun openNextFragmentScreen(isDevRegistered: Boolean) {
        if (activity == null) return
        FragmentNavigator(activity).addFragment(
            DevRegStepFiveFragment.newInstance(
                localDeviceDTO,
                AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).title,
                isDevRegistered,
                false
            ), R.id.fragContainer,
            EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FIVE.tag
        )
    }

    /**
     * Record-update notifications from NetworkClient are received but not acted on here.
     */
    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
    }

    companion object {
        /**
         * The arguments are kept in plain fields of the new instance. setUp reads deviceWifiModel
         * when the view is created.
         */
        fun newInstance(
            wifiModel: WifiModel?,
            deviceName: String?,
            airHandlerType: Int,
            miniSplitType: Int
        ): FragmentDevRegConnectInternet {
            val fragment = FragmentDevRegConnectInternet()
            fragment.deviceWifiModel = wifiModel
            fragment.deviceName = deviceName
            fragment.airHandlerType = airHandlerType
            fragment.miniSplitType = miniSplitType
            return fragment
        }
    }
}
