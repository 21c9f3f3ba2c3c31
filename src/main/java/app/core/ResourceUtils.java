/*
 * Releases an object according to its runtime type. It tries AutoCloseable, ExecutorService,
 * TypedArray, MediaMetadataRetriever and MediaDrm in that order and passes any other type to
 * Checks.throwIllegal. Anything thrown on the way is rethrown unchanged.
 */
package app.core;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract class ResourceUtils {

    public static void closeQuietly(Object obj) {

        try {
            // An object that is also AutoCloseable always takes this branch, so the later checks
            // only see objects that are not.
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
                return;
            }

            if (obj instanceof ExecutorService) {
                ExecutorServices.close((ExecutorService) obj);
                return;
            }

            if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
                return;
            }

            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
                return;
            }

            if (obj instanceof MediaDrm) {
                ((MediaDrm) obj).release();
                return;
            }

            Checks.throwIllegal(obj);

        } catch (Throwable t){
            // rethrows the failure unchanged, checked exceptions included
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
