package com.brinono.app.cielohome.model;

/**
 * One step card of a device demo or installation guide: its drawable and its text.
 */
public class DemoDeviceInfo {
    private int image;
    private String description;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
