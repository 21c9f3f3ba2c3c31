package com.brinono.app.cielohome.model;

import app.core.ApplianceRemoteConfig;

import java.util.List;

public class LoadMoreRulesCodeM {

    private List<ApplianceRemoteConfig> syncAppliance;
    /**
     * Both fields stay null until set. The list is kept by reference, not copied.
     */
    private String macAddress = null;

    public String getMacAddress() {
        return macAddress;
    }

    public List<ApplianceRemoteConfig> getSyncAppliance() {
        return syncAppliance;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSyncAppliance(List<ApplianceRemoteConfig> syncAppliance) {
        this.syncAppliance = syncAppliance;
    }
}
