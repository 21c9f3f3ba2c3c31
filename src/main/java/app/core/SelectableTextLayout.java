/*
 * Contract for laid-out text that takes part in selection. An implementation reports its id, text,
 * layout result and coordinates, per-line geometry, offset bounding boxes, handle positions and
 * line ranges packed into longs, and adds its selectable info to a SelectionLayoutBuilder.
 */
package app.core;

public interface SelectableTextLayout {
  BoundsRect getBoundingBox(
    int offset);

  void appendSelectableInfoToBuilder(SelectionLayoutBuilder builder);

  long getHandlePosition_dBAh8RU(Selection selection, boolean isStart);

  float getLineLeft(int lineIndex);

  float getLineRight(int lineIndex);

  float getLineHeight(int lineIndex);

  float getCenterYForOffset(int offset);

  LayoutCoordinates getLayoutCoordinates();

  Selection getSelectAllSelection();

  long getSelectableId();

  AnnotatedText getText();

  TextLayoutResult textLayoutResult();

  long getRangeOfLineContaining__jx7JFs(int offset);

  int getLastVisibleOffset();
}
