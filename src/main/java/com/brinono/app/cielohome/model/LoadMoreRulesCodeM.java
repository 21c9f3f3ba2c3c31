/*
 * Carries a list of EntityAppliance records together with a MAC address string. Both are plain
 * settable fields, and the address stays null until setMacAddress is called.
 */
package com.brinono.app.cielohome.model;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;

import java.util.List;

public class LoadMoreRulesCodeM {

    private List<EntityAppliance> syncAppliance;
    private String macAddress = null;

    public String getMacAddress() {
        return macAddress;
    }

    public List<EntityAppliance> getSyncAppliance() {
        return syncAppliance;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSyncAppliance(List<EntityAppliance> syncAppliance) {
        this.syncAppliance = syncAppliance;
    }
}
