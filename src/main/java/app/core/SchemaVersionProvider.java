/*
 * Supplies the schema version from PackageNameModule, either statically or through the Factory get
 * method, using one shared instance.
 */
package app.core;

public final class SchemaVersionProvider implements Factory {
    public static SchemaVersionProvider create() {
        return Holder.INSTANCE;
    }

    public static int schemaVersion() {
        return PackageNameModule.schemaVersion();
    }

    @Override
    public Integer get() {
        return schemaVersion();
    }

    /**
     * The JVM initializes the holder class only on first use, so the instance is created lazily on
     * the first create call.
     */
    private static final class Holder {
        private static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
    }
}
