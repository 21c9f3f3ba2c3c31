package app.core;

/** A semantics node with its adjusted bounds. */
public final class SemanticsNodeWithBounds {
    public static final int $stable = 8;

    /** Original [SemanticsNode]. */
    private final AccessibilityNode semanticsNode;

    /**
     * Adjusted bounds of [semanticsNode].
     */
    private final IntRect adjustedBounds;

    /**
     * Original [SemanticsNode].
     */
    public final AccessibilityNode getSemanticsNode() {
        return this.semanticsNode;
    }

    /**
     * Adjusted bounds of [semanticsNode].
     */
    public final IntRect getAdjustedBounds() {
        return this.adjustedBounds;
    }

    /**
     * Stores both references as passed, without null checks or copying; nothing in the class
     * changes them afterwards.
     */
    public SemanticsNodeWithBounds(AccessibilityNode semanticsNode, IntRect adjustedBounds) {
        this.semanticsNode = semanticsNode;
        this.adjustedBounds = adjustedBounds;
    }
}
