/*
 * Package-private class with only a public no-argument constructor and no state.
 */
package app.core;

final class EmptyPlaceholder2 {
    public EmptyPlaceholder2() {
    }
}
