/*
 * A Room auto-migration spec that removes the dev_self_clean column from tbl_mini_split during the
 * auto-migration that uses it.
 */
package com.brinono.smart.app.core.dagger.db.spec

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@StabilityInferred(parameters = 0)
@DeleteColumn(tableName = "tbl_mini_split", columnName = "dev_self_clean")
class MyMigrationSpec : AutoMigrationSpec
