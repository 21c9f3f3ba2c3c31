/*
 * Runs the last step of adding a device over Wi-Fi. It reads the device name, the air handler and
 * mini split types and a JSON WifiModel from the arguments, then picks a default appliance record
 * for the device type. A button tap checks the network, builds the local device entities and hands
 * them to registerDevice. That method stores them under the device's MAC address and, while Wi-Fi
 * is up, sends a registration request whose NetworkClient callbacks come back here; a successful
 * response goes through MiniSplitRequestMapper, which answers through the MapperCallback methods.
 * localDeviceDTO carries the device state that every one of these steps reads or replaces.
 */
package com.brinono.smart.app.accontroller.registration.ui

import com.brinono.smart.app.core.mapper.AppDbMapper
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.ApplianceManager
import app.core.ApplianceRulesController
import app.core.AppBaseProvider
import app.core.AppConfig
import app.core.AppConstants
import app.core.AppUtils
import app.core.AppUtils as AppUtils3
import app.core.BaseFragment
import app.core.NetworkStatusChecker
import app.core.DateUtils
import app.core.DeviceInfo6
import app.core.DeviceRepository
import app.core.DevRegInternetBinding
import app.core.AddDeviceItem
import com.google.gson.Gson
import app.core.ProgressDialogs
import app.core.MapperCallback
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper
import app.core.NavigationHelper2
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.ViewIds3
import app.core.WifiSetupStep
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumProductTypeVersion
import com.brinono.smart.app.core.model.WifiModel
import com.brinono.smart.app.core.network.request.ReqLocalDevices
import com.brinono.smart.app.core.network.request.ReqRegisterDev
import com.brinono.smart.app.core.network.response.ResMultiRegDev
import app.core.DeviceChangeType
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as the listener for both NetworkClient and the mapper, so every result of the registration
 * request ends in one of the override methods below.
 */
class RegDevInternetCheckFragment : BaseFragment(), RecordUpdateListener, MapperCallback {

    lateinit var applianceRepository: ApplianceManager

    lateinit var deviceRepository: DeviceRepository

    /**
     * Created in initBaseSettings; shown only just before the request is sent and dismissed by
     * every network and mapper callback.
     */
    var appProgressDialogs: ProgressDialogs? = null

    /**
     * Created in initBaseSettings with this fragment as its listener, so it must exist before
     * registerDevice sends the request.
     */
    var networkClient: NetworkClient? = null

    /**
     * Lateinit and assigned only in initBaseSettings; onSuccessRetrofit throws if it runs before
     * that.
     */
    private lateinit var networkRequestMapper: MiniSplitRequestMapper

    /**
     * Inflated once on first access, which is onCreateView, and reused afterwards so the views
     * stay the same instances.
     */
    val binding: DevRegInternetBinding by lazy {
        DevRegInternetBinding.inflate(layoutInflater)
    }

    private var deviceName: String? = null

    /**
     * Copied both into the request and into the stored mini split entity; 0 when the argument is
     * missing.
     */
    private var airHandlerType: Int = 0

    /**
     * Parsed from the "wifiModel" argument. setUp, continueNextProcess and registerDevice unwrap
     * it with !!, so a missing argument throws as soon as setUp runs.
     */
    private var deviceWifiModel: WifiModel? = null

    private var miniSplitType: Int = 0

    /**
     * When true, registerDevice still builds the request and its JSON but skips the database
     * writes, the notification and the network call.
     */
    private var willOpenChangeApplianceScreen: Boolean = false

    /**
     * Picked by setUp; continueNextProcess reads its appliance id, temperature unit, swing and
     * isDetailDone to fill in the new device.
     */
    private var currentApplianceModel: EntityAppliance = EntityAppliance()

    /**
     * Holds the pair of entities, deviceBasicInfo and entityDeviceMiniSplit, that
     * continueNextProcess replaces, registerDevice saves and the failure callbacks update.
     */
    private var localDeviceDTO: ApplianceRulesController = ApplianceRulesController()

    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first read on a
     * button tap.
     */
    private val internetConnectionUtils: NetworkStatusChecker by lazy {
        NetworkStatusChecker(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Absent arguments leave every field at its default value, and then setUp fails on the
        // missing WifiModel.
        arguments?.let {
            deviceName = it.getString("deviceName", null)
            airHandlerType = it.getInt("airHandlerType", 0)
            val wifiModelJson: String? = it.getString("wifiModel", null)
            if (wifiModelJson != null) {
                deviceWifiModel = Gson().fromJson(wifiModelJson, WifiModel::class.java)
            }
            miniSplitType = it.getInt("miniSplitType", 0)
        }
        // Runs first so the dialogs, the client and the mapper exist before any tap can start
        // registration.
        initBaseSettings()
        setUp()
        listeners()
    }


    private fun listeners() {
        // Both failure branches show the same network error dialog, so nothing is stored or sent
        // unless a network is available and isConnectedWithCielo returns false.
        binding.btnAddDev.setSafeOnClickListener {
            if (internetConnectionUtils.isNetworkAvailable()) {
                if (!internetConnectionUtils.isConnectedWithCielo()) {
                    continueNextProcess()
                } else {
                    AlertDialogHelper3().showNetworkError(requireContext())
                }
            } else {
                AlertDialogHelper3().showNetworkError(requireContext())
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    /**
     * Chooses currentApplianceModel from the device type; the stored record only matters for the
     * types that continueNextProcess reads it for.
     */
    private fun setUp() {

        // The static id check wins over the type checks below, so a type that passes it loads
        // record 2258 even if it is also BI03 or BI04.
        if (DeviceInfo6.Builder()
                .withDeviceTypeVersion(deviceWifiModel!!.getDeviceType())
                .build().isDevPreferredWithStaticApplianceId()
        ) {
            currentApplianceModel = applianceRepository.getApplianceEntity(2258)
        } else {
            // Type matches ignore case, so "bi03" and "BI03" pick the same record.
            when {
                deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI03.type, true) ||
                        deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI04.type, true) -> {
                    currentApplianceModel = applianceRepository.getApplianceEntity(1663)
                }

                deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.EC0NI.type, true) -> {
                    // For EC0NI and unknown types only the id of the blank EntityAppliance is set,
                    // so isDetailDone and the other fields keep that object's defaults.
                    currentApplianceModel.applianceId = AppConfig.appRunningMode.econiApplianceId
                }

                else -> {
                    currentApplianceModel.applianceId = 0
                }
            }
        }
    }

    /**
     * this method will set all the initial settings for base fragment
     */
    private fun initBaseSettings() {
        appProgressDialogs = ProgressDialogs(requireContext())
        networkClient = NetworkClient(context, this)
        networkRequestMapper = MiniSplitRequestMapper()
    }


    /**
     * Fills the request from localDeviceDTO, copies the same values into the local entities, saves
     * them and sends the request when Wi-Fi is connected. It must run after continueNextProcess
     * has replaced both entities.
     */
    private fun registerDevice() {
        // Create the required object and assign the data
        val dev = ReqRegisterDev()
        val appliance = ReqRegisterDev.Appliance()
        appliance.applianceId = localDeviceDTO.entityDeviceMiniSplit.applianceId
        appliance.applianceType = localDeviceDTO.entityDeviceMiniSplit.applianceType
        dev.appliance = appliance
        dev.applicationType = AppUtils3.APPLICATION_TYPE
        dev.applicationVersion = AppConstants.APPLICATION_VERSION
        dev.broadcastName = localDeviceDTO.deviceBasicInfo.broadcastName
        dev.airHandlerType = airHandlerType
        dev.miniSplitType = miniSplitType
        localDeviceDTO.entityDeviceMiniSplit.airHandlerType = airHandlerType
        localDeviceDTO.entityDeviceMiniSplit.miniSplitType = miniSplitType
        // Decides whether the server should send codes. Id 0 asks for none. For id 12, a count of
        // 3 stored codes gives "0", 0 and hasApplianceCodes 1, while a count of 0 gives "1" and 1,
        // so the codes come back in the response.
        if (localDeviceDTO.entityDeviceMiniSplit.applianceId == 0) {
            dev.codesRequired = "0"
            dev.isReturnRequired = 0
            localDeviceDTO.entityDeviceMiniSplit.hasApplianceCodes = 0
        } else {
            val checkCodePresent = applianceRepository.applianceCodesDao.isCodeAlreadyExist(
                localDeviceDTO.entityDeviceMiniSplit.applianceId
            )
            if (checkCodePresent > 0) {
                dev.codesRequired = "0"
                dev.isReturnRequired = 0
                localDeviceDTO.entityDeviceMiniSplit.hasApplianceCodes = 1
            } else {
                dev.codesRequired = "1"
                dev.isReturnRequired = 1
                localDeviceDTO.entityDeviceMiniSplit.hasApplianceCodes = 0
            }
        }
        // Marks the row as not yet synced; the mapper and the failure callbacks are the paths that
        // later touch it.
        localDeviceDTO.deviceBasicInfo.isDeviceSyncedWithCloud = 0
        localDeviceDTO.deviceBasicInfo.createdAt = AppUtils3.getCurrentTimeStamp()
        localDeviceDTO.deviceBasicInfo.groupId = "-1"
        localDeviceDTO.entityDeviceMiniSplit.devMniStatTimeFormat = 1
        localDeviceDTO.deviceBasicInfo.userId =
            (context as AppBaseProvider).provideAppPreferenceHelper().getUserId()
        localDeviceDTO.deviceBasicInfo.isPullToRefreshRequired = 1
        localDeviceDTO.deviceBasicInfo.deviceStatus = 0
        localDeviceDTO.deviceBasicInfo.errorMessage = ""
        localDeviceDTO.deviceBasicInfo.deviceTypeVersion = deviceWifiModel!!.deviceType
        dev.deviceCoordinates = "0,0"
        dev.priority = localDeviceDTO.deviceBasicInfo.priorityNumber
        dev.deviceName = localDeviceDTO.deviceBasicInfo.deviceName
        dev.deviceRegion = ""
        dev.deviceTimeZone = localDeviceDTO.deviceBasicInfo.deviceTimeZone
        dev.macAddress = localDeviceDTO.deviceBasicInfo.macAddress
        dev.lastDeviceSync = DateUtils.convertTimeStampToUtc(
            false,
            AppUtils3.getCurrentTimeStampInMilliSeconds()
        )

        dev.wifiName = localDeviceDTO.deviceBasicInfo.wifiName
        dev.deviceTimeZoneName = TimeZone.getDefault().id

        // Serialized after every request field is set, so unSyncDevReq holds exactly the body sent
        // below.
        val devJson = Gson().toJson(dev)
        localDeviceDTO.deviceBasicInfo.unSyncDevReq = devJson

        // Add the request to a list
        val devList = ArrayList<ReqRegisterDev>()
        devList.add(dev)
        val devices = ReqLocalDevices()
        devices.devices = devList
        if (!willOpenChangeApplianceScreen) {
            // A device with the same MAC address is deleted first and the host is told of the
            // removal, so re-adding a device replaces its row instead of making a second one.
            if (deviceRepository.deviceDao.getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.macAddress) > 0) {
                deviceRepository.deviceDao.deleteViaMacAddress(dev.macAddress)
                (context as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REMOVE_DEVICE,
                    localDeviceDTO
                )

            }
            localDeviceDTO.deviceBasicInfo.deviceStatus = 0
            deviceRepository.deviceDao.insert(localDeviceDTO.deviceBasicInfo)
            // The generated row id is read back by MAC address, which relies on the delete above
            // leaving one row for it, and that id links the mini split row to the basic row.
            val deviceId =
                deviceRepository.deviceDao.getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.macAddress)
                    .toLong()
            localDeviceDTO.deviceBasicInfo.id = deviceId
            localDeviceDTO.entityDeviceMiniSplit.deviceLocalId = deviceId
            localDeviceDTO.entityDeviceMiniSplit.miniSplitMacAddress =
                localDeviceDTO.deviceBasicInfo.macAddress
            deviceRepository.deviceDao.insert(localDeviceDTO.entityDeviceMiniSplit)
            val connectionUtils = NetworkStatusChecker
                .Builder()
                .checkWifi(context)
                .build()
            // Without Wi-Fi the device stays stored as unsynced, the host is told it was added,
            // and the screen does not navigate.
            if (connectionUtils.isWifiConnected) {
                appProgressDialogs?.showProgressDialog(
                    null, false, EnumAddDeviceType.CIELO
                )
                // The result comes back through onSuccessRetrofit, onFailedRetrofit, onRetry,
                // willUserUpdatedRecord or onRedirect.
                networkClient?.localDeviceCall(devices, 1)
            } else {
                (context as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.NEW_DEVICE_ADDED,
                    localDeviceDTO
                )
            }
        }
    }

    /**
     * Builds fresh basic and mini split entities from the WifiModel and currentApplianceModel,
     * stores them in localDeviceDTO and calls registerDevice.
     */
    private fun continueNextProcess() {
        // The new device is placed after the user's highest priority, so a max of 4 gives
        // priorityNumber 5.
        val lastId =
            deviceRepository.deviceDao.getMaxPriority((context as AppBaseProvider).provideAppPreferenceHelper().getUserId())
        val mEntityDeviceInfo = EntityDeviceBasicInfoCopy()
        val mEntityDeviceInfoMiniSplit = EntityDeviceMiniSplitCopy()
        mEntityDeviceInfo.priorityNumber = (lastId + 1).toLong()
        mEntityDeviceInfo.macAddress = deviceWifiModel!!.macAddress
        val deviceType = deviceWifiModel!!.deviceType
        // The listed types take the appliance id and temperature unit from currentApplianceModel
        // with power off, EC0NI takes the running mode's id, and any other type gets id 48 with
        // power on.
        when {
            deviceType.equals(
                EnumProductTypeVersion.BE01.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BI00.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BI01.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BI02.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BI03.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BI04.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BREEZ_PRO_01.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BREEZ_PRO_02.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BREEZ_BB_01.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BREEZ_BB_02.type, true
            ) -> {
                mEntityDeviceInfoMiniSplit.applianceId = currentApplianceModel.applianceId
                mEntityDeviceInfoMiniSplit.power = "off"
                mEntityDeviceInfo.isFahrenheit = currentApplianceModel.isFahrenheit
            }

            deviceType.equals(
                EnumProductTypeVersion.EC0NI.type, true
            ) -> {
                mEntityDeviceInfoMiniSplit.applianceId = AppConfig.appRunningMode.econiApplianceId
                mEntityDeviceInfoMiniSplit.power = "off"
            }

            else -> {
                mEntityDeviceInfoMiniSplit.applianceId = 48
                mEntityDeviceInfoMiniSplit.power = "on"
            }
        }
        when {
            // Both branches set the same fields; the router SSID is URI-encoded before it is
            // stored as wifiName.
            deviceType.equals(
                EnumProductTypeVersion.BI00.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BI01.type, true
            ) || deviceType.equals(
                EnumProductTypeVersion.BI02.type, true
            ) -> {
                mEntityDeviceInfo.deviceName = deviceName
                mEntityDeviceInfo.deviceType = deviceType
                mEntityDeviceInfo.broadcastName = deviceWifiModel!!.ssid
                mEntityDeviceInfo.deviceTimeZone = AppUtils.timeZone()
                mEntityDeviceInfo.wifiName = Uri.encode(deviceWifiModel!!.routerSSID)
            }

            else -> {
                mEntityDeviceInfo.deviceName = deviceName
                mEntityDeviceInfo.deviceType = deviceType
                mEntityDeviceInfo.broadcastName = deviceWifiModel!!.ssid
                mEntityDeviceInfo.deviceTimeZone = AppUtils.timeZone()
                mEntityDeviceInfo.wifiName = Uri.encode(deviceWifiModel!!.routerSSID)
            }
        }
        // Maps the lowercased type to the stored device and appliance types; "BI03" becomes
        // "bi03", which gives "BREEZ-I" and "AC". A type matching no branch keeps the raw
        // deviceType set above and the default applianceType.
        when (deviceType.lowercase(
            Locale.getDefault()
        )) {
            "be", "be01" -> {
                mEntityDeviceInfo.deviceType = "BREEZ"
                mEntityDeviceInfoMiniSplit.applianceType = "AC"
            }

            "bi", "bi00", "bi01", "bi02", "bi03", "bi04" -> {
                mEntityDeviceInfo.deviceType = "BREEZ-I"
                mEntityDeviceInfoMiniSplit.applianceType = "AC"
            }

            "bb01", "bb02" -> {
                mEntityDeviceInfo.deviceType = EnumCieloProduct.BREEZ_ECO.cieloProductType
                mEntityDeviceInfoMiniSplit.applianceType = "AC"
            }

            "bp01", "bp02" -> {
                mEntityDeviceInfo.deviceType = EnumCieloProduct.BREEZ_PLUS.cieloProductType
                mEntityDeviceInfoMiniSplit.applianceType = "AC"
            }

            "ec", "ec01" -> {
                mEntityDeviceInfo.deviceType = "ECONI"
                mEntityDeviceInfoMiniSplit.applianceType = "ECONI"
            }
        }
        // Default state is applied only when the appliance record has isDetailDone 1. Unit 1 gives
        // 78, high, cool; unit 2 gives 45, low, target; any other unit gives 26, high, cool and
        // leaves isFahrenheit unchanged.
        if (currentApplianceModel.isDetailDone == 1) {
            if (currentApplianceModel.isFahrenheit == 1) {
                mEntityDeviceInfoMiniSplit.temp = 78
                mEntityDeviceInfoMiniSplit.fanSpeed = "high"
                mEntityDeviceInfoMiniSplit.mode = "cool"
                mEntityDeviceInfo.isFahrenheit = currentApplianceModel.isFahrenheit
            } else if (currentApplianceModel.isFahrenheit == 2) {
                mEntityDeviceInfoMiniSplit.temp = 45
                mEntityDeviceInfoMiniSplit.fanSpeed = "low"
                mEntityDeviceInfoMiniSplit.mode = "target"
                mEntityDeviceInfo.isFahrenheit = currentApplianceModel.isFahrenheit
            } else {
                mEntityDeviceInfoMiniSplit.temp = 26
                mEntityDeviceInfoMiniSplit.fanSpeed = "high"
                mEntityDeviceInfoMiniSplit.mode = "cool"
            }

            // For a stored appliance an empty swing becomes "auto". Otherwise the full swing
            // string is used when the appliance is screen-less, and only the first element that
            // splitConversion returns for ":" when it is not.
            if (currentApplianceModel.applianceId > 0) {
                val acSwing: String = currentApplianceModel.applianceSwing
                if (acSwing.isEmpty()) {
                    mEntityDeviceInfoMiniSplit.swing = "auto"
                } else {
                    var hSwing = acSwing
                    if (currentApplianceModel.isScreenLess == 0) {
                        hSwing = AppUtils3.splitConversion(acSwing, ":")[0]
                    }
                    mEntityDeviceInfoMiniSplit.swing = hSwing
                }
            }
        }
        // These two assignments replace what registerDevice and the callbacks will read.
        localDeviceDTO.deviceBasicInfo = mEntityDeviceInfo
        localDeviceDTO.entityDeviceMiniSplit = mEntityDeviceInfoMiniSplit
        registerDevice()
    }

    /**
     * Runs after the request succeeds. It does nothing if the fragment is detached, and otherwise
     * passes the response's data to the mapper with this fragment as the callback, so the dialog
     * stays up until onMapperSuccess or onMapperFailure.
     */
    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        if (context == null) {
            return
        }
        // The cast throws if the client delivers any type other than ResMultiRegDev.
        val data = (response as ResMultiRegDev).data
        networkRequestMapper.saveMiniSplitInfo(
            requireContext(),
            this, EnumNetworkMapper.ADD_DEVICE,
            data,
            deviceRepository.deviceDao, applianceRepository,
            (context as AppBaseProvider).provideAppPreferenceHelper().getUserId(), false,
            AppDbMapper()
        )
    }

    /**
     * Keeps the locally stored device and records the error message on its row, then notifies the
     * host and moves to the next screen anyway.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialogs?.dismissProgressDialog()
        localDeviceDTO.deviceBasicInfo.errorMessage = msg
        localDeviceDTO.deviceBasicInfo.deviceStatus = 0
        deviceRepository.deviceDao.update(localDeviceDTO.deviceBasicInfo)
        (context as? AppBaseProvider)?.onDevicesValuesChanged(
            DeviceChangeType.NEW_DEVICE_ADDED,
            localDeviceDTO
        )
        openNextFragmentScreen()
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        appProgressDialogs?.dismissProgressDialog()
    }

    /**
     * Unlike onFailedRetrofit, this notifies the host but stays on this screen and leaves the
     * stored row unchanged.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs?.dismissProgressDialog()
        (context as AppBaseProvider).onDevicesValuesChanged(
            DeviceChangeType.NEW_DEVICE_ADDED,
            localDeviceDTO
        )
    }

    /**
     * The host handles the redirect to login; nothing here is saved.
     */
    override fun onRedirect() {
        appProgressDialogs?.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * Skips navigation when the fragment is detached. It always serializes localDeviceDTO, not the
     * object the mapper returned, as the "device" argument of the next screen.
     */
    private fun openNextFragmentScreen() {
        if (activity == null) {
            return
        }
        val bundle = Bundle()
        bundle.putString("device", Gson().toJson(localDeviceDTO))
        bundle.putString(
            "title", getCieloDeviceModel(
                requireContext(),
                EnumAddDeviceType.CIELO
            ).title
        )
        NavigationHelper2.setNavDirection(
            ViewIds3.action_to_miniSplitTcpRegistrationDoneFragment,
            bundle, WifiSetupStep.DEVICE_NAME
        )
    }

    /**
     * Only the overload that carries data moves the flow on; this one does nothing.
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper?) {
    }

    override fun <T : Any?> onMapperSuccess(
        networkMapper: EnumNetworkMapper?,
        data: T
    ) {
        appProgressDialogs?.dismissProgressDialog()
        // The mapper's result must be an ApplianceRulesController; this object, not
        // localDeviceDTO, is what the host receives.
        val device = data as ApplianceRulesController
        (context as AppBaseProvider).onDevicesValuesChanged(
            DeviceChangeType.NEW_DEVICE_ADDED,
            device
        )
        openNextFragmentScreen()
    }

    /**
     * Copies the enum's image, tag and identifier fields into a new item and resolves its title
     * from the string resource; only the title is used by openNextFragmentScreen.
     */
    private fun getCieloDeviceModel(
        context: Context, enumAddDeviceType: EnumAddDeviceType
    ): AddDeviceItem {
        val item = AddDeviceItem()
        item.firstImg = enumAddDeviceType.firstImg
        item.mainImg = enumAddDeviceType.mainImg
        item.setResTitle(context.resources.getString(enumAddDeviceType.resTitle))
        item.tagLine = enumAddDeviceType.tagLine
        item.thirdImg = enumAddDeviceType.thirdImg
        item.deviceType = enumAddDeviceType.deviceType
        item.secondImg = enumAddDeviceType.secondImg
        item.identifier = enumAddDeviceType.identifier
        item.enumAddDeviceType = enumAddDeviceType
        return item
    }

    /**
     * Flags the stored row for a pull-to-refresh, saves it, notifies the host and still navigates,
     * so a mapping failure does not block the flow.
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper?) {
        localDeviceDTO.deviceBasicInfo.isPullToRefreshRequired = 1
        appProgressDialogs?.dismissProgressDialog()
        deviceRepository.deviceDao.update(localDeviceDTO.deviceBasicInfo)
        (context as AppBaseProvider)
            .onDevicesValuesChanged(
                DeviceChangeType.NEW_DEVICE_ADDED,
                localDeviceDTO
            )
        openNextFragmentScreen()
    }
}
