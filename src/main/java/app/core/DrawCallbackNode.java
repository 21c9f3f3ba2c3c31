/*
 * Compose draw modifier node that runs a replaceable callback and then draws the node's own
 * content, so whatever the callback paints sits beneath that content.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCallbackNode extends androidx.compose.ui.i.c implements DrawModifierNode {
    public static final int $stable = 8;
    private Function1<? super DragTransferScope, Unit> onDraw;

    public DrawCallbackNode(Function1<? super DragTransferScope, Unit> onDraw) {
        super();
        this.onDraw = onDraw;
    }

    @Override
    public void draw(DrawScope scope) {
        this.onDraw.invoke(scope);
        scope.drawContent();
    }

    public final Function1<DragTransferScope, Unit> getOnDraw() {
        return (Function1<DragTransferScope, Unit>) this.onDraw;
    }

    /**
     * Only reassigns the field; the new callback is used on the next draw pass.
     */
    public final void setOnDraw(Function1<? super DragTransferScope, Unit> onDraw) {
        this.onDraw = onDraw;
    }
}
