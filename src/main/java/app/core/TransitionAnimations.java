/*
 * Holds four integer animation values for enter, exit and their pop counterparts, with plain
 * getters and setters that store any value without checks.
 */
package app.core;

public final class TransitionAnimations {
    private int enter;
    private int exit;
    private int popEnter;
    private int popExit;

    /**
     * Every field starts at -1, so a getter returns -1 for any value that was never set.
     */
    public TransitionAnimations() {
        this.enter = -1;
        this.popEnter = -1;
        this.exit = -1;
        this.popExit = -1;
    }

    public final int getEnter() {
        return this.enter;
    }

    public final int getExit() {
        return this.exit;
    }

    public final int getPopEnter() {
        return this.popEnter;
    }

    public final int getPopExit() {
        return this.popExit;
    }

    public final void setEnter(int enter) {
        this.enter = enter;
    }

    public final void setExit(int exit) {
        this.exit = exit;
    }

    public final void setPopEnter(int popEnter) {
        this.popEnter = popEnter;
    }

    public final void setPopExit(int popExit) {
        this.popExit = popExit;
    }
}
