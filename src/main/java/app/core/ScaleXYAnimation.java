/*
 * Computes the scale at a point between two keyframes. An installed value callback may supply the
 * result; otherwise the x and y scales are each interpolated by f between the start and end
 * values.
 */
package app.core;

import java.util.List;

public class ScaleXYAnimation extends ItemListBase {
    /**
     * Reused for every interpolated result, so each call overwrites the object returned before,
     * and a caller that keeps a value must copy it.
     */
    private final ScaleFactor scaleXY = new ScaleFactor();

    public ScaleXYAnimation(List<Keyframe> keyframes) {
        super(keyframes);
    }

    @Override
    public ScaleFactor getValue(Keyframe keyframe, float f) {
        Object startValue = keyframe.startValue;
        Object endValue = keyframe.endValue;
        if (startValue != null && endValue != null) {
            ScaleFactor scaleFactor = (ScaleFactor) startValue;
            ScaleFactor scaleFactor2 = (ScaleFactor) endValue;
            AnimatedValueHolder animatedValueHolder = this.valueCallback;
            if (animatedValueHolder != null) {
                ScaleFactor scaleFactor3 = (ScaleFactor) animatedValueHolder.getValueInternal(keyframe.startFrame, keyframe.endFrame, scaleFactor, scaleFactor2, f, getLinearCurrentKeyframeProgress(), getProgress());
                // If the callback returns null, interpolation is used instead.
                if (scaleFactor3 != null) {
                    return scaleFactor3;
                }
            }
            this.scaleXY.set(MathUtils.lerp(scaleFactor.getScaleX(), scaleFactor2.getScaleX(), f), MathUtils.lerp(scaleFactor.getScaleY(), scaleFactor2.getScaleY(), f));
            return this.scaleXY;
        }
        // Reached when either keyframe value is null.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
