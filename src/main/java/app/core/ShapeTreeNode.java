/*
 * Tree node for shapes that can rewrite a ShapeModifier and accept animator update listeners.
 */
package app.core;

import java.util.List;

public interface ShapeTreeNode extends TreeNode {
    void addUpdateListener(AnimationBase.AnimatorUpdateListener listener);

    @Override
    String getName();

    ShapeModifier modifyShape(ShapeModifier shapeModifier);

    @Override
    void setContents(List list, List list2);
}
