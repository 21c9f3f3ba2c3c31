package app.core;

import java.io.InputStream;

/**
 * Source of an input stream.
 */
interface StreamSource {

    /**
     * Returns an input stream for reading.
     */
    InputStream openInputStream();
}
