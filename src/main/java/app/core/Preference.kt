package app.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity / Table name
 *
 * Table: Preference
 * Columns: key: String (PK)
 *          value: Long
 */
@Entity(tableName = "Preference")
data class Preference(
    @PrimaryKey
    val key: String,
    val value: Long?,
) {
    // value: 1 = true, 0 = false
    constructor(key: String, value: Boolean) : this(key, if (value) 1 else 0)
}
