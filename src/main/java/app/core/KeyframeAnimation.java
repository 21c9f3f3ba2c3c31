/*
 * Describes a keyframe sequence, whether it is static, and how to build its animator.
 */
package app.core;

import java.util.List;

public interface KeyframeAnimation {

  List<Keyframe> getKeyframes();

  boolean isStatic();

  KeyframeAnimator createAnimation();

}
