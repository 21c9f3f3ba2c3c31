/*
 * Filters thermostat comfort settings down to those with a usable title and passes the result to a
 * callback instead of returning it.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

import java.util.ArrayList;
import java.util.List;

public class ComfortSettingsHelper extends ThermostatSetPointHelper {
    interface ComfortListCallback {
        void onComfortSettingListReady(List<ResThermostatComfortSettings> comfortSettings);
    }


    /**
     * Runs synchronously, so the callback fires before this method returns. It is called even when
     * no setting survives, and then receives an empty list. A null list or a null callback throws
     * a NullPointerException.
     */
    public void prepareComfortDisplayList(Context context,
                                          List<ResThermostatComfortSettings> resultSettings,
                                          ComfortListCallback comfortsListCallback){

        // keep only the comfort settings that have a non-blank title
        List<ResThermostatComfortSettings> comfortSettingList = new ArrayList<>();
        for (ResThermostatComfortSettings comfortSetting : resultSettings) {
            // A whitespace-only title such as "  " trims to empty and is dropped, and the kept
            // entries stay in their input order.
            if (comfortSetting.getTitle() != null && !comfortSetting.getTitle().trim().isEmpty()) {
                comfortSettingList.add(comfortSetting);
            }
        }


        comfortsListCallback.onComfortSettingListReady(comfortSettingList);
    }



}
