/*
 * Holds integer style resource IDs for the CardView base, default, dark and light variants; the
 * class cannot be instantiated.
 */
package app.core;

/**
 * Style resource IDs for CardView.
 */
public final class CardViewStyles {
    private CardViewStyles() {
    }

    public static final int Base_CardView = 2132148259;
    public static final int CardView = 2132148578;
    public static final int CardView_Dark = 2132148579;
    public static final int CardView_Light = 2132148580;
}
