/*
 * Builds an ApplianceRulesDao by asking a DatabaseModule to create one from the AppDatabase that a
 * second supplier yields. Instances come only from create. Each get call asks the database
 * supplier again and goes back through the module, so this class caches nothing.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;

public final class ApplianceRulesDaoProvider implements ValueHolder {
    private final ValueSupplier appDatabaseProvider;
    private final DatabaseModule module;

    private ApplianceRulesDaoProvider(DatabaseModule module2, ValueSupplier appDatabaseProvider2) {
        this.module = module2;
        this.appDatabaseProvider = appDatabaseProvider2;
    }

    public static ApplianceRulesDaoProvider create(DatabaseModule module2, ValueSupplier appDatabaseProvider2) {
        return new ApplianceRulesDaoProvider(module2, appDatabaseProvider2);
    }

    public static ApplianceRulesDao providesApplianceRulesDao(DatabaseModule instance, AppDatabase appDatabase) {
        // The module's result passes through Preconditions5.checkNotNullFromProvides before it is
        // returned.
        return Preconditions5.checkNotNullFromProvides(instance.providesApplianceRulesDao(appDatabase));
    }

    @Override
    public ApplianceRulesDao get() {
        // The cast assumes the supplier yields an AppDatabase; any other type throws
        // ClassCastException here.
        return providesApplianceRulesDao(this.module, (AppDatabase) this.appDatabaseProvider.get());
    }
}
