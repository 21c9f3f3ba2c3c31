/*
 * Transition paired with an AnimatorSource interface that has no members; transition returns false
 * only when the callback reports no view.
 */
package app.core;

public class ViewTransitionHandler implements Transition {
    private AnimatorSource animator;

    /**
     * Declares no methods, so any class can implement it.
     */
    public interface AnimatorSource {
    }

    public ViewTransitionHandler(AnimatorSource animator) {
    }

    @Override
    public boolean transition(Object o, Transition.TransitionCallback transitionCallback) {
        if (transitionCallback.getView() != null) {
            transitionCallback.getView();
            throw null;
        }
        return false;
    }
}
