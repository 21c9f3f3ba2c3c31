/*
 * Animates a gradient between keyframes by interpolating into one reused GradientColor, sized for
 * the largest keyframe start value.
 */
package app.core;

import java.util.List;

public class GradientColorKeyframeAnimation extends ItemListBase {
  private final GradientColor gradientColor;

  public GradientColorKeyframeAnimation(List<Keyframe> keyframes) {
    super(keyframes);
    // Create a new GradientColor since one has not been created for us.
    int numColors = 0;
    // Sizing to the largest color count across all start values gives lerp room for any keyframe;
    // null start values are skipped.
    for (int i = 0; i < keyframes.size(); i++) {
      GradientColor color = (GradientColor) keyframes.get(i).startValue;
      if (color != null) {
        numColors = Math.max(numColors, color.getSize());
      }
    }
    gradientColor = new GradientColor(new float[numColors], new int[numColors]);
  }

  @Override
  GradientColor getValue(Keyframe keyframe, float keyframeProgress) {
    // The same mutated instance is returned on every call, so a held result changes on the next
    // call.
    gradientColor.lerp((GradientColor) keyframe.startValue, (GradientColor) keyframe.endValue, keyframeProgress);
    return gradientColor;
  }
}
