/*
 * Wraps one Compose FocusProperties object and exposes its eight focus targets (up, down, left,
 * right, start, end, next and previous) as getter and setter pairs. Every accessor reads or writes
 * the wrapped object directly, with no copy or cache. A change made through the wrapper is
 * therefore seen by anything else holding the same FocusProperties, and the reverse.
 */
package app.core;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesImpl;
import androidx.compose.ui.focus.FocusRequester;

public final class FocusPropertiesWrapper {
    public static final int $stable = 8;
    /**
     * Never reassigned after construction. The constructor does not check for null, so a null here
     * only fails at the first accessor call.
     */
    private final FocusProperties focusProperties;

    public FocusPropertiesWrapper(FocusProperties focusProperties) {
        this.focusProperties = focusProperties;
    }

    public final FocusRequester getDown() {
        return this.focusProperties.getDown();
    }

    public final FocusRequester getEnd() {
        return this.focusProperties.getEnd();
    }

    public final FocusRequester getLeft() {
        return this.focusProperties.getLeft();
    }

    public final FocusRequester getNext() {
        return this.focusProperties.getNext();
    }

    public final FocusRequester getPrevious() {
        return this.focusProperties.getPrevious();
    }

    public final FocusRequester getRight() {
        return this.focusProperties.getRight();
    }

    public final FocusRequester getStart() {
        return this.focusProperties.getStart();
    }

    public final FocusRequester getUp() {
        return this.focusProperties.getUp();
    }

    public final void setDown(FocusRequester focusRequester) {
        this.focusProperties.setDown(focusRequester);
    }

    public final void setEnd(FocusRequester focusRequester) {
        this.focusProperties.setEnd(focusRequester);
    }

    public final void setLeft(FocusRequester focusRequester) {
        this.focusProperties.setLeft(focusRequester);
    }

    public final void setNext(FocusRequester focusRequester) {
        this.focusProperties.setNext(focusRequester);
    }

    public final void setPrevious(FocusRequester focusRequester) {
        this.focusProperties.setPrevious(focusRequester);
    }

    public final void setRight(FocusRequester focusRequester) {
        this.focusProperties.setRight(focusRequester);
    }

    public final void setStart(FocusRequester focusRequester) {
        this.focusProperties.setStart(focusRequester);
    }

    public final void setUp(FocusRequester focusRequester) {
        this.focusProperties.setUp(focusRequester);
    }

    /**
     * With no argument, a new FocusPropertiesImpl is created and held by this wrapper alone, so
     * its targets start with that class's defaults.
     */
    public FocusPropertiesWrapper() {
        this(new FocusPropertiesImpl());
    }
}
