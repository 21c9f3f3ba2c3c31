/*
 * Pins the app-wide running mode to one AesConfig constant, read statically.
 */
package app.core;

public class AppConfig {
    public static final AesConfig appRunningMode = AesConfig.BRIDGEPUBLISH;
}
