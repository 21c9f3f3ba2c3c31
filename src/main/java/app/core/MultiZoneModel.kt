package app.core

import com.brinono.smart.app.core.model.multizone.MultiZoneReqDevices
import com.google.gson.annotations.SerializedName

/**
 * One multi-zone split as the cloud keeps it (multizonesplit/1): name, icon, mode conflict rule
 * and the devices in it. An update sends only what its caller set: name, icon, rule and status stay
 * null and unsent otherwise, and its device lists go as addDevices and removeDevices (an empty
 * devicesList leaves the split's list as it is). The four fields at the end are filled by the list
 * screen for display and never sent.
 */
data class MultiZoneModel(
    @SerializedName("multiZoneId")
    var multiZoneSplitID: String = "",
    @SerializedName("multiZoneCreatedAt")
    var createdAt: Long = 0,
    @SerializedName("groupName")
    var groupName: String? = null,
    @SerializedName("imageId")
    var imageId: Int? = null,
    @SerializedName("modeConflictRule")
    var modeConflictRule: Int? = null,
    @SerializedName("devicesList")
    var devicesList: List<MultiZoneReqDevices> = arrayListOf(),
    @SerializedName("addDevices")
    var addDevices: List<MultiZoneReqDevices> = arrayListOf(),
    @SerializedName("removeDevices")
    var removeDevices: List<MultiZoneReqDevices> = arrayListOf(),
    @SerializedName("status")
    var status: Int? = null,
    @Transient
    var modeConflictRuleName: String = "",
    @Transient
    var modeConflictImage: Int = 0,
    @Transient
    var multiZoneIcon: Int = 0,
    @Transient
    var numberOfDevices: String = ""
) {
    /**
     * A copy whose device lists are new lists, so editing the copy leaves this one as it was.
     */
    fun deepCopy(): MultiZoneModel = copy(
        devicesList = ArrayList(devicesList),
        addDevices = ArrayList(addDevices),
        removeDevices = ArrayList(removeDevices)
    )
}
