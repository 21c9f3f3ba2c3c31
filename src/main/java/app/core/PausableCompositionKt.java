/*
 * Factory that builds a PausableCompositionImpl from a context and a change list, passing the
 * fixed extra arguments null, 4 and null.
 */
package app.core;

public abstract class PausableCompositionKt {
  public static final PausableComposition PausableComposition(ChangeList paramChangeList, CompositionContext paramCompositionContext) {
    return new PausableCompositionImpl(paramCompositionContext, paramChangeList, null, 4, null);
  }
}
