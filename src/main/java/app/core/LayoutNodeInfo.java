/*
 * Extends NodeInfo with semantics configuration, child and parent layout-node navigation, and a
 * transparency flag. It also redeclares the inherited size, density, direction, coordinates and
 * placement accessors.
 */
package app.core;

import java.util.List;

public interface LayoutNodeInfo extends NodeInfo {

    @Override
    List getModifierInfo();

    @Override
    ViewConfiguration getViewConfiguration();

    @Override
    LayoutCoordinates getCoordinates();

    @Override
    Density2 getDensity();

    @Override
    ReadingDirection getLayoutDirection();

    SemanticsConfiguration getSemanticsConfiguration();

    @Override
    NodeInfo getParentInfo();

    List<LayoutNodeInfo> getChildrenInfo();

    LayoutNodeInfo getParentLayoutNodeInfo();

    @Override
    int getWidth();

    @Override
    int getHeight();

    @Override
    int getSemanticsId();

    boolean isTransparent();

    @Override
    boolean isPlaced();

    @Override
    boolean isAttached();

}
