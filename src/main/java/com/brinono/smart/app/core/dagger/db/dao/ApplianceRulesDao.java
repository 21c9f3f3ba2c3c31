/*
 * Declares the database access for the tbl_appliance_rules table, with rows keyed by appliance id
 * plus mode and, in one query, type. The queries can insert or replace a row, fetch one row or
 * every row, fetch only the ui_rules column, count rows and delete rows. Single-row lookups return
 * null when no row matches.
 */
package com.brinono.smart.app.core.dagger.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;

import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface ApplianceRulesDao {

    /**
     * With REPLACE, a row that conflicts with an existing one overwrites it instead of making the
     * insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(EntityApplianceRules applianceRules);

    /**
     * If several rows share an appliance id and mode, only the first one the cursor returns is
     * given back.
     */
    @Query("SELECT * from tbl_appliance_rules where appliance_id = :applianceId and mode = :mode")
    public @Nullable
    EntityApplianceRules getApplianceRules(int applianceId, String mode);

    @Query("SELECT * from tbl_appliance_rules where appliance_id = :applianceId")
    List<EntityApplianceRules> getAllApplianceRules(int applianceId);

    /**
     * Returns null both when no row matches and when the matching row's ui_rules column is NULL;
     * callers cannot tell these two cases apart.
     */
    @Query("SELECT ui_rules from tbl_appliance_rules where appliance_id = :applianceId and mode = :mode")
    public @Nullable
    String getUiRuleOfMode(int applianceId, String mode);


    @Query("DELETE FROM tbl_appliance_rules")
    void deleteAll();

    @Query("DELETE FROM tbl_appliance_rules where appliance_id = :applianceId")
    void deleteRulesOfThisAppliance(int applianceId);

    /**
     * Returns a count, not a boolean; 0 means the appliance has no rules, and any positive number
     * means it has at least one.
     */
    @Query("select count(*) from tbl_appliance_rules where appliance_id = :applianceIds")
    int isRulesAlreadyExist(int applianceIds);

    /**
     * Not marked nullable, but it still returns null when no row matches the appliance, mode and
     * type.
     */
    @Query("SELECT * from tbl_appliance_rules where appliance_id = :applianceId and mode = :mode and type = :type")
    EntityApplianceRules getApplianceRulesForTurbo(int applianceId, String mode, String type);

}
