package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * Persists native session files to the filesystem
 */
class NativeSessionWriter {

    /**
     * Writes the stream of each given native session file, gzipped, into the given directory.
     */
    static void processNativeSessions(File nativeCachePath, List<NativeSessionFileProvider> reports) {
        // Each provider is handled on its own. An IOException from one is swallowed, and the loop
        // goes on with the next provider.
        for (NativeSessionFileProvider nativeSessionFileProvider : reports) {
            InputStream nativeSessionStream = null;
            try {
                nativeSessionStream = nativeSessionFileProvider.getStream();
                // A null stream is skipped, so no file is written for that provider.
                if (nativeSessionStream != null) {
                    gzipInputStream(
                            nativeSessionStream,
                            new File(nativeCachePath, nativeSessionFileProvider.getReportsEndpointFilename()));
                }
            } catch (IOException e) {
            } finally {
                // Runs whether or not the write fails, so the source stream is always closed.
                IoUtils.closeQuietly(nativeSessionStream);
            }
        }
    }

    /** Reads all the contents from the provided input stream, and writes it gzipped to the target file. */
    private static void gzipInputStream(InputStream in, File targetFile) throws IOException {
        if (in == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        int n;
        GZIPOutputStream gos = null;
        try {
            gos = new GZIPOutputStream(new FileOutputStream(targetFile));
            // Ends when read returns -1 at end of stream.
            while ((n = in.read(buffer)) > 0) {
                gos.write(buffer, 0, n);
            }
            // Writes the gzip trailer before the stream is closed.
            gos.finish();
        } finally {
            IoUtils.closeQuietly(gos);
        }
    }
}
