/*
 * Compose node contract that, given a Density, maps incoming parent data to the parent data to
 * use.
 */
package app.core;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.unit.Density;

public interface ParentDataModifier2 extends DelegatableNode {

    Object modifyParentData(Density density, Object value);

    @Override
    androidx.compose.ui.Modifier.Node getNode();
}
