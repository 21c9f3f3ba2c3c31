package app.core;

/**
 * Handed to GroupImageDialogFragment.newInstance by whoever asks for a group image; the dialog
 * keeps the field but calls nothing on it, so the type names no member.
 */
public interface ImageSelectCallback {
}
