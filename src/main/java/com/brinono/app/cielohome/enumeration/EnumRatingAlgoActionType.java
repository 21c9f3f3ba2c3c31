package com.brinono.app.cielohome.enumeration;

/**
 * The kinds of user action counted in tbl_rating_algo; getType is the value stored in its
 * user_action_type column, one row per user and kind.
 */
public enum EnumRatingAlgoActionType {
    LOGIN(1),
    REPORTED_ACTION(2),
    REVERTED_ACTION(3),
    TOTAL_ACTIONS(4),
    APP_CRASHED(5),
    DIALOG_WHEN_APPEAR(6);

    private final int type;

    EnumRatingAlgoActionType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
