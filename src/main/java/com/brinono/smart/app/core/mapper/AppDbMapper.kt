/*
 * Converts a network ResDevice into an EntityDeviceBasicInfoCopy row, copying most fields and
 * deriving the rest locally. Environment readings, time zone, weather location and firmware-update
 * progress are each chosen case by case. Weather location, duration and policy are stored as Gson
 * JSON strings. Fixed values mark the record as synced with the cloud, with no pending request or
 * error. Any exception raised while building the row is printed and the method returns null, so
 * callers must handle a null result.
 */
package com.brinono.smart.app.core.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.network.response.ResDevice
import com.brinono.smart.app.core.utils.AppUtils
import com.google.gson.Gson

@StabilityInferred(parameters = 0)
class AppDbMapper
{
    fun initDeviceObjectNew(
        willUpdateRoomAndHumVar: Boolean,
        resDevice: ResDevice
    ): EntityDeviceBasicInfoCopy?
    {
        // A single Gson instance serializes all three JSON fields below.
        val gson = Gson()
        try
        {
            val entityDeviceBasicInfoCopy = EntityDeviceBasicInfoCopy()
            entityDeviceBasicInfoCopy.blockMessage = resDevice.getBlockMessage()
            entityDeviceBasicInfoCopy.requestStatus = 0
            // With no latest environment data, room temperature and humidity become 0 and outdoor
            // temperature becomes 255; otherwise each float reading goes through
            // AppUtils.convertFloatToInt.
            if (resDevice.getLatEnv() == null)
            {
                entityDeviceBasicInfoCopy.roomTemp = 0
                entityDeviceBasicInfoCopy.roomHumidity = 0
                entityDeviceBasicInfoCopy.outDoorTemp = 255
            } else
            {
                // Each !! calls getLatEnv() again and depends on it still returning the non-null
                // value checked above.
                entityDeviceBasicInfoCopy.roomTemp =
                    AppUtils.convertFloatToInt(resDevice.getLatEnv()!!.temp)
                entityDeviceBasicInfoCopy.roomHumidity =
                    AppUtils.convertFloatToInt(resDevice.getLatEnv()!!.humidity)
                entityDeviceBasicInfoCopy.outDoorTemp =
                    AppUtils.convertFloatToInt(resDevice.getLatEnv()!!.outdoor)
            }
            entityDeviceBasicInfoCopy.macAddress = resDevice.getMacAddress()
            entityDeviceBasicInfoCopy.priorityNumber = resDevice.getPriority()
            entityDeviceBasicInfoCopy.deviceId = resDevice.getDeviceId()
            entityDeviceBasicInfoCopy.setDeviceAuthenticStatus(true)
            entityDeviceBasicInfoCopy.connectionType = resDevice.getConnectionSource()
            // A time zone name of "0", in any case, makes both zone fields come from AppUtils; any
            // other name copies both the name and the zone from the response.
            if (resDevice.getDeviceTimeZoneName().equals("0", ignoreCase = true))
            {
                entityDeviceBasicInfoCopy.setDeviceTimeZoneName(AppUtils.displayTimeZoneName())
                entityDeviceBasicInfoCopy.setDeviceTimeZone(AppUtils.displayTimeZoneId())
            } else
            {
                entityDeviceBasicInfoCopy.setDeviceTimeZoneName(resDevice.getDeviceTimeZoneName())
                entityDeviceBasicInfoCopy.setDeviceTimeZone(resDevice.getDeviceTimeZone())
            }
            entityDeviceBasicInfoCopy.setScheduleDetailCopy(resDevice.getScheduleDetails())
            // Both a null location and one whose toString() is empty are stored as null; anything
            // else is stored as Gson JSON.
            if (resDevice.getDeviceWeatherLocation() == null)
            {
                entityDeviceBasicInfoCopy.setDeviceWeatherLocation(null)
            } else if (resDevice.getDeviceWeatherLocation().toString().isEmpty())
            {
                entityDeviceBasicInfoCopy.setDeviceWeatherLocation(null)
            } else
            {
                entityDeviceBasicInfoCopy.setDeviceWeatherLocation(
                    gson.toJson(
                        resDevice.getDeviceWeatherLocation()
                    )
                )
            }
            entityDeviceBasicInfoCopy.setUserId(resDevice.getUserId())
            entityDeviceBasicInfoCopy.setIsFotaRequired(resDevice.getIsFotaRequired())
            entityDeviceBasicInfoCopy.setIsUpdatingFw(resDevice.getIsUpdatingFw())
            entityDeviceBasicInfoCopy.setFwInitiatedAt(resDevice.getFwInitiatedAt())
            // Progress is computed only when isUpdatingFw and isFotaRequired both equal 1. For
            // example, 1 and 0 falls to the else branch, giving not initiated and progress 0.
            if (entityDeviceBasicInfoCopy.getIsUpdatingFw() == 1 &&
                entityDeviceBasicInfoCopy.getIsFotaRequired() == 1
            )
            {
                val remainingTime = AppUtils.getRemainingTime(
                    entityDeviceBasicInfoCopy.getFwInitiatedAt()
                )
                // A remaining time of -1 is treated like no update at all; any other value marks
                // the update as initiated and turns the remaining time into a progress value.
                if (remainingTime == -1L)
                {
                    entityDeviceBasicInfoCopy.isFotaAlreadyInitiated = false
                    entityDeviceBasicInfoCopy.devFotaProgress = 0
                } else
                {
                    entityDeviceBasicInfoCopy.isFotaAlreadyInitiated = true
                    entityDeviceBasicInfoCopy.devFotaProgress =
                        AppUtils.getProgressFromTime(remainingTime)
                }
            } else
            {
                entityDeviceBasicInfoCopy.isFotaAlreadyInitiated = false
                entityDeviceBasicInfoCopy.devFotaProgress = 0
            }
            // Clears the pending unsynced request and the Wi-Fi sync flag for the new row.
            entityDeviceBasicInfoCopy.setUnSyncDevReq("")
            entityDeviceBasicInfoCopy.isWifiSync = 0
            entityDeviceBasicInfoCopy.setFwVersion(resDevice.getFwVersion())
            entityDeviceBasicInfoCopy.setWifiName(resDevice.getWifiName())
            entityDeviceBasicInfoCopy.isWifiConfigured = resDevice.getWifiConfigured()
            // Devices without an owner (or owned by "-1") keep their group; shared devices get none
            entityDeviceBasicInfoCopy.groupId =
                if (resDevice.getOwnerId() == null || resDevice.getOwnerId() == "-1")
                {
                    // Example: an ownerId of null or "-1" keeps the response's group, while an
                    // ownerId such as "42" stores "-1".
                    resDevice.getGroupId()
                } else
                {
                    "-1"
                }
            entityDeviceBasicInfoCopy.errorMessage = ""
            entityDeviceBasicInfoCopy.setDeviceName(resDevice.getDeviceName())
            entityDeviceBasicInfoCopy.setCountryName(resDevice.getCountryName())
            entityDeviceBasicInfoCopy.setDeviceTypeVersion(resDevice.getDeviceTypeVersion())
            entityDeviceBasicInfoCopy.setDeviceStatus(resDevice.getDeviceStatus())
            entityDeviceBasicInfoCopy.setDeviceType(resDevice.getDeviceType())
            // Both timestamps are converted to Long before they are stored.
            entityDeviceBasicInfoCopy.setCreatedAt(resDevice.getCreatedAt().toLong())
            entityDeviceBasicInfoCopy.setRetainCreatedAt(resDevice.getRetainCreatedAt().toLong())
            entityDeviceBasicInfoCopy.setIsFahrenheit(resDevice.getIsFaren())
            entityDeviceBasicInfoCopy.setBroadcastName(resDevice.getBroadcastName())
            entityDeviceBasicInfoCopy.setBleMacAddress(resDevice.getBleMacAddress())
            entityDeviceBasicInfoCopy.setIsBlocked(resDevice.getIsBlocked())
            // Marks the row as synced with the cloud and needing no pull-to-refresh.
            entityDeviceBasicInfoCopy.setIsDeviceSyncedWithCloud(1)
            entityDeviceBasicInfoCopy.setIsPullToRefreshRequired(0)
            entityDeviceBasicInfoCopy.connectionType = resDevice.getConnectionSource()
            entityDeviceBasicInfoCopy.ownerName = resDevice.getOwnerName()
            entityDeviceBasicInfoCopy.ownerId = resDevice.getOwnerId()
            // Duration and policy are stored as Gson JSON strings of whatever the response holds.
            entityDeviceBasicInfoCopy.duration = gson.toJson(resDevice.getDuration())
            entityDeviceBasicInfoCopy.policy = gson.toJson(resDevice.getPolicy())
            entityDeviceBasicInfoCopy.proId = resDevice.getProId()
            // Only builds and returns the entity; nothing is persisted here.
            return entityDeviceBasicInfoCopy
        } catch (e: java.lang.Exception)
        {
            // Any Exception thrown anywhere in the try block discards the half-filled entity and
            // returns null after printing the stack trace.
            e.printStackTrace()
            return null
        }
    }
}
