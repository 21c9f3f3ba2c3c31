/*
 * A report attachment, given as a file payload, an endpoint filename and a stream.
 */
package app.core;

import java.io.InputStream;

interface ReportAttachment {
    ReportFile.FilePayload asFilePayload();

    String getReportsEndpointFilename();

    InputStream getStream();
}
