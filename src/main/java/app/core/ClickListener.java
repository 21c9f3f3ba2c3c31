package app.core;

/**
 * Told when a button of a PrettyDialog is tapped.
 */
public interface ClickListener {
    void onClick();
}
