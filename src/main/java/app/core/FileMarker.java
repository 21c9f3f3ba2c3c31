/*
 * Records an event as the presence of a named file taken from the FileStore: create makes the
 * file, isPresent tests for it and remove deletes it.
 */
package app.core;

import java.io.File;
import java.io.IOException;

/**
 * Class to have simple means to mark event by creating/deleting file.
 */
class FileMarker {

    private final String markerName;
    private final FileStore fileStore;

    public FileMarker(final String markerName, final FileStore fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    private File getMarkerFile() {
        return fileStore.getCommonFile(markerName);
    }

    public boolean create() {
        try {
            // createNewFile gives false when the file already exists, so a repeated create reports
            // no new marker; I/O errors are logged and also give false.
            return getMarkerFile().createNewFile();
        } catch (final IOException e) {
            Logging.getLogger().e("Error creating marker: " + markerName, e);
            return false;
        }
    }

    public boolean isPresent() {
        return getMarkerFile().exists();
    }

    public boolean remove() {
        return getMarkerFile().delete();
    }
}
