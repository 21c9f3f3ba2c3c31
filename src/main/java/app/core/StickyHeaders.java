package app.core;

import android.view.View;

/**
 * An adapter whose list has section headers that stay pinned at the top while their section
 * scrolls: which rows are headers, the header of a row, its layout and how to fill it.
 */
public interface StickyHeaders {
    Boolean isHeader(Integer itemPosition);

    Integer getHeaderPositionForItem(Integer itemPosition);

    Integer getHeaderLayout(Integer headerPosition);

    void bindHeaderData(View header, Integer headerPosition);
}
