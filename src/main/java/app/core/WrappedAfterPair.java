/*
 * Mutable pair holding a WrappedEntry and an AnchorPosition; setters can replace either one, and
 * the constructor takes the entry first and the position second.
 */
package app.core;

public final class WrappedAfterPair {
    public static final int $stable = 8;
    private AnchorPosition after;
    private WrappedEntry wrapped;

    public WrappedAfterPair(WrappedEntry wrapped, AnchorPosition after) {
        this.wrapped = wrapped;
        this.after = after;
    }

    public final AnchorPosition getAfter() {
        return this.after;
    }

    public final WrappedEntry getWrapped() {
        return this.wrapped;
    }

    public final void setAfter(AnchorPosition anchorPosition) {
        this.after = anchorPosition;
    }

    public final void setWrapped(WrappedEntry wrapped) {
        this.wrapped = wrapped;
    }
}
