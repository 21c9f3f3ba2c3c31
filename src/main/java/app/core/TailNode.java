/*
 * Modifier node whose only state is an attach flag, which onAttach sets and onDetach clears. It
 * prints as <tail>.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class TailNode extends Modifier.Node {

    private boolean attachHasBeenRun;
    public static final int $stable = 8;

    public TailNode() {
        // Setting zero aggregate child kinds means no node kinds are reported beneath this node.
        setAggregateChildKindSet$ui_release(0);
    }


    public final boolean getAttachHasBeenRun() {
        return attachHasBeenRun;
    }

    public final void setAttachHasBeenRun(boolean attachHasBeenRun) {
        this.attachHasBeenRun = attachHasBeenRun;
    }

    @Override
    public void onAttach() {
        attachHasBeenRun = true;
    }

    @Override
    public void onDetach() {
        attachHasBeenRun = false;
    }

    @Override
    public String toString() {
        return "<tail>";
    }
}
