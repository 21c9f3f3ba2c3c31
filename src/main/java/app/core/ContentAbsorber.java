/*
 * Lets a type consume nodes from a shared list iterator during traversal.
 */
package app.core;

import java.util.ListIterator;

interface ContentAbsorber {
    void absorbContent(ListIterator<TreeNode> iterator);
}
