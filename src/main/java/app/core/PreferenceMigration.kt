/*
 * Room migration from schema 9 to 10 that creates the Preference table if absent, then runs the
 * legacy preference migrator and the id generator migrator, in that order.
 */
package app.core

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PreferenceMigration(private val context: Context) : Migration(9, 10) {
	override fun migrate(db: SupportSQLiteDatabase) {
		db.execSQL(
			"CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))",
		)
		PreferenceMigrator.migrateLegacyPreferences(context, db)
		IdGeneratorMigrator.migrateLegacyIdGenerator(context, db)
	}
}
