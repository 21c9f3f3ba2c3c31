/*
 * Keeps process-wide mutable state for sharing and re-sharing devices in a single object. The
 * setters clean their input as it arrives: invalid emails become null, multizone ids are removed,
 * and empty device lists are reduced to null or a fresh list. Callers fill the fields first. They
 * then call setDeviceData or setReShareableDeviceData, which turn the current fields into
 * immutable data objects. The map functions convert those objects into request models, and
 * resetData clears the sharing fields.
 */
package app.core

import android.util.Patterns
import com.brinono.smart.app.core.network.request.DeviceReqDuration
import com.brinono.smart.app.core.network.request.DeviceReqModel
import com.brinono.smart.app.core.network.request.ReqReSelectedShareDevice
import com.brinono.smart.app.core.network.request.ReqReShareableDevicesList
import com.brinono.smart.app.core.network.request.ShareDeviceRequestModel

object ShareDeviceStore {

    var counterValue = 0
    internal var reShareAbledevicesList: MutableList<ReqReShareableDevicesList> = arrayListOf()
        set(value) {
            // An empty input is swapped for a new empty list, while a non-empty list is stored as
            // the same reference.
            field = value.ifEmpty {
                null
            } ?: arrayListOf()
        }
    internal var userId: String = ""
        internal set
    internal var ownerName: String = ""

    internal var owner_id: String = ""


    internal var userName: String = ""

    var shareAbleDeviceList: List<ShareAbleDevice> = arrayListOf()

    var reShareableDeviceData: ReShareAbleDeviceData? = null
        private set

    var shareableMacAddressCounterList: HashMap<String, Int> = hashMapOf()

    internal var emailAddress: String? = null
        set(value) {
            // Only strings that match the platform email pattern are kept, so resetData's "" is
            // stored as null.
            field = if (value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches())
                value
            else
                null
        }

    internal var devicesList: List<DeviceReqModel>? = null
        set(value) {
            // Each model that has a non-empty multizoneId is copied with that id set to null.
            val reqDeviceModel = value?.map { model ->
                if (!model.multizoneId.isNullOrEmpty())
                    model.copy(multizoneId = null)
                else
                    model
            }

            // An empty or all-null input leaves the field null, so resetData's listOf() ends up as
            // null.
            field = reqDeviceModel?.ifEmpty {
                null
            }
        }

    var macAddressOfSelectedDevice: MutableList<String>? = arrayListOf()


    var deviceData: DeviceData? = null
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
        val devicesList: List<ReqReShareableDevicesList>,
    )

    /**
     * The one given duration is applied to every device in the list.
     */
    fun mapDeviceDataToRequestModel(deviceData: DeviceData, duration: DeviceReqDuration): ShareDeviceRequestModel {
        return deviceData.run {
            val newDeviceList = this.devicesList.map {
                it.copy(duration = duration.copy())
            }
            ShareDeviceRequestModel(
                assignee_email = assigneeEmail,
                owner_name = ownerName,
                devices_list = newDeviceList
            )
        }
    }

    /**
     * Unlike the function above, each device keeps the duration it already has.
     */
    fun mapDeviceDataToRequestModelTemp(deviceData: DeviceData): ShareDeviceRequestModel {
        return deviceData.run {
            val newDeviceList = this.devicesList.map {
                it.copy()
            }

            ShareDeviceRequestModel(
                assignee_email = assigneeEmail,
                owner_name = ownerName,
                devices_list = newDeviceList
            )
        }
    }

    fun mapReShareableDeviceDataToRequestModel(deviceData: ReShareAbleDeviceData): ReqReSelectedShareDevice {

        return deviceData.run {
            val newDeviceList = this.devicesList.map {
                it.copy()
            }
            // The first four arguments are positional, so their order must match the constructor's
            // parameter order.
            ReqReSelectedShareDevice(
                userId, ownerName, owner_id, user_name,
                devices_list = newDeviceList
            )
        }
    }

    /**
     * userId, ownerName, owner_id, userName, counterValue and the MAC address collections are not
     * cleared here.
     */
    fun resetData() {
        devicesList = listOf()
        emailAddress = ""
        deviceData = null
        reShareAbledevicesList = arrayListOf()
        reShareableDeviceData = null
    }

    fun setDeviceData(ownerName: String) {
        // The property is copied into a local so the null check can smart-cast it.
        val devicesList = devicesList
        val emailAddress = emailAddress ?: ""

        // When devicesList is null, for example after an empty list or resetData, deviceData is
        // set to null.
        deviceData = if (devicesList != null) DeviceData(
            assigneeEmail = emailAddress,
            ownerName = ownerName,
            devicesList = devicesList
        ) else null
    }

    fun setReShareableDeviceData(userId: String) {

        // This always builds the object, even with an empty list, from whatever ownerName,
        // owner_id and userName currently hold.
        reShareableDeviceData = ReShareAbleDeviceData(
            userId = userId,
            ownerName = ownerName,
            owner_id = owner_id,
            user_name = userName,
            devicesList = reShareAbledevicesList
        )
    }
}
