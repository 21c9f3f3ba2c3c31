/*
 * Stateless singleton indication drawer that draws only the content, with no press or focus effect
 * on top.
 */
package app.core;

final class ContentIndicator implements IndicationDrawer {
    public static final ContentIndicator INSTANCE = new ContentIndicator();

    private ContentIndicator() {
    }

    @Override
    public void drawIndication(ContentDrawScope drawScope) {
        drawScope.drawContent();
    }
}
