/*
 * Builds the ordered list of four change-Wi-Fi step items, one for each string resource from
 * cw_step_1 to cw_step_4; the Kotlin list is mutable, so callers may change it.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class ChangeWifiSteps {

    @NotNull
    public static final List<ChangeWifiDeviceSteps> prepareChangeWifiDeviceStepsData() {
        return CollectionsKt.mutableListOf(new ChangeWifiDeviceSteps[]{
                new ChangeWifiDeviceSteps(StringResources.cw_step_1),
                new ChangeWifiDeviceSteps(StringResources.cw_step_2),
                new ChangeWifiDeviceSteps(StringResources.cw_step_3),
                new ChangeWifiDeviceSteps(StringResources.cw_step_4)});
    }

}
