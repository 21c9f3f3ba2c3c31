package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorUtils {
    public static void playTogether(AnimatorSet animatorSet, List<Animator> list) {
        long duration = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            // A child ends at start delay plus duration. For example, a 100 ms delay and a 300 ms
            // duration end at 400 ms. An empty list gives 0.
            duration = Math.max(duration, animator.getStartDelay() + animator.getDuration());
        }
        // An empty animator spanning the longest child, so the set lasts as long as all of them
        ValueAnimator spacer = ValueAnimator.ofInt(new int[]{0, 0});
        spacer.setDuration(duration);
        // The caller's list is changed in place, so it must be modifiable.
        list.add(0, spacer);
        animatorSet.playTogether(list);
    }
}
