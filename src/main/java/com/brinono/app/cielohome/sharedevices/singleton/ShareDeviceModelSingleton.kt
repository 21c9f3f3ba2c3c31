/*
 * Holds the state of a device-sharing flow in one process-wide object, cleaning input in its
 * setters as it arrives. setDeviceData and setReShareableDeviceData snapshot the current fields
 * into immutable records, so the fields they read must be set first. The mapping functions then
 * turn those records into network request models. resetData clears the share and re-share state
 * between flows.
 */
package com.brinono.app.cielohome.sharedevices.singleton

import android.util.Patterns
import com.brinono.smart.app.core.model.link.SelectedDevice
import com.brinono.smart.app.core.network.request.DeviceReqDuration
import com.brinono.smart.app.core.network.request.DeviceReqModel
import com.brinono.smart.app.core.network.request.ReqReSelectedShareDevice
import com.brinono.smart.app.core.network.request.ReqReShareableDevicesList
import com.brinono.smart.app.core.network.request.ShareDeviceRequestModel

object ShareDeviceModelSingleton {
    // Multizone ids are cleared; an empty list is stored as null.
    internal var devicesList: List<DeviceReqModel>? = null
        set(value) {
            // Only a non-empty multizoneId forces a copy; a model whose id is "" is kept as the
            // same instance.
            field = value?.map { model ->
                if (!model.multizoneId.isNullOrEmpty()) model.copy(multizoneId = null) else model

            }?.takeIf { it.isNotEmpty() }
        }
    internal var emailAddress: String? = null
        set(value) {
            // A null value becomes "" through orEmpty, which fails the pattern, so null and any
            // malformed address are both stored as null.
            field = if (Patterns.EMAIL_ADDRESS.matcher(value.orEmpty())
                    .matches()
            ) value else null
        }

    var macAddressOfSelectedDevice: MutableList<String>? = mutableListOf()

    internal var ownerName = ""
    internal var owner_id = ""
    internal var userName = ""
    internal var userId = ""

    internal var reShareAbledevicesList: List<ReqReShareableDevicesList> = ArrayList()
        set(value) {
            // An empty input is swapped for a new ArrayList, so the field never keeps a reference
            // to the caller's empty list.
            field = value.takeIf { it.isNotEmpty() } ?: ArrayList()
        }

    var reShareableDeviceData: ReShareAbleDeviceData? = null
        private set

    data class DeviceData(
        val assigneeEmail: String,
        val ownerName: String,
        val devicesList: List<DeviceReqModel>
    )

    data class ReShareAbleDeviceData(
        val userId: String,
        val ownerName: String,
        val owner_id: String,
        val user_name: String,
        val devicesList: List<ReqReShareableDevicesList>
    )

    var deviceData: DeviceData? = null
        private set

    /**
     * Each device gets its own copy of duration, so the request entries do not share one duration
     * instance.
     */
    fun mapDeviceDataToRequestModel(
        deviceData: DeviceData,
        duration: DeviceReqDuration
    ) = ShareDeviceRequestModel(
        assigneeEmail = deviceData.assigneeEmail,
        ownerName = deviceData.ownerName,
        devicesReq = deviceData.devicesList.map { it.copy(duration = duration.copy()) })

    /**
     * Devices keep whatever duration they already carry.
     */
    fun mapDeviceDataToRequestModelTemp(
        deviceData: DeviceData
    ) = ShareDeviceRequestModel(
        assigneeEmail = deviceData.assigneeEmail,
        ownerName = deviceData.ownerName,
        devicesReq = deviceData.devicesList.map { it.copy() })

    fun mapReShareableDeviceDataToRequestModel(
        deviceData: ReShareAbleDeviceData
    ) = ReqReSelectedShareDevice(
        userId = deviceData.userId,
        ownerName = deviceData.ownerName,
        owner_id = deviceData.owner_id,
        user_name = deviceData.user_name,
        // Each entry is copied with its last field cleared.
        devicesReq = deviceData.devicesList.map {
            it.copy(
                it.component1(),
                it.component2(),
                it.component3(),
                it.component4(),
                it.component5(),
                it.component6(),
                it.component7(),
                it.component8(),
                null
            )
        })

    /**
     * Through the setters, devicesList and emailAddress both end up null here. Owner and user
     * fields, the MAC lists and the counter are left unchanged.
     */
    fun resetData() {
        devicesList = emptyList()
        emailAddress = ""
        deviceData = null
        reShareAbledevicesList = emptyList()
        reShareableDeviceData = null
    }

    /**
     * If devicesList is null, whether it was never set, was reset or was given an empty list,
     * deviceData becomes null. A rejected email gives an empty assigneeEmail.
     */
    fun setDeviceData(ownerName: String) {
        deviceData =
            devicesList?.let { DeviceData(emailAddress ?: "", ownerName, it) }
    }

    /**
     * This always produces a record from the current field values, even if they still hold their
     * defaults.
     */
    fun setReShareableDeviceData(userId: String) {
        reShareableDeviceData = ReShareAbleDeviceData(
            userId = userId,
            ownerName = ownerName,
            owner_id = owner_id,
            user_name = userName,
            devicesList = reShareAbledevicesList
        )
    }

    var shareAbleDeviceList: MutableList<SelectedDevice> = mutableListOf()

    var counterValue = 0

    var shareableMacAddressCounterList: HashMap<String, Int> = hashMapOf()

}
