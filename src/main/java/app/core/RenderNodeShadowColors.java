/*
 * Passes shadow-color reads and writes straight to an Android RenderNode through one shared
 * instance, without changing the int colors.
 */
package app.core;

import android.view.RenderNode;

final class RenderNodeShadowColors {
    /**
     * The constructor is private, so callers reach the four methods only through this field.
     */
    public static final RenderNodeShadowColors INSTANCE = new RenderNodeShadowColors();

    private RenderNodeShadowColors() {
    }

    public final int getAmbientShadowColor(RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public final void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }
}
