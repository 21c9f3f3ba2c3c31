/*
 * Builds Compose text styles whose font size comes from an sdp dimension resource, one method per
 * size, with Medium and Bold variants that fix the font. Each method resolves its context, color
 * resource and font resource from the arguments or from the defaults mask. It wraps the work in a
 * trace event when tracing is active, loads a Typeface through FontUtils, and returns a TextStyle
 * that sets only color, font size and font family. The methods share no state and need a live
 * Composer, which they read for the local context and the color.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

/**
 * Text styles sized from sdp dimensions. In the {@code defaults} mask, bit 1 falls back to the
 * local context, bit 2 to white and bit 4 to the style's default font.
 */
public abstract class TextStyles2 {
    /**
     * Returns a 10sdp style: the dimension is read in pixels with getDimension, converted by
     * floatToSp, and paired with the resolved color and a font family built from the loaded
     * Typeface.
     */
    public static final TextStyle txtStyle10(Context context, int colorRes, int fontRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        int textColor;
        int textFont;
        // When bit 1 is set, the context argument is ignored and the composition's LocalContext is
        // read instead; with the bit clear, a null context fails later at getResources.
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        // The color argument is used only when bit 2 is clear, so callers that pass a color must
        // also clear that bit.
        if ((defaults & 2) != 0) {
            textColor = ColorRes2.white;
        } else {
            textColor = colorRes;
        }
        // For example, defaults = 6 keeps the given context but takes white and the regular font,
        // while defaults = 0 uses all three arguments.
        if ((defaults & 4) != 0) {
            textFont = FontResources.montserrat_regular;
        } else {
            textFont = fontRes;
        }
        // Tracing is checked before and after the work; the start and end calls must stay paired,
        // so any early return added between them needs its own traceEventEnd.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1042943700, changed, -1, "com.example.climate.app.core.compose.components.txtStyle10 (TextStyling.kt:29)");
        }
        // If FontUtils returns no Typeface, the style falls back to the default font family
        // instead of failing.
        Typeface font = FontUtils.getFont(styleContext, textFont);
        // (changed >> 3) & 14 moves the change bits recorded for colorRes, bits 4 to 6 of changed,
        // into bits 1 to 3, where colorResource expects the flags for its first argument; for
        // changed = 48 this passes 6. The remaining nulls and zeros stay at TextStyle defaults,
        // selected by the trailing mask.
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(textColor, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._10sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * Same flow as the 10sdp style, sized from the 11sdp dimension; only the size resource and
     * trace key differ, so a change to one style's resolution logic has to be copied into each
     * sibling.
     */
    public static final TextStyle txtStyle11(Context context, int colorRes, int fontRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        int textColor;
        int textFont;
        // consume reads LocalContext through the composer, which ties this call to that
        // composition local.
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            textColor = ColorRes2.white;
        } else {
            textColor = colorRes;
        }
        if ((defaults & 4) != 0) {
            textFont = FontResources.montserrat_regular;
        } else {
            textFont = fontRes;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1718636309, changed, -1, "com.example.climate.app.core.compose.components.txtStyle11 (TextStyling.kt:40)");
        }
        // This method keeps no cache of its own, so each call asks FontUtils for the Typeface.
        Typeface font = FontUtils.getFont(styleContext, textFont);
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(textColor, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._11sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * 12sdp style with the regular font as its fallback; the dimension comes from the resolved
     * context's resources, so a LocalContext with a different configuration gives a different
     * size.
     */
    public static final TextStyle txtStyle12(Context context, int colorRes, int fontRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        int textColor;
        int textFont;
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            textColor = ColorRes2.white;
        } else {
            textColor = colorRes;
        }
        if ((defaults & 4) != 0) {
            textFont = FontResources.montserrat_regular;
        } else {
            textFont = fontRes;
        }
        // The trace key and label are fixed per method; a copied style needs its own key so its
        // trace entries stay distinct.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1900638378, changed, -1, "com.example.climate.app.core.compose.components.txtStyle12 (TextStyling.kt:51)");
        }
        Typeface font = FontUtils.getFont(styleContext, textFont);
        // getDimension returns pixels for the current density, so floatToSp receives a
        // device-scaled value, not the raw sdp number.
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(textColor, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._12sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * Medium variant at 12sdp with no font parameter: the font is always the medium resource, and
     * bit 4 of defaults is not consulted.
     */
    public static final TextStyle txtStyle12Medium(Context context, int colorRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        // Here the color parameter itself is overwritten when bit 2 is set, instead of being
        // copied into a separate local.
        if ((defaults & 2) != 0) {
            colorRes = ColorRes2.white;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(811132104, changed, -1, "com.example.climate.app.core.compose.components.txtStyle12Medium (TextStyling.kt:61)");
        }
        // The medium font resource is passed directly, so callers cannot change the family; only a
        // null from FontUtils switches it to the default family.
        Typeface font = FontUtils.getFont(styleContext, FontResources.montserrat_medium);
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(colorRes, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._12sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * 13sdp style; the argument order and mask bits match the other general styles, so callers can
     * switch sizes by changing only the method name.
     */
    public static final TextStyle txtStyle13(Context context, int colorRes, int fontRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        int textColor;
        int textFont;
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            textColor = ColorRes2.white;
        } else {
            textColor = colorRes;
        }
        // Setting bit 4 replaces fontRes with the regular font; with the bit clear, fontRes
        // reaches FontUtils unchecked.
        if ((defaults & 4) != 0) {
            textFont = FontResources.montserrat_regular;
        } else {
            textFont = fontRes;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1224945769, changed, -1, "com.example.climate.app.core.compose.components.txtStyle13 (TextStyling.kt:72)");
        }
        Typeface font = FontUtils.getFont(styleContext, textFont);
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(textColor, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._13sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * 14sdp style built the same way; with defaults = 7, all three fallbacks apply, giving white
     * text in the regular font from the local context.
     */
    public static final TextStyle txtStyle14(Context context, int colorRes, int fontRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        int textColor;
        int textFont;
        // The context is decided first because both the size lookup and the font loading below use
        // it.
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            textColor = ColorRes2.white;
        } else {
            textColor = colorRes;
        }
        if ((defaults & 4) != 0) {
            textFont = FontResources.montserrat_regular;
        } else {
            textFont = fontRes;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-549253160, changed, -1, "com.example.climate.app.core.compose.components.txtStyle14 (TextStyling.kt:83)");
        }
        Typeface font = FontUtils.getFont(styleContext, textFont);
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(textColor, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._14sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * 15sdp style following the same resolution order: context, then color, then font, then
     * tracing and style construction.
     */
    public static final TextStyle txtStyle15(Context context, int colorRes, int fontRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        int textColor;
        int textFont;
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            textColor = ColorRes2.white;
        } else {
            textColor = colorRes;
        }
        if ((defaults & 4) != 0) {
            textFont = FontResources.montserrat_regular;
        } else {
            textFont = fontRes;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(126439449, changed, -1, "com.example.climate.app.core.compose.components.txtStyle15 (TextStyling.kt:96)");
        }
        // The Typeface is loaded from styleContext, so with bit 1 set it comes through the
        // composition's context rather than the caller's.
        Typeface font = FontUtils.getFont(styleContext, textFont);
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(textColor, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._15sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * Medium variant at 15sdp; like the 12sdp medium style, it takes no font argument, so bit 4 of
     * defaults has no effect.
     */
    public static final TextStyle txtStyle15Medium(Context context, int colorRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            colorRes = ColorRes2.white;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1082228533, changed, -1, "com.example.climate.app.core.compose.components.txtStyle15Medium (TextStyling.kt:106)");
        }
        // Because medium is passed directly, a null from FontUtils drops to the default family,
        // not to the regular font.
        Typeface font = FontUtils.getFont(styleContext, FontResources.montserrat_medium);
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(colorRes, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._15sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * 16sdp style with the regular font by default, the general counterpart of the bold 16sdp
     * style below.
     */
    public static final TextStyle txtStyle16(Context context, int colorRes, int fontRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        int textColor;
        int textFont;
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            textColor = ColorRes2.white;
        } else {
            textColor = colorRes;
        }
        if ((defaults & 4) != 0) {
            textFont = FontResources.montserrat_regular;
        } else {
            textFont = fontRes;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802132058, changed, -1, "com.example.climate.app.core.compose.components.txtStyle16 (TextStyling.kt:117)");
        }
        Typeface font = FontUtils.getFont(styleContext, textFont);
        // Built from the 16sdp dimension, which the bold variant also uses, so changing that
        // resource resizes both.
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(textColor, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._16sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * 16sdp style whose font fallback under bit 4 is the semibold resource, and whose text also
     * drops font padding.
     */
    public static final TextStyle txtStyle16Bold(Context context, int colorRes, int fontRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        int textColor;
        int textFont;
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            textColor = ColorRes2.white;
        } else {
            textColor = colorRes;
        }
        if ((defaults & 4) != 0) {
            // Semibold, not regular, is the fallback here; callers that pass their own fontRes
            // with bit 4 clear bypass it.
            textFont = FontResources.montserrat_semibold;
        } else {
            textFont = fontRes;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1377009215, changed, -1, "com.example.climate.app.core.compose.components.txtStyle16Bold (TextStyling.kt:128)");
        }
        Typeface font = FontUtils.getFont(styleContext, textFont);
        // PlatformTextStyle(false) turns off includeFontPadding, so the text box sits tighter
        // around the glyphs; the trailing mask value differs from the sibling styles accordingly.
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(textColor, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._16sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252892, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * 18sdp style with the regular font fallback, the largest of the general sizes here, using the
     * same three-bit defaults mask as the others.
     */
    public static final TextStyle txtStyle18(Context context, int colorRes, int fontRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        int textColor;
        int textFont;
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            textColor = ColorRes2.white;
        } else {
            textColor = colorRes;
        }
        if ((defaults & 4) != 0) {
            textFont = FontResources.montserrat_regular;
        } else {
            textFont = fontRes;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2141450020, changed, -1, "com.example.climate.app.core.compose.components.txtStyle18 (TextStyling.kt:142)");
        }
        Typeface font = FontUtils.getFont(styleContext, textFont);
        // Built from the 18sdp dimension with the same color flag shift as the other styles.
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(textColor, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._18sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * Bold variant at 18sdp with no font argument: the bold resource is always requested and bit 4
     * is ignored, unlike the 16sdp bold style, which uses semibold and honours bit 4.
     */
    public static final TextStyle txtStyle18Bold(Context context, int colorRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            // Setting bit 2 overwrites colorRes with white before colorResource resolves it.
            colorRes = ColorRes2.white;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1082206558, changed, -1, "com.example.climate.app.core.compose.components.txtStyle18Bold (TextStyling.kt:153)");
        }
        Typeface font = FontUtils.getFont(styleContext, FontResources.montserrat_bold);
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(colorRes, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._18sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    /**
     * Smallest style, 9sdp, resolved the same way as the other general styles.
     */
    public static final TextStyle txtStyle9(Context context, int colorRes, int fontRes, Composer composer, int changed, int defaults) {
        Context styleContext;
        int textColor;
        int textFont;
        // As in every sibling, set bit 1 only inside composition, since it reads LocalContext from
        // the composer.
        if ((defaults & 1) != 0) {
            styleContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            styleContext = context;
        }
        if ((defaults & 2) != 0) {
            textColor = ColorRes2.white;
        } else {
            textColor = colorRes;
        }
        if ((defaults & 4) != 0) {
            textFont = FontResources.montserrat_regular;
        } else {
            textFont = fontRes;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-331269584, changed, -1, "com.example.climate.app.core.compose.components.txtStyle9 (TextStyling.kt:18)");
        }
        Typeface font = FontUtils.getFont(styleContext, textFont);
        // Color, size and family are the only fields set; line height, weight and the rest keep
        // TextStyle defaults.
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(ColorResourcesKt.colorResource(textColor, composer, (changed >> 3) & 14), ComposeSizeUtilKt.floatToSp(styleContext.getResources().getDimension(DimenResourceIds._9sdp), composer, 0), null, null, null, font != null ? FontFamilyKt2.FontFamily(font) : FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }
}
