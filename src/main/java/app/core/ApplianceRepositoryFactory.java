/*
 * Builds CodesRulesRepository instances from two DAOs. create wraps a supplier for each DAO, and
 * every get call pulls one DAO from each supplier and passes both to newInstance, which constructs
 * the repository.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;

public final class ApplianceRepositoryFactory implements ValueHolder<CodesRulesRepository>{
  private final ValueSupplier<ApplianceCodesDao> applianceCodesDaoProvider;

  private final ValueSupplier<ApplianceRulesDao> applianceRulesDaoProvider;

  private ApplianceRepositoryFactory(
      ValueSupplier<ApplianceCodesDao> applianceCodesDaoProvider,
      ValueSupplier<ApplianceRulesDao> applianceRulesDaoProvider) {
    this.applianceCodesDaoProvider = applianceCodesDaoProvider;
    this.applianceRulesDaoProvider = applianceRulesDaoProvider;
  }

  @Override
  public CodesRulesRepository get() {
    // Each call asks both suppliers again and returns a new repository; nothing is cached in this
    // factory.
    return newInstance(applianceCodesDaoProvider.get(), applianceRulesDaoProvider.get());
  }

  public static ApplianceRepositoryFactory create(
      ValueSupplier<ApplianceCodesDao> applianceCodesDaoProvider,
      ValueSupplier<ApplianceRulesDao> applianceRulesDaoProvider) {
    return new ApplianceRepositoryFactory(applianceCodesDaoProvider, applianceRulesDaoProvider);
  }

  /**
   * Lets callers that already hold both DAOs build a repository without any suppliers.
   */
  public static CodesRulesRepository newInstance(
      ApplianceCodesDao applianceCodesDao, ApplianceRulesDao applianceRulesDao) {
    return new CodesRulesRepository(applianceCodesDao, applianceRulesDao);
  }
}
