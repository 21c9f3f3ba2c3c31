package app.core;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;

public class VolleyRequestQueues {

    private static final String DEFAULT_CACHE_DIR = "volley";

    /**
     * Creates default instance of the request queue.
     * @param context Android context
     * @return RequestQueue
     */
    public static RequestQueue newRequestQueue(Context context) {
        // The cast selects the HttpStackBase overload, since a bare null would match three
        // overloads.
        return newRequestQueue(context, (HttpStackBase) null);
    }

    /**
     * Creates a default instance of the request queue and delegates creation of the underlying network to the caller.
     * @param context Android context
     * @param stack Http Stack to pass network calls to
     * @return RequestQueue
     */
    public static RequestQueue newRequestQueue(Context context, HttpStackBase stack) {
        // A null stack falls back to a UrlConnectionStack.
        return newRequestQueue(context, stack == null ? new StackNetwork(new UrlConnectionStack()) : new StackNetwork(stack));
    }

    /**
     * Creates and starts a request queue that sends its requests through the given stack.
     * @param context Android context
     * @param stack Http Stack to pass network calls to
     * @return RequestQueue
     */
    @Deprecated
    public static RequestQueue newRequestQueue(Context context, HttpRequestPerformer stack) {
        // Null goes through the HttpStackBase path, so it also gets the default stack.
        return stack == null ? newRequestQueue(context, (HttpStackBase) null) : newRequestQueue(context, new StackNetwork(stack));


    }

    /**
     * Creates a request queue with a disk cache in the app's cache directory and starts it.
     * @param context Android context
     * @return RequestQueue
     */
    private static RequestQueue newRequestQueue(Context context, NetworkClient net) {
        // The application context keeps the queue from holding on to a short-lived context.
        final Context appContext = context.getApplicationContext();
        // The cache directory is resolved on the first get and then reused.
        FileCache.DirectorySupplier provider = new FileCache.DirectorySupplier() {

            private File cacheDir = null;

            @Override
            public File get() {
                if (cacheDir == null) {
                    cacheDir = new File(appContext.getCacheDir(), DEFAULT_CACHE_DIR);
                }
                return cacheDir;
            }
        };


        RequestQueue vrq = new RequestQueue(new FileCache(provider), net);
        // The queue is returned already started; its dispatcher threads run until stop() is
        // called.
        vrq.start();
        return vrq;
    }
}
