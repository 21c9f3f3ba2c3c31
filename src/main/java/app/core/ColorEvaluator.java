package app.core;

/**
 * This class can be used to properly blend between two colors
 * whose alpha is different.
 * <p>
 * The main idea is to convert one color to another space
 * so that we can linearly interpolate, but then return
 * back to an sRGB color space. This preserves some of the
 * gamma-correcting of the data.
 */
public class ColorEvaluator {
    //Electro-optical coefficient function.
    private static float EOCF_sRGB(float srgb) {
        // Below this point the sRGB curve is a straight line of slope 1/12.92, which avoids the
        // steep start of the power curve near zero. 0.04045 maps to about 0.0031308, the threshold
        // OECF uses.
        if ( srgb <= 0.04045f) {
            return srgb / 12.92f;
        } else {
            return (float)Math.pow( ( srgb + 0.055f ) / ( 1.0f + 0.055f ) , 2.4f );
        }
    }

    //Opto-electronic coefficient function.
    private static float OECF_sRGB(float linear) {
        // Inverse of EOCF_sRGB. This threshold is EOCF's 0.04045 carried into linear space, so a
        // round trip lands on the same branch.
        if ( linear <= 0.0031308f) {
            return linear * 12.92f;
        } else {
            return (float) ( Math.pow( linear , (1.0f / 2.4f) ) * ( 1.0f + 0.055f ) - 0.055f );
        }
    }

    /**
     * Blends ARGB colours by interpolating RGB in linear light and alpha directly. Progress at or
     * below 0 returns startValue, at or above 1 returns endValue, and equal colours return early.
     * Example: black to white at 0.5 gives linear 0.5, which converts back to about 187.5 and
     * rounds to 188 per channel, not 128. Every channel stays within 0–255, so the shifts never
     * spill into a neighbour.
     */
    public static int evaluate( float progress, int startValue, int endValue ) {
        //Optimization shortcut
        if ( startValue == endValue ) {
            //Start and end are the same: return the only possible output.
            return startValue;
        }
        //Optimization shortcut
        if ( progress <= 0.0f ) {
            //No progress yet, so always return startColor.
            return startValue;
        } else if ( progress >= 1.0f ) {
            //Full progress, so always return endColor.
            return endValue;
        }

        //Compute individual components as floating-point numbers [0.0, 1.0] ...

        //Source alpha
        float A1 = ( ( startValue >> 24 ) & 0xff ) / 255.0f;
        //Source red
        float R1 = EOCF_sRGB( ( ( startValue >> 16 ) & 0xff ) / 255.0f );
        //Source green
        float G1 = EOCF_sRGB( ( ( startValue >> 8 ) & 0xff ) / 255.0f );
        //Source blue
        float B1 = EOCF_sRGB( ( ( startValue ) & 0xff ) / 255.0f );

        //Dest red
        float R2 = EOCF_sRGB( ( ( endValue >> 16 ) & 0xff ) / 255.0f );
        //Dest green
        float G2 = EOCF_sRGB( ( ( endValue >> 8 ) & 0xff ) / 255.0f );
        //Dest blue
        float B2 = EOCF_sRGB( ( ( endValue ) & 0xff ) / 255.0f );

        //Interpolated components

        //Interpolated red. Convert back to sRGB.
        float Ri = OECF_sRGB( R1 + ( R2 - R1 ) * progress ) * 255.0f;
        //Interpolated green. Convert back to sRGB.
        float Gi = OECF_sRGB( G1 + ( G2 - G1 ) * progress ) * 255.0f;
        //Interpolated blue. Convert back to sRGB.
        float Bi = OECF_sRGB( B1 + ( B2 - B1 ) * progress ) * 255.0f;

        //Dest alpha. Interpolated linearly since alpha already linear.
        float A2 = ( ( endValue >> 24 ) & 0xff ) / 255.0f;
        //Interpolated alpha.
        float Ai = ( A1 + ( A2 - A1 ) * progress ) * 255.0f;

        //Round and convert individual components to integers.
        return (
                ( Math.round( Ai ) << 24 ) |
                        ( Math.round( Ri ) << 16 ) |
                        ( Math.round( Gi ) << 8 ) |
                        ( Math.round( Bi ) )
        );
    }
}
