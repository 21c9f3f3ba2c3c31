package app.core

import java.util.Locale

/**
 * Finds the two-letter ISO code of a country from its English name.
 */
object CountryCodeLookup {

    /**
     * Case and surrounding spaces are ignored; an unknown name gives an empty string.
     */
    fun getCountryISOCode(countryName: String): String {
        val wanted = countryName.trim()
        for (code in Locale.getISOCountries()) {
            if (Locale("", code).getDisplayCountry(Locale.ENGLISH).equals(wanted, ignoreCase = true)) {
                return code
            }
        }
        return ""
    }
}
