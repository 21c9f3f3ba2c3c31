/*
 * Finds or creates a thread named "GmsDynamite" in a "dynamiteLoader" thread group under the main
 * thread's group. It returns that thread's context class loader and caches it. The static method
 * is synchronized, so lookups never overlap. A null result is not cached, so each later call reads
 * the loader again. A SecurityException is swallowed and leaves the result null.
 */
package app.core;

import android.os.Looper;

public abstract class DynamiteClassLoaderHolder {

    private static ClassLoader cachedClassLoader;
    private static Thread loaderThread;

    /**
     * Returns the context class loader of the "GmsDynamite" thread, creating that thread
     * in the "dynamiteLoader" thread group when it does not exist yet.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // The work is redone only while the cache is null. Once a thread is stored in
        // loaderThread, the group and thread search is skipped.
        if (cachedClassLoader == null) {
            Thread th = loaderThread;
            ClassLoader classLoader = null;
            if (th == null) {
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    synchronized (Void.class) {
                        try {
                            // The array is sized from the active-group estimate, and only the
                            // first groupCount entries are searched.
                            int groupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] threadGroupArr = new ThreadGroup[groupCount];
                            threadGroup.enumerate(threadGroupArr);
                            ThreadGroup loaderGroup = null;
                            for (int i = 0; i < groupCount; i++) {
                                if ("dynamiteLoader".equals(threadGroupArr[i].getName())) {
                                    loaderGroup = threadGroupArr[i];
                                    break;
                                }
                            }
                            if (loaderGroup == null) {
                                // When no "dynamiteLoader" group exists, one is created as a child
                                // of the main thread's group.
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int threadCount = loaderGroup.activeCount();
                            Thread[] threadArr = new Thread[threadCount];
                            loaderGroup.enumerate(threadArr);
                            Thread found = null;
                            for (int i = 0; i < threadCount; i++) {
                                if ("GmsDynamite".equals(threadArr[i].getName())) {
                                    found = threadArr[i];
                                    break;
                                }
                            }
                            th = found;
                            if (th == null) {
                                th = new DynamiteLoaderThread(loaderGroup, "GmsDynamite");
                                // The new thread starts with a null context class loader. The read
                                // below returns whatever it holds at that moment.
                                th.setContextClassLoader(null);
                                th.start();
                            }
                        } catch (SecurityException e) {
                            e.getMessage();
                        }
                    }
                }
                // This is stored even when null, for example after a SecurityException, so the
                // next call searches again.
                loaderThread = th;
            }
            if (th != null) {
                synchronized (th) {
                    try {
                        classLoader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        e.getMessage();
                    }
                }
            }
            cachedClassLoader = classLoader;
        }
        return cachedClassLoader;
    }
}
