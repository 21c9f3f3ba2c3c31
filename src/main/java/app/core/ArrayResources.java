/*
 * Maps named array entries to fixed integer identifiers, one public static final int per name,
 * behind a private constructor so the class only holds constants. Most values are given inline,
 * but five are left blank and set in the static block. Across both places the numbers run in one
 * unbroken ascending sequence from 2130903040 to 2130903064.
 */
package app.core;

public final class ArrayResources {
    public static final int address_default_names = 2130903040;
    /**
     * A blank final with no inline value. Java requires the static block to assign it exactly
     * once, and because it is not a compile-time constant, callers read the field at run time
     * instead of inlining the number.
     */
    public static final int circular_view_colors;
    public static final int com_google_android_gms_fonts_certs = 2130903042;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903043;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903044;
    public static final int custom_strings = 2130903045;
    public static final int default_color_list = 2130903046;
    public static final int demo_plus_images = 2130903047;
    public static final int dev_array_my_rules = 2130903048;
    public static final int dev_array_my_rules_without_translated = 2130903049;
    public static final int dev_array_wifi = 2130903050;
    public static final int dev_default_names = 2130903051;
    public static final int dev_default_names_thermostat = 2130903052;
    public static final int filter_demo_Arr = 2130903053;
    public static final int home_arr_heading = 2130903054;
    public static final int home_array_description = 2130903055;
    public static final int home_widget_steps;
    public static final int langcode_array = 2130903057;
    public static final int link_operators_array;
    public static final int link_thermostat_operators_array;
    public static final int preloaded_fonts = 2130903060;
    public static final int schedule_arr_days;
    public static final int schedule_arr_days_full = 2130903062;
    public static final int service_function_Arr = 2130903063;
    public static final int thermostat_installation_demo_Arr = 2130903064;

    static {
        // These five fill the gaps in the inline sequence. For example, 2130903041 sits between
        // address_default_names at 2130903040 and the fonts certs entry at 2130903042.
        circular_view_colors = 2130903041;
        home_widget_steps = 2130903056;
        link_operators_array = 2130903058;
        link_thermostat_operators_array = 2130903059;
        schedule_arr_days = 2130903061;
    }

    private ArrayResources() {
    }
}
