/*
 * Item model that pairs an EsaverMenuType with a title, an integer adapter type and a warning-icon
 * flag, all set through plain setters. No constructor sets values, so menuType and title start
 * null, adapterType starts at 0 and the flag starts false.
 */
package com.brinono.app.cielohome.model;

import app.core.EsaverMenuType;

public class EsaverM {
    private EsaverMenuType menuType;
    private String title;
    private int adapterType;
    private boolean willWarningIconDisplay;

    public int getAdapterType() {
        return adapterType;
    }

    public EsaverMenuType getMenuType() {
        return menuType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isWillWarningIconDisplay() {
        return willWarningIconDisplay;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public void setMenuType(EsaverMenuType menuType) {
        this.menuType = menuType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWillWarningIconDisplay(boolean willWarningIconDisplay) {
        this.willWarningIconDisplay = willWarningIconDisplay;
    }
}
