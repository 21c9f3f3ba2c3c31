/*
 * Supplies ScheduleViewModel instances. create returns one shared provider, while get and
 * newInstance build a new view model on every call.
 */
package app.core;

public final class ScheduleViewModelProvider implements InstanceProvider<ScheduleViewModel> {

    public static ScheduleViewModelProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScheduleViewModel newInstance() {
        return new ScheduleViewModel();
    }

    @Override
    public ScheduleViewModel get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder on first use of INSTANCE, so the provider is created once
     * without explicit locking.
     */
    private static final class InstanceHolder {
        private static final ScheduleViewModelProvider INSTANCE = new ScheduleViewModelProvider();
    }
}
