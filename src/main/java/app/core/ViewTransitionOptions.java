/*
 * Glide TransitionOptions subclass whose static factories start a new instance with an animator
 * source, an int, a transition supplier, or no transition. Equality requires this exact class in
 * addition to whatever the base class compares, and hashCode defers to the base so the two stay
 * consistent.
 */
package app.core;

import com.bumptech.glide.TransitionOptions;

public final class ViewTransitionOptions extends TransitionOptions {
    public static <TranscodeType> ViewTransitionOptions with(ViewAnimations.AnimatorSource animator) {
        return (ViewTransitionOptions) new ViewTransitionOptions().transition(animator);
    }

    public static <TranscodeType> ViewTransitionOptions with(int index) {
        return (ViewTransitionOptions) new ViewTransitionOptions().transition(index);
    }

    public static <TranscodeType> ViewTransitionOptions with(TransitionSupplier transitionSupplier) {
        return (ViewTransitionOptions) new ViewTransitionOptions().transition(transitionSupplier);
    }

    public static <TranscodeType> ViewTransitionOptions withNoTransition() {
        return (ViewTransitionOptions) new ViewTransitionOptions().dontTransition();
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check keeps other TransitionOptions subclasses with the same base state
        // from comparing equal to this one.
        return (o instanceof ViewTransitionOptions) && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
