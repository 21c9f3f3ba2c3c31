package com.brinono.smart.app.core.enums.vacation;

/**
 * <H1> To return index of vocation Schedule</>
 * by using this users can  access to schedule it any index what user wants
 */

public enum EnumVocationScheduleIndex {

    /**
     * Each value gives a position in a vacation schedule list. Here every index equals the
     * ordinal, but callers should use getIndex().
     */
    IS_ENABLE(0), START_DATE(1), END_DATE(2), IS_STARTED(3),VACATION_SCHEDULE_ID(4),LAST_UPDATED_AT(5);

    private int index;

    EnumVocationScheduleIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
