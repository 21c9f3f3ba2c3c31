/*
 * Sets the injectable members of a ZoneGroupFragment from two providers, the dispatching Android
 * injector and a GroupDao.
 */
package app.core;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupFragmentMembersInjector implements MembersInjector<ZoneGroupFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private GroupFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GroupDao> groupDaoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.groupDaoProvider = groupDaoProvider;
  }

  /**
   * The providers are stored, not called, so values are fetched afresh on each injection and their
   * scoping decides sharing.
   */
  public static MembersInjector<ZoneGroupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GroupDao> groupDaoProvider) {
    return new GroupFragmentMembersInjector(androidInjectorProvider, groupDaoProvider);
  }

  @Override
  public void injectMembers(ZoneGroupFragment instance) {
    // The Android injector is set first through its helper, then the DAO, calling each provider's
    // get once per injection.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGroupDao(instance, groupDaoProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the fragment's
   * non-private groupDao field directly.
   */
  public static void injectGroupDao(ZoneGroupFragment instance, GroupDao groupDao) {
    instance.groupDao = groupDao;
  }
}
