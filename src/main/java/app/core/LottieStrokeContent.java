/*
 * Draws a Lottie stroke whose colour comes from a keyframe animation built from the stroke data,
 * plus an optional colour-filter animation set through value callbacks. The constructor registers
 * the colour animation on the layer and subscribes this object to its updates, and
 * addValueCallback swaps the filter animation in and out of that same layer. At draw time the
 * current animation values are written into the inherited paint before the base class draws the
 * stroke itself.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.p;

public class LottieStrokeContent extends BaseStrokeContent {
    private final BaseLayer2 layer;
    private final String name;
    private final boolean hidden;
    private final Animation2 colorAnimation;
    /**
     * Null until a COLOR_FILTER callback is set, and reset to null when that callback is cleared.
     */
    private Animation2 colorFilterAnimation;

    public LottieStrokeContent(p lottieDrawable, BaseLayer2 layer, ShapeStrokeData shapeStroke) {
        super(lottieDrawable, layer, shapeStroke.getCapType().toPaintCap(),
                shapeStroke.getJoinType().toPaintJoin(), shapeStroke.getMiterLimit(),
                shapeStroke.getOpacity(), shapeStroke.getWidth(),
                shapeStroke.getLineDashPattern(), shapeStroke.getDashOffset());
        this.layer = layer;
        this.name = shapeStroke.getName();
        this.hidden = shapeStroke.isHidden();
        colorAnimation = shapeStroke.getColor().createAnimation();
        // Registering on the layer as well as listening lets the layer advance the animation and
        // this object react to each new value.
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public <T> void addValueCallback(T property, AnimatedValueHolder callback) {
        // The base class still receives every callback, so the properties it handles keep working
        // alongside the two handled here.
        super.addValueCallback(property, callback);
        if (property == LottieProperty.STROKE_COLOR) {
            colorAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The previous filter animation is removed first so the layer never keeps two filter
            // animations registered at once.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CallbackKeyframeAnimation(callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawContext2 context) {
        if (hidden) {
            return;
        }
        // The colour animation must be an IntegerKeyframeAnimation2, otherwise this cast throws
        // ClassCastException.
        paint.setColor((((IntegerKeyframeAnimation2) colorAnimation).getIntValue()));
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha, context);
    }


    @Override
    public String getName() {
        return name;
    }
}
