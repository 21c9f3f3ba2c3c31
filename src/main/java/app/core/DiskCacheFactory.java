package app.core;

import java.io.File;

/**
 * Factory that creates a disk cache in a directory at the specified location, with the specified
 * name and size.
 */
public class DiskCacheFactory implements DiskCache.Factory {
    private final long diskCacheSize;
    private final CacheDirectoryGetter cacheDirectoryGetter;

    /**
     * A callback to get the desired cache directory.
     */
    public interface CacheDirectoryGetter {
        /**
         * Returns the cache directory.
         */
        File getCacheDirectory();
    }

    /**
     * The path is resolved only when build runs, not here.
     */
    public DiskCacheFactory(String diskCacheFolder, long diskCacheSize) {
        this(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return new File(diskCacheFolder);
            }
        }, diskCacheSize);
    }

    public DiskCacheFactory(String diskCacheFolder, String diskCacheName, long diskCacheSize) {
        this(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return new File(diskCacheFolder, diskCacheName);
            }
        }, diskCacheSize);
    }

    /**
     * The getter is called again on every build, so each build sees the directory it returns at
     * that moment.
     */
    public DiskCacheFactory(CacheDirectoryGetter cacheDirectoryGetter, long diskCacheSize) {
        this.diskCacheSize = diskCacheSize;
        this.cacheDirectoryGetter = cacheDirectoryGetter;
    }

    /**
     * Creates the cache directory if needed; returns null when it is missing and cannot be made.
     */
    @Override
    public DiskCache build() {
        File file = cacheDirectoryGetter.getCacheDirectory();
        // A null directory yields a null cache instead of an exception.
        if (file == null) {
            return null;
        }
        // An existing directory skips mkdirs. mkdirs returns false when a plain file already
        // occupies the path, so that case also yields null.
        if (file.isDirectory() || file.mkdirs()) {
            return FileDiskCache.create(file, diskCacheSize);
        }
        return null;
    }
}
