/*
 * Computes the animated point for a path keyframe by measuring its path and sampling the position
 * at the fraction of its length given by the keyframe progress. A value callback, when set and the
 * keyframe has an end frame, may supply the point instead. The PathMeasure is reused and reset
 * only when the keyframe changes, and progress outside 0 to 1 is extended past the path ends along
 * the end tangent.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPointAnimator extends ItemListBase<PointF> {

    /**
     * Shared result object, refilled and returned on every call, so callers see it change on the
     * next evaluation.
     */
    private final PointF point = new PointF();
    private final float[] pos = new float[2];
    private final float[] tangent = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Keyframe whose path is currently loaded into pathMeasure, used to skip calling setPath again
     * for the same keyframe.
     */
    private PathKeyframe pathMeasureKeyframe;

    public PathPointAnimator(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();

        // A non-null callback result replaces the path sampling entirely; a null result falls
        // through to the path logic.
        if (valueCallback != null && keyframe.endFrame != null) {
            PointF value = valueCallback.getValueInternal(pathKeyframe.startFrame,
                    pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue,
                    getLinearCurrentKeyframeProgress(), keyframeProgress, getProgress());
            if (value != null) {
                return value;
            }
        }
        if (path == null) {
            return keyframe.startValue;
        }
        if (pathMeasureKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            pathMeasureKeyframe = pathKeyframe;
        }
        float pathLength = pathMeasure.getLength();
        // Example: progress 0.5 on a path of length 200 gives distance 100, the path midpoint.
        float distance = keyframeProgress * pathLength;
        pathMeasure.getPosTan(distance, pos, tangent);
        point.set(pos[0], pos[1]);
        // getPosTan clamps distance to the path, so overshoot is added along the tangent. For
        // example, progress 1.2 on length 100 gives distance 120, extra 20 past the end; progress
        // -0.1 gives -10, moving backward from the start.
        if (distance < 0) {
            point.offset(tangent[0] * distance, tangent[1] * distance);
        } else if (distance > pathLength) {
            float extra = distance - pathLength;
            point.offset(tangent[0] * extra, tangent[1] * extra);
        }
        return point;
    }
}
