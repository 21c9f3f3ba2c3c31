package app.core

object SwingUtils {
    /**
     * The swing digit of a command string, by the same rule as the base string generators:
     * "posN" sends N, "adjust" sends 1, anything else or null sends 0. Positions above 15 send
     * "15"; 10 to 15 send one character, A to F, which the state parsers read back through
     * Character.getNumericValue. A non-numeric part after "pos" throws NumberFormatException.
     */
    fun getSwingValue(swing: String?): String {
        if (swing == null) return "0"
        if (swing.contains("pos")) {
            val position = swing.substring(3).toInt()
            return when {
                position > 15 -> "15"
                position > 9 -> Character.toUpperCase(Character.forDigit(position, 16)).toString()
                else -> position.toString()
            }
        }
        return if (swing.contains("adjust")) "1" else "0"
    }
}
