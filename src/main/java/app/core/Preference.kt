package app.core

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity / Table name
 *
 * Table: Preference
 * Columns: key: String (PK)
 *          long_value: Long (property value)
 */
@Entity(tableName = "Preference")
data class Preference(
    @PrimaryKey
    val key: String,
    @ColumnInfo(name = "long_value")
    val value: Long?,
) {
    // value: 1 = true, 0 = false
    constructor(key: String, value: Boolean) : this(key, if (value) 1 else 0)
}
