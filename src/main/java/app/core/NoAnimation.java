/*
 * Supplies one shared transition that never animates. Both the factory and get() hand back the
 * same NO_ANIMATION instance whatever the data source or first-resource flag, and transition
 * returns false without calling the callback.
 */
package app.core;

/**
 * A transition that does nothing
 */
public class NoAnimation implements Transition {
  static final NoAnimation NO_ANIMATION = new NoAnimation();
  private static final TransitionFactory NO_ANIMATION_FACTORY = new NoAnimationFactory();

  public static class NoAnimationFactory implements TransitionFactory {
    @Override
    public Transition build(DataSource dataSource, boolean isFirstResource) {
      return NO_ANIMATION;
    }
  }

  public static <R> Transition get() {
    return NO_ANIMATION;
  }

  public static <R> TransitionFactory getFactory() {
    return NO_ANIMATION_FACTORY;
  }

  @Override
  public boolean transition(Object current, Transition.TransitionCallback cb) {
    // Do nothing.
    return false;
  }
}
