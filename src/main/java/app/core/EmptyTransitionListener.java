/*
 * Transition2.TransitionListener whose five callbacks all do nothing, so a subclass can override
 * only the events it needs.
 */
package app.core;

public class EmptyTransitionListener implements Transition2.TransitionListener {

    @Override
    public void onTransitionStart(Transition2 transition) {

    }

    @Override
    public void onTransitionEnd(Transition2 transition) {

    }

    @Override
    public void onTransitionCancel(Transition2 transition) {

    }

    @Override
    public void onTransitionPause(Transition2 transition) {

    }

    @Override
    public void onTransitionResume(Transition2 transition) {

    }
}
