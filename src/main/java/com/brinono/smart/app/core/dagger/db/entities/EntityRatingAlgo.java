package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One counter row of tbl_rating_algo: how often a user did one kind of action, and the time
 * stamps the rating dialog waits on.
 */
@Entity(tableName = "tbl_rating_algo")
public class EntityRatingAlgo {

    /**
     * An insert with id 0 lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "user_id")
    private String userId;

    /**
     * The field userTotalActions maps to the singular column name user_total_action, which queries
     * must use.
     */
    @ColumnInfo(name = "user_total_action")
    private int userTotalActions;

    @ColumnInfo(name = "user_action_type")
    private int userActionType;

    /**
     * A new object holds 0 here until it is set.
     */
    @ColumnInfo(name = "user_rating_time_stamp")
    private long userRatingTimeStamp;

    /**
     * Like the stamp above, this stays 0 until it is set.
     */
    @ColumnInfo(name = "user_rating_reset_time_stamp")
    private long userRatingResetTimeStamp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserTotalActions() {
        return userTotalActions;
    }

    public void setUserTotalActions(int userTotalActions) {
        this.userTotalActions = userTotalActions;
    }

    public int getUserActionType() {
        return userActionType;
    }

    public void setUserActionType(int userActionType) {
        this.userActionType = userActionType;
    }

    public long getUserRatingTimeStamp() {
        return userRatingTimeStamp;
    }

    public void setUserRatingTimeStamp(long userRatingTimeStamp) {
        this.userRatingTimeStamp = userRatingTimeStamp;
    }

    public long getUserRatingResetTimeStamp() {
        return userRatingResetTimeStamp;
    }

    public void setUserRatingResetTimeStamp(long userRatingResetTimeStamp) {
        this.userRatingResetTimeStamp = userRatingResetTimeStamp;
    }
}
