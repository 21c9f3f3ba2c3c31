package app.core;

/**
 * One name of the device-name picker: a suggested name, or the last row that lets the user type
 * a custom one (its typed name is kept as subTitle).
 */
public class DevDefaultName {
    private String title;
    private String subTitle;
    private boolean isSelected;
    private boolean isCustom;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }
}
