package app.core;

/**
 * Has no methods, so implementing it only marks a type.
 */
public interface RecordListener {
}
