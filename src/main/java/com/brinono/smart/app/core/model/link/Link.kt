package com.brinono.smart.app.core.model.link

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * One action of a link: the device it runs on, the user that owns the device and the action.
 */
data class Link(
    @SerializedName("linkAction")
    var linkAction: LinkAction = LinkAction(),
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
    @SerializedName("ownerId")
    var ownerId: String = ""
) : Parcelable {

    /**
     * A copy with its own LinkAction, so editing the copy leaves this link as it was.
     */
    fun linkCopy(): Link = copy(linkAction = linkAction.copy())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link =
                Gson().fromJson(parcel.readString(), Link::class.java)

            override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
        }
    }
}
