/*
 * Encoder contract that writes data to a File and reports a strategy.
 */
package app.core;

import java.io.File;

public interface FileEncoder extends DataEncoder {
   @Override
   boolean encode(Object data, File file, LoadOptions options);

   DataSource2 getEncodeStrategy(LoadOptions options);
}
