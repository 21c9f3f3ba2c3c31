/*
 * Picks a TextUnit font size for annotated text inside a measure scope, starting from a given
 * size; StepBased builds a StepBasedFontSizeStrategy from the given bounds and a 0.25.sp default
 * step.
 */
package app.core

interface FontSizeStrategy {

    fun getFontSize(
        scope: MeasureScope,
        fontSize: TextUnit,
        text: AnnotatedText
    ): TextUnit

    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int


    companion object {
        fun StepBased(
            minFontSize: TextUnit = FontSizeDefaults.minFontSize,
            maxFontSize: TextUnit = FontSizeDefaults.maxFontSize,
            stepSize: TextUnit = 0.25.sp,
        ): FontSizeStrategy = StepBasedFontSizeStrategy(minFontSize, maxFontSize, stepSize)
    }
}
