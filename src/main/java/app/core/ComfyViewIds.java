package app.core;

/**
 * View ids of the comfy control rows.
 */
public final class ComfyViewIds {
    public static final int tvComfy = R.id.tvComfy;
}
