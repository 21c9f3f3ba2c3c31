package app.core;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;

public final class ApplianceRepositoryFactory implements Factory<CodesRulesRepository>{
  private final Provider<ApplianceCodesDao> applianceCodesDaoProvider;

  private final Provider<ApplianceRulesDao> applianceRulesDaoProvider;

  private ApplianceRepositoryFactory(
      Provider<ApplianceCodesDao> applianceCodesDaoProvider,
      Provider<ApplianceRulesDao> applianceRulesDaoProvider) {
    this.applianceCodesDaoProvider = applianceCodesDaoProvider;
    this.applianceRulesDaoProvider = applianceRulesDaoProvider;
  }

  /**
   * Every call pulls fresh DAOs from both suppliers and builds a new repository; nothing is cached
   * here.
   */
  @Override
  public CodesRulesRepository get() {
    return newInstance(applianceCodesDaoProvider.get(), applianceRulesDaoProvider.get());
  }

  public static ApplianceRepositoryFactory create(
      Provider<ApplianceCodesDao> applianceCodesDaoProvider,
      Provider<ApplianceRulesDao> applianceRulesDaoProvider) {
    return new ApplianceRepositoryFactory(applianceCodesDaoProvider, applianceRulesDaoProvider);
  }

  /**
   * Builds the repository directly from DAOs, for callers that do not go through suppliers.
   */
  public static CodesRulesRepository newInstance(
      ApplianceCodesDao applianceCodesDao, ApplianceRulesDao applianceRulesDao) {
    return new CodesRulesRepository(applianceCodesDao, applianceRulesDao);
  }
}
