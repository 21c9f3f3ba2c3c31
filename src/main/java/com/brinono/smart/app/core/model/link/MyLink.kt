package com.brinono.smart.app.core.model.link

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A link (trigger) as the cloud keeps it: the trigger device and its condition (type, operator,
 * value), then up to five actions on other devices. isEnabled is 1 or 0; isReadOnly 0 means the
 * user may edit it, and it is sent as null.
 */
data class MyLink(
    @SerializedName("triggerId")
    var triggerId: String = "",
    @SerializedName("macAddress")
    var macAddress: String = "",
    @SerializedName("deviceId")
    var deviceId: String = "",
    @SerializedName("deviceName")
    var deviceName: String = "",
    @SerializedName("createdAt")
    var createdAt: Long = 0,
    @SerializedName("deviceTypeVersion")
    var deviceTypeVersion: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("owner_id")
    var owner_id: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("triggerType")
    var triggerType: String = "",
    @SerializedName("operator")
    var operator: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("isEnabled")
    var isEnabled: Int = 1,
    @SerializedName("isReadOnly")
    var isReadOnly: Int? = null,
    @SerializedName("links")
    var links: MutableList<Link> = arrayListOf()
) : Parcelable {

    /** Set by the links list for thermostat preset triggers; not sent to the cloud. */
    @Transient
    var isMainThermostatPro: Boolean = false

    /**
     * A copy with its own list of copied actions, so editing the copy leaves this link as it was.
     */
    fun myLinkCopy(): MyLink = copy(links = links.map { it.linkCopy() }.toMutableList())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyLink> = object : Parcelable.Creator<MyLink> {
            override fun createFromParcel(parcel: Parcel): MyLink =
                Gson().fromJson(parcel.readString(), MyLink::class.java)

            override fun newArray(size: Int): Array<MyLink?> = arrayOfNulls(size)
        }
    }
}
