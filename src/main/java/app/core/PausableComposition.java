/*
 * Extends a content composition with pausable ways to set content, each returning a ResumableTask,
 * and restates the inherited lifecycle and content-setting members unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface PausableComposition extends ContentComposition {
    ResumableTask setPausableContent(Function2<? super ContentComposer, ? super Integer, Unit> content);

    /**
     * This is the reuse variant of setPausableContent, matching how setContentWithReuse pairs with
     * setContent.
     */
    ResumableTask setPausableContentWithReuse(Function2<? super ContentComposer, ? super Integer, Unit> content);

    @Override
    void dispose();

    @Override
    void deactivate();

    @Override
    boolean isDisposed();

    @Override
    boolean getHasInvalidations();

    @Override
    void setContent(Function2<? super ContentComposer, ? super Integer, Unit> content);

    @Override
    void setContentWithReuse(Function2<? super ContentComposer, ? super Integer, Unit> content);
}
