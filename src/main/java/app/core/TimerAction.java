package app.core;

/**
 * What a schedule or timer operation does: add, edit, delete, toggle or update its state; NACK is
 * a device refusal and DEFAULT no operation yet.
 */
public enum TimerAction {
    DEFAULT,
    ADD,
    EDIT,
    DELETE,
    TOGGLE,
    UPDATE_STATE,
    NACK
}
