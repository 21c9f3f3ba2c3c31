/*
 * Base for animatable values held as a list of keyframes. The list is either given directly or
 * built from a single value wrapped in one keyframe. Subclasses supply the animation itself.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

abstract class KeyframeSource implements KeyframeAnimation {
    final List<Keyframe> keyframes;

    KeyframeSource(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    KeyframeSource(Object value) {
        this(Collections.singletonList(new Keyframe(value)));
    }

    @Override
    public abstract KeyframeValueAnimation createAnimation();

    @Override
    public List<Keyframe> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // The value is static when there are no keyframes, or exactly one that is itself static.
        // Two or more keyframes are never static.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!keyframes.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(keyframes.toArray()));
        }
        return sb.toString();
    }
}
