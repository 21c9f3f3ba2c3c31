package app.core

import android.content.Context

/**
 * The display text of a value such as a mode or fan speed, in the extension form some screens call:
 * AppUtils.getResourceIdentifierValue.
 */
fun Context?.getResourceIdentifierValue(key: String?): String? = AppUtils.getResourceIdentifierValue(this, key)
