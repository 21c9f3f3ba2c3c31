/*
 * Creates android.widget.Magnifier instances for a view and wraps them in PlatformMagnifier, whose
 * update method applies zoom and shows the magnifier. Sizes and centres arrive as longs packing
 * two floats, x or width in the high 32 bits and y or height in the low 32, decoded with
 * Float.intBitsToFloat. NaN values and the unspecified marker leave the platform setting
 * untouched. INSTANCE is the single factory, and canUpdateZoom is true, so zoom may change after
 * creation.
 */
package app.core;

import android.view.View;
import android.widget.Magnifier;

import kotlin.math.MathKt;

public final class PlatformMagnifierFactory implements MagnifierFactory {
    public static final int $stable = 0;
    public static final PlatformMagnifierFactory INSTANCE;
    private static final boolean canUpdateZoom;

    public static final class PlatformMagnifier extends MagnifierBase {
        public static final int $stable = 8;

        public PlatformMagnifier(Magnifier magnifier) {
            super(magnifier);
        }

        @Override
        public void update_Wko1d7g(long sourceCenter, long magnifierCenter, float zoom) {
            // A NaN zoom keeps the magnifier's current zoom.
            if(!Float.isNaN(zoom)) {
                this.getMagnifier().setZoom(zoom);
            }

            // 0x7FC000007FC00000L marks an unspecified offset
            if((magnifierCenter & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
                // If sourceCenter packs 10f high and 20f low, the source point is (10, 20). The
                // magnifier centre is decoded the same way.
                this.getMagnifier().show(Float.intBitsToFloat(((int)(sourceCenter >> 0x20))), Float.intBitsToFloat(((int)(sourceCenter & 0xFFFFFFFFL))), Float.intBitsToFloat(((int)(magnifierCenter >> 0x20))), Float.intBitsToFloat(((int)(magnifierCenter & 0xFFFFFFFFL))));
                return;
            }
            // With no magnifier centre, only the source point is passed and the platform places
            // the magnifier.
            this.getMagnifier().show(Float.intBitsToFloat(((int)(sourceCenter >> 0x20))), Float.intBitsToFloat(((int)(sourceCenter & 0xFFFFFFFFL))));
        }
    }

    static {
        INSTANCE = new PlatformMagnifierFactory();
        canUpdateZoom = true;
    }

    private PlatformMagnifierFactory() {}

    @Override
    public boolean getCanUpdateZoom() {
        return PlatformMagnifierFactory.canUpdateZoom;
    }

    @Override
    public PlatformMagnifier create_nHHXs2Y(View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom) {
        // The default path ignores size, corner radius, elevation, clipping and initial zoom.
        if(useDefault) {
            return new PlatformMagnifier(new Magnifier(view));
        }
        // Density converts the dp-based arguments to pixels, since the Builder takes pixel values.
        long sizePx = density.toSize_XkaWNTQ(size);
        float cornerRadiusPx = density.toPx_0680j_4(cornerRadius);
        float elevationPx = density.toPx_0680j_4(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // 0x7FC000007FC00000L marks an unspecified size
        if(sizePx != 0x7FC000007FC00000L) {
            // setSize takes ints, so width and height are rounded to the nearest pixel.
            builder.setSize(MathKt.roundToInt(Float.intBitsToFloat(((int)(sizePx >> 0x20)))), MathKt.roundToInt(Float.intBitsToFloat(((int)(sizePx & 0xFFFFFFFFL)))));
        }
        if(!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if(!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if(!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        // Unlike the optional settings above, clipping is always applied.
        builder.setClippingEnabled(clippingEnabled);
        Magnifier magnifier = builder.build();
        return new PlatformMagnifier(magnifier);
    }
}
