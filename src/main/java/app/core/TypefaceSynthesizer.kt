package app.core

import android.graphics.Typeface
import android.os.Build

object TypefaceSynthesizer {

    fun synthesizeTypeface(
        synthesis: FontSynthesis,
        typeface: Any?,
        font: Font,
        fontWeight: FontWeight,
        fontStyle: FontStyle
    ): Any? {
        // Values that are not a platform Typeface pass through unchanged, with no synthesis.
        if (typeface !is Typeface) {
            return typeface
        }

        // Bold is synthesized only when a bold-or-heavier weight is requested
        // and the font itself is lighter than bold.
        val fakeBold =
                synthesis.isWeightOn &&
                        (
                                font.weight != fontWeight &&
                                        fontWeight >= FontWeight.AndroidBold &&
                                        font.weight < FontWeight.AndroidBold
                                )
        val fakeOblique =
                synthesis.isStyleOn &&
                        font.style != fontStyle

        if (!fakeOblique && !fakeBold) return typeface

        // fake italics only when italic was requested and the font's style differs
        val allowFakeOblique = fakeOblique && fontStyle == FontStyle.Italic
        // From P on, the exact weight can be applied; older versions only take the bold and italic
        // style flags.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypefaceFactory.create(
                typeface,
                if (fakeBold) fontWeight.weight else font.weight.weight,
                if (fakeOblique) fontStyle == FontStyle.Italic else font.style == FontStyle.Italic
            )
        } else {
            Typeface.create(typeface, getAndroidTypefaceStyle(fakeBold, allowFakeOblique))
        }
    }

}
