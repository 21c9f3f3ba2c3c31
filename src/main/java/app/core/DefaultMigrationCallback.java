/*
 * Migration callback whose two onPostMigrate overloads only run the interface's default behaviour.
 */
package app.core;

public final class DefaultMigrationCallback implements MigrationCallback {
    public static final int $stable = 0;


    /**
     * Each overload delegates to its own default, so each connection type gets only the
     * interface's behaviour.
     */
    @Override
    public void onPostMigrate(SqlConnection connection) {
        MigrationCallback.super.onPostMigrate(connection);
    }

    @Override
    public void onPostMigrate(DatabaseConnection connection) {
        MigrationCallback.super.onPostMigrate(connection);
    }
}
