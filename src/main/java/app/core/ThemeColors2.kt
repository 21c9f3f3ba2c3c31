/*
 * A theme's twelve colors and its light flag are kept as Compose snapshot state, so anything
 * reading a property during composition is recomposed when that property changes. The constructor
 * seeds one state holder per property. The setters are internal, so code outside the module can
 * only read the values or build a changed instance through copy. toString lists every value for
 * logging.
 */
package app.core

class ThemeColors2(
    primary: Color2,
    primaryVariant: Color2,
    secondary: Color2,
    secondaryVariant: Color2,
    background: Color2,
    surface: Color2,
    error: Color2,
    onPrimary: Color2,
    onSecondary: Color2,
    onBackground: Color2,
    onSurface: Color2,
    onError: Color2,
    isLight: Boolean
) {
    /**
     * With the structural equality policy, writing a value equal (==) to the current one is not a
     * change, so readers are not recomposed.
     */
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
        /**
         * The internal setter allows updates in place from within the module, and those updates
         * notify readers.
         */
        internal set
    var primaryVariant by mutableStateOf(primaryVariant, structuralEqualityPolicy())
        internal set
    var secondary by mutableStateOf(secondary, structuralEqualityPolicy())
        internal set
    var secondaryVariant by mutableStateOf(secondaryVariant, structuralEqualityPolicy())
        internal set
    var background by mutableStateOf(background, structuralEqualityPolicy())
        internal set
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
        internal set
    var error by mutableStateOf(error, structuralEqualityPolicy())
        internal set
    var onPrimary by mutableStateOf(onPrimary, structuralEqualityPolicy())
        internal set
    var onSecondary by mutableStateOf(onSecondary, structuralEqualityPolicy())
        internal set
    var onBackground by mutableStateOf(onBackground, structuralEqualityPolicy())
        internal set
    var onSurface by mutableStateOf(onSurface, structuralEqualityPolicy())
        internal set
    var onError by mutableStateOf(onError, structuralEqualityPolicy())
        internal set
    var isLight by mutableStateOf(isLight, structuralEqualityPolicy())
        internal set

    /**
     * Any argument left out takes the current value. For example, copy(isLight = false) keeps all
     * twelve colors. The result gets its own state holders, so later writes to either instance do
     * not reach the other.
     */
    fun copy(
        primary: Color2 = this.primary,
        primaryVariant: Color2 = this.primaryVariant,
        secondary: Color2 = this.secondary,
        secondaryVariant: Color2 = this.secondaryVariant,
        background: Color2 = this.background,
        surface: Color2 = this.surface,
        error: Color2 = this.error,
        onPrimary: Color2 = this.onPrimary,
        onSecondary: Color2 = this.onSecondary,
        onBackground: Color2 = this.onBackground,
        onSurface: Color2 = this.onSurface,
        onError: Color2 = this.onError,
        isLight: Boolean = this.isLight
    ): ThemeColors2 = ThemeColors2(
        primary = primary,
        primaryVariant = primaryVariant,
        secondary = secondary,
        secondaryVariant = secondaryVariant,
        background = background,
        surface = surface,
        error = error,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onBackground = onBackground,
        onSurface = onSurface,
        onError = onError,
        isLight = isLight
    )

    /**
     * The output starts with "Colors(" rather than the class name, and it reads each state value
     * at the moment it is called.
     */
    override fun toString(): String {
        return "Colors(" +
                "primary=$primary, " +
                "primaryVariant=$primaryVariant, " +
                "secondary=$secondary, " +
                "secondaryVariant=$secondaryVariant, " +
                "background=$background, " +
                "surface=$surface, " +
                "error=$error, " +
                "onPrimary=$onPrimary, " +
                "onSecondary=$onSecondary, " +
                "onBackground=$onBackground, " +
                "onSurface=$onSurface, " +
                "onError=$onError, " +
                "isLight=$isLight" +
                ")"
    }
}
