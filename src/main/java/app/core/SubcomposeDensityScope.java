/*
 * Interface that re-declares density, font scale and layout direction from its parent and adds
 * subcompose, which returns a list of MeasureScope2 for a slot id and content.
 */
package app.core;

import androidx.compose.ui.layout.r;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SubcomposeDensityScope extends r {
  @Override
  public abstract float getDensity();

  @Override
  public abstract float getFontScale();

  @Override
  public abstract UiLayoutDirection getLayoutDirection();

  public abstract List<MeasureScope2> subcompose(Object slotId, Function2<? super ComposerScope,? super Integer,Unit> content);
}
