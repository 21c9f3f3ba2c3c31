/*
 * Describes a text selection spread over slots, exposing the info at its boundaries and current
 * position, its slot bounds and size, how it crosses, and the prior selection, so callers can
 * decide whether to recompute.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextSelectionRange {
    boolean isStartHandle();

    SubSelectionList createSubSelections(TextSelection textSelection);

    SelectionInfo getStartInfo();

    SelectionInfo getEndInfo();

    SelectionInfo getFirstInfo();

    SelectionInfo getLastInfo();

    SelectionInfo getCurrentInfo();

    void forEachMiddleInfo(Function1<? super SelectionInfo, Unit> function1);

    int getStartSlot();

    int getEndSlot();

    boolean shouldRecomputeSelection(TextSelectionRange rangeInfo);

    int getSize();

    CrossingState getCrossStatus();

    TextSelection getPreviousSelection();
}
