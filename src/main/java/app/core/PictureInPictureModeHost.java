package app.core;

/**
 * Lets listeners register for and unregister from picture-in-picture mode changes.
 */
public interface PictureInPictureModeHost {
    /**
     * Pair each add with a remove that uses the same listener object.
     */
    void addOnPictureInPictureModeChangedListener(ValueAcceptor listener);
    void removeOnPictureInPictureModeChangedListener(ValueAcceptor listener);
}
