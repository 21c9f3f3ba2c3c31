/*
 * Hook for rewriting font family, style, synthesis and weight; each default method returns its
 * argument unchanged.
 */
package app.core;

public interface FontInterceptor {
    public static final Companion Companion = FontInterceptor.Companion.$$INSTANCE;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        /**
         * Overrides nothing, so the shared Default from Companion passes every value through
         * unchanged.
         */
        private static final FontInterceptor Default = new FontInterceptor() { };

        private Companion() {
        }

        public final FontInterceptor getDefault$ui_text() {
            return Default;
        }
    }

    default FontFamily interceptFontFamily(FontFamily fontFamily) {
        return fontFamily;
    }

    default int interceptFontStyle_T2F_aPo(int i) {
        return i;
    }

    default int interceptFontSynthesis_Mscr08Y(int i) {
        return i;
    }

    default FontWeight interceptFontWeight(FontWeight fontWeight) {
        return fontWeight;
    }
}
