/*
 * Maps each thermostat mode to a display name and Android resource ids: icons for normal and
 * schedule views, a color, a rounded background and a power icon. Values are fixed per constant
 * and exposed only through getters.
 */
package app.core;

import com.brinono.app.cielohome.R;

public enum ThermoMode {
 
    /**
     * Constructor arguments in order: display name, selected icon, schedule icon, color, rounded
     * background drawable, power icon drawable.
     */
    COOL("Cool", R.drawable.ic_svg_mode_cool, R.drawable.ic_svg_mode_cool_schedule, R.color.cool, R.drawable.cool_round, R.drawable.ic_svg_power_cool),
    DRY("Dry", R.drawable.ic_svg_mode_dry, R.drawable.ic_svg_mode_dry_schedule, R.color.dry, R.drawable.dry_round, R.drawable.ic_svg_power_dry),
    FAN("Fan", R.drawable.ic_svg_mode_fan, R.drawable.ic_svg_mode_fan_schedule, R.color.fan, R.drawable.fan_round, R.drawable.ic_svg_power_fan),
    HEAT("Heat", R.drawable.ic_svg_mode_heat, R.drawable.ic_svg_mode_heat_schedule, R.color.heat, R.drawable.heat_round, R.drawable.ic_svg_power_heat),
    /**
     * TARGET shares COOL's color, rounded background and power icon; only its two icons differ.
     */
    TARGET("Target", R.drawable.ic_svg_target, R.drawable.ic_svg_target_schedule, R.color.cool, R.drawable.cool_round, R.drawable.ic_svg_power_cool),
    /**
     * CONTINUOUS likewise reuses DRY's color, background and power icon.
     */
    CONTINUOUS("Continuous",R.drawable.ic_svg_continuous,R.drawable.ic_svg_continuous_schedule, R.color.dry, R.drawable.dry_round, R.drawable.ic_svg_power_dry),
    /**
     * COMFORT passes the same drawable for both the selected and schedule icons.
     */
    COMFORT("Comfort", R.drawable.ic_svg_comfort_icon, R.drawable.ic_svg_comfort_icon, R.color.auto, R.drawable.auto_round, R.drawable.ic_svg_power_auto),
    AUTO("Auto", R.drawable.ic_svg_mode_auto, R.drawable.ic_svg_mode_auto_schedule, R.color.auto, R.drawable.auto_round, R.drawable.ic_svg_power_auto);
   
    private String modeName;
    private int drawableSelected;
    private int drawableSelectedSchedule;
    /**
     * Holds the color resource that getModeColor returns.
     */
    private int auto;
    private int roundRect;
    /**
     * Holds the sixth constructor argument, which is a power icon drawable for every constant.
     */
    private int backgroundRoundColor;
 
    ThermoMode(String modeName, int drawableSelected, int drawableSelectedSchedule, int auto, int roundRect, int backgroundRoundColor) {
        this.modeName = modeName;
        this.drawableSelected = drawableSelected;
        this.drawableSelectedSchedule = drawableSelectedSchedule;
        this.auto = auto;
        this.roundRect = roundRect;
        this.backgroundRoundColor = backgroundRoundColor;
    }

    public int getBackgroundRoundColor() {
        return backgroundRoundColor;
    }

    public int getDrawableSelected() {
        return drawableSelected;
    }

    public int getDrawableSelectedSchedule() {
        return drawableSelectedSchedule;
    }

    public int getModeColor() {
        return auto;
    }

    public String getModeName() {
        return modeName;
    }

    public int getRoundRect() {
        return roundRect;
    }
}
