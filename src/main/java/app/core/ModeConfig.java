/*
 * Mutable holder pairing a mode string with an integer duration. Nothing is validated, so null
 * modes and negative durations are stored as given.
 */
package app.core;

public class ModeConfig {
    private String mode;
    private int duration;

    public ModeConfig(String mode, int duration) {
        this.mode = mode;
        this.duration = duration;
    }


    public int getDuration() {
        return duration;
    }

    public String getMode() {
        return mode;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
