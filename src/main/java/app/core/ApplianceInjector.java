/*
 * Fills a TimelineFragment's dependencies from four suppliers. The suppliers are held from
 * creation, and each injectMembers call reads each supplier once. The values are written into the
 * fragment in a fixed order: the Android injector, the appliance repository, the timeline
 * repository, then the view model factory. The static inject methods are plain field assignments,
 * so callers can also set one field directly without a supplier.
 */
package app.core;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

public final class ApplianceInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier applianceRepositoryProvider;
    private final ValueSupplier factoryProvider;
    private final ValueSupplier timelineRepositoryProvider;

    /**
     * The parameter order matters: the third supplier feeds the timeline repository and the fourth
     * feeds the factory, so swapping arguments in create would inject values of the wrong type.
     */
    private ApplianceInjector(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4) {
        this.androidInjectorProvider = valueSupplier;
        this.applianceRepositoryProvider = valueSupplier2;
        this.timelineRepositoryProvider = valueSupplier3;
        this.factoryProvider = valueSupplier4;
    }

    /**
     * The casts assume each supplier yields the matching type; a mismatched supplier fails here
     * with a ClassCastException.
     */
    public void injectMembers(TimelineFragment timelineFragment) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(timelineFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectApplianceRepository(timelineFragment, (ApplianceManager) this.applianceRepositoryProvider.get());
        injectTimelineRepository(timelineFragment, (TimelineRepository) this.timelineRepositoryProvider.get());
        injectFactory(timelineFragment, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }

    public static MembersInjector create(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4) {
        return new ApplianceInjector(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4);
    }

    public static void injectApplianceRepository(TimelineFragment timelineFragment, ApplianceManager applianceManager) {
        timelineFragment.applianceRepository = applianceManager;
    }

    public static void injectTimelineRepository(TimelineFragment timelineFragment, TimelineRepository timelineMessageBuilder) {
        timelineFragment.timelineRepository = timelineMessageBuilder;
    }

    public static void injectFactory(TimelineFragment timelineFragment, DeviceViewModel.DeviceViewModelFactory deviceViewModelFactory) {
        timelineFragment.factory = deviceViewModelFactory;
    }

    @Override
    public void injectMembers(Object obj) {
        // The generic entry point casts, so passing any object other than a TimelineFragment
        // throws ClassCastException.
        injectMembers((TimelineFragment) obj);
    }
}
