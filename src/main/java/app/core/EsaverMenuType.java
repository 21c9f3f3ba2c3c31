/*
 * Pairs each e-saver menu row with two resource ids: a string for its title and a drawable for its
 * icon. Callers read these through the two getters, and values() returns the constants in the
 * order listed.
 */
package app.core;

/**
 * The rows of the e-saver menu (EsaverListFactory, EsaverHelperUtil): each feature with the title
 * and the icon its row shows.
 */
public enum EsaverMenuType {
    PRESET(StringResources.presets, DrawableIds4.ic_svg_thermostat_preset_icon),
    MAX_COMFY(StringResources.str_comfy_max, DrawableIds4.ic_comfy_max_icon),
    /**
     * MY_COMFY and DEV_COMFY_SETTING use the same icon, so an icon id alone does not identify a
     * row.
     */
    MY_COMFY(StringResources.e_saver_str_my_comfy_mode, DrawableIds4.ic_svg_esaver_comfy),
    HUMIDITY_CONTROL(StringResources.str_humidity_control, DrawableIds4.ic_humidity_control_esaver),
    MY_RANGE(StringResources.e_saver_str_range_control, DrawableIds4.ic_svg_range_control),
    LOCATION(StringResources.e_saver_str_loc_sensing, DrawableIds4.ic_esaver_location),
    VOCATION_SCHEDULE(StringResources.vacation_mode, DrawableIds4.ic_svg_esvaer_vacation),
    FILTER_STATUS(StringResources.e_saver_str_filter_status, DrawableIds4.ic_svg_esaver_filter),
    MAINTENANCE_TIPS(StringResources.e_saver_str_maintenance, DrawableIds4.ic_svg_esaver_maintenance),
    SAVING_TIPS(StringResources.e_saver_str_saving_tips, DrawableIds4.ic_svg_esvaer_saving_tips),
    DEV_COMFY_SETTING(StringResources.comfy_setting, DrawableIds4.ic_svg_esaver_comfy);

    /**
     * Both fields hold resource ids as plain ints. Nothing here checks that they resolve, so a
     * wrong id only shows up when a caller looks it up.
     */
    private final int resourcesTitle;
    private final int resourcesId;

    EsaverMenuType(int resourcesTitle, int resourcesId) {
        this.resourcesTitle = resourcesTitle;
        this.resourcesId = resourcesId;
    }

    public int getResourcesTitle() {
        return resourcesTitle;
    }

    public int getResourcesId() {
        return resourcesId;
    }
}
