/*
 * Takes a snapshot of a semantics node: its unmerged configuration and the ids of its replaced
 * children, kept in child order and filtered to those present in the given id map.
 */
package app.core;

import java.util.List;

public final class SemanticsChildrenHolder {
    public static final int $stable = 8;
    private final NodeIdList children;
    private final SemanticsConfiguration unmergedConfig;

    public SemanticsChildrenHolder(SemanticsNode semanticsNode, NodeIdMap nodeIdMap) {
        this.unmergedConfig = semanticsNode.getUnmergedConfig$ui_release();
        // The list is sized for all replaced children, but only ids found in nodeIdMap are added,
        // so it may hold fewer.
        this.children = new NodeIdList(semanticsNode.getReplacedChildren$ui_release().size());
        List<SemanticsNode> replacedChildren$ui_release = semanticsNode.getReplacedChildren$ui_release();
        int size = replacedChildren$ui_release.size();
        for (int i10 = 0; i10 < size; i10++) {
            SemanticsNode semanticsNode2 = replacedChildren$ui_release.get(i10);
            if (nodeIdMap.containsKey(semanticsNode2.getId())) {
                this.children.add(semanticsNode2.getId());
            }
        }
    }

    public final NodeIdList getChildren() {
        return this.children;
    }

    public final SemanticsConfiguration getUnmergedConfig() {
        return this.unmergedConfig;
    }
}
