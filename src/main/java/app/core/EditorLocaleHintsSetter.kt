/*
 * Copies a LocaleList into EditorInfo.hintLocales by wrapping each entry's platformLocale in an
 * android.os.LocaleList, and sets hintLocales to null for an empty list.
 */
package app.core

import android.view.inputmethod.EditorInfo

object EditorLocaleHintsSetter {
    @Suppress("DEPRECATION", "NewApi")
    fun setHintLocales(info: EditorInfo, value: LocaleList) {
        if (value == LocaleList.empty) {
            info.hintLocales = null
            return
        }
        info.hintLocales =
            android.os.LocaleList(
                *value.map { locale ->
                        locale.platformLocale
                    }
                    .toTypedArray()
            )
    }
}
