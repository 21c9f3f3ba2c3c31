/*
 * Holds one resource id constant for a Play services error string.
 */
package app.core;

public final class PlayServicesResources {
    public static final int common_google_play_services_unknown_issue = 2132083052;

    private PlayServicesResources() {
    }
}
