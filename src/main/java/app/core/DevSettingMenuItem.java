/*
 * Holds the display state of one device-setting menu entry. It stores the entry's type, a title
 * and subtitle, a hidden flag, two int enable values, a touch-switch visibility flag and two icon
 * flags. It does not validate anything, and each setter simply overwrites its field.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumDevSettingCallback;

public class DevSettingMenuItem {
    private EnumDevSettingCallback menuType;
    private String title;
    /**
     * Stays null until setSubTitle is called.
     */
    private String subTitle = null;
    private boolean isHidden = false;
    /**
     * Plain ints with a default of 0; no range is enforced.
     */
    private int enabled = 0;
    private int isTbEnabled = 0;

    /**
     * A boxed Boolean: it starts as false, but the setter accepts null, in which case the getter
     * returns null and unboxing that result would throw.
     */
    private Boolean isTouchSwitchVisible = false;

    /**
     * Both icon flags default to false.
     */
    private boolean willWarningIconWillDisplay;
    private boolean willFwIconWillDisplay;

    public int getEnabled() {
        return enabled;
    }

    public int getIsTbEnabled() {
        return isTbEnabled;
    }

    public EnumDevSettingCallback getMenuType() {
        return menuType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getTouchSwitchVisible() {
        return isTouchSwitchVisible;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isWillFwIconWillDisplay() {
        return willFwIconWillDisplay;
    }

    public boolean isWillWarningIconWillDisplay() {
        return willWarningIconWillDisplay;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setHidden(boolean hidden) {
        this.isHidden = hidden;
    }

    public void setIsTbEnabled(int isTbEnabled) {
        this.isTbEnabled = isTbEnabled;
    }

    public void setMenuType(EnumDevSettingCallback menuType) {
        this.menuType = menuType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTouchSwitchVisible(Boolean touchSwitchVisible) {
        isTouchSwitchVisible = touchSwitchVisible;
    }

    public void setWillFwIconWillDisplay(boolean willFwIconWillDisplay) {
        this.willFwIconWillDisplay = willFwIconWillDisplay;
    }

    public void setWillWarningIconWillDisplay(boolean willWarningIconWillDisplay) {
        this.willWarningIconWillDisplay = willWarningIconWillDisplay;
    }
}
