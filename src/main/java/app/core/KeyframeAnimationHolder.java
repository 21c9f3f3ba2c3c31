/*
 * Wraps a keyframe list or a single ScaleFactor, and createAnimation builds a new ScaleXYAnimation
 * from the inherited keyframes on each call.
 */
package app.core;

import java.util.List;

public class KeyframeAnimationHolder extends KeyframeSource {

    public KeyframeAnimationHolder(List<Keyframe> list) {
        super(list);
    }

    public KeyframeAnimationHolder(ScaleFactor scaleFactor) {
        super(scaleFactor);
    }

    @Override
    public Animation2 createAnimation() {
        return new ScaleXYAnimation(keyframes);
    }
}
