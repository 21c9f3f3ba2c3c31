package app.core;

import java.util.List;

/**
 * A node in a hierarchy of nodes.
 */
public interface TreeNode {
    /**
     * Gets the name of the node.
     */
    String getName();

    /**
     * Set the children for the node.
     */
    void setContents(List<TreeNode> folders, List<TreeNode> items);
}
