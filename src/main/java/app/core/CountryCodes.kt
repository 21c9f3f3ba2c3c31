package app.core

/**
 * Telephone dial codes of the countries the address screens offer (the ISO codes
 * ThermostatMessageParser.getCountryIsoCode gives: US, CA, MX).
 */
object CountryCodes {
    private val dialCodes = mapOf("US" to "+1", "CA" to "+1", "MX" to "+52")

    /** An unknown code gives the US one, as getCountryIsoCode falls back to US. */
    fun getDialCode(isoCode: String): String = dialCodes[isoCode.uppercase()] ?: "+1"
}
