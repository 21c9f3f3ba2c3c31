package app.core;

/**
 * Handed to GroupImageDialogFragment.newInstance by whoever asks for a group image; the dialog
 * reports the picked image's index (EnumGroupItem.getIndex, as newInstance takes it) through it.
 */
public interface ImageSelectCallback {
    void onSelectImageId(int imageId);
}
