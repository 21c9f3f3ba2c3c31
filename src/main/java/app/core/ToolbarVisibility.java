/*
 * Forwards show and hide to the toolbar handler node. Hide does nothing when there is no node,
 * while show requires one to exist.
 */
package app.core;

public final class ToolbarVisibility extends ToolbarController {
    public static final int $stable = 8;

    @Override
    public void hide() {
        ToolbarHandlerNode toolbarHandlerNode = getToolbarHandlerNode$foundation_release();
        if (toolbarHandlerNode != null) {
            toolbarHandlerNode.hide();
        }
    }

    @Override
    public void show() {
        requireNode$foundation_release().show();
    }
}
