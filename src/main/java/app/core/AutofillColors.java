package app.core;

public abstract class AutofillColors {

    /**
     * Highlight color for fields filled in by the autofill service.
     */
    public static final long autofillHighlightColor() {
        // ARGB value: alpha 0x4D is 77 of 255, about 30% opaque.
        return ColorKt.Color(0x4DFFEB3B);
    }
}
