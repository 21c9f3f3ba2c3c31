/*
 * Reports whether the device can play the click, tick and thud composition primitives, giving a
 * single yes/no answer.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibratorSupport {

    public static final int $stable = 0;

    /**
     * The single shared instance; the private constructor stops any others from being made.
     */
    public static final VibratorSupport INSTANCE = new VibratorSupport();

    private VibratorSupport() {
    }

    public final boolean isPremiumVibratorEnabled(Context context) {
        // The SDK check runs first and short-circuits, so below Android 12 (S) the composition API
        // is never called.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                context.getSystemService(Vibrator.class)
                        .areAllPrimitivesSupported(VibrationEffect.Composition.PRIMITIVE_CLICK,
                                VibrationEffect.Composition.PRIMITIVE_TICK,
                                VibrationEffect.Composition.PRIMITIVE_THUD
                        );
    }
}
