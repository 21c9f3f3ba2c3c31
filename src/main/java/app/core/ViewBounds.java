package app.core;

/**
 * The type View bounds.
 */
public class ViewBounds {
    /**
     * The Left.
     */
    public int left;
    /**
     * The Top.
     */
    public int top;
    /**
     * The Right.
     */
    public int right;
    /**
     * The Bottom.
     */
    public int bottom;
    /**
     * The Rotation.
     */
    public float rotation;

    /**
     * Gets state.
     *
     * @param view the view
     */
    public void getState(ViewProperties view) {
        left = view.getLeft();
        top = view.getTop();
        right = view.getRight();
        bottom = view.getBottom();
        // The cast truncates toward zero before storing as float, so 12.7 becomes 12.0 and -12.7
        // becomes -12.0.
        rotation = (int) view.getRotationZ();
    }

    /**
     * Width int.
     *
     * @return the int
     */
    public int width() {
        // This is negative if right is less than left. No check is made.
        return (right - left);
    }

    /**
     * Height int.
     *
     * @return the int
     */
    public int height() {
        return (bottom - top);
    }
}
