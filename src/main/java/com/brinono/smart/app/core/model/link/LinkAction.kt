/*
 * Parcelling goes through Gson. writeToParcel writes the whole action as one JSON string, and
 * CREATOR reads that string back into a new LinkAction. The @SerializedName keys are therefore the
 * parcel format as well as the cloud format, so renaming a key changes both.
 */
package com.brinono.smart.app.core.model.link

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * What a link does to its device: a preset (AC or thermostat), a thermostat mode or humidity, or
 * explicit AC settings. Unused parts stay empty strings.
 */
data class LinkAction(
    @SerializedName("acPreset")
    var acPreset: String = "",
    @SerializedName("thermostatPreset")
    var thermostatPreset: String = "",
    @SerializedName("presetName")
    var presetName: String = "",
    @SerializedName("thermostatMode")
    var thermostatMode: String = "",
    @SerializedName("thermostatHumidity")
    var thermostatHumidity: String = "",
    @SerializedName("power")
    var power: String = "",
    @SerializedName("temp")
    var temp: String = "",
    @SerializedName("mode")
    var mode: String = "",
    @SerializedName("fanSpeed")
    var fanSpeed: String = "",
    @SerializedName("fanSpeedPercentage")
    var fanSpeedPercentage: Int = 0,
    @SerializedName("swing")
    var swing: String = "",
    @SerializedName("swingInternal")
    var swingInternal: String = ""
) : Parcelable {

    /**
     * The parcel holds no file descriptors, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * flags is ignored, and every field goes into a single string entry in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkAction> = object : Parcelable.Creator<LinkAction> {
            // This must read exactly the one string that writeToParcel wrote, or the parcel's
            // later entries shift.
            override fun createFromParcel(parcel: Parcel): LinkAction =
                Gson().fromJson(parcel.readString(), LinkAction::class.java)

            override fun newArray(size: Int): Array<LinkAction?> = arrayOfNulls(size)
        }
    }
}
