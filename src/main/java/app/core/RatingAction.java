package app.core;

/**
 * Kinds of user action the rating algorithm counts; getType() is the value stored in its table.
 */
public enum RatingAction {
    LOGIN(1),
    TOTAL_ACTIONS(2),
    REPORTED_ACTION(3),
    REVERTED_ACTION(4),
    APP_CRASHED(5),
    DIALOG_WHEN_APPEAR(6);

    private final int type;

    RatingAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
