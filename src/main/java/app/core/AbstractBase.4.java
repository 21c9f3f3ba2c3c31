package app.core;

/**
 * Has no members, so subclasses inherit only the type itself.
 */
public abstract class AbstractBase {
}
