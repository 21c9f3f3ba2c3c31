/*
 * Contract for a tree node that draws onto a Canvas under a matrix and alpha, reports its bounds,
 * and receives the content lists around it.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

public interface DrawableContent extends TreeNode {
    void draw(Canvas canvas, Matrix matrix, int alpha, DrawContext2 drawContext);

    void getBounds(RectF rectF, Matrix matrix, boolean applyParents);

    @Override
    String getName();

    @Override
    void setContents(List contentsBefore, List contentsAfter);
}
