/*
 * Static helpers with no shared state. One reads the google_app_id string resource for a package.
 * One deep-copies an object through an in-memory Java serialization round trip. One finds the
 * value paired with a key across two parallel arrays.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import com.google.android.gms.common.internal.Preconditions;

public abstract class AppHelpers {

    // The name argument is not used; the lookup always reads google_app_id.
    public static String resolveGoogleAppId(Context context, String name, String mobilesdkAppId) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        // An empty or null package argument falls back to whatever
        // ResourceUtils2.getDefaultPackage returns for the context.
        if (TextUtils.isEmpty(mobilesdkAppId)) {
            mobilesdkAppId = ResourceUtils2.getDefaultPackage(context);
        }
        return ResourceUtils2.getStringResource("google_app_id", resources, mobilesdkAppId);
    }

    /**
     * Returns null for null input and for any object graph that fails to serialize or deserialize,
     * such as one holding a non-Serializable object.
     */
    public static Object deepCopy(Object obj) {
        if (obj != null) {
            ObjectOutputStream objectOutputStream = null;
            ObjectInputStream objectInputStream = null;
            try {
                Object copy;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                    objectOutputStream.writeObject(obj);
                    objectOutputStream.flush();
                    // The input stream reads back exactly the bytes just written, so the result is
                    // rebuilt from the serialized form instead of reusing the original's
                    // references.
                    objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                    copy = objectInputStream.readObject();
                } catch (Throwable th) {
                    if (objectOutputStream != null) {
                        objectOutputStream.close();
                    }
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                    // Rethrown after closing whichever streams were opened. An IOException or
                    // ClassNotFoundException still reaches the outer catch and becomes null, while
                    // runtime exceptions and errors propagate.
                    throw th;
                }
                objectOutputStream.close();
                objectInputStream.close();
                return copy;
            } catch (IOException | ClassNotFoundException e) {
                // A failed serialization round trip yields no copy.
                return null;
            }
        }
        return null;
    }

    /**
     * Scans only up to the shorter array's length and returns the value at the first equal key,
     * with a null key matching a null entry. Example: key "b", keys {"a","b","c"}, values
     * {"1","2"} gives min 2 and returns "2". Key "c" sits past that limit and yields null, as does
     * no match at all.
     */
    public static String lookupMatch(String key, String[] keys, String[] values) {
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(values);
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            if (key == null && candidate == null || key != null && key.equals(candidate)) {
                return values[i];
            }
        }
        return null;
    }

}
