/*
 * Holds integer navigation resource identifiers as constants; the private constructor prevents
 * instances.
 */
package app.core;

public final class NavIds2 {
    private NavIds2() {}

    public static final int nav_eco_preference = 2131886081;

    public static final int nav_fota_info = 2131886082;

    public static final int nav_host_thermostat_device_registration = 2131886085;

    public static final int thermostat_nav_change_wifi = 2131886091;
}
